/*
 * Declares what a table needs from its definition side: column headers, the row count and per-cell
 * values, Swing layout settings such as auto-resize and selection mode, explicit row heights that
 * are set and cleared per row, and an optional index column with its items, allowed sort orders
 * and comparator.
 */
package com.quadetro.framework.gui.table.controller;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.handler.IIndexColumnComparator;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.Locale;

public interface ITableDefController extends ITableController {
	
	public IColumnHeader[] getColumns();
	
	public abstract int getRowCount();
	
	public abstract ITableValue getTableValue(int rowIndex, int columnIndex);
	
	public abstract int getAutoResizeMode();
	
	public abstract int getSelectionMode();
	
	public abstract boolean getReorderingAllowed();
	
	public abstract Locale getInterfaceLocale();
	
	/**
	 * Returns null when the row has no explicit height, and ABaseTable then falls back to a height
	 * computed by its control.
	 */
	public abstract Integer getExplizitRowHeight(int row);
	
	public abstract void clearExplizitRowHeigh(int row);
	
	public abstract void setExplizitRowHeight(int row, int height);
	
	public abstract boolean useIndexColumn();
	
	public abstract String getIndexColumnName();
	
	public abstract IIndexColumnItem[] getIndexColumnItems();

	public abstract APossibleSortOrder[] getPossibleIndexCoulumnSortOrders();

	public abstract IIndexColumnComparator<IIndexColumnItem> getIndexColumnComparator();

}
