package com.ralvanix.rapidSpell.desktop;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Adapter for {@link javax.swing.text.JTextComponent}s to allow underlining
 * of arbitrary words and phrases, for example by the
 * {@link RapidSpellAsYouType} class for "As you type" spell checking in
 * Swing based text components.
 * 
 */
public class TextBoxUtilityAdapter implements DocumentListener, MouseListener,
	PropertyChangeListener {

    protected JTextComponent textBox;
    Graphics textBoxCanvas;
    protected String currentText; // the current value in the textBox
    protected String oldText; // the value in the textbox before the current
    // change
    int[] changeIndices = new int[2]; // start and finish indices of "change"
    /**
     * True in as-you-type mode: text changes are processed later on the event queue and highlights
     * are rebuilt from the underline list. False: changes are processed at once.
     */
    boolean reapplyHighlights = false;
    boolean inScroll = false;
    boolean middleScroll = false;
    int lastRightClickChar;
    RapidSpellAsYouType ayt;
    /**
     * Kept sorted by Start; Underline inserts in order and the removal scans stop early on that
     * basis.
     */
    protected ArrayList underlines = new ArrayList();
    WavyUnderlinePainter highlightPainter = null;

    Highlighter highlighter;

    ArrayList documentListeners = new ArrayList(1);

    Underline tu;
    Highlighter.Highlight highlight;
    boolean contains;

    /**
     * Set when an insert is queued. A queued delete that runs while it is still set is skipped,
     * because the insert's pass compares the whole text and covers both changes.
     */
    boolean insertUpdateToRun = false;

    HighlightChecker highlightChecker = new HighlightChecker();

    public int LastRightClickChar() {
	return lastRightClickChar;
    }

    String getPlainText(JTextComponent tb) {
	try {
	    return tb.getDocument().getText(0,
		    tb.getDocument().getLength());
	} catch (BadLocationException e) {
	    e.printStackTrace();
	    // On failure the text reads as empty, so change detection sees everything as changed.
	    return "";
	}
    }


    
    /**
     * Creates the {@link WavyUnderlinePainter} that will be used to
     * draw the underlines. There is one {@link WavyUnderlinePainter}
     * instance for each adapter.
     * Override this method to specialise the way the underline is drawn.
     * 
     * @return a new {@link WavyUnderlinePainter} instance
     */
    protected WavyUnderlinePainter getNewWavyUnderlinePainter() {
	return new WavyUnderlinePainter();
    }

    public TextBoxUtilityAdapter(JTextComponent tb) {
	highlightPainter = getNewWavyUnderlinePainter();
	textBox = tb;
	textBox.addPropertyChangeListener(this);
	textBox.getDocument().addDocumentListener(this);
	textBox.addMouseListener(this);
	// Style 3 is the wave underline.
	highlightPainter.setUnderlineStyle(3);
	// This is the baseline that the first change is compared against.
	oldText = getPlainText(textBox);
	currentText = oldText;
    }

    protected TextBoxUtilityAdapter(JTextComponent tb,
	    boolean isAsYouType, RapidSpellAsYouType rsf) {
	this(tb);
	reapplyHighlights = isAsYouType;
	ayt = rsf;
    }

    Highlighter getHighlighter() {
	// The highlighter is cached; propertyChange clears the cache when the component's highlighter
	// is replaced.
	if (highlighter == null) {
	    highlighter = textBox.getHighlighter();
	}
	return highlighter;
    }

    /**
     * Handles the property change events for this component.
     * 
     * @param pp
     *                the property event
     */
    public void propertyChange(PropertyChangeEvent pp) {
	// Underline offsets refer to the old document, so they are all dropped and the listener moves
	// to the new document.
	if (pp.getPropertyName().equals("document")
		&& pp.getSource() == textBox) {
	    ((Document) pp.getOldValue()).removeDocumentListener(this);
	    textBox.getDocument().addDocumentListener(this);
	    removeAllUnderlines();
	    // Relayed listeners receive a null event here.
	    insertUpdate(null);
	}
	if (pp.getPropertyName().equals("highlighter")
		&& pp.getSource() == textBox) {
	    // reset the cached highlighter if the highlighter property changes
	    highlighter = null;
	    getHighlighter();
	    if (highlighter != null) {
		// The new highlighter holds none of the old highlights, so the list is dropped with them.
		underlines.clear();
		insertUpdate(null);
	    }

	}

    }

    /**
     * Adds a {@link DocumentListener} that receives the document events
     * relayed by this adapter.
     * 
     * @param dl
     *                the DocumentListener to add
     */
    public void addDocumentListener(DocumentListener dl) {
	documentListeners.add(dl);
    }

    /**
     * Removes a {@link DocumentListener} previously added with
     * {@link #addDocumentListener(DocumentListener)}.
     * 
     * @param dl
     *                the DocumentListener to remove
     */
    public void removeDocumentListener(DocumentListener dl) {
	documentListeners.remove(dl);
    }

    /**
     * Implementation of {@link DocumentListener}. The
     * {@link DocumentEvent} is relayed to all the {@link DocumentListener}'s
     * registered using {@link #addDocumentListener(DocumentListener)}.
     */
    public void changedUpdate(DocumentEvent e) {
	ArrayList ls = null;
	synchronized (this) {
	    // The loop runs over a copy, so a listener that adds or removes listeners during the relay
	    // does not disturb it.
	    ls = (ArrayList) (documentListeners.clone());
	}

	for (int lll = 0; lll < ls.size(); lll++)
	    ((DocumentListener) ls.get(lll)).changedUpdate(e);

    }

    /**
     * <p>
     * Implementation of {@link DocumentListener}. Updates the underlines for
     * the changed text.
     * </p>
     * {@link DocumentEvent} is relayed to all
     * the {@link DocumentListener}'s registered using
     * {@link #addDocumentListener(DocumentListener)}.
     */
    public void insertUpdate(DocumentEvent e) {
	// Underline offsets are shifted, or their shifting is queued, before listeners get the event.
	RunOnTextChanged(false);
	ArrayList ls = null;
	synchronized (this) {
	    ls = (ArrayList) (documentListeners.clone());
	}

	for (int lll = 0; lll < ls.size(); lll++)
	    ((DocumentListener) ls.get(lll)).insertUpdate(e);
	if (reapplyHighlights)
	    reapplyUnderlines(3, Color.red);
    }

    void showHighlights() {
	for (int pp = 0; pp < underlines.size(); pp++) {
	    tu = (Underline) underlines.get(pp);
	}
	Object[] div = getHighlighter().getHighlights();
	for (int hi = 0; hi < div.length; hi++) {
	    highlight = (Highlighter.Highlight) div[hi];
	}
    }

    /**
     * <p>
     * Implementation of {@link DocumentListener}. Updates the underlines for
     * the changed text.
     * </p>
     * {@link DocumentEvent} is relayed to all
     * the {@link DocumentListener}'s registered using
     * {@link #addDocumentListener(DocumentListener)}.
     */
    public void removeUpdate(DocumentEvent e) {
	RunOnTextChanged(true);
	ArrayList ls = null;
	synchronized (this) {
	    ls = (ArrayList) (documentListeners.clone());
	}

	for (int lll = 0; lll < ls.size(); lll++)
	    ((DocumentListener) ls.get(lll)).removeUpdate(e);
    }

    /**
     * If an underline already lies inside Start..End, it is widened to that range together with
     * the first highlight inside it. Otherwise a new underline goes before the first one starting
     * at or after End. Example: with [2,5] and [10,14], Underline(6,9) inserts at index 1.
     */
    public void Underline(int Start, int End, int style, Color color) {
	int insertInd = underlines.size();
	contains = false;

	for (int i = 0; i < underlines.size(); i++) {
	    tu = (Underline) underlines.get(i);
	    if (tu.Start >= Start && tu.End <= End) {
		tu.Start = Start;
		tu.End = End;
		// try and extend the underline...
		Object[] div = getHighlighter().getHighlights();
		for (int k = 0; k < div.length; k++) {
		    highlight = (Highlighter.Highlight) div[k];
		    if (highlight.getStartOffset() >= Start
			    && highlight.getEndOffset() <= End) {
			try {
			    getHighlighter().changeHighlight(highlight,
				    tu.Start, tu.End);
			} catch (BadLocationException be) {
			}
			break;
		    }
		}
		contains = true;
		break;
	    } else if (tu.Start >= End) {
		insertInd = i;
		break;
	    }
	}

	if (!contains) {
	    underlines.add(insertInd, new Underline(Start, End, style, color));
	    try {
		// One painter is shared by every highlight, so this style and colour apply to all
		// underlines drawn afterwards.
		highlightPainter.setUnderlineStyle(style);
		highlightPainter.setColor(color);
		// If the offsets are invalid, the underline stays in the list without a highlight.
		getHighlighter().addHighlight(Start, End, highlightPainter);
	    } catch (BadLocationException blex) {
		// ignore
	    }

	}
    }

    /**
     * A new highlight is added for each listed underline; existing highlights are left in place.
     */
    public void reapplyUnderlines(int style, Color color) {
	for (int i = 0; i < underlines.size(); i++) {
	    tu = (Underline) underlines.get(i);
	    try {
		highlightPainter.setUnderlineStyle(style);
		highlightPainter.setColor(color);
		getHighlighter().addHighlight(tu.Start, tu.End, highlightPainter);
	    } catch (BadLocationException blex) {
		// ignore
	    }

	}
    }

    public void RemoveUnderline(int Start, int End, int style, Color color) {
	// removes the first underline lying within Start..End
	contains = false;

	for (int i = 0; i < underlines.size(); i++) {
	    tu = (Underline) underlines.get(i);
	    if (tu.Start >= Start && tu.End <= End) {
		underlines.remove(i);
		i--;
		contains = true;
		break;
	    } else if (tu.Start > Start) {
		break;
	    }
	}

	// Only the first highlight inside the range is removed, matching the single underline taken
	// out.
	if (contains) {
	    Object[] div = getHighlighter().getHighlights();
	    for (int k = 0; k < div.length; k++) {
		highlight = (Highlighter.Highlight) div[k];
		if (highlight.getStartOffset() >= Start
			&& highlight.getEndOffset() <= End) {
		    getHighlighter().removeHighlight(highlight);
		    break;
		}
	    }
	}
    }

    /**
     * Ind must be a valid index, or get throws IndexOutOfBoundsException.
     */
    public void RemoveUnderline(int Ind) {
	tu = (Underline) underlines.get(Ind);
	underlines.remove(Ind);
	Object[] div = getHighlighter().getHighlights();
	for (int k = 0; k < div.length; k++) {
	    highlight = (Highlighter.Highlight) div[k];
	    if (highlight.getStartOffset() >= tu.Start
		    && highlight.getEndOffset() <= tu.End) {
		getHighlighter().removeHighlight(highlight);
		break;
	    }
	}
    }

    public void removeAllUnderlines() {
	// "i--, i++" keeps i at 0, so index 0 is removed until the list is empty.
	for (int i = 0; i < underlines.size(); i--, i++) {
	    underlines.remove(i);
	}

	getHighlighter().removeAllHighlights();
    }

    void RunOnTextChanged(boolean isDelete) {
	if (reapplyHighlights) {

	    if (isDelete) {
		// Processing runs after the current document event has been fully delivered.
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
			rOnTextChanged(true);
		    }
		});
	    } else {
		insertUpdateToRun = true;
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
			rOnTextChanged(false);
		    }
		});
	    }
	} else {
	    // Without as-you-type, underlines are shifted synchronously inside the document event.
	    OnTextChanged();
	}
    }

    void rOnTextChanged(boolean isDelete) {
	if (!(insertUpdateToRun && isDelete)) {
	    OnTextChanged();
	    insertUpdateToRun = false;
	}
    }

    /**
     * The whole text is compared with the last snapshot. Underlines after the change shift by the
     * length difference; any that touch the change or have collapsed to zero length are removed.
     */
    protected void OnTextChanged() {
	boolean part = false;

	currentText = getPlainText(textBox);
	changeIndices = IdentifyChange();
	// Positive on insert, negative on delete. Inserting "big " into "the cat" gives change [4,7]
	// and diff 4, so an underline on "cat" moves from [4,7] to [8,11] and is kept.
	int diff = currentText.length() - oldText.length();
	oldText = currentText;

	for (int i = 0; i < underlines.size() && i >= 0; i++) {
	    Underline tu = (Underline) underlines.get(i);
	    if (changeIndices[0] <= tu.Start) {
		if (tu.Start + diff >= changeIndices[0]) {
		    tu.Start += diff;
		} else {
		    // On a deletion, the start is clamped so it never moves before the change start.
		    tu.Start = changeIndices[0];
		}
	    }
	    if (changeIndices[0] < tu.End) {
		if (tu.End + diff >= changeIndices[0]) {
		    tu.End += diff;
		} else {
		    tu.End = changeIndices[0];
		}
	    }

	    int thisStart = changeIndices[0];
	    int thisFin = changeIndices[1];
	    int traitStart = tu.Start;
	    int traitFin = tu.End;
	    // True if the change starts inside, ends inside, covers the underline, or the underline is
	    // empty.
	    if ((thisStart >= traitStart && thisStart < traitFin)
		    || (thisFin > traitStart && thisFin <= traitFin)
		    || (thisStart <= traitStart && thisFin >= traitFin)
		    || traitStart == traitFin) {
		// if there is some common bit
		RemoveUnderline(i);
		part = true;
		// Steps back so the element that slid into slot i is not skipped.
		i--;
	    }
	}
	if (reapplyHighlights) {
	    getHighlighter().removeAllHighlights();
	    // If any underline was removed, every word is checked again before the highlights are
	    // redrawn.
	    if (part)
		ayt.forceCheckAll();
	    reapplyUnderlines(3, Color.red);
	} else {
	    // Without as-you-type, only highlights near the change are resized.
	    highlightChecker.checkHighlightLengths(changeIndices);
	}
    }

    /**
     * Returns [start, end) in the current text: the first difference scanning from the front, and
     * the last one scanning from the back.
     */
    protected int[] IdentifyChange() {
	int[] result = new int[2];
	int minLength = 0;

	int startIndex = -1;
	minLength = (currentText.length() > oldText.length()) ? oldText
		.length()
		: currentText.length();
	for (int i = 0; i < minLength && startIndex < 0; i++) {
	    if (currentText.charAt(i) != oldText.charAt(i)) {
		startIndex = i;
	    }
	}

	if (startIndex == -1) {
	    // With no difference in the shared prefix, the change begins where the shorter text ends.
	    startIndex = (currentText.length() > oldText.length()) ? oldText
		    .length() : currentText.length();
	}

	int endIndex = -1;
	for (int i = 1; i <= minLength && endIndex < 0; i++) {
	    if (currentText.charAt(currentText.length() - i) != oldText
		    .charAt(oldText.length() - i)) {
		endIndex = (currentText.length() - i) + 1;
	    }
	}

	// The back scan can pass the start when repeated characters are inserted or deleted; identical
	// texts also end up here, giving an empty range.
	if (endIndex < startIndex)
	    endIndex = startIndex;

	// If either text is empty, the whole current text counts as changed.
	if (minLength == 0) {
	    startIndex = 0;
	    endIndex = currentText.length();
	}

	result[0] = startIndex;
	result[1] = endIndex;

	return result;
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
	OnMousePressed(e.getSource(), e);
    }

    public void mouseReleased(MouseEvent e) {
	// Some platforms report the popup trigger on press and others on release, so both are checked.
	OnMousePressed(e.getSource(), e);
    }

    void OnMousePressed(Object sender, MouseEvent e) {
	if (e.isPopupTrigger()) {
	    if (sender == textBox) {
		int curPos = textBox.getUI().viewToModel(textBox, e.getPoint());
		boolean isInt = false;
		for (int i = 0; i < underlines.size(); i++) {
		    Underline tu = (Underline) underlines.get(i);
		    int Start = tu.Start;
		    int Fin = tu.End;
		    // The end is inclusive, so a click just after the last character still counts.
		    if (Start <= curPos && Fin >= curPos)
			isInt = true;
		}
		if (isInt) {
		    lastRightClickChar = curPos;
		} else {
		    // -1 means the click was not on an underline.
		    lastRightClickChar = -1;
		}
	    }
	}
    }

    class HighlightChecker implements Runnable {
	Thread thread;

	public void start() {
	    thread = new Thread(this, "thread");
	    thread.start();
	}

	public void run() {
	    synchronized (getHighlighter()) {

	    }
	}

	/**
	 * Handles each highlight whose end lies within 5 characters before the change end, or whose
	 * start lies within 5 before the change start. Such a highlight is reset to every underline
	 * inside it, so the last one wins. For change [20,22], ends 18 to 22 qualify.
	 */
	void checkHighlightLengths(int[] changeInds) {
	    Object[] div = getHighlighter().getHighlights();
	    for (int i = 0; i < div.length; i++) {
		highlight = (Highlighter.Highlight) div[i];
		// for each highlight, see if it is anywhere in the vicinity
		// of the change
		if ((highlight.getEndOffset() <= changeInds[1] && highlight
			.getEndOffset() > changeInds[1] - 5)
			|| (highlight.getStartOffset() <= changeInds[0] && highlight
				.getStartOffset() > changeInds[0] - 5)) {
		    // reset the highlight to the bounds of each underline
		    // lying within it
		    for (int kl = 0; kl < underlines.size(); kl++) {
			Underline tu = (Underline) underlines.get(kl);
			if (tu.Start >= highlight.getStartOffset()
				&& tu.End <= highlight.getEndOffset()) {
			    try {
				getHighlighter().changeHighlight(highlight,
					tu.Start, tu.End);
			    } catch (BadLocationException e) {
				e.printStackTrace();
			    }
			}
		    }
		}
	    }
	}
    }
}
