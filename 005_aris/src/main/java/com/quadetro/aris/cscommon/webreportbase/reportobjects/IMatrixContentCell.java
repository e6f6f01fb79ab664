package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Cell in the content area of a matrix.
 */
@Arishelp
public interface IMatrixContentCell
{
    /**
     * Returns the connections of a given cell.
     */
    public IMatrixCxnDef[] getCxns();

    // Modeling relevant functions
    /**
     * Returns the header item used to represent this content cell's row.
     */
    public IMatrixHeaderCell getRowHeader();

    /**
     * Returns the header item used to represent this content cell's column.
     */
    public IMatrixHeaderCell getColumnHeader();

    /**
     * Deletes the specified connection.
     */
    public void deleteCxn(IMatrixCxnDef cxn);
}
