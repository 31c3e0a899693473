/*
 * Keeps log messages newest-first and draws up to 40 of them as white monospaced text.
 */
package monopoly;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

public class Log {
	private ArrayList<String> log = new ArrayList<String>();
	Font fLog = new Font("Monospaced", Font.BOLD, 12);
	//pridaj zaznam sa vklada vzdy na zaciatku zoznamu
	public void pridajZaznam(String s) {
		log.add(0,s);
	}
	/**
	 * Index 0 is always the most recently added entry.
	 */
	public String vyberZaznam(int index) {
		return log.get(index);
	}

	/**
	 * @return the log
	 */
	public ArrayList<String> getLog() {
		return log;
	}
	
	public void vykresliLog(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setFont(this.fLog);
		
		g2d.setColor(Color.white);
	    if (!log.isEmpty()) {
	    	int pocetZaznamov = log.size();
	    	// This caps drawing at 40 entries, while older entries stay in the list.
	    	if (pocetZaznamov>40) {
	    		pocetZaznamov = 40;
	    	}
	    	for (int i=0; i < pocetZaznamov ; i++) {
	    			// Rows are 12 px apart from y=260 at x=84, so entry 39 lands at y=728.
	    			g2d.drawString(vyberZaznam(i),84, 260 + 12 * i);
				}
			}
	    }    
}
