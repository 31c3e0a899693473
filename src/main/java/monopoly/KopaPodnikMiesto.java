/*
 * Builds a shuffled deck of business-place cards from the tab-separated resource /kopaPM.txt. Each
 * line holds a colour name, the number of places of that colour, and that many prices. One card is
 * made per price. Cards are dealt by removing them from the front.
 */
package monopoly;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Random;
import java.util.StringTokenizer;

public class KopaPodnikMiesto {
	
	private LinkedList<KartaPodnikMiesto> kPM = new LinkedList<>();
	
	public KopaPodnikMiesto () {
		try {
			nacitajKarty();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void nacitajKarty() throws IOException {
		String text = new String();
		String farba = new String();
		int poplatok;
		int cena;
		int pocVsetkych;
		try {
			InputStream is = this.getClass().getResourceAsStream("/kopaPM.txt");
			InputStreamReader isr = new InputStreamReader (is);
			BufferedReader br = new BufferedReader (isr);
			
			while ((text = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(text, "\t");
					farba = st.nextToken();
					// This count limits the loop that reads prices and is also stored on every
					// card of that colour.
					pocVsetkych = Integer.valueOf(st.nextToken());
					for (int i = 0; i<pocVsetkych; i++) {
						cena = Integer.valueOf(st.nextToken());					
						// The fee is a fifth of the price, rounded down: 2400 gives 480 and 99
						// gives 19.
						poplatok = cena/5;
						kPM.add(new KartaPodnikMiesto(farba,cena,poplatok,pocVsetkych));
					}				
			}
			Collections.shuffle(kPM,new Random());
			br.close();
			isr.close();
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	
	}
	
	public KartaPodnikMiesto getKartaPodnikMiesto() {
		// Removing the card means each one is dealt only once. On an empty deck, removeFirst
		// throws NoSuchElementException.
		return kPM.removeFirst();
	}

	/**
	 * @return the kPM
	 */
	public LinkedList<KartaPodnikMiesto> getkPM() {
		return kPM;
	}
}
