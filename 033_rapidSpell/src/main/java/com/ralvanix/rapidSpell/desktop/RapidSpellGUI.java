package com.ralvanix.rapidSpell.desktop;

import com.ralvanix.rapidSpell.AdvancedTextBoundary;
import com.ralvanix.rapidSpell.BadWord;
import com.ralvanix.rapidSpell.CultureText;
import com.ralvanix.rapidSpell.ICheckerEngine;
import com.ralvanix.rapidSpell.NoCurrentBadWordException;
import com.ralvanix.rapidSpell.RapidSpellChecker;
import com.ralvanix.rapidSpell.event.SpellCheckEvent;
import com.ralvanix.rapidSpell.event.SpellCheckListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * RapidSpellGUI creates a Swing GUI for checking spelling in
 * a Swing JTextComponent. Use it in Java desktop applications.
 */
public class RapidSpellGUI extends JFrame
	implements ActionListener, ItemListener, Runnable, FocusListener
{
	/** The language of the GUI strings */
	int guiLanguage = 10001;
	
	/** The Engine that is doing the spell checking */
	protected ICheckerEngine theSpellChecker
		= new RapidSpellChecker();
	
	/** The JTextComponent containing the text being checked */
	protected WeakReference theTextComponentRef;
	
	/**
	 * Returns the JTextComponent containing the text being checked, or null;
	 * it is held through a weak reference.
	 */
	protected JTextComponent theTextComponent() {
		try {
			// This is null both when no component is attached and when the weakly held one has
			// been collected.
			return theTextComponentRef == null ? null : (JTextComponent)theTextComponentRef.get();
		}
		catch (Exception e) {
			return null;
		}
	}
	
	/** True if the spell checker is presently taking action */
	private boolean active;
	
	/** True if the spell checker should only check part of the text (i.e. a selection) */
	private boolean checkingSelection;
	
	/** True if the spell checker should find suggestions */
	protected boolean findSuggestions = true;
	
	/** True if the spell checker has wrapped to the beginning of the text */
	private boolean wrapped;
	
	/** The current bad word being checked */
	private BadWord theBadWord;
	
	/** Return the version number of RapidSpellAsYouType/GUI */
	public static String getVersion() {
		return RapidSpellAsYouType.version;
	}
	
	/**
	 * Allows finding the word boundary or beginning of word at any position
	 * in a String.
	 * 
	 * <p>Use <code>setText(String)</code> to set the text to be processed before
	 * using other string functionality.
	 */
	private AdvancedTextBoundary wordIt=new AdvancedTextBoundary();
	
	/** The JButton for the 'change' button, that change selected occurrence of bad word */
	protected JButton changeButton
		= new JButton();
	
	/** The JButton for the 'ignore' button, that ignores selected occurrence of bad word */
	protected JButton ignoreButton
		= new JButton();
	
	/** The JButton for the 'ignore all' button, that ignores all occurrences of bad word */
	protected JButton ignoreAllButton
		= new JButton();
	
	/** The JButton for the 'add' button, that adds word to indicated user dictionary */
	protected JButton addButton
		= new JButton();
	
	/** The JButton for the 'change all' button, that changes all occurrences of bad word */
	protected JButton changeAllButton
		= new JButton();
	
	/** The JButton for the 'cancel' button, that stops checking spelling */
	protected JButton cancelButton
		= new JButton();
	
	/** The checkbox controlling whether to search for suggestions or not */
	protected JCheckBox suggestionFinderCheckBox
		= new JCheckBox(CultureText.get("Find Suggestions?", guiLanguage),findSuggestions);
	
	/** The JTextArea for containing the word to be corrected */
	protected final JTextArea queryWordPane
		= new JTextArea();
	
	/** The JList for containing the list of suggestions */
	protected final JList suggestionsList 
		= new JList();
	
	/**
	 * Constant selecting the phonetic suggestions method of the engine
	 * (see {@link #setSuggestionsMethod(int)}).
	 */
	public static int PHONETIC_SUGGESTIONS= 1;
	
	/**
	 * Constant selecting the hashing suggestions method of the engine
	 * (see {@link #setSuggestionsMethod(int)}).
	 */
	public static int HASHING_SUGGESTIONS = 2;
	
	/** The position in the text to start at for paging through text to check*/
	private int fromPosition;
	
	/** The position in the text to stop at for paging through text to check */
	private int toPosition;
	
	/** The start of the part of the text currently given to the engine */
	private int subFromPosition;
	
	/** The end of the part of the text currently given to the engine */
	private int subToPosition;
	
	/** 
	 * Descriptive label indicating role of {@link #suggestionsList}, defaults to
	 * "Suggestions:"
	 */
	protected JLabel suggestionsLabel         = new JLabel();
	
	/** 
	 * Descriptive label indicating role of {@link #queryWordPane}, defaults to
	 * "Not in Dictionary:"
	 */
	protected JLabel notInDictionaryLabel    = new JLabel();
	
	/** Finds suggestions for the current bad word and fills the suggestions list */
	private SuggestionFinder suggestionFinder;
	
	/** The thread that does the pre-checking (so the GUI repaints without lock-up) */
	private Thread             preCheckThread;
	
    /** The highlighter for the document, used to highlight the current bad word */
    DefaultHighlighter          highlight;

    /** The painter for the highlighter, used to highlight the current bad word */
    DefaultHighlighter.DefaultHighlightPainter highlightPainter;
    
    /** The color of the highlighted bad word */
    Color highlightColor = new Color(200,200,255);
    
    /** True if a confirmation message box should be shown when check is finished */
    boolean showMessageBoxAtEnd = true;
   
    /** List of listeners to this, defaults to an ArrayList */
    ArrayList spellCheckListeners=new ArrayList(2);
    
    /** By default, false, set to true when user clicks Cancel button */
    boolean cancelled=false;
    
    /** By default, true, means this RapidSpellGUI will be disposed when cancelled and/or finished */
    public boolean disposeAtEnd=true;
    
    /** If true, then evaluation message box hasn't been shown yet */
    boolean evalMessageBoxHasntBeenShown=true;
    
    /** By default, false, set to true if the spell check is running */
    boolean running=false;
    
    /** The portion of the text to be checked */
    String textToCheck="";
    
	/**
	 * Constructs a RapidSpellGUI for user interaction spell checking.
	 * To execute the spell checking, you must attach it to a 
	 * JTextComponent using setJTextComponentToCheck() and call 
	 * check().
	 */
	public RapidSpellGUI()
	{	
	    // Engine defaults for this user interface
		theSpellChecker.setMaximumAnagramLength(8);
		// These engine defaults apply only to the engine created here. An engine passed to
		// setCheckerEngine keeps its own settings.
		theSpellChecker.setConsiderationRange(5000);
        
		//set my title
		setTitle(CultureText.get("Spelling", guiLanguage));
		
		// We want to do the disposal ourselves in the listener
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		//build my GUI
		try
		{
			// If building the window fails, the error is printed and the frame disposed.
			buildGUI();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			
			//close
			dispose();
		}
		
		//pack me
		pack();
	}
	
	/** An ActionListener method, dispatches on the button that was pressed */
	public void actionPerformed(ActionEvent e){
		//what if they cancel
		if (e.getSource().equals(cancelButton)){
		    // cancelled suppresses the completion message and stops a pending endActivation.
		    // disposeAtEnd makes the window close even if it had been set false.
		    cancelled=true;
       	    disposeAtEnd=true;
		    end();
		}
		//what if they change
		if (e.getSource().equals(changeButton))
			changeWord();
		//what if they change all
		if (e.getSource().equals(changeAllButton))
			changeAll();
		//what if they ignore
		if (e.getSource().equals(ignoreButton)){
			// When paused, the same button resumes. The range is rebuilt from the current caret
			// and the pre-check runs again, since the user may have edited the text.
			if (active)
				ignore();
			else{
				//proceed to next word as indicated by position
				setEnterState();
				activate();
			}
		}
		//what if they add
		if(e.getSource().equals(addButton))
			addWord();
		//what if they ignore All
		if(e.getSource().equals(ignoreAllButton))
			ignoreAll();
	}
    
    /**
     * Causes the RapidSpellGUI to check the JTextComponent
     * that was attached to the RapidSpellGUI via setJTextComponentToCheck(). 
     * If there is a selection, then that text is checked. If there is no 
     * selection, then all text in the JTextComponent is checked.
     * 
     * @exception NullJTextComponentException Thrown if no JTextComponent 
     * was attached to the RapidSpellGUI via setJTextComponentToCheck().
     */
    public void check() throws NullJTextComponentException
    {
    	// This is also true when the weakly held component has been collected.
    	if (theTextComponent() == null)
    	{
    		throw new NullJTextComponentException("Use setJTextComponentToCheck() before calling check().");
    	}
        
        Key.init();

    	//if we're evaluating, let them know
    	if (Key.ver.equals("evaluation") && evalMessageBoxHasntBeenShown){
    		JOptionPane.showMessageDialog( this, "Welcome to the Examplesoft RapidSpell Evaluation.    \nThe dictionary excludes words starting with 'z'." , "Evaluation",
				JOptionPane.INFORMATION_MESSAGE );
            evalMessageBoxHasntBeenShown=false;
    	}
        
        // Removing before adding keeps repeated check() calls from registering this object twice,
        // which would run each button action twice.
        removeListeners();
        addListeners();
        
        // Start with the whole document
        wrapped = false;
        cancelled=false;
        
        // construct my SuggestionFinder
    	suggestionFinder = new SuggestionFinder(suggestionsList, theSpellChecker,suggestionsLabel,guiLanguage);
        
    	//activate my buttons to state indicated by position
    	setEnterState();
    	activate();
        
        fireSpellCheckStarted();
    	
    	//show me
    	setVisible(true);
    }
	
    /**
     * Attaches the JTextComponent passed to it and checks it.
     * If there is a selection, then only that text is checked. If there is no 
     * selection, then all text in the JTextComponent is checked.
     * 
     * @param theJTextComponent The JTextComponent to check; if null a
     *                          NullPointerException is thrown.
     * @see #check()
     */
    public void check(JTextComponent theJTextComponent) throws NullPointerException
    {
		setJTextComponentToCheck(theJTextComponent);
		try
		{
			check();
		}
		catch (NullJTextComponentException e)
		{
    		// The checked exception from check() becomes a NullPointerException for callers of
    		// this overload.
    		throw new NullPointerException("Null JTextComponent set to check.");
		}
    }
   
    /** True if the user cancelled the spell check */
    public boolean isCancelled(){ return cancelled; }
    
    /** Specifies if the message dialog saying "The spelling check is complete" should be shown
     * when the spell check is finished. True is default.
     */
    public void setShowFinishedMessageBox(boolean showMessageBoxAtEnd) { this.showMessageBoxAtEnd = showMessageBoxAtEnd; }
    
    /** By default, true, returns whether the message dialog saying "The spelling check is complete" is shown
     * when the spell check is finished.
     */
    public boolean isShowFinishedMessageBox(){ return showMessageBoxAtEnd; }
    
	/**
	 * Sets the JTextComponent to be checked for the 
     * current call to check(). If you set the JTextComponent using this 
     * method, then you must call check(). The JTextComponent will stay 
     * attached to the RapidSpellGUI until:
     * <ul><li>The RapidSpellGUI is disposed</li>
     * <li>The spell check ends</li>
     * <li>Another JTextComponent is attached using setJTextComponentToCheck()</li>
     * </ul>
     * However, the JTextComponent will only be used at the time a call to 
     * check() is executed.
	 */
	public void setJTextComponentToCheck(JTextComponent theJTextComponent){
		
		if (theJTextComponent == null)
		{
			if (theTextComponent() != null) theTextComponent().removeFocusListener(this);
			theTextComponentRef = null;
            highlightPainter = null;
		}
		else
		{
			// The focus listener moves from the old component to the new one, so only the checked
			// component can pause the check.
			if (theTextComponent() != null) theTextComponent().removeFocusListener(this);
            
            // The component is held weakly so this window does not keep it alive.
            theTextComponentRef = new WeakReference(theJTextComponent);
              
            //highlight set up
            highlightPainter = new DefaultHighlighter.DefaultHighlightPainter(highlightColor);
    		
                theTextComponent().addFocusListener(this);
            
    		//default to end
    		toPosition=getPlainText(theTextComponent()).length();
    		wrapped=false;
        }
	}

    /**
     * Sets the highlight color for the current bad word. 
     * @param color The highlight color; must not be null or a NullPointerException
     *              is thrown.
     */
    public void setHighlightColor(Color color) throws NullPointerException
    {
        if (color == null)
        {
            throw new NullPointerException("Null Color passed to setHighlightColor().");
        }
        highlightColor = color;
        highlightPainter = new DefaultHighlighter.DefaultHighlightPainter(color);
    }
    
    /**
     * Returns the highlight color for the current bad word (defaults to a light blue)
     */
    public Color getHighlightColor() { return highlightColor; }

	/**
	 * Sets the {@link com.ralvanix.rapidSpell.UserDictionary} file used to store the spell 
     * checker's custom dictionary, and shows the 'add' button if that dictionary is valid.
     * 
	 * @param userDictionaryFile A handle to the dictionary File; must not be null or a 
     * NullPointerException is thrown
	 */
	public void setUserDictionaryFile(File userDictionaryFile) throws NullPointerException
	{
		if (userDictionaryFile == null)
		{
			throw new NullPointerException("Null File passed to setUserDictionaryFile(File userDictionaryFile) - " +
                    "ensure userDictionaryFile parameter is not null.");
		}
		theSpellChecker.setUserDictionary(userDictionaryFile);
      if (theSpellChecker.getUserDictionary() != null &&
        theSpellChecker.getUserDictionary().isValid())
      {
		  // The button was added hidden in buildGUI, so making it visible is enough to show it.
		  addButton.setVisible(true);
      }
		
      if (active) addButton.setEnabled(true);
	}
    
    /** 
     * Returns the RapidSpell dictionary file in use
     */
    public String getDictFilePath(){ return theSpellChecker.getDictFilePath(); }
    
    /** 
     * Sets the RapidSpell dictionary file in use
     * 
     * @param filePath A relative or absolute path to the dictionary file.
     */
    public void setDictFilePath(String filePath){ theSpellChecker.setDictFilePath(filePath); }
    
    /** 
     * Returns whether the engine checks compound words, i.e. words made up of 
     * two or more correctly spelled words.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setSuggestSplitWords(boolean)}</li>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #setIgnoreWordsWithDigits(boolean)}</li>
     * </ul>
     */
    public boolean getCheckCompoundWords()
    {
        return theSpellChecker.getCheckCompoundWords();
    }
    
    /** 
     * Sets whether the engine checks compound words, i.e. words made up of 
     * two or more correctly spelled words.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setSuggestSplitWords(boolean)}</li>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #setIgnoreWordsWithDigits(boolean)}</li>
     * </ul>
     */
    public void setCheckCompoundWords(boolean checkCompoundWords)
    {
        theSpellChecker.setCheckCompoundWords(checkCompoundWords);
    }

    /** 
     * Returns whether the engine suggests splitting a bad word into 
     * separate correctly spelled words.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #setIgnoreWordsWithDigits(boolean)}</li>
     * </ul>
     */
    public boolean getSuggestSplitWords()
    {
        return theSpellChecker.getSuggestSplitWords();
    }
    
    /** 
     * Sets whether the engine suggests splitting a bad word into 
     * separate correctly spelled words.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #setIgnoreWordsWithDigits(boolean)}</li>
     * </ul>
     */
    public void setSuggestSplitWords(boolean suggestSplitWords)
    {
        theSpellChecker.setSuggestSplitWords(suggestSplitWords);
    }

    
    /** 
     * Returns whether words that include digits e.g. 'word1', '1234' and 'word1word' 
     * are ignored by the engine.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #getCheckCompoundWords()}</li>
     * </ul>
     */
    public boolean getIgnoreWordsWithDigits()
    {
        return theSpellChecker.getIgnoreWordsWithDigits();
    }
    
    /** 
     * Sets whether words that include digits e.g. 'word1', '1234' and 'word1word' 
     * are ignored by the engine.
     * 
     * See also: 
     * <ul>
     *   <li>{@link #setCheckCompoundWords(boolean)}</li>
     *   <li>{@link #getCheckCompoundWords()}</li>
     * </ul>
     */
    public void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits)
    {
        theSpellChecker.setIgnoreWordsWithDigits(ignoreWordsWithDigits);
    }
    
	/** Returns the spell checker engine. */
	public ICheckerEngine getCheckerEngine(){ return theSpellChecker; }
	
	/**
	 * Sets the spell checker engine, e.g. a custom ICheckerEngine implementation
	 * instead of the default RapidSpellChecker.
	 */
	public void setCheckerEngine(ICheckerEngine spellChecker){ theSpellChecker = spellChecker; }
    
	/**
	 * Sets the suggestions method used by the spell checking engine.
     * 
     * @param suggestionsMethod PHONETIC_SUGGESTIONS for phonetic suggestions; any other 
     *                          value selects HASHING_SUGGESTIONS.
	 */
	public void setSuggestionsMethod(int suggestionsMethod)
	{
		// Any value other than PHONETIC_SUGGESTIONS selects hashing, and getSuggestionsMethod maps
		// back the same way.
		if (suggestionsMethod == PHONETIC_SUGGESTIONS){
			theSpellChecker.setSuggestionsMethod(RapidSpellChecker.PHONETIC_SUGGESTIONS);
		}
		else{
			theSpellChecker.setSuggestionsMethod(RapidSpellChecker.HASHING_SUGGESTIONS);
		}
		
		
	}
    
    /** 
     * Returns the suggestions method being used by the spell checking 
     * engine, either {@link #PHONETIC_SUGGESTIONS} or {@link #HASHING_SUGGESTIONS}
     */
    public int getSuggestionsMethod()
	{
		if (theSpellChecker.getSuggestionsMethod() == RapidSpellChecker.PHONETIC_SUGGESTIONS){
			return PHONETIC_SUGGESTIONS;
		}
		else{
			return HASHING_SUGGESTIONS;
		}
	}

    /** 
     * Sets whether the parts of hyphenated text ("word-word") are treated as 
     * separate words, both by the engine and by the word boundary finder.
     */
    public void setSeparateHyphenWords(boolean separateHyphenWords)
    {
        theSpellChecker.setSeparateHyphenWords(separateHyphenWords);
        // The boundary finder gets the same setting, so caret moves to word starts and ends agree
        // with the engine's words.
        wordIt.separateHyphenWords=separateHyphenWords;
    }
    
    /** 
     * Returns whether the parts of hyphenated text ("word-word") are treated as 
     * separate words.
     */
    public boolean getSeparateHyphenWords()
    {
        return wordIt.separateHyphenWords;
    }
    
	/**
	 * Gets whether XML tags are ignored.
	 */
	public boolean getIgnoreXML(){ return theSpellChecker.getIgnoreXML(); }
	
	/**
	 * Sets whether XML tags are ignored.
	 */
	public void setIgnoreXML(boolean ignoreXML){ 
		theSpellChecker.setIgnoreXML(ignoreXML); 
		// The boundary finder gets the same XML setting as the engine.
		wordIt.ignoreXML=ignoreXML;
	}

   /** 
     * Returns whether the engine looks into hyphenated text and checks the 
     * words separated and/or surrounded by hyphens.
     */
    public boolean getLookIntoHyphenatedText()
    {
        return theSpellChecker.getLookIntoHyphenatedText();
    }
    
     /** 
     * Sets whether the engine looks into hyphenated text and checks the 
     * words separated and/or surrounded by hyphens.
     */
    public void setLookIntoHyphenatedText(boolean lookIntoHyphenatedText)
    {
        theSpellChecker.setLookIntoHyphenatedText(lookIntoHyphenatedText);
    }

    /** 
     * Returns the Language Parser in use for identifying the boundaries between words.
     */
    public int getLanguageParser(){ return wordIt.languageParsing; }
    
    /** 
     * Sets the Language Parser in use for identifying the boundaries between words,
     * both in the word boundary finder and in the engine.
     *  
     * @param languageParsing The language parsing constant.
    */
    public void setLanguageParser(int languageParsing)
    {
        // The boundary finder and the engine are kept on the same parser.
        wordIt.languageParsing = languageParsing;
        theSpellChecker.setLanguageParser(languageParsing);
    }
    
    /**
     * Returns the language in use for this instance of the spell check GUI. Every
     * instance has it's own language, thus if you create a new GUI you'll 
     * need to set the language.
     */
    public int getGUILanguage(){ return guiLanguage; }
    
    /**
     * Sets the language to be used in this instance of the spell check GUI. Every
     * instance has it's own language, thus if you create a new GUI you'll 
     * need to set the language.
     */
    public void setGUILanguage(int guiLanguage){ this.guiLanguage = guiLanguage; updateUIText(); }
    
    private void updateUIText()
    {
        ignoreButton.setText(          CultureText.get("Ignore",guiLanguage));
        ignoreAllButton.setText(       CultureText.get("Ignore All",guiLanguage));
        addButton.setText(             CultureText.get("Add",guiLanguage));
        changeAllButton.setText(       CultureText.get("Change All",guiLanguage));
        cancelButton.setText(          CultureText.get("Cancel",guiLanguage));
        changeButton.setText(          CultureText.get("Change",guiLanguage));
        suggestionFinderCheckBox.setText(CultureText.get("Find Suggestions?",guiLanguage));
        notInDictionaryLabel.setText(  CultureText.get("Not in Dictionary:",guiLanguage));
        suggestionsLabel.setText(      CultureText.get("Suggestions:",guiLanguage));
        setTitle( CultureText.get("Spelling",guiLanguage));
    }
	
	/** Initiates the replacing of the current bad word with the highlighted suggestion */
	private void changeWord()
	{
        makeChange(false);
        fireSpellCheckChange(theBadWord);
		resume(); //move on to the next bad word
	}
	
	/** Adds my listeners */
	void addListeners(){
		//add me as a window listener
		addWindowListener( windowAdapter );
		//buttons
		cancelButton.addActionListener(this);
		changeButton.addActionListener(this);
		ignoreButton.addActionListener(this);
		ignoreAllButton.addActionListener(this);
		addButton.addActionListener(this);
		changeAllButton.addActionListener(this);
		//suggestion selector listener
		suggestionFinderCheckBox.addItemListener(this);
		queryWordPane.addFocusListener(this);
	}
	
	/** Removes my listeners */
	void removeListeners(){
		//remove me as a window listener
		removeWindowListener( windowAdapter );
		//buttons
		cancelButton.removeActionListener(this);
		changeButton.removeActionListener(this);
		ignoreButton.removeActionListener(this);
		ignoreAllButton.removeActionListener(this);
		addButton.removeActionListener(this);
		changeAllButton.removeActionListener(this);
		//suggestion selector listener
		suggestionFinderCheckBox.removeItemListener(this);
		queryWordPane.removeFocusListener(this);
	}
	
	/** Initiates changing of all occurrences of the bad word */
	private void changeAll()
	{
		BadWord originalBadWord = theBadWord;
		String previousWord = theBadWord.getWord();
		String replacingWord = makeChange(false);
		// This is captured after the first replacement, when the caret sits just after the
		// inserted text, so checking resumes from there rather than from the last occurrence.
		int caretPos = theTextComponent().getCaretPosition();
        // This loop drains every remaining bad word from the engine and replaces only those equal
        // to the original word. The replacement text stays the same because the suggestion
        // selection and query pane are not reset inside the loop.
        while ((theBadWord = theSpellChecker.nextBadWord()) != null)
		{
			selectText(theBadWord);
			// String.equals is exact and case-sensitive, so "Teh" is not changed when the original
			// word was "teh".
			if (previousWord.equals(theBadWord.getWord()))
			{
				makeChange(true);
			}
		}
		
		theTextComponent().setCaretPosition(caretPos);
		// The loop left the engine at the end of its text. Rewinding it to the saved caret, made
		// relative by subtracting subFromPosition, lets resume continue with the words after the
		// first change.
		theSpellChecker.setPosition(caretPos - subFromPosition);
		// The replacement is ignored from here on, so a typed replacement that is not in the
		// dictionary is not reported again.
		theSpellChecker.ignoreAll(replacingWord);
        fireSpellCheckChangeAll(originalBadWord);
		resume();
	}
	
	/** Initiates the ignoring of the current bad word */
	private void ignore()
	{
        fireSpellCheckIgnore(theBadWord);
		resume();
	}
	
	/** Moves the caret position to the beginning of the word */
	private void moveCaretToWordStart()
	{
		JTextComponent jtc = theTextComponent();
        // setText must come before isBoundary or preceding, as the boundary finder works on the
        // text last given to it.
        wordIt.setText(getPlainText(jtc));
		if (jtc.getSelectionEnd() == jtc.getSelectionStart())
		{
			// A caret at the document end is left where it is.
			if (getPlainText(jtc).length() > jtc.getCaretPosition() &&
                !wordIt.isBoundary(jtc.getCaretPosition()))
			{
				jtc.setCaretPosition(wordIt.preceding(jtc.getCaretPosition()));
			}
		}
		else
		{
			if (getPlainText(jtc).length() > jtc.getSelectionStart() &&
                !wordIt.isBoundary(jtc.getSelectionStart()))
			{
				jtc.setSelectionStart(wordIt.preceding(jtc.getSelectionStart()));
			}
		}
	}
	
	/** Moves the caret to the end of the word that is presently selected */
	private void moveCaretToWordEnd()
	{
		JTextComponent jtc = theTextComponent();
		jtc.setCaretPosition(findWordEnd(jtc.getCaretPosition()));
	}
	
	/** Returns the end of the word that contains the pos given */
	private int findWordEnd(int pos)
	{
		JTextComponent jtc = theTextComponent();
        wordIt.setText(getPlainText(jtc));
		// A position at or after the document end, or already on a boundary, is returned
		// unchanged. Otherwise the following boundary is returned.
		if (getPlainText(jtc).length() > pos &&
            !wordIt.isBoundary(pos))
		{
			return wordIt.following(pos);
		}
		return pos;
	}
	
	/** Moves to the next bad word */
	private void resume()
	{
        resetTextComponents();
		//next error index
		if ((theBadWord = theSpellChecker.nextBadWord()) != null)
		{
            // Duplicate-word reports are skipped by recursing, one level for each consecutive
            // duplicate.
            if (theBadWord.getReason() == BadWord.REASON_DUPLICATE)
            {
                resume(); //ignore this duplicate, but go on for next
            }
            else
            {
                //highlight me
                selectText(theBadWord);
                //set all the buttons to their states indicated by duplication
                setButtonState((theBadWord.getReason() == BadWord.REASON_DUPLICATE));
                //are we still in the document?
                if (theTextComponent().getCaretPosition() <= subToPosition)
                { 	
                    //add to query Box
                    queryWordPane.setText(theBadWord.getWord());
                    //if we're finding suggestions
                    if (findSuggestions || theBadWord.getReason() == BadWord.REASON_DUPLICATE)
                    {
                        //get me some suggestions!
                        suggestionFinder.start();
                    }
                }
                else
                { 
                    // The word lies past the end of the range being checked
                    proceedFromEnd();
                }
            }
		}
		//end of text
		else
		{
			proceedFromEnd();
		}
	}
	
	/**
	 * Sets the buttons to their status, which depends on the dupStatus flag
	 */
	void setButtonState(boolean dupStatus)
	{
		// In duplicate state only Ignore and Change remain usable.
		if (dupStatus)
		{
			ignoreAllButton.setEnabled(false);
			changeAllButton.setEnabled(false);
			addButton.setEnabled(false);
		}
		else
		{
			ignoreAllButton.setEnabled(true);
			changeAllButton.setEnabled(true);
			addButton.setEnabled(shouldEnableAddButton());
		}
	}
	
	/** Asks the user if they would like to continue through the document beyond the selection */
	private void proceedFromEnd()
	{
        JTextComponent jtc = theTextComponent();
		if (checkingSelection)
		{
			if (JOptionPane.showConfirmDialog(this,
			                                  CultureText.get("Finished checking selection, would you like to check the rest of the text?",guiLanguage),
			                                  CultureText.get("Finished Checking Selection", guiLanguage),
			                                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				// After a selection, the rest of the text is checked in two passes: first from the
				// end of the selection's last word to the end of the document, then, by wrap, from
				// 0 up to the old selection start. For a selection 40..60 that is 60..length, then
				// 0..40.
				int tempPos = fromPosition;
				// Moving to the word end keeps a word that straddles the selection end from being
				// checked twice.
				moveCaretToWordEnd();
				fromPosition = jtc.getCaretPosition();
				toPosition = tempPos;
				
				subFromPosition = fromPosition;
				subToPosition = getPlainText(jtc).length();
				wrapped = false;
				// Clearing checkingSelection makes the next proceedFromEnd wrap instead of asking
				// again, and wrapped=false allows that one wrap.
				checkingSelection = false;
				
				// Set the caret to the start of the rest of the text before checking it
				jtc.setCaretPosition(fromPosition);
				try
				{
					// Any failure while restarting the engine ends the check instead of leaving
					// the dialog waiting.
					getCheckerEngine().check(getPlainText(jtc).substring(subFromPosition, subToPosition));
				    resume();
				}
				catch (Exception e)
				{
					end();
				}
			}
			else
			{
				end();
			}
		}
		else if (!wrapped)
		{
			wrap();
		}
		else
		{
			end();
		}
	}
	
	/** Wraps the search for bad words around to the beginning of the text */
	private void wrap()
	{
		// This is set first, so reaching the end of this second pass ends the check instead of
		// wrapping again.
		wrapped = true;
		subFromPosition = 0;
		// The second pass covers 0..toPosition, the text before the point where checking started.
		// For a check started at caret 250 that is 0..250.
		subToPosition = toPosition;
		theSpellChecker.check(getPlainText(theTextComponent()).substring(subFromPosition, subToPosition));
		resume();
	}
	
	/** Initiates the ignoring of all of the occurrences of the bad word */
	private void ignoreAll()
	{
		theSpellChecker.ignoreAll(theBadWord.getWord());
        fireSpellCheckIgnoreAll(theBadWord);
		resume();
	}
	
	/** Initiates adding of the current bad word to the user dictionary */
	private void addWord()
	{
		theSpellChecker.addWord(theBadWord.getWord());
        fireSpellCheckAdd(theBadWord);
		resume();
	}

	/** Terminates the checking of the document */
	private void end(){
        JTextComponent jtc = theTextComponent();
		if (jtc != null) jtc.removeFocusListener(this);
                	
		//remove my listeners
		removeListeners();
		//mark as ready
		running=false;
		active = true;
		if (jtc != null) jtc.setSelectionStart(jtc.getSelectionEnd());
		// The document may have shrunk through changes or user edits, and setCaretPosition rejects
		// positions beyond the document length, so toPosition is clamped first.
		if (toPosition > getPlainText(jtc).length())
		{	
			toPosition = getPlainText(jtc).length();
		} 
		jtc.setCaretPosition(toPosition);        //dispose self
		// dispose() detaches the component through setJTextComponentToCheck(null), so the caret
		// and selection steps above have to come before it.
		if (disposeAtEnd) dispose();
		else setVisible(false);

        //message box if option set
        if (showMessageBoxAtEnd) {
        	if (!cancelled){
		        // The completion message appears only when the check ran to the end, not after
		        // Cancel or closing the window.
		        JOptionPane.showMessageDialog(this,
		                CultureText.get("The spelling check is complete.",guiLanguage),
		                CultureText.get("Spelling",guiLanguage),
		                JOptionPane.INFORMATION_MESSAGE);
        	}
        }
        
		//release references
		resetTextComponents();
        
        // The bad-word highlight is removed so it does not remain in the text after the check.
        if (currentHighlight != null && highlight != null)
        {
            highlight.removeHighlight(currentHighlight);
        }
		// The reference and the finder are dropped here, so a new check() needs
		// setJTextComponentToCheck again.
		theTextComponentRef = null;
        suggestionFinder = null;
        // Listeners are told last, after the component and highlight have been released.
        fireSpellCheckFinished();
	}

    /** 
     * Disposes this window, also calls dispose() on the spell checker if it 
     * is a RapidSpellChecker.
     */
    public void dispose()
    {
		// The focus listener and the component reference are dropped before the window is
		// released.
		setJTextComponentToCheck(null);
        if (theSpellChecker instanceof RapidSpellChecker)
        {
            ((RapidSpellChecker)theSpellChecker).dispose();
        }
        super.dispose();
    }
	
	/** Allows the toggling of the suggestion finder state */
	public void itemStateChanged(ItemEvent e){
		if (e.getStateChange() == ItemEvent.SELECTED){
			if (e.getItemSelectable().equals(suggestionFinderCheckBox)){
				findSuggestions = true;
				suggestionsList.setEnabled( true );
				suggestionsLabel.setEnabled( true );
				// Turning suggestions on while a word is shown looks them up for it straight away.
				if (active) suggestionFinder.start();
			}
		}
		else if (e.getStateChange() == ItemEvent.DESELECTED){
			if (e.getItemSelectable().equals(suggestionFinderCheckBox)){
				findSuggestions = false;
				suggestionsList.setEnabled( false );
				suggestionsLabel.setEnabled( false );
			}
		}     	
	}
	
	/** Activates the spell checker to a working state */
	private void activate()
	{
		//active, true
		active = true;
		//set the buttons up
		notInDictionaryLabel.setText( CultureText.get("Checking Document...", guiLanguage) );
		// The buttons stay disabled while the pre-check thread runs, so no action reaches the
		// engine before its check has finished.
		ignoreButton.setEnabled( false );
		changeButton.setEnabled( false );
		changeAllButton.setEnabled( false );
		addButton.setEnabled( false );
		ignoreAllButton.setEnabled( false );
		// A new thread is made for each activation, since a Thread can only be started once.
		preCheckThread = new Thread(this, "preCheckThread");
		preCheckThread.start();
	}
	
    /** True if there is a valid user dictionary to add words to */
    protected boolean shouldEnableAddButton()
    {
        return theSpellChecker.getUserDictionary() != null &&
          theSpellChecker.getUserDictionary().isValid();
    }
    
	/** Reenables all the buttons after the pre-checking is complete */
	private void endActivation()
	{
		// A cancel during the pre-check stops here. The window has already been ended, so nothing
		// resumes.
		if (!cancelled)
		{
			ignoreButton.setEnabled(true);
			notInDictionaryLabel.setText( CultureText.get("Not in Dictionary:", guiLanguage));
			changeButton.setEnabled( true );
			changeAllButton.setEnabled( true );
			addButton.setEnabled( shouldEnableAddButton() );
			ignoreAllButton.setEnabled( true );
			ignoreButton.setText( CultureText.get("Ignore", guiLanguage));
			suggestionFinderCheckBox.setEnabled(true);
			// running becomes true only now, so focus moving into the text during the pre-check
			// does not pause the check.
			running = true;
			//move on to the next bad word
			resume();
		}
	}
	
	/** Disables the buttons, so the text component can be edited; 'ignore' becomes 'resume' */
	private void deactivate()
	{
		active = false;
        
        if (currentHighlight != null && highlight != null)
		{
			highlight.removeHighlight(currentHighlight);
        }
		changeButton.setEnabled( false );
		changeAllButton.setEnabled( false );
		addButton.setEnabled( false );
		ignoreAllButton.setEnabled( false );
		// While paused, the ignore button reads 'Resume', and actionPerformed restarts from the
		// caret when it is pressed.
		ignoreButton.setText( CultureText.get("Resume", guiLanguage));
        resetTextComponents();
		// Collapsing the selection keeps the user's typing from replacing the highlighted word.
		theTextComponent().setSelectionEnd(
			theTextComponent().getSelectionStart());
	}
	
	/** Builds the Window contents */    
	protected void buildGUI()throws Exception{
        
		JPanel     queryPanel          = new JPanel();
		JPanel     pnlChange           = new JPanel();
		// Zero rows with one column lets the grid hold any number of components stacked
		// vertically.
		GridLayout grdLayChange        = new GridLayout(0, 1);
		JPanel     pnlSuggestions      = new JPanel();
		JPanel     PnlEntireBad        = new JPanel();
		JPanel     PnlEntireGood       = new JPanel();
		GridLayout grdLay              = new GridLayout(0, 1);
		JPanel     PnlEntireButton     = new JPanel();
		Box        contentPaneBox      = Box.createVerticalBox();
		Box        PnlNotInDictionary  = Box.createHorizontalBox();
		Box        PnlEntireBadWord    = Box.createVerticalBox();
		Box        PnlBox              = Box.createHorizontalBox();
		Box        PnlEntireBox        = Box.createVerticalBox();
		Box        PnlSuggestionsBox   = Box.createHorizontalBox();
        Box        PnlSuggestionsLabelBox = Box.createHorizontalBox();
        
        //set up the ignore button
		ignoreButton.setText( CultureText.get("Ignore", guiLanguage));
		ignoreButton.setEnabled( false );
		ignoreButton.setMaximumSize(new Dimension(57, 15));
		ignoreButton.setMinimumSize(new Dimension(57, 15));
		ignoreButton.setPreferredSize(new Dimension(57, 15));
		ignoreButton.setMargin(new Insets(0, 10, 0, 10));
		ignoreButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));

		
		//set up the ignore all button
		ignoreAllButton.setMargin(new Insets(0, 10, 0, 10));
		ignoreAllButton.setText( CultureText.get("Ignore All", guiLanguage));
		ignoreAllButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		ignoreAllButton.setEnabled( false );
        
		//set up the panes that contain the buttons
		grdLay.setColumns(1);
		grdLay.setRows(0);
		grdLay.setVgap(5);
		PnlEntireButton.setLayout(	grdLay );
		PnlEntireButton.setPreferredSize(new Dimension(95, 63));
        
		queryWordPane.setToolTipText("");
		//query word, editable so the user can type a correction
		queryWordPane.setEditable( true );
		queryWordPane.setColumns(30);
		queryWordPane.setRows(4);
		
		//setup the add button
		addButton.setMargin(new Insets(0, 10, 0, 10));
		addButton.setText( CultureText.get("Add", guiLanguage));
		addButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		addButton.setEnabled( false );
		
		//setup the Not in dictionary label
		notInDictionaryLabel.setAlignmentX(0.0F);
		notInDictionaryLabel.setMaximumSize(new Dimension(200, 19));
		notInDictionaryLabel.setPreferredSize(new Dimension(300, 19));
		notInDictionaryLabel.setHorizontalAlignment(SwingConstants.LEFT);
		notInDictionaryLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		notInDictionaryLabel.setText( CultureText.get("Not in Dictionary:", guiLanguage));
		notInDictionaryLabel.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		
		queryPanel.setAlignmentX(0.0F);

        JScrollPane queryWordScroller =
          new JScrollPane(queryWordPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        queryWordScroller.setPreferredSize(new Dimension(245, 80));
        queryWordScroller.setMinimumSize(new Dimension(245, 80));

		//change all 
		changeAllButton.setMargin(new Insets(0, 10, 0, 10));
		changeAllButton.setText( CultureText.get("Change All", guiLanguage));
		changeAllButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		changeAllButton.setEnabled( false ); //disable for now
		//cancel
		cancelButton.setText( CultureText.get("Cancel", guiLanguage));
		cancelButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));	
		
		//suggestions list
		suggestionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		
		//setup pnlChange
		pnlChange.setLayout( grdLayChange );
		pnlChange.setPreferredSize(new Dimension(95, 46));
		//change button
		changeButton.setMargin(new Insets(0, 10, 0, 10));
		changeButton.setText( CultureText.get("Change", guiLanguage));
		changeButton.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		changeButton.setEnabled( false );
		//set up gridlayout
		grdLayChange.setColumns(1);
		grdLayChange.setRows(0);
		grdLayChange.setVgap(5);
		
		//setup the suggestions label
		suggestionsLabel.setAlignmentY(0.0F);
		suggestionsLabel.setMaximumSize(new Dimension(200, 17));
		suggestionsLabel.setPreferredSize(new Dimension(200, 17));
		suggestionsLabel.setHorizontalAlignment(SwingConstants.LEFT);
		suggestionsLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		suggestionsLabel.setText("");
		suggestionsLabel.setFont(new Font(
			suggestionsLabel.getFont().getFamily(), 
			suggestionsLabel.getFont().getStyle(), 
			11));
		// The label and list start enabled or disabled to match findSuggestions, and
		// itemStateChanged keeps them in step.
		suggestionsLabel.setEnabled(findSuggestions);
		
		//set up pnlSuggestions
		PnlEntireGood.add(PnlEntireBox, null);
		PnlSuggestionsBox.add(pnlSuggestions, null);
		suggestionsList.setEnabled(findSuggestions);
		
        JScrollPane suggestionsScroller =
          new JScrollPane(suggestionsList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        pnlSuggestions.add(suggestionsScroller,null);
        
        suggestionsScroller.setPreferredSize(new Dimension(245, 80));
        suggestionsScroller.setMinimumSize(new Dimension(245, 80));
		
		PnlSuggestionsBox.add(							pnlChange, null);
		pnlChange.add(															changeButton, null);
		pnlChange.add(															changeAllButton, null);
		pnlChange.add(															cancelButton, null);
		
		//add the label to its own box
		PnlEntireBox.add(															PnlSuggestionsLabelBox, null);
		PnlSuggestionsLabelBox.add(															suggestionsLabel, null);
        PnlSuggestionsLabelBox.add(Box.createHorizontalGlue(), null);
        
		//add the rest to a box
		PnlEntireBox.add(																PnlSuggestionsBox, null);
        Box pnlFindSuggestions = Box.createHorizontalBox();
        suggestionFinderCheckBox.setFont(new Font(
			suggestionFinderCheckBox.getFont().getFamily(), 
			suggestionFinderCheckBox.getFont().getStyle(), 
			11));
        pnlFindSuggestions.add(suggestionFinderCheckBox,     null);
        pnlFindSuggestions.add(Box.createHorizontalGlue());
		PnlEntireBox.add(															pnlFindSuggestions, null);
		// The checkbox stays disabled until endActivation enables it after the pre-check.
		suggestionFinderCheckBox.setEnabled(false);
		//add the boxes to the panes
		
		contentPaneBox.add( PnlEntireBad, null );
		contentPaneBox.add( PnlEntireGood, null );

		PnlEntireBadWord.add(PnlNotInDictionary, null);
		PnlEntireBadWord.add(PnlBox, null);
	
		PnlNotInDictionary.add(											notInDictionaryLabel, null);
		PnlNotInDictionary.add( Box.createHorizontalGlue(), null);
		PnlBox.add(								queryPanel, null);
		queryPanel.add(							queryWordScroller, null);
		PnlBox.add( PnlEntireButton, null );
		PnlEntireButton.add(									ignoreButton, null);
		
		PnlEntireButton.add(									ignoreAllButton, null);
		
		//the add button is always added, but hidden unless there is a valid user dictionary
        if (theSpellChecker.getUserDictionary() != null &&
          theSpellChecker.getUserDictionary().isValid())
		{
		  PnlEntireButton.add(									addButton, null);
		}
		else
		{
		  // The add button is added in both cases so setUserDictionaryFile can later just make it
		  // visible.
		  PnlEntireButton.add(									addButton, null);
		  addButton.setVisible(false);
		  addButton.setEnabled(false);
		}
	
		PnlEntireBad.add(PnlEntireBadWord, null);
		
		//set myself to the contentpane
		this.setResizable(false);
		this.getContentPane().add(contentPaneBox, BorderLayout.CENTER);
    }
             
    /** Clears the suggestion selection when the query pane gains focus, pauses when the text gains focus */
    public void focusGained(FocusEvent e)
    {
    	//De-select the suggestion
		if (e.getSource().equals(queryWordPane))
		{
			// Clearing the list selection makes makeChange use the text in the query pane.
			suggestionsList.clearSelection();
		}
        // Pausing happens only once checking is running, and only for a permanent focus change
        // into the checked component. Temporary changes, such as switching windows, are ignored.
        if (e.getSource() == theTextComponent() && running
                && !e.isTemporary())
        {
        	deactivate();
        }
    }
	
    /** Does nothing */
    public void focusLost(FocusEvent e)
    {
    }
    
    /**
     * Sets whether the engine includes words from the user dictionary in its suggestions.
     */
    public void setIncludeUserDictionaryInSuggestions(boolean includeUserDictionaryInSuggestions)
    {
        theSpellChecker.setIncludeUserDictionaryInSuggestions(includeUserDictionaryInSuggestions);
    }

    
    /**
     * Returns whether the engine includes words from the user dictionary in its suggestions.
     */
    public boolean getIncludeUserDictionaryInSuggestions()
    {
        return theSpellChecker.getIncludeUserDictionaryInSuggestions();
    }
    
    /**
     * Sets whether capitalized words are ignored by the engine.
     */
    public void setIgnoreCapitalizedWords(boolean ignoreCapitalizedWords)
    {
        theSpellChecker.setIgnoreCapitalizedWords(ignoreCapitalizedWords);
    }
    
    /**
     * Returns whether capitalized words are ignored by the engine.
     */
    public boolean getIgnoreCapitalizedWords()
    {
        return theSpellChecker.getIgnoreCapitalizedWords();
    }
    
    /**
     * Adds a spell check listener to this spell check window,
     * which will be notified of events occurring on this 
     * component.
     * 
     * @param listener A SpellCheckListener, which must not be null or
     *           a NullPointerException will be thrown.
     */
    public void addSpellCheckListener(SpellCheckListener listener){
        // Rejecting null here keeps the fire methods from meeting a null listener.
        if (listener == null)
        {
            throw new NullPointerException("null SpellCheckListener passed to addSpellCheckListener.");
        }
        synchronized (spellCheckListeners)
        {
            spellCheckListeners.add(listener);
        }
    }
    
    /**
     * Removes a spell check listener from this spell check window.
     * 
     * @param listener A SpellCheckListener, which must not be null or
     *           a NullPointerException will be thrown.
     */
    public void removeSpellCheckListener(SpellCheckListener listener){
        if (listener == null)
        {
            throw new NullPointerException("null SpellCheckListener passed to removeSpellCheckListener.");
        }
        synchronized (spellCheckListeners)
        {
            spellCheckListeners.remove(listener);
        }
    }
    
    /**
     * Returns a copy of the array of registered spell check listeners 
     */
    public synchronized SpellCheckListener[] getSpellCheckListeners(){
        // The array is new, so changing it does not change the registered listeners.
        return (SpellCheckListener[])spellCheckListeners.toArray(new SpellCheckListener[spellCheckListeners.size()]);
    }
    
    private void fireSpellCheckStarted(){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            // Listeners are called on a copy of the list, so a listener can add or remove
            // listeners while being notified.
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
			((SpellCheckListener)listenerList.get(i)).spellCheckStarted(spellCheckEvent);
        }
    }
    
    private void fireSpellCheckFinished(){
        SpellCheckEvent ste = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
			((SpellCheckListener)listenerList.get(i)).spellCheckFinished(ste);
        }
    }
    
    private void fireSpellCheckIgnore(BadWord b){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
            ((SpellCheckListener)listenerList.get(i)).spellCheckIgnore(spellCheckEvent, b);
        }
    }
    
    private void fireSpellCheckChange(BadWord b){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
            ((SpellCheckListener)listenerList.get(i)).spellCheckChange(spellCheckEvent, b);
        }
    }
    
    private void fireSpellCheckIgnoreAll(BadWord b){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
            ((SpellCheckListener)listenerList.get(i)).spellCheckIgnoreAll(spellCheckEvent, b);
        }
    }
    
    private void fireSpellCheckChangeAll(BadWord b){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
            ((SpellCheckListener)listenerList.get(i)).spellCheckChangeAll(spellCheckEvent, b);
        }
    }
    
    private void fireSpellCheckAdd(BadWord b){
        SpellCheckEvent spellCheckEvent = new SpellCheckEvent(this);
        //notify a copy of the listener list
        ArrayList listenerList = null;
        synchronized(this){
            listenerList = (ArrayList)spellCheckListeners.clone();
        }
        for (int i = 0; i < listenerList.size(); i++){
            ((SpellCheckListener)listenerList.get(i)).spellCheckAdd(spellCheckEvent, b);
        }
    }
    
    private void resetTextComponents()
    {
		// Both the query pane and the list are cleared so makeChange never uses the previous
		// word's text or suggestion.
		queryWordPane.setText("");
        
		String[] empty = new String[0];
		suggestionsList.setListData(empty);
    }
    
    /** Moves caret to the word beginning and sets up the range of text to check */
    private void setEnterState()
    {
    	JTextComponent jtc = theTextComponent();
    	// A caret or selection start inside a word is moved back to the word's start so the whole
    	// word is checked.
    	moveCaretToWordStart();
		if (jtc.getSelectionEnd() > jtc.getSelectionStart())
		{	
			fromPosition = jtc.getSelectionStart();
			// The selection is widened to whole words at both ends. If the word boundaries lie at
			// 40 and 60, a selection 42..58 becomes 40..60.
			toPosition = findWordEnd(jtc.getSelectionEnd());//will move up to end of word from here!
			subFromPosition = fromPosition;
			subToPosition = toPosition;
			checkingSelection = true;
		}
		else
		{
			fromPosition = jtc.getCaretPosition();
			// Without a selection, the first pass runs from the caret to the end of the document.
			// toPosition keeps the caret so wrap can cover 0..caret afterwards.
			toPosition = fromPosition;
			subFromPosition = fromPosition;
			subToPosition = getPlainText(jtc).length();
			checkingSelection = false;
			wrapped = false;
		}
        
        // The text is taken here, on the event thread, because run() checks textToCheck on the
        // pre-check thread without touching the component.
        textToCheck = getPlainText(jtc).substring(subFromPosition, subToPosition);
    }

    /** Gets the plain text from a document, or an empty string if it can't be read */
    String getPlainText(JTextComponent jtc)
    {
        try
        {
            // The whole document is read as plain text, so offsets into it match document
            // positions.
            return jtc.getDocument().getText(0,
                                             jtc.getDocument().getLength());
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
            // An empty string makes callers treat the document as empty.
            return "";
        }
    }
    
    /** Waits briefly so the GUI repaints, checks the text, then re-enables the GUI */
	public void run()
	{
		try
		{
			// The pause lets the window show and paint 'Checking Document...' before the engine's
			// work starts. An interrupted sleep just continues.
			Thread.sleep(600);
		} catch(Exception e){}
        
        //now do our work!
        synchronized(theSpellChecker)
        {
		  // The engine is used under its own lock while checking.
		  theSpellChecker.check(textToCheck);
        }
        
        // endActivation touches Swing components and calls resume, so it is handed back to the
        // event dispatch thread.
        SwingUtilities.invokeLater(
            new Runnable()
            {
                public void run()
                {
                    endActivation();
                }
            });
	}
     
	/** Highlights the word */
	private void selectText(BadWord badWord)
	{
		JTextComponent jtc = theTextComponent();
		// The engine reports positions within the checked substring, and adding subFromPosition
		// turns them into document offsets. With subFromPosition 100 and a word at 5..9, the
		// selection becomes 105..109.
		jtc.setCaretPosition(badWord.getStartPosition() + subFromPosition);
        // moveCaretPosition selects from the caret to the word end. The caret finishes at the word
        // end, and replaceSelection in makeChange replaces exactly this word.
        jtc.moveCaretPosition(badWord.getEndPosition() + subFromPosition);
         
         // Remove previous highlight
        if (currentHighlight != null && highlight != null)
        {
            highlight.removeHighlight(currentHighlight);
        }
         
         // The highlighter is fetched from the component each time, since the checked component
         // can change between checks.
         highlight = (DefaultHighlighter)jtc.getHighlighter();
         
         // Add this highlight, keeping its tag so it can be removed later
         try
         {
             // The returned tag is kept in currentHighlight so the next selectText, deactivate or
             // end can remove this highlight.
             currentHighlight = highlight.addHighlight(badWord.getStartPosition() + subFromPosition,
                                             badWord.getEndPosition() + subFromPosition,
                                             highlightPainter);
         }
         catch(Exception e){}
	}
		
	/**
	 * Makes changes to the bad word
     * 
     * @return The word now at the position of the previous bad word
	 */
	protected String makeChange(boolean changeAll)
	{
        JTextComponent jtc = theTextComponent();
        int previousLength = theBadWord.getWord().length();
		// A selected suggestion takes precedence over the query pane.
		String replacement = (String)suggestionsList.getSelectedValue();
		if (replacement == null)
		{ 
			// Otherwise the query pane text is used, which the user may have edited.
			replacement = queryWordPane.getText();
		}

        try
        {
        	// Tell the engine about the change
        	theSpellChecker.changeBadWord(replacement);

            if (jtc instanceof JTextPane)
            {
                JTextPane tp = ((JTextPane)jtc);
                int selectionStart = tp.getSelectionStart();
                int selectionEnd   = tp.getSelectionEnd();
                
                // Keep the formatting of the replaced text as it was in the previous word
                Vector attrs = new Vector(selectionEnd - selectionStart);
                // Attributes are captured per character before replaceSelection, so mixed
                // formatting within the word can be carried over.
                for(int i=selectionStart;i<selectionEnd;i++){
                    attrs.add(tp.getStyledDocument().getCharacterElement(i).getAttributes());
                }
                
                tp.replaceSelection(replacement);
                
                //restore the attributes character by character
                for(int i=selectionStart;i<selectionEnd && i<replacement.length()+selectionStart;i++){
                    // Attributes are restored only over the overlap of the old and new lengths.
                    // Replacing "teh" with "these" restores characters 0..2.
                    tp.getStyledDocument().setCharacterAttributes(i,1,
                    (AttributeSet)attrs.get(i-selectionStart),true);
                }
                // For "teh" to "these", the 2 extra characters take the attributes of the old last
                // character. The selectionEnd > selectionStart test keeps attrs.get from using
                // index -1 when nothing was selected.
                if (selectionEnd - selectionStart < replacement.length() && selectionEnd > selectionStart)
                {
                    // extra characters take the attributes of the last original character
                    tp.getStyledDocument().setCharacterAttributes(selectionEnd,
                    		replacement.length() + selectionStart - selectionEnd,
                                                    (AttributeSet)attrs.get(selectionEnd - selectionStart -1),true);
                }
            }
            else
            {
                jtc.replaceSelection(replacement);
            }
            
            // Bad word positions from the engine are relative to the text it was given, so the end
            // of that range moves by the length difference. Replacing "dont" (4) with "do not" (6)
            // moves subToPosition up by 2, and a shorter replacement moves it down.
            subToPosition += replacement.length() - previousLength;
            if (checkingSelection)
            {
                // When a selection is checked, toPosition is the selection end, which lies after
                // the changed word, so it shifts by the same difference. Outside a selection it
                // marks the wrap-around end before the starting point and is left as it is.
                toPosition += replacement.length() - previousLength;
            }
    	}
        catch (NoCurrentBadWordException e)
        {
			e.printStackTrace();
		}
		
		// The replacement is returned so changeAll can ignore it in the engine afterwards.
		return replacement;
	}
	
    /** The tag of the highlight on the current bad word */
    Object currentHighlight = null;

    class GUIWindowAdapter extends WindowAdapter{
		/** Cancels the check when the window is closed */
		public void windowClosing(WindowEvent e){
			//cancel it
		    cancelled=true;
        	// Closing the window is treated like Cancel. The frame's own close action is turned
        	// off in the constructor.
        	disposeAtEnd=true;
			end();
		}
	}

	/**
	 * A single adapter instance is kept so removeWindowListener finds the one that addListeners
	 * added.
	 */
	GUIWindowAdapter windowAdapter = new GUIWindowAdapter();

}
