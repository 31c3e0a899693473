/*
 * Decides, on a mouse click, whether the current player buys the company card on top of the
 * question-mark pile. A left click with enough cash places the card on field `red`, but only when
 * that field holds a KartaPodnikMiesto owned by the current player; the card then leaves the pile
 * for the player's firm list. Too little cash, or a right click, means a 10% fine, and the card
 * goes to the bottom of the pile. If even the fine cannot be paid, DialogPredajBankrot opens with
 * that amount. Left and right clicks finish by calling hraci.dalsiHrac().
 */
package monopoly;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;

public class UdalostKupaFirmy {

        Hrac hrac;
        Hraci hraci;
        KartaOtaznik kartaO;
        KopaOtaznik kO;
        Draha draha;
        DialogOkna dO;
        DialogPredajBankrot dPB;
        Log log;
        Zvuk zvuk;
    
	public UdalostKupaFirmy(HraciaPlocha hp,MouseEvent e,int red) {
            hraci = hp.getHraci();
            // getHracNaRade() is 1-based, so player 2 on turn is list index 1.
            hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
            kO = hp.getKO();
            // The card is only read here; it leaves the pile either by removeFirst() on purchase
            // or by rotation to the bottom on a fine.
            kartaO = kO.getKO().getFirst();
            draha = hp.getDraha();
            dO = new DialogOkna();
            log = hp.getLog();
            zvuk = hp.getZvuk();
            
        	// Modifiers are compared for equality, so a click with an extra modifier key matches
        	// neither branch and nothing happens.
        	if(e.getModifiers() == InputEvent.BUTTON1_MASK) {
                    if(hrac.getHotovost()<kartaO.getCena()) {
                        // The fine uses integer division: a price of 1500 gives 150, a price of 95
                        // gives 9.
                        if(hrac.getHotovost()<kartaO.getCena()/10) {
                            dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,kartaO.getCena()/10,null);
                            dPB.setVisible(true);
                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie pokuty 10% z"
                                             +" ceny firmy: "+kartaO.getNazovFirmy()+".");
                            zvuk.fewMoney();
                        }
                        else {
                            hrac.hotovostMinus(kartaO.getCena()/10);
                            // Rotating by -1 moves the unbought top card to the end, so the next
                            // draw shows a different company.
                            Collections.rotate(kO.getKO(),-1);
                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na kúpu firmy: "+kartaO.getNazovFirmy()+
                                             ". Platí pokutu 10% z ceny firmy.");
                            zvuk.platenie();
                        }
                    } else {
                        // `red` is a 1-based field number, and the slot must be a business place
                        // the current player owns; otherwise no money moves and the card stays on
                        // top.
                        if(draha.getDraha().get(red-1) instanceof KartaPodnikMiesto) {
                            if(((KartaPodnikMiesto)draha.getDraha().get(red-1)).getVlastnik() == hraci.getHracNaRade()){

                                hrac.hotovostMinus(kartaO.getCena());
                                hrac.majetokPlus(kartaO.getCena());
                                kartaO.setVlastnik(hraci.getHracNaRade()); kartaO.setPolicko(red);
                                // removeFirst() takes the same object as kartaO, because nothing
                                // has changed the pile since getFirst().
                                hrac.getFirmy().add(kO.getKO().removeFirst());

                                log.pridajZaznam(hrac.getMeno()+" kúpil firmu: "+kartaO.getNazovFirmy()+" za "+
                                                 String.valueOf(kartaO.getCena())+",-€ a umiestnil ju na p."+
                                                 String.valueOf(red)+".");
                                zvuk.platenie();
                            }
                        }
                    }
                hraci.dalsiHrac();
		}
		
		else if(e.getModifiers() == InputEvent.BUTTON3_MASK) {
			if(hrac.getHotovost()<kartaO.getCena()/10) {                            
                            dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,kartaO.getCena()/10,null);
                            dPB.setVisible(true);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie pokuty 10% z"
                                             +" ceny firmy: "+kartaO.getNazovFirmy()+".");
                            zvuk.fewMoney();
                        }
                        else {
                            hrac.hotovostMinus(kartaO.getCena()/10);
                            Collections.rotate(kO.getKO(),-1);

                            log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na kúpu firmy: "+kartaO.getNazovFirmy()+
                                             ". Platí pokutu 10% z ceny firmy.");
                            zvuk.platenie();
                        }
                        hraci.dalsiHrac();
                    }
	}
}
