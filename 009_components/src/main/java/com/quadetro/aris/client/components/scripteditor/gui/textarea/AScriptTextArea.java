package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.AMarker;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.ADisplayTokenHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.ASyntaxStyle;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.AToken;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.ATokenMarker;
import com.quadetro.aris.client.components.scripteditor.logic.AEditPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JViewport;
import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.WrappedPlainView;

/**
 * The script text area: shows a buffer with syntax colouring by the buffer's mode, wraps lines
 * when the buffer asks for it, and offers the editor's caret, selection, marker, fold and editing
 * commands. Several text areas may show the same buffer.
 */
public class AScriptTextArea extends JEditorPane
{
	private static final String BRACKETS = "()[]{}";

	private final AEditPane m_editPane;
	private final AGutter m_gutter;
	private final AFoldVisibilityManager m_folds;
	private final List<IScrollListener> m_scrollListeners = new ArrayList<IScrollListener>();
	private final List<ATextSelection> m_extraSelections = new ArrayList<ATextSelection>();
	private final List<Object> m_extraHighlights = new ArrayList<Object>();
	private ABuffer m_buffer;
	private ASyntaxStyle[] m_styles;
	private boolean m_bOverwrite;
	private boolean m_bSettingSelection;
	private Point m_lastViewPosition = new Point();

	private final DocumentListener m_documentListener = new DocumentListener()
	{
		public void insertUpdate(DocumentEvent e)
		{
			changed();
		}

		public void removeUpdate(DocumentEvent e)
		{
			changed();
		}

		public void changedUpdate(DocumentEvent e)
		{
			changed();
		}

		private void changed()
		{
			// a change may open or close a comment that colours the following lines
			repaint();
			m_gutter.revalidate();
			m_gutter.repaint();
		}
	};

	public AScriptTextArea(AEditPane editPane)
	{
		m_editPane = editPane;
		m_gutter = new AGutter(this);
		m_folds = new AFoldVisibilityManager(this);
		setEditorKit(new ASyntaxKit());
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		propertiesChanged();
		addCaretListener((CaretEvent e) -> {
			if (!m_bSettingSelection)
			{
				clearExtraSelections();
			}
		});
		if (editPane != null && editPane.getCanvas() != null && editPane.getCanvas().getActionHandler() != null)
		{
			m_gutter.setResources(editPane.getCanvas().getActionHandler().getBundle());
		}
	}

	public AEditPane getEditPane()
	{
		return m_editPane;
	}

	public ABuffer getBuffer()
	{
		return m_buffer;
	}

	/**
	 * Shows another buffer; the caret goes to its start.
	 */
	public void setBuffer(ABuffer buffer)
	{
		if (m_buffer != null)
		{
			m_buffer.removeDocumentListener(m_documentListener);
		}
		m_buffer = buffer;
		clearExtraSelections();
		setDocument(buffer);
		if (buffer != null)
		{
			buffer.addDocumentListener(m_documentListener);
		}
		m_gutter.revalidate();
		m_gutter.repaint();
	}

	public AGutter getGutter()
	{
		return m_gutter;
	}

	/**
	 * The component the text is painted on; its coordinates are those of offsetToXY.
	 */
	public AScriptTextArea getPainter()
	{
		return this;
	}

	public FontMetrics getFontMetrics()
	{
		return getFontMetrics(getFont());
	}

	public AFoldVisibilityManager getFoldVisibilityManager()
	{
		return m_folds;
	}

	@Override
	public boolean isEditable()
	{
		return super.isEditable() && (m_buffer == null || !m_buffer.isReadOnly());
	}

	/**
	 * Re-reads the colours and the tab size and rebuilds the views, e.g. after word wrap was
	 * switched.
	 */
	public void propertiesChanged()
	{
		String[] names = { "", "comment1", "comment2", "literal1", "literal2", "label", "keyword1", "keyword2", "keyword3", "function",
				"markup", "operator", "digit", "invalid" };
		m_styles = new ASyntaxStyle[AToken.ID_COUNT];
		for (int i = 0; i < m_styles.length; i++)
		{
			Color color = i == 0 ? null : AGUIProperties.getColorProperty("view.style." + names[i]);
			m_styles[i] = new ASyntaxStyle(color, null, getFont());
		}
		if (m_buffer != null)
		{
			int caret = getCaretPosition();
			setDocument(new PlainDocument());
			setDocument(m_buffer);
			setCaretPosition(Math.min(caret, m_buffer.getLength()));
		}
		repaint();
		m_gutter.revalidate();
		m_gutter.repaint();
	}

	public int getTabSize()
	{
		Object size = m_buffer == null ? null : m_buffer.getProperty(PlainDocument.tabSizeAttribute);
		return size instanceof Integer ? ((Integer) size).intValue() : 4;
	}

	// ------------------------------------------------------------------ keys and text

	/**
	 * Key events go through the script view first, which runs its key bindings.
	 */
	@Override
	protected void processKeyEvent(KeyEvent evt)
	{
		if (m_editPane != null && m_editPane.getCanvas() != null)
		{
			m_editPane.getCanvas().processKeyEvent(evt);
		}
		if (!evt.isConsumed())
		{
			super.processKeyEvent(evt);
		}
	}

	/**
	 * Returns the buffer text as it is, with "\n" line ends.
	 */
	@Override
	public String getText()
	{
		try
		{
			return m_buffer == null ? "" : m_buffer.getText(0, m_buffer.getLength());
		}
		catch (BadLocationException e)
		{
			return "";
		}
	}

	@Override
	public void setText(String text)
	{
		if (m_buffer == null)
		{
			return;
		}
		m_buffer.beginCompoundEdit();
		try
		{
			m_buffer.remove(0, m_buffer.getLength());
			m_buffer.insertString(0, text, null);
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			m_buffer.endCompoundEdit();
		}
	}

	/**
	 * In overwrite mode a single typed character replaces the character after the caret.
	 */
	@Override
	public void replaceSelection(String content)
	{
		if (m_bOverwrite && content != null && content.length() == 1 && getSelectionStart() == getSelectionEnd()
				&& getCaretPosition() < getLineEndOffset(getCaretLine()))
		{
			moveCaretPosition(getCaretPosition() + 1);
		}
		super.replaceSelection(content);
	}

	public void setSelectedText(String text)
	{
		replaceSelection(text);
	}

	/**
	 * Handles a typed character: Enter keeps the indentation, Tab indents, others are inserted.
	 */
	public void userInput(char c)
	{
		if (!isEditable())
		{
			getToolkit().beep();
		}
		else if (c == '\n')
		{
			insertEnterAndIndent();
		}
		else if (c == '\t')
		{
			insertTabAndIndent();
		}
		else
		{
			replaceSelection(String.valueOf(c));
		}
	}

	public boolean isOverwriteEnabled()
	{
		return m_bOverwrite;
	}

	public void toggleOverwriteEnabled()
	{
		m_bOverwrite = !m_bOverwrite;
	}

	// ------------------------------------------------------------------ lines

	public int getLineCount()
	{
		return m_buffer == null ? 0 : m_buffer.getLineCount();
	}

	public int getLineOfOffset(int offset)
	{
		return m_buffer.getLineOfOffset(offset);
	}

	public int getLineStartOffset(int line)
	{
		return m_buffer.getLineStartOffset(line);
	}

	/**
	 * Returns the offset of the end of the line's text, before its line end.
	 */
	public int getLineEndOffset(int line)
	{
		return m_buffer.getLineEndOffset(line);
	}

	public String getLineText(int line)
	{
		return m_buffer.getLineText(line);
	}

	public int getCaretLine()
	{
		return getLineOfOffset(getCaretPosition());
	}

	/**
	 * Returns the line at the given height (from the top of the text) as start offset; screen
	 * lines of a wrapped line start within it.
	 */
	public int getScreenLineStartOffset(int screenLine)
	{
		int offset = screenLineOffset(screenLine);
		return offset < 0 ? -1 : getLineStartOffset(getLineOfOffset(offset));
	}

	public int getScreenLineEndOffset(int screenLine)
	{
		int offset = screenLineOffset(screenLine);
		return offset < 0 ? -1 : getLineEndOffset(getLineOfOffset(offset));
	}

	private int screenLineOffset(int screenLine)
	{
		int y = screenLine * getFontMetrics().getHeight() + 1;
		if (y >= getHeight() - getInsets().bottom)
		{
			return -1;
		}
		return viewToModel2D(new Point(0, y));
	}

	public Point offsetToXY(int offset)
	{
		try
		{
			Rectangle2D r = modelToView2D(offset);
			return new Point((int) r.getX(), (int) r.getY());
		}
		catch (BadLocationException e)
		{
			return new Point(0, 0);
		}
	}

	private Rectangle lineBounds(int line)
	{
		try
		{
			Rectangle start = modelToView2D(getLineStartOffset(line)).getBounds();
			Rectangle end = modelToView2D(getLineEndOffset(line)).getBounds();
			return new Rectangle(0, start.y, getWidth(), end.y + end.height - start.y);
		}
		catch (BadLocationException e)
		{
			return new Rectangle();
		}
	}

	/**
	 * Repaints the lines from first to last.
	 */
	public void invalidateLineRange(int first, int last)
	{
		if (m_buffer == null || first < 0 || first >= getLineCount())
		{
			return;
		}
		Rectangle r = lineBounds(first).union(lineBounds(Math.min(last, getLineCount() - 1)));
		repaint(r);
		m_gutter.repaint(0, r.y, m_gutter.getWidth(), r.height);
	}

	// ------------------------------------------------------------------ scrolling

	public void addScrollListener(IScrollListener listener)
	{
		m_scrollListeners.add(listener);
	}

	public void removeScrollListener(IScrollListener listener)
	{
		m_scrollListeners.remove(listener);
	}

	@Override
	public void addNotify()
	{
		super.addNotify();
		JViewport viewport = getViewport();
		if (viewport != null)
		{
			viewport.addChangeListener(e -> {
				Point position = viewport.getViewPosition();
				boolean vertical = position.y != m_lastViewPosition.y;
				boolean horizontal = position.x != m_lastViewPosition.x;
				m_lastViewPosition = position;
				for (IScrollListener listener : new ArrayList<IScrollListener>(m_scrollListeners))
				{
					if (vertical)
					{
						listener.scrolledVertically(this);
					}
					if (horizontal)
					{
						listener.scrolledHorizontally(this);
					}
				}
			});
		}
	}

	private JViewport getViewport()
	{
		return getParent() instanceof JViewport ? (JViewport) getParent() : null;
	}

	public int getFirstLine()
	{
		return m_buffer == null ? 0 : m_folds.getFirstVisibleLine();
	}

	/**
	 * Scrolls so that the line is the first one shown.
	 */
	public void _setFirstLine(int line)
	{
		JViewport viewport = getViewport();
		if (viewport == null || m_buffer == null)
		{
			return;
		}
		line = Math.max(0, Math.min(line, getLineCount() - 1));
		int y = lineBounds(line).y;
		int maxY = Math.max(0, getHeight() - viewport.getExtentSize().height);
		viewport.setViewPosition(new Point(viewport.getViewPosition().x, Math.min(y, maxY)));
	}

	public int getHorizontalOffset()
	{
		JViewport viewport = getViewport();
		return viewport == null ? 0 : viewport.getViewPosition().x;
	}

	public void _setHorizontalOffset(int offset)
	{
		JViewport viewport = getViewport();
		if (viewport != null)
		{
			int maxX = Math.max(0, getWidth() - viewport.getExtentSize().width);
			viewport.setViewPosition(new Point(Math.max(0, Math.min(offset, maxX)), viewport.getViewPosition().y));
		}
	}

	private int getVisibleLineCount()
	{
		return Math.max(1, getVisibleRect().height / getFontMetrics().getHeight());
	}

	public void scrollUpLine()
	{
		_setFirstLine(getFirstLine() - 1);
	}

	public void scrollDownLine()
	{
		_setFirstLine(getFirstLine() + 1);
	}

	public void scrollUpPage()
	{
		_setFirstLine(getFirstLine() - getVisibleLineCount());
	}

	public void scrollDownPage()
	{
		_setFirstLine(getFirstLine() + getVisibleLineCount());
	}

	/**
	 * Brings the caret into view, in the middle of the text area if doElectricScroll is set.
	 */
	public void scrollToCaret(boolean doElectricScroll)
	{
		if (doElectricScroll)
		{
			centerCaret();
		}
		else
		{
			try
			{
				scrollRectToVisible(modelToView2D(getCaretPosition()).getBounds());
			}
			catch (BadLocationException e)
			{
				// nothing to show
			}
		}
	}

	public void centerCaret()
	{
		_setFirstLine(getCaretLine() - getVisibleLineCount() / 2);
	}

	/**
	 * Scrolls to a line and column (both 0-based).
	 */
	public void scrollTo(int line, int column, boolean doElectricScroll)
	{
		int offset = Math.min(getLineStartOffset(line) + column, getLineEndOffset(line));
		if (doElectricScroll)
		{
			_setFirstLine(line - getVisibleLineCount() / 2);
		}
		else
		{
			try
			{
				scrollRectToVisible(modelToView2D(offset).getBounds());
			}
			catch (BadLocationException e)
			{
				// nothing to show
			}
		}
	}

	// ------------------------------------------------------------------ selections

	/**
	 * Returns the selections, the caret selection last; an empty array if nothing is selected.
	 */
	public ATextSelection[] getSelection()
	{
		List<ATextSelection> result = new ArrayList<ATextSelection>(m_extraSelections);
		if (getSelectionStart() != getSelectionEnd())
		{
			result.add(new ATextSelection.Range(getSelectionStart(), getSelectionEnd()));
		}
		return result.toArray(new ATextSelection[result.size()]);
	}

	public int getSelectionCount()
	{
		return getSelection().length;
	}

	/**
	 * Selects one piece of text.
	 */
	public void setSelection(ATextSelection selection)
	{
		setSelection(selection == null ? null : new ATextSelection[] { selection });
	}

	/**
	 * Selects the given pieces: the last one with the caret, the others highlighted.
	 */
	public void setSelection(ATextSelection[] selection)
	{
		m_bSettingSelection = true;
		try
		{
			clearExtraSelections();
			if (selection == null || selection.length == 0)
			{
				select(getCaretPosition(), getCaretPosition());
				return;
			}
			for (int i = 0; i < selection.length - 1; i++)
			{
				try
				{
					m_extraHighlights.add(getHighlighter().addHighlight(selection[i].getStart(), selection[i].getEnd(),
							new DefaultHighlighter.DefaultHighlightPainter(getSelectionColor())));
					m_extraSelections.add(selection[i]);
				}
				catch (BadLocationException e)
				{
					// a selection outside the text is dropped
				}
			}
			ATextSelection last = selection[selection.length - 1];
			setCaretPosition(Math.min(last.getStart(), m_buffer.getLength()));
			moveCaretPosition(Math.min(last.getEnd(), m_buffer.getLength()));
		}
		finally
		{
			m_bSettingSelection = false;
		}
	}

	private void clearExtraSelections()
	{
		for (Object tag : m_extraHighlights)
		{
			getHighlighter().removeHighlight(tag);
		}
		m_extraHighlights.clear();
		m_extraSelections.clear();
	}

	@Override
	public String getSelectedText()
	{
		ATextSelection[] selection = getSelection();
		if (selection.length == 0)
		{
			return null;
		}
		StringBuilder text = new StringBuilder();
		for (ATextSelection s : selection)
		{
			if (text.length() > 0)
			{
				text.append('\n');
			}
			text.append(getText().substring(s.getStart(), s.getEnd()));
		}
		return text.toString();
	}

	public void selectNone()
	{
		setSelection(new ATextSelection[0]);
	}

	/**
	 * Selects everything that is not selected.
	 */
	public void invertSelection()
	{
		ATextSelection[] selection = getSelection();
		java.util.Arrays.sort(selection, (a, b) -> a.getStart() - b.getStart());
		List<ATextSelection> inverted = new ArrayList<ATextSelection>();
		int pos = 0;
		for (ATextSelection s : selection)
		{
			if (s.getStart() > pos)
			{
				inverted.add(new ATextSelection.Range(pos, s.getStart()));
			}
			pos = Math.max(pos, s.getEnd());
		}
		if (pos < m_buffer.getLength())
		{
			inverted.add(new ATextSelection.Range(pos, m_buffer.getLength()));
		}
		setSelection(inverted.toArray(new ATextSelection[inverted.size()]));
	}

	public void selectWord()
	{
		int[] word = wordAt(getCaretPosition(), false);
		if (word[0] == word[1])
		{
			getToolkit().beep();
			return;
		}
		select(word[0], word[1]);
	}

	public void selectLine()
	{
		int first = getLineOfOffset(getSelectionStart());
		int last = getLineOfOffset(getSelectionEnd());
		select(getLineStartOffset(first), Math.min(getLineEndOffset(last) + 1, m_buffer.getLength()));
	}

	public void selectParagraph()
	{
		int[] lines = paragraphLines(getCaretLine());
		if (lines == null)
		{
			getToolkit().beep();
			return;
		}
		select(getLineStartOffset(lines[0]), getLineEndOffset(lines[1]));
	}

	/**
	 * Selects the text between the brackets around the caret.
	 */
	public void selectBlock()
	{
		String text = getText();
		int open = findEnclosingOpenBracket(text, getSelectionStart());
		if (open < 0)
		{
			getToolkit().beep();
			return;
		}
		int close = findMatchingBracket(text, open);
		if (close < 0)
		{
			getToolkit().beep();
			return;
		}
		select(open + 1, close);
	}

	/**
	 * Selects the quoted string (with its quotes) that holds the caret.
	 */
	public void selectString()
	{
		int line = getCaretLine();
		String text = getLineText(line);
		int column = getCaretPosition() - getLineStartOffset(line);
		int start = -1;
		char quote = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (start < 0 && (c == '"' || c == '\''))
			{
				start = i;
				quote = c;
			}
			else if (start >= 0 && c == '\\')
			{
				i++;
			}
			else if (start >= 0 && c == quote)
			{
				if (column >= start && column <= i + 1)
				{
					select(getLineStartOffset(line) + start, getLineStartOffset(line) + i + 1);
					return;
				}
				start = -1;
			}
		}
		getToolkit().beep();
	}

	public void selectFold()
	{
		int start = m_folds.getFoldStart(getCaretLine());
		if (start < 0)
		{
			getToolkit().beep();
			return;
		}
		select(getLineStartOffset(start), getLineEndOffset(m_folds.getFoldEnd(start)));
	}

	// ------------------------------------------------------------------ caret movement

	private void moveCaret(int offset, boolean select)
	{
		offset = Math.max(0, Math.min(offset, m_buffer.getLength()));
		if (select)
		{
			moveCaretPosition(offset);
		}
		else
		{
			setCaretPosition(offset);
		}
		scrollToCaret(false);
	}

	public void goToNextCharacter(boolean select)
	{
		if (!select && getSelectionStart() != getSelectionEnd())
		{
			moveCaret(getSelectionEnd(), false);
		}
		else
		{
			moveCaret(getCaretPosition() + 1, select);
		}
	}

	public void goToPrevCharacter(boolean select)
	{
		if (!select && getSelectionStart() != getSelectionEnd())
		{
			moveCaret(getSelectionStart(), false);
		}
		else
		{
			moveCaret(getCaretPosition() - 1, select);
		}
	}

	private void goToLine(int line, boolean select)
	{
		int caretLine = getCaretLine();
		int column = getCaretPosition() - getLineStartOffset(caretLine);
		line = Math.max(0, Math.min(line, getLineCount() - 1));
		moveCaret(Math.min(getLineStartOffset(line) + column, getLineEndOffset(line)), select);
	}

	public void goToNextLine(boolean select)
	{
		goToLine(getCaretLine() + 1, select);
	}

	public void goToPrevLine(boolean select)
	{
		goToLine(getCaretLine() - 1, select);
	}

	public void goToNextPage(boolean select)
	{
		goToLine(getCaretLine() + getVisibleLineCount(), select);
	}

	public void goToPrevPage(boolean select)
	{
		goToLine(getCaretLine() - getVisibleLineCount(), select);
	}

	/**
	 * Moves past the next word; with eatWhitespace also past the blanks after it.
	 */
	public void goToNextWord(boolean select, boolean eatWhitespace)
	{
		moveCaret(nextWordBoundary(getCaretPosition(), eatWhitespace), select);
	}

	public void goToPrevWord(boolean select, boolean eatWhitespace)
	{
		moveCaret(prevWordBoundary(getCaretPosition(), eatWhitespace), select);
	}

	public void goToStartOfLine(boolean select)
	{
		moveCaret(getLineStartOffset(getCaretLine()), select);
	}

	public void goToEndOfLine(boolean select)
	{
		moveCaret(getLineEndOffset(getCaretLine()), select);
	}

	/**
	 * Moves to the first non-blank character of the line.
	 */
	public void goToStartOfWhiteSpace(boolean select)
	{
		int line = getCaretLine();
		String text = getLineText(line);
		int i = 0;
		while (i < text.length() && Character.isWhitespace(text.charAt(i)))
		{
			i++;
		}
		moveCaret(getLineStartOffset(line) + i, select);
	}

	/**
	 * Moves behind the last non-blank character of the line.
	 */
	public void goToEndOfWhiteSpace(boolean select)
	{
		int line = getCaretLine();
		String text = getLineText(line);
		int i = text.length();
		while (i > 0 && Character.isWhitespace(text.charAt(i - 1)))
		{
			i--;
		}
		moveCaret(getLineStartOffset(line) + i, select);
	}

	/**
	 * The first press goes to the first non-blank character, the second to the line start.
	 */
	public void smartHome(boolean select)
	{
		int caret = getCaretPosition();
		goToStartOfWhiteSpace(select);
		if (getCaretPosition() == caret)
		{
			goToStartOfLine(select);
		}
	}

	/**
	 * The first press goes behind the last non-blank character, the second to the line end.
	 */
	public void smartEnd(boolean select)
	{
		int caret = getCaretPosition();
		goToEndOfWhiteSpace(select);
		if (getCaretPosition() == caret)
		{
			goToEndOfLine(select);
		}
	}

	public void goToFirstVisibleLine(boolean select)
	{
		moveCaret(getLineStartOffset(m_folds.getFirstVisibleLine()), select);
	}

	public void goToLastVisibleLine(boolean select)
	{
		moveCaret(getLineStartOffset(m_folds.getLastVisibleLine()), select);
	}

	public void goToBufferStart(boolean select)
	{
		moveCaret(0, select);
	}

	public void goToBufferEnd(boolean select)
	{
		moveCaret(m_buffer.getLength(), select);
	}

	/**
	 * Moves to the next empty line after text, or to the end.
	 */
	public void goToNextParagraph(boolean select)
	{
		int line = getCaretLine() + 1;
		while (line < getLineCount() && getLineText(line).trim().length() == 0)
		{
			line++;
		}
		while (line < getLineCount() && getLineText(line).trim().length() > 0)
		{
			line++;
		}
		moveCaret(line < getLineCount() ? getLineStartOffset(line) : m_buffer.getLength(), select);
	}

	public void goToPrevParagraph(boolean select)
	{
		int line = getCaretLine() - 1;
		while (line > 0 && getLineText(line).trim().length() == 0)
		{
			line--;
		}
		while (line > 0 && getLineText(line).trim().length() > 0)
		{
			line--;
		}
		moveCaret(line > 0 ? getLineStartOffset(line) : 0, select);
	}

	public void goToNextBracket(boolean select)
	{
		String text = getText();
		for (int i = getCaretPosition() + 1; i < text.length(); i++)
		{
			if (BRACKETS.indexOf(text.charAt(i)) >= 0)
			{
				moveCaret(i, select);
				return;
			}
		}
		getToolkit().beep();
	}

	public void goToPrevBracket(boolean select)
	{
		String text = getText();
		for (int i = getCaretPosition() - 1; i >= 0; i--)
		{
			if (BRACKETS.indexOf(text.charAt(i)) >= 0)
			{
				moveCaret(i, select);
				return;
			}
		}
		getToolkit().beep();
	}

	/**
	 * Moves to the bracket matching the one after (or before) the caret.
	 */
	public void goToMatchingBracket()
	{
		String text = getText();
		int caret = getCaretPosition();
		int bracket = caret < text.length() && BRACKETS.indexOf(text.charAt(caret)) >= 0 ? caret
				: caret > 0 && BRACKETS.indexOf(text.charAt(caret - 1)) >= 0 ? caret - 1 : -1;
		int match = bracket < 0 ? -1 : findMatchingBracket(text, bracket);
		if (match < 0)
		{
			getToolkit().beep();
			return;
		}
		moveCaret(match, false);
	}

	/**
	 * Goes to a line counted from 1.
	 */
	public void gotoLine(int line)
	{
		if (m_buffer == null || getLineCount() == 0)
		{
			return;
		}
		setCaretPosition(getLineStartOffset(Math.max(0, Math.min(line - 1, getLineCount() - 1))));
		scrollToCaret(true);
	}

	public void showGoToLineDialog()
	{
		String input = JOptionPane.showInputDialog(this, "Line (1 - " + getLineCount() + "):", String.valueOf(getCaretLine() + 1));
		if (input == null)
		{
			return;
		}
		try
		{
			gotoLine(Integer.parseInt(input.trim()));
		}
		catch (NumberFormatException e)
		{
			getToolkit().beep();
		}
	}

	// ------------------------------------------------------------------ folds

	public void collapseFold()
	{
		int start = m_folds.getFoldStart(getCaretLine());
		if (start < 0)
		{
			getToolkit().beep();
			return;
		}
		m_folds.collapseFold(start);
	}

	public void expandFold(boolean fully)
	{
		int start = m_folds.getFoldStart(getCaretLine());
		if (start < 0)
		{
			getToolkit().beep();
			return;
		}
		m_folds.expandFold(start, fully);
	}

	public void goToNextFold(boolean select)
	{
		for (int line = getCaretLine() + 1; line < getLineCount(); line++)
		{
			if (m_folds.isFoldStart(line))
			{
				moveCaret(getLineStartOffset(line), select);
				return;
			}
		}
		getToolkit().beep();
	}

	public void goToPrevFold(boolean select)
	{
		for (int line = getCaretLine() - 1; line >= 0; line--)
		{
			if (m_folds.isFoldStart(line))
			{
				moveCaret(getLineStartOffset(line), select);
				return;
			}
		}
		getToolkit().beep();
	}

	public void goToParentFold()
	{
		int line = getCaretLine();
		int start = m_folds.isFoldStart(line) ? m_folds.parentFold(line) : m_folds.getFoldStart(line);
		if (start < 0)
		{
			getToolkit().beep();
			return;
		}
		moveCaret(getLineStartOffset(start), false);
	}

	/**
	 * Collapses every fold except those holding the caret line.
	 */
	public void narrowToFold()
	{
		int start = m_folds.getFoldStart(getCaretLine());
		if (start < 0)
		{
			getToolkit().beep();
			return;
		}
		narrowTo(start, m_folds.getFoldEnd(start));
	}

	/**
	 * Collapses every fold lying outside the selected lines.
	 */
	public void narrowToSelection()
	{
		if (getSelectionStart() == getSelectionEnd())
		{
			getToolkit().beep();
			return;
		}
		narrowTo(getLineOfOffset(getSelectionStart()), getLineOfOffset(getSelectionEnd()));
	}

	private void narrowTo(int first, int last)
	{
		m_folds.expandAllFolds();
		for (int line = 0; line < getLineCount(); line++)
		{
			if (m_folds.isFoldStart(line) && (m_folds.getFoldEnd(line) < first || line > last))
			{
				m_folds.collapseFold(line);
			}
		}
	}

	// ------------------------------------------------------------------ markers

	/**
	 * Sets a marker on the caret line, or removes the one there.
	 */
	public void addMarker()
	{
		int line = getCaretLine();
		AMarker marker = m_buffer.getMarkerInRange(getLineStartOffset(line), getLineEndOffset(line));
		if (marker != null)
		{
			m_buffer.removeMarker(marker);
		}
		else
		{
			m_buffer.addMarker((char) 0, getCaretPosition());
		}
		invalidateLineRange(line, line);
	}

	public void removeMarker(int line)
	{
		AMarker marker;
		while ((marker = m_buffer.getMarkerInRange(getLineStartOffset(line), getLineEndOffset(line))) != null)
		{
			m_buffer.removeMarker(marker);
		}
		invalidateLineRange(line, line);
	}

	public void removeAllMarkers()
	{
		m_buffer.removeAllMarkers();
		m_gutter.repaint();
	}

	public void goToMarker(char shortcut, boolean select)
	{
		AMarker marker = m_buffer.getMarker(shortcut);
		if (marker == null)
		{
			getToolkit().beep();
			return;
		}
		moveCaret(marker.getPosition(), select);
	}

	public void goToNextMarker(boolean select)
	{
		int lineEnd = getLineEndOffset(getCaretLine());
		AMarker next = null;
		for (AMarker marker : m_buffer.getMarkers())
		{
			if (marker.getPosition() > lineEnd && (next == null || marker.getPosition() < next.getPosition()))
			{
				next = marker;
			}
		}
		if (next == null)
		{
			getToolkit().beep();
			return;
		}
		moveCaret(next.getPosition(), select);
	}

	public void goToPrevMarker(boolean select)
	{
		int lineStart = getLineStartOffset(getCaretLine());
		AMarker prev = null;
		for (AMarker marker : m_buffer.getMarkers())
		{
			if (marker.getPosition() < lineStart && (prev == null || marker.getPosition() > prev.getPosition()))
			{
				prev = marker;
			}
		}
		if (prev == null)
		{
			getToolkit().beep();
			return;
		}
		moveCaret(prev.getPosition(), select);
	}

	// ------------------------------------------------------------------ editing

	private boolean checkEditable()
	{
		if (!isEditable())
		{
			getToolkit().beep();
			return false;
		}
		return true;
	}

	private void replace(int start, int end, String text)
	{
		try
		{
			m_buffer.beginCompoundEdit();
			if (end > start)
			{
				m_buffer.remove(start, end - start);
			}
			if (text.length() > 0)
			{
				m_buffer.insertString(start, text, null);
			}
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			m_buffer.endCompoundEdit();
		}
	}

	public void backspace()
	{
		if (!checkEditable())
		{
			return;
		}
		if (getSelectionStart() != getSelectionEnd())
		{
			replaceSelection("");
		}
		else if (getCaretPosition() > 0)
		{
			replace(getCaretPosition() - 1, getCaretPosition(), "");
		}
	}

	public void delete()
	{
		if (!checkEditable())
		{
			return;
		}
		if (getSelectionStart() != getSelectionEnd())
		{
			replaceSelection("");
		}
		else if (getCaretPosition() < m_buffer.getLength())
		{
			replace(getCaretPosition(), getCaretPosition() + 1, "");
		}
	}

	public void backspaceWord()
	{
		if (checkEditable())
		{
			int caret = getCaretPosition();
			replace(prevWordBoundary(caret, false), caret, "");
		}
	}

	public void deleteWord()
	{
		if (checkEditable())
		{
			int caret = getCaretPosition();
			replace(caret, nextWordBoundary(caret, false), "");
		}
	}

	public void deleteLine()
	{
		if (!checkEditable())
		{
			return;
		}
		int line = getCaretLine();
		int start = getLineStartOffset(line);
		int end = getLineEndOffset(line);
		if (end < m_buffer.getLength())
		{
			end++;
		}
		else if (start > 0)
		{
			start--;
		}
		replace(start, end, "");
	}

	public void deleteParagraph()
	{
		int[] lines = paragraphLines(getCaretLine());
		if (lines == null || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		int end = getLineEndOffset(lines[1]);
		replace(getLineStartOffset(lines[0]), end < m_buffer.getLength() ? end + 1 : end, "");
	}

	public void deleteToStartOfLine()
	{
		if (checkEditable())
		{
			replace(getLineStartOffset(getCaretLine()), getCaretPosition(), "");
		}
	}

	public void deleteToEndOfLine()
	{
		if (checkEditable())
		{
			replace(getCaretPosition(), getLineEndOffset(getCaretLine()), "");
		}
	}

	/**
	 * Breaks the line and indents the new one like the current one.
	 */
	public void insertEnterAndIndent()
	{
		if (!checkEditable())
		{
			return;
		}
		String line = getLineText(getCaretLine());
		int i = 0;
		while (i < line.length() && (line.charAt(i) == ' ' || line.charAt(i) == '\t'))
		{
			i++;
		}
		replaceSelection("\n" + line.substring(0, Math.min(i, getCaretPosition() - getLineStartOffset(getCaretLine()))));
	}

	/**
	 * Indents the selected lines if the selection spans lines, otherwise inserts a tab.
	 */
	public void insertTabAndIndent()
	{
		if (!checkEditable())
		{
			return;
		}
		if (getSelectionStart() != getSelectionEnd() && getLineOfOffset(getSelectionStart()) != getLineOfOffset(getSelectionEnd()))
		{
			shiftIndentRight();
		}
		else
		{
			replaceSelection(indentUnit());
		}
	}

	private String indentUnit()
	{
		if (AGUIProperties.getBooleanProperty("buffer.noTabs"))
		{
			return "                ".substring(0, Math.min(16, getTabSize()));
		}
		return "\t";
	}

	private int[] selectedLines()
	{
		int first = getLineOfOffset(getSelectionStart());
		int last = getLineOfOffset(getSelectionEnd());
		if (last > first && getSelectionEnd() == getLineStartOffset(last))
		{
			last--;
		}
		return new int[] { first, last };
	}

	/**
	 * Changes the selected lines (or the caret line) one by one; a null result leaves a line
	 * unchanged.
	 */
	private void transformLines(java.util.function.BiFunction<Integer, String, String> transform)
	{
		if (!checkEditable())
		{
			return;
		}
		int[] lines = selectedLines();
		m_buffer.beginCompoundEdit();
		try
		{
			for (int line = lines[0]; line <= lines[1]; line++)
			{
				String text = getLineText(line);
				String changed = transform.apply(Integer.valueOf(line), text);
				if (changed != null && !changed.equals(text))
				{
					replace(getLineStartOffset(line), getLineEndOffset(line), changed);
				}
			}
		}
		finally
		{
			m_buffer.endCompoundEdit();
		}
	}

	public void shiftIndentRight()
	{
		final String unit = indentUnit();
		transformLines((line, text) -> text.length() == 0 ? null : unit + text);
	}

	public void shiftIndentLeft()
	{
		final int tabSize = getTabSize();
		transformLines((line, text) -> {
			int i = 0;
			int columns = 0;
			while (i < text.length() && columns < tabSize && (text.charAt(i) == ' ' || text.charAt(i) == '\t'))
			{
				columns += text.charAt(i) == '\t' ? tabSize : 1;
				i++;
			}
			return text.substring(i);
		});
	}

	/**
	 * Indents each selected line one unit deeper than the line above when that one opens a block
	 * ('{', '(' or '['), one unit less when the line closes one, else like the line above.
	 */
	public void indentSelectedLines()
	{
		final int tabSize = getTabSize();
		transformLines((line, text) -> {
			int prev = line.intValue() - 1;
			while (prev >= 0 && getLineText(prev).trim().length() == 0)
			{
				prev--;
			}
			int columns = 0;
			if (prev >= 0)
			{
				String prevText = getLineText(prev);
				columns = leadingColumns(prevText, tabSize);
				String trimmed = prevText.trim();
				char lastChar = trimmed.charAt(trimmed.length() - 1);
				if (lastChar == '{' || lastChar == '(' || lastChar == '[')
				{
					columns += tabSize;
				}
			}
			String body = text.trim();
			if (body.length() > 0 && "})]".indexOf(body.charAt(0)) >= 0)
			{
				columns = Math.max(0, columns - tabSize);
			}
			return body.length() == 0 ? "" : indentation(columns, tabSize) + body;
		});
	}

	static int leadingColumns(String text, int tabSize)
	{
		int columns = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\t')
			{
				columns += tabSize - columns % tabSize;
			}
			else if (c == ' ')
			{
				columns++;
			}
			else
			{
				break;
			}
		}
		return columns;
	}

	private static String indentation(int columns, int tabSize)
	{
		StringBuilder s = new StringBuilder();
		if (!AGUIProperties.getBooleanProperty("buffer.noTabs"))
		{
			for (; columns >= tabSize; columns -= tabSize)
			{
				s.append('\t');
			}
		}
		for (; columns > 0; columns--)
		{
			s.append(' ');
		}
		return s.toString();
	}

	/**
	 * Joins the caret line with the next one, separated by one blank.
	 */
	public void joinLines()
	{
		int line = getCaretLine();
		if (line + 1 >= getLineCount() || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		String next = getLineText(line + 1);
		int i = 0;
		while (i < next.length() && Character.isWhitespace(next.charAt(i)))
		{
			i++;
		}
		replace(getLineEndOffset(line), getLineStartOffset(line + 1) + i, " ");
	}

	/**
	 * Puts the mode's line comment in front of each selected line.
	 */
	public void lineComment()
	{
		final String comment = modeProperty("lineComment");
		if (comment == null)
		{
			getToolkit().beep();
			return;
		}
		transformLines((line, text) -> comment + text);
	}

	/**
	 * Encloses the selection in the mode's comment start and end.
	 */
	public void rangeComment()
	{
		String start = modeProperty("commentStart");
		String end = modeProperty("commentEnd");
		if (start == null || end == null || getSelectionStart() == getSelectionEnd() || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		replaceSelection(start + getSelectedText() + end);
	}

	private String modeProperty(String name)
	{
		return m_buffer.getMode() == null ? null : m_buffer.getMode().getProperty(name);
	}

	/**
	 * Removes blanks at line ends, in the selected lines or in the whole buffer.
	 */
	public void removeTrailingWhiteSpace()
	{
		wholeBufferIfNoSelection();
		transformLines((line, text) -> {
			int i = text.length();
			while (i > 0 && (text.charAt(i - 1) == ' ' || text.charAt(i - 1) == '\t'))
			{
				i--;
			}
			return text.substring(0, i);
		});
	}

	public void tabsToSpaces()
	{
		wholeBufferIfNoSelection();
		final int tabSize = getTabSize();
		transformLines((line, text) -> {
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < text.length(); i++)
			{
				if (text.charAt(i) == '\t')
				{
					do
					{
						s.append(' ');
					}
					while (s.length() % tabSize != 0);
				}
				else
				{
					s.append(text.charAt(i));
				}
			}
			return s.toString();
		});
	}

	/**
	 * Turns the leading blanks of each line into tabs where they fill a tab stop.
	 */
	public void spacesToTabs()
	{
		wholeBufferIfNoSelection();
		final int tabSize = getTabSize();
		transformLines((line, text) -> {
			int columns = leadingColumns(text, tabSize);
			int i = 0;
			while (i < text.length() && (text.charAt(i) == ' ' || text.charAt(i) == '\t'))
			{
				i++;
			}
			StringBuilder s = new StringBuilder();
			for (; columns >= tabSize; columns -= tabSize)
			{
				s.append('\t');
			}
			for (; columns > 0; columns--)
			{
				s.append(' ');
			}
			return s + text.substring(i);
		});
	}

	private void wholeBufferIfNoSelection()
	{
		if (getSelectionStart() == getSelectionEnd())
		{
			select(0, m_buffer.getLength());
		}
	}

	public void toUpperCase()
	{
		String text = getSelectedText();
		if (text == null || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		int start = getSelectionStart();
		replaceSelection(text.toUpperCase());
		select(start, start + text.length());
	}

	public void toLowerCase()
	{
		String text = getSelectedText();
		if (text == null || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		int start = getSelectionStart();
		replaceSelection(text.toLowerCase());
		select(start, start + text.length());
	}

	/**
	 * Rewraps the paragraph around the caret to lines of at most "buffer.maxLineLen" characters,
	 * keeping the indentation of its first line.
	 */
	public void formatParagraph()
	{
		int[] lines = paragraphLines(getCaretLine());
		if (lines == null || !checkEditable())
		{
			getToolkit().beep();
			return;
		}
		int maxLength = AGUIProperties.getIntegerProperty("buffer.maxLineLen", 76);
		String first = getLineText(lines[0]);
		String indent = first.substring(0, first.length() - first.replaceAll("^[ \t]+", "").length());
		StringBuilder words = new StringBuilder();
		for (int line = lines[0]; line <= lines[1]; line++)
		{
			words.append(' ').append(getLineText(line).trim());
		}
		StringBuilder result = new StringBuilder(indent);
		int lineLength = indent.length();
		boolean lineEmpty = true;
		for (String word : words.toString().trim().split("\\s+"))
		{
			if (!lineEmpty && lineLength + 1 + word.length() > maxLength)
			{
				result.append('\n').append(indent);
				lineLength = indent.length();
				lineEmpty = true;
			}
			if (!lineEmpty)
			{
				result.append(' ');
				lineLength++;
			}
			result.append(word);
			lineLength += word.length();
			lineEmpty = false;
		}
		replace(getLineStartOffset(lines[0]), getLineEndOffset(lines[1]), result.toString());
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * Returns the first and last line of the paragraph (lines with text) holding the line, or
	 * null if the line is empty.
	 */
	private int[] paragraphLines(int line)
	{
		if (getLineText(line).trim().length() == 0)
		{
			return null;
		}
		int first = line;
		while (first > 0 && getLineText(first - 1).trim().length() > 0)
		{
			first--;
		}
		int last = line;
		while (last + 1 < getLineCount() && getLineText(last + 1).trim().length() > 0)
		{
			last++;
		}
		return new int[] { first, last };
	}

	/**
	 * Returns the word at the offset; with dots the word goes on over dots ("Context.getX").
	 */
	private int[] wordAt(int offset, boolean dots)
	{
		String text = getText();
		int start = offset;
		while (start > 0 && isWordChar(text.charAt(start - 1), dots))
		{
			start--;
		}
		int end = offset;
		while (end < text.length() && isWordChar(text.charAt(end), dots))
		{
			end++;
		}
		return new int[] { start, end };
	}

	private static boolean isWordChar(char c, boolean dots)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || (dots && c == '.');
	}

	/**
	 * Returns the word (dots included) at the caret, or the selection if there is one.
	 */
	public String getKeyword()
	{
		if (getSelectionStart() != getSelectionEnd())
		{
			return super.getSelectedText();
		}
		int[] word = wordAt(getCaretPosition(), true);
		String keyword = getText().substring(word[0], word[1]);
		while (keyword.endsWith("."))
		{
			keyword = keyword.substring(0, keyword.length() - 1);
		}
		return keyword;
	}

	private int nextWordBoundary(int offset, boolean eatWhitespace)
	{
		String text = getText();
		if (offset >= text.length())
		{
			return offset;
		}
		if (text.charAt(offset) == '\n')
		{
			return offset + 1;
		}
		int i = offset;
		boolean word = isWordChar(text.charAt(i), false);
		if (Character.isWhitespace(text.charAt(i)))
		{
			while (i < text.length() && text.charAt(i) != '\n' && Character.isWhitespace(text.charAt(i)))
			{
				i++;
			}
			return i;
		}
		while (i < text.length() && text.charAt(i) != '\n' && !Character.isWhitespace(text.charAt(i)) && isWordChar(text.charAt(i), false) == word)
		{
			i++;
		}
		if (eatWhitespace)
		{
			while (i < text.length() && text.charAt(i) != '\n' && Character.isWhitespace(text.charAt(i)))
			{
				i++;
			}
		}
		return i;
	}

	private int prevWordBoundary(int offset, boolean eatWhitespace)
	{
		String text = getText();
		if (offset <= 0)
		{
			return 0;
		}
		if (text.charAt(offset - 1) == '\n')
		{
			return offset - 1;
		}
		int i = offset;
		if (eatWhitespace || Character.isWhitespace(text.charAt(i - 1)))
		{
			while (i > 0 && text.charAt(i - 1) != '\n' && Character.isWhitespace(text.charAt(i - 1)))
			{
				i--;
			}
			if (!eatWhitespace)
			{
				return i;
			}
		}
		if (i > 0 && text.charAt(i - 1) != '\n')
		{
			boolean word = isWordChar(text.charAt(i - 1), false);
			while (i > 0 && text.charAt(i - 1) != '\n' && !Character.isWhitespace(text.charAt(i - 1)) && isWordChar(text.charAt(i - 1), false) == word)
			{
				i--;
			}
		}
		return i;
	}

	private static int findMatchingBracket(String text, int pos)
	{
		char c = text.charAt(pos);
		int index = BRACKETS.indexOf(c);
		if (index < 0)
		{
			return -1;
		}
		char match = BRACKETS.charAt(index ^ 1);
		int direction = index % 2 == 0 ? 1 : -1;
		int depth = 0;
		for (int i = pos; i >= 0 && i < text.length(); i += direction)
		{
			if (text.charAt(i) == c)
			{
				depth++;
			}
			else if (text.charAt(i) == match && --depth == 0)
			{
				return i;
			}
		}
		return -1;
	}

	private static int findEnclosingOpenBracket(String text, int pos)
	{
		int[] depth = new int[3];
		for (int i = pos - 1; i >= 0; i--)
		{
			int index = BRACKETS.indexOf(text.charAt(i));
			if (index < 0)
			{
				continue;
			}
			if (index % 2 == 1)
			{
				depth[index / 2]++;
			}
			else if (depth[index / 2] == 0)
			{
				return i;
			}
			else
			{
				depth[index / 2]--;
			}
		}
		return -1;
	}

	// ------------------------------------------------------------------ painting

	/**
	 * Paints a piece of one line in the colours of its tokens.
	 */
	private float drawTokens(TabExpander expander, Graphics2D g, float x, float y, int p0, int p1) throws BadLocationException
	{
		Element root = m_buffer.getDefaultRootElement();
		int line = root.getElementIndex(p0);
		Element lineElement = root.getElement(line);
		int lineStart = lineElement.getStartOffset();
		Segment seg = new Segment();
		m_buffer.getText(lineStart, Math.max(0, Math.min(lineElement.getEndOffset(), m_buffer.getLength()) - lineStart), seg);
		ADisplayTokenHandler handler = new ADisplayTokenHandler();
		handler.init(seg, m_styles, g.getFontRenderContext(), expander);
		ATokenMarker.LineContext prev = line > 0 ? m_buffer.getLineContext(line - 1) : null;
		m_buffer.getTokenMarker().markTokens(prev, handler, seg);
		Segment piece = new Segment();
		int painted = p0;
		for (AToken token = handler.getTokens(); token != null; token = token.next)
		{
			int start = Math.max(lineStart + token.offset, painted);
			int end = Math.min(lineStart + token.offset + token.length, p1);
			if (start >= end)
			{
				continue;
			}
			Color color = token.id > 0 && token.id < m_styles.length ? m_styles[token.id].getForegroundColor() : null;
			g.setColor(color != null ? color : getForeground());
			m_buffer.getText(start, end - start, piece);
			x = Utilities.drawTabbedText(piece, x, y, g, expander, start);
			painted = end;
		}
		if (painted < p1)
		{
			g.setColor(getForeground());
			m_buffer.getText(painted, p1 - painted, piece);
			x = Utilities.drawTabbedText(piece, x, y, g, expander, painted);
		}
		return x;
	}

	private boolean isSyntaxColoured()
	{
		return m_buffer != null && getDocument() == m_buffer && m_buffer.getTokenMarker() != null;
	}

	private class APlainView extends PlainView
	{
		APlainView(Element element)
		{
			super(element);
		}

		@Override
		protected float drawUnselectedText(Graphics2D g, float x, float y, int p0, int p1) throws BadLocationException
		{
			return !isSyntaxColoured() ? super.drawUnselectedText(g, x, y, p0, p1) : drawTokens(this, g, x, y, p0, p1);
		}
	}

	private class AWrappedView extends WrappedPlainView
	{
		AWrappedView(Element element)
		{
			super(element, true);
		}

		@Override
		protected float drawUnselectedText(Graphics2D g, float x, float y, int p0, int p1) throws BadLocationException
		{
			return !isSyntaxColoured() ? super.drawUnselectedText(g, x, y, p0, p1) : drawTokens(this, g, x, y, p0, p1);
		}
	}

	/**
	 * Plain text with the views above; wrapped when the buffer asks for word wrap.
	 */
	private class ASyntaxKit extends DefaultEditorKit
	{
		@Override
		public ViewFactory getViewFactory()
		{
			return element -> m_buffer != null && m_buffer.isWordWrap() ? (View) new AWrappedView(element) : new APlainView(element);
		}
	}

	@Override
	public boolean getScrollableTracksViewportWidth()
	{
		return m_buffer != null && m_buffer.isWordWrap() ? true : getUI().getPreferredSize(this).width <= (getParent() != null ? getParent().getWidth() : 0);
	}
}
