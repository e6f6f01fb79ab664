package com.quadetro.reportdesigner.client.gui.actions.statictable;

import com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Splits a merged cell into its columns again.
 */
public class ARemoveCellMerge extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;
	private final AReportTextPane m_TextPane;
	private final AAbstractMergeableReportTable m_Table;

	public ARemoveCellMerge(IActionHandler actionHandler, AReportTextPane textPane, AAbstractMergeableReportTable table)
	{
		super("Remove merge");
		m_ActionHandler = actionHandler;
		m_TextPane = textPane;
		m_Table = table;
		setEnabled(table != null && textPane != null && table.canSplit(textPane));
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Table != null && m_TextPane != null && m_Table.canSplit(m_TextPane))
		{
			m_Table.splitCell(m_TextPane);
			if (m_ActionHandler != null)
			{
				m_ActionHandler.registerActivEditorPane(m_TextPane);
			}
		}
	}
}
