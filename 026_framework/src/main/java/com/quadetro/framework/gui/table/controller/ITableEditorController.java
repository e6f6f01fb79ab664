/*
 * Declares the editing hooks: a veto before a cell editor opens, and the callback that applies a
 * new value to a cell.
 */
package com.quadetro.framework.gui.table.controller;

import com.quadetro.framework.gui.table.value.ITableValue;

public interface ITableEditorController extends ITableController {
	
	public abstract boolean prepareForCellEditing(ITableValue tableCell, int rowIndex, int columnIndex);
	
	public abstract void changeTableValue(ITableValue oldValue, Object newValue, int row, int column);

}
