package com.quadetro.aris.client.components.structureeditor.control.renderers;

import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTree;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a node of the tree column with its symbol icon and name on the transparent background
 * that lets the colour code show through. In a flow, whose rows are not indented, the label spans
 * the whole tree column.
 */
@SuppressWarnings("serial")
public class ASESymbolNodeRenderer extends DefaultTreeCellRenderer
{
    private final TableColumn m_column;
    private final ASETreeTableMetaInfoType m_modelType;

    public ASESymbolNodeRenderer(TableColumn column, ASETreeTableMetaInfoType modelType)
    {
        m_column = column;
        m_modelType = modelType;
        setOpaque(false);
        setBackgroundNonSelectionColor(null);
        setBackgroundSelectionColor(null);
        setBorderSelectionColor(null);
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus)
    {
        super.getTreeCellRendererComponent(tree, value, false, expanded, leaf, row, false);
        if (value instanceof ASEStructureNode)
        {
            setIcon(((ASEStructureNode) value).getIcon());
            setText(((ASEStructureNode) value).getName());
        }
        return this;
    }

    @Override
    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        if (m_modelType == ASETreeTableMetaInfoType.FLOW)
        {
            size.width = Math.max(size.width, m_column.getWidth());
        }
        return size;
    }
}
