/*
 * Draws a fixed 336x144 about panel into an offscreen image and then copies that image onto the
 * canvas in one step. The pictures come from the Grafika helper, which is taken from the board's
 * canvas when the panel is built.
 */
package monopoly;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class About extends Canvas
{

  /**
   * Offscreen buffer that is created on the first paint and reused after that.
   */
  private BufferedImage img;
  private Font text;
  // dalsie pomocne triedy k hernej ploche
  private Grafika gf;

  public About(HraciaPlocha hp)
  {
    // pointre na pomocne triedy
    gf = hp.getPlatno().getGf();
    text = new Font("Monospaced",Font.BOLD,14);
  }

  public void checkOffscreenImage()
  {
        getSize();
        // The buffer is made only once, at a fixed 336x144 size that matches the panel and its
        // dialog, whatever size the component has.
        if(img == null)
            img = new BufferedImage(336 , 144,BufferedImage.TYPE_INT_ARGB);
  }


  
  public void paint(Graphics g)
  {
      // Painting is skipped when no graphics context is supplied, so the buffer is never created
      // in that case.
      if(g != null)
      {
        checkOffscreenImage();
        // The whole picture is drawn into the buffer first and then copied with one drawImage, so
        // the panel never shows half-drawn.
        paintOffscreen(img.getGraphics());
        g.drawImage(img, 0, 0, null);
      }
  }



  public void paintOffscreen(Graphics g)
  {
        Graphics2D g2d = (Graphics2D) g;

        // The fill covers the entire buffer, so nothing from an earlier paint shows through.
        g2d.setColor(new Color(240,200,130));
        g2d.fillRect(0, 0, 336, 144);

        g2d.setColor(Color.black);
        // Two nested one-pixel rectangles, inset by one and two pixels, form a two-pixel frame.
        g2d.drawRect(1, 1, 333, 141);
        g2d.drawRect(2, 2, 331, 139);
        
        // Passing the canvas as image observer lets it repaint once an image that is still loading
        // becomes available.
        g2d.drawImage(gf.getObrazky("autor.png"),8,8,this);
        g2d.drawImage(gf.getObrazky("icon.png"),295,70,this);

        g2d.setFont(text);

        g2d.drawString("Peter(Kuko) Hrasko",152,24);
        g2d.drawString("autor@mail.example",152,40);
        g2d.drawString("Monopoly -",152,100);
        g2d.drawString("podnikateľský trenažér",152,116);
        g2d.drawString("2009",152,132);

  }


}
