/*
 * Rolls a die and keeps adding rolls while the total divides by six, so 6 then 3 gives 9.
 */
package monopoly;

import java.util.Random;

public class Kocka {
	Random nahoda = new Random();
	
	public int hod() {
		int hodnota = 0;
		do {
			hodnota += (nahoda.nextInt(6)+1); 
		} while (hodnota % 6 == 0);
		
		return hodnota;

	}
}
