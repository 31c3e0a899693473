/*
 * Shows an undecorated dialog that holds a Help canvas 850 pixels wide, with a vertical scrollbar
 * along its right edge. Moving the scrollbar sets the canvas's vertical offset and redraws it at
 * once. Releasing the mouse anywhere on the canvas closes the dialog.
 */
package monopoly;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class DialogNavod extends Dialog implements MouseListener,AdjustmentListener
{
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Button btZatvor = new Button("Zatvor");
  /**
   * Value starts at 0 with a visible amount of 10 and a maximum of 100, so the value can range
   * from 0 to 90.
   */
  Scrollbar sb = new Scrollbar(Scrollbar.VERTICAL,0,10,0,100);
  final int tit = 31;
  Help help;


  // Constructor

  public DialogNavod(Frame vlastnik,boolean modal,HraciaPlocha hp)
  {
    super(vlastnik,"Monopoly - Návod",modal);
    setSize(866,704);
    setLayout(null);
    // The horizontal position is (screen width - 849) / 2, so on a 1280-pixel screen x = 215; the
    // vertical position centres the 704-pixel height.
    setLocation((int)(screenSize.getWidth()-977+128)/2,(int)(screenSize.getHeight()-704)/2);
    setUndecorated(true);

    help = new Help(hp);
    help.setBounds(0,0,850,704);
    help.addMouseListener(this);
    add(help);

    sb.setBounds(850,0,16,704);
    sb.addAdjustmentListener(this);
    add(sb);


  }

  public void mouseReleased(MouseEvent e)
  {
       this.dispose();
  }

  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    int i = sb.getValue();
    // Each scrollbar unit moves the content 24 pixels, so a value of 5 gives an offset of 120 and
    // the maximum value of 90 gives 2160.
    help.setY(24*i);
    // The canvas is painted directly with its own graphics instead of being queued for repaint, so
    // the new offset shows right away.
    help.paint(help.getGraphics());
  }


}
