/*
 * A window that hands itself out as the Frame owner for dialogs.
 */
package monopoly;

import java.awt.Frame;

public class DialogOkna extends Okno
{
    public DialogOkna()
    {

    }
    
   public Frame getVlastnik()
   {
        return this;
   }




}
