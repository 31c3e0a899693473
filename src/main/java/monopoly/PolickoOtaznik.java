package monopoly;

//Trieda pre policko s otaznikom
public class PolickoOtaznik
{
	private int cislo;									//index policka v Draha
	
	public PolickoOtaznik(int cislo)
	{
		this.cislo=cislo;
	}
}
