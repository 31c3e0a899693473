/*
 * Starts the shared game and checks its window: it is visible, has an icon, and has a 977 by 768
 * board image whose pixel (20, 300) matches hraciaplocha1024.jpg. It then opens DialogNovaHra with
 * a click at red 36, records the dialog's title on the handler thread and disposes the dialog.
 */
package monopoly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class MonopolyTest
{
	@Test
	void hraSaSpustiAKlikNaNovuHruOtvoriDialog() throws Throwable
	{
		Monopoly m = Hra.spusti();
		assertTrue(m.isShowing());
		assertNotNull(m.getIconImage());
		BufferedImage img = m.pl.getImg();
		assertEquals(977, img.getWidth());
		assertEquals(768, img.getHeight());
		BufferedImage plocha = ImageIO.read(getClass().getResource("/hraciaplocha1024.jpg"));
		assertEquals(plocha.getRGB(20, 300), img.getRGB(20, 300));

		String[] titul = new String[1];
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogNovaHra.class, d -> {
			titul[0] = d.getTitle();
			d.dispose();
		}));
		Hra.klik(36);
		o.pockaj();
		assertEquals("Monopoly - Nová hra", titul[0]);
	}
}
