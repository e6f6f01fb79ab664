/*
 * A Swing demo window that attaches a RapidSpellAsYouType checker to a word-wrapped text area
 * preloaded with misspellings. The constructor builds two menus and registers this frame as
 * listener on all six menu items. It then wires the checker to the text area and the user
 * dictionary file and shows the frame. actionPerformed dispatches on the event source. Language
 * items show an information dialog and then set the checker's GUI language. The as-you-type item
 * flips the checker's current on/off state.
 */
package com.ralvanix.rapidSpell.desktop;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class AYTExample extends JFrame implements ActionListener
{

    JMenuBar menuBar;
    JMenu menu, menu2;
    JMenuItem checkSpellingMenuItem,
    englishMenuItem, 
    frenchMenuItem, 
    germanMenuItem, 
    italianMenuItem,
    aytSpellingMenuItem ;
    JTextArea box;
    /**
     * A relative path, so it resolves against the process working directory.
     */
    File userDict = new File("mydict.txt");
    RapidSpellGUIDialog rapidGUI;
    RapidSpellAsYouType rapidAYT;
    
    public AYTExample()
    {
        super("Spell");
        try
        {
            // The look and feel is set before any component is built, so every menu and the text
            // area use it. A failure is only logged, and the default look stays in place.
            UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e)
        {
            System.out.println("Couldn't configure look and feel: " + e.toString());
        }        
        
       // Closing the window ends the whole JVM, not just this frame.
       addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
       menuBar = new JMenuBar();               
       setJMenuBar(menuBar);
       menu = new JMenu("Spelling");
       menu.setMnemonic(KeyEvent.VK_S);
       menu2 = new JMenu("GUI Language");
       menu2.setMnemonic(KeyEvent.VK_G);
       menuBar.add(menu);
       menuBar.add(menu2);


       checkSpellingMenuItem = new JMenuItem("Check Spelling...", KeyEvent.VK_C);
       // Starts ticked. The handler never reads this tick; it derives the new state from the
       // checker itself.
       aytSpellingMenuItem = new JCheckBoxMenuItem("Check As You Type", true);

       checkSpellingMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, KeyEvent.ALT_MASK));
       

        englishMenuItem = new JMenuItem("English", KeyEvent.VK_E );
        frenchMenuItem = new JMenuItem("French", KeyEvent.VK_F );
        germanMenuItem = new JMenuItem("German", KeyEvent.VK_G );
        italianMenuItem = new JMenuItem("Italian", KeyEvent.VK_I );
        
        menu.add(aytSpellingMenuItem);
        
        menu2.add(englishMenuItem);
        menu2.add(frenchMenuItem);
        menu2.add(germanMenuItem);
        menu2.add(italianMenuItem);   
        
       checkSpellingMenuItem.addActionListener(this);
       
       aytSpellingMenuItem.addActionListener(this);
       
       englishMenuItem.addActionListener(this);       
       frenchMenuItem.addActionListener(this);
       germanMenuItem.addActionListener(this);
       italianMenuItem.addActionListener(this);

        // 20 rows by 60 columns. The text holds deliberate misspellings so the checker has
        // something to underline right away.
        box = new JTextArea(
        		"Welcome to the RapidSpell Desktop component.\n" +
        		"\tThis is a small example application that uses the RapidSpellGUI" +
        		" and RapidSpellAsYouType classes to check the text in this JTextComponent.\n\n" +
        		"Here are some misspellings: " +
                "nesessary freind speeling errars.  \n\n" + 
                "Please select 'Spelling' from the menu bar to check this document.\n"
                , 20, 60);
        // Wrapping is on and breaks at word boundaries, so long lines never need a horizontal
        // scroll bar.
        box.setLineWrap(true);
        box.setWrapStyleWord(true);
        JScrollPane sp = new JScrollPane(box);
        // pack() below sizes the frame from this 600x410 preferred size.
        sp.setPreferredSize(new Dimension(600,410));
        this.getContentPane().add(sp);
        // The checker gets the user dictionary file first and is then bound to box, so checking
        // runs against this area's text.
        rapidAYT = new RapidSpellAsYouType();
        rapidAYT.setUserDictionaryFile(userDict);
        rapidAYT.setTextComponent(box);
        // Packed before being shown, so the frame opens at the preferred size.
        pack();
        this.setVisible(true);
        // Set after the frame is visible, so it takes effect on a checker that is already
        // attached.
        rapidAYT.setIncludeUserDictionaryInSuggestions(true);
    }

    public void actionPerformed(ActionEvent ae) 
    {
            // Sources are matched by reference against the stored item fields, so each branch
            // fires only for its own item.
            if (ae.getSource() == checkSpellingMenuItem)
            {
                rapidGUI.check(box);
            }
            else if (ae.getSource() == englishMenuItem)
            {
                // The message dialog is modal. The GUI language changes only after the user
                // dismisses it.
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                // Each language item passes its own distinct code to setGUILanguage.
                rapidAYT.setGUILanguage(10001);
            }
            else if (ae.getSource() == frenchMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidAYT.setGUILanguage(10002); 
            }
            else if (ae.getSource() == germanMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidAYT.setGUILanguage(10003);                
            }
            else if (ae.getSource() == italianMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidAYT.setGUILanguage(10004);   
            }
            else if (ae.getSource() == this.aytSpellingMenuItem)
            {
            	// The new state is the negation of getCheckAsYouType(), not the menu tick. Each
            	// click therefore toggles checking.
            	rapidAYT.setCheckAsYouType(!rapidAYT.getCheckAsYouType());
            }

    }
    
    /**
     * Constructing the frame is enough. The constructor shows it, and the window listener handles
     * exit.
     */
    public static void main(String[] args) {
    	new AYTExample();
    }    
}
