/*
 * Declares read access to a table of statistic values by position: its size, single cells, one
 * row, or a run of rows from a start row and a quantity.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

import java.util.List;

/**
 * Interface of the table connector
 *
 */
public interface ISimTableConnector {
	public int getNumberOfRows();

	public int getNumberOfColumns();

	public ISimStatisticValue getValue(int row, int col);

	public List<ISimStatisticValue> getRow(int row);

	public List<List<ISimStatisticValue>> getRows(int row, int quantity);
}
