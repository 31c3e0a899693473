package monopoly;

//Trieda pre policko paragraf
public class PolickoParagraf
{
	private int cislo;									//index policka v Draha
	
	public PolickoParagraf(int cislo)
	{
		this.cislo=cislo;
	}
}
