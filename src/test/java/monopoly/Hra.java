/*
 * Drives one shared running game for the tests. spusti starts Monopoly.main once per JVM and keeps
 * the frame in okno, which every other helper reads. Clicks are aimed by the red channel of
 * pl.mouseMap: bod finds the centroid of the pixels with a given red value and caches it, and klik
 * or pravyKlik sends a left or right release there straight to pl. A click that opens a modal
 * dialog must come after obsluz has started an Obsluha thread that waits for that dialog. The test
 * thread then blocks until the dialog closes, and pockaj rethrows whatever failed on the handler
 * thread.
 */
package monopoly;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Random;
import java.util.HashMap;
import java.util.function.Consumer;

//pomocnik testov: jedna hra spustena ako Monopoly.main, kliky cez mapu mouseMap.gif
class Hra
{
	/**
	 * Set only by the first spusti call, so every later test in the JVM reuses this window and
	 * whatever game state the previous test left.
	 */
	static Monopoly okno;

	static Monopoly spusti() throws Exception
	{
		if (okno == null)
		{
			Monopoly.main(new String[0]);
			// If no frame is a Monopoly, okno stays null and the wait loop below throws
			// NullPointerException.
			for (Frame f : Frame.getFrames())
				if (f instanceof Monopoly)
					okno = (Monopoly)f;
			// Polls every 50 ms until pl has its image, so no click or pixel read happens before
			// the board exists.
			while (okno.pl.getImg() == null)
				Thread.sleep(50);
		}
		return okno;
	}

	//stred oblasti, ktoru mapa oznacuje cervenou zlozkou red
	static HashMap<Integer, Point> body = new HashMap<>();

	static Point bod(int red)
	{
		// computeIfAbsent scans the map only once per red value and reuses the stored point
		// afterwards.
		return body.computeIfAbsent(red, Hra::stred);
	}

	static Point stred(int red)
	{
		// Averages the coordinates of every map pixel whose red channel equals red, truncating the
		// result: pixels at x 10 and 13 give sx 23, n 2 and x 11. If no pixel matches, n stays 0
		// and the division throws ArithmeticException.
		long sx = 0, sy = 0, n = 0;
		for (int x = 0; x < 977; x++)
			for (int y = 0; y < 768; y++)
				if ((okno.pl.mouseMap.getRGB(x, y) >> 16 & 255) == red)
				{
					sx += x;
					sy += y;
					n++;
				}
		return new Point((int)(sx / n), (int)(sy / n));
	}

	static void mys(int id, Point p, int tlacidlo)
	{
		// dispatchEvent runs the listeners synchronously on the calling thread, so a modal dialog
		// opened by a listener blocks the caller until the dialog closes.
		okno.pl.dispatchEvent(new MouseEvent(okno.pl, id, System.currentTimeMillis(), tlacidlo, p.x, p.y, 1, false));
	}

	static void klik(int red)
	{
		mys(MouseEvent.MOUSE_RELEASED, bod(red), InputEvent.BUTTON1_MASK);
	}

	static void pravyKlik(int red)
	{
		mys(MouseEvent.MOUSE_RELEASED, bod(red), InputEvent.BUTTON3_MASK);
	}

	//kocka bude hadzat zadane hodnoty 1-6
	static void kocka(int... hody)
	{
		// nextInt ignores bound and returns the given values minus one, cycling through them.
		// kocka(6, 3) yields 5, 2, 5, 2 and so on, which the tests read as throws of 6, 3, 6, 3.
		okno.pl.kocka.nahoda = new Random()
		{
			int i = 0;

			public int nextInt(int bound)
			{
				return hody[i++ % hody.length] - 1;
			}
		};
	}

	static void hod(int... hody)
	{
		kocka(hody);
		klik(40);
	}

	static Hrac hrac(int i)
	{
		// i counts from 0 here, while getHracNaRade and the hrac arguments of dajMiesto and
		// dajFirmu count from 1.
		return okno.hp.getHraci().getHraci().get(i);
	}

	static Hrac naRade()
	{
		return hrac(okno.hp.getHraci().getHracNaRade() - 1);
	}

	static HraciaPlocha hp()
	{
		return okno.hp;
	}

	static Object policko(int cislo)
	{
		return hp().getDraha().getDraha().get(cislo - 1);
	}

	//umiestni na policko vrchnu kartu podnikatelskeho miesta ako pri kupe
	static KartaPodnikMiesto dajMiesto(int hrac, int cislo)
	{
		// Writes the card straight into the board list and into the player's list of places, with
		// no payment, so a test can set up ownership in one step.
		KartaPodnikMiesto k = hp().getKPM().getKartaPodnikMiesto();
		k.setVlastnik(hrac);
		k.setCisloPolicka(cislo);
		hp().getDraha().getDraha().set(cislo - 1, k);
		hrac(hrac - 1).getPodnikMiesta().add(cislo);
		return k;
	}

	//presunie firmu z kopy na policko hraca ako pri kupe
	static KartaOtaznik dajFirmu(int hrac, String nazov, int cislo)
	{
		// The list is changed inside the loop, but the loop returns at once, so iteration never
		// continues afterwards. An unknown name ends in AssertionError.
		for (KartaOtaznik k : hp().getKO().getKO())
			if (k.getNazovFirmy().equals(nazov))
			{
				hp().getKO().getKO().remove(k);
				k.setVlastnik(hrac);
				k.setPolicko(cislo);
				hrac(hrac - 1).getFirmy().add(k);
				return k;
			}
		throw new AssertionError(nazov);
	}

	static void presun(Hrac h, int cislo)
	{
		// Moves by the difference to the target field, which is negative when the target lies
		// behind the player.
		h.posunPoDrahe(cislo - h.getPolicko(), 0, hp());
	}

	//klik do komponentu dialogu (dialogy sa zatvaraju klikom)
	static void klikNa(Component c)
	{
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
	}

	static void zavriParagraf()
	{
		v(DialogParagraf.class, d -> klikNa(d.paragraf));
	}

	static void vyber(java.awt.List l, int i)
	{
		l.select(i);
		// The ItemEvent is dispatched by hand so the list's item listeners run as they do after a
		// user selection.
		l.dispatchEvent(new ItemEvent(l, ItemEvent.ITEM_STATE_CHANGED, i, ItemEvent.SELECTED));
	}

	//modalny dialog obsluhuje druhe vlakno, chyba sa prenesie do testu cez pockaj()
	static class Obsluha extends Thread
	{
		Throwable chyba;
		Runnable akcia;

		Obsluha(Runnable akcia)
		{
			this.akcia = akcia;
			// Starts in the constructor, so the handler is already polling before the test thread
			// opens the dialog.
			start();
		}

		public void run()
		{
			try
			{
				akcia.run();
			}
			catch (Throwable t)
			{
				chyba = t;
				// Disposing every dialog lets a modal dialog that blocks the test thread return,
				// so the test reaches pockaj and reports the error.
				for (Window w : Window.getWindows())
					if (w instanceof Dialog)
						w.dispose();
			}
		}

		void pockaj() throws Throwable
		{
			// join also makes the write to chyba visible here. A handler still running after 60 s
			// counts as a dialog that was never handled.
			join(60000);
			if (isAlive())
				chyba = new AssertionError("dialog sa neobsluzil");
			if (chyba != null)
				throw chyba;
		}
	}

	static Obsluha obsluz(Runnable akcia)
	{
		return new Obsluha(akcia);
	}

	@SuppressWarnings("unchecked")
	static <T extends Dialog> T dialog(Class<T> trieda)
	{
		// Makes up to 200 polls 50 ms apart, about 10 s in all, and returns the first showing
		// window of the class.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (trieda.isInstance(w) && w.isShowing())
					return (T)w;
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("dialog " + trieda.getSimpleName() + " sa neotvoril");
	}

	//pocka na dialog a obsluzi ho vo vlakne udalosti AWT
	static <T extends Dialog> void v(Class<T> trieda, Consumer<T> akcia)
	{
		T d = dialog(trieda);
		try
		{
			// An exception thrown on the event thread comes back as InvocationTargetException, and
			// its cause is rethrown as AssertionError.
			EventQueue.invokeAndWait(() -> akcia.accept(d));
		}
		catch (InvocationTargetException e)
		{
			throw new AssertionError(e.getCause());
		}
		catch (InterruptedException e)
		{
			throw new AssertionError(e);
		}
	}

	static <T extends Component> T prvok(Container c, Class<T> trieda, int poradie)
	{
		// The short-circuit && decrements poradie only for components of the class, so poradie 1
		// gives the second match. Only direct children are searched, and null means there were too
		// few matches.
		for (Component k : c.getComponents())
			if (trieda.isInstance(k) && poradie-- == 0)
				return trieda.cast(k);
		return null;
	}

	static void stlac(Container c, String popis)
	{
		for (Component k : c.getComponents())
			if (k instanceof Button && ((Button)k).getLabel().equals(popis))
			{
				k.dispatchEvent(new ActionEvent(k, ActionEvent.ACTION_PERFORMED, popis));
				return;
			}
		throw new AssertionError("tlacidlo " + popis);
	}

	static void klaves(Component k, int kod)
	{
		k.dispatchEvent(new KeyEvent(k, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, kod, KeyEvent.CHAR_UNDEFINED));
	}

	//pridanie mien v dialogu nova hra (Enter)
	static void pridaj(DialogNovaHra d, String... mena)
	{
		TextField tf = prvok(d, TextField.class, 0);
		for (String meno : mena)
		{
			tf.setText(meno);
			klaves(tf, KeyEvent.VK_ENTER);
		}
	}

	//nova hra cez tlacidlo 36 a dialog
	static void novaHra(String... mena) throws Throwable
	{
		spusti();
		// The dialog is handled on a second thread because klik(36) blocks the test thread while
		// the modal dialog is open.
		Obsluha o = obsluz(() -> v(DialogNovaHra.class, d -> {
			pridaj(d, mena);
			stlac(d, "Nová hra");
		}));
		klik(36);
		o.pockaj();
		assertNotNull(okno.hp.getKPM());
		//priznaky, ktore nova hra nenastavuje, z predchadzajuceho testu
		okno.pl.bDalsi = okno.pl.bInfo = okno.pl.bkPMshow = okno.pl.bUmiestniF = false;
	}
}
