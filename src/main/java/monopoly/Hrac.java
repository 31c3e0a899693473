/*
 * Holds one player's state: cash, property value, lap count, position on a 32-square track, a
 * bankruptcy flag, turns left to sit out, owned KartaOtaznik firms and a list of PodnikMiesta
 * integers. posunPoDrahe moves the token, pays the lap bonus, and logs and plays sounds through
 * the HraciaPlocha it is given. The other members are accessors and counters.
 */
package monopoly;

import java.awt.Color;
import java.util.ArrayList;

public class Hrac {
    private String meno;
    private Color farba;
    private int hotovost;
    /**
     * Not set in the constructor, so it stays 0 until majetokPlus or setMajetok changes it.
     */
    private int majetok;
    private int pocetKol;
    private int policko;
    private boolean bankrot;
    private KartaParagraf vykupneZaUnos;
    private int stop;
    private ArrayList <KartaOtaznik> firmy;
    private ArrayList <Integer> PodnikMiesta;
    private Log log;

    public Hrac(String meno, Color farba, int hotovost) {
        this.meno = meno;
        this.farba = farba;
        this.hotovost = hotovost;
        this.pocetKol = 0;
        // Squares are numbered 1 to 32, and each player starts on square 1.
        this.policko = 1;
        this.firmy = new ArrayList<KartaOtaznik>();
        this.PodnikMiesta = new ArrayList<Integer>();
        this.bankrot = false;
        this.stop = 0;
    }

    public String getMeno() {
        return meno;
    }

    public Color getFarba() {
        return farba;
    }

    public void hotovostPlus(int suma) {
        this.hotovost+=suma;
    }

    public void hotovostMinus(int suma) {
        // No lower bound is checked, so cash can go negative; bankruptcy is a separate flag set
        // through setBankrot.
        this.hotovost-=suma;
    }

    public void majetokPlus(int suma) {
        this.majetok += suma;
    }

    public void majetokMinus(int suma) {
        this.majetok -= suma;
    }

    public void setMajetok(int suma) {
        this.majetok=suma;
    }

    public int getMajetok(){
        return this.majetok;
    }

    public void pocetKolZvys() {
        this.pocetKol++;
    }

    public int hodKockou(Kocka k) {
        return k.hod();
    }


    public int getPolicko() {
        return policko;
    }

    public void posunPoDrahe(int p, int zvysne, HraciaPlocha hp) {
        log = hp.getLog();
        Zvuk zvuk = hp.getZvuk();
        // Wrapping subtracts 32 once, so p is expected to be at most 32. Example: from square 30
        // with p = 5, the sum is 35, giving square 3, a 15 000 bonus and one more lap.
        if(policko+p > 32) {
            this.policko += p-32;
            // Landing exactly on square 1 with zvysne at most 1 pays no bonus, yet the lap is
            // still counted below.
            if (policko == 1 && zvysne <= 1) {
                // nic
            } else {
                this.hotovostPlus(15000);                
                log.pridajZaznam(meno + " dostal prémiu v hodnote 15 000,-€ za úspešne prejdené kolo.");
                zvuk.panacik();
                // Repaints the board canvas directly between the two sounds.
                hp.getPlatno().paint(hp.getPlatno().getGraphics());
                zvuk.meepmeep();
            }
            this.pocetKolZvys();
        } else {
            this.policko += p;
        }
    }

    public int getHotovost() {
        return hotovost;
    }

    public int getPocetKol() {
        return pocetKol;
    }


    public int getPocetPodnikMiest() {
        return PodnikMiesta.size();
    }

    public int getPocetFiriem() {
        return firmy.size();
    }

    public boolean isBankrot() {
        return bankrot;
    }

    public void setBankrot(boolean bankrot) {
        this.bankrot = bankrot;
    }

    public KartaParagraf getVykupneZaUnos() {
        return vykupneZaUnos;
    }

    public void setVykupneZaUnos(KartaParagraf vykupneZaUnos) {
        this.vykupneZaUnos = vykupneZaUnos;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    // posledny vyskyt konkretnej firmy v zozname podla nazvu
    public int NazovFirmyToIndex(String nazov) {
        // Returns 0 when no firm matches, the same result as a match at index 0; compareTo
        // returning 0 means the names are equal.
        int index = 0;
        for(int i=0; i < firmy.size(); i++) {
            if (firmy.get(i).getNazovFirmy().compareTo(nazov) == 0){
                index=i;
            }
        }
        return index;
    }

    public ArrayList<KartaOtaznik> getFirmy()
    {
        // Returns the list itself, so changes made by callers change this player's holdings.
        return firmy;
    }

    public ArrayList<Integer> getPodnikMiesta() {
        return PodnikMiesta;
    }
    
}
