package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Removes the row of the cell of the text; the last row of a table stays.
 */
public class ARemoveRow extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public ARemoveRow(Locale locale)
	{
		super("Remove row");
	}

	@Override
	protected boolean isApplicable()
	{
		return getCell() != null && m_Table.getCountRows() > 1;
	}

	@Override
	protected void perform()
	{
		Point cell = getCell();
		m_Table.removeRow(cell.x);
	}
}
