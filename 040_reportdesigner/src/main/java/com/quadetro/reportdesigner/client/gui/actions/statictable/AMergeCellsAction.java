package com.quadetro.reportdesigner.client.gui.actions.statictable;

import java.awt.Point;
import java.util.Locale;

/**
 * Merges the selected cells of a row into one.
 */
public class AMergeCellsAction extends AAbstractTableAction
{
	private static final long serialVersionUID = 1L;

	public AMergeCellsAction(Locale locale)
	{
		super("Merge cells");
	}

	@Override
	protected boolean isApplicable()
	{
		return m_Table instanceof com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable
				&& ((com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable) m_Table).canMergeSelectedCells();
	}

	@Override
	protected void perform()
	{
		Point cell = getCell();
		((com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable) m_Table).mergeSelectedCells();
	}
}
