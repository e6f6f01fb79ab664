package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Inserts a row below the cell of the text.
 */
public class AAddTableRowBeneath extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public AAddTableRowBeneath(Locale locale)
	{
		super("Insert row below");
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
		m_Table.addRow(cell.x, true);
	}
}
