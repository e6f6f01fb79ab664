package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Inserts a column right of the cell of the text.
 */
public class AAddTableColumnRight extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public AAddTableColumnRight(Locale locale)
	{
		super("Insert column right");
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
		m_Table.insertColumn(cell.y, true);
	}
}
