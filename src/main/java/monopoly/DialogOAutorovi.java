/*
 * Shows the About panel in an undecorated 336x144 dialog centred on the screen. The panel fills
 * the whole dialog, and a mouse release on it disposes the dialog.
 */
package monopoly;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class DialogOAutorovi extends Dialog implements MouseListener
{
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Button btZatvor = new Button("Zatvor");
  final int tit = 31;
  About about;
  
 
  // Constructor

  public DialogOAutorovi(Frame vlastnik,boolean modal,HraciaPlocha hp)
  {
    super(vlastnik,"Monopoly - O Autorovi",modal);    
    setSize(336,144);
    setLayout(null);
    // Centering example: on a 1280x1024 screen the dialog is placed at (472, 440).
    setLocation((int)(screenSize.getWidth()-336)/2,(int)(screenSize.getHeight()-144)/2);
    setUndecorated(true);

    about = new About(hp);
    about.setBounds(0,0,336,144);
    // The listener goes on the panel rather than on the dialog, because the panel covers the
    // dialog's entire area and receives the clicks.
    about.addMouseListener(this);
    add(about);

  }

  public void actionPerformed(ActionEvent e)
  {
    this.dispose();
  }

  public void mouseReleased(MouseEvent e)
  {
       this.dispose();
  }

  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}


}
