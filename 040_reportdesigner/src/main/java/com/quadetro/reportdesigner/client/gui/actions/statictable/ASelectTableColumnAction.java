package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Selects all cells of the column of the text.
 */
public class ASelectTableColumnAction extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public ASelectTableColumnAction(Locale locale)
	{
		super("Select column");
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
		m_Table.selectCompleteColumn(cell.y);
	}
}
