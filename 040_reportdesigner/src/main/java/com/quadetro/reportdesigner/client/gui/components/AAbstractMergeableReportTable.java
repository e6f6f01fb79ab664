package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.common.AStaticTableModel;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.Color;
import java.awt.Container;
import java.awt.Point;
import java.util.TreeSet;

/**
 * A report table whose neighbouring cells of a row can be merged into one.
 */
public abstract class AAbstractMergeableReportTable extends AAbstractReportTable
{
	protected AAbstractMergeableReportTable(int countRows, int countCols, IActionHandler actionHandler, int maxWidth, boolean repeatHeader,
			short borderType, Color borderColor, Color backgroundColor, AReportTextPane parentTextPane)
	{
		super(countRows, countCols, actionHandler, maxWidth, repeatHeader, borderType, borderColor, backgroundColor, parentTextPane);
	}

	protected AAbstractMergeableReportTable(AStaticTableModel model, IActionHandler actionHandler)
	{
		super(model, actionHandler);
	}

	/**
	 * Returns the selected columns if the selection is a run of at least two cells of one row.
	 */
	private int[] mergeableSelection()
	{
		int row = -1;
		TreeSet<Integer> cols = new TreeSet<Integer>();
		for (String key : getSelectedCells().keySet())
		{
			String[] rc = key.split(":");
			int r = Integer.parseInt(rc[0]);
			if (row >= 0 && r != row)
			{
				return null;
			}
			row = r;
			cols.add(Integer.valueOf(rc[1]));
		}
		if (cols.size() < 2 || cols.last().intValue() - cols.first().intValue() != cols.size() - 1)
		{
			return null;
		}
		return new int[] { row, cols.first().intValue(), cols.last().intValue() };
	}

	public boolean canMergeSelectedCells()
	{
		return mergeableSelection() != null;
	}

	/**
	 * Merges the selected cells of a row into the first of them.
	 */
	public void mergeSelectedCells()
	{
		int[] sel = mergeableSelection();
		if (sel == null)
		{
			return;
		}
		recordEdits();
		AStaticTableCellProperties first = m_Layout.getCellProperties(sel[0], sel[1]);
		int span = sel[2] - sel[1];
		for (int col = sel[1] + 1; col <= sel[2]; col++)
		{
			span += m_Layout.getCellProperties(sel[0], col).getMergeColumnCount();
		}
		first.setMergeColumnCount(Math.min(span, m_CountCols - 1 - sel[1]));
		clearSelectedCells();
		saveEdits();
		revalidate();
		repaint();
	}

	/**
	 * True if the cell of the pane covers following cells.
	 */
	public boolean canSplit(AReportTextPane pane)
	{
		AStaticTableCellProperties p = getCellProperties(pane);
		return p != null && p.getMergeColumnCount() > 0;
	}

	/**
	 * Makes the cell of the pane cover only its own column again.
	 */
	public void splitCell(AReportTextPane pane)
	{
		Point p = pane.getParent() instanceof Container ? m_Layout.getComponentCoordinate(pane.getParent()) : null;
		if (p == null)
		{
			return;
		}
		recordEdits();
		m_Layout.getCellProperties(p.x, p.y).setMergeColumnCount(0);
		saveEdits();
		revalidate();
		repaint();
	}
}
