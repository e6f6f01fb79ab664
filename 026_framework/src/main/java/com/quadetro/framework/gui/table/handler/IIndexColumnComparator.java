/*
 * Comparator over index column items that also accepts an ASortOrder through setSortOrder, so one
 * comparator instance can be switched between sort orders.
 */
package com.quadetro.framework.gui.table.handler;

import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.value.ASortOrder;

import java.util.Comparator;

/**
 * Comparator interface to sort index column items.
 */
public interface IIndexColumnComparator<T extends IIndexColumnItem>
        extends Comparator<T> {

    public void setSortOrder(ASortOrder sortOrder);

}
