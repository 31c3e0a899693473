/*
 * Lets the current player raise cash to cover sumaZaplatit, which is owed to prijemca, or to the
 * bank when prijemca is null, by selling business places and the firms on them. The left pair of
 * lists shows the seller's places and, once a place is picked, its firms. The right pair shows the
 * same for the buyer picked in chHraci. Each sale moves cash, asset value and ownership between
 * Hrac objects, updates the Draha board or the card decks, logs the sale, then calls
 * aktualizujUdaje and redraws. Closing pays the debt only if cash suffices, while declaring
 * bankruptcy returns every holding to the decks and hands over the remaining cash.
 */
package monopoly;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JLabel;

public class DialogPredajBankrot extends Dialog implements ActionListener, ItemListener {
	private Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	final int tit = 29;
	
	/**
	 * Scratch values shared by the action handlers: policko holds a board field number, index
	 * holds a position in a firm list, and zmluvnaCena holds the parsed contract price.
	 */
	int policko = 0;
	int index = 0;
	int sumaZaplatit = 0;
	int zmluvnaCena = 0;
    
    Hrac hrac;
    /**
     * Player selected in chHraci as the other side of a sale; aktualizujUdaje and the choice
     * listener reassign it.
     */
    Hrac kupujuci;
    /**
     * Receives the payment and, on bankruptcy, the leftover cash; null means the money goes to the
     * bank.
     */
    Hrac prijemca;
    Hraci hraci;
    HraciaPlocha hp;
    Draha draha;
    KartaPodnikMiesto kartaPM;
    KartaOtaznik kartaO;
    KopaPodnikMiesto kPM;
    KopaOtaznik kO;
    Platno pl;
    Log log;
    Zvuk zvuk;
    /**
     * Map a list row to a board field number for zoznamPM and zoznamPM2, so itemStateChanged can
     * find the firms on the selected place.
     */
    HashMap<Integer, Integer> podnikMiesta;
    HashMap<Integer, Integer> podnikMiesta2;
    
    JLabel jl;
    Button btBanke;
    Button btPredaj;
    Button btBankrot;
    Button btZatvor;
    Label laHotovost;
    Label laPM;
    Label laF;
    Label laHotovost2;
    Label laPM2;
    Label laF2;
    Label laInfo;
    Label laCena;
    TextField tfCena;
    List zoznamPM;
    List zoznamF;
    List zoznamPM2;
    List zoznamF2;
    Choice chHraci;
	
	public DialogPredajBankrot(Frame vlastnik, boolean modal, HraciaPlocha hp, int sumaZaplatit, Hrac prijemca) {
		super(vlastnik, "", modal);
		setSize(624, 267);
		setLayout(null);
		setBackground(new Color(240, 200, 130));
		// Centres the dialog; for example, on a 1920-pixel-wide screen x = (1920 - 624) / 2 = 648.
		setLocation(((int)screenSize.getWidth() - this.getWidth()) / 2, ((int)screenSize.getHeight() - this.getHeight()) / 2);
		
		this.hraci = hp.getHraci();
		// getHracNaRade is used as a 1-based number here, so one is subtracted to index the player
		// list.
		this.hrac = hraci.getHraci().get(hraci.getHracNaRade() - 1);
		
		this.sumaZaplatit = sumaZaplatit;
				
		this.setTitle(this.hrac.getMeno() + " - predaj podnik. miest/firiem (suma k úhrade: " + String.valueOf(sumaZaplatit) + ",-€)");
		this.setAlwaysOnTop(true);
		
		this.hp = hp;
		this.prijemca = prijemca;
		this.draha = hp.getDraha();
		this.pl = hp.getPlatno();
		this.kPM = hp.getKPM();
		this.kO = hp.getKO();
		this.log = hp.getLog();
        this.zvuk = hp.getZvuk();
        
        this.podnikMiesta = new HashMap<Integer, Integer>();
        this.podnikMiesta2 = new HashMap<Integer, Integer>();
		
		// Filled here with every other player, then rebuilt by aktualizujUdaje at the end of the
		// constructor, which also drops bankrupt players.
		this.chHraci = new Choice();
		this.chHraci.setBounds(320, 37, 96, 24);
		for (int i = 0; i < hraci.getPocetHracov(); i++) {
			if (!this.hraci.getHraci().get(i).equals(this.hrac)) {
				this.chHraci.add(this.hraci.getHraci().get(i).getMeno());
			}
		}
		this.chHraci.addItemListener(this);
		this.add(this.chHraci);
		
		this.laHotovost = new Label("Hotovosť: ");
		this.laHotovost.setBounds(12, 37, 200, 24);
		this.add(laHotovost);
		
		this.laHotovost2 = new Label("Hotovosť: ");
		this.laHotovost2.setBounds(424, 37, 200, 24);
		this.add(laHotovost2);
		
		this.laPM = new Label("Podnikateľské miesta:");
		this.laPM.setBounds(12, 61, 128, 24);
		this.add(laPM);
		
		this.laF = new Label("Firmy:");
		this.laF.setBounds(148, 61, 64, 24);
		this.add(laF);
		
		this.laPM2 = new Label("Podnikateľské miesta:");
		this.laPM2.setBounds(320, 61, 128, 24);
		this.add(laPM2);
		
		this.laF2 = new Label("Firmy:");
		this.laF2.setBounds(456, 61, 64, 24);
		this.add(laF2);
		
		this.zoznamPM = new List(6);
		this.zoznamPM.setBounds(12, 85, 128, 94);
		this.zoznamPM.addItemListener(this);
		this.add(zoznamPM);
		
		this.zoznamF = new List(6);
		this.zoznamF.setBounds(148, 85, 156, 94);
		this.add(zoznamF);
		
		this.zoznamPM2 = new List(6);
		this.zoznamPM2.setBounds(320, 85, 128, 94);
		this.zoznamPM2.addItemListener(this);
		this.add(zoznamPM2);
		
		this.zoznamF2 = new List(6);
		this.zoznamF2.setBounds(456, 85, 156, 94);
		this.add(zoznamF2);
		
		this.laCena = new Label("Zmluvná cena:");
		this.laCena.setBounds(12, 183, 84, 24);
		this.add(laCena);
		
		this.tfCena = new TextField(8);
		this.tfCena.setBounds(96, 183, 64, 24);
		this.add(tfCena);
				
		this.laInfo = new Label("");
		this.laInfo.setBounds(12, 207, 600, 24);
		this.add(laInfo);
		
		this.btPredaj = new Button("Predať hráčovi");
		this.btPredaj.setBounds(12, 231, 96, 24);
		this.btPredaj.addActionListener(this);
		this.add(btPredaj);
		
		this.btBanke = new Button("Predať BANKE za 50%");
		this.btBanke.setBounds(116, 231, 144, 24);
		this.btBanke.addActionListener(this);
		this.add(btBanke);
		
		this.btBankrot = new Button("Vyhlásiť BANKROT!");
		this.btBankrot.setBounds(268, 231, 128, 24);
		this.btBankrot.addActionListener(this);
		this.add(btBankrot);
		
		this.btZatvor = new Button("Koniec predaja");
		this.btZatvor.setBounds(516, 231, 96, 24);
		this.btZatvor.addActionListener(this);
		this.add(btZatvor);
		
		aktualizujUdaje();
	}
	
	/**
	 * Refreshes both sides from the model. Rebuilding chHraci leaves its first entry selected, so
	 * after every sale the buyer resets to the first non-bankrupt other player. Field numbers are
	 * one higher than their Draha index, so field 12 is read from draha index 11.
	 */
	public void aktualizujUdaje() {
		this.chHraci.removeAll();
		for (int i = 0; i < this.hraci.getPocetHracov(); i++) {
			if (!this.hraci.getHraci().get(i).isBankrot() && !this.hraci.getHraci().get(i).equals(this.hrac)) {
				this.chHraci.add(this.hraci.getHraci().get(i).getMeno());
			}
		}
		this.kupujuci = this.hraci.getHraci().get(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()));
		
		this.laHotovost.setText("Hotovosť: " + String.valueOf(this.hrac.getHotovost()) + ",-€");
		
		this.zoznamPM.removeAll();
		for (int i = 0; i < this.hrac.getPocetPodnikMiest(); i++) {
			this.kartaPM = (KartaPodnikMiesto)this.draha.getDraha().get(this.hrac.getPodnikMiesta().get(i) - 1);
			this.zoznamPM.add(String.valueOf(kartaPM.getCisloPolicka()) + ".-> " + String.valueOf(this.kartaPM.getCena()) + ",-€");
			this.podnikMiesta.put(i, this.kartaPM.getCisloPolicka());
        }
		
		// The seller's firm list stays empty until a place is selected again and itemStateChanged
		// refills it.
		this.zoznamF.removeAll();
		
		this.zoznamF.deselect(this.zoznamF.getSelectedIndex());
		this.zoznamPM.deselect(this.zoznamPM.getSelectedIndex());
		
		this.zoznamPM2.removeAll();
		this.zoznamF2.removeAll();
		this.laHotovost2.setText("Hotovosť: " + String.valueOf(this.kupujuci.getHotovost()) + ",-€");
		for (int i = 0; i < this.kupujuci.getPocetPodnikMiest(); i++) {
			this.kartaPM = (KartaPodnikMiesto)this.draha.getDraha().get(this.kupujuci.getPodnikMiesta().get(i) - 1);
			this.zoznamPM2.add(String.valueOf(kartaPM.getCisloPolicka()) + ".-> " + String.valueOf(this.kartaPM.getCena()) + ",-€");
			this.podnikMiesta2.put(i, this.kartaPM.getCisloPolicka());
        }
	}
	
	/**
	 * Dispatches on the button label, so the strings compared here must match the labels set in
	 * the constructor exactly.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Koniec predaja") == 0) {
			// The debt is settled only here. With too little cash the dialog stays open so more
			// can be sold. With no prijemca the amount is only deducted and nothing is logged.
			if (this.hrac.getHotovost() < this.sumaZaplatit) {
        		this.laInfo.setText(this.hrac.getMeno() + " nemá dostatok hotovosti pre uhradenie poplatku!");
    			this.zvuk.fewMoney();
        	} else {
        		this.hrac.hotovostMinus(this.sumaZaplatit);
        		if (this.prijemca != null) {
            		this.prijemca.hotovostPlus(this.sumaZaplatit);
            		this.log.pridajZaznam(this.hrac.getMeno() + " uhradil poplatok vo výške " + String.valueOf(this.sumaZaplatit) + ",-€.");
            		this.zvuk.platenie();
            	}
        		this.dispose();
        	}
		}
		if (e.getActionCommand().compareTo("Predať hráčovi") == 0) {
			// A selected firm moves to the buyer, onto the buyer's place selected in zoznamPM2;
			// without that selection nothing happens.
			if (this.zoznamF.getSelectedItem() != null) {
				if (this.zoznamPM2.getSelectedItem() != null) {
					this.policko = this.kupujuci.getPodnikMiesta().get(this.zoznamPM2.getSelectedIndex());
					// Matches the firm by checking whether the list text contains its name; if
					// several names match, the last one wins.
					for (int i = 0; i < this.hrac.getPocetFiriem(); i++) {
						if (this.zoznamF.getSelectedItem().contains(this.hrac.getFirmy().get(i).getNazovFirmy())) {
							this.kartaO = this.hrac.getFirmy().get(i);
							this.index = i;
						}
					}
					if (this.tfCena.getText().compareTo("") != 0) {
						// Text that is not a number makes Integer.valueOf throw
						// NumberFormatException before anything is transferred.
						this.zmluvnaCena = Integer.valueOf(this.tfCena.getText());
						if (this.kupujuci.getHotovost() >= this.zmluvnaCena) {
							this.kupujuci.hotovostMinus(this.zmluvnaCena);
							// Asset value moves at the card price, not the contract price; for
							// example, a contract of 500 for a card worth 2000 moves 500 of cash
							// but 2000 of majetok.
							this.kupujuci.majetokPlus(this.kartaO.getCena());
							this.hrac.hotovostPlus(this.zmluvnaCena);
							this.hrac.majetokMinus(this.kartaO.getCena());
				    		this.kartaO.setPolicko(this.policko);
							// The firm's owner is set to the MenoToIndex value as it stands,
							// whereas place cards below get that value plus one.
							this.kartaO.setVlastnik(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()));
				    		this.kupujuci.getFirmy().add(this.hrac.getFirmy().remove(this.index));
				    		this.laInfo.setText(this.hrac.getMeno() + " predal firmu: " + this.kartaO.getNazovFirmy() + " hráčovi " + this.kupujuci.getMeno() + " za zmluvnú cenu.");
				    		this.log.pridajZaznam(this.laInfo.getText());
				    		this.tfCena.setText("");
						}
					} else {
						// Without a contract price the card price is charged.
						if (this.kupujuci.getHotovost() >= this.kartaO.getCena()) {
							this.kupujuci.hotovostMinus(this.kartaO.getCena());
							this.kupujuci.majetokPlus(this.kartaO.getCena());
							this.hrac.hotovostPlus(this.kartaO.getCena());
							this.hrac.majetokMinus(this.kartaO.getCena());
				    		this.kartaO.setPolicko(this.policko);
							this.kartaO.setVlastnik(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()));
				    		this.kupujuci.getFirmy().add(this.hrac.getFirmy().remove(this.index));
				    		this.laInfo.setText(this.hrac.getMeno() + " predal firmu: " + this.kartaO.getNazovFirmy() + " hráčovi " + this.kupujuci.getMeno() + ".");
				    		this.log.pridajZaznam(this.laInfo.getText());
						}
					}
					// Refresh, redraw and sound run whether or not the buyer could pay.
					this.aktualizujUdaje();
		    		this.hp.kresli();
					this.zvuk.platenie();
				}
			} else {
				// A place is sold to a player only while no firm is listed for it.
				if (this.zoznamF.getItemCount() == 0) {
					// The selected row of zoznamPM indexes the seller's place list directly,
					// because aktualizujUdaje builds the display from that list in the same order.
					this.kartaPM = (KartaPodnikMiesto)this.draha.getDraha().get(this.hrac.getPodnikMiesta().get(this.zoznamPM.getSelectedIndex()) - 1);
					if (this.tfCena.getText().compareTo("") != 0) {
						this.zmluvnaCena = Integer.valueOf(this.tfCena.getText());
						if (this.kupujuci.getHotovost() >= this.zmluvnaCena) {
							this.kartaPM.setVlastnik(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()) + 1);
							this.kupujuci.hotovostMinus(this.zmluvnaCena);
							this.kupujuci.majetokPlus(this.kartaPM.getCena());
							this.hrac.hotovostPlus(this.zmluvnaCena);
							this.hrac.majetokMinus(this.kartaPM.getCena());
				    		this.hrac.getPodnikMiesta().remove(this.zoznamPM.getSelectedIndex());
				    		this.kupujuci.getPodnikMiesta().add(this.kartaPM.getCisloPolicka());
				    		// Both place lists are kept sorted by field number, so the rows built
				    		// from them stay in ascending field order.
				    		Collections.sort(this.hrac.getPodnikMiesta());
				    		Collections.sort(this.kupujuci.getPodnikMiesta());
				    		this.laInfo.setText(this.hrac.getMeno() + " predal podnik. miesto p." + String.valueOf(this.kartaPM.getCisloPolicka()) + " hráčovi " + this.kupujuci.getMeno() + " za zmluvnú cenu.");
				    		this.log.pridajZaznam(this.laInfo.getText());
						}
					} else {
						if (this.kupujuci.getHotovost() >= this.kartaPM.getCena()) {
							this.kartaPM.setVlastnik(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()) + 1);
							this.kupujuci.hotovostMinus(this.kartaPM.getCena());
							this.kupujuci.majetokPlus(this.kartaPM.getCena());
							this.hrac.hotovostPlus(this.kartaPM.getCena());
							this.hrac.majetokMinus(this.kartaPM.getCena());
				    		this.hrac.getPodnikMiesta().remove(this.zoznamPM.getSelectedIndex());
				    		this.kupujuci.getPodnikMiesta().add(this.kartaPM.getCisloPolicka());
				    		Collections.sort(this.hrac.getPodnikMiesta());
				    		Collections.sort(this.kupujuci.getPodnikMiesta());
				    		this.laInfo.setText(this.hrac.getMeno() + " predal podnik. miesto p." + String.valueOf(this.kartaPM.getCisloPolicka()) + " hráčovi " + this.kupujuci.getMeno() + ".");
				    		this.log.pridajZaznam(this.laInfo.getText());
						}
					}
					this.aktualizujUdaje();
		    		this.hp.kresli();
					this.zvuk.platenie();
				} else {
					this.laInfo.setText("Podnik. miesto obsahuje ešte firmy!");
				}
			}
		}
		if (e.getActionCommand().compareTo("Predať BANKE za 50%") == 0) {
			// Bank sales need a place selected. A place with no listed firms is sold itself;
			// otherwise only a selected firm is sold, and if none is selected nothing happens.
			if (this.zoznamPM.getSelectedItem() != null) {
				this.policko = this.hrac.getPodnikMiesta().get(this.zoznamPM.getSelectedIndex());
				if (this.zoznamF.getItemCount() == 0) {
					this.kartaPM = (KartaPodnikMiesto)this.draha.getDraha().get(this.policko - 1); 
					// Pays half the card price using integer division, so 3001 gives 1500, while
					// the full price is removed from majetok.
					this.hrac.hotovostPlus(this.kartaPM.getCena() / 2);
					this.hrac.majetokMinus(this.kartaPM.getCena());
					this.hrac.getPodnikMiesta().remove(this.zoznamPM.getSelectedIndex());
					// The card goes to the end of the business-place deck, and the board slot gets
					// a new PolickoPodnikatel so it no longer holds this card.
					this.kPM.getkPM().addLast(this.kartaPM);
					this.draha.getDraha().set(this.policko - 1, new PolickoPodnikatel(this.policko - 1));
		    		this.aktualizujUdaje();
		    		this.laInfo.setText(this.hrac.getMeno() + " predal banke podnik. miesto p." + String.valueOf(this.policko) + " za polovičnú cenu.");
		    		this.log.pridajZaznam(this.laInfo.getText());
		    		this.hp.kresli();
					this.zvuk.platenie();
				} else if (this.zoznamF.getSelectedItem() != null) {
					// Firm items read as name, space, price, so cutting at the last space leaves
					// the firm name.
					this.index = this.hrac.NazovFirmyToIndex(this.zoznamF.getSelectedItem().substring(0, this.zoznamF.getSelectedItem().lastIndexOf(" ")));
		    		this.kartaO = this.hrac.getFirmy().remove(this.index); 
		    		this.hrac.hotovostPlus(this.kartaO.getCena() / 2);
		    		this.hrac.majetokMinus(this.kartaO.getCena());
		    		this.kO.getKO().addLast(this.kartaO);
		    		Collections.sort(this.hrac.getPodnikMiesta());
		    		this.aktualizujUdaje();
		    		this.laInfo.setText(this.hrac.getMeno() + " predal banke firmu: " + this.kartaO.getNazovFirmy() + " za polovičnú cenu.");
		    		this.log.pridajZaznam(this.laInfo.getText());
		    		this.hp.kresli();
					this.zvuk.platenie();
				}
			} else {
				this.laInfo.setText("Vyber nejaké podnikateľské miesto!");
			}
    	}
		// Returns every firm and place to the decks, resets each place slot on the board, zeroes
		// majetok and passes any remaining cash to prijemca or the bank; sumaZaplatit itself is
		// not charged.
		if (e.getActionCommand().compareTo("Vyhlásiť BANKROT!") == 0) {
			if (this.hrac.getPocetFiriem() > 0) {
	    		while (!this.hrac.getFirmy().isEmpty()) {
	    			this.kO.getKO().addLast(this.hrac.getFirmy().remove(0));
	    		}
			}
			if (this.hrac.getPocetPodnikMiest() > 0) {
	    		while (!this.hrac.getPodnikMiesta().isEmpty()) {
	    			// This local policko is already the 0-based Draha index and shadows the field
	    			// of the same name.
	    			int policko = this.hrac.getPodnikMiesta().remove(0) - 1;
	    			this.kPM.getkPM().addLast((KartaPodnikMiesto)this.draha.getDraha().get(policko));
	    			this.draha.getDraha().set(policko, new PolickoPodnikatel(policko));
	    		}
			}
    		this.hrac.setBankrot(true);
    		this.hrac.setMajetok(0);
    		if (this.hrac.getHotovost() > 0) {
    			int zvysok = this.hrac.getHotovost();
    			if (this.prijemca != null) {
    				this.prijemca.hotovostPlus(this.hrac.getHotovost());
    				this.hrac.hotovostMinus(this.hrac.getHotovost());
    				this.log.pridajZaznam(this.hrac.getMeno() + " odovzdal hráčovi " + this.prijemca.getMeno() + " zvyšok hotovosti (" + String.valueOf(zvysok) + ",-€).");
            	} else {
            		this.hrac.hotovostMinus(this.hrac.getHotovost());
            		this.log.pridajZaznam(this.hrac.getMeno() + " odovzdal banke zvyšok hotovosti (" + String.valueOf(zvysok) + ",-€).");
            	}
    		}
    		this.aktualizujUdaje();
    		this.log.pridajZaznam(this.hrac.getMeno() + " už nie je :D TOTÁLNE ZBANKROTOVAL :(");
    		this.hp.kresli();
    		this.zvuk.auach();
    		this.dispose();
        }
	}
	/**
	 * Picking a place on either side lists the firms whose getPolicko equals that place's field
	 * number, looked up by row in podnikMiesta or podnikMiesta2. Picking a player in chHraci swaps
	 * the buyer and refills the buyer's place list and cash label.
	 */
	public void itemStateChanged(ItemEvent e) {
        if(e.getSource().equals(this.zoznamPM)) {
        	this.zoznamF.removeAll();
        	for (int i = 0; i < this.hrac.getFirmy().size(); i++) {
        		if (this.hrac.getFirmy().get(i).getPolicko() == this.podnikMiesta.get(this.zoznamPM.getSelectedIndex())) {
        			this.zoznamF.add(this.hrac.getFirmy().get(i).getNazovFirmy() + " " + String.valueOf(this.hrac.getFirmy().get(i).getCena()) + ",-€");
        		}
        	}
        }
        if(e.getSource().equals(this.zoznamPM2)) {
        	this.zoznamF2.removeAll();
        	for (int i = 0; i < this.kupujuci.getFirmy().size(); i++) {
        		if (this.kupujuci.getFirmy().get(i).getPolicko() == this.podnikMiesta2.get(this.zoznamPM2.getSelectedIndex())) {
        			this.zoznamF2.add(this.kupujuci.getFirmy().get(i).getNazovFirmy() + " " + String.valueOf(this.kupujuci.getFirmy().get(i).getCena()) + ",-€");
        		}
        	}
        }
        if(e.getSource().equals(this.chHraci)) {
        	this.zoznamPM2.removeAll();
        	this.kupujuci = this.hraci.getHraci().get(this.hraci.MenoToIndex(this.chHraci.getSelectedItem()));
    		for (int i = 0; i < this.kupujuci.getPocetPodnikMiest(); i++) {
    			this.kartaPM = (KartaPodnikMiesto)this.draha.getDraha().get(this.kupujuci.getPodnikMiesta().get(i) - 1);
    			this.zoznamPM2.add(String.valueOf(kartaPM.getCisloPolicka()) + ".-> " + String.valueOf(this.kartaPM.getCena()) + ",-€");
    			this.podnikMiesta2.put(i, this.kartaPM.getCisloPolicka());
            }
    		this.laHotovost2.setText("Hotovosť: " + String.valueOf(this.kupujuci.getHotovost()) + ",-€");
        }
    }
}
