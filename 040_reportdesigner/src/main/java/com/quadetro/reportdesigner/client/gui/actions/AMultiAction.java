package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Runs a text action on the current text, or, when cells of a table are selected, on the whole
 * text of every selected cell. All changes form one undo step.
 */
public class AMultiAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final AFormatToolBar m_ToolBar;
	private final IActionHandler m_ActionHandler;
	private final Action m_Action;

	public AMultiAction(AFormatToolBar toolBar, Action action)
	{
		super(action == null ? null : (String) action.getValue(NAME));
		m_ToolBar = toolBar;
		m_ActionHandler = null;
		m_Action = action;
	}

	public AMultiAction(IActionHandler actionHandler, Action action)
	{
		super(action == null ? null : (String) action.getValue(NAME));
		m_ToolBar = null;
		m_ActionHandler = actionHandler;
		m_Action = action;
	}

	public Action getAction()
	{
		return m_Action;
	}

	private IActionHandler getActionHandler()
	{
		if (m_ActionHandler != null)
		{
			return m_ActionHandler;
		}
		return m_ToolBar == null ? null : m_ToolBar.getActionHandler();
	}

	/**
	 * The text the action works on: the source of the event, the editor of the toolbar or the
	 * active text of the designer.
	 */
	private AReportTextPane getTextPane(ActionEvent e)
	{
		if (e != null && e.getSource() instanceof AReportTextPane)
		{
			return (AReportTextPane) e.getSource();
		}
		if (m_ToolBar != null && m_ToolBar.getEditor() != null)
		{
			return m_ToolBar.getEditor();
		}
		IActionHandler handler = getActionHandler();
		return handler == null ? null : handler.getActivTextPane();
	}

	public void execute()
	{
		actionPerformed(null);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		AReportTextPane pane = getTextPane(e);
		if (pane == null || m_Action == null)
		{
			return;
		}
		IActionHandler handler = getActionHandler();
		if (handler != null)
		{
			handler.recordEditList();
		}
		try
		{
			AAbstractReportTable table = pane.getParentTable();
			List<AReportTextPane> cells = table == null ? null : table.getSelectedTextPanes();
			if (cells != null && !cells.isEmpty())
			{
				for (AReportTextPane cell : cells)
				{
					int start = cell.getSelectionStart();
					int end = cell.getSelectionEnd();
					cell.select(0, cell.getDocument().getLength());
					m_Action.actionPerformed(new ActionEvent(cell, ActionEvent.ACTION_PERFORMED, command(e)));
					cell.select(Math.min(start, cell.getDocument().getLength()), Math.min(end, cell.getDocument().getLength()));
				}
			}
			else
			{
				m_Action.actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, command(e)));
			}
		}
		finally
		{
			if (handler != null)
			{
				handler.saveEditList();
			}
		}
		if (m_ToolBar != null)
		{
			m_ToolBar.updateToolBar();
		}
	}

	private static String command(ActionEvent e)
	{
		return e == null ? "" : e.getActionCommand();
	}
}
