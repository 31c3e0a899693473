package monopoly;

//Trieda pre policko bankrot
public class PolickoBankrot
{
	private int cislo;									//index policka v Draha
	
	public PolickoBankrot(int cislo)
	{
		this.cislo=cislo;
	}
}
