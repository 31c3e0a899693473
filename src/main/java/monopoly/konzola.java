/*
 * Developer console that prints game data for checking. nacitajObrazky lists the files in the Data
 * folder under the working directory whose names end with the given suffix, sorted by name. main
 * then prints the paragraph, business-field and question-mark card decks, and the type of each of
 * the 32 track positions.
 */
package monopoly;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

//trieda na pouzitie pri programovani
public class konzola {
	
	private File aktAdr;
	private FilterPripony fp;
	private String menoAktAdr = System.getProperty("user.dir");
	private String pripona;
	private String nazvyObr[];
	
	public konzola(String pripona){
		this.pripona = pripona;
		fp = new FilterPripony();
	}
	class FilterPripony implements FilenameFilter{
		public boolean accept(File dir, String name) {
			// lastIndexOf > 0 rejects a name that is only the suffix. For ".jpg", "a.jpg" gives 1
			// and passes, while ".jpg" gives 0 and fails.
			if (name.lastIndexOf(pripona) > 0 && name.endsWith(pripona)){
		      return true;
		    }
		    else {
		      return false;
		    }
		}
	}
	
	public void nacitajObrazky(){
		aktAdr = new File(menoAktAdr+File.separator+"Data");
		nazvyObr = aktAdr.list(fp);
		// list returns null when Data is missing or is not a directory.
		if (nazvyObr == null)//priecinok Data nie je v aktualnom adresari
			return;
		// Arrays.asList is backed by the array, so this sorts nazvyObr itself.
		Collections.sort(Arrays.asList(nazvyObr));
		for(int i=0; i< nazvyObr.length; i++){
			System.out.println(aktAdr + File.separator + nazvyObr[i]);
		}
	}
	public static void main(String[] Args) throws IOException{
		konzola con = new konzola(".jpg");
		con.nacitajObrazky();
		KopaParagraf kP = new KopaParagraf();
		for(int i=0; i<19; i++){
			KartaParagraf kartap = kP.getKP().getFirst();
			System.out.println(kartap.getText());
		}
		KopaPodnikMiesto kPM = new KopaPodnikMiesto();
		for(int i=0; i<25; i++){
			KartaPodnikMiesto kartapm = kPM.getKartaPodnikMiesto();
			System.out.println(kartapm.getPocetVsetkych() + " " + kartapm.getFarba() + " " + kartapm.getCena() + " " +kartapm.getPoplatok());
		}
		KopaOtaznik kO = new KopaOtaznik();
		for(int i=0; i<34; i++){
			KartaOtaznik kartao = kO.getKartaOtaznik(i);
			System.out.println(kartao.getNazovFirmy() + " " + kartao.getCena() + " " + kartao.getPocetPribuzFiriem());
			
			// Prints getPocetPribuzFiriem()-1 related names, the same count UdalostVstupNaPM
			// checks before adding a surcharge.
			for(int j=0; j< (kartao.getPocetPribuzFiriem()-1); j++){
				System.out.print(kartao.getNazovPribuzFirmy(j) + " ");
			}
			System.out.println(kartao.getPoplatok() +" " + kartao.getPriplatok());
			System.out.println();
		}
			
		Draha draha = new Draha();
		// Track indices here are 0-based. UdalostVstupNaPM subtracts 1 from the player's field
		// number before the same lookup.
		for(int i=0; i<32; i++){
			if(draha.getDraha().get(i) instanceof PolickoBankrot){
				System.out.println(String.valueOf(i) + "Bankrot");
			}
			if(draha.getDraha().get(i) instanceof PolickoOtaznik){
				System.out.println(String.valueOf(i) + "Otaznik");
			}
			if(draha.getDraha().get(i) instanceof PolickoParagraf){
				System.out.println(String.valueOf(i) + "Paragraf");
			}
			if(draha.getDraha().get(i) instanceof KartaPodnikMiesto){
				KartaPodnikMiesto kartapm =(KartaPodnikMiesto) draha.getDraha().get(i); 
				System.out.println(kartapm.getFarba() + " " + kartapm.getCena() + " " + kartapm.getPoplatok());
			}
			
		}
		
		for(int i=0; i< kPM.getkPM().size(); i++){
			System.out.println(kPM.getkPM().get(i).getFarba());
		}
		
	
	}
	
	
}
