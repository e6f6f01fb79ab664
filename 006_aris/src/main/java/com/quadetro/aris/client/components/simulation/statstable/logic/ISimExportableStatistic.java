/*
 * Declares the export view of one statistic: a header, the row and column counts, single rows or
 * ranges of rows, and the statistic's ID. Every cell must be a table value that is also a
 * statistic value.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.List;

public interface ISimExportableStatistic<T extends AAbstractTableValue & ISimStatisticValue> {
	public abstract List<T> getRowForExport(
			final int row);

	public abstract List<List<T>> getRowsForExport(final int start,
			final int end);

	public abstract int getNumberOfRowsForExport();

	public abstract int getNumberOfColumnsForExport();

	public abstract List<String> getHeaderForExport();

	public abstract int getStatID();
}
