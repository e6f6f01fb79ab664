/*
 * Handler that tells the table whether to show an index column, and supplies that column's items,
 * header name, offered sort orders and the comparator that orders the items.
 */
package com.quadetro.framework.gui.table.handler;

import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;

/**
 * Liefert Indexspalten für die Tabelle.
 */
public interface ITableIndexColumnHandler extends ITableHandler {
    public boolean useIndexColumn();

    public IIndexColumnItem[] getIndexColumnValues();

    public String getIndexColumnName();

    public APossibleSortOrder[] getPossibleSortOrders();

    public IIndexColumnComparator getComparator();

}
