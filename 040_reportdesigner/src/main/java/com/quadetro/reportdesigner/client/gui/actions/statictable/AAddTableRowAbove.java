package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Inserts a row above the cell of the text.
 */
public class AAddTableRowAbove extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public AAddTableRowAbove(Locale locale)
	{
		super("Insert row above");
	}

	@Override
	protected boolean isApplicable()
	{
		return getCell() != null;
	}

	@Override
	protected void perform()
	{
		Point cell = getCell();
		m_Table.addRow(cell.x, false);
	}
}
