package monopoly;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

//Trieda pre tooltipy
public class ToolTip
{
	private int x, y;							//poloha na ploche
	private int sirka, vyska;					//rozmery
	private Font font = new Font("Monospaced", Font.BOLD, 16);
	private FontMetrics fm;					//metriky fontu pre rozmery textu
	
	public void display(Graphics g, String text, int x, int y)
	{
		fm = g.getFontMetrics(font);
		sirka = fm.stringWidth(text)+6;
		vyska = fm.getAscent()+fm.getDescent();//najvyssi znak+najnizsi znak
		this.x = x-sirka/2;
		this.y = y;
		g.setColor(Color.white);
		g.fillRect(this.x,this.y,sirka,vyska);
		g.setFont(font);
		g.setColor(Color.black);
		g.drawRect(this.x,this.y,sirka,vyska);
		g.drawString(text, this.x+3, this.y+fm.getAscent());
	} 
	public int getX()//bod kde zacina tooltip
	{
		return x;
	}
	public int getY()
	{
		return y;
	}
	public int getSirka()
	{
		return sirka;
	}
	public int getVyska()
	{
		return vyska;
	}
}
