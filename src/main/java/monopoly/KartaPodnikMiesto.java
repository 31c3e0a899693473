package monopoly;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.ImageObserver;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * A business-place card drawn over an image chosen by its colour name, with text placed on a 56 px
 * wide layout.
 */
public class KartaPodnikMiesto {
	private String farba;// nazov farby podnikoveho miesta
	private int cena;
	private int poplatok; // poplatok za navstivenie
	private int pocetVsetkych;
	private int vlastnik; // index hraca ktory miesto vlastni
	private int cisloPolicka; // cislo policka na hracej ploche na ktorom sa podnikove miesto nachadza
	private DecimalFormatSymbols dfs;// nastavi sa aby sa utvaral medzi tisicami oddelovac
	private DecimalFormat df;// objekt na formatovanie cisel podla nastavenia dfs
	private FontMetrics fm;
	private Font fPodnikMiesto;
	private int sirkaText;
	
	public KartaPodnikMiesto(String farba, int cena, int poplatok, int pocetVsetkych) {
		this.farba = farba;
		this.cena = cena;
		this.poplatok = poplatok;
		// The number of cards of this colour in the deck, printed in the top-right corner.
		this.pocetVsetkych = pocetVsetkych;
		
		this.dfs = new DecimalFormatSymbols();// na formatovanie cisiel do tisicov
		this.dfs.setGroupingSeparator(' ');// nastavi medzeru ako oddelovac tisicov

		this.df = new DecimalFormat();
		this.df.setDecimalFormatSymbols(dfs);
		
		this.fPodnikMiesto = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	}
	
	public void vykresli(Graphics2D g2d, Grafika gf,int X, int Y, ImageObserver o) {
		
		fm = g2d.getFontMetrics(fPodnikMiesto);
		g2d.setFont(fPodnikMiesto);
		
		// The image key is the colour name with ".png" appended.
		g2d.drawImage(gf.getObrazky(this.getFarba().concat(".png")), X, Y, o);
	
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(Color.black);
		
		// vykreslenie ceny
		sirkaText = fm.stringWidth(df.format(cena));
		// The price baseline is at 92 and the fee at 108, with the dividing line at 95 between
		// them.
		g2d.drawString(df.format(cena), X+(56-sirkaText)/2 , Y + 92);
		// vykreslenie zakladneho poplatku
		sirkaText = fm.stringWidth(df.format(poplatok));
		g2d.drawString(df.format(poplatok), X+(56-sirkaText)/2, Y + 108);
		// vykreslenie poctu vsetkych podnikovych miest daneho typu
		g2d.drawString(String.valueOf(pocetVsetkych), X+46, Y +12);
		// vykreslenie cary
		g2d.drawLine(X + 6, Y + 95, X + 50, Y + 95);
		}

	public String getFarba() {
		return farba;
	}

	public int getCena() {
		return cena;
	}

	public int getPoplatok() {
		return poplatok;
	}

	public int getPocetVsetkych() {
		return pocetVsetkych;
	}

	public void setVlastnik(int index) {
		this.vlastnik = index;

	}
	
	public int getVlastnik() {
		return vlastnik;
	}

	public void setCisloPolicka(int cislo) {
		this.cisloPolicka = cislo;
	}

	public int getCisloPolicka() {	
		return cisloPolicka;
	}
	
}
