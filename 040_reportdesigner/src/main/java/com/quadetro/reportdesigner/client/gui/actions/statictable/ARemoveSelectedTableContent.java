package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Empties the selected cells of the table.
 */
public class ARemoveSelectedTableContent extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public ARemoveSelectedTableContent(Locale locale)
	{
		super("Remove content of selected cells");
	}

	@Override
	protected boolean isApplicable()
	{
		return m_Table.isMultiSelectActive();
	}

	@Override
	protected void perform()
	{
		Point cell = getCell();
		m_Table.clearSelectedContent();
	}
}
