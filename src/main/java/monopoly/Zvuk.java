/*
 * Plays short bundled WAV sounds for game events. Each named method stores a file name and a
 * duration in the shared fields and then calls play(). play() loads that file from the classpath
 * root, starts it on the sun.audio player and blocks the calling thread for that duration in
 * milliseconds.
 */
package monopoly;

import java.io.IOException;
import java.io.InputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class Zvuk {
	private String filename;
	private int delay;
	
	//metóda pre prehravanie jednotlivých zvukov
	public void play() {
		try {
			//nacitaj subor zo zdrojov programu
			InputStream is = getClass().getResourceAsStream("/" + filename);
			//vytvor audio stream zo suboru
			AudioStream as = new AudioStream(is);
			//hraj pokial nieco je v streame
			AudioPlayer.player.start(as);
			//pockaj po dĺžku trvania zvuku
			try {
				// Starting the clip does not wait for it. This sleep makes each call return only
				// after the set time, for example 1720 ms for auach().
				AudioPlayer.sleep(delay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
		//pri chybe citania suboru vypis hlásenie
		catch (IOException e) {
			// Read errors are only printed, and the caller continues without sound.
			e.printStackTrace();
		}
	}

	//metódy pre vyvolanie jednotlivých zvukov
	public void panacik(){
		filename = "1.wav";
		delay = 150;
		play();
	}
	public void auach(){
		filename = "auach.wav";
		delay = 1720;
		play();
	}
	public void bankrot(){
		filename = "bankrot.wav";
		delay = 730;
		play();
	}	
	public void fewMoney(){
		filename = "fewMoney.wav";
		delay = 230;
		play();
	}
	public void kocka(){
		filename = "kocka.wav";
		delay = 1980;
		play();
	}
	public void kopa(){
		filename = "kopa.wav";
		delay = 250;
		play();
	}
	public void meepmeep(){
		filename = "meepmeep.wav";
		delay = 1200;
		play();
	}
	public void moneyMania(){
		filename = "moneyMania.wav";
		delay = 2790;
		play();
	}
	public void next(){
		filename = "next.wav";
		delay = 210;
		play();
	}
	public void otaznik(){
		filename = "otaznik.wav";
		delay = 1530;
		play();
	}
	public void paragraf(){
		filename = "paragraf.wav";
		delay = 180;
		play();
	}
	public void place(){
		filename = "place.wav";
		delay = 280;
		play();
	}
	public void platenie(){
		filename = "platenie.wav";
		delay = 660;
		play();
	}
	public void potlesk(){
		filename = "potlesk.wav";
		delay = 1650;
		play();
	}
	public void smiech(){
		filename = "smiech.wav";
		delay = 1560;
		play();
	}
	public void zvonceky(){
		filename = "zvonceky.wav";
		delay = 2570;
		play();
	}
	
}
