/*
 * Builds a deck of cards from the classpath resource /kopaP.txt when constructed. Each line is
 * split on ';' into an upper-cased text and an action, and the resulting list is handed out
 * directly by getKP.
 */
package monopoly;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class KopaParagraf {
	
	private LinkedList<KartaParagraf> kP = new LinkedList<>();
	
	public KopaParagraf() {
		try {
			// An IOException is only printed, so the deck keeps whatever cards were read before
			// the failure.
			nacitajKarty();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The list is not cleared here, so a second call appends the same cards again.
	 */
	public void nacitajKarty() throws IOException {
		
		String text = new String();
		
		try {
			InputStream is = this.getClass().getResourceAsStream("/kopaP.txt");
			InputStreamReader isr = new InputStreamReader (is);
			BufferedReader br = new BufferedReader (isr);
			
			while ((text = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(text, ";");
					// The line "abc;x" gives text "ABC" and action "x". Tokens past the second are
					// ignored, and a line with fewer than two tokens, including an empty one,
					// throws NoSuchElementException.
					kP.add(new KartaParagraf(st.nextToken().toUpperCase(), st.nextToken()));	
					
			}
			br.close();
			isr.close();
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}


	public LinkedList<KartaParagraf> getKP() {
		return kP;
		
	}

}
