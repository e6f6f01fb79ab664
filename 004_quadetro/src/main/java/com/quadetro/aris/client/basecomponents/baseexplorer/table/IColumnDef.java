package com.quadetro.aris.client.basecomponents.baseexplorer.table;

/**
 * Definition of a table column. Containing:
 * <ul>
 *   <li>Column name
 *   <li>Column width
 * </ul>
 */
public interface IColumnDef {


    /**
     * Gets the name of the column
     * @return the columns name
     */
    String getColumnName();

    /**
     * Gets the width of the column
     * @return The width, to use in table.
     */
    double getColumnWidth();

    /**
     * Set the column width
     * @param d the column width
     */
    void setColumnWidth(double d);

    /**
     * Tells us if the column is resizable
     * @return <code>true</code> if you can resize, <code>false</code> otherwise
     */
    boolean canResize();

    /**
     * Tells us if the table can be allowed to be sorted on this column.
     * @return true if allowed, else false.
     */
    boolean canSort();

    /**
     * Tells you if the table is sorted ascending on this column.
     * @return true if table is sorted ascending on this column else false.
     */
    boolean isSortedAscending();

    /**
     * Sort ascending.
     * @param bAsc if true, sort ascending, else descending.
     */
    void setSortedAscending(boolean bAsc);


}
