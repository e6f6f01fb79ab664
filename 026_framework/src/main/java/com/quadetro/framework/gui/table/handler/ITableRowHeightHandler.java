package com.quadetro.framework.gui.table.handler;

/**
 * Interface for retrieving the row height of a table.
 */
public interface ITableRowHeightHandler {
    /**
     * Clear the row height from a record.
     */
    public void clearExplizitRowHeight(int row);

    /**
     * Set the row height of a record.
     */
    public void setExplizitRowHeight(int row, int height);

    /**
     * Returns the row height of a record.
     */
    public Integer getExplizitRowHeight(int row);
}
