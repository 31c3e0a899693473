// Náhrada za triedu sun.audio.AudioStream, ktorú Java 9 odstránila.
// Dekóduje WAV cez javax.sound.sampled.
package sun.audio;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioStream extends FilterInputStream
{
	final AudioInputStream zvuk;

	public AudioStream(InputStream in) throws IOException
	{
		this(dekoduj(in));
	}

	private AudioStream(AudioInputStream zvuk)
	{
		super(zvuk);
		this.zvuk = zvuk;
	}

	private static AudioInputStream dekoduj(InputStream in) throws IOException
	{
		try
		{
			return AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		}
		catch (UnsupportedAudioFileException e)
		{
			throw new IOException(e);
		}
	}
}
