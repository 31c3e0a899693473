// Náhrada za triedu sun.audio.AudioPlayer, ktorú Java 9 odstránila.
// Prehrá AudioStream cez javax.sound.sampled.Clip a nečaká na koniec;
// bez zvukového výstupu nezahrá nič.
package sun.audio;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

public class AudioPlayer extends Thread
{
	public static final AudioPlayer player = new AudioPlayer();

	private AudioPlayer()
	{
	}

	public void start(InputStream in)
	{
		try
		{
			Clip clip = AudioSystem.getClip();
			clip.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP)
					clip.close();
			});
			clip.open(((AudioStream)in).zvuk);
			clip.start();
		}
		catch (LineUnavailableException | IllegalArgumentException | IOException e)
		{
			//bez zvukoveho vystupu sa nehra nic
		}
	}
}
