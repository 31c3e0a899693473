/*
 * Runs the paragraph card on top of its pile for the current player. The card text is shown in
 * DialogParagraf, then the first character of the action string picks the effect. Effects include
 * a ransom or kidnap check, a cash gain or loss, a percentage charge, moving with takeover of
 * someone else's field, debts collected from other players, plain movement, and keeping a ransom
 * card. Most effects rotate the card to the bottom afterwards. The '~' effect takes the card out
 * of the pile for the player to hold, and the '!' effect puts such a held card back. Each case
 * sets the board's setBPosunutieP flag, true only after plain movement.
 */
package monopoly;

import java.util.Collections;
import java.util.StringTokenizer;

public class UdalostParagraf {

	Hrac hrac;
        Hrac hracPozemku;
	Hraci hraci;
        KartaParagraf kartaP;
	KartaPodnikMiesto kartaPM;
	KopaParagraf kP;
        Draha draha;

	Platno pl;
        Log log;
        DialogOkna dO;
        DialogUnos dU;
        DialogPredajBankrot dPB;
        DialogParagraf dP;
        Zvuk zvuk;
        
        String text; String akcia;
    
	/**
	 * All work happens in the constructor; it reads shared state from hp and changes player, pile
	 * and track objects in place.
	 */
	public UdalostParagraf(HraciaPlocha hp) {

            hraci = hp.getHraci();
            hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
            kP = hp.getKP();
            kartaP = kP.getKP().getFirst();
            draha = hp.getDraha();
            dO = new DialogOkna();
            pl =hp.getPlatno();
            log = hp.getLog();
            zvuk = hp.getZvuk();
            // The action string holds '|'-separated fields. The first token is the case character,
            // which every case skips with nextToken() before reading its values.
            text = kartaP.getText();
            akcia = kartaP.getAkcia();

//*******************************************************************************************
            //DIALOG PARAGRAF
                dP = new DialogParagraf(dO.getVlastnik(),true,hp,kartaP.getText());
                dP.setVisible(true);

                StringTokenizer st;
                double doubleHodnota; int intHodnota; String typ; double suma=0;
            
       hp.kresli();

//*******************************************************************************************
//VYHOTOVENIE AKCII
                switch(akcia.charAt(0)) {

                     //******************************
                    case '!':  /*VÝKUPNÉ ZA ÚNOS*/
                            hp.getPlatno().setBPosunutieP(false);

                            st = new StringTokenizer(akcia ,"|");
                            st.nextToken();
                            intHodnota = Integer.valueOf(st.nextToken());
                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);
                            // A held ransom card is appended and the current card is then rotated,
                            // so [P, A, B] with ransom card R becomes [A, B, R, P]. The break
                            // skips the kidnap dialog.
                            if(hrac.getVykupneZaUnos()!=null) {
                                kP.getKP().addLast(hrac.getVykupneZaUnos());
                                hrac.setVykupneZaUnos(null);
                                log.pridajZaznam(hrac.getMeno()+" použil kartu VÝKUPNÉ ZA ÚNOS.");
                                hp.kresli();
                                Collections.rotate(kP.getKP(),-1);
                                //KONIEC
                                break;
                            }
                                // Without a ransom card, the card goes to the bottom first and
                                // then DialogUnos opens.
                                Collections.rotate(kP.getKP(),-1);
                                hp.kresli();
                            
                                //DIALOG SÚHLASU UNOSU
                                dO = new DialogOkna();
                                dU = new DialogUnos(dO.getVlastnik(),true,hp);
                                dU.setVisible(true);

                            //KONIEC
			break;			
					

                     //******************************
                    case '$':   /*DOSTANETE ALEBO ZAPLATÍTE SUMU*/
                            hp.getPlatno().setBPosunutieP(false);
                            
                            st = new StringTokenizer(akcia,"|");
                            st.nextToken();
                            // The amount is signed: a positive value is received, zero or a
                            // negative value is paid.
                            intHodnota = Integer.valueOf(st.nextToken());
                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);

                            if(intHodnota>0) {
                                hrac.hotovostPlus(intHodnota);
                                log.pridajZaznam(hrac.getMeno()+" dostal "+intHodnota+",-€.");
                                zvuk.moneyMania();
                            }

                            else {
                                // Math.abs turns the signed amount into the debt, e.g. -200
                                // against a cash balance of 150 opens the dialog for 200.
                                if(hrac.getHotovost()<Math.abs(intHodnota)) {
                                    zvuk.fewMoney();
                                    dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,Math.abs(intHodnota),null);
                                    dPB.setVisible(true);
                                    log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie.");
                                }

                                else {
                                    // Adding the negative amount subtracts it: -200 on 500 leaves
                                    // 300.
                                    hrac.hotovostPlus(intHodnota);
                                    log.pridajZaznam(hrac.getMeno()+" musel zaplatiť "+Math.abs(intHodnota)+",-€.");
                                    zvuk.platenie();
                                }
                            }

                        Collections.rotate(kP.getKP(),-1);
			break;


                    //******************************
                    case '%':   /*ZAPLATENIE PERCENTA Z CENY POZEMKOV A FIRIEM ALEBO Z HOTOVOSTI*/
                            hp.getPlatno().setBPosunutieP(false);
                            
                            st = new StringTokenizer(akcia,"|");
                            st.nextToken();
                            // The value is a fraction such as 0.1, and the next token, typ,
                            // chooses the base: "PmF" for places and firms, "h" for cash.
                            doubleHodnota = Double.valueOf(st.nextToken());
                            typ = st.nextToken();
                            suma = 0;

                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);

                            if(typ.compareTo("PmF")==0) {
                                if(hrac.getPocetPodnikMiest()>0) {
                                    // getPodnikMiesta() holds 1-based field numbers, so each entry
                                    // minus 1 indexes the track slot whose card price is added.
                                    for(int i=0; i<hrac.getPocetPodnikMiest(); i++)
                                        suma+=((KartaPodnikMiesto)draha.getDraha().get(hrac.getPodnikMiesta().get(i)-1)).getCena();

                                    // Firms are summed only inside the branch for players who own
                                    // at least one place; a player with firms but no places
                                    // reaches the else branch.
                                    if(hrac.getPocetFiriem()>0) 
                                    for(int i=0; i<hrac.getPocetFiriem(); i++)
                                            suma+=hrac.getFirmy().get(i).getCena();

                                    // Places costing 2000 and 1000 plus a firm costing 500 give
                                    // 3500 × 0.1 = 350.
                                    suma*=doubleHodnota;
                                     
                                    if(hrac.getHotovost()<suma) {
                                        zvuk.fewMoney();

                                        // The (int) cast drops the fraction, so 352.5 is charged
                                        // as 352.
                                        dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,(int)suma,null);
                                        dPB.setVisible(true);
                                        log.pridajZaznam(hrac.getMeno()+" nemá dostatok peňazí na zaplatenie.");
                                    }
                                    else {
                                        hrac.hotovostMinus((int)suma);
                                        log.pridajZaznam(hrac.getMeno()+" zaplatil "+(doubleHodnota*100)
                                                +"% z ceny pozemkov a firiem. ("+String.valueOf(suma)+",-€)");
                                        zvuk.platenie();
                                    }
                                }//ak vlastní pozemky
                                else {log.pridajZaznam(hrac.getMeno()+" nemá vo vlastníctve žiadne pozemky ani firmy");}
                            }//if P miest
                            else if(typ.compareTo("h")==0) {
                                // No check against cash is made here: 0.2 of 1234 is 246.8, so 246
                                // is deducted while the log shows 246.8.
                                suma=hrac.getHotovost()*doubleHodnota;
                                hrac.hotovostMinus((int)suma);
                                log.pridajZaznam(hrac.getMeno()+" zaplatil "+(doubleHodnota*100)
                                                +"% z hotovosti. ("+String.valueOf(suma)+",-€)");
				zvuk.platenie();
                            }//if hotovost

                        Collections.rotate(kP.getKP(),-1);
			break;

                    //******************************
                    case '&':   /*POSUN DOPREDU, CUDZÍ POZEMOK PREJDE NA HRÁČA*/
                            hp.getPlatno().setBPosunutieP(false);
                            
                            st = new StringTokenizer(akcia ,"|");
                            st.nextToken();
                            intHodnota = Integer.valueOf(st.nextToken());
                            int policko;

                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);

                            // The loop runs intHodnota times with a direction of +1, so only a
                            // positive value moves the player. Each step passes the remaining step
                            // count, then redraws the offscreen image and the board.
                            for(int i=0; i < intHodnota ;i++) {
                                        hrac.posunPoDrahe(intHodnota>0?1:-1,Math.abs(intHodnota)-i,hp);
                                        //prekresli meno hraca na ploche
                                        hp.getPlatno().paintOffscreen(hp.getPlatno().getImg().getGraphics());
                                        hp.getPlatno().paint(hp.getPlatno().getGraphics());
                                        zvuk.panacik();
                            }

                            //DISPLAY ZAZNAM
                                policko = hrac.getPolicko();
                                // The start field is reconstructed with wrap-around on 32 fields:
                                // ending on 3 after 5 steps gives -2 + 32 = 30, logged as "30=>3".
                                log.pridajZaznam(hrac.getMeno()+" sa posunul o "+intHodnota+" políčok dopredu. "+
                                                    "Postup: "+String.valueOf((policko-intHodnota)<1?policko-intHodnota+32:policko-intHodnota)
                                                    +"=>"+String.valueOf(policko));


                            //Ak hrac dorazil na policko
                            if(draha.getDraha().get(hrac.getPolicko()-1) instanceof PolickoPodnikatel) {
                                log.pridajZaznam("Políčko číslo "+hrac.getPolicko()+" nikto nevlastní");
                            }
                            else if(draha.getDraha().get(hrac.getPolicko()-1) instanceof KartaPodnikMiesto) {

                                kartaPM = (KartaPodnikMiesto) draha.getDraha().get(hrac.getPolicko()-1);

                                if(kartaPM.getVlastnik()==hraci.getHracNaRade()) {
                                    log.pridajZaznam("Už ste vlastníkom pozemku číslo "+hrac.getPolicko()+" :P");
                                    zvuk.smiech();
                                }
                                else {
                                    
                                    // getVlastnik() is a 1-based player number, like
                                    // getHracNaRade().
                                    hracPozemku = hraci.getHraci().get(kartaPM.getVlastnik()-1);

                                    if(hracPozemku.getPocetFiriem() > 0) {
                                        for(int i=0; i < hracPozemku.getPocetFiriem(); i++) {
                                            // Each firm placed on the reached field changes owner
                                            // and list. Resetting i to -1 restarts the scan at 0,
                                            // so entries shifted by remove(i) are not skipped.
                                            if(hracPozemku.getFirmy().get(i).getPolicko() == policko) {
                                                hracPozemku.getFirmy().get(i).setVlastnik(hraci.getHracNaRade());
                                                hrac.getFirmy().add(hracPozemku.getFirmy().remove(i));
                                                //prehladavanie znova od prvej firmy
                                                i=-1;
                                            }
                                        }
                                    }                                                                           //FIRMY

                                    // indexOf finds the position of the field value, and remove
                                    // then deletes by that position. The field must be in the
                                    // owner's list, because an index of -1 would throw.
                                    hracPozemku.getPodnikMiesta().remove(hracPozemku.getPodnikMiesta().indexOf(policko));
                                    kartaPM.setVlastnik(hraci.getHracNaRade());
                                    hrac.getPodnikMiesta().add(policko);

                                    // Both lists are re-sorted so they stay ascending, the same
                                    // order UdalostKupaPM keeps.
                                    Collections.sort(hrac.getPodnikMiesta());
                                    Collections.sort(hracPozemku.getPodnikMiesta());                            //POZEMOK

                                    zvuk.auach();
				}
                            }
                            Collections.rotate(kP.getKP(),-1);
                            break;

                    //******************************
                    case '*':   /*splatenie dĺžoby*/
                            hp.getPlatno().setBPosunutieP(false);
                            
                            st = new StringTokenizer(akcia ,"|");
                            st.nextToken();
                            intHodnota = Integer.valueOf(st.nextToken());

                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);

                            // The current player is the creditor. The empty statement after the if
                            // skips the creditor and bankrupt players, and every other player owes
                            // intHodnota.
                            for(int i=0; i<hraci.getPocetHracov(); i++) {
                                if( hrac.equals(hraci.getHraci().get(i))||hraci.getHraci().get(i).isBankrot());
                                else {
                                    if(hraci.getHraci().get(i).getHotovost()<intHodnota) {
                                        zvuk.fewMoney();
                                        // The dialog is built for the current player and then
                                        // switched to the debtor. The title keeps everything after
                                        // the current player's name and puts the debtor's name in
                                        // front, which relies on the title starting with that
                                        // name. aktualizujUdaje() runs after the switch.
                                        dPB = new DialogPredajBankrot(dO.getVlastnik(),true,hp,intHodnota,hrac);
                                        //dlzobu plati dlznik, nie hrac na rade
                                        dPB.hrac = hraci.getHraci().get(i);
                                        dPB.setTitle(dPB.hrac.getMeno()+dPB.getTitle().substring(hrac.getMeno().length()));
                                        dPB.aktualizujUdaje();
                                        dPB.setVisible(true);
                                        log.pridajZaznam(hraci.getHraci().get(i).getMeno()+" nemá dostatok peňazí na zaplatenie dlžoby.");
                                    }

                                    else { /*VÝPLATA DLŽOBY*/
                                        // A debtor who can pay has the amount taken and paid
                                        // straight to the creditor.
                                        hraci.getHraci().get(i).hotovostMinus(intHodnota);
                                        hrac.hotovostPlus(intHodnota);
                                        log.pridajZaznam(hraci.getHraci().get(i).getMeno()+" splatil dlžobu "+String.valueOf(intHodnota)
                                                        +",-€ hráčovi "+hrac.getMeno()+".");
                                        zvuk.platenie();
                                    }
                                } //else;
                            }//for
                        Collections.rotate(kP.getKP(),-1);
			break;
			

                    //******************************
                    case '@': /*POSUN DOPREDU ALEBO DOZADU*/
                            st = new StringTokenizer(akcia ,"|");
                            st.nextToken();
                            intHodnota = Integer.valueOf(st.nextToken());
                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);
                            //KARTA IDE NA KONIEC KOPY
                            Collections.rotate(kP.getKP(),-1);

                            // Math.abs sets the step count and the sign sets the direction, so -3
                            // makes three steps of -1 with 3, 2 and 1 steps remaining.
                            for(int i=0; i < Math.abs(intHodnota) ;i++) {
                                    hrac.posunPoDrahe(intHodnota>0?1:-1,Math.abs(intHodnota)-i,hp);
                                    //prekresli meno hraca na ploche
                                    hp.getPlatno().paintOffscreen(hp.getPlatno().getImg().getGraphics());
                                    hp.getPlatno().paint(hp.getPlatno().getGraphics());
                                    zvuk.panacik();
                            }
                            
                        // This is the only case that leaves the flag true; every other case clears
                        // it at its start.
                        hp.getPlatno().setBPosunutieP(true);
			break;

                    //******************************
                    case '~':   //VYKUPNE ZA UNOS - odlozi kartu stat ako extra karta v inventari
                            hp.getPlatno().setBPosunutieP(false);
                            st = new StringTokenizer(akcia ,"|");
                            st.nextToken();
                            log.pridajZaznam(hrac.getMeno()+" vstúpil na paragraf(p."+String.valueOf(hrac.getPolicko())
                                    +"): "+text);
                            // The card is taken out of the pile instead of rotated and stays with
                            // the player until a '!' card returns it with addLast.
                            hrac.setVykupneZaUnos(kP.getKP().removeFirst());
			break;
                            
                    //******************************
		} //switch
//*******************************************************************************************
                
	} //konstruktor


}
