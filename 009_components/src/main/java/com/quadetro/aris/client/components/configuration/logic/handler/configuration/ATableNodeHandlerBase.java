/*
 * Holds the cells of one table row and fills them lazily from the subclass's getTableCells the
 * first time the row is read.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;

import java.util.ArrayList;

public abstract class ATableNodeHandlerBase implements IConfigurationTableConstants, ITableNodeHandler {

    /**
     * Row cells in column order; a null or empty list means the row is not loaded yet.
     */
    private ArrayList m_cells;

    public ATableNodeHandlerBase() {
        this(new ArrayList());
    }

    public ATableNodeHandlerBase(ArrayList cells) {
        m_cells = cells;
    }

    protected abstract ArrayList getTableCells();

    /**
     * Cells added here before the first read make the list non-empty, and then getTableCells is
     * never called.
     */
    protected void addTableCell(ITableCell cell) {
        m_cells.add(cell);
    }

    public ITableCell getTableCell(int columnID) {
        // Column ids outside the row return null instead of throwing.
        if (columnID < 0 || columnID >= getTableRow().size()) {
            return null;
        }
        return (ITableCell) getTableRow().get(columnID);
    }

    protected ArrayList getTableRow() {
        // An empty list counts as not loaded, so a subclass that returns no cells is asked again
        // on every read.
        if (null == m_cells || 0 == m_cells.size()) {
            m_cells = getTableCells();
        }

        return m_cells;
    }

}
