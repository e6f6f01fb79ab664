package com.quadetro.aris.client.components.structureeditor.control.renderers;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEAttributeTextArea;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the value of an attribute column's attribute for the row's node; empty when the node has
 * no such attribute.
 */
public class ASEAttributeRender implements TableCellRenderer
{
    private final ASEAttributeTextArea m_textArea;

    public ASEAttributeRender(ASEAttributeTextArea textArea)
    {
        m_textArea = textArea;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        String text = "";
        if (value instanceof ASEStructureNode && table instanceof ASEAbstractControlTable)
        {
            ISEAttributeColumnMetaInfo columnMetaInfo = (ISEAttributeColumnMetaInfo) ((ASEAbstractControlTable) table).getMetaInfo().getColumn(
                    table.convertColumnIndexToModel(column));
            ISEAttributeNode attributeNode = ((ASEStructureNode) value).getAttribute(columnMetaInfo.getAllowedType());
            if (attributeNode != null && attributeNode.getValue() != null)
            {
                text = attributeNode.getValue();
            }
        }
        m_textArea.setText(text);
        return m_textArea;
    }
}
