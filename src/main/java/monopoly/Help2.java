/*
 * Builds a Swing help panel whose label holds the whole text of Data/help/index2.html, read line
 * by line and joined without line breaks. ukaz() shows it in its own frame on the event dispatch
 * thread. If the file is missing or unreadable, the stack trace is printed and the label stays
 * empty.
 */
package monopoly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class Help2 extends JPanel
    implements ActionListener{
    
    JLabel theLabel;
    JTextArea htmlTextArea;
    
    public Help2() {
        this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        String initialText = "";
        String text = "";
        try {
            FileReader fr = new FileReader("Data" + File.separator + "help" + File.separator + "index2.html");
            BufferedReader in = new BufferedReader(fr);
            
            // The reader is closed when the loop ends or fails, so a read error keeps whatever
            // text was gathered before it.
            try (in) {
                while((text = in.readLine()) != null) { 
                    initialText += text;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
	JButton btSpat = new JButton("Späť");
        btSpat.addActionListener(this);
        
        theLabel = new JLabel(initialText);
        theLabel.setVerticalAlignment(JLabel.CENTER);
        theLabel.setHorizontalAlignment(JLabel.CENTER);
        
        add(theLabel);
 
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    }
    
    /**
     * The frame holds a new Help2 built by createAndShowGUI, not the instance this is called on,
     * so the file is read again each time.
     */
    public void ukaz() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
    }

    private static void createAndShowGUI() {
        JFrame frame = new JFrame("Help");
        frame.add(new Help2());
        frame.pack();
        frame.setVisible(true);
    }

}
