package monopoly;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Draws the player overview: a full table over the board, or a reduced two-column strip along the
 * bottom. The fields hrac, polePM and poleFiriem are scratch values reused for each row.
 */
public class Info {

	private Font fPopis, fPopisBankrot, fNadpis, fPopisReduk, fPopisBankrotReduk;
	private Hrac hrac;
	private Hraci hraci;
	private float trans;
	private String polePM, poleFiriem;
	private DecimalFormatSymbols dfs;// nastavi sa aby sa utvaral medzi tisicami oddelovac
	private DecimalFormat df;// objekt na formatovanie cisel podla nastavenia dfs

	public Info(HraciaPlocha hp) {
		this.hraci = hp.getHraci();

		// premenne fontov
		this.fNadpis = new Font("Monospaced", Font.BOLD, 24);
		this.fPopis = new Font("Monospaced", Font.BOLD, 16);
		this.fPopisBankrot = new Font("Monospaced", Font.ITALIC, 16);
		this.fPopisReduk = new Font("Monospaced", Font.BOLD, 14);
		this.fPopisBankrotReduk = new Font("Monospaced", Font.ITALIC, 14);

		this.dfs = new DecimalFormatSymbols();// na formatovanie cisiel do tisicov
		this.dfs.setGroupingSeparator(' ');// nastavi medzeru ako oddelovac tisicov

		this.df = new DecimalFormat();
		this.df.setDecimalFormatSymbols(dfs);

		this.trans = 0.66f; // nastavenie transparentnosti plochy info
	}

	public void vykresli(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// The backdrop uses the trans alpha. 64 + 849 + 64 = 977 and 32 + 704 + 32 = 768, so the
		// panel leaves an even margin inside the 977 x 768 window.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, trans));
		g2d.setColor(Color.black);
		g2d.fillRect(64, 32, 849, 704);

		// Reset to opaque so the text is not faded along with the backdrop.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER));
		g2d.setColor(Color.white);

		g2d.setFont(this.fNadpis);
		g2d.drawString("Hráč", 84, 60);
		g2d.drawString("Poz." , 160, 60);
		g2d.drawString("Kolá", 230, 60);
		g2d.drawString("Financie", 310, 60);
		g2d.drawString("PM.", 445, 60);
		g2d.drawString("Firmy", 680, 60);


		g2d.setFont(this.fPopis);
		for (int i = 0; i < hraci.getPocetHracov(); i++) { // ukazovanie zoznamu hracov, ich pozicii a peniaz..
			hrac = hraci.getHraci().get(i);
			polePM = "";
			poleFiriem = "";
			// getHracNaRade is compared as one-based against the zero-based i.
			if (i == hraci.getHracNaRade() - 1) { // ak je hrac na rade vypise odpovedajuci riadok oranzovo
				g2d.setColor(Color.orange);
			} else {
				g2d.setColor(Color.white);
			}
			// Red is set after the turn colour, so a bankrupt player is red even on their turn.
			if (hrac.isBankrot()) {
				g2d.setColor(Color.red);
				AttributedString as = new AttributedString(hrac.getMeno());
				// Text drawn from an iterator takes its font from the attributes, not from g2d, so
				// the font goes in as an attribute.
				as.addAttribute(TextAttribute.FONT, this.fPopisBankrot); // naformatuje riadok

				as.addAttribute(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON); // naformatuje riadok
				// Rows are 24 px apart from baseline 92; for example, the third player (i = 2)
				// sits at y 140.
				g2d.drawString(as.getIterator(), 84, 92 + (i * 24)); // vypise hraca ktory je v bankrote
			} else {
				g2d.drawString(hrac.getMeno(), 84, 92 + (i * 24)); // vypise meno hraca

			}
			g2d.drawString(String.valueOf(hrac.getPolicko()), 160, 92 + (i * 24));// vypise poziciu hraca
			g2d.drawString(String.valueOf(hrac.getPocetKol()), 230, 92 + (i * 24)); // vypise pocet odohranych kol hraca
			// Thousands are grouped by a space, so 1500000 shows as "1 500 000,-€".
			g2d.drawString(df.format(hrac.getHotovost()) + ",-€", 310, 92 + (i * 24)); // vypise hotovost hraca

			// The result reads like "2{5,12,}", keeping the trailing comma. The leading count
			// comes from getPocetPodnikMiest, while the entries come from the list itself.
			polePM = String.valueOf(hrac.getPocetPodnikMiest()) + "{";
			if (hrac.getPocetPodnikMiest() > 0) {
				for (int j = 0; j < hrac.getPodnikMiesta().size(); j++) // vypise policka ktore ma hrac ako podnikove
																		// miesta
					polePM = polePM + String.valueOf(hrac.getPodnikMiesta().get(j)) + ",";
			}
			polePM = polePM + "}";
			g2d.drawString(polePM, 445, 92 + (i * 24)); // vypise podnikove miesta hraca
			poleFiriem = String.valueOf(hrac.getPocetFiriem()) + "{";
			if (hrac.getPocetFiriem() > 0) { // vypise policka na ktorych ma hrac kupene firmy
				for (int j = 0; j < hrac.getFirmy().size(); j++)
					poleFiriem = poleFiriem + String.valueOf(hrac.getFirmy().get(j).getPolicko()) + ",";
			}
			poleFiriem = poleFiriem + "}";
			g2d.drawString(poleFiriem, 680, 92 + (i * 24)); // vypise firmy hraca
		}
	}

	public void vykresliRedukovane(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, trans));
		g2d.setColor(Color.black);
		// vykreslenie sloupcov pre hotovost a majetok
		g2d.fillRect(0, 630, 194, 768);
		// The right column starts at 783 = 977 - 194, mirroring the 194 px left column.
		g2d.fillRect(783, 630, 977, 768);

		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER));
		g2d.setColor(Color.white);

		// vypis nadpisu sloupcov
		g2d.setFont(this.fNadpis);
		g2d.drawString("HOTOVOSŤ", 12, 654);
		g2d.drawString("MAJETOK", 795, 654);

		g2d.setFont(this.fPopisReduk);
		for (int i = 0; i < hraci.getPocetHracov(); i++) {
			hrac = hraci.getHraci().get(i);
			polePM = "";
			poleFiriem = "";
			// vykreslenie kruziku odpovedajucou farbou hraca
			g2d.setColor(hrac.getFarba());
			// An 8 px dot in the player's colour sits just above the text baseline (661 vs 670) on
			// each 18 px row.
			g2d.fillOval(2, 661 + (i * 18), 8, 8);

			if (i == hraci.getHracNaRade() - 1) { // ak je hrac na rade vypise odpovedajuci riadok oranzovo
				g2d.setColor(Color.orange);
			} else {
				g2d.setColor(Color.white);
			}
			// A bankrupt row shows only the struck-out name, with no cash or assets.
			if (hrac.isBankrot()) {
				g2d.setColor(Color.red);
				AttributedString as = new AttributedString(hrac.getMeno());
				as.addAttribute(TextAttribute.FONT, this.fPopisBankrotReduk); // naformatuje riadok

				as.addAttribute(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON); // naformatuje riadok
				g2d.drawString(as.getIterator(), 12, 670 + (i * 18)); // vypise hraca ktory je v bankrote
			} else {
				// vypise meno, poziciu a hotovost hraca
				g2d.drawString(hrac.getMeno() + "(" + String.valueOf(hrac.getPolicko()) + ") " + df.format(hrac.getHotovost()) + ",-€", 12, 670 + (i * 18));
				
				g2d.drawString(df.format(hrac.getMajetok()) + ",-€", 795, 670 + (i * 18));
			}
		}
	}

	/**
	 * Takes effect on the next vykresli or vykresliRedukovane call.
	 */
	public void setTrans(float trans) {
		this.trans = trans;
	}
}
