/*
 * A Swing demo window that runs a modal RapidSpellGUIDialog over a word-wrapped text area holding
 * sample misspellings. The constructor builds the menus, registers this frame on every item, shows
 * the frame, and only then creates and configures the dialog. actionPerformed dispatches on the
 * event source: Check Spelling runs the dialog on the text area, and language items show a note
 * and then set the dialog's GUI language. test() is a separate console routine. It spell-checks
 * one fixed string against two dictionary files in turn, prints each flagged word with its
 * suggestions, and then disposes the checker.
 */
package com.ralvanix.rapidSpell.desktop;

import com.ralvanix.rapidSpell.BadWord;
import com.ralvanix.rapidSpell.NoCurrentBadWordException;
import com.ralvanix.rapidSpell.RapidSpellChecker;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Enumeration;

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

public class Example extends JFrame implements ActionListener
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
    File userDict = new File("mydict.txt");
    RapidSpellGUIDialog rapidGUI;
    RapidSpellAsYouType rapidAYT;


    void test()
    {
        RapidSpellChecker rs;
        rs = new RapidSpellChecker();
        // The suggestion method is chosen before the dictionary path is set, and it stays in force
        // for both passes below.
        rs.setSuggestionsMethod(RapidSpellChecker.PHONETIC_SUGGESTIONS);
        rs.setDictFilePath("C:/Dev/work/components/rapidspell/java/stage/Assembly/RapidSpell-Desktop/build/Full/Dictionaries/US-English/us-english-v2-whole.dict");
        String input = "bnaking bannking bankinng praduction preduction rbate pracessor moscowrussia comparisontable semultanieus aplecation";

        // check() loads the input. nextBadWord() then walks the flagged words one at a time and
        // returns null once none remain, which ends the loop.
        rs.check(input);
        BadWord badword;
        while ((badword = rs.nextBadWord()) != null)
        {
            System.out.println(badword.getWord() + " - is not spelt correctly. Suggestions:");
            try
            {
                // findSuggestions() works on the bad word most recently returned by nextBadWord().
                // When there is none, it throws NoCurrentBadWordException; that is printed, and
                // the loop moves on.
                Enumeration e = rs.findSuggestions().elements();
                while (e.hasMoreElements())
                {
                    System.out.println(e.nextElement());
                }
            } catch (NoCurrentBadWordException e)
            {
                System.err.println(e);
            }
        }

        System.out.println("****************************************");
        System.out.println("*****      Switch dictionary       *****");
        System.out.println("****************************************");
        // The same checker is pointed at a second dictionary file. Checking the identical input
        // again lets the two outputs be compared line for line.
        rs.setDictFilePath("C:/Dev/work/components/rapidspell/java/stage/Assembly/RapidSpell-Desktop/build/Full/Dictionaries/UK-English/uk-english-v2-whole.dict");
        input = "bnaking bannking bankinng praduction preduction rbate pracessor moscowrussia comparisontable semultanieus aplecation";
        rs.check(input);
        while ((badword = rs.nextBadWord()) != null)
        {
            System.out.println(badword.getWord() + " - is not spelt\t correctly. Suggestions:");
            try
            {
                Enumeration e = rs.findSuggestions().elements();
                while (e.hasMoreElements())
                {
                    System.out.println(e.nextElement());
                }
            } catch (NoCurrentBadWordException e)
            {
                System.err.println(e);
            }
        }

        // Called only after both passes, because rs is not used again. The reference is then
        // cleared.
        rs.dispose();        	
        rs = null;
    }
    
    public Example()
    {
        super("Spell");
        try
        {
            UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e)
        {
            System.out.println("Couldn't configure look and feel: " + e.toString());
        }        
        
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
       aytSpellingMenuItem = new JCheckBoxMenuItem("Check As You Type", true);

       // Alt+F7 triggers Check Spelling without opening the menu.
       checkSpellingMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, KeyEvent.ALT_MASK));
       

        englishMenuItem = new JMenuItem("English", KeyEvent.VK_E );
        frenchMenuItem = new JMenuItem("French", KeyEvent.VK_F );
        germanMenuItem = new JMenuItem("German", KeyEvent.VK_G );
        italianMenuItem = new JMenuItem("Italian", KeyEvent.VK_I );
        
        // Only the Check Spelling item goes into the Spelling menu.
        menu.add(checkSpellingMenuItem);
        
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

        // 20 rows by 60 columns, holding sample misspellings for the dialog to find.
        box = new JTextArea(
        		"Welcome to the RapidSpell Desktop Java component.\n" +
        		"\tThis is a small example application that uses the RapidSpellGUI" +
        		" and RapidSpellAsYouType classes to check the text in this JTextComponent.\n\n" +
        		"Here are some misspellings: " +
                "nesessary freind speeling errars.  \n\n" + 
                "Please select 'Spelling' from the menu bar to check this document.\n"
                , 20, 60);
        // Line wrapping is on and breaks at word boundaries.
        box.setLineWrap(true);
        box.setWrapStyleWord(true);
        JScrollPane sp = new JScrollPane(box);
        // pack() uses this 600x410 preferred size to size the frame.
        sp.setPreferredSize(new Dimension(600,410));
        this.getContentPane().add(sp);
        // The frame is packed and made visible before the dialog is created, so the dialog's owner
        // is already a displayed window.
        pack();
        this.setVisible(true);
        
        
        // rapidGUI is assigned only here, so the Check Spelling branch depends on this constructor
        // having completed. The frame is the owner, with an empty title.
        rapidGUI = new RapidSpellGUIDialog(this, "", true);
        // Words added through the dialog go to the relative file mydict.txt. They are also offered
        // as suggestions because of the next setting.
        rapidGUI.setUserDictionaryFile(userDict);
        rapidGUI.setIncludeUserDictionaryInSuggestions(true);
        // Screen coordinates (300, 200) for the dialog's top-left corner.
        rapidGUI.setLocation(300,200);


        
    }

    public void actionPerformed(ActionEvent ae) 
    {
            // Branches match the event source by reference against the stored menu item fields.
            if (ae.getSource() == checkSpellingMenuItem)
            {
                // The text area itself is passed, so the dialog reads and edits its text in place.
                rapidGUI.check(box);
            }
            else if (ae.getSource() == englishMenuItem)
            {
                // The information dialog is modal, so the GUI language is set only after the user
                // closes it.
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                // Each language item passes its own distinct code to setGUILanguage.
                rapidGUI.setGUILanguage(10001);
            }
            else if (ae.getSource() == frenchMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidGUI.setGUILanguage(10002); 
            }
            else if (ae.getSource() == germanMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidGUI.setGUILanguage(10003);                
            }
            else if (ae.getSource() == italianMenuItem)
            {
                JOptionPane.showMessageDialog(this, 
                		"This changes the language of the spell check GUI." +
                		"\nCheck ralvanix.com for dictionary availability.", "", JOptionPane.INFORMATION_MESSAGE);
                rapidGUI.setGUILanguage(10004);   
            }
            else if (ae.getSource() == this.aytSpellingMenuItem)
            {
            	// no-op
            }

    }
    
    /**
     * The constructor builds and shows the window, and closing it exits the JVM.
     */
    public static void main(String[] args) {
    	new Example();
    }    
}
