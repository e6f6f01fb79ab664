package com.quadetro.framework.gui.table;

/**
 * A row of a table, whose cells are read by column.
 */
public interface IRow {

	/**
	 * @return the cell of the column
	 */
	Object getElementAt(int index);
}
