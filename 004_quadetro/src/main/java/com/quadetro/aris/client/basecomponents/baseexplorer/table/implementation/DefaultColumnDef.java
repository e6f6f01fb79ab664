package com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;

/**
 * Simple default Implementation of IColumnDef
 */
public class DefaultColumnDef
        implements IColumnDef {
    /**
     * The display name of the column.
     */
    private String m_sColumnName;

    /**
     * The column width.
     */
    private double m_dColumnWidth = 1;

    /**
     * <code>true</code> if sort ascending, <code>false</code> if descending.
     */
    private boolean m_bSortedAscending = true;

    /**
     * Creates a new column definition.
     *
     * @param sColumnName The column name.
     */
    public DefaultColumnDef(final String sColumnName) {
        // The width keeps its default of 1.
        m_sColumnName = sColumnName;
    }

    /**
     * Creates a new column definition.
     *
     * @param sColumnName  The name of the column.
     * @param dColumnWidth The width of the column.
     */
    public DefaultColumnDef(final String sColumnName, double dColumnWidth) {
        m_sColumnName = sColumnName;
        m_dColumnWidth = dColumnWidth;
    }

    /**
     * May always be resized.
     */
    public boolean canResize() {
        // Every column of this type can be resized.
        return true;
    }

    /**
     * May always be sorted.
     */
    public boolean canSort() {
        // Every column of this type can be sorted.
        return true;
    }

    /**
     * Gets column name.
     *
     * @return The name of the column.
     */
    public String getColumnName() {
        return m_sColumnName;
    }

    /**
     * Gets the column width.
     *
     * @return The width.
     */
    public double getColumnWidth() {
        return m_dColumnWidth;
    }

    /**
     * Determines if the column is sorted ascending.
     *
     * @return <code>true</code> if sort ascending, <code>false</code> if
     *         descending.
     */
    public boolean isSortedAscending() {
        return m_bSortedAscending;
    }

    /**
     * Sets a new column width.
     *
     * @param dWidth The new column width.
     */
    public void setColumnWidth(double dWidth) {
        m_dColumnWidth = dWidth;
    }

    /**
     * Sets the new column sort order.
     *
     * @param bAsc <code>true</code> if ascending, <code>false</code>
     *             descending.
     */
    public void setSortedAscending(boolean bAsc) {
        m_bSortedAscending = bAsc;
    }

    /**
     * @return the persistence key of this explorer column def.
     */
    public String getPersistenceKey() {
        // The key is the display name, so renaming a column changes its key, and columns with
        // equal names share one key.
        return getColumnName();
    }
}
