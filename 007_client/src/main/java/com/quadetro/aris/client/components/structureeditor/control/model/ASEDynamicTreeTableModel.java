package com.quadetro.aris.client.components.structureeditor.control.model;

import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.framework.gui.table.ITreeTableModel;

import javax.swing.JTable;
import javax.swing.tree.DefaultTreeModel;

/**
 * Tree of structure nodes with one column per column of the smart design: the tree column first,
 * then satellite columns (shown as a table per cell) and attribute columns (shown as text). Every
 * cell's value is the row's structure node.
 */
@SuppressWarnings("serial")
public class ASEDynamicTreeTableModel extends DefaultTreeModel implements ITreeTableModel
{
    private final ISETreeTableMetaInfo m_metaInfo;

    public ASEDynamicTreeTableModel(ASEStructureNode superRoot, ISETreeTableMetaInfo metaInfo)
    {
        super(superRoot);
        m_metaInfo = metaInfo;
    }

    public ISETreeTableMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    public int getColumnCount()
    {
        return m_metaInfo.getNumberOfColumns();
    }

    public String getColumnName(int column)
    {
        return m_metaInfo.getColumn(column).getColumnName();
    }

    public Class getColumnClass(int column)
    {
        if (column == 0)
        {
            return ITreeTableModel.class;
        }
        return (m_metaInfo.getColumn(column) instanceof ISEAttributeColumnMetaInfo) ? String.class : JTable.class;
    }

    public Object getValueAt(Object node, int column)
    {
        return node;
    }

    /**
     * The tree column is editable for every node with an object. A satellite column is editable
     * when the node's object type may have satellites in it, an attribute column when the attribute
     * is allowed for it.
     */
    public boolean isCellEditable(Object node, int column)
    {
        if (!(node instanceof ASEStructureNode) || ((ASEStructureNode) node).getInternalTreeNode() == null)
        {
            return false;
        }
        if (column == 0)
        {
            return true;
        }
        ISEColumnMetaInfo columnMetaInfo = m_metaInfo.getColumn(column);
        if (columnMetaInfo instanceof ISEAttributeColumnMetaInfo)
        {
            return ((ISEAttributeColumnMetaInfo) columnMetaInfo).isTargetObjectAllowed(((ASEStructureNode) node).getInternalTreeNode().getMetaInfo());
        }
        return columnMetaInfo instanceof ISEObjectColumnMetaInfo
                && ((ISEObjectColumnMetaInfo) columnMetaInfo).getAllowedSatelliteItem(((ASEStructureNode) node).getInternalTreeNode().getMetaInfo(), 0) != null;
    }

    /**
     * Changes go through the table's commands, not through the model.
     */
    public void setValueAt(Object value, Object node, int column)
    {
    }
}
