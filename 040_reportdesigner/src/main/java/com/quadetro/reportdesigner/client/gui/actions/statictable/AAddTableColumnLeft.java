package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Inserts a column left of the cell of the text.
 */
public class AAddTableColumnLeft extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public AAddTableColumnLeft(Locale locale)
	{
		super("Insert column left");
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
		m_Table.insertColumn(cell.y, false);
	}
}
