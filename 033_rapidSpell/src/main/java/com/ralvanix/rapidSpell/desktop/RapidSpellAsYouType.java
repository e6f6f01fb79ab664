/*
 * Adds as-you-type spell checking to one or more Swing text components, drawing underlines through
 * a TextBoxUtilityAdapter kept for each component. check() attaches the focus, mouse, key and
 * document listeners, and each document edit schedules scanChange on the event thread. scanChange
 * diffs the current text against the component's last-checked snapshot (IdentifyChange), widens
 * the changed range to word boundaries (AdjustAroundWords), and CheckNewText runs the
 * RapidSpellChecker on that substring, underlining or clearing each word. theTextComponents,
 * tbUtilityAdapters and oldTexts are parallel arrays that share one index. The active component is
 * described by theCurrentTextComponent, currentComponentIndex, currentTbUtilityAdapter and
 * currentOldText, which OnFocus or forceCheckAll must set before any scan. A right-click popup
 * offers up to seven suggestions plus Ignore All and an optional Add item, and OnPopUpClick maps
 * the clicked slot back to its action.
 */
package com.ralvanix.rapidSpell.desktop;

import com.ralvanix.rapidSpell.AdvancedTextBoundary;
import com.ralvanix.rapidSpell.BadWord;
import com.ralvanix.rapidSpell.CultureText;
import com.ralvanix.rapidSpell.RapidSpellChecker;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

public class RapidSpellAsYouType implements FocusListener, DocumentListener,
		MouseListener, ActionListener, KeyListener {
	
	/**
	 * Read when each adapter is created, so changing it only affects adapters built by a later
	 * check(); when true, Ignore All also strips every underline of the current adapter before the
	 * rescan.
	 */
	boolean reapplyHighlights = false;
	public static String version = "2.2.3";
	/**
	 * Items from the last built menu; OnPopUpClick finds the clicked item by its index here, with
	 * suggestions first and the one or two action items last.
	 */
	JMenuItem[] menuItems;

	/**
	 * Created lazily by getRapidSpellChecker, which every delegating getter and setter goes
	 * through.
	 */
	RapidSpellChecker theSpellChecker = null;

	/* The text component that is currently active */
	JTextComponent theCurrentTextComponent = null;

	/**
	 * Index of the active component into the three parallel arrays.
	 */
	int currentComponentIndex = 0;

	/* The text components to check */
	JTextComponent[] theTextComponents = null;
	/**
	 * Per-component text as of its last check, used as the diff baseline; forceCheckAll resets an
	 * entry to "" so the whole text counts as changed.
	 */
	String[] oldTexts = null;
	TextBoxUtilityAdapter currentTbUtilityAdapter;
	TextBoxUtilityAdapter[] tbUtilityAdapters;
	int underlineStyle = 3;
	Color underlineColor = Color.red;

	BadWord theBadWord;

	boolean showAddMenuOption = true;

	private AdvancedTextBoundary wordIt = new AdvancedTextBoundary();

	/**
	 * Document offset where the checked substring begins; the checker reports positions relative
	 * to that substring, so highlightText adds this value, e.g. start 10 with a word at 2..5
	 * underlines 12..15.
	 */
	int checkFromPosition;

	String defaultIgnoreAllMenuText = "Ignore All";

	String defaultAddMenuText = "Add";

	String ignoreAllButtonText = "Ignore All";
	String addButtonText = "Add";

	public static String getVersion() {
		return version;
	}

	/**
	 * Exclusive end of the checked range; CheckNewText may move it further right when XML is
	 * ignored.
	 */
	int checkToPosition;
	boolean checkCompoundWords = false;
	boolean suggestSplitWords = true;

	boolean showSuggestionsContextMenu = true;

	static int OPTIMIZE_FOR_SPEED = 1;

	int optimization = RapidSpellAsYouType.OPTIMIZE_FOR_SPEED;

	/**
	 * A new checker receives the current considerationRange, since setConsiderationRange may have
	 * run before any checker existed.
	 */
	public RapidSpellChecker getRapidSpellChecker() {
		if (theSpellChecker == null) {
			theSpellChecker = new RapidSpellChecker();
			theSpellChecker.setConsiderationRange(considerationRange);
		}
		return theSpellChecker;
	}

	/**
	 * The given checker replaces the current one as is; settings pushed to the previous checker
	 * are not copied over.
	 */
	public void setRapidSpellChecker(RapidSpellChecker theSpellChecker) {
		this.theSpellChecker = theSpellChecker;
	}

	public int getSuggestionsMethod() {
		return suggestionsMethod;
	}

	/**
	 * The field keeps the raw value, but the checker only ever gets PHONETIC_SUGGESTIONS or, for
	 * any other value, HASHING_SUGGESTIONS.
	 */
	public void setSuggestionsMethod(int suggestionsMethod) {
		this.suggestionsMethod = suggestionsMethod;
		if (this.suggestionsMethod == RapidSpellChecker.PHONETIC_SUGGESTIONS) {
			getRapidSpellChecker().setSuggestionsMethod(
					RapidSpellChecker.PHONETIC_SUGGESTIONS);
		} else {
			getRapidSpellChecker().setSuggestionsMethod(
					RapidSpellChecker.HASHING_SUGGESTIONS);
		}
	}

	public boolean getShowAddMenuOption() {
		return showAddMenuOption;
	}

	public void setShowAddMenuOption(boolean showAddMenuOption) {
		this.showAddMenuOption = showAddMenuOption;
	}

	public boolean getIgnoreXML() {
		// Read back from the checker, so the local ignoreXML field is not what this returns.
		return getRapidSpellChecker().getIgnoreXML();
	}

	public void setIgnoreXML(boolean ignoreXML) {
		getRapidSpellChecker().setIgnoreXML(ignoreXML);
		this.ignoreXML = ignoreXML;
	}

	public boolean getCheckCompoundWords() {
		return getRapidSpellChecker().getCheckCompoundWords();
	}

	public void setCheckCompoundWords(boolean checkCompoundWords) {
		getRapidSpellChecker().setCheckCompoundWords(checkCompoundWords);
	}

	public boolean getSuggestSplitWords() {
		return getRapidSpellChecker().getSuggestSplitWords();
	}

	public void setSuggestSplitWords(boolean suggestSplitWords) {
		getRapidSpellChecker().setSuggestSplitWords(suggestSplitWords);
	}

	public boolean getIgnoreWordsWithDigits() {
		return getRapidSpellChecker().getIgnoreWordsWithDigits();
	}

	public void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits) {
		getRapidSpellChecker().setIgnoreWordsWithDigits(ignoreWordsWithDigits);
	}

	/**
	 * Rescans every component so that words found in the new dictionary lose their underlines.
	 */
	public void setUserDictionaryFile(File file) {
		getRapidSpellChecker().setUserDictionary(file);
		forceCheckAll();
	}

	public void setSeparateHyphenWords(boolean separateHyphenWords) {
		getRapidSpellChecker().setSeparateHyphenWords(separateHyphenWords);
	}

	public boolean getSeparateHyphenWords() {
		return getRapidSpellChecker().getSeparateHyphenWords();
	}

	public boolean getShowSuggestionsContextMenu() {
		return showSuggestionsContextMenu;
	}

	public void setShowSuggestionsContextMenu(
			boolean showSuggestionsContextMenu) {
		this.showSuggestionsContextMenu = showSuggestionsContextMenu;
	}

	String currentOldText = "";

	public String getDictFilePath() {
		return getRapidSpellChecker().getDictFilePath();
	}

	public void setDictFilePath(String dictFilePath) {
		getRapidSpellChecker().setDictFilePath(dictFilePath);
	}

	boolean lookIntoHyphenatedText = true;

	boolean ignoreWordsWithDigits = true;

	/**
	 * Language key passed to CultureText to localize the Add and Ignore All menu texts.
	 */
	int guiLanguage = 10001;

	int languageParser = 10001;

	int suggestionsMethod = RapidSpellChecker.HASHING_SUGGESTIONS;

	public boolean getLookIntoHyphenatedText() {
		return getRapidSpellChecker().getLookIntoHyphenatedText();
	}

	public void setLookIntoHyphenatedText(boolean lookIntoHyphenatedText) {
		getRapidSpellChecker().setLookIntoHyphenatedText(lookIntoHyphenatedText);
	}

	String userDictionaryFile = null;
	String dictFilePath = null;
	boolean separateHyphenWords = false;

	boolean ignoreXML = false;

	public int getLanguageParser() {
		return getRapidSpellChecker().getLanguageParser();
	}

	public void setLanguageParser(int languageParser) {
		getRapidSpellChecker().setLanguageParser(languageParser);
	}

	public int getGUILanguage() {
		return guiLanguage;
	}

	/**
	 * Each menu text is replaced only while it still equals the default text translated for the
	 * old language, so custom text set earlier survives; the field must be updated last because
	 * both comparisons use the old value.
	 */
	public void setGUILanguage(int guiLanguage) {
		if (getAddMenuText().equals(CultureText.get(defaultAddMenuText, this.guiLanguage))) {
			setAddMenuText(CultureText.get(defaultAddMenuText, guiLanguage));
		}
		if (getIgnoreAllMenuText().equals(
				CultureText.get(defaultIgnoreAllMenuText, this.guiLanguage))) {
			setIgnoreAllMenuText(CultureText.get(defaultIgnoreAllMenuText, guiLanguage));
		}
		this.guiLanguage = guiLanguage;
	}

	public String getIgnoreAllMenuText() {
		return ignoreAllButtonText;
	}

	public void setIgnoreAllMenuText(String ignoreAllButtonText) {
		this.ignoreAllButtonText = ignoreAllButtonText;
	}

	public String getAddMenuText() {
		return addButtonText;
	}
	
	/**
	 * Stops checking, detaches all listeners and disposes the checker; the disposed checker stays
	 * in the field, so later getRapidSpellChecker calls return it rather than a new one.
	 */
	public void dispose() {
		this.setCheckAsYouType(false);
		this.setTextComponents(null);
		this.setTextComponent(null);
		this.getRapidSpellChecker().dispose();
	}
	protected void finalize() throws java.lang.Throwable {
	}

	public void setAddMenuText(String addButtonText) {
		this.addButtonText = addButtonText;
	}

	public boolean getIncludeUserDictionaryInSuggestions() {
		return includeUserDictionaryInSuggestions;
	}

	boolean includeUserDictionaryInSuggestions = false;

	boolean ignoreCapitalizedWords = false;

	boolean checkAsYouType = true;

	int considerationRange = 5000;

	public void setIncludeUserDictionaryInSuggestions(
			boolean includeUserDictionaryInSuggestions) {
		this.includeUserDictionaryInSuggestions = includeUserDictionaryInSuggestions;
		getRapidSpellChecker().setIncludeUserDictionaryInSuggestions(
				this.includeUserDictionaryInSuggestions);
	}

	public void setIgnoreCapitalizedWords(boolean ignoreCapitalizedWords) {
		this.ignoreCapitalizedWords = ignoreCapitalizedWords;
		getRapidSpellChecker().setIgnoreCapitalizedWords(
				this.ignoreCapitalizedWords);
	}

	public boolean getIgnoreCapitalizedWords() {
		return ignoreCapitalizedWords;
	}

	public int getConsiderationRange() {
		return considerationRange;
	}

	public void setConsiderationRange(int considerationRange) {
		this.considerationRange = considerationRange;
		getRapidSpellChecker().setConsiderationRange(this.considerationRange);
	}

	public boolean getCheckAsYouType() {
		return checkAsYouType;
	}

	/**
	 * Acts only on a real transition: turning checking on rescans every component, turning it off
	 * clears underlines only when a current component exists, and repeating the current value does
	 * nothing.
	 */
	public void setCheckAsYouType(boolean checkAsYouType) {
		if (checkAsYouType == true && this.checkAsYouType == false) {
			this.checkAsYouType = checkAsYouType;
			fireSpellCheckStarted();
			forceCheckAll();
		} else if (checkAsYouType == false && this.checkAsYouType == true) {
			this.checkAsYouType = checkAsYouType;
			if (theCurrentTextComponent != null) {
				fireSpellCheckFinished();
				clearAllHighlights();
			}
		}
	}

	public JTextComponent getTextComponent() {
		return theCurrentTextComponent;
	}

	/**
	 * Detaches the previous single component and any component list first; a non-null argument
	 * then goes through check(), which wraps it in a one-element array because the list is null at
	 * that point.
	 */
	public void setTextComponent(JTextComponent theCurrentTextComponent) {
		synchronized (this) {
			removeTextBoxAttachments(this.theCurrentTextComponent, currentTbUtilityAdapter);
			clearAllHighlights();
			if (theCurrentTextComponent != null) {
				setTextComponents(null);
				this.theCurrentTextComponent = theCurrentTextComponent;
				currentComponentIndex = 0;

				check();
			} else {
				if (this.theCurrentTextComponent != null) {
					setTextComponents(null);
				}
				this.theCurrentTextComponent = null;
			}
		}
	}
	public void setReapplyHighlights(boolean reapplyHighlights) {
		this.reapplyHighlights = reapplyHighlights;
	}
	public boolean getReapplyHighlights() {
		return reapplyHighlights;
	}

	public JTextComponent[] getTextComponents() {
		return theTextComponents;
	}

	/**
	 * Either argument may be null; whatever is non-null is detached.
	 */
	void removeTextBoxAttachments(JTextComponent comp, TextBoxUtilityAdapter ad) {
		if (comp != null) {
			comp.removeFocusListener(this);
			comp.removeMouseListener(this);
			comp.removeKeyListener(this);
		}
		if (ad != null) {
			ad.removeDocumentListener(this);
		}
	}

	/**
	 * Detaching indexes tbUtilityAdapters with the old list's indices, so the two arrays must
	 * still have the same length; check() then builds new adapters and snapshots for the new list.
	 */
	public void setTextComponents(JTextComponent[] theTextComponents2) {
		synchronized (this) {
			clearAllHighlights();
			if (this.theTextComponents != null) {
				for (int i = 0; i < this.theTextComponents.length; i++) {
					removeTextBoxAttachments(this.theTextComponents[i], tbUtilityAdapters[i]);
				}
			}
			// if our new parameter textComponenets is not null, we are attaching new listeners
			if (theTextComponents2 != null) {
				theTextComponents = theTextComponents2;
				currentComponentIndex = 0;
				check();
			} else {
				theTextComponents = null;
			}
		}
	}

	/**
	 * Returns the underline style.
	 *
	 * @return the underline style
	 */
	public int getUnderlineStyle() {
		return underlineStyle;
	}

	/**
	 * Existing underlines keep the style they were drawn with, so all are removed and every
	 * component is rescanned.
	 */
	public void setUnderlineStyle(int style) {
		underlineStyle = style;
		clearAllHighlights();
		forceCheckAll();
	}

	public Color getUnderlineColor() {
		return underlineColor;
	}

	public void setUnderlineColor(Color color) {
		underlineColor = color;
		clearAllHighlights();
		forceCheckAll();
	}

	/**
	 * For each component in turn the shared current-state fields are pointed at it and its
	 * baseline is emptied, so scanChange(true) sees the whole text as new, e.g. "teh cat" gives
	 * the change 0..7; the previously active component's state is restored afterwards.
	 */
	public void forceCheckAll() {
		if (theTextComponents != null && checkAsYouType) {
			int savedIndex = currentComponentIndex;
			for (int i = 0; i < theTextComponents.length; i++) {
				currentComponentIndex = i;
				currentOldText = "";
				theCurrentTextComponent = theTextComponents[i];
				currentTbUtilityAdapter = tbUtilityAdapters[i];
				oldTexts[i] = "";
				if (theCurrentTextComponent != null) {
					scanChange(true);
				}
			}
			currentComponentIndex = savedIndex;
			theCurrentTextComponent = theTextComponents[currentComponentIndex];
			currentTbUtilityAdapter = tbUtilityAdapters[currentComponentIndex];
			currentOldText = oldTexts[currentComponentIndex];
		}
	}

	/**
	 * Does nothing when no component list is set.
	 */
	public void clearAllHighlights() {
		if (theTextComponents != null) {
			for (int i = 0; i < theTextComponents.length; i++) {
				if (tbUtilityAdapters[i] != null) {
					tbUtilityAdapters[i].removeAllUnderlines();
				}
			}
		}
	}

	/**
	 * Unlike setUserDictionaryFile, this rejects null and does not rescan the components.
	 */
	public void SetUserDictionaryFile(File userDictionaryFile) {
		if (userDictionaryFile == null) {
			throw new NullPointerException(
					"Null file name String passed to setUserDictionaryFile(File userDictionaryFile) - ensure userDictionaryFile parameter is not null.");
		}
		getRapidSpellChecker().setUserDictionary(userDictionaryFile);
	}

	public void mouseClicked(MouseEvent e) {
		
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Swing reports the popup trigger on press on some platforms and on release on others, so both
	 * handlers check it; OnFocus first makes the clicked component current even if no focus event
	 * has reached it.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			OnFocus((Component) e.getSource());
			OnPopup(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			OnFocus((Component) e.getSource());
			OnPopup(e);
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JMenuItem) {
			OnPopUpClick(e.getSource(), e);
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * With no text change the diff is empty, e.g. "abc" against "abc" gives 3..3, but the caret
	 * test in scanChange can still force a full word check around that point.
	 */
	public void keyReleased(KeyEvent e) {
		// rescan when the caret was moved with the keyboard
		if (e.getKeyCode() == KeyEvent.VK_DOWN
				|| e.getKeyCode() == KeyEvent.VK_UP
				|| e.getKeyCode() == KeyEvent.VK_LEFT
				|| e.getKeyCode() == KeyEvent.VK_RIGHT
				|| e.getKeyCode() == KeyEvent.VK_HOME
				|| e.getKeyCode() == KeyEvent.VK_END
				|| e.getKeyCode() == KeyEvent.VK_PAGE_DOWN
				|| e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
			// Key events arrive on the event thread, so this scan runs directly rather than
			// through invokeLater.
			if (checkAsYouType) {
				scanChange(false);
			}
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	private void fireSpellCheckStarted() {
	}

	private void fireSpellCheckFinished() {
	}

	/**
	 * Valid only inside CheckNewText, while checkFromPosition still describes the range the
	 * checker just scanned.
	 */
	protected void highlightText(BadWord badWord) {
		currentTbUtilityAdapter.Underline(badWord.getStartPosition()
				+ checkFromPosition, badWord.getEndPosition() + checkFromPosition,
				underlineStyle, underlineColor);
	}

	protected void deHighlightText(BadWord badWord) {
		currentTbUtilityAdapter.RemoveUnderline(badWord.getStartPosition()
				+ checkFromPosition, badWord.getEndPosition() + checkFromPosition,
				underlineStyle, underlineColor);
	}

	/**
	 * Returns the whole document text, or "" if the read fails; scanning code calls it repeatedly
	 * and always reads the latest text.
	 */
	String getPlainText(JTextComponent tc) {
		try {
			return tc.getDocument().getText(0, tc.getDocument().getLength());
		} catch (BadLocationException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Builds the same items as OnPopup without showing them, and also stores suggestions and
	 * menuItems for OnPopUpClick; null when no right-click position is known or the word there is
	 * empty.
	 */
	public JMenuItem[] getSuggestions() {
		// Locate our terms
		int startChar = currentTbUtilityAdapter.LastRightClickChar();

		if (startChar != -1) {

			int wordStart = FindWordStart(startChar);
			int wordEnd = FindWordEnd(startChar);
			String word = getPlainText(theCurrentTextComponent).substring(
					wordStart, wordEnd);
			if (!word.equals("")) {
				int otherItems = 1;
				if (getShowAddMenuOption()) {
					otherItems++;
				}
				suggestions = getRapidSpellChecker().findSuggestions(word);
				// how many are to be included? There can be a maximum of 7.
				if (suggestions.size() >= 7) {
					// Size is min(suggestions, 7) plus Ignore All plus an optional Add, e.g. 10
					// suggestions with Add gives 9 slots: 0-6 suggestions, 7 Ignore All and 8 Add.
					menuItems = new JMenuItem[otherItems + 7];
				} else {
					if (suggestions.size() > 0) {
						menuItems = new JMenuItem[suggestions.size()
								+ otherItems];
					} else {
						menuItems = new JMenuItem[suggestions.size()
								+ otherItems];
					}
				}

				int maxItem = 0;
				for (int i = 0; i < suggestions.size(); i++) {

					String suggestion = (String) suggestions.get(i);
					if (maxItem < 7) {
						menuItems[maxItem] = new JMenuItem(suggestion);
						menuItems[maxItem].addActionListener(this);
						maxItem++;
					}
				}
				menuItems[maxItem] = new JMenuItem(
						getIgnoreAllMenuText());
				menuItems[maxItem].addActionListener(this);
				if (getShowAddMenuOption()) {
					menuItems[maxItem + 1] = new JMenuItem(
							getAddMenuText());
					menuItems[maxItem + 1].addActionListener(this);
					// if there is no user dictionary set,
					// user's can't add anything to it
					if (getRapidSpellChecker().userDictionary == null
							|| getRapidSpellChecker().userDictionary.isValid() == false) {
						// disable the add menuitem
						menuItems[maxItem + 1].setEnabled(false);
					}
				}

				return menuItems;
			}
			return null;
		}
		return null;

	}

	Vector suggestions;

	/**
	 * -1 before any lookup; otherwise the full count from the last lookup, not capped at seven.
	 */
	public int getSuggestionQuantity() {
		if (suggestions != null) {
			return suggestions.size();
		}
		return -1;
	}

	JPopupMenu contextMenu;
	
	/**
	 * Shows the menu only when a right-click position is known, nothing is selected and
	 * suggestions are enabled; a fresh menu is built on each call.
	 */
	protected void OnPopup(MouseEvent e) {
		
		contextMenu = new JPopupMenu();

		// Locate our terms
		int startChar = currentTbUtilityAdapter.LastRightClickChar();
		
		if (startChar != -1  && theCurrentTextComponent.getSelectionEnd()-theCurrentTextComponent.getSelectionStart() == 0 ) {
			if (this.getShowSuggestionsContextMenu()) {
				int wordStart = FindWordStart(startChar);
				int wordEnd = FindWordEnd(startChar);
	
				String word = getPlainText(theCurrentTextComponent).substring(
						wordStart, wordEnd);
				if (!word.equals("")) {
					int otherItems = 1;
					if (getShowAddMenuOption()) {
						otherItems++;
					}
					suggestions = getRapidSpellChecker()
							.findSuggestions(word);
					// how many are to be included? There can be a maximum of
					// 7.
					if (suggestions.size() >= 7) {
						menuItems = new JMenuItem[otherItems + 7];
					} else {
						if (suggestions.size() > 0) {
							menuItems = new JMenuItem[suggestions.size()
									+ otherItems];
						} else {
							menuItems = new JMenuItem[suggestions.size()
									+ otherItems];
						}
					}

					int maxItem = 0;
					for (int i = 0; i < suggestions.size(); i++) {
						String suggestion = (String) suggestions.get(i);
						if (maxItem < 7) {
							menuItems[maxItem] = new JMenuItem(suggestion);
							menuItems[maxItem].addActionListener(this);
							maxItem++;
						}
					}
					menuItems[maxItem] = new JMenuItem(
							getIgnoreAllMenuText());
					menuItems[maxItem].addActionListener(this);
					if (getShowAddMenuOption()) {
						menuItems[maxItem + 1] = new JMenuItem(
								getAddMenuText());
						menuItems[maxItem + 1].addActionListener(this);
						// if there is no user dictionary set,
						// user's can't add anything to it
						if (getRapidSpellChecker().userDictionary == null
								|| getRapidSpellChecker().userDictionary
										.isValid() == false) {
							// disable the add menuitem
							menuItems[maxItem + 1].setEnabled(false);
						}
					}

					for (int i = 0; i < menuItems.length; i++) {
						// A separator goes before the first action item only when at least one
						// suggestion precedes it, e.g. 2 suggestions with Add gives length 4 and a
						// separator before index 2.
						if (i == menuItems.length - otherItems
								&& menuItems.length > otherItems) {
							// add separator to visually separate the
							// actions from the suggestions
							contextMenu.addSeparator();
						}
						contextMenu.add(menuItems[i]);
					}

					contextMenu.show(theCurrentTextComponent, e.getX(), e.getY());
				}
			}
		}
	}

	/**
	 * The word is recomputed from the text at click time; the last slot is Add when Add is shown,
	 * the one before it (or the last when Add is hidden) is Ignore All, and any lower index is
	 * also the matching index into suggestions.
	 */
	void OnPopUpClick(Object source, ActionEvent e) {
		// get which item was clicked
		int clickedItem = -1;
		for (int i = 0; i < menuItems.length; i++) {
			if (source == menuItems[i]) {
				clickedItem = i;
			}
		}
		if (clickedItem > -1) {
			// Locate our terms
			int startChar = currentTbUtilityAdapter.LastRightClickChar();
			if (startChar != -1) {

				int wordStart = FindWordStart(startChar);

				int wordEnd = FindWordEnd(startChar);
				String word = getPlainText(theCurrentTextComponent).substring(
						wordStart, wordEnd);
				new BadWord(word, wordStart, wordEnd);

				// if there is an add option
				if (clickedItem == menuItems.length - 1
						&& getShowAddMenuOption()) {
					getRapidSpellChecker().addWord(word);
					forceCheckAll();
				} else if (((clickedItem == menuItems.length - 2) && getShowAddMenuOption())
						|| ((clickedItem == menuItems.length - 1) && !getShowAddMenuOption())) {
					getRapidSpellChecker().ignoreAll(word);
					if (getReapplyHighlights()) {
						currentTbUtilityAdapter.removeAllUnderlines();
					}
					forceCheckAll();
				} else {
					// Selecting the word first makes replaceSelection overwrite exactly
					// wordStart..wordEnd.
					theCurrentTextComponent.setSelectionStart(wordStart);
					theCurrentTextComponent.setSelectionEnd(wordEnd);
					theCurrentTextComponent.replaceSelection((String) suggestions.get(clickedItem));
					forceCheckAll();
				}
			}
		}
	}

	public void changedUpdate(DocumentEvent documentEvent) {
	}

	DocumentEvent lastDocumentEvent = null;

	public void insertUpdate(DocumentEvent documentEvent) {

		lastDocumentEvent = documentEvent;

		OnTextChanged();
	}

	public void removeUpdate(DocumentEvent documentEvent) {
		lastDocumentEvent = documentEvent;
		OnTextChanged();
	}

	/**
	 * Deferring the scan lets it read the document after the current edit notification has
	 * finished; checkAsYouType is tested when the scan is scheduled, not when it runs.
	 */
	protected void OnTextChanged() {
		// run the scan later on the event dispatch thread
		Runnable r = new Runnable() {
			public void run() {
				scanChange(false);
			}
		};
		if (checkAsYouType)
			SwingUtilities.invokeLater(r);
	}

	public void focusGained(FocusEvent e) {
		OnFocus(e.getComponent());
	}

	public void focusLost(FocusEvent e) {
		// A full word check here makes sure a word left unfinished gets checked when the user
		// leaves the component.
		if (checkAsYouType)
			scanChange(true);
	}

	/**
	 * Expects theTextComponents to be set, as check() ensures, and copies that component's
	 * baseline into currentOldText so the next diff is made against it.
	 */
	protected void OnFocus(Component source) {
		theCurrentTextComponent = (JTextComponent) source;
		for (int i = 0; i < theTextComponents.length; i++) {
			if (theTextComponents[i] == theCurrentTextComponent) {
				currentComponentIndex = i;
			}
		}
		currentTbUtilityAdapter = tbUtilityAdapters[currentComponentIndex];
		currentOldText = oldTexts[currentComponentIndex];
	}

	/**
	 * Static and shared by all instances; while it is true every scanChange does nothing.
	 */
	static boolean synchronizedScanText = false;

	/**
	 * The current component is locked so that two scans on it cannot overlap.
	 */
	void scanChange(boolean fullWordCheck) {
		synchronized (theCurrentTextComponent) {
			// don't allow concurrent changes to the
			// theCurrentTextComponent
			if (synchronizedScanText == false) {
				int[] change = new int[2];
				change = IdentifyChange();

				if (change[0] > -1) {
					wordIt.setText(getPlainText(theCurrentTextComponent));
					// Forces a whole-word check when the text got shorter, when the caller asked
					// for one, or when the word-boundary tests at the change end and caret
					// succeed.
					fullWordCheck = (getPlainText(theCurrentTextComponent).length() < currentOldText.length()
							|| fullWordCheck
							|| (wordIt.isBoundaryLeft(change[1]) || !wordIt.isBoundaryRight(theCurrentTextComponent.getSelectionStart())));
					int[] newChange = AdjustAroundWords(change, wordIt, fullWordCheck);

					checkFromPosition = newChange[0];
					checkToPosition = newChange[1];

					// A check runs only for a non-empty range (or an empty one after a deletion)
					// and only when the next boundary after checkFromPosition falls before the end
					// of the text, the text shrank, or fullWordCheck is set.
					if ((newChange[1] > newChange[0]
							|| (newChange[0] == newChange[1] && getPlainText(theCurrentTextComponent).length() < currentOldText.length()))
							&& ((checkFromPosition < getPlainText(theCurrentTextComponent).length()
									&& wordIt.following(checkFromPosition) < getPlainText(theCurrentTextComponent).length())
									|| getPlainText(theCurrentTextComponent).length() < currentOldText.length()
									|| fullWordCheck)) {
						CheckNewText();

						// The baseline moves forward only after a check has run, so edits that
						// were skipped stay in the next diff.
						currentOldText = getPlainText(theCurrentTextComponent);
						oldTexts[currentComponentIndex] = currentOldText;
					}
				}
			}
		}

	}

	/**
	 * Returns [start, end) of the differing region in the new text, e.g. "cat" to "cut" gives
	 * 1..2, and "cart" to "cat" gives 2..2 because end is clamped up to start; identical texts
	 * give length..length, and an empty old or new text gives 0..new length.
	 */
	protected int[] IdentifyChange() {
		String plainText = getPlainText(theCurrentTextComponent);

		int start = -1;
		int end = -1;

		for (int i = 0; i < plainText.length()
				&& (i < currentOldText.length()) && start < 0; i++) {
			if (plainText.charAt(i) != currentOldText.charAt(i)) {

				start = i;
			}
		}

		if (start == -1) {
			start = (plainText.length() > currentOldText.length() ? currentOldText
					.length()
					: plainText.length());
		}

		int i = 1;
		while (i <= currentOldText.length() - start
				&& i <= plainText.length() - start && end < 0) {
			if (plainText.charAt(plainText.length() - i) != currentOldText
					.charAt(currentOldText.length() - i)) {

				end = plainText.length() - i + 1;

			}
			i++;
		}
		if (end == -1) {
			end = plainText.length()
					- (currentOldText.length() - start);
		}
		if (start >= currentOldText.length()) {
			end = plainText.length();
		}

		if (end == -1 && plainText.length() > currentOldText.length()) {
			end = plainText.length() - currentOldText.length();
		}
		if (end < start) {
			end = start;
		}
		if (plainText.length() == 0 || currentOldText.length() == 0) {
			start = 0;
			end = plainText.length();
		}

		int[] change = new int[2];
		change[0] = start;
		change[1] = end;

		return change;
	}

	/**
	 * Changes and returns the array it is given: the start moves back to a word start, and the end
	 * moves forward to a word end only when includeEndBoundary is set, otherwise back to a word
	 * start so that a trailing partial word is left out.
	 */
	int[] AdjustAroundWords(int[] change, AdvancedTextBoundary wordIt,
			boolean includeEndBoundary) {
		int start = change[0];
		int end = change[1];

		start = FindWordStart(start);

		if (includeEndBoundary) {
			end = FindWordEnd(end);

		} else {
			end = FindWordStart(end);

		}

		change[0] = start;
		change[1] = end;

		return change;
	}

	/**
	 * Reads checkFromPosition and checkToPosition as set by scanChange; the checker positions it
	 * receives are relative to checkFromPosition.
	 */
	private void CheckNewText() {
		// we're now going to check the new text for errors
		String plainText = getPlainText(theCurrentTextComponent);

		String textToCheck = plainText.substring(checkFromPosition,
				checkToPosition);
		if (getIgnoreXML()) {
			// A '<' in the range pushes the end to the next '>' or the text end, e.g. "ab <tag>
			// cd" checked over 0..5 becomes 0..7, so the open tag is treated as a whole.
			int beginXMLIndex = textToCheck.indexOf("<");
			if (beginXMLIndex > -1) {

				int endXMLIndex = plainText.indexOf(">", beginXMLIndex
						+ checkFromPosition);
				if (endXMLIndex == -1) {
					endXMLIndex = plainText.length();
				}
				if (endXMLIndex > checkToPosition) {
					checkToPosition = endXMLIndex;
				}
				textToCheck = plainText.substring(checkFromPosition,
						checkToPosition);
			} else {
				// a closing XML indicator extends the range to the next opening one
				beginXMLIndex = textToCheck.indexOf(">");
				if (beginXMLIndex > -1) {
					beginXMLIndex = plainText.indexOf("<", beginXMLIndex
							+ checkFromPosition);
					if (beginXMLIndex == -1) {
						beginXMLIndex = plainText.length();
					}
					if (beginXMLIndex > checkToPosition) {
						checkToPosition = beginXMLIndex;
					}
					textToCheck = plainText.substring(checkFromPosition,
							checkToPosition);

				}
			}
		}
		synchronized (getRapidSpellChecker()) {
			getRapidSpellChecker().check(textToCheck);
		}
		// The caret start is saved before underlines change and set back afterwards.
		int iSelectionStart = theCurrentTextComponent
				.getSelectionStart();
		String nextWord;
		// Every word the checker returns either gets an underline or has its underline removed, so
		// a corrected word loses a stale one.
		while ((nextWord = getRapidSpellChecker().getNextWord()) != null) {
			if (getRapidSpellChecker().flagged(nextWord)) {
				// we have an error
				if (!getRapidSpellChecker().ignoreList.contains(nextWord)) {
					if (!isInIgnorePos(checkFromPosition
							+ getRapidSpellChecker().getWordStart())) {

						highlightText(new BadWord(nextWord, getRapidSpellChecker()
								.getWordStart(), getRapidSpellChecker().getWordEnd()));
					} else {
						deHighlightText(new BadWord(nextWord, getRapidSpellChecker()
								.getWordStart(), getRapidSpellChecker().getWordEnd()));
					}
				} else {
					deHighlightText(new BadWord(nextWord, getRapidSpellChecker()
							.getWordStart(), getRapidSpellChecker().getWordEnd()));

				}
			} else {
				deHighlightText(new BadWord(nextWord, getRapidSpellChecker()
						.getWordStart(), getRapidSpellChecker().getWordEnd()));
			}
		}

		if (iSelectionStart >= 0) {
			theCurrentTextComponent.setSelectionStart(iSelectionStart);
		}

	}

	/**
	 * Check to see if 'position' is ignored for spelling due to being in an
	 * xml tag
	 * @param position
	 * @return True if this potential error should be ignored
	 */
	protected boolean isInIgnorePos(int position) {
		if (position == 0) {
			return false;
		}
		if (getIgnoreXML()) {
			int scanPos = position - 1;
			String textBefore = getPlainText(theCurrentTextComponent).substring(0, position);
			// walk back to the nearest tag bracket
			for (; scanPos > 0 && textBefore.charAt(scanPos) != '>' && textBefore.charAt(scanPos) != '<'; scanPos--) {
			}
			return textBefore.charAt(scanPos) == '<';
		}
		return false;
	}

	/**
	 * Positions outside 0..length-1 are returned unchanged apart from clamping negatives to 0, so
	 * the text length itself stays as is.
	 */
	private int FindWordStart(int selectionPosition) {
		int wordStart = selectionPosition;

		wordIt.setText(getPlainText(theCurrentTextComponent));
		// make sure we have the position of the *start* of the word.
		if (selectionPosition < getPlainText(theCurrentTextComponent).length() && selectionPosition >= 0) {

			wordStart = wordIt.preceding(selectionPosition);
		}

		// guard against a negative boundary
		if (wordStart < 0) {
			wordStart = 0;
		}
		return wordStart;
	}

	/**
	 * Unchanged when the position is at or past the text end or already on a right boundary;
	 * otherwise moves forward to the next boundary.
	 */
	private int FindWordEnd(int selectionPosition) {
		int wordEnd = selectionPosition;
		wordIt.setText(getPlainText(theCurrentTextComponent));
		if (getPlainText(theCurrentTextComponent).length() > selectionPosition
				&& !wordIt.isBoundaryRight(selectionPosition)) {

			wordEnd = wordIt.following(selectionPosition);
		}

		// guard against a negative boundary
		if (wordEnd < 0) {
			wordEnd = 0;
		}
		return wordEnd;
	}

	/**
	 * With no list, the current component becomes a one-element list; adapters and baselines are
	 * rebuilt for every slot, and null slots get neither listeners nor an adapter.
	 */
	void check() {
		if (theTextComponents == null || theTextComponents.length == 0) {
			theTextComponents = new JTextComponent[1];
			theTextComponents[0] = theCurrentTextComponent;
		}

		Key.init();
		
		// In evaluation mode, as reported by Key.ver, an information dialog appears over the first
		// component every time check runs.
		if (Key.ver.equals("evaluation")) {
			JOptionPane.showMessageDialog(theTextComponents[0], "Welcome to the Examplesoft RapidSpell Desktop Evaluation.    There are no 'z' words in the main dictionary.", "Evaluation", JOptionPane.INFORMATION_MESSAGE);
		}

		tbUtilityAdapters = new TextBoxUtilityAdapter[theTextComponents.length];
		oldTexts = new String[theTextComponents.length];
		for (int i = 0; i < theTextComponents.length; i++) {
			if (theTextComponents[i] != null) {
				theTextComponents[i].addFocusListener(this);
				oldTexts[i] = theTextComponents[i].getText();
				tbUtilityAdapters[i] = createNewTextBoxUtilityAdapter(theTextComponents[i]);
				tbUtilityAdapters[i].addDocumentListener(this);
				theTextComponents[i].addMouseListener(this);
				theTextComponents[i].addKeyListener(this);
			}
		}
		if (checkAsYouType) {
			fireSpellCheckStarted();
			forceCheckAll();
		}
	}

	/**
	 * Create a new TextBoxUtilityAdapter, which will handle low level text
	 * box operations.
	 * Override this function to optionally return an extended TextBoxUtilityAdapter.
	 * @return an instance of TextBoxUtilityAdapter, or an extended version
	 * @see TextBoxUtilityAdapter
	 */
	protected TextBoxUtilityAdapter createNewTextBoxUtilityAdapter(JTextComponent textComponent) {
		// reapplyHighlights is read at this moment, so each adapter keeps the value it had when it
		// was created.
		return new TextBoxUtilityAdapter(textComponent, getReapplyHighlights(), this);
	}

}
