/*
 * Cell editor that embeds a nested cell table as the editor for a row's cell. The nested table is
 * loaded with the node, row and column. Stopping this editor first stops any edit that is running
 * inside the nested table.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.control.ASECellTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ASECellTableEditor extends AbstractCellEditor implements TableCellEditor {

    private ASECellTable m_cellTable;

    public ASECellTableEditor(ASECellTable cellTable) {
        m_cellTable = cellTable;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        ASEStructureNode node = (ASEStructureNode) value;
        m_cellTable.setDataForRendering(node, row, column);
        // More than five rows are wrapped in a scroll pane, so six rows scroll, while five or
        // fewer are shown directly.
        if (m_cellTable.getRowCount() > 5)
            return new AScrollPane(m_cellTable);
        else
            return m_cellTable;
    }

    @Override
    public boolean stopCellEditing() {
        if (m_cellTable.getCellEditor() != null)
            m_cellTable.getCellEditor().stopCellEditing();
        return super.stopCellEditing();
    }

    public Object getCellEditorValue() {
        // Always null, because edits are made inside the nested table and are not passed back as a
        // value of this cell.
        return null;
    }

}
