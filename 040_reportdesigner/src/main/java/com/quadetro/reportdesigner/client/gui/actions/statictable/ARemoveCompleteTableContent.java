package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Empties all cells of the table.
 */
public class ARemoveCompleteTableContent extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public ARemoveCompleteTableContent(Locale locale)
	{
		super("Remove content of table");
	}

	@Override
	protected boolean isApplicable()
	{
		return true;
	}

	@Override
	protected void perform()
	{
		Point cell = getCell();
		m_Table.selectAll();
		m_Table.clearSelectedContent();
		m_Table.clearSelectedCells();
	}
}
