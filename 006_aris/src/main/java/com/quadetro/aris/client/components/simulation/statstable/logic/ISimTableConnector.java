/*
 * Lets a data model feed the statistic table one cell, one row or a range of rows at a time, with
 * counts for both dimensions so the table can size itself.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.List;

/**
 * Интерфейс для подключения моделей данных к таблице статистики.
 */
public interface ISimTableConnector<T extends AAbstractTableValue & ISimStatisticValue>{
	public int getNumberOfRows();
	public int getNumberOfColumns();
	public T getValue(int row, int column);
	public List<T> getRow(int row);
	public List<List<T>> getRows(int start, int end);
}
