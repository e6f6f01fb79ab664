/*
 * Serves the cells of one table row for an explorer node from an array fixed at construction; the
 * node-only constructor builds a single DefaultTableCell.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableCell;

/**
 * Defaultimplementierung für den TableNodeHandler.
 */
public class DefaultTableNodeHandler
    implements ITableNodeHandler
{
    /**
     * Die Zellen der Tabellenzeile.
     */
    private final ITableCell[] m_cells;

    public DefaultTableNodeHandler(AExplorerNode node)
    {
        // With this constructor, index 0 is the only valid cell index.
        this(new ITableCell []{ new DefaultTableCell(node) });
    }

    public DefaultTableNodeHandler(ITableCell[] cells) 
    {
        m_cells = cells;
    }

    public ITableCell getTableCell(int index)
    {
        // There is no bounds check, so an index outside the cells array throws
        // ArrayIndexOutOfBoundsException.
        return m_cells[index];
    }
}
