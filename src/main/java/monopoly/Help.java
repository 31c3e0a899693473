/*
 * Canvas that shows the help image scrolled vertically: paint draws help.png, shifted up by the
 * offset from setY, into an offscreen buffer and copies that buffer to the screen.
 */
package monopoly;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

public class Help extends Canvas{
    
    BufferedImage img;
    Image help;
    Grafika gf;
    private int y = 0;
    private Toolkit t;
    
    public Help(HraciaPlocha hp) {
        // Reuses the Grafika held by the board canvas, so help.png must already be loaded through
        // it.
        this.gf = hp.getPlatno().getGf();
    }

    public void setY(int y) {
        this.y = y;
    }
    
      public void checkOffscreenImage() {
        // getSize() je metoda Canvasu
        getSize();
        if (img == null) {
            // Created once at 850 by 2860 pixels and reused by each later paint.
            img = new BufferedImage(850, 2860, BufferedImage.TYPE_INT_ARGB);
        }
    }

    @Override
    public void paint(Graphics g) { // graphics context preberem ako argument toho komponentu
        if (g != null) {
            checkOffscreenImage();
            paintOffscreen(img.getGraphics());  // vykreslim do offscreen obrazka a ten potom do okna
            g.drawImage(img, 0, 0, null);
        }
    }
    
    public void paintOffscreen(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // Drawing at -y moves the image up: with y = 300, image row 300 lands at the top of the
        // buffer.
        g2d.drawImage(gf.getObrazky("help.png"), 0, -y, this );
    }
    

}
