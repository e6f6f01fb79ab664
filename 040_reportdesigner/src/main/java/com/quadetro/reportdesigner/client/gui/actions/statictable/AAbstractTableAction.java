package com.quadetro.reportdesigner.client.gui.actions.statictable;

import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action on the table a text is a cell of.
 */
public abstract class AAbstractTableAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	protected AAbstractReportTable m_Table;
	protected AReportTextPane m_TextPane;

	protected AAbstractTableAction(String name)
	{
		super(name);
		setEnabled(false);
	}

	/**
	 * Sets the text (a table cell) the action works on.
	 */
	public void setData(AReportTextPane textPane)
	{
		m_TextPane = textPane;
		m_Table = textPane == null ? null : textPane.getParentTable();
		setEnabled(m_Table != null && isApplicable());
	}

	/**
	 * Whether the action can work on the table and cell set.
	 */
	protected boolean isApplicable()
	{
		return true;
	}

	/**
	 * Row (x) and column (y) of the cell of the text.
	 */
	protected Point getCell()
	{
		return m_Table == null || m_TextPane == null ? null : m_Table.getCoordinate(m_TextPane);
	}

	public void execute()
	{
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Table != null && m_TextPane != null && isApplicable())
		{
			perform();
		}
	}

	protected abstract void perform();
}
