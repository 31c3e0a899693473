/*
 * Builds a shuffled deck of company cards from the comma-separated resource /kopaO.txt, one card
 * per line. The constructor loads it once. Cards are then read by index without being removed, or
 * taken as the whole list.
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

public class KopaOtaznik {

	private LinkedList<KartaOtaznik> kO = new LinkedList<KartaOtaznik>();
	
	public KopaOtaznik() {
		try {
			nacitajKarty();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void nacitajKarty() throws IOException {
		String text = new String();
		String nazovFirmy = new String();
		int cena;
		int pocetPribuzFiriem;
		int poplatok;
		int priplatok;
		try {
			InputStream is = this.getClass().getResourceAsStream("/kopaO.txt");
			InputStreamReader isr = new InputStreamReader (is);
			BufferedReader br = new BufferedReader (isr);
			
			while ((text = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(text, ",");
					nazovFirmy = st.nextToken();
					cena = Integer.valueOf(st.nextToken());
					pocetPribuzFiriem = Integer.valueOf(st.nextToken());
					// A line with count n carries n-1 related company names after the count, then
					// the surcharge. For example, count 3 means two names followed by one
					// surcharge.
					String[] nazvyPribuzFiriem = new String[2];
					if (pocetPribuzFiriem > 1) {
						for (int i=0; i<pocetPribuzFiriem-1; i++) {
							nazvyPribuzFiriem[i] = st.nextToken();	
						}
						priplatok = Integer.valueOf(st.nextToken());
					} else {
						// A count of 0 or 1 means no related companies. It is stored as 0, so the
						// card's drawing loop over count-1 names runs zero times.
						pocetPribuzFiriem = 0;
						nazvyPribuzFiriem = null;
						priplatok = 0;
					}
				// The base fee is half the price, using integer division: a price of 3001 gives
				// 1500.
				poplatok = cena/2;
				kO.add(new KartaOtaznik(nazovFirmy, cena, pocetPribuzFiriem, nazvyPribuzFiriem, poplatok, priplatok));
			}
			// The deck is shuffled once, after every line is read, so each game gets a random
			// index order.
			Collections.shuffle(kO,new Random());
			br.close();
			isr.close();
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	public KartaOtaznik getKartaOtaznik(int i) {
		return kO.get(i);
	}

	/**
	 * @return the kO
	 */
	public LinkedList<KartaOtaznik> getKO() {
		return kO;
	}
}
