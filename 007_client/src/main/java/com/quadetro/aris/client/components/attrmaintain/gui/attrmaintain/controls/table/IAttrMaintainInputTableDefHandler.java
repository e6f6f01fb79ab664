package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.ITableValue;

/**
 * Interface for all steps that provide a table definition
 * 
 */
interface IAttrMaintainInputTableDefHandler
{
    /**
     * Fixed identifier of the maintenance table. The NON-NLS marker keeps it out of translation.
     */
    public final static String TABLE_ID = "AttributesMaintenanceTable"; //$NON-NLS-1$
    /** Column index for the name column */
    public final static int COL_NAME = 0;
    /** Column index for the value column */
    public final static int COL_VALUE = 1;
    
    /**
     * Provides the table values.
     * @return    the table values
     */
    public ITableValue[][] getTableValue();
    /**
     * Provides the column header.
     * @return    the column header
     */
    public IColumnHeader[] getColumnHeader();
}
