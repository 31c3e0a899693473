/*
 * A card with a text and an action string, both set by the constructor and read only through
 * getters.
 */
package monopoly;

 public class KartaParagraf {
	private String text = "";
	private String akcia = "";
	
	
	public KartaParagraf (String text, String akcia) {
		this.text = text;
		this.akcia = akcia;
	}
	
	public String getText() {
		return text;
	}

	public String getAkcia() {
		return akcia;
	}
}
