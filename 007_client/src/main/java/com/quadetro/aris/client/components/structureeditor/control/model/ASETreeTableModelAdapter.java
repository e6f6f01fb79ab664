package com.quadetro.aris.client.components.structureeditor.control.model;

import com.quadetro.framework.gui.table.ATreeTableModelAdapter;
import com.quadetro.framework.gui.table.ITreeTableModel;

import javax.swing.JTree;

/**
 * The rows of the structure editor's table: the rows the tree shows at the moment.
 */
@SuppressWarnings("serial")
public class ASETreeTableModelAdapter extends ATreeTableModelAdapter
{
    private int m_rows;

    public ASETreeTableModelAdapter(ITreeTableModel treeTableModel, JTree tree)
    {
        super(treeTableModel, tree);
        m_rows = tree.getRowCount();
    }

    /**
     * Rows added or removed at the end, the others updated: the table keeps its selected row, which
     * the editor's insertions read after the tree is reloaded and expanded again.
     */
    @Override
    public void fireTableDataChanged()
    {
        int rows = getRowCount();
        if (rows > m_rows)
            fireTableRowsInserted(m_rows, rows - 1);
        else if (rows < m_rows)
            fireTableRowsDeleted(rows, m_rows - 1);
        m_rows = rows;
        if (rows > 0)
            fireTableRowsUpdated(0, rows - 1);
    }
}
