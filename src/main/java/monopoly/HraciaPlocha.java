/*
 * Holds one game's shared state: the card decks, the track, the players, the log, the sound and
 * the info object, all reached through getters. prepojSPlatnom must be called before novaHra or
 * kresli, which repaint through the canvas and would fail while it is null. novaHra rebuilds the
 * decks, resets the track, canvas flags and log, then redraws. kresliFirmyInfo draws the current
 * player's fee totals onto their business places.
 */
package monopoly;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class HraciaPlocha extends Okno {
    private KopaPodnikMiesto kPM;
    private KopaOtaznik kO;
    private KopaParagraf kP;
    private Draha draha = new Draha();
    private Hrac hrac;
    private Hraci hraci = new Hraci();
    private Log log = new Log();
    private Zvuk zvuk = new Zvuk();
    private Info info = new Info(this);    
    private Font fFirmyInfo = new Font("SansSerif", Font.BOLD, 13);
    private Platno pl;

    public void prepojSPlatnom(Platno pl) {
        this.pl=pl;    
    }

    public Draha getDraha() {
        return draha;
    }

    public Platno getPlatno() {
        return pl;
    }

    public Hraci getHraci() {
        return hraci;
    }

    public KopaPodnikMiesto getKPM() {
        return kPM;
    }

    public KopaOtaznik getKO() {
        return kO;
    }

    public KopaParagraf getKP() {
        return kP;
    }

    public Log getLog() {
        return log;
    }

    public Zvuk getZvuk() {
        return zvuk;
    }

    public Info getInfo() {
        return info;
    }

    public void novaHra() {
        kPM=null;
        kO=null;
        kP=null;
        System.gc();
        kPM = new KopaPodnikMiesto();
        kO = new KopaOtaznik();
        kP = new KopaParagraf();
        draha.reset();
        pl.setBkO(false);
        pl.setBkPM(false);
        pl.setBKocka(true);
        log.getLog().clear();
        // Renders into the offscreen image first, so the following paint shows the updated board.
        pl.paintOffscreen(pl.getImg().getGraphics());
        pl.paint(pl.getGraphics());
    }

    public void kresli() {
        pl.paintOffscreen(pl.getImg().getGraphics());
        pl.paint(pl.getGraphics());
    }

    public void kresliFirmyInfo(Graphics2D g2d, int X, int Y, double uhol,  PolickoPoloha pp) {
        FontMetrics fm = g2d.getFontMetrics(fFirmyInfo);
        
        // The player number is 1-based, hence the minus one for the list index.
        hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
        int suma = 0;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setFont(fFirmyInfo);
        // Place numbers are 1-based while the track list is 0-based, hence policko-1. The total is
        // the fees of the player's firms on that place plus the place card's own fee, e.g. firms
        // of 200 and 300 on a place with fee 100 give "600,-€".
        for(int i = 0; i < hrac.getPocetPodnikMiest(); i++) {
            int policko = hrac.getPodnikMiesta().get(i);
            for(int j = 0; j < hrac.getPocetFiriem(); j++) {
                if(hrac.getFirmy().get(j).getPolicko() == policko) {
                    suma += hrac.getFirmy().get(j).getPoplatok();
                }
            }
            suma += ((KartaPodnikMiesto) draha.getDraha().get(policko-1)).getPoplatok();
            String text = String.valueOf(suma) + ",-€";
            
            // The X, Y and uhol arguments are overwritten here, so the values passed in are not
            // used.
            X = pp.getX(hrac.getPodnikMiesta().get(i)); // zistenie suradnic a uhlu policka
            Y = pp.getY(hrac.getPodnikMiesta().get(i)); // na ktore treba vykreslit podnikatelske miesto
            uhol = pp.getUhol(hrac.getPodnikMiesta().get(i));
            g2d.setColor(Color.black);
            g2d.rotate(Math.toRadians(uhol),X,Y);
            g2d.fillRect(X, Y-16, 56, 16);
            g2d.setColor(Color.white); 
            // Centres the text in the 56-pixel box: a 40-pixel-wide string starts 8 pixels in.
            g2d.drawString(text, X+(56-fm.stringWidth(text))/2 , Y-2);
            g2d.rotate(Math.toRadians(-uhol),X,Y);
            suma =0;
        }
    }

}
