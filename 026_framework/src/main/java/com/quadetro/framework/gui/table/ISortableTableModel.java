package com.quadetro.framework.gui.table;

/**
 * A table model that sorts its rows when the user clicks a column header of an ASortableTable.
 */
public interface ISortableTableModel {

	/** Sort order: ascending. */
	int ASCENDING = 0;

	/** Sort order: descending. */
	int DESCENDING = 1;

	/**
	 * @return 0 if the column cannot be sorted, 1 if it sorts ascending and descending, 2 if it
	 *         also has a neutral (unsorted) order
	 */
	int columnSortable(int column);

	/**
	 * @param order ASCENDING, DESCENDING, or 2 for the neutral order
	 */
	void sortByColumn(int column, int order);
}
