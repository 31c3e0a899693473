/*
 * Loads a fixed set of fifteen game images from the classpath root into a map keyed by file name,
 * and hands them out on request. nacitajObrazky must run first. It fetches each image through the
 * default Toolkit, registers every one with a MediaTracker and blocks until loading ends. After
 * that, getObrazky looks images up by the same name, including its extension.
 */
package monopoly;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;

public class Grafika extends Okno {

    private File aktAdr;
    private FilterPripony fp;
    private String menoAktAdr;
    private String pripona;
    private String[] nazvyObr;
    private Toolkit t;
    private MediaTracker mt;
    // mapa nacitanych obrazkov podla nazvu suboru
    private HashMap<String, Image> obrazky = new HashMap<String, Image>();

    public Grafika(String pripona) {
        // Takes the working directory of the running JVM from the user.dir system property.
        menoAktAdr = System.getProperty("user.dir"); // get user.dir OS
        this.pripona = pripona;
        fp = new FilterPripony();
    }

    // interna classa implementujuca interface FilenameFilter
    // -> prijme iba subory obrazkoveho typu
    class FilterPripony implements FilenameFilter {

        /**
         * Accepts a name when ".jpg" or ".png" occurs anywhere after its first character, not only
         * at its end. So "a.png" and "a.png.bak" pass, while ".png" fails because the match sits
         * at index 0. The test is case sensitive, so "A.PNG" is rejected.
         */
        public boolean accept(File dir, String name) {
            if (name.lastIndexOf(".jpg") > 0 || name.lastIndexOf(".png") > 0) { // JPEG a PNG
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean nacitajObrazky() {
        boolean status = false;
        t = Toolkit.getDefaultToolkit();
        // MediaTracker tracks images against a Component, so Grafika, through Okno, has to be one.
        mt = new MediaTracker(this); // this -> komponent sledovany trackerom

        // nacitanie obrazkov z resources
        obrazky.put("bzuco.png", t.getImage(getClass().getResource("/bzuco.png")));
        // Keys are the bare file names, and callers of getObrazky must pass exactly these strings.
        obrazky.put("fi.png", t.getImage(getClass().getResource("/fi.png")));
        obrazky.put("help.png", t.getImage(getClass().getResource("/help.png")));
        obrazky.put("hn.png", t.getImage(getClass().getResource("/hn.png")));
        obrazky.put("hraciaplocha1024.jpg", t.getImage(getClass().getResource("/hraciaplocha1024.jpg")));
        obrazky.put("icon.png", t.getImage(getClass().getResource("/icon.png")));
        obrazky.put("mo.png", t.getImage(getClass().getResource("/mo.png")));
        obrazky.put("o.jpg", t.getImage(getClass().getResource("/o.jpg")));
        obrazky.put("or.png", t.getImage(getClass().getResource("/or.png")));
        obrazky.put("p.jpg", t.getImage(getClass().getResource("/p.jpg")));
        obrazky.put("pm.jpg", t.getImage(getClass().getResource("/pm.jpg")));
        obrazky.put("ru.png", t.getImage(getClass().getResource("/ru.png")));
        obrazky.put("se.png", t.getImage(getClass().getResource("/se.png")));
        obrazky.put("ze.png", t.getImage(getClass().getResource("/ze.png")));
        obrazky.put("zl.png", t.getImage(getClass().getResource("/zl.png")));
        
        // Toolkit.getImage returns at once and loading continues in the background. Giving every
        // image the same ID 1 lets a single waitForAll cover the whole set.
        mt.addImage(obrazky.get("bzuco.png"), 1);
        mt.addImage(obrazky.get("fi.png"), 1);
        mt.addImage(obrazky.get("help.png"), 1);
        mt.addImage(obrazky.get("hn.png"), 1);
        mt.addImage(obrazky.get("hraciaplocha1024.jpg"), 1);
        mt.addImage(obrazky.get("icon.png"), 1);
        mt.addImage(obrazky.get("mo.png"), 1);
        mt.addImage(obrazky.get("o.jpg"), 1);
        mt.addImage(obrazky.get("or.png"), 1);
        mt.addImage(obrazky.get("p.jpg"), 1);
        mt.addImage(obrazky.get("pm.jpg"), 1);
        mt.addImage(obrazky.get("ru.png"), 1);
        mt.addImage(obrazky.get("se.png"), 1);
        mt.addImage(obrazky.get("ze.png"), 1);
        mt.addImage(obrazky.get("zl.png"), 1);        

        try {
            // Returns once each tracked image has finished, been aborted or failed to load. A
            // failed image does not throw here, so status only records that the wait was not
            // interrupted.
            mt.waitForAll(); // cakanie na nacitanie vsetkych obrazkov
            status = true;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (status) {
            return true;
        } else {
            return false;
        }
    }

    // nacitane obrazky dodam na vyziadanie
    // kluc si vytiahnem zo zoznamu vyssie zadany
    public Image getObrazky(String key) {
        // Gives null for a name outside the loaded set, or when called before nacitajObrazky has
        // filled the map.
        return obrazky.get(key);
    }
}
