package monopoly;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public class Draha {
    private ArrayList draha = new ArrayList(32); // pole s 32 prvkami
    private PolickoPoloha pp;
    private Grafika gf;
    private ImageObserver io;

    public Draha() {
        reset();  // naplnenie pola
    }

    // getters
    public ArrayList getDraha() {
        return draha;
    }

    public void reset() {
        for(int i = 0; i < 32; i++) { // osetrenie poli
            if(i == 0) {
                draha.add(i, new PolickoBankrot(i));  // 1. policko - bankrot
            } else if(i == 3 || i == 10 || i == 18 || i == 23 || i == 27) {
                draha.add(i, new PolickoParagraf(i));  // policko paragrafu
            } else if(i == 5 || i == 11 || i == 15 || i == 30) {
                draha.add(i, new PolickoOtaznik(i));  // policko otaznika
            } else {
                draha.add(i, new PolickoPodnikatel(i)); // policko podnikatela
            }
        }
    }

    // vykreslenie vsetkych podnikatelskych mies na hracej ploche
    public void kresliPodnikMiesta(Graphics g, Grafika gf, PolickoPoloha pp, ImageObserver io) {
        this.pp = pp;
        Graphics2D g2d = (Graphics2D)g;
        this.gf = gf;
        this.io = io;
        for(int i = 0; i < 32; i++ ) {
            Object o = draha.get(i);
            if(o instanceof KartaPodnikMiesto) {
               final int X = pp.getX(i+1); // zistenie suradnic a uhlu policka
               final int Y = pp.getY(i+1); // na ktore treba vykreslit podnikatelske miesto
               final double uhol = pp.getUhol(i+1);
               g2d.rotate(Math.toRadians(uhol),X,Y);
               ((KartaPodnikMiesto)o).vykresli(g2d, gf, X, Y, io);
               g2d.rotate(Math.toRadians(-uhol),X,Y);
            }
        }
    }

}
