package monopoly;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.StringTokenizer;

//Trieda pre vypisanie najdenej karty Paragraf(text)
public class Paragraf extends Canvas
{
	/**
	 * Offscreen buffer of a fixed 224x112 size, created once on first paint and then reused.
	 */
	private BufferedImage img;									//obrazok
	private Font fText;											//font textu
	private Grafika gf;											//zdroj obrazkov
	private String text;										//najdeny text
	private FontMetrics fm;										//pre formatovanie textu
	private StringTokenizer st;									//tokenizer rozbije text na slova
	
	public Paragraf(HraciaPlocha hp, String text)
	{
		this.gf = hp.getPlatno().getGf();
		fText = new Font("Monospaced", Font.BOLD, 14);
		this.text = text;
	}
	/**
	 * The buffer size does not follow the component size; everything is drawn for a 224x112 card.
	 */
	public void checkOffscreenImage()							//dvojita bufferacia
	{
		getSize();
		if (img == null)
		{
			img = new BufferedImage(224, 112, BufferedImage.TYPE_INT_ARGB);
		}
	}
	public void paint(Graphics g)								//paint metoda najskor vytvori buffereovy obrazok
	{															//na tom sa kresli a potom sa vykresli na platno
		if (g != null)
		{
			checkOffscreenImage();
			paintOffscreen(img.getGraphics());
			g.drawImage(img, 0, 0, null);
		}
	}
	public void paintOffscreen(Graphics g)						//kresli kartu do buffereovaneho obrazku
	{
		Graphics2D g2d = (Graphics2D)g;
		
		fm = g2d.getFontMetrics(fText);							//priradime metriky fontu fontMetrics
    	st = new StringTokenizer(text, " ");					//rozdelim text na slova
    	int dlzka = 0;											//slova sa pridavaju do riadku, kym dlzka neprekroci hranicu
    	int i = 0;												//potom sa zacne dalsi prvok v poli text2
    	String riadok = new String();							//vysledkom je pole Stringov: kazdy riadok od 1 po 6 je
       	String cast = new String();								//samostatnym prvkom pola text2[]
       	String text2[] = new String[6];							//je to kvoli centrovaniu riadkov
    	// Word wrap: each word is added with a trailing space, so the measured width includes that
    	// space.
    	while (st.countTokens() > 0)
       	{
       		cast = st.nextToken()+" ";
       		riadok += cast;
       		dlzka = fm.stringWidth(riadok);
       		// When the widened line passes 224 px, the word that overflowed starts the next slot
       		// of text2 on its own.
       		if (dlzka > 224)
       		{
       			i++;
       			text2[i] = cast;
       			riadok = cast;
       			dlzka = 0;
       		}
       		else
       			text2[i] = riadok;		
       	}
		g2d.setColor(new Color(240, 200, 130));
		g2d.fillRect(0, 0, 224, 112);
		g2d.setColor(Color.black);
		g2d.setFont(fText);
		// Each line is 16 px high; three lines (i=2) give (112-48)/2 = 32, so baselines fall at
		// 48, 64 and 80.
		int j = (112-(i+1)*16)/2;//vertikalne centrovanie: cim menej riadkov, tym nizsie zacina text
		for (i=0;i<6;i++)//vypisuje poradie od prveho prvku, maximum 6 riadkov
		{
			if (text2[i] != null)
			{
				// x centres each line on its own width within 224 px.
				g2d.drawString(text2[i], (224-fm.stringWidth(text2[i]))/2, j+(i+1)*16);
				text2[i] = null;//vymazem vypisany riadok
			}
		}
		// fText is reassigned here, so it must be reset to the text font at the end before the
		// next paint.
		fText = new Font("Monospaced", Font.BOLD, 12);
		g2d.setFont(fText);
		g2d.drawString("pokračuj...", 140, 106);
		fText = new Font("Serif", Font.BOLD, 16);
		g2d.setFont(fText);
		g2d.drawString("§", 5, 16);
		g2d.drawString("§", 5, 104);
		g2d.drawString("§", 213, 16);
		g2d.drawRect(1, 1, 221, 109);
		fText = new Font("Monospaced", Font.BOLD, 14);				//pri dalsom kresleni je text opat v povodnom fonte
	}
}
