package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

import java.awt.Point;

/**
 * Interface to a dialog table element.
 * No actual tabular feature. Only treated as a compound dialog function.
 * The dialog element must have been defined directly when implementing the
 * declarative interface using the method {@link IDialogTemplate#Table(int, int, int, int, String[], int[], String[], String, int)}.
 * otherwise a call to {@link IUserDialog#getDialogElement} might
 * not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="Table")
public interface IDialogTable extends IDialogElement, IDialogMultiSelectElement
{
    /**
     * Add a new empty row to the table. The new row will automatically
     * be selected.
     */
    public void addRow();

    /**
     * Delete a row at the given index from the table.
     * @param rowIndex the index (0-based) of the row to be deleted
     */
    public void deleteRow(int rowIndex);


    /**
     * Returns the index of the cell that is selected.
     * @return a Point which identifies the cell (x=column, y=row).
     */
    public Point getSelectedCellIndex();

    /**
     * Select a cell.
     * @param row the row index.
     * @param column the column index.
     */
    public void setSelectedCellIndex(int row, int column);

    /**
     * Returns a 2-dimensional String array with the content of the table.
     * Please note that the size of the resulting array may be different
     * from the size of the table (depending of the user made changes to the
     * table).
     * @return 2-dim String array representing the table data
     */
    public String[][] getItems ();

    /**
     * Refill the contents of this table from an array. This is intended to
     * be used in a dialog handler function that initially fills the table
     * and adds and/or replaces contents as a result of other dialog element
     * interactions.
     * @param newItems the new table rows
     * @return true if OK
     */
    public boolean setItems(String[][] newItems);

}
