package com.quadetro.aris.client.components.structureeditor.control.renderers;

import com.quadetro.aris.client.components.structureeditor.control.ASECellTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the satellites of the row's node in a satellite column as a small table.
 */
public class ASESatelliteRender implements TableCellRenderer
{
    private final ASECellTable m_cellTable;

    public ASESatelliteRender(ASECellTable cellTable)
    {
        m_cellTable = cellTable;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        m_cellTable.setDataForRendering((ASEStructureNode) value, row, column);
        return m_cellTable;
    }
}
