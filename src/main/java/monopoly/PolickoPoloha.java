/*
 * Reads the screen position and rotation angle of each of the 32 board squares from the
 * tab-separated resource when constructed, and returns them by square number so drawing code can
 * place and rotate player tokens.
 */
package monopoly;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class PolickoPoloha
{
	private int x[] = new int[32];
	private int y[] = new int[32];
	private double uhol[] = new double[32];
	
	public PolickoPoloha()
	{
		try
		{
			nacitajSuradnice();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	public void nacitajSuradnice() throws IOException
	{
		String text = new String();
		try
		{
			//kazdy riadok: x, y a uhol oddelene tabulatorom
			InputStream is = getClass().getResourceAsStream("/suradnice.txt");
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			int i = 0;
			// Line n of the resource fills array slot n-1, so file order must match square order;
			// the arrays hold 32 lines.
			while ((text=br.readLine()) != null)
			{
				StringTokenizer st = new StringTokenizer(text, "\t");
				x[i] = Integer.valueOf(st.nextToken());
				y[i] = Integer.valueOf(st.nextToken());
				uhol[i] = Double.valueOf(st.nextToken());
				i++;
			}
			br.close();
			isr.close();
			is.close();
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
	}
	public int getX(int index)
	{
		// Squares are numbered from 1, so square 1 reads slot 0.
		return x[index-1];
	}
	public int getY(int index)
	{
		return y[index-1];
	}
	public double getUhol(int index)
	{
		return uhol[index-1];
	}
}
