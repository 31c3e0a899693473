package monopoly;

//Trieda pre policko podnikatel(pri vytvoreni nie je obsadene)
public class PolickoPodnikatel
{
	private int cislo;									//index policka v Draha
	private boolean obsadene;							//logicka premenna urcuje, ci je policko obsadene
	
	public PolickoPodnikatel(int cislo)
	{
		this.cislo=cislo;
		obsadene = false;
	}
    public boolean JeObsadene()
    {
    	return obsadene;
    }
}
