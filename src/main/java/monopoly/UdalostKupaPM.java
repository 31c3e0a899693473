/*
 * Decides, on a mouse click, whether the current player buys the business-place card on top of its
 * pile for the field the player stands on. A left click with enough cash charges the price,
 * records the field in the player's sorted list and writes the card into that slot of the track.
 * Too little cash, or a right click, means a 10% fine, and the card rotates to the bottom of the
 * pile. If even the fine cannot be paid, DialogPredajBankrot opens with that amount. Left and
 * right clicks end with hraci.dalsiHrac().
 */
package monopoly;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;

public class UdalostKupaPM {

        Hrac hrac;
        Hraci hraci;
        KartaPodnikMiesto kartaPM;
        KopaPodnikMiesto kPM;
        Draha draha;
        DialogOkna dO;
        DialogPredajBankrot dPB;
        Log log;
        Zvuk zvuk;
    
	public UdalostKupaPM(HraciaPlocha hp,MouseEvent e) {
            hraci = hp.getHraci();
            // getHracNaRade() is 1-based, hence the -1 when indexing the player list.
            hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
            kPM = hp.getKPM();
            kartaPM = kPM.getkPM().getFirst();
            draha = hp.getDraha();
            dO = new DialogOkna();
            log = hp.getLog();
            zvuk = hp.getZvuk();
            
        	if(e.getModifiers() == InputEvent.BUTTON1_MASK) {
                    if(hrac.getHotovost()<kartaPM.getCena()) {
                        // The fine is price/10 in integer arithmetic, e.g. 2500 gives 250.
                        if(hrac.getHotovost()<kartaPM.getCena()/10) {

                            dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,kartaPM.getCena()/10,null);
                            dPB.setVisible(true);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie pokuty 10% z"
                                             +" podnik. miesta.");
                            zvuk.fewMoney();
                        }
                        else {
                            hrac.hotovostMinus(kartaPM.getCena()/10);
                            // Rotating moves the unbought card to the end of the pile, so it is
                            // not offered again at once.
                            Collections.rotate(kPM.getkPM(),-1);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na kúpu podnik. miesta."+
                                             " Platí pokutu 10% z ceny podnik. miesta.");
                            zvuk.platenie();
                        }
                    } else {
				
						hrac.hotovostMinus(kartaPM.getCena());
						hrac.majetokPlus(kartaPM.getCena());
						// The list stores 1-based field numbers, and sorting keeps it ascending
						// after each purchase; UdalostParagraf looks fields up in this list by
						// value.
						hrac.getPodnikMiesta().add(hrac.getPolicko());
						Collections.sort(hrac.getPodnikMiesta()); //usporiadanie pozemkov
                                                kartaPM.setVlastnik(hraci.getHracNaRade());
                                                kartaPM.setCisloPolicka(hrac.getPolicko());
                                                // The card removed from the pile replaces whatever
                                                // object sat at track index policko-1, so from then
                                                // on that slot is recognised as an owned
                                                // KartaPodnikMiesto.
                                                draha.getDraha().set(hrac.getPolicko()-1, kPM.getkPM().removeFirst());

                                                log.pridajZaznam(hrac.getMeno()+" kúpil nové podnik. miesto na p."+String.valueOf(hrac.getPolicko())+
                                                                 " za "+String.valueOf(kartaPM.getCena())+",-€.");
						zvuk.platenie();
                    }
                hraci.dalsiHrac();
		}
		
		else if(e.getModifiers() == InputEvent.BUTTON3_MASK) {
			// A right click always refuses the purchase and goes straight to the fine check.
			if(hrac.getHotovost()<kartaPM.getCena()/10) {                           
                            dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,kartaPM.getCena()/10,null);
                            dPB.setVisible(true);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie pokuty 10% z"
                                             +" podnik. miesta.");
                            zvuk.fewMoney();
                        }
                        else {
                            hrac.hotovostMinus(kartaPM.getCena()/10);
                            Collections.rotate(kPM.getkPM(),-1);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na kúpu podnik. miesta."+
                                                " Platí pokutu 10% z ceny podnik. miesta.");
                            zvuk.fewMoney();
                            zvuk.platenie();
                        }
                        hraci.dalsiHrac();
		}
	}//konstruktor
}//trieda
