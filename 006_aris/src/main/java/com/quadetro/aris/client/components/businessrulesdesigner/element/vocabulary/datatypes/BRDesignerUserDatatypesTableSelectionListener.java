/*
 * Keeps the enum values table in step with the data types table. On each selection change, it
 * passes the selected row's column 0 value to the enum model as a data type GUID, then selects the
 * first enum row if there is one. When nothing is selected, it does nothing and leaves the enum
 * table as it was.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.quadetro.framework.gui.table.ATable;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BRDesignerUserDatatypesTableSelectionListener implements ListSelectionListener 
{
    private ATable mDatatypesTable;
    private ATable mEnumsTable;
    
    public BRDesignerUserDatatypesTableSelectionListener(ATable p_oDatatypesTable, ATable p_oEnumsTable) {
        mDatatypesTable = p_oDatatypesTable;
        mEnumsTable = p_oEnumsTable;
    }

    @Override
    public void valueChanged(ListSelectionEvent p_oEvent) 
    {   
        // This runs for every selection event, including adjusting ones, since getValueIsAdjusting
        // is not checked.
        int iSelectedRow = mDatatypesTable.getSelectedRow();
        
        if (iSelectedRow >= 0) 
        {
            BRDesignerEnumsTableModel oModel = (BRDesignerEnumsTableModel)mEnumsTable.getModel();
            oModel.updateData((String)mDatatypesTable.getValueAt(iSelectedRow, 0));
            
            // The row count is read after updateData, so it reflects the newly loaded data type.
            if (mEnumsTable.getRowCount() > 0)
            {
            	mEnumsTable.setRowSelectionInterval(0, 0);
            }
        }
    }
}
