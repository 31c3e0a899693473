/*
 * Charges the player whose turn it is for landing on another player's business field (podnikove
 * miesto). The constructor does all the work. It finds the current player, the field card under
 * them and that field's owner. It adds the field fee to the fees of the owner's firm cards on the
 * same field, plus any related-firm surcharges. It then either moves the total from payer to owner
 * or opens the sell-or-bankrupt dialog. Landing on one's own field, or on a field whose owner is
 * stopped, costs nothing and is only logged.
 */
package monopoly;

import java.util.ArrayList;

public class UdalostVstupNaPM {
	Hrac hrac;
	Hrac hracPozemku;
	Hraci hraci;
	KartaPodnikMiesto kartaPM;
	KartaOtaznik kartaO;
	KopaPodnikMiesto kPM;
	Draha draha;
	DialogOkna dO;
	DialogPredajBankrot dPB;
	Log log;
	Zvuk zvuk;
	
	ArrayList<KartaOtaznik> firmyPolicka;
	ArrayList<String> firmyPribuzne;
	
	public UdalostVstupNaPM(HraciaPlocha hp){
		hraci = hp.getHraci();
		kPM = hp.getKPM();
		draha = hp.getDraha();
		log = hp.getLog();
		zvuk = hp.getZvuk();
		dO = new DialogOkna();
		
		// Player numbers, field positions and owner numbers are 1-based, so each is reduced by 1
		// before indexing the lists. The cast assumes the current field holds a KartaPodnikMiesto.
		hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
		kartaPM = (KartaPodnikMiesto) draha.getDraha().get(hrac.getPolicko()-1);
		
		hracPozemku = hraci.getHraci().get(kartaPM.getVlastnik()-1);
		
		if(!(hrac.equals(hracPozemku))){ //hrac nevstupil na vlastne podnikove miesto
			// A stop count of 1 or more on the owner exempts the payer.
			if(hracPozemku.getStop() < 1){ //mimo stop
				int poplatokPM = kartaPM.getPoplatok();
				int poplatokF = 0;
				
				if(hracPozemku.getPocetFiriem() > 0){
					firmyPolicka = new ArrayList<KartaOtaznik>();
					//do pola vlozim karty firiem, ktore su na tom istom policku ako hrac
					for(int i=0; i<hracPozemku.getFirmy().size(); i++){
						if(hracPozemku.getFirmy().get(i).getPolicko() == hrac.getPolicko()){
							firmyPolicka.add(hracPozemku.getFirmy().get(i));
							poplatokF += hracPozemku.getFirmy().get(i).getPoplatok();
						}						
					}
					
					
					//ak su na policku vsetky pribuzne firmy karty, pripocitam priplatok a kartu odstranim
					boolean vsetky = false;
					// A firm earns its surcharge only if each of its first
					// getPocetPribuzFiriem()-1 related names matches a firm on this field. Cards
					// with a count of 1 or less never get one. After a surcharge the card is
					// removed and i is decremented so the next card is not skipped.
					for(int i=0; i<firmyPolicka.size(); i++){
						//pre kazdu kartu skontrolujem, ci su na policku aj jej pribuzne firmy
						kartaO = firmyPolicka.get(i);
						int pocetPribuzFiriem = kartaO.getPocetPribuzFiriem();
						if(pocetPribuzFiriem > 1){
							
							for(int k= 0; k<(pocetPribuzFiriem - 1); k++){
								vsetky = false;
								
								for(int j=0; j< firmyPolicka.size(); j++){
									if((kartaO.getNazovPribuzFirmy(k).compareTo(firmyPolicka.get(j).getNazovFirmy()))==0){ //ak hrac vlastni danu firmu
										vsetky = true;
									}
								}
								if(!vsetky){
									break;
								}
							}
							if(vsetky){
								poplatokF += kartaO.getPriplatok();
								firmyPolicka.remove(i--);
							}
						}
						
					}
				}
				
				// Example: a field fee of 100 and two firms here with fees 30 and 20 give 150.
				// With 120 in cash the dialog opens with 150, and no cash moves in this class.
				if(hrac.getHotovost() < (poplatokPM + poplatokF)){//nema dost penazi
					log.pridajZaznam(hrac.getMeno() + " vstúpil na pod. miesto hráča " + hracPozemku.getMeno() + ". Poplatok za podnik. miesto: " + (String.valueOf(poplatokPM)) + ",-€. " + "Poplatok za firmy: " + String.valueOf(poplatokF) + ",-€." + " (" + (poplatokPM + poplatokF) + ",-€" + ")");
					zvuk.fewMoney();
					dPB = new DialogPredajBankrot(dO.getVlastnik(), true, hp, poplatokPM + poplatokF, hracPozemku);
					dPB.setVisible(true);
					log.pridajZaznam(hrac.getMeno() + " nemá dostatok peňazí na zaplatenie poplatku.");
				}
				else{//plati
					hrac.hotovostMinus(poplatokPM + poplatokF);
					hracPozemku.hotovostPlus(poplatokPM + poplatokF);
					log.pridajZaznam(hrac.getMeno() + " vstúpil na pod. miesto hráča " + hracPozemku.getMeno() + ". Poplatok za podnik. miesto: " + (String.valueOf(poplatokPM)) + ",-€. " + "Poplatok za firmy: " + String.valueOf(poplatokF) + ",-€." + " (" + (poplatokPM + poplatokF) + ",-€" + ")");
					zvuk.platenie();
				}
			}
			else{//stoji
				log.pridajZaznam(hrac.getMeno() + " neplatí poplatok, pretože " + hracPozemku.getMeno() + " stojí.");
			}
		}
		else{//vlastni
			log.pridajZaznam(hrac.getMeno() + " našťastie vstúpil na vlastné podnik. miesto :))");
			zvuk.smiech();
		}
	}

}
