package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Selects all cells of the row of the text.
 */
public class ASelectTableRowAction extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public ASelectTableRowAction(Locale locale)
	{
		super("Select row");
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
		m_Table.selectCompleteRow(cell.x);
	}
}
