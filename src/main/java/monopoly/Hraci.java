/*
 * Keeps the ordered list of up to six players and whose turn it is. hracNaRade is a 1-based
 * position in that list. dalsiHrac advances it cyclically and skips bankrupt players and players
 * who must sit out, lowering the stop count of each one it passes.
 */
package monopoly;

import java.awt.Color;
import java.util.ArrayList;

public class Hraci {
 
    private ArrayList <Hrac> hraci;
    private int pocetHracov;
    public final int maxPocetHracov = 6;
    private int hracNaRade;
    /**
     * The player added while the list holds i players gets colour i.
     */
    private Color[] farby = {Color.red,
            Color.green,
            Color.blue,
            Color.cyan,
            Color.magenta,
            Color.yellow
    };

    public Hraci() {
        this.hraci = new ArrayList<Hrac>();
        this.pocetHracov = 0;
        this.hracNaRade = 1;
    }

    public void pridajHraca(String meno) {
        if (hraci.size() < maxPocetHracov) {
            // Each new player starts with 200 000 cash, and a seventh addition is ignored.
            hraci.add(new Hrac(meno, farby[hraci.size()], 200000));
            pocetHracov++;
        }
    }

    public void odoberHraca(String meno) {
        for (int i=0; i<this.pocetHracov; i++) {
            if (hraci.get(i).getMeno() == meno) {
                hraci.remove(i);
                this.pocetHracov--;
            }
        }
    }

    public int getPocetHracov() {
        return pocetHracov;
    }

    public ArrayList<Hrac> getHraci() {
        return hraci;
    }

    public void resetHraci() {
        hraci.clear();
        this.pocetHracov=0;
        this.hracNaRade = 1;
    }

    public int dalsiHrac() {
        // Needs at least one player, otherwise hraci.get(0) below throws
        // IndexOutOfBoundsException.
        if(this.hracNaRade < this.pocetHracov) {
            this.hracNaRade +=1;
        } else {
            this.hracNaRade = 1;
        }
        // ak je hrac bankrot alebo ma stop, tak ho preskocim
        while (hraci.get(this.hracNaRade-1).isBankrot() || hraci.get(this.hracNaRade-1).getStop() > 0) {
            // Example: with 3 players, current player 3 and player 1 at stop 2, the turn wraps to
            // player 1. Player 1 drops to stop 1 and is skipped, and player 2 gets the turn.
            if(hraci.get(this.hracNaRade-1).getStop() > 0) {
                hraci.get(this.hracNaRade-1).setStop(hraci.get(this.hracNaRade-1).getStop() - 1);
            }
            if(this.hracNaRade < this.pocetHracov) {
                this.hracNaRade +=1;
            } else {
                this.hracNaRade = 1;
            }
        }
        return this.hracNaRade;
    }

    public int getHracNaRade() {
        return hracNaRade;
    }

    // posledny vyskyt konkretneho hraca v zozname
    public int MenoToIndex(String meno) {
        // Returns 0 when no player has that name, the same result as a match at index 0.
        int index = 0;
        for(int i=0; i<this.pocetHracov; i++) {
            if(hraci.get(i).getMeno() == meno) {
                index = i;
            }
        }
        return index;
    }


}
