/*
 * Table cell editor for attribute columns that edits through one shared text area. For each edit
 * it finds the column's attribute meta info, reads the matching attribute of the row's structure
 * node into the text area and returns the text area. The edited value is the text area's current
 * text.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEAttributeTextArea;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ASEAttributeEditor extends AbstractCellEditor implements TableCellEditor{

    private ASEAttributeTextArea m_textArea;

    public ASEAttributeEditor(ASEAttributeTextArea editorComponent) {
        m_textArea = editorComponent;
    }

    public Component getTableCellEditorComponent(JTable table, Object object, boolean selected, int row, int column) {
        // The row is stored in the text area's field before anything else, because the same text
        // area is reused for every row.
        m_textArea.m_row = row;

        ASEStructureNode structureNode = (ASEStructureNode) object;
        ASEAbstractControlTable treeTable = (ASEAbstractControlTable) table;
        // The cell value must be an ASEStructureNode, the table must be an
        // ASEAbstractControlTable, and the column must be an attribute column. The view index is
        // converted to the model index first.
        ISEAttributeColumnMetaInfo attribDef = (ISEAttributeColumnMetaInfo) treeTable.getMetaInfo().getColumn(table.convertColumnIndexToModel(column));
        ISEAttributeNode attributeNode = structureNode.getAttribute(attribDef.getAllowedType());

        // A node without this attribute shows an empty field rather than the text left over from
        // the previous row.
        if (attributeNode != null)
            m_textArea.setText(attributeNode.getValue());
        else
            m_textArea.setText("");
        return m_textArea;
    }

    /**
     * Returns the raw text, which may be empty. This editor does not convert or check it.
     */
    public Object getCellEditorValue() {
        return m_textArea.getText();
    }

}
