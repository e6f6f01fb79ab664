/*
 * Wraps a layout row as a configuration bar row; the row is fixed at construction and handed back
 * unchanged by getRow.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.framework.gui.layout.ARow;

public class AConfigurationBarRow implements IConfigurationBarRow
{

    /**
     * instance fields
     */
    protected final ARow m_row;

    /**
     *	constructor
     */
    public AConfigurationBarRow(final ARow row)
    {
        m_row = row;
    }

    /**
     *	return row
     */
    public ARow getRow()
    {
        return m_row;
    }

    public int compareTo(final Object o)
    {
        // Returns 0 for any argument, null included, so all rows compare as equal.
        return 0;
    }

}
