/*
 * Small centred dialog for the player on turn, offering two buttons: pay 15000 or accept
 * setStop(3). Either button closes the dialog.
 */
package monopoly;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DialogUnos extends Dialog implements ActionListener {
	private Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	final int tit = 29;
    
    Hrac hrac;
    Hraci hraci;
    HraciaPlocha hp;
    Draha draha;
    Zvuk zvuk;
    
    Button btZaplat;
    Button btStoj;
	
	public DialogUnos(Frame vlastnik, boolean modal, HraciaPlocha hp) {
		super(vlastnik, "", modal);
		this.setSize(230, 73);
		this.setLayout(null);
		this.setLocation(((int)screenSize.getWidth() - this.getWidth()) / 2, ((int)screenSize.getHeight() - this.getHeight()) / 2);
		
		this.hraci = hp.getHraci();
		this.hrac = hraci.getHraci().get(hraci.getHracNaRade() - 1);
		
		this.setTitle("Hráč: " + this.hrac.getMeno() + " - Únos!");
		this.setAlwaysOnTop(true);
		
		this.hp = hp;
		this.draha = hp.getDraha();
		this.zvuk = hp.getZvuk();

		this.btZaplat = new Button("Zaplatiť");
        this.btZaplat.setBounds(47, 37, 64, 24);
        this.btZaplat.addActionListener(this);
        this.add(btZaplat);
        
        this.btStoj = new Button("Stáť 3 kolá");
        this.btStoj.setBounds(119, 37, 64, 24);
        this.btStoj.addActionListener(this);
        this.add(btStoj);
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Zaplatiť") == 0) {
        	// Payment needs strictly more than 15000. With exactly 15000 the player gets
        	// setStop(3) instead of paying.
        	if (this.hrac.getHotovost() > 15000) {
        		this.hrac.hotovostMinus(15000);
    			this.zvuk.platenie();
        		this.dispose();
        	} else {
        		this.hrac.setStop(3);
        		this.dispose();
        	}
		} else {
			this.hrac.setStop(3);
    		this.dispose();
		}
	}
}
