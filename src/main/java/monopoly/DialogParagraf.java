/*
 * Shows a Paragraf card built from the given text in an undecorated 224x112 dialog. The dialog
 * sits centred horizontally and a little above the vertical centre. The card fills the dialog, and
 * a mouse release on it disposes the dialog.
 */
package monopoly;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class DialogParagraf extends Dialog implements MouseListener
{
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Button btZatvor = new Button("Zatvor");
  final int tit = 31;
  Paragraf paragraf;
  
 
  // Constructor

  public DialogParagraf(Frame vlastnik,boolean modal,HraciaPlocha hp,String text)
  {
    super(vlastnik,"Monopoly - karta paragraf",modal);
    setSize(224,112);
    setLayout(null);
    // setSize has already run, so getWidth and getHeight return 224 and 112; on a 1280x1024 screen
    // this gives x = 528 and y = 456 - 73 = 383.
    setLocation((int)(screenSize.getWidth()-this.getWidth())/2,(int)(screenSize.getHeight()-this.getHeight())/2 - 73);
    setUndecorated(true);
    

    paragraf = new Paragraf(hp,text);
    paragraf.setBounds(0,0,224,112);
    // The card covers the dialog completely, so its listener catches every click that closes the
    // dialog.
    paragraf.addMouseListener(this);
    add(paragraf);

    // The hand cursor signals that a click closes the card.
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    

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
