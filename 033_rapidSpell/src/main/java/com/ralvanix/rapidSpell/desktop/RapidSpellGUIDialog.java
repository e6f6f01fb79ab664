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
import java.awt.Dialog;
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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * A dialog that spell-checks a JTextComponent when check() is called, letting the user ignore, change or add
 * the words that are not found in the dictionary.
 *
 * When the spell-check finishes, the JTextComponent has any words that were incorrect updated with what the user chose
 * to replace the words with (i.e. the user may have corrected the spelling by choosing from alternatives in the Suggestions list).
 */
public class RapidSpellGUIDialog extends JDialog implements ActionListener, ItemListener, Runnable, FocusListener {
	GUIWindowAdapter windowAdapter = new GUIWindowAdapter();
	int guiLanguage = 10001; 	protected ICheckerEngine theSpellChecker = new RapidSpellChecker(); protected WeakReference theTextComponentRef; private boolean active, checkingSelection; 	protected boolean findSuggestions = true; 	private boolean wrapped; 	private BadWord theBadWord; 	private AdvancedTextBoundary wordIt = new AdvancedTextBoundary(); protected JButton changeButton = new JButton(); protected JButton ignoreButton = new JButton(); protected JButton ignoreAllButton = new JButton(); protected JButton addButton = new JButton(); protected JButton changeAllButton = new JButton(); protected JButton cancelButton = new JButton(); protected JCheckBox suggestionFinderCheckBox = new JCheckBox(CultureText.get("Find Suggestions?", guiLanguage), findSuggestions); protected final JTextArea queryWordPane = new JTextArea(); protected final JList suggestionsList = new JList<String>(); public static int PHONETIC_SUGGESTIONS = 1; public static int HASHING_SUGGESTIONS = 2; private int fromPosition, toPosition, subFromPosition, subToPosition; protected JLabel suggestionsLabel = new JLabel(), notInDictionaryLabel = new JLabel(); private SuggestionFinder suggestionFinder; private Thread preCheckThread; DefaultHighlighter highlight; DefaultHighlighter.DefaultHighlightPainter highlightPainter; Color highlightColor = new Color(200,200,255); boolean showMessageBoxAtEnd = true; ArrayList spellCheckListeners = new ArrayList(2); boolean cancelled = false; 	public boolean disposeAtEnd = true; 	boolean evalMessageBoxHasntBeenShown = true; boolean running = false; String textToCheck = "";  Object currentHighlight = null;
	
      /**
       * Gets the full version string.
       * @return The full version string.
       */
      public static String getVersion(){
            return RapidSpellAsYouType.version;
      }

	public RapidSpellGUIDialog() {
		init();
	}

	public RapidSpellGUIDialog(Dialog owner) {
		super(owner);
		init();
	}

	public RapidSpellGUIDialog(Dialog owner, boolean modal) {
		super(owner, modal);
		init();
	}

	public RapidSpellGUIDialog(Dialog owner, String title) {
		super(owner, title);
		init();
	}

	public RapidSpellGUIDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		init();
	}

	public RapidSpellGUIDialog(JFrame owner) {
		super(owner);
		init();
	}

	public RapidSpellGUIDialog(JFrame owner, boolean modal) {
		super(owner, modal);
		init();
	}

	public RapidSpellGUIDialog(JFrame owner, String title) {
		super(owner, title);
		init();
	}

	public RapidSpellGUIDialog(JFrame owner, String title, boolean modal) {
		super(owner, title, modal);
		init();
	}
	
	void init(){
		theSpellChecker.setMaximumAnagramLength(8); 	theSpellChecker.setConsiderationRange(5000); 		setTitle(CultureText.get("Spelling", guiLanguage));
		// Closing the window is routed to GUIWindowAdapter, which ends the check as cancelled.
		// That adapter is only attached while a check is running.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		try{
			buildGUI();
		}catch(Exception e){
			e.printStackTrace();
			dispose();
		}
		
		pack();
	}

	/**
	 * The component is held weakly so that the dialog does not keep it alive. This returns null
	 * once it has been collected or was never set.
	 */
	protected JTextComponent theTextComponent() {
		try {
			if (theTextComponentRef == null)
				return null; return (JTextComponent) theTextComponentRef.get();
		} catch (Exception ex) {
			return null;
		}
	}

	public void actionPerformed(ActionEvent e) {
		// When the check is paused, the Ignore button reads Resume. It recomputes the range from
		// the current caret and re-checks, since the text may have changed.
		if (e.getSource() == cancelButton) { 			cancelled = true; 		disposeAtEnd = true; end(); } 		if (e.getSource() == changeButton) changeWord(); 		if (e.getSource() == changeAllButton) changeAll(); 		if (e.getSource() == ignoreButton) if (active) ignore(); else {
			setEnterState(); activate();
		}
		if (e.getSource() == addButton) addWord(); 		if (e.getSource() == ignoreAllButton) ignoreAll();

	}

/**
 * Starts the spell check if setJTextComponentToCheck() has been called previously to provide the JTextComponent to spell-check.
 * @throws NullJTextComponentException If the JTextComponent provided by calling setJTextComponentToCheck() is null.
 */
	public void check() throws NullJTextComponentException {
		// The notice is shown at most once per dialog instance.
		if (theTextComponent() == null) throw new NullJTextComponentException("Use setJTextComponentToCheck() before calling check().");
		Key.init(); 		if (Key.ver.equals("evaluation") && evalMessageBoxHasntBeenShown) {
			javax.swing.JOptionPane.showMessageDialog(this, "Welcome to the Ralvanix RapidSpell Evaluation.    \nThe dictionary excludes words starting with 'z'.", "Evaluation", javax.swing.JOptionPane.INFORMATION_MESSAGE);
			evalMessageBoxHasntBeenShown = false;
		}
		// Listeners are removed before being added so that repeated calls to check() do not
		// register them twice. setVisible comes last; for a modal dialog it blocks until the
		// dialog closes.
		removeListeners(); 		addListeners(); 		wrapped = false; 		cancelled = false; 		suggestionFinder = new SuggestionFinder(suggestionsList, theSpellChecker, suggestionsLabel, guiLanguage); 		setEnterState(); 		activate(); 		fireSpellCheckStarted();  		setVisible(true);
	}

	/**
	 * Sets the JTextComponent to spell check, and calls check().
	 * @param textComp  A JTextComponent to spell check.
	 * @throws NullPointerException If a null JTextComponent is passed in.
	 */
	public void check(JTextComponent textComp) throws NullPointerException {
		setJTextComponentToCheck(textComp);
		try{
			check();
		}catch(NullJTextComponentException e){
			throw new NullPointerException("Null JTextComponent set to check."); 		}
	}

	/**
	 * Returns true if the last check of a JTextComponent was cancelled (e.g. through the 'Cancel' button being clicked).
	 * @return 	Whether the last spell check was cancelled (e.g. 'Cancel' button was clicked).
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Sets whether a message should be shown when a spell check is finished (e.g. "Check Complete"), in case no bad words are found for example
	 * @param showFinishedMessage A boolean determining whether to show a message when a spell check is finished.
	 */
	public void setShowFinishedMessageBox(boolean showFinishedMessage) {
		showMessageBoxAtEnd = showFinishedMessage;
	}

	public boolean isShowFinishedMessageBox() {
		return showMessageBoxAtEnd;
	}

	/**
	 * Sets the JTextComponent to be checked when the check() method is called.
	 * @param textComp A JTextComponent that will be spell-checked.
	 */
	public void setJTextComponentToCheck(JTextComponent textComp) {
		// Also moves the focus listener from the old component to the new one. The highlight
		// painter takes the color from setHighlightColor.
		if (textComp == null) {
			if (theTextComponent() != null)
				theTextComponent().removeFocusListener(this); 			theTextComponentRef = null; 			highlightPainter = null;
			return;
		}
		if (theTextComponent() != null)
			theTextComponent().removeFocusListener(this); 		theTextComponentRef = new WeakReference(textComp); 		highlightPainter = new DefaultHighlighter.DefaultHighlightPainter(
				highlightColor); theTextComponent().addFocusListener(this);
		toPosition = getPlainText(theTextComponent()).length();
		wrapped = false;
	}
	/**
	 * Sets the highlight color of the word being spell-checked.
	 * @param color The color to highlight the word being spell checked.
	 */
	public void setHighlightColor(Color color) throws NullPointerException{
		if (color == null){
			throw new NullPointerException("Null Color passed to setHighlightColor().");
		}
		highlightColor = color;
		highlightPainter = new DefaultHighlighter.DefaultHighlightPainter(
				highlightColor);
	}
	
	/**
	 * Gets the current Color being used to highlight the word currently being spell checked.
	 * @return The Color being used to highlight the word currently being spell checked.
	 */
	public Color getHighlightColor(){
		return highlightColor;
	}
	

	/**
	 * Sets the user dictionary file to use. When the user dictionary is valid, the Add button is shown
	 * so that words can be added to it.
	 * @param userDictionaryFile A File that contains a word list that will be used as a user dictionary.
	 */
	public void setUserDictionaryFile(File userDictionaryFile)  throws NullPointerException{
		if (userDictionaryFile == null){
			throw new NullPointerException("Null File passed to setUserDictionaryFile(File userDictionaryFile) - ensure userDictionaryFile parameter is not null.");
		}
		theSpellChecker.setUserDictionary(userDictionaryFile);
		// The Add button is shown only for a valid user dictionary; buildGUI hides it otherwise.
		if (theSpellChecker.getUserDictionary() != null && theSpellChecker.getUserDictionary().isValid()) {
			addButton.setVisible(true);
		}  		if (active) {
			addButton.setEnabled(true);
		}  	}

	/**
	 * Gets the filepath of the dictionary file being used to check words, previously set by setDictFilePath().
	 * @return The filepath of the dictionary file being used to check words, previously set by setDictFilePath().
	 */
	public String getDictFilePath() {
		return theSpellChecker.getDictFilePath();
	}

	/**
	 * Sets the filepath to the dictionary to check words against.
	 * @param path The filepath to the dictionary to check words against.
	 */
	public void setDictFilePath(String path) {
		theSpellChecker.setDictFilePath(path);
	}
	/**
	 * Gets whether compound words will be spell-checked, i.e. whether 'lower-class' will be split into two words 'lower' and 'class' and be spell-checked.
	 * @return Whether compound words will be spell-checked, i.e. whether 'lower-class' will be split into two words 'lower' and 'class' and be spell-checked.
	 */
	public boolean getCheckCompoundWords() {
		return theSpellChecker.getCheckCompoundWords();
	}
	/**
	 * Sets whether compound words will be spell-checked, i.e. whether 'lower-class' will be split into two words 'lower' and 'class' and be spell-checked.
	 * @param checkCompoundWords Whether to enable spell-checking of compound-words, i.e. whether 'lower-class' will be split into two words 'lower' and 'class' and be spell-checked.
	 */
	public void setCheckCompoundWords(boolean checkCompoundWords) {
		theSpellChecker.setCheckCompoundWords(checkCompoundWords);
	}
	/**
	 * Gets whether the Suggestion Finder will suggest words that are split with whitespace as word suggestions, e.g. "some house" for the word 'somehouse'. 
	 * @return Whether the Suggestion Finder will suggest words that are split with whitespace as word suggestions, e.g. "some house" for the word 'somehouse'. 
	 */
	public boolean getSuggestSplitWords() {
		return theSpellChecker.getSuggestSplitWords();
	}
	/**
	 * Sets whether the Suggestion Finder will suggest words with whitespace as word suggestions, e.g. "some house" for the word 'somehouse'.
	 * @param suggestSplitWords Whether the Suggestion Finder will suggest words with whitespace as word suggestions, e.g. "some house" for the word 'somehouse'.
	 */
	public void setSuggestSplitWords(boolean suggestSplitWords) {
		theSpellChecker.setSuggestSplitWords(suggestSplitWords);
	}

	/**
	 * Gets whether words with digits e.g. abcd133424 won't be spell-checked.
	 * @return Whether words with digits e.g. abcd133424 won't be spell-checked.
	 */
	public boolean getIgnoreWordsWithDigits() {
		return theSpellChecker.getIgnoreWordsWithDigits();
	}
	/**
	 * Sets whether words with digits e.g. abcd133424 won't be spell-checked.
	 * @param ignoreWordsWithDigits Whether words with digits e.g. abcd133424 won't be spell-checked.
	 */
	public void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits) {
		theSpellChecker.setIgnoreWordsWithDigits(ignoreWordsWithDigits);
	}
	
	/**
	 * Sets the machine or 'engine' that spell-checks words.
	 * The spell-check engine is an implementation of interface ICheckerEngine, e.g. RapidSpellChecker.
	 * @param checkEngine The engine to spell-check words with.
	 */	
	public void setCheckerEngine(ICheckerEngine checkEngine){
		// The engine settings applied in init are not copied to a replacement engine. The
		// suggestion finder captures the engine when check() starts, so replace it before
		// checking.
		theSpellChecker = checkEngine;
	}
	
	/**
	 * Gets the machine or 'engine' that spell-checks words.
	 * @return The machine or 'engine' that spell-checks words. 
	 * The spell-check engine is an implementation of interface ICheckerEngine, e.g. RapidSpellChecker.
	 */
	public ICheckerEngine getCheckerEngine(){
		return theSpellChecker;
	}
	
	/**
	 * Any value other than PHONETIC_SUGGESTIONS selects hashing suggestions.
	 */
	public void setSuggestionsMethod(int suggestionsMethod) {
		if (suggestionsMethod == PHONETIC_SUGGESTIONS)
			theSpellChecker.setSuggestionsMethod(RapidSpellChecker.PHONETIC_SUGGESTIONS);
		else
			theSpellChecker.setSuggestionsMethod(RapidSpellChecker.HASHING_SUGGESTIONS);
	}

	public int getSuggestionsMethod() {
		if (theSpellChecker.getSuggestionsMethod() == RapidSpellChecker.PHONETIC_SUGGESTIONS)
			return PHONETIC_SUGGESTIONS; 		else
			return HASHING_SUGGESTIONS; 	}

	/**
	 * Sets whether the text will be split up into separate words if hyphens are found, e.g. "stand-alone".
	 * @param separateHyphenWords 	whether the text will be split up into separate words if hyphens are found, e.g. "stand-alone" 
	 * will be split into "stand" and "alone" (true), or will be checked as one word (false).
	 */
	public void setSeparateHyphenWords(boolean separateHyphenWords) {
		// Set on both the engine and the word iterator, so caret snapping to word edges uses the
		// same word breaks as the checker.
		theSpellChecker.setSeparateHyphenWords(separateHyphenWords);
		wordIt.separateHyphenWords = separateHyphenWords;
	}

	/**
	 * Gets whether the text will be split up into separate words if hyphens are found, e.g. "stand-alone".
	 * @return whether the text will be split up into separate words if hyphens are found, e.g. "stand-alone" 
	 * will be split into "stand" and "alone" (true), or will be checked as one word (false).
	 */
	public boolean getSeparateHyphenWords() {
		return wordIt.separateHyphenWords;
	}

	/**
	 * Gets whether words surrounded in angle-brackets (<>) will be ignored, e.g. "<xml>" would not be spell-checked.
	 * @return Whether words surrounded in angle-brackets (<>) will be ignored, e.g. "<xml>" would not be spell-checked.
	 */
	public boolean getIgnoreXML() {
		return theSpellChecker.getIgnoreXML();
	}

	/**
	 * Sets whether words surrounded in angle-brackets (<>) will be ignored, e.g. "<xml>" would not be spell-checked.
	 * @param ignoreXML Whether words surrounded in angle-brackets (<>) will be ignored, e.g. "<xml>" would not be spell-checked.
	 */
	public void setIgnoreXML(boolean ignoreXML) {
		// Kept in step with the engine for the same reason as setSeparateHyphenWords.
		theSpellChecker.setIgnoreXML(ignoreXML);
		wordIt.ignoreXML = ignoreXML;
	}

	/**
	 * Gets whether hyphenated text like "just-in-time" and "lace-up" will be spell-checked.
	 * @return whether hyphenated text like "just-in-time" and "lace-up" will be spell-checked.
	 */
	public boolean getLookIntoHyphenatedText() {
		return theSpellChecker.getLookIntoHyphenatedText();
	}

	/**
	 * Sets whether hyphenated text like "just-in-time" and "lace-up" are to be spell-checked.
	 * @param lookIntoHyphenatedText - whether hyphenated text like "just-in-time" and "lace-up" are to be spell-checked.
	 */
	public void setLookIntoHyphenatedText(boolean lookIntoHyphenatedText) {
		theSpellChecker.setLookIntoHyphenatedText(lookIntoHyphenatedText);
	}

	/**
	 * Sets the language parser to be used, for both the word boundaries and the spell-check engine.
	 * @param languageParser The language parser to use.
	 */
	public void setLanguageParser(int languageParser) {
		// Kept in step with the engine so word boundaries match.
		wordIt.languageParsing = languageParser;
		theSpellChecker.setLanguageParser(languageParser);
	}

	/**
	 * Gets the language parser used.
	 */
	public int getLanguageParser() {
		return wordIt.languageParsing;
	}

	/**
	 * Gets the language for the Graphical User Interface (GUI).
	 * @return The language of the GUI as an int.
	 */
	public int getGUILanguage() {
		return guiLanguage;
	}

	/**
	 * Sets the language for the Graphical User Interface (GUI) and updates the texts shown.
	 * @param guiLanguage The language of the GUI as an int.
	 */
	public void setGUILanguage(int guiLanguage) {
		this.guiLanguage = guiLanguage;
		 		updateUIText();
	}

	private void updateUIText() {
		ignoreButton.setText(CultureText.get("Ignore", guiLanguage));
		ignoreAllButton.setText(CultureText.get("Ignore All", guiLanguage));
		addButton.setText(CultureText.get("Add", guiLanguage));
		changeAllButton.setText(CultureText.get("Change All", guiLanguage));
		cancelButton.setText(CultureText.get("Cancel", guiLanguage));
		changeButton.setText(CultureText.get("Change", guiLanguage));
		suggestionFinderCheckBox.setText(CultureText.get("Find Suggestions?", guiLanguage));
		notInDictionaryLabel.setText(CultureText.get("Not in Dictionary:", guiLanguage));
		suggestionsLabel.setText(CultureText.get("Suggestions:", guiLanguage));
		setTitle(CultureText.get("Spelling", guiLanguage));
	}

	private void changeWord() {
		makeChange(false);
		resume();
	}

	void addListeners() {
		addWindowListener(windowAdapter);
		cancelButton.addActionListener(this);
		changeButton.addActionListener(this);
		ignoreButton.addActionListener(this);
		ignoreAllButton.addActionListener(this);
		addButton.addActionListener(this);
		changeAllButton.addActionListener(this);
		suggestionFinderCheckBox.addItemListener(this);
		queryWordPane.addFocusListener(this);
	}

	void removeListeners() {
		removeWindowListener(windowAdapter);
		cancelButton.removeActionListener(this);
		changeButton.removeActionListener(this);
		ignoreButton.removeActionListener(this);
		ignoreAllButton.removeActionListener(this);
		addButton.removeActionListener(this);
		changeAllButton.removeActionListener(this);
		suggestionFinderCheckBox.removeItemListener(this);
		queryWordPane.removeFocusListener(this);
	}

	/**
	 * Replaces the current bad word, then drains the engine's remaining bad words and replaces
	 * only those equal to the original word. Afterwards the caret and engine position return to
	 * just after the first replacement, so resume continues from there.
	 */
	private void changeAll() {
		String oldString = theBadWord.getWord();
		String newWord = makeChange(false);
		int caretPos = theTextComponent().getCaretPosition();
		while ((theBadWord = theSpellChecker.nextBadWord()) != null) {
			selectText(theBadWord);
			if (oldString.equals(theBadWord.getWord())) makeChange(true);
		}
		theTextComponent().setCaretPosition(caretPos);
		// The engine counts positions from the start of the substring it was given, not from the
		// document start. So the restored caret is converted by subtracting subFromPosition. The
		// replacement word is then ignored so the engine does not flag it later in the run.
		theSpellChecker.setPosition(caretPos - subFromPosition); 		theSpellChecker.ignoreAll(newWord);
		resume();
	}

	private void ignore() {
		resume();
	}

	/**
	 * If the caret or selection start falls inside a word, it is moved back to that word's start
	 * so the first word is checked whole. The length test keeps the position within the text.
	 */
	private void moveCaretToWordStart() {
		JTextComponent textComp = theTextComponent();
		wordIt.setText(getPlainText(textComp));
		if (textComp.getSelectionEnd() == textComp.getSelectionStart()) {
			if (getPlainText(textComp).length() > textComp.getCaretPosition() && !wordIt.isBoundary(textComp.getCaretPosition())) textComp.setCaretPosition(wordIt.preceding(textComp.getCaretPosition()));
		} else {
			if (getPlainText(textComp).length() > textComp.getSelectionStart() && !wordIt.isBoundary(textComp.getSelectionStart())) {
				textComp.setSelectionStart(wordIt.preceding(textComp.getSelectionStart()));
			}
		}
	}

	private void moveCaretToWordEnd() {
		JTextComponent textComp = theTextComponent();
		textComp.setCaretPosition(findWordEnd(textComp.getCaretPosition()));
	}

	/**
	 * Returns the end of the word containing pos, or pos itself at a boundary or at the text end.
	 * For example, in "hello world" position 2 gives 5.
	 */
	private int findWordEnd(int pos) {
		JTextComponent textComp = theTextComponent();
		wordIt.setText(getPlainText(textComp));
		if (getPlainText(textComp).length() > pos && !wordIt.isBoundary(pos)) return wordIt.following(pos);
		return pos;
	}

	/**
	 * Shows the next bad word, or ends the current pass. Duplicate-word results are skipped by
	 * recursion, one stack frame per consecutive duplicate. Bad-word positions are relative to the
	 * substring, so a word whose end, where selectText leaves the caret, lies past subToPosition
	 * is outside the current range and ends the pass.
	 */
	private void resume() {
		resetTextComponents();
		if ((theBadWord = theSpellChecker.nextBadWord()) != null) {
			if (theBadWord.getReason() == BadWord.REASON_DUPLICATE) {
				resume(); 			} else {
				selectText(theBadWord);
				setButtonState(theBadWord.getReason() == BadWord.REASON_DUPLICATE);

				if (theTextComponent().getCaretPosition() <= subToPosition) {
					queryWordPane.setText(theBadWord.getWord());
					if (findSuggestions || (theBadWord.getReason() == BadWord.REASON_DUPLICATE)) {
						suggestionFinder.start();
					}
				} else {
					proceedFromEnd();
				}
			}
		} else {
			proceedFromEnd();
		}
	}

	/**
	 * Repeated-word results cannot be ignored, changed or added throughout.
	 */
	void setButtonState(boolean isRepeatingWord) {
		if (isRepeatingWord) { 			ignoreAllButton.setEnabled(false); 			changeAllButton.setEnabled(false); 			addButton.setEnabled(false);
		} else {
			ignoreAllButton.setEnabled(true); 			changeAllButton.setEnabled(true); 			addButton.setEnabled(shouldEnableAddButton());
		}
	}

	/**
	 * Decides what follows the end of a pass. After a selection the user may continue with the
	 * rest of the text. For example, a selection 10..30 continues with 30..end, and then wraps
	 * over 0..10. Otherwise an unwrapped check wraps once, and a wrapped one ends.
	 */
	private void proceedFromEnd() {
		JTextComponent textComp = theTextComponent();
		if (checkingSelection) {
			if (javax.swing.JOptionPane.showConfirmDialog(this, CultureText.get("Finished checking selection, would you like to check the rest of the text?", guiLanguage), CultureText.get("Finished Checking Selection", guiLanguage),
					javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION) {
				// fromPosition is overwritten below, so its old value is saved to become the end
				// of the wrapped pass.
				int tempInt = fromPosition;
				moveCaretToWordEnd();
				fromPosition = textComp.getCaretPosition();
				toPosition = tempInt;
				subFromPosition = fromPosition;
				subToPosition = getPlainText(textComp).length();
				wrapped = false;
				checkingSelection = false;
				textComp.setCaretPosition(fromPosition);
				try {
					getCheckerEngine().check(getPlainText(textComp).substring(subFromPosition, subToPosition));
					resume();
				} catch (Exception e) {
					end();
				}
			} else
				end();
		} else if (!wrapped) {
			wrap();
		} else
			end();
	}

	/**
	 * Second pass from the document start up to toPosition, the point where the first pass began.
	 */
	private void wrap() {
		wrapped = true;
		subFromPosition = 0;
		subToPosition = toPosition;
		theSpellChecker.check(getPlainText(theTextComponent()).substring(subFromPosition, subToPosition));
		resume();
	}

	private void ignoreAll() {
		theSpellChecker.ignoreAll(theBadWord.getWord());
		resume();
	}

	private void addWord() {
		theSpellChecker.addWord(theBadWord.getWord());
		resume();
	}

	/**
	 * Ends the run. toPosition is clamped because edits may have shortened the document below it.
	 * Listeners and the component reference are released, so check() must be given a component
	 * again before the next run.
	 */
	private void end() {
		JTextComponent textComp = theTextComponent();
		if (textComp != null) textComp.removeFocusListener(this); 		removeListeners(); 		running = false; 		active = true; 		if (textComp != null) textComp.setSelectionStart(textComp.getSelectionEnd()); 		if (toPosition > getPlainText(textComp).length()) toPosition = getPlainText(textComp).length(); 		textComp.setCaretPosition(toPosition); 		if (disposeAtEnd) { 			dispose(); 		} else { 			setVisible(false); 		} 		if (showMessageBoxAtEnd && !cancelled) 			javax.swing.JOptionPane.showMessageDialog(this, CultureText.get("The spelling check is complete.", guiLanguage), CultureText.get("Spelling", guiLanguage), javax.swing.JOptionPane.INFORMATION_MESSAGE); 		resetTextComponents(); 		if (currentHighlight != null) 			if (highlight != null) 				highlight.removeHighlight(currentHighlight); 		theTextComponentRef = null; 		suggestionFinder = null; 		fireSpellCheckFinished();  	}
	
	/**
	 * Also detaches the checked component and, for the built-in engine type, disposes the engine.
	 * A disposed dialog is not meant to check again with that engine.
	 */
	public void dispose(){
		setJTextComponentToCheck(null); 		if (theSpellChecker instanceof RapidSpellChecker) ((RapidSpellChecker)theSpellChecker).dispose(); 		super.dispose();
	}
	
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getItemSelectable() == suggestionFinderCheckBox) {
				// Turning suggestions on during a check finds suggestions for the current word
				// immediately.
				findSuggestions = true; 				suggestionsList.setEnabled(true); 				suggestionsLabel.setEnabled(true); 				if (active) suggestionFinder.start();
			}
		} else if (e.getStateChange() == ItemEvent.DESELECTED) {
			if (e.getItemSelectable() == suggestionFinderCheckBox) {findSuggestions = false; suggestionsList.setEnabled(false); suggestionsLabel.setEnabled(false);}
		}
	}

	/**
	 * Disables all action buttons until the background check finishes and endActivation re-enables
	 * them.
	 */
	private void activate() {
		active = true; notInDictionaryLabel.setText(CultureText.get("Checking Document...", guiLanguage));

		ignoreButton.setEnabled(false); 		changeButton.setEnabled(false); 		changeAllButton.setEnabled(false); 		addButton.setEnabled(false); 		ignoreAllButton.setEnabled(false);
		preCheckThread = new Thread(this, "preCheckThread"); 		preCheckThread.start();
	}

	protected boolean shouldEnableAddButton() {
		return (theSpellChecker.getUserDictionary() != null && theSpellChecker.getUserDictionary().isValid());
	}

	/**
	 * If the user cancelled while the background check was running, the buttons stay disabled.
	 * Setting running lets a later focus change to the text component pause the check.
	 */
	private void endActivation() {
		if (!cancelled) {
			ignoreButton.setEnabled(true); 			notInDictionaryLabel.setText(CultureText.get("Not in Dictionary:", guiLanguage)); 			changeButton.setEnabled(true); 			changeAllButton.setEnabled(true); 			addButton.setEnabled(shouldEnableAddButton()); 			ignoreAllButton.setEnabled(true); 			ignoreButton.setText(CultureText.get("Ignore", guiLanguage)); 			suggestionFinderCheckBox.setEnabled(true); 			running = true; 			resume();
		}
	}

	/**
	 * Pauses the check: removes the highlight, disables the word actions, and collapses the
	 * selection to its start.
	 */
	private void deactivate() {
		active = false;
		if (currentHighlight != null) if (highlight != null) highlight.removeHighlight(currentHighlight);
		changeButton.setEnabled(false); 		changeAllButton.setEnabled(false); 		addButton.setEnabled(false); 		ignoreAllButton.setEnabled(false); 		ignoreButton.setText(CultureText.get("Resume", guiLanguage));
		resetTextComponents();
		theTextComponent().setSelectionEnd(theTextComponent().getSelectionStart());
	}

	protected void buildGUI() throws Exception {
		JPanel topLevelPanel = new JPanel(); 		JPanel topPanel = new JPanel(); 		GridLayout gridLayout1 = new GridLayout(); 		JPanel jPanel2 = new JPanel(); 		JPanel jPanel3 = new JPanel(); 		JPanel jPanel4 = new JPanel(); 		GridLayout gridLayout5 = new GridLayout(); 		JPanel jPanel5 = new JPanel(); 		Box vBox2 = Box.createVerticalBox(); 		Box hBox1 = Box.createHorizontalBox(); 		Box vBox3 = Box.createVerticalBox(); 		Box hBox2 = Box.createHorizontalBox(); 		Box vBox4 = Box.createVerticalBox(); 		Box hBox3 = Box.createHorizontalBox(); 		Box hBox4 = Box.createHorizontalBox();
		ignoreButton.setText(CultureText.get("Ignore", guiLanguage)); 		ignoreButton.setEnabled(false); 		ignoreButton.setMaximumSize(new Dimension(57, 15)); 		ignoreButton.setMinimumSize(new Dimension(57, 15)); 		ignoreButton.setPreferredSize(new Dimension(57, 15)); 		ignoreButton.setMargin(new Insets(0, 10, 0, 10)); 		ignoreButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		ignoreAllButton.setMargin(new Insets(0, 10, 0, 10)); 		ignoreAllButton.setText(CultureText.get("Ignore All", guiLanguage)); 		ignoreAllButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		ignoreAllButton.setEnabled(false); 		gridLayout5.setColumns(1); 		gridLayout5.setRows(0); 		gridLayout5.setVgap(5); 		jPanel5.setLayout(gridLayout5); 		jPanel5.setPreferredSize(new Dimension(95, 63)); 		queryWordPane.setToolTipText(""); 		queryWordPane.setEditable(true); 		queryWordPane.setColumns(30); 		queryWordPane.setRows(4); 		addButton.setMargin(new Insets(0, 10, 0, 10)); 		addButton.setText(CultureText.get("Add", guiLanguage)); 		addButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		addButton.setEnabled(false); 		notInDictionaryLabel.setAlignmentX((float) 0.0); 		notInDictionaryLabel.setMaximumSize(new Dimension(200, 19)); 		notInDictionaryLabel.setPreferredSize(new Dimension(300, 19)); 		notInDictionaryLabel.setHorizontalAlignment(SwingConstants.LEFT); 		notInDictionaryLabel.setHorizontalTextPosition(SwingConstants.LEFT); 		notInDictionaryLabel.setText(CultureText.get("Not in Dictionary:", guiLanguage)); 		notInDictionaryLabel.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		topPanel.setAlignmentX((float) 0.0); 		JScrollPane qWordPane = new JScrollPane(queryWordPane, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 		qWordPane.setPreferredSize(new Dimension(245, 80)); 		qWordPane.setMinimumSize(new Dimension(245, 80)); 		changeAllButton.setMargin(new Insets(0, 10, 0, 10)); 		changeAllButton.setText(CultureText.get("Change All", guiLanguage)); 		changeAllButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		changeAllButton.setEnabled(false); 		cancelButton.setText(CultureText.get("Cancel", guiLanguage)); 		cancelButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		suggestionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 		jPanel4.setLayout(gridLayout1); 		jPanel4.setPreferredSize(new Dimension(95, 46)); 		changeButton.setMargin(new Insets(0, 10, 0, 10)); 		changeButton.setText(CultureText.get("Change", guiLanguage)); 		changeButton.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		changeButton.setEnabled(false); 		gridLayout1.setColumns(1); 		gridLayout1.setRows(0); 		gridLayout1.setVgap(5); 		suggestionsLabel.setAlignmentY((float) 0.0); 		suggestionsLabel.setMaximumSize(new Dimension(200, 17)); 		suggestionsLabel.setPreferredSize(new Dimension(200, 17)); 		suggestionsLabel.setHorizontalAlignment(SwingConstants.LEFT); 		suggestionsLabel.setHorizontalTextPosition(SwingConstants.LEFT); 		suggestionsLabel.setText(""); 		suggestionsLabel.setFont(new Font(suggestionsLabel.getFont().getFamily(), suggestionsLabel.getFont().getStyle(), 11)); 		suggestionsLabel.setEnabled(findSuggestions); 		topLevelPanel.add(vBox3, null); 		hBox3.add(jPanel2, null); 		suggestionsList.setEnabled(findSuggestions); 		JScrollPane suggestPane = new JScrollPane(suggestionsList, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 		jPanel2.add(suggestPane, null); 		suggestPane.setPreferredSize(new Dimension(245, 80)); 		suggestPane.setMinimumSize(new Dimension(245, 80)); 		hBox3.add(jPanel4, null); 		jPanel4.add(changeButton, null); 		jPanel4.add(changeAllButton, null); 		jPanel4.add(cancelButton, null); 		vBox3.add(hBox4, null); 		hBox4.add(suggestionsLabel, null); 		hBox4.add(Box.createHorizontalGlue(), null); 		vBox3.add(hBox3, null); 		Box hBox0 = Box.createHorizontalBox(); 		suggestionFinderCheckBox.setFont(new Font(suggestionFinderCheckBox.getFont().getFamily(), suggestionFinderCheckBox.getFont().getStyle(), 11)); 		hBox0.add(suggestionFinderCheckBox, null); 		hBox0.add(Box.createHorizontalGlue()); 		vBox3.add(hBox0, null); 		suggestionFinderCheckBox.setEnabled(false); 		vBox2.add(jPanel3, null); 		vBox2.add(topLevelPanel, null); 		vBox4.add(hBox1, null); 		vBox4.add(hBox2, null); 		hBox1.add(notInDictionaryLabel, null); 		hBox1.add(Box.createHorizontalGlue(), null); 		hBox2.add(topPanel, null); 		topPanel.add(qWordPane, null); 		hBox2.add(jPanel5, null); 		jPanel5.add(ignoreButton, null); 		jPanel5.add(ignoreAllButton, null); 		if (theSpellChecker.getUserDictionary() != null && theSpellChecker.getUserDictionary().isValid()) { 			jPanel5.add(addButton, null); 		} else { 			jPanel5.add(addButton, null); 			addButton.setVisible(false); 			addButton.setEnabled(false); 		}

		jPanel3.add(vBox4, null);

		setResizable(false); 		getContentPane().add(vBox2, BorderLayout.CENTER);

	}

	/**
	 * Focusing the query pane clears the suggestion selection, so that makeChange uses the typed
	 * text instead of a suggestion. Focusing the checked component while running pauses the check
	 * so it can be edited. Temporary focus changes, such as switching windows, do not pause it.
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource() == queryWordPane) {
			suggestionsList.clearSelection();
		}
		if (e.getSource() == theTextComponent() && running) {
			if (!e.isTemporary())
				deactivate();
		}
	}

	public void focusLost(FocusEvent e) {
	}

	public void setIncludeUserDictionaryInSuggestions(boolean bool) {
		 		theSpellChecker.setIncludeUserDictionaryInSuggestions(bool);
	}

	public boolean getIncludeUserDictionaryInSuggestions(){
		return theSpellChecker.getIncludeUserDictionaryInSuggestions();
	}
	
	public void setIgnoreCapitalizedWords(boolean bool){
		theSpellChecker.setIgnoreCapitalizedWords(bool);
	}
	
	public boolean getIgnoreCapitalizedWords(){
		return theSpellChecker.getIgnoreCapitalizedWords();
	}

	public void addSpellCheckListener(SpellCheckListener listener) {
		if (listener == null){
			throw new NullPointerException("null SpellCheckListener passed to addSpellCheckListener."); 
		}
		synchronized (spellCheckListeners) {
			spellCheckListeners.add(listener);
		}
	}

	public void removeSpellCheckListener(SpellCheckListener listener) {
		if (listener == null){
			throw new NullPointerException("null SpellCheckListener passed to removeSpellCheckListener."); 
		}
		synchronized (spellCheckListeners) {
			spellCheckListeners.remove(listener);
		}
	}

	public synchronized SpellCheckListener[] getSpellCheckListeners() {
		return (SpellCheckListener[]) spellCheckListeners.toArray(new SpellCheckListener[0]);
	}

	/**
	 * Listeners are called on a copy, so a listener may add or remove listeners during its
	 * callback.
	 */
	private void fireSpellCheckStarted() {
		SpellCheckEvent evt = new SpellCheckEvent(this);
		ArrayList temp = null;
		synchronized (this) {
			temp = (ArrayList)spellCheckListeners.clone();
		}
		for (int index = 0; index < temp.size(); index++) {
			((SpellCheckListener) temp.get(index)).spellCheckStarted(evt);
		}
	}

	private void fireSpellCheckFinished() {
		SpellCheckEvent evt = new SpellCheckEvent(this);
		ArrayList temp = null;
		synchronized (this) {
			temp = (ArrayList)spellCheckListeners.clone();
		}
		for (int index = 0; index < temp.size(); index++) {
			((SpellCheckListener) temp.get(index)).spellCheckFinished(evt);
		}
	}

	private void resetTextComponents() {
		queryWordPane.setText("");
		String[] temp = new String[0];
		suggestionsList.setListData(temp);
	}

	/**
	 * Computes the check range from the caret or selection. With a selection, the range runs from
	 * the start of its first word to the end of its last word, and checkingSelection is set.
	 * Without one, the first pass runs from the caret to the document end, and toPosition =
	 * fromPosition marks where the wrapped pass stops. For example, with the caret at 40 in a
	 * 100-character document, the passes are 40..100 and then 0..40. textToCheck must be set here
	 * before activate starts the background thread that reads it.
	 */
	private void setEnterState() {
		JTextComponent textComp = theTextComponent();
		moveCaretToWordStart();
		if (textComp.getSelectionEnd() > textComp.getSelectionStart()) {
			fromPosition = textComp.getSelectionStart();
			toPosition = findWordEnd(textComp.getSelectionEnd());
			subFromPosition = fromPosition;
			subToPosition = toPosition;
			checkingSelection = true; 		} else {
			fromPosition = textComp.getCaretPosition();
			toPosition = fromPosition;
			subFromPosition = fromPosition;
			subToPosition = getPlainText(textComp).length();
			checkingSelection = false; 			wrapped = false; 		}
		textToCheck = getPlainText(textComp).substring(subFromPosition, subToPosition);
	}

	/**
	 * Returns the whole document as plain text, or "" if it cannot be read.
	 */
	String getPlainText(JTextComponent textComp) {
		try {
			return textComp.getDocument().getText(0, textComp.getDocument().getLength());
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
		return "";
	}

	/**
	 * Checks the text in the background, then enables the dialog on the event dispatch thread.
	 */
	public void run() {
		try {
			Thread.sleep(600);
		} catch (Exception e) {}
		synchronized (theSpellChecker) {
			theSpellChecker.check(textToCheck);
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				endActivation();
			}
		});
	}

	/**
	 * Offsets are shifted from substring to document coordinates. For example, a word at 5..9 in a
	 * substring starting at 120 is selected as 125..129. Setting then moving the caret selects the
	 * word and leaves the caret at its end, which resume compares with subToPosition. Only one
	 * highlight exists at a time, and a failure to add one is ignored.
	 */
	private void selectText(BadWord badWord) {
		JTextComponent textComp = theTextComponent();
		textComp.setCaretPosition(badWord.getStartPosition() + subFromPosition);
		textComp.moveCaretPosition(badWord.getEndPosition() + subFromPosition);
		if (currentHighlight != null) if (highlight != null) highlight.removeHighlight(currentHighlight);
		highlight = (DefaultHighlighter) textComp.getHighlighter();
		try {
			currentHighlight = highlight.addHighlight(badWord.getStartPosition() + subFromPosition,
				badWord.getEndPosition() + subFromPosition, highlightPainter);
		} catch (Exception e) {
			 		}
	}

	/**
	 * Replaces the current selection, which selectText set to the bad word, with the chosen
	 * suggestion, or with the typed text when no suggestion is selected. For a JTextPane, the old
	 * word's character attributes are copied one by one onto the new text. If the new text is
	 * longer, the extra characters take the attributes of the old last character. For example,
	 * replacing "hte" with "there" gives "the" the old per-character styles and "re" the style of
	 * the old "e". The document length changes by text.length() minus oldWordLength, so the range
	 * end is shifted by the same amount.
	 */
	protected String makeChange(boolean makeWithinWord) { 	  JTextComponent textComp = theTextComponent();
		int oldWordLength = theBadWord.getWord().length();
		String text = (String) suggestionsList.getSelectedValue();
		if (text == null) {
			text = queryWordPane.getText();
		}
		try {
			theSpellChecker.changeBadWord(text); 
			if ((textComp instanceof javax.swing.JTextPane)) {
				javax.swing.JTextPane pane = (javax.swing.JTextPane) textComp;
				int oldSelectionStart = pane.getSelectionStart();
				int oldSelectionEnd = pane.getSelectionEnd();
				java.util.Vector attributes = new java.util.Vector(oldSelectionEnd
					- oldSelectionStart);
				for (int i = oldSelectionStart; i < oldSelectionEnd; i++) {
					attributes.add(pane.getStyledDocument().getCharacterElement(i)
						.getAttributes());
				}
				pane.replaceSelection(text);
				for (int i = oldSelectionStart; i < oldSelectionEnd
					&& i < text.length() + oldSelectionStart; i++) {
					pane.getStyledDocument().setCharacterAttributes(i, 1,
						(AttributeSet) attributes.get(i - oldSelectionStart), true);
				}
				if (oldSelectionEnd - oldSelectionStart < text.length()
					&& oldSelectionEnd > oldSelectionStart) {
					pane.getStyledDocument().setCharacterAttributes(
						oldSelectionEnd,
						text.length() - (oldSelectionEnd - oldSelectionStart),
						(AttributeSet) attributes
							.get(oldSelectionEnd - oldSelectionStart - 1), true);
				}

			} else
				textComp.replaceSelection(text);
			// Keeps the end of the checked substring aligned with the edited document. For
			// example, "hte" to "there" moves subToPosition forward by 2. In selection mode the
			// document end of the selection, toPosition, moves by the same amount.
			subToPosition += text.length() - oldWordLength;
			if (checkingSelection)
				toPosition += text.length() - oldWordLength;
		} catch (NoCurrentBadWordException e) {
			e.printStackTrace();
		}
		return text;
	}

	class GUIWindowAdapter extends WindowAdapter {
		 		public void windowClosing(WindowEvent e) {
			cancelled = true; 			disposeAtEnd = true; 			end();
		}
	}

}
