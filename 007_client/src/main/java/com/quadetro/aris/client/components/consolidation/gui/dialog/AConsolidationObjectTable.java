/*
 * Selection table for consolidation objects that registers a table handler on creation. Each
 * refresh variant reads the current sort column, applies a sort and then repaints.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.value.ASortOrder;

public class AConsolidationObjectTable extends ASelectionTable {

    public AConsolidationObjectTable( String p_sAttributeName, ITableHandler p_tableHandler ) {
        super( p_sAttributeName );
        registerHandler( p_tableHandler );
    }

    /**
     * Uses only the first entry of getSelectedRows(); any further selected rows are ignored.
     */
    public int getSelectedRow() {
        return getSelectedRows()[0];
    }

    public int getSelectedRowCount() {
        return getTable().getSelectedRowCount();
    }

    public void changeSelection( int p_rowIndex, int p_columnIndex, boolean p_toggle, boolean p_extend ) {
        getTable().changeSelection( p_rowIndex, p_columnIndex, p_toggle, p_extend );
    }

    public void refresh() {
        updateData();
        int sortColumn = getSortColumn();
        // A sort column of 0 or below gets an ascending alphabetical sort on column 0; a higher
        // column only reloads data, with no sort or repaint.
        if (sortColumn <= 0) {
            sort( 0, ASortOrder.SORT_ALPHA_ASCENDING );
            getTable().repaint();
        }
    }

    public void refreshAfterAdd() {
        updateData();
        int sortColumn = getSortColumn();
        // Re-applies the stored m_sortOrder: sort column 2 sorts column 2 again, and a negative
        // column sorts nothing.
        if (sortColumn > 0) {
            sort( sortColumn, m_sortOrder );
            getTable().repaint();
        } else if (sortColumn == 0) {
            sort( 0, m_sortOrder );
            getTable().repaint();
        }
    }

    public void refreshAfterRemove() {
        // Unlike the other refreshes, this one does not call updateData; with an ascending order
        // it first sorts the preceding column descending, then sorts the sort column again.
        int sortColumn = getSortColumn();
        if (sortColumn > 0) {
            if (m_sortOrder.toString().equalsIgnoreCase( "SORT_ALPHA_ASCENDING" )) {
                sort( sortColumn - 1, ASortOrder.SORT_ALPHA_DESCENDING );
            }
            getTable().repaint();
            sort( sortColumn, m_sortOrder );
            getTable().repaint();
        } else if (sortColumn == 0) {
            sort( 0, m_sortOrder );
            getTable().repaint();
        }
    }

}
