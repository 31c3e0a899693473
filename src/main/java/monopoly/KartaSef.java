package monopoly;

import java.awt.Color;

public class KartaSef {
	private Color farba; // farba na ktorom moze sef pohnut
	private int priplatok; // priplatok za dane podnikove miesto
	private String vlastnik = ""; // nazac majitela sefa
	
	public KartaSef (Color farba, int priplatok) {
		this.farba = farba;
		this.priplatok = priplatok;
	}

	public Color getFarba() {
		return farba;
	}

	public int getPriplatok() {
		return priplatok;
	}
	
	// priradi sefa k hracovi
	public void privlastnitSefa(String menoHraca) {
		this.vlastnik = menoHraca;
	}
	
	// zrusi vlastnictvo sefa
	public void zrusVlastnictvo() {
		this.vlastnik = "";
	}
}
