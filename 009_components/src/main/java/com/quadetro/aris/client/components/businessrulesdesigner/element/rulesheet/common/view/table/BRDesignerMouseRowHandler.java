package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Mouse handler implementation to listen on row header to make synchronizatiuon between headerTable and mainTable
 */
public class BRDesignerMouseRowHandler extends MouseAdapter
{

    /**
     *  mainTable <code>JTable</code>
     */
    private JTable mTableFinishedSelection;

    /**
     * Presses are handled only when they fall on column 0 of a JTable source. The handler then
     * copies that table's row selection onto the table passed here.
     */
    public BRDesignerMouseRowHandler(JTable pMainTable)
    {
        mTableFinishedSelection = pMainTable;
    }

    @Override
    public void mousePressed(MouseEvent pMouseEvent)
    {
        // The cast is reached only when the source is a JTable, because of the short-circuit. A
        // pointer outside the table gives -1, so that press is ignored too.
        if ((!(pMouseEvent.getSource() instanceof JTable))||(getColumnAtPoint((JTable) pMouseEvent.getSource()) != 0 ))
            return;
        JTable lTable = (JTable) pMouseEvent.getSource();
        //get changing selection in valueChanged primary headerTable
        int[] lSelectedRows = lTable.getSelectedRows();
        // With no rows selected, neither table is touched.
        if (lSelectedRows.length > 0)
        {
            int lSelectFirstRow = lSelectedRows[0];
            int lSelectedLastRow = lSelectedRows[lSelectedRows.length - 1];
            // The range is widened to one contiguous block from the first to the last selected
            // row. For example, selected rows 2 and 5 become rows 2 to 5, including 3 and 4.
            lTable.setRowSelectionInterval(lSelectFirstRow, lSelectedLastRow);
            lTable.getColumnModel().getSelectionModel().setSelectionInterval(0, lTable.getColumnCount() - 1);
            // The main table must have at least lSelectedLastRow + 1 rows, or JTable throws
            // IllegalArgumentException.
            mTableFinishedSelection.setRowSelectionInterval(lSelectFirstRow, lSelectedLastRow);
            mTableFinishedSelection.getColumnModel().getSelectionModel().setSelectionInterval(0, mTableFinishedSelection.getColumnCount() - 1);
        }
    }

    /**
     * Get the mouse cursor's column position
     * @param pTable
     * @return the column at the current position of the mouse cursor
     */
    private int getColumnAtPoint(JTable pTable){
        //Sets the point to the current mouse event point
        Point loc = pTable.getMousePosition();
        // The value stays -1 when the pointer is not over the table, and callers treat that as
        // "not column 0".
        int lColumn=-1;
        if(null!=loc){    
            lColumn =pTable.columnAtPoint(loc);
        }
        return lColumn;
    }
}
