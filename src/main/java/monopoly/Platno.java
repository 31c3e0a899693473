package monopoly;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Game board canvas. Clicks and hovers are resolved by the red channel of mouseMap at the pointer:
 * 1-32 are tiles, 33-44 are buttons, and 255 means nothing clickable.
 */
public class Platno extends Canvas implements MouseListener, MouseMotionListener, KeyListener
{
	BufferedImage img = null;									//buffered image
	BufferedImage mouseMap = null;								//obrazok s definovanymi farbami pre klikacie objekty
	HraciaPlocha hp;											//ukaz na hraciu plochu
	Draha draha;												//ukaz na vektor s kartami
	Hrac hrac;													//ukaz na aktualneho hraca
	Hraci hraci;												//ukaz na triedu hraci, kde su vsetci hraci
	Kocka kocka;												//ukaz na kocku pre hod a postup v hernej doske
	Grafika gf;													//zdroj obrazkov
	ToolTip tt;													//obdlznik s textom, nakresli sa pri pohybe mysou nad tlacidlami
	PolickoPoloha pp;
	DialogOkna dO;
	DialogNovaHra dNH;
	DialogUnos dU;
	DialogNavod dN;
	DialogOAutorovi dOA;
	DialogPredajBankrot dPB;
	Info info;
	Log log;
	Zvuk zvuk;
	UdalostKupaPM ukPM;
	UdalostKupaFirmy ukF;
	UdalostVstupNaPM uvPM;
	UdalostBankrot uB;
	UdalostParagraf uP;
	Boolean bkPM = false;										//karta podnikatelskeho miesta je otocena, dalsi klik ju kupi
	Boolean bkPMshow = false;									//zobrazi kartu podnikatelskeho miesta
	Boolean bkO = false;
	Boolean bInfo = false;
	Boolean bUmiestniF = false;
	Boolean bKocka = false;										//urcuje ze hrac moze hodit kockou
	Boolean bDalsi = false;										//urcuje ci hrac moze prejst dalej
	Boolean bPosunutieP = false;								//posun hraca sposobeny paragrafom
	Boolean bNH = false;										//ak je true hra prebieha
	Boolean bCanPaint = false;									//musi byt true pre kreslenie do platna
	Boolean bToolTip = false;									//pre zobrazovanie tooltipov nad platnom po pohybe mysou nad tlacidlami
	Boolean bFirstDraw = true;
	float infoTrans;
	char c;
	
	public Platno(HraciaPlocha hp)
	{
		this.hp = hp;
		hraci = hp.getHraci();
		draha = hp.getDraha();
		kocka = new Kocka();
		log = hp.getLog();
		zvuk = hp.getZvuk();
		info = hp.getInfo();
		gf = new Grafika(".jpg");
		tt = new ToolTip();
		dO = new DialogOkna();
		if (gf.nacitajObrazky())
			bCanPaint = true;
		pp = new PolickoPoloha();
		addMouseListener(this);
		addMouseMotionListener(this);
		addKeyListener(this);
		try
		{
			mouseMap = ImageIO.read(getClass().getResource("/mouseMap.gif"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	private void checkOffscreenImage()//vytvori obrazok, (double buffering)
	{
		Dimension d  = getSize();
		if (img == null)
			img = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_ARGB);
	}
	public void paint(Graphics g) //vykresli offscreen obrazok na platno
	{
		if (bCanPaint)
		{
			checkOffscreenImage();
			// The scene is drawn into img only on the first paint. Every later state change calls
			// paintOffscreen itself before paint, or the screen keeps the old image.
			if (bFirstDraw)
			{
				paintOffscreen(img.getGraphics());
				bFirstDraw = false;
			}
			g.drawImage(img, 0, 0, null);
		}
	}
	public void paintOffscreen(Graphics g) 							//kresli obrazok offscreen (img)
	{
		Graphics2D g2d = (Graphics2D)g;
		int X=0, Y=0;
		double uhol = 0;
		int pocetHracov = hraci.getPocetHracov();
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2d.drawImage(gf.getObrazky("hraciaplocha1024.jpg"), 0, 0, this);//hracia plocha
		g2d.drawImage(gf.getObrazky("o.jpg"), 389, 255, this);				//logo otaznika
		g2d.drawImage(gf.getObrazky("pm.jpg"), 460, 255, this);				//logo budovy
		g2d.drawImage(gf.getObrazky("p.jpg"), 531, 255, this);				//logo paragrafu
		//kresli podnikatelske miesta
		hp.getDraha().kresliPodnikMiesta(g2d, gf, pp, this);
		//kresli najdenu kartu firmy/podnikatelskeho miesta
		//nad tlacidlami o, pm, p (otaznik, podnikmiesto, paragraf)
		if (bUmiestniF)
		{
			hp.kresliFirmyInfo(g2d, X, Y, uhol, pp);
		}
		if (bkPMshow)
		{
			hp.getKPM().getkPM().getFirst().vykresli(g2d, gf, 460, 255, this);//vrchna karta podnikmiesto 
		}
		if (bkO)
		{
			hp.getKO().getKO().getFirst().vykresli(g2d, gf, 389, 255, this);//vrchna karta otaznika
		}
		//kresli hracov
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BICUBIC);
	    for (int i = 0; i <pocetHracov ; i++)
		{
	    	if (!hraci.getHraci().get(i).isBankrot())//ak hrac nezbankrotoval, je v hre
	    	{
				X = pp.getX(hraci.getHraci().get(i).getPolicko());
				Y = pp.getY(hraci.getHraci().get(i).getPolicko());
				uhol = pp.getUhol(hraci.getHraci().get(i).getPolicko());
				// Rotating around the tile position lays tokens along the side of the board the
				// tile lies on.
				g2d.rotate(Math.toRadians(uhol), X, Y);
				g2d.setColor(Color.gray);
				// Players 0-2 stack in one column at X with Y offsets 20, 40 and 60. Players 3-5
				// use a second column at X+36; for example i=4 gives X+36 and Y+40.
				g2d.fillOval((i>2?X + 36 - 1 : X - 1),(i>2?Y + ((i%3+1)*20) : Y + ((i+1)*20)),24 ,23);
				g2d.setColor(hraci.getHraci().get(i).getFarba());//farba hraca
				g2d.fillOval((i>2?X + 36 : X),(i>2?Y + ((i%3+1)*20) : Y + ((i+1)*20)),20 ,20);
				g2d.setColor(Color.black);
				g2d.drawOval((i>2?X + 36 : X),(i>2?Y + ((i%3+1)*20) : Y + ((i+1)*20)),20 ,20);
				g2d.setColor(Color.gray);
				g2d.drawOval((i>2?X + 36 + 1 : X + 1),(i>2?Y + 1 + ((i%3+1)*20) : Y + 1 + ((i+1)*20)),14 ,14);
				g2d.rotate(Math.toRadians(-uhol), X, Y);//vrati uhol naspat, inak by sa vsetko dalsie kreslilo
				//v uhle posledneho hraca
	    	}
		}//for som vykresloval hracov
		//ked prebieha hra, vykresli sa zjednodusene info
		if (bNH)
		{
			info.vykresliRedukovane(g);
		}
		if (bInfo)
		{
			info.vykresli(g);
			log.vykresliLog(g);
		}
	}//paintOffscreen
	public BufferedImage getImg()
	{
		return img;
	}
	public Grafika getGf()
	{
		return gf;
	}
	public void setBkO(Boolean bkO)
	{
		this.bkO = bkO;
	}
	public void setBkPM(Boolean bkPM)
	{
		this.bkPM = bkPM;
	}
	public void setBKocka(boolean bKocka)
	{
		this.bKocka = bKocka;
	}
	public void setBPosunutieP(Boolean posunutieP)
	{
		this.bPosunutieP = posunutieP;
	}
	public void setBNH(Boolean bNH)
	{
		this.bNH = bNH;
	}
	public void setBCanPaint(Boolean canPaint)
	{
		bCanPaint = canPaint;
	}
	private void hodKockou()
	{
		if(bKocka)
		{
			bKocka = false;
			int posun = kocka.hod(); 
			// hracNaRade is 1-based, and the player list is 0-based.
			hrac=hraci.getHraci().get(hraci.getHracNaRade()-1);
			if(hrac.isBankrot()) 
				hrac=hraci.getHraci().get(hraci.getHracNaRade()-1);
			if (!bPosunutieP)//pri posunuti paragrafom sa panacik neposuva
				for(int i = 0; i < posun; i++)//posun panacika po jednom policku
				{
					hrac.posunPoDrahe(1,posun-i, hp);//buff offscreen a screen
					paintOffscreen(img.getGraphics());
					paint(getGraphics());
					zvuk.panacik();
				}
			int policko = hrac.getPolicko();
			if (!bPosunutieP)
				log.pridajZaznam(""+hrac.getMeno()+ " hodil " +posun+". Postup: "+((policko-posun < 1)?((policko - posun)+32):(policko-posun))+"=>"+policko);
			//buff offscreen a screen
			paintOffscreen(img.getGraphics());
			paint(getGraphics());
			//policka su cislovane 1-32, draha ma indexy 0-31
			Object o = draha.getDraha().get(policko - 1);
			//podnikatelske miesto
			if (o instanceof KartaPodnikMiesto)
			{
				// The constructor does the whole event, so the reference is dropped right away.
				uvPM = new UdalostVstupNaPM(hp);
				uvPM = null;
				hraci.dalsiHrac();
				zvuk.next();
				bKocka = true;
			}
			//otaznik
			else
			{
				if (o instanceof PolickoOtaznik)
				{
					zvuk.otaznik();
					// With no business place the player cannot buy a company here, so the turn
					// passes at once. Otherwise the player must press the next-player button
					// (bDalsi).
					if (hrac.getPocetPodnikMiest() < 1)//nema podnikatelske miesta, nemoze kupit firmu
					{
						zvuk.next();
						hraci.dalsiHrac();
						bKocka = true;
					}
					else
						bDalsi = true;
					bkPM = false;
					bkPMshow = false;
				}
				else
				{
					//paragraf
					if (o instanceof PolickoParagraf)
					{
						zvuk.paragraf();
						uP = new UdalostParagraf(hp);
						uP = null;
						if (!bPosunutieP)
						{					 
							hraci.dalsiHrac();
							zvuk.next();
						}
						bKocka = true;
						bkPM = false;
            			bkPMshow = false;
						//ak paragraf posunul hraca, hadze znova ten isty hrac
						if (bPosunutieP)
							hodKockou();
						setBPosunutieP(false);
					}
					else//policko bankrot
					if (o instanceof PolickoBankrot)
					{
						zvuk.bankrot();
						uB = new UdalostBankrot(hp);
						uB = null;
						hraci.dalsiHrac();
						zvuk.next();
						bKocka = true;
						bkPM = false;
            			bkPMshow = false;
					}
					else
           			{ 
              	 		bDalsi = true;
              	 		bkPM = false;
          			}//else
				}//else
			}//else
			paintOffscreen(img.getGraphics());
			paint(getGraphics());
		}//if bKocka
	}//hod
	public void mouseClicked(MouseEvent e)
	{

	}
	public void mouseEntered(MouseEvent e)
	{

	}
	public void mouseExited(MouseEvent e)
	{
		
	}
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
		// mouseMap must cover the whole canvas, or getRGB throws for pointer positions outside it.
		Color c = new Color(mouseMap.getRGB(e.getX(), e.getY()));
		int red = c.getRed();
		//umiestnenie firmy na vlastne podnikatelske miesto
		if (bkO)
		{
     		// Only these tile numbers are checked as places where a company can be put.
     		if(((red>1 && red< 4) || red ==5 || (red> 6 && red<11)|| 
     				(red> 12 && red<16)||(red> 16 && red<19)|| (red>19 && red<24) || 
     				(red>24 && red<28) || (red >28 && red <31)|| red ==32))//ak red je hracie policko
			{
      			if (draha.getDraha().get(red-1) instanceof KartaPodnikMiesto)//ak je to podnikatelske miesto
      			{
      				//patri policko aktualnemu hracovi?
      				if (((KartaPodnikMiesto)draha.getDraha().get(red-1)).getVlastnik()==hraci.getHracNaRade())
            		{
						ukF = new UdalostKupaFirmy(hp, e, red);
						bkO = false;
						bUmiestniF = false;
						ukF = null;
						bKocka = true;
						bDalsi = false;
						zvuk.place();
						paintOffscreen(img.getGraphics());
						paint(getGraphics());
						zvuk.next();
            		}
      			}
			}//if farba
		}//if bkO
		// Tile colours 1-32 match no case, so a placement click ends after the block above.
		switch(red)
		{
		case 33://kupa firmy
			if (bNH)//tlacidlo funguje iba pocas hry
			{
				hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
				if (hrac.getPocetPodnikMiest() > 0)//hrac musi mat aspon jedno podnikatelske miesto
                	if (draha.getDraha().get(hrac.getPolicko()-1) instanceof PolickoOtaznik)//hrac stoji na otazniku
                	{
                		zvuk.kopa();
                 		bkO = true;
                 		bUmiestniF = true;
						bKocka = false;
						bDalsi = false;
						paintOffscreen(img.getGraphics());
                 		paint(getGraphics());
                	}
			}//if
			break;
		case 34://kupa podnikatelskeho miesta
			if (bNH)
			{
				hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
				if ((draha.getDraha().get(hrac.getPolicko()-1)) instanceof PolickoPodnikatel)//hrac stoji na volnom policku
				{
					// Two clicks: the first turns the top card over (bkPM) and the second buys it.
					if(bkPM)//karta uz je otocena
					{
						ukPM = new UdalostKupaPM(hp, e);
						bkPM = false;
						bkPMshow = false;
						ukPM = null;
						bKocka = true;
						zvuk.place();
						paintOffscreen(img.getGraphics());
						paint(getGraphics());
						zvuk.next();
					}
					else//inak sa karta len otoci
					{
						zvuk.kopa();
						bkPM = true;
						bkPMshow = true;
						bDalsi = false;
						paintOffscreen(img.getGraphics());
						paint(getGraphics());
					}
				}//if
			}//if bNH
			break;
		case 36://nova hra
			dNH = new DialogNovaHra(dO.getVlastnik(), true, hp);
			dNH.setVisible(true);
			break;
		case 37://Navod
			dN = new DialogNavod(dO.getVlastnik(), true, hp);
			dN.setVisible(true);
			break;
		case 38://O autorovi
			dOA = new DialogOAutorovi(dO.getVlastnik(), true, hp);
			dOA.setVisible(true);
			break;
		case 39://koniec programu
			System.exit(0);
   			break;
		case 40://kocka
			if (bKocka)
			{
				zvuk.kocka();
				hodKockou();
			}//if
			break;
		case 41://zobrazi alebo skryje LOG
			bInfo = !bInfo;
            paintOffscreen(img.getGraphics());
            paint(getGraphics());
			break;
		case 42://posuvnik priehladnosti logu
			// Uses the absolute canvas x, so the value depends on where the slider sits; x=26
			// gives 0.5.
			info.setTrans(e.getX()/52f);
			if (bInfo)
			{
				paintOffscreen(img.getGraphics());
				paint(getGraphics());
			}
			break;
		case 43://predaj podnikatelskych miest alebo firiem
			if (bNH)
			{
				dPB = new DialogPredajBankrot(dO.getVlastnik(), true, hp, 0 , null);
				dPB.setVisible(true);
			}
			break;
		case 44://dalsi hrac
			if(bDalsi)
			{
				zvuk.next();
				hraci.dalsiHrac();
				bDalsi = false;
				// After a tile that set bDalsi, bKocka is false, so flipping it lets the next
				// player throw.
				bKocka = !bKocka;
				paintOffscreen(img.getGraphics());
				paint(getGraphics());
			}
			break;
		}//switch
	}//mouseReleased
	public void keyPressed(KeyEvent e)
	{
	}
	public void keyReleased(KeyEvent e)
	{
		// The key is only stored; the canvas is then redrawn.
		c = e.getKeyChar();
		paintOffscreen(img.getGraphics());
		paint(getGraphics());
	}
	public void keyTyped(KeyEvent e)
	{
	}
	public void mouseDragged(MouseEvent e)
	{
	}
	public void mouseMoved(MouseEvent e)
	{
		//farba pod mysou v mouseMap urcuje objekt
		Color color = new Color(mouseMap.getRGB(e.getX(), e.getY()));
		int red = color.getRed();
		if(red == 255)//255 = ziadny klikaci objekt
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		else 
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		switch(red)
		{
    		case 33://tlacidlo kupa firmy
    			if (bkO)//ak je karta firmy zobrazena
					tt.display(getGraphics(), "kúpiť firmu(ľavé tlačidlo nad políčkom) / zaplatiť pokutu 10%(pravé tlačidlo)", 420, 310);
				else
					tt.display(getGraphics(), "Kúpa firmy", 420, 310);
    			bToolTip = true;
				break;
    		case 34://tlacidlo kupa podnikatelskeho miesta
				if (bkPMshow)
					tt.display(getGraphics(), "kúpiť(ľavé tlačidlo) / zaplatiť pokutu 10%(pravé tlačidlo)", 488, 310);
				else
					tt.display(getGraphics(), "Kúpa podnikateľského miesta", 488, 310);
    			bToolTip = true;
	    		break;
    		case 35://tlacidlo paragraf		
				tt.display(getGraphics(), "Kopa paragraf", 560, 310);
				bToolTip = true;
     	 		break;
    		case 40://kocka
					tt.display(getGraphics(), "Hoď kockou", 540, 416);
					bToolTip = true;
    			break;
    		case 43://predaj
				tt.display(getGraphics(), "Predaj podnikateľských miest a firiem", 434, 416);
				bToolTip = true;     		
    			break;
    		case 44://dalsi hrac
				tt.display(getGraphics(), "Odovzdať hru ďalšiemu hráčovi", 488, 427);
				bToolTip = true;
    			break;
    		default:
				// On leaving a button, only the last tooltip's rectangle (+1 px for the border) is
				// repainted, and only once.
				if (bToolTip)
				{
					repaint(tt.getX(), tt.getY(), tt.getSirka()+1, tt.getVyska()+1);
					bToolTip = false;
				}
    			break;
		}	
	}
}
