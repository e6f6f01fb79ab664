package com.quadetro.framework.gui.table.handler;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.Locale;

/**
 * Interface for the table model definition
 */
public interface ITableDefHandler extends ITableHandler {
    /**
     * Returns the column headers
     */
    public IColumnHeader getColumn(int columnIndex);

    /**
     * Return the Number of columns
     */
    public int getColumnCount();

    /**
     * Returns the number of rows
     */
    public int getRowCount();

    /**
     * Returns the cell value
     */
    public ITableValue getTableValue(int rowIndex, int columnIndex);

    /**
     * The table resize mode
     *
     * @return AUTO_RESIZE_ALL_COLUMNS, AUTO_RESIZE_NONE, ...
     */
    public int getAutoResizeMode();

    /**
     * Whether rows or cells can be selected
     *
     * @return SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION or
     *         MULTIPLE_INTERVAL_SELECTION
     */
    public int getSelectionMode();

    /**
     * Whether columns can be moved to a different position
     */
    public boolean getReorderingAllowed();

    /**
     * Get the client's locale, which is used to compare table cell
     * strings or numbers!
     *
     * @return the client's locale, <code>null</code> not allowed!
     */
    public Locale getInterfaceLocale();

    /**
     * Rows int beiden werden per Drag&Drop vertauscht.
     *
     * @return boolean true wenn Reinfolge geändert wurde.
     */
    public boolean switchRows(int sourceIndex, int targetIndex);
}
