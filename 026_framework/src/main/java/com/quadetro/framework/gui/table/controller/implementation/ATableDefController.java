/*
 * Serves a table's definition by forwarding each query to a registered definition handler, and
 * supplies fallbacks for two optional features. Explicit row heights live in the handler when it
 * also handles row heights, and otherwise in a local map keyed by row index. Index-column queries
 * go to a separate index-column handler if one was registered, and return neutral defaults when
 * none was.
 */
package com.quadetro.framework.gui.table.controller.implementation;

import com.quadetro.framework.gui.table.controller.ITableDefController;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.handler.IIndexColumnComparator;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.ITableIndexColumnHandler;
import com.quadetro.framework.gui.table.handler.ITableRowHeightHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.HashMap;
import java.util.Locale;

public class ATableDefController implements ITableDefController {
	
	/**
	 * Starts as a default handler built with null data and is replaced through registerHandler; it
	 * cannot become null, since null fails the instanceof check there.
	 */
	private ITableDefHandler m_tableDefHandler = null;
	
	/**
	 * Maps row index to height, and is used only when the definition handler does not manage row
	 * heights itself.
	 */
	private HashMap m_explizitRowHeights = new HashMap();

	/**
	 * Stays null until a handler implementing the index-column interface is registered, and every
	 * index-column method checks for that.
	 */
	private ITableIndexColumnHandler m_indexColumnHandler = null;

	
	public ATableDefController() {
		m_tableDefHandler = new ADefaultTableDefHandler( (ITableValue[][]) null, null );		
	}
	
	/**
	 * One handler object may implement both interfaces, so both checks run independently and it
	 * can fill both roles; handlers of other types are ignored.
	 */
	public void registerHandler(ITableHandler handler) {
		if ( handler instanceof ITableDefHandler ) {
			m_tableDefHandler= (ITableDefHandler)handler;
			// Row heights kept for the previous definition handler are dropped along with it.
			m_explizitRowHeights = new HashMap();
		}
		if ( handler instanceof ITableIndexColumnHandler ) {
			m_indexColumnHandler = (ITableIndexColumnHandler) handler;
		}
	}
	
	/**
	 * Builds a new array on each call by asking the handler for every column index below its
	 * column count; a count of zero yields an empty array.
	 */
	public IColumnHeader []getColumns() {
		int n = m_tableDefHandler.getColumnCount();
		IColumnHeader [] cols = new IColumnHeader[n];
		for ( int i=0 ; i < n ; i++ ) {
			cols[i] = m_tableDefHandler.getColumn(i);
		}
		return cols;
	}
	
	public int getRowCount() {
		return m_tableDefHandler.getRowCount();
	}

	public ITableValue getTableValue(int rowIndex, int columnIndex) {
		return m_tableDefHandler.getTableValue(rowIndex,columnIndex);
	}

	public int getAutoResizeMode() {
		return m_tableDefHandler.getAutoResizeMode();
	}

	public int getSelectionMode() {
		return m_tableDefHandler.getSelectionMode();
	}

	public boolean getReorderingAllowed() {
		return m_tableDefHandler.getReorderingAllowed();
	}

	public Locale getInterfaceLocale() {
		return m_tableDefHandler.getInterfaceLocale();
	}

	/**
	 * All three row-height methods route the same way: a handler implementing the row-height
	 * interface owns the values, and otherwise the local map does, so registering a different
	 * handler changes where heights are read from.
	 */
	public void clearExplizitRowHeigh(int row) {
		if( m_tableDefHandler instanceof ITableRowHeightHandler ){
			((ITableRowHeightHandler)m_tableDefHandler).clearExplizitRowHeight(row);
		} else {
			m_explizitRowHeights.remove(new Integer(row));
		}
	}

	public void setExplizitRowHeight(int row, int height) {	
		if( m_tableDefHandler instanceof ITableRowHeightHandler ){
			((ITableRowHeightHandler)m_tableDefHandler).setExplizitRowHeight(row, height);
		} else {
			m_explizitRowHeights.put(new Integer(row), new Integer(height) );
		}
	}

	public Integer getExplizitRowHeight(int row) {
		if( m_tableDefHandler instanceof ITableRowHeightHandler ){
			return ((ITableRowHeightHandler)m_tableDefHandler).getExplizitRowHeight(row);
		} else {
			// Returns null for a row with no stored height; for example, row 5 gives null after
			// only rows 0 and 2 were set.
			return (Integer) m_explizitRowHeights.get(new Integer(row));
		}
	}

	/**
	 * Returns only the definition handler, even when a separate index-column handler was also
	 * registered.
	 */
	public ITableHandler getHandler() {
		return m_tableDefHandler;
	}

	/**
	 * Without an index-column handler, the index column is off, its name is empty, it has no
	 * items, its only sort order is NOT_SORTABLE, and the comparator is null.
	 */
	public boolean useIndexColumn() {
		return m_indexColumnHandler != null ? m_indexColumnHandler.useIndexColumn() : false; 
	}

	public String getIndexColumnName() {
		return m_indexColumnHandler == null ? "" : m_indexColumnHandler.getIndexColumnName();
	}

	public IIndexColumnItem[] getIndexColumnItems() {
		return m_indexColumnHandler == null ? new IIndexColumnItem[0] : m_indexColumnHandler.getIndexColumnValues(); 
	}

	public APossibleSortOrder[] getPossibleIndexCoulumnSortOrders() {
		return  m_indexColumnHandler == null ? new APossibleSortOrder[]{APossibleSortOrder.NOT_SORTABLE} : m_indexColumnHandler.getPossibleSortOrders();
	}

	public IIndexColumnComparator<IIndexColumnItem> getIndexColumnComparator() {
		return m_indexColumnHandler == null ? null : m_indexColumnHandler.getComparator();
	}
	
}
