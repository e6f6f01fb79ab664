package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.value.ASortOrder;

/**
 * Selection table that registers its handler when it is built.
 */
public class AConsolidationObjectTable extends ASelectionTable
{
    /**
    * Constructor for AConsolidationObjectTable.
    * 
    * @param name
    * @param handler
    */
    public AConsolidationObjectTable( String name, ITableHandler handler )
    {
        super( name );
        registerHandler( handler );
    }

    /**
     * Only single selection is used.
     * 
     * @return the first selected index
     */
    public int getSelectedRow()
    {
        // Assumes at least one row is selected; check getSelectedRowCount first.
        return getSelectedRows()[0];
    }

    /**
     * Only single selection is used.
     * 
     * @return the number of selected rows
     */
    public int getSelectedRowCount()
    {
        return getTable().getSelectedRowCount();
    }

    public void changeSelection( int rowIndex, int columnIndex, boolean toggle, boolean extend )
    {
        getTable().changeSelection( rowIndex, columnIndex, toggle, extend );
    }

    /**
    * Updates the data and sorts by the first column if no sort column is set.
    */
    public void refresh()
    {
        updateData();
        // A negative sort column means none is set. In that case the table falls back to ascending
        // alphabetical order on column 0; otherwise the user's sort is kept.
        if (getSortColumn() < 0)
        {
            sort( 0, ASortOrder.SORT_ALPHA_ASCENDING );
            getTable().repaint();
        }
    }

}
