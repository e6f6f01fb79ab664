/*
 * Builds a row item whose first cell is a checkable item with empty text.
 */
package com.quadetro.framework.gui.table;

public class ACheckableRowItem extends ARowItem {

	public ACheckableRowItem(final int rowIndex) {
		super(rowIndex);
		add(new ACheckableTableCellItem(""));
	}
}
