package com.quadetro.aris.client.components.structureeditor.control.model;

import com.quadetro.framework.gui.table.ATreeTableModelAdapter;
import com.quadetro.framework.gui.table.ITreeTableModel;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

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
     * the editor's insertions read after the tree is reloaded and expanded again. Rows fewer than
     * before are told once the events on hand have run: a reload collapses the tree until it is
     * expanded again, and rows told removed meanwhile would clear the selected row.
     */
    @Override
    public void fireTableDataChanged()
    {
        int rows = getRowCount();
        if (rows > m_rows)
            fireTableRowsInserted(m_rows, rows - 1);
        if (rows < m_rows)
            SwingUtilities.invokeLater(this::fireTableRowsRemoved);
        else
            m_rows = rows;
        if (rows > 0)
            fireTableRowsUpdated(0, rows - 1);
    }

    private void fireTableRowsRemoved()
    {
        int rows = getRowCount();
        if (rows < m_rows)
        {
            fireTableRowsDeleted(rows, m_rows - 1);
            m_rows = rows;
        }
    }
}
