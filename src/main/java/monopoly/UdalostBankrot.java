package monopoly;

//Udalost pri vstupe na policko bankrot
public class UdalostBankrot
{
	Hrac hrac;
	Hraci hraci;
	KopaPodnikMiesto kPM;
	KopaOtaznik kO;
	KartaPodnikMiesto kartaPM;
	Draha draha;
	Log log;
	
	/**
	 * Companies go first. Business places are taken only when the player has no companies, and
	 * bankruptcy comes only when neither is left.
	 */
	public UdalostBankrot(HraciaPlocha hp)	//hrac odovzda firmy, ak ziadne nema, odovzda podnikatelske miesta,
	{										//ak nema ani tie, zbankrotuje a vypadne z hry
		hraci = hp.getHraci();
		hrac = hraci.getHraci().get(hraci.getHracNaRade()-1);
		kPM = hp.getKPM();
		kO = hp.getKO();
		draha = hp.getDraha();
		log = hp.getLog();
		int policko;
		if (hrac.getPocetFiriem()>0)
		{
			while (!hrac.getFirmy().isEmpty())
			{
				// The purchase price leaves the player's wealth, and the card goes to the bottom
				// of the question-mark deck.
				hrac.majetokMinus(hrac.getFirmy().get(0).getCena());//od majetku sa odcita cena firmy
				kO.getKO().addLast(hrac.getFirmy().remove(0));//vratim firmu do balicka
			}
			log.pridajZaznam(hrac.getMeno()+" vstúpil na políčko BANKROT a musel odovzdať všetky firmy.");
		}
		else
		{
			if (hrac.getPocetPodnikMiest() > 0)
			{
				while (!hrac.getPodnikMiesta().isEmpty())
				{
					// Business places are stored as 1-based tile numbers; minus one gives the
					// draha index.
					policko = hrac.getPodnikMiesta().remove(0)-1;//cislo policka podnikatelskeho miesta
              		kartaPM = (KartaPodnikMiesto)draha.getDraha().get(policko);
	              	kPM.getkPM().addLast(kartaPM);				 				//vratim ho do balicka
	              	hrac.majetokMinus(kartaPM.getCena());
	              	// A new PolickoPodnikatel makes the tile free to buy again. It is built with
	              	// the 0-based index.
	              	draha.getDraha().set(policko, new PolickoPodnikatel(policko));	//teraz policko uz nie je zabrate
            	}
            	log.pridajZaznam(hrac.getMeno()+" vstúpil na políčko BANKROT a musel odovzdať všetky podnik. miesta.");
          	}
			else
			{
				hrac.setBankrot(true);				//hrac zbankrotoval, vypadne z hry
				log.pridajZaznam(hrac.getMeno()+" už nie je :D TOTÁLNE ZBANKROTOVAL :(");
			}
		}
	}
}
