package monopoly;

import java.awt.Frame;

//spolocny predok okien hry (AWT Frame)
public class Okno extends Frame
{
}
