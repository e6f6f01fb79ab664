package com.quadetro.framework.gui.table.handler;

import com.quadetro.framework.gui.table.value.ITableValue;

/**
 * Interface to allow preparation and cleanup of cell editors.
 */
public interface ITableEditorHandler extends ITableHandler {

    /**
     * Prepare a cell editor in case of individual actions using the row
     * and column index of the table control cell, such as disabling or
     * preselecting.
     *
     * @param value The table value
     * @param rowIndex The row index
     * @param columnIndex The column index
     *
     * @return <code>false</code> blocks cell editing, <code>true</code> else
     */
    public boolean prepareForCellEditing(ITableValue value, int rowIndex,
            int columnIndex);

    /**
     * Change a cell's value using the it's row and column index, e.g.
     * mark the whole row dirty.
     *
     * @param value The table value
     * @param newValue The new value
     * @param rowIndex The row index
     * @param columnIndex The column index
     */
    public void changeTableValue(ITableValue value, Object newValue,
            int rowIndex, int columnIndex);

}
