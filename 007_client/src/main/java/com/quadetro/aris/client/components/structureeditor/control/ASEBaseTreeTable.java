package com.quadetro.aris.client.components.structureeditor.control;

import javax.swing.JTable;
import javax.swing.SizeSequence;

/**
 * The table the structure editor's tree table is built on. Unlike JTable it lets its row heights
 * be replaced as a whole.
 */
@SuppressWarnings("serial")
public class ASEBaseTreeTable extends JTable
{
    /**
     * Takes the row heights from the sequence; rows whose size in it is 0 get the table's default
     * row height.
     */
    public void setRowModel(SizeSequence rowModel)
    {
        // setting the uniform height drops all row specific heights
        setRowHeight(getRowHeight());
        int rows = Math.min(getRowCount(), rowModel.getSizes().length);
        for (int row = 0; row < rows; row++)
        {
            if (rowModel.getSize(row) > 0)
            {
                setRowHeight(row, rowModel.getSize(row));
            }
        }
    }
}
