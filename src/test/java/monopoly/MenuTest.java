/*
 * Checks the menu dialogs and the tooltips of the shared window by reading real screen pixels.
 * obrazovka waits 500 ms for painting and then captures part of a component with Robot, so these
 * tests need a visible display. Dialogs opened by a click are handled on an Hra.Obsluha thread, as
 * in the other tests. koniecUkonciProgramSoStatusom0 starts a second JVM and clicks its window
 * with real mouse input.
 */
package monopoly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class MenuTest
{
	//co je na obrazovke v obdlzniku komponentu
	static BufferedImage obrazovka(java.awt.Component c, int x, int y, int w, int h) throws Exception
	{
		Thread.sleep(500);
		// x and y are offsets from the component's on-screen origin.
		Point p = c.getLocationOnScreen();
		return new Robot().createScreenCapture(new java.awt.Rectangle(p.x + x, p.y + y, w, h));
	}

	static boolean biela(BufferedImage img)
	{
		return HraTest.farba(img, 0, 0, img.getWidth(), img.getHeight(), 0xFFFFFFFF);
	}

	//tooltip nad tlacidlom red zasiahne biely obdlznik x, y; prekreslenie plochy (po dialogu, po kliku) ho moze zmazat, preto sa mys pohne znova
	static boolean tooltip(int red, int x, int y, int w) throws Exception
	{
		// Makes up to 10 tries, each moving the mouse again and capturing a strip w wide and 10
		// pixels high.
		for (int i = 0; i < 10; i++)
		{
			Hra.mys(MouseEvent.MOUSE_MOVED, Hra.bod(red), 0);
			if (biela(obrazovka(Hra.okno.pl, x, y, w, 10)))
				return true;
		}
		return false;
	}

	@Test
	void navodPosuvaObrazokAKlikZavrie() throws Throwable
	{
		Hra.spusti();
		BufferedImage help = ImageIO.read(getClass().getResource("/help.png"));
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogNavod.class, d -> {
			// Scrollbar.setValue does not fire an AdjustmentEvent, so the event is dispatched by
			// hand.
			d.sb.setValue(3);
			d.sb.dispatchEvent(new AdjustmentEvent(d.sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 3));
			try
			{
				Field y = Help.class.getDeclaredField("y");
				y.setAccessible(true);
				assertEquals(72, y.getInt(d.help));
			}
			catch (ReflectiveOperationException e)
			{
				throw new AssertionError(e);
			}
			// Pixel (10, 82) of help.png must appear at (10, 10), a shift of 72 rows, the same as
			// y.
			assertEquals(help.getRGB(10, 82), d.help.img.getRGB(10, 10));
			Hra.klikNa(d.help);
			assertFalse(d.isShowing());
		}));
		Hra.klik(37);
		o.pockaj();
	}

	@Test
	void oAutoroviUkazeTextAKlikZavrie() throws Throwable
	{
		Hra.spusti();
		Hra.Obsluha o = Hra.obsluz(() -> {
			DialogOAutorovi d = Hra.dialog(DialogOAutorovi.class);
			try
			{
				BufferedImage img = obrazovka(d, 150, 10, 180, 125);
				assertTrue(HraTest.farba(img, 0, 0, 180, 125, 0xFF000000), "text autora");
				// Pixel (161, 76) of the capture, which starts at (150, 10) in the dialog, must
				// equal pixel (16, 16) of icon.png.
				assertEquals(ImageIO.read(getClass().getResource("/icon.png")).getRGB(16, 16), img.getRGB(161, 76), "ikona");
			}
			catch (Exception e)
			{
				throw new AssertionError(e);
			}
			Hra.v(DialogOAutorovi.class, x -> {
				Hra.klikNa(x.about);
				assertFalse(x.isShowing());
			});
		});
		Hra.klik(38);
		o.pockaj();
	}

	@Test
	void koniecUkonciProgramSoStatusom0() throws Throwable
	{
		// The shared window is hidden so that real clicks reach the child process's window. The
		// finally block shows it again.
		Hra.spusti().setVisible(false);
		try
		{
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "monopoly.Monopoly")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
			Point koniec = Hra.bod(39);
			Robot r = new Robot();
			for (int i = 0; i < 60 && p.isAlive(); i++)
			{
				Thread.sleep(500);
				// Assumes the child's 977 by 768 window is centred on the screen and adds the
				// centroid of red 39 to its corner. It clicks every 500 ms, at most 60 times,
				// while the process lives.
				r.mouseMove((s.width - 977) / 2 + koniec.x, (s.height - 768) / 2 + koniec.y);
				r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
				r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			}
			// The child must then exit within 10 s, with status 0.
			assertTrue(p.waitFor(10, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		}
		finally
		{
			Hra.okno.setVisible(true);
		}
	}

	@Test
	void tooltipyNadTlacidlami() throws Throwable
	{
		Hra.novaHra("Adam", "Bela");
		// Each row holds a red value and a point. The tooltip is looked for in a 40 by 10 strip
		// starting 20 left of that point and 2 below it.
		int[][] tlacidla = {{33, 420, 310}, {34, 488, 310}, {35, 560, 310}, {40, 540, 416}, {43, 434, 416}, {44, 488, 427}};
		for (int[] t : tlacidla)
		{
			assertTrue(tooltip(t[0], t[1] - 20, t[2] + 2, 40), "tooltip " + t[0]);
			Hra.mys(MouseEvent.MOUSE_MOVED, new Point(300, 300), 0);
			assertFalse(biela(obrazovka(Hra.okno.pl, t[1] - 20, t[2] + 2, 40, 10)), "bez tooltipu " + t[0]);
		}

		//nad kopami sa text zmeni, ked je karta ukazana
		Hrac adam = Hra.hrac(0);
		Hra.presun(adam, 2);
		Hra.mys(MouseEvent.MOUSE_MOVED, Hra.bod(34), 0);
		// On field 2, no white appears at (738, 312) until klik(34) has shown the card.
		assertFalse(biela(obrazovka(Hra.okno.pl, 738, 312, 4, 10)));
		Hra.klik(34);
		assertTrue(tooltip(34, 738, 312, 4));

		Hra.dajMiesto(1, 3);
		Hra.presun(adam, 6);
		Hra.mys(MouseEvent.MOUSE_MOVED, new Point(300, 300), 0);
		Hra.mys(MouseEvent.MOUSE_MOVED, Hra.bod(33), 0);
		assertFalse(biela(obrazovka(Hra.okno.pl, 720, 312, 4, 10)));
		Hra.klik(33);
		assertTrue(tooltip(33, 720, 312, 4));
	}

	@Test
	void help2UkazeHtmlPomoc() throws Throwable
	{
		Help2 h = new Help2();
		assertTrue(h.theLabel.getText().startsWith("<html>"));
		assertTrue(h.theLabel.getText().contains("Bankrot"));
		h.ukaz();
		Frame okno = null;
		// Polls up to 100 times, 50 ms apart, for a showing frame titled "Help".
		for (int i = 0; i < 100 && okno == null; i++, Thread.sleep(50))
			for (Frame f : Frame.getFrames())
				if ("Help".equals(f.getTitle()) && f.isShowing())
					okno = f;
		assertTrue(((javax.swing.JFrame)okno).getContentPane().getComponent(0) instanceof Help2);
		okno.dispose();
	}
}
