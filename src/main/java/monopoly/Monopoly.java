/*
 * Creates the fixed-size undecorated game window, builds the board and its drawing canvas, links
 * them both ways, and centres the window on screen; main shows it.
 */
package monopoly;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Monopoly extends Okno{

	Dimension screenSize;
	Image icon;

	HraciaPlocha hp;
	Platno pl;
	Button bt;

	public Monopoly() {

		setSize(977, 768);
		setResizable(false);
		setUndecorated(true);
		setLayout(new BorderLayout());
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/icon.png"));
		setIconImage(icon);
		
		hp = new HraciaPlocha();
		pl = new Platno(hp);
		
		// The canvas gets the board in its constructor and the board gets the canvas here, so both
		// must exist before this call.
		hp.prepojSPlatnom(pl); // prepojenie hracej plochy s platnom

		add(pl, BorderLayout.CENTER); // dodanie platna

		// Centring uses the 977x768 size set above. On a 1920x1080 screen the corner lands at
		// (471, 156).
		setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) / 2);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole process.
				System.exit(0);
			}
		});
	}

	public static void main(String[] args) {
		Monopoly hra = new Monopoly();
		hra.setVisible(true);
	}
}
