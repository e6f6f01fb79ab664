package com.quadetro.aris.client.components.scripteditor.gui.textarea.document;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditBus;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyBufferUpdate;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.AMode;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.AModeCatalogLoader;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.ATokenMarker;
import com.quadetro.aris.client.components.scripteditor.logic.AEditPane;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * The text of a script with its state: path, dirty and read-only flags, undo history, markers
 * (bookmarks), breakpoints and the edit mode that colours it. Text areas show it; several may
 * show one buffer.
 */
public class ABuffer extends PlainDocument
{
	/** Flag set while a script is loaded: changes then neither mark the buffer dirty nor are undoable. */
	public static final int LOADING = 1;

	private static final String[] LINE_SEPARATORS = { "\n", "\r\n", "\r" };
	private static final String[] LINE_SEPARATOR_NAMES = { "Unix", "Windows", "Mac" };

	private final String m_path;
	private final BitSet m_flags = new BitSet();
	private final UndoManager m_undoManager = new UndoManager();
	private final Vector<AMarker> m_markers = new Vector<AMarker>();
	private final List<ABreakpoint> m_breakpoints = new ArrayList<ABreakpoint>();
	private final List<IBufferChangeListener> m_changeListeners = new ArrayList<IBufferChangeListener>();
	private final List<ATokenMarker.LineContext> m_lineContexts = new ArrayList<ATokenMarker.LineContext>();
	private CompoundEdit m_compoundEdit;
	private int m_compoundDepth;
	private boolean m_bDirty;
	private boolean m_bReadOnly;
	private boolean m_bLoaded;
	private boolean m_bWordWrap;
	private int m_lineSeparator;
	private AMode m_mode;
	private int m_scriptLanguage;
	private int m_componentID;
	private INodeId[] m_contextNodes = new INodeId[0];

	/**
	 * @param path name of the script or file shown in the buffer
	 * @param newFile whether the buffer holds a new, not yet saved text
	 * @param temp whether the buffer is only used for a short time
	 * @param props initial document properties
	 */
	public ABuffer(String path, boolean newFile, boolean temp, Hashtable<?, ?> props)
	{
		m_path = path;
		putProperty(tabSizeAttribute, Integer.valueOf(AGUIProperties.getIntegerProperty("buffer.tabSize", 4)));
		for (Map.Entry<?, ?> entry : props.entrySet())
		{
			putProperty(entry.getKey(), entry.getValue());
		}
		putProperty("newFile", Boolean.valueOf(newFile));
		putProperty("temporary", Boolean.valueOf(temp));
		addUndoableEditListener(e -> {
			if (!getFlag(LOADING))
			{
				addUndoableEdit(e.getEdit());
			}
		});
		addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				changed(e, true);
			}

			public void removeUpdate(DocumentEvent e)
			{
				changed(e, false);
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
		m_bLoaded = true;
	}

	private void changed(DocumentEvent e, boolean inserted)
	{
		int line = getLineOfOffset(e.getOffset());
		synchronized (m_lineContexts)
		{
			if (m_lineContexts.size() > line)
			{
				m_lineContexts.subList(line, m_lineContexts.size()).clear();
			}
		}
		if (!getFlag(LOADING))
		{
			setDirty(true);
		}
		DocumentEvent.ElementChange change = e.getChange(getDefaultRootElement());
		int lines = change == null ? 0 : Math.abs(change.getChildrenAdded().length - change.getChildrenRemoved().length);
		for (IBufferChangeListener listener : new ArrayList<IBufferChangeListener>(m_changeListeners))
		{
			if (inserted)
			{
				listener.contentInserted(this, line, e.getOffset(), lines, e.getLength());
			}
			else
			{
				listener.contentRemoved(this, line, e.getOffset(), lines, e.getLength());
			}
			listener.transactionComplete(this);
		}
	}

	public void addBufferChangeListener(IBufferChangeListener listener)
	{
		m_changeListeners.add(listener);
	}

	public void removeBufferChangeListener(IBufferChangeListener listener)
	{
		m_changeListeners.remove(listener);
	}

	public String getPath()
	{
		return m_path;
	}

	public String getName()
	{
		return m_path;
	}

	public boolean isLoaded()
	{
		return m_bLoaded;
	}

	/**
	 * Closes the buffer; it is then no longer loaded.
	 */
	public void close()
	{
		m_bLoaded = false;
		m_markers.clear();
		m_breakpoints.clear();
		m_undoManager.discardAllEdits();
		AEditBus.send(new AEditNotifyBufferUpdate(this, AEditNotifyBufferUpdate.CLOSED));
	}

	public void setFlag(int flag, boolean value)
	{
		m_flags.set(flag, value);
	}

	public boolean getFlag(int flag)
	{
		return m_flags.get(flag);
	}

	public boolean isDirty()
	{
		return m_bDirty;
	}

	public void setDirty(boolean dirty)
	{
		if (m_bDirty != dirty)
		{
			m_bDirty = dirty;
			AEditBus.send(new AEditNotifyBufferUpdate(this, AEditNotifyBufferUpdate.DIRTY_CHANGED));
		}
	}

	public boolean isReadOnly()
	{
		return m_bReadOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		m_bReadOnly = readOnly;
	}

	public void setIntegerProperty(String name, int value)
	{
		putProperty(name, Integer.valueOf(value));
	}

	// ------------------------------------------------------------------ text

	/**
	 * A read-only buffer refuses changes.
	 */
	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		if (m_bReadOnly)
		{
			UIManager.getLookAndFeel().provideErrorFeedback(null);
			return;
		}
		super.insertString(offs, str, a);
	}

	@Override
	public void remove(int offs, int len) throws BadLocationException
	{
		if (m_bReadOnly)
		{
			UIManager.getLookAndFeel().provideErrorFeedback(null);
			return;
		}
		super.remove(offs, len);
	}

	public void insert(int offset, String text)
	{
		try
		{
			insertString(offset, text, null);
		}
		catch (BadLocationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Returns the whole text with the buffer's line separator.
	 */
	public String getText()
	{
		try
		{
			String text = getText(0, getLength());
			return m_lineSeparator == 0 ? text : text.replace("\n", LINE_SEPARATORS[m_lineSeparator]);
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public int getLineCount()
	{
		return getDefaultRootElement().getElementCount();
	}

	public int getLineOfOffset(int offset)
	{
		return getDefaultRootElement().getElementIndex(offset);
	}

	public int getLineStartOffset(int line)
	{
		return getDefaultRootElement().getElement(line).getStartOffset();
	}

	/**
	 * Returns the offset of the end of the line's text (before the line end).
	 */
	public int getLineEndOffset(int line)
	{
		Element element = getDefaultRootElement().getElement(line);
		return Math.min(element.getEndOffset() - 1, getLength());
	}

	/**
	 * Like the document's getText, for offsets known to be inside the text.
	 */
	@Override
	public void getText(int offset, int length, Segment txt)
	{
		try
		{
			super.getText(offset, length, txt);
		}
		catch (BadLocationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public String getLineText(int line)
	{
		try
		{
			int start = getLineStartOffset(line);
			return getText(start, getLineEndOffset(line) - start);
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public boolean isWordWrap()
	{
		return m_bWordWrap;
	}

	/**
	 * Switches soft wrapping of long lines for all panes of the view.
	 */
	public void toggleWordWrap(AScriptCanvas view)
	{
		m_bWordWrap = !m_bWordWrap;
		for (AEditPane pane : view.getEditPanes())
		{
			if (pane.getBuffer() == this)
			{
				pane.getTextArea().propertiesChanged();
			}
		}
		if (view.getStatus() != null)
		{
			view.getStatus().updateBufferStatus();
		}
	}

	/**
	 * Switches the line separator used when the text is taken (Unix, Windows, Mac); this counts
	 * as a change.
	 */
	public void toggleLineSeparator(AScriptCanvas view)
	{
		m_lineSeparator = (m_lineSeparator + 1) % LINE_SEPARATORS.length;
		setDirty(true);
		if (view.getStatus() != null)
		{
			view.getStatus().updateBufferStatus();
		}
	}

	public String getLineSeparatorName()
	{
		return LINE_SEPARATOR_NAMES[m_lineSeparator];
	}

	// ------------------------------------------------------------------ undo

	private void addUndoableEdit(UndoableEdit edit)
	{
		if (m_compoundEdit != null)
		{
			m_compoundEdit.addEdit(edit);
		}
		else
		{
			m_undoManager.addEdit(edit);
		}
	}

	/**
	 * Edits up to the matching endCompoundEdit are undone as one step; calls may nest.
	 */
	public void beginCompoundEdit()
	{
		if (m_compoundDepth++ == 0)
		{
			m_compoundEdit = new CompoundEdit();
		}
	}

	public void endCompoundEdit()
	{
		if (m_compoundDepth > 0 && --m_compoundDepth == 0)
		{
			CompoundEdit edit = m_compoundEdit;
			m_compoundEdit = null;
			edit.end();
			if (edit.canUndo())
			{
				m_undoManager.addEdit(edit);
			}
		}
	}

	/**
	 * Puts a step that is no text change (e.g. renaming a string table entry) into the history.
	 */
	public void insertExternalUndoObject(final Edit edit)
	{
		addUndoableEdit(new AbstractUndoableEdit()
		{
			@Override
			public void undo() throws CannotUndoException
			{
				super.undo();
				edit.undo();
			}

			@Override
			public void redo() throws CannotRedoException
			{
				super.redo();
				edit.redo();
			}
		});
	}

	public boolean canUndo()
	{
		return m_undoManager.canUndo();
	}

	public boolean canRedo()
	{
		return m_undoManager.canRedo();
	}

	public void undo(AScriptTextArea textArea)
	{
		if (!canUndo() || m_bReadOnly)
		{
			UIManager.getLookAndFeel().provideErrorFeedback(textArea);
			return;
		}
		m_undoManager.undo();
		setDirty(true);
	}

	public void redo(AScriptTextArea textArea)
	{
		if (!canRedo() || m_bReadOnly)
		{
			UIManager.getLookAndFeel().provideErrorFeedback(textArea);
			return;
		}
		m_undoManager.redo();
		setDirty(true);
	}

	public void resetUndoManager()
	{
		m_undoManager.discardAllEdits();
	}

	// ------------------------------------------------------------------ markers

	/**
	 * Adds a marker at the offset; a marker with the same shortcut (other than 0) is replaced.
	 */
	public void addMarker(char shortcut, int offset)
	{
		if (shortcut != 0)
		{
			AMarker old = getMarker(shortcut);
			if (old != null)
			{
				m_markers.remove(old);
			}
		}
		try
		{
			m_markers.add(new AMarker(this, shortcut, offset));
		}
		catch (BadLocationException e)
		{
			AClientDebug.printStackTrace(e);
		}
	}

	public void removeMarker(AMarker marker)
	{
		m_markers.remove(marker);
	}

	public void removeAllMarkers()
	{
		m_markers.clear();
	}

	public AMarker getMarker(char shortcut)
	{
		for (AMarker marker : m_markers)
		{
			if (marker.getShortcut() == shortcut)
			{
				return marker;
			}
		}
		return null;
	}

	/**
	 * Returns the first marker from start to end, both included.
	 */
	public AMarker getMarkerInRange(int start, int end)
	{
		for (AMarker marker : m_markers)
		{
			if (marker.getPosition() >= start && marker.getPosition() <= end)
			{
				return marker;
			}
		}
		return null;
	}

	public Vector<AMarker> getMarkers()
	{
		return new Vector<AMarker>(m_markers);
	}

	/**
	 * Replaces the markers by markers at the same offsets and with the same shortcuts.
	 */
	public void setMarkers(Vector<?> markers)
	{
		m_markers.clear();
		for (Object marker : markers)
		{
			addMarker(((AMarker) marker).getShortcut(), ((AMarker) marker).getPosition());
		}
	}

	// ------------------------------------------------------------------ breakpoints

	/**
	 * Sets breakpoints on the given lines (counted from 1).
	 *
	 * @param keepExisting whether the breakpoints already set stay
	 */
	public void setBreakpoints(int[] lines, boolean keepExisting)
	{
		if (!keepExisting)
		{
			m_breakpoints.clear();
		}
		for (int line : lines)
		{
			if (line >= 1 && line <= getLineCount() && getBreakpoint(line - 1) == null)
			{
				try
				{
					m_breakpoints.add(new ABreakpoint(this, line - 1));
				}
				catch (BadLocationException e)
				{
					AClientDebug.printStackTrace(e);
				}
			}
		}
	}

	public List<ABreakpoint> getBreakpoints()
	{
		return new ArrayList<ABreakpoint>(m_breakpoints);
	}

	/**
	 * Returns the breakpoint of the line (counted from 0), or null.
	 */
	public ABreakpoint getBreakpoint(int line)
	{
		for (ABreakpoint breakpoint : m_breakpoints)
		{
			if (breakpoint.getLine() == line)
			{
				return breakpoint;
			}
		}
		return null;
	}

	/**
	 * Sets or removes the breakpoint of the line (counted from 0).
	 */
	public void toggleBreakpoint(int line)
	{
		ABreakpoint breakpoint = getBreakpoint(line);
		if (breakpoint != null)
		{
			m_breakpoints.remove(breakpoint);
		}
		else
		{
			setBreakpoints(new int[] { line + 1 }, true);
		}
	}

	/**
	 * Returns the first breakpoint from start to end, both included.
	 */
	public ABreakpoint getBreakpointInRange(int start, int end)
	{
		for (ABreakpoint breakpoint : m_breakpoints)
		{
			if (breakpoint.getPosition() >= start && breakpoint.getPosition() <= end)
			{
				return breakpoint;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ syntax

	/**
	 * Chooses the mode for a script: the macro or report mode for JavaScript (language 2) of the
	 * macro components (7, 8) or of reports, otherwise the catalog mode matching the name.
	 */
	public void initSyntax(int scriptLanguage, int componentID, INodeId[] contextNodes)
	{
		m_scriptLanguage = scriptLanguage;
		m_componentID = componentID;
		m_contextNodes = contextNodes;
		setMode();
	}

	public INodeId[] getContextNodes()
	{
		return m_contextNodes;
	}

	/**
	 * Chooses the mode again, e.g. after the modes were reloaded.
	 */
	public void setMode()
	{
		AMode mode = null;
		try
		{
			if (m_scriptLanguage == 2)
			{
				mode = AModeCatalogLoader.getMode(m_componentID == 7 || m_componentID == 8 ? "macro" : "report");
			}
			if (mode == null)
			{
				mode = AModeCatalogLoader.getMatchingMode(m_path, getLineCount() > 0 ? getLineText(0) : "");
			}
		}
		catch (RuntimeException e)
		{
			// no mode catalog loaded: the text stays uncoloured
			AClientDebug.printStackTrace(e);
		}
		setMode(mode);
	}

	public void setMode(AMode mode)
	{
		m_mode = mode;
		synchronized (m_lineContexts)
		{
			m_lineContexts.clear();
		}
		AEditBus.send(new AEditNotifyBufferUpdate(this, AEditNotifyBufferUpdate.MODE_CHANGED));
	}

	public AMode getMode()
	{
		return m_mode;
	}

	public ATokenMarker getTokenMarker()
	{
		return m_mode == null ? null : m_mode.getTokenMarker();
	}

	/**
	 * Returns the tokenizer state at the end of the line, e.g. inside a block comment.
	 */
	public ATokenMarker.LineContext getLineContext(int line)
	{
		ATokenMarker marker = getTokenMarker();
		if (marker == null)
		{
			return null;
		}
		synchronized (m_lineContexts)
		{
			Segment seg = new Segment();
			while (m_lineContexts.size() <= line)
			{
				int index = m_lineContexts.size();
				ATokenMarker.LineContext prev = index > 0 ? m_lineContexts.get(index - 1) : null;
				int start = getLineStartOffset(index);
				getText(start, getLineEndOffset(index) - start, seg);
				m_lineContexts.add(marker.markTokens(prev, (id, offset, length, context) -> {
				}, seg));
			}
			return m_lineContexts.get(line);
		}
	}
}
