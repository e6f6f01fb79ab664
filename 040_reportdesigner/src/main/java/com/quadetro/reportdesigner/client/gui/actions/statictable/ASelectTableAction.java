package com.quadetro.reportdesigner.client.gui.actions.statictable;

import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Selects the table a text is a cell of as a whole, in the text the table lies in.
 */
public class ASelectTableAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private AAbstractReportTable m_Table;

	public ASelectTableAction(IActionHandler actionHandler)
	{
		super("Select table");
		m_ActionHandler = actionHandler;
		setEnabled(false);
	}

	public void setData(AReportTextPane textPane)
	{
		m_Table = textPane == null ? null : textPane.getParentTable();
		setEnabled(m_Table != null);
	}

	public AAbstractReportTable getTable()
	{
		return m_Table;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Table == null)
		{
			return;
		}
		// the outermost table lies in a text; inner tables are cells of tables
		Component table = m_Table;
		AReportTextPane holder = null;
		for (Component c = table.getParent(); c != null; c = c.getParent())
		{
			if (c instanceof AReportTextPane)
			{
				AReportTextPane pane = (AReportTextPane) c;
				if (pane.getComponentOffset(table) >= 0)
				{
					holder = pane;
					break;
				}
			}
			if (c instanceof AAbstractReportTable)
			{
				table = c;
			}
		}
		if (holder == null)
		{
			return;
		}
		int offset = holder.getComponentOffset(table);
		holder.requestFocusInWindow();
		holder.select(offset, offset + 1);
		if (m_ActionHandler != null)
		{
			m_ActionHandler.registerActivEditorPane(holder);
		}
	}
}
