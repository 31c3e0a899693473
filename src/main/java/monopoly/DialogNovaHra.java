/*
 * An AWT dialog collects player names before a new game and then starts it on the board. The
 * constructor takes the player collection from the board, resets it, places every component at
 * fixed pixel bounds and registers the dialog as their listener. Enter in the text field adds a
 * name, and Delete in the list removes the selected one. The button, or Enter on it, starts the
 * game once at least two players exist, repaints the board and closes the dialog.
 */
package monopoly;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class DialogNovaHra extends Dialog implements ActionListener,KeyListener
{
  private Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  private Button btNovaHra;
  private Label laHraci,laMenoHraca,laTip1,laTip2;
  private List zoznamHracov;
  TextField tfMenoHraca;
  final int tit = 29;  
  private int listIndex;

  Hraci hraci;
  HraciaPlocha hp;


  // Constructor

  public DialogNovaHra(Frame vlastnik,boolean modal,HraciaPlocha hp1)
  {
    // Prve nastavenia
    super(vlastnik,"Monopoly - Nová hra",modal);
    setSize(312,199);
    setLayout(null);
    // The offset uses a fixed 400 by 204 box, so on a 1920x1080 screen the dialog lands at x=760,
    // y=438.
    setLocation((int)(screenSize.getWidth()-400)/2,(int)(screenSize.getHeight()-204)/2);

    // Vytvorenie pomocnych objektov ku dialogu
    hraci = hp1.getHraci();
    hp = hp1;

    // The player collection is reset before the list is built, so both start from the same state.
    hraci.resetHraci();
    zoznamHracov = new List(6);
    tfMenoHraca = new TextField();
    laHraci = new Label("Zoznam hráčov:");
    laHraci.setBounds(12,37,96,24);
    zoznamHracov.setBounds(12,61,96,94);
    zoznamHracov.addKeyListener(this); //pre posluchanie tlaciel pri liste
    laTip1 = new Label("Delete - odober");
    laTip1.setBounds(12,155,96,24);
    add(laTip1);

    laMenoHraca = new Label("Meno hráča:");
    laMenoHraca.setBounds(116,37,96,24);
    tfMenoHraca.setBounds(116,61,96,21);
    tfMenoHraca.addKeyListener(this); //pre poslucanie tlaciela pri textfielde
    laTip2 = new Label("Enter - pridaj");
    laTip2.setBounds(116,83,96,24);
    add(laTip2);

    add(laMenoHraca);
    add(tfMenoHraca);
    add(laHraci);

    btNovaHra = new Button("Nová hra");
    btNovaHra.addActionListener(this);
    btNovaHra.addKeyListener(this); //pre poslucanie tlaciela pri button
    btNovaHra.setBounds(124,163,64,24);
    add(btNovaHra);

    add(zoznamHracov);

  }



  /**
   * The list is rebuilt from scratch, so list row i always shows player i of hraci.
   */
  private void zoznamHracovRefresh()
  {
     zoznamHracov.removeAll();
     for (int i = 0; i < hraci.getPocetHracov() ; i++)
     {
       zoznamHracov.add(hraci.getHraci().get(i).getMeno());
     }

  }


  private void pridajHraca()
  {
    // An empty field is ignored, but a name made only of spaces is still added.
    if (!tfMenoHraca.getText().isEmpty())
    {
      hraci.pridajHraca(tfMenoHraca.getText());
      zoznamHracovRefresh();
      tfMenoHraca.requestFocus();//presunie kurzor do policka, pre dalsie pridavanie hraca
      tfMenoHraca.selectAll();
    }
  }

  private void odoberHraca()
  {
    if(!hraci.getHraci().isEmpty())
    {
      // The index is saved before the refresh so the selection can move to a neighbour. For
      // example, removing row 2 of three leaves two rows, so row 1 is selected.
      listIndex = zoznamHracov.getSelectedIndex();
      hraci.odoberHraca(zoznamHracov.getSelectedItem());
      zoznamHracovRefresh();
      zoznamHracov.requestFocus();
      if(listIndex < zoznamHracov.getItemCount())
      {
        zoznamHracov.select(listIndex);
      }
      else
      {
        zoznamHracov.select(listIndex-1);
      }
    }
  }


  public void actionPerformed(ActionEvent e)
  {
      // The command is matched against the button label, and at least two players are required.
      if ((e.getActionCommand().compareTo("Nová hra")==0)&&(hraci.getPocetHracov()>1))
      {
          hp.novaHra();
          hp.getPlatno().setBNH(true);
          // The offscreen image is rendered first, so the following paint shows the new game
          // state.
          hp.getPlatno().paintOffscreen(hp.getPlatno().getImg().getGraphics());
          hp.getPlatno().paint(hp.getPlatno().getGraphics());

          this.dispose();
      }            
  }

  public void keyPressed(KeyEvent e)
  {
    //DELETE
    if ((e.getComponent().getName().contains("list"))&&(e.getKeyCode()==KeyEvent.VK_DELETE))
    {
      odoberHraca();
    }
    //ENTER
    if ((e.getComponent().getName().contains("textfield"))&&(e.getKeyCode()==KeyEvent.VK_ENTER))
    {
      // The list count mirrors hraci after each refresh, so this caps the number of players.
      if ((zoznamHracov.getItemCount()<hraci.maxPocetHracov))
      {
        pridajHraca();
      }
    }
    //ENTER
    if ((e.getComponent().getName().contains("button"))&&(e.getKeyCode()==KeyEvent.VK_ENTER)&&(hraci.getPocetHracov()>1))
    {
      // Enter on the button repeats the start sequence of actionPerformed.
      hp.novaHra();
      hp.getPlatno().setBNH(true);
      hp.getPlatno().paintOffscreen(hp.getPlatno().getImg().getGraphics());
      hp.getPlatno().paint(hp.getPlatno().getGraphics());

      this.dispose();
    }
  }

  /**
   * These empty bodies only satisfy KeyListener.
   */
  public void keyReleased(KeyEvent e){}
  public void keyTyped(KeyEvent e){}

}
