package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABreakpoint;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.AMarker;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditBus;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyEditPaneUpdate;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyPropertiesChanged;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions.ABreakpointHighlight;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions.ADebugHighlight;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions.ADebugManager;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions.AMarkerHighlight;
import com.quadetro.report.execution.debugger.clientserver.ACommonSourceInfo;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * One pane of a script view: a text area in a scroll pane, with a gutter showing breakpoints,
 * markers and the debugger's position. Each pane keeps its own debug state for the buffer it
 * shows.
 */
public class AEditPane extends JPanel
{
	private static final String CARET_PROPERTY = "Buffer__caret";
	private static final String FIRST_LINE_PROPERTY = "Buffer__firstLine";

	private final AScriptCanvas m_canvas;
	private final AScriptTextArea m_textArea;
	private ABuffer m_buffer;
	private ADebugManager m_debugManager;
	private ABreakpointHighlight m_breakpointHighlight;
	private ADebugHighlight m_debugHighlight;

	/**
	 * @param withGutter whether the gutter is shown beside the text
	 */
	public AEditPane(AScriptCanvas canvas, ABuffer buffer, boolean withGutter)
	{
		super(new BorderLayout());
		m_canvas = canvas;
		m_textArea = new AScriptTextArea(this);
		JScrollPane scrollPane = new JScrollPane(m_textArea);
		if (withGutter)
		{
			scrollPane.setRowHeaderView(m_textArea.getGutter());
		}
		add(scrollPane, BorderLayout.CENTER);
		m_textArea.getGutter().addExtension(new AMarkerHighlight(m_textArea));
		setBuffer(buffer);
	}

	public AScriptCanvas getCanvas()
	{
		return m_canvas;
	}

	public AScriptTextArea getTextArea()
	{
		return m_textArea;
	}

	public ABuffer getBuffer()
	{
		return m_buffer;
	}

	/**
	 * Shows another buffer, with a fresh debug state for it.
	 */
	public void setBuffer(ABuffer buffer)
	{
		if (m_debugManager != null)
		{
			m_textArea.getGutter().removeExtension(m_breakpointHighlight);
			m_textArea.getGutter().removeExtension(m_debugHighlight);
		}
		m_buffer = buffer;
		m_textArea.setBuffer(buffer);
		m_debugManager = new ADebugManager(buffer);
		for (ABreakpoint breakpoint : buffer.getBreakpoints())
		{
			m_debugManager.addBreakpoint(breakpoint.getLine() + 1);
		}
		m_breakpointHighlight = new ABreakpointHighlight(m_textArea, m_debugManager);
		m_debugHighlight = new ADebugHighlight(m_textArea, m_debugManager);
		m_textArea.getGutter().addExtension(m_breakpointHighlight);
		m_textArea.getGutter().addExtension(m_debugHighlight);
		AEditBus.send(new AEditNotifyEditPaneUpdate(this, AEditNotifyEditPaneUpdate.BUFFER_CHANGED));
	}

	/**
	 * Keeps caret and scroll position in the buffer, so another pane can take them over.
	 */
	public void saveCaretInfo()
	{
		m_buffer.setIntegerProperty(CARET_PROPERTY, m_textArea.getCaretPosition());
		m_buffer.setIntegerProperty(FIRST_LINE_PROPERTY, m_textArea.getFirstLine());
	}

	public void loadCaretInfo()
	{
		Object caret = m_buffer.getProperty(CARET_PROPERTY);
		final Object firstLine = m_buffer.getProperty(FIRST_LINE_PROPERTY);
		if (caret instanceof Integer)
		{
			m_textArea.setCaretPosition(Math.min(((Integer) caret).intValue(), m_buffer.getLength()));
		}
		if (firstLine instanceof Integer)
		{
			SwingUtilities.invokeLater(() -> m_textArea._setFirstLine(((Integer) firstLine).intValue()));
		}
	}

	public void focusOnTextArea()
	{
		SwingUtilities.invokeLater(() -> m_textArea.requestFocus());
	}

	public void close()
	{
		AEditBus.send(new AEditNotifyEditPaneUpdate(this, AEditNotifyEditPaneUpdate.DESTROYED));
	}

	public void handleMessage(AEditNotifyPropertiesChanged message)
	{
		m_textArea.propertiesChanged();
	}

	// ------------------------------------------------------------------ breakpoints and debugging

	/**
	 * Replaces the breakpoints by those on the given lines (counted from 1).
	 */
	public void setBreakpoints(int[] lines)
	{
		m_buffer.setBreakpoints(lines, false);
		m_debugManager.clearBreakpoints();
		for (int line : lines)
		{
			m_debugManager.addBreakpoint(line);
		}
		m_textArea.getGutter().repaint();
	}

	/**
	 * Returns the lines (counted from 1) with breakpoints, in order.
	 *
	 * @param breakableOnly for the debugger: only lines the debugged source can stop at
	 */
	public int[] getBreakpoints(boolean breakableOnly)
	{
		List<ABreakpoint> breakpoints = m_buffer.getBreakpoints();
		ACommonSourceInfo sourceInfo = m_debugManager.getSourceInfo();
		int[] lines = new int[breakpoints.size()];
		int count = 0;
		for (ABreakpoint breakpoint : breakpoints)
		{
			int line = breakpoint.getLine() + 1;
			if (!breakableOnly || sourceInfo == null || sourceInfo.breakableLine(line))
			{
				lines[count++] = line;
			}
		}
		lines = Arrays.copyOf(lines, count);
		Arrays.sort(lines);
		return lines;
	}

	/**
	 * Sets or removes the breakpoint on the line (counted from 0).
	 */
	public void toggleBreakpoint(int line)
	{
		m_buffer.toggleBreakpoint(line);
		m_debugManager.toggleBreakpoint(line);
		m_textArea.invalidateLineRange(line, line);
	}

	/**
	 * Returns the offsets of the buffer's markers.
	 */
	public int[] getBookmarks()
	{
		Vector<AMarker> markers = m_buffer.getMarkers();
		int[] bookmarks = new int[markers.size()];
		for (int i = 0; i < bookmarks.length; i++)
		{
			bookmarks[i] = markers.get(i).getPosition();
		}
		return bookmarks;
	}

	public void setSourceInfo(ACommonSourceInfo sourceInfo)
	{
		m_debugManager.setSourceInfo(sourceInfo);
		m_textArea.getGutter().repaint();
	}

	/**
	 * Shows where the debugger stopped (line counted from 1) and moves the caret there; -1
	 * removes the mark.
	 */
	public void setDebugLine(int line)
	{
		if (line < 0)
		{
			m_debugManager.clearDebugLine();
		}
		else
		{
			m_debugManager.setDebugLine(line);
			if (line <= m_buffer.getLineCount())
			{
				m_textArea.setCaretPosition(m_buffer.getLineStartOffset(line - 1));
				m_textArea.scrollToCaret(true);
			}
		}
		m_textArea.getGutter().repaint();
	}

	/**
	 * The name the debugger knows the shown source by.
	 */
	public String getDebugSourceName()
	{
		ACommonSourceInfo sourceInfo = m_debugManager.getSourceInfo();
		return sourceInfo != null ? sourceInfo.getUrl() : m_buffer.getPath();
	}
}
