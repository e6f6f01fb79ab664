/*
 * Declares the contract a statistic table must meet for both on-screen display and CSV export,
 * leaving every accessor abstract so each concrete statistic supplies its own row storage,
 * dimensions, header and id.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

import java.util.List;

public abstract class ASimAbstractStatistic implements ISimTableConnector, ISimExportableStatistic {



	@Override
	public abstract int getNumberOfRows();

	@Override
	public abstract int getNumberOfColumns();

	@Override
	public abstract List<ISimStatisticValue> getRow(int rowIndex);

	@Override
	public abstract ISimStatisticValue getValue(int rowIndex, int colIndex);

	/**
	 * Declared here rather than inherited, since it carries no override marker; the export helper
	 * relies on getRowsForExport instead.
	 */
	public abstract List<List<ISimStatisticValue>> getRows(int start, int end);

	@Override
	public abstract List<ISimStatisticValue> getRowForExport(int rowIndex);
	@Override
	public abstract List<List<ISimStatisticValue>> getRowsForExport(int start, int end);
	@Override
	public abstract int getNumberOfRowsForExport();
	@Override
	public abstract int getNumberOfColumnsForExport();
	@Override
	public abstract List<String> getHeaderForExport();
	@Override
	public abstract int getStatID();

	




}
