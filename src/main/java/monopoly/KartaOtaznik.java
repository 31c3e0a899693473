package monopoly;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.ImageObserver;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.StringTokenizer;

/**
 * A company card drawn 56 x 112 px. All text is centred in the 56 px width as X + (56 - width) /
 * 2; for example, a 20 px text starts at X + 18.
 */
public class KartaOtaznik {
	private String nazovFirmy;
	private int cena;
	private int poplatok; // poplatok za navstivenie ak vlastni jednu firmu
	private int pocetPribuzFiriem; // ak vlastni prislusnu farbu dostane viac za navstivenie
	private String[] nazvyPribuzFiriem; // ak vlastni prislusnu farbu dostane viac za navstivenie
	private int vlastnik; // index hraca ktory firmu vlastni
	private int policko; // cislo policka na hracej ploche na ktorom sa firma nachadza
	private int priplatok; // priplatok za vlastnitstvo firiem daneho drhu
	private Font fOtaznik;
	private DecimalFormatSymbols dfs;// nastavi sa aby sa utvaral medzi tisicami oddelovac
	private DecimalFormat df;// objekt na formatovanie cisel podla nastavenia dfs
	private FontMetrics fm;
	private int sirkaText;
	private int riadok;

	// konstruktor kariet firiem
	public KartaOtaznik(String nazovFirmy, int cena, int pocetPribuzFiriem, String[] nazvyPribuzFiriem, int poplatok,
			int priplatok) {
		this.nazovFirmy = nazovFirmy;
		this.cena = cena;
		this.poplatok = poplatok;
		this.pocetPribuzFiriem = pocetPribuzFiriem;
		this.nazvyPribuzFiriem = nazvyPribuzFiriem;
		this.priplatok = priplatok;

		this.fOtaznik = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

		this.dfs = new DecimalFormatSymbols();// na formatovanie cisiel do tisicov
		this.dfs.setGroupingSeparator(' ');// nastavi medzeru ako oddelovac tisicov

		this.df = new DecimalFormat();
		this.df.setDecimalFormatSymbols(dfs);

		riadok = 12;

	}

	// metoda na vykreslenie karty firmy
	public void vykresli(Graphics2D g2d, Grafika gf, int X, int Y, ImageObserver o) {
		// riadok is the running baseline that zalomitText also advances, so it must restart at 12
		// on every draw.
		riadok = 12;
		fm = g2d.getFontMetrics(fOtaznik);
		g2d.setFont(fOtaznik);
		// vykreslenie pozadia karty
		g2d.setColor(new Color(240, 200, 130));
		g2d.fillRect(X, Y, 56, 112);

		// zapnutie antialiasu
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(Color.black);

		// The name may take one or two lines; riadok ends on the last one drawn.
		zalomitText(nazovFirmy, g2d, X, Y);
		riadok += 2;
		g2d.drawLine(X + 6, Y + riadok, X + 50, Y + riadok); // vykreslenie ciary
		// vykreslenie ceny
		sirkaText = fm.stringWidth(df.format(cena));
		riadok += 12;
		g2d.drawString(df.format(cena), X + (56 - sirkaText) / 2, Y + riadok);
		riadok += 2;
		g2d.drawLine(X + 12, Y + riadok, X + 44, Y + riadok); // vykreslenie ciary
		// vykreslenie zakladneho poplatku
		sirkaText = fm.stringWidth(df.format(poplatok));
		riadok += 10;
		g2d.drawString(df.format(poplatok), X + (56 - sirkaText) / 2, Y + riadok);
		//vykreslemie cirary
		riadok += 4;
		g2d.drawLine(X + 2, Y + riadok, X + 54, Y + riadok); // vykreslenie ciary
		g2d.drawLine(X + 2, Y + riadok + 1, X + 54, Y + riadok + 1); // vykreslenie ciary druhej - hrubsej
		
		riadok += 3;
		// vykreslenie zoznamu prislusnych firiem
		for (int i = 0; i < pocetPribuzFiriem - 1; i++) {
			riadok += 10;
			zalomitText(nazvyPribuzFiriem[i], g2d, X, Y);
		}

		// Zero means no group surcharge, so no extra line or amount is drawn.
		if (priplatok != 0) { // ak ma firma a vyssim poplatkom
			riadok += 2;
			g2d.drawLine(X + 6, Y + riadok, X + 52, Y + riadok); // vykreslenie ciary
			riadok += 10;
			// sirkaText vypocita sirku textu v pixeloch a vypise text strednenaformatovani
			sirkaText = fm.stringWidth(df.format(priplatok));
			g2d.drawString(df.format(priplatok), X + (56 - sirkaText) / 2, Y + riadok);
		}

	}

	// zalomi riadok ak je sirsi ako 56 pixelov
	public void zalomitText(String s, Graphics2D g2d, int X, int Y) {
		
		// Splits into at most two lines: the first word, then all the remaining words. The second
		// line is not measured against the 56 px limit.
		sirkaText = fm.stringWidth(s);
		
		if (sirkaText > 56) {
			StringTokenizer st = new StringTokenizer(s, " ");
			if (st.hasMoreTokens()) {
				String castTextu = st.nextToken();
				sirkaText = fm.stringWidth(castTextu);
				g2d.drawString(castTextu, X + (56 - sirkaText) / 2, Y + riadok);
				castTextu = "";
				// The baseline moves down only when there is a second line to draw.
				if (st.countTokens() > 0) {
					riadok += 10;
				}
				while (st.countTokens() > 0) {
					// Each token is followed by a space, so the trailing space counts in the
					// centring width.
					castTextu = castTextu + st.nextToken() + " ";
				}
				sirkaText = fm.stringWidth(castTextu);
				g2d.drawString(castTextu, X + (56 - sirkaText) / 2, Y + riadok);
			}
		} else {
			g2d.drawString(s, X + (56 - sirkaText) / 2, Y + riadok);
		}
	}

	public String getNazovFirmy() {
		return nazovFirmy;
	}

	public int getCena() {
		return cena;
	}

	public int getPoplatok() {
		return poplatok;
	}

	public int getPocetPribuzFiriem() {
		return pocetPribuzFiriem;
	}

	/**
	 * Valid only for i below pocetPribuzFiriem - 1; cards without a group hold null here.
	 */
	public String getNazovPribuzFirmy(int i) {
		return nazvyPribuzFiriem[i];
	}
	public String[] getNazvyPribuzFiriem() {
		return nazvyPribuzFiriem;
	}

	public int getPriplatok() {
		return priplatok;
	}

	public int getVlastnik() {
		return vlastnik;
	}

	public void setVlastnik(int vlastnik) {
		this.vlastnik = vlastnik;
	}

	public int getPolicko() {
		return policko;
	}

	public void setPolicko(int policko) {
		this.policko = policko;
	}

}
