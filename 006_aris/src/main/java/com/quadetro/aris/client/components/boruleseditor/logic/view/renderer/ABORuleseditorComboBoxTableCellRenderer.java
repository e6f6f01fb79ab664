/*
 * Draws a combo box table cell as the text of its String value, using the default table renderer.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorComboBoxCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is used to render table cells.
 */
public class ABORuleseditorComboBoxTableCellRenderer extends DefaultTableCellRenderer
        implements IBORuleseditorTableCellRenderer {
    public ABORuleseditorComboBoxTableCellRenderer() {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;

        // The cell value must hold a String, which the default renderer displays as the label
        // text.
        Component component = super.getTableCellRendererComponent(table, (String) ((ABORuleseditorComboBoxCellValue) tableTuple.getCellValue()).getValue(), isSelected, hasFocus, row, column);
        // Read-only cells become light gray and the rest white, and this replaces the selection
        // background set by the superclass.
        if (tableTuple.getCellValue().isReadOnly())
            component.setBackground(Color.LIGHT_GRAY);
        else
            component.setBackground(Color.WHITE);

        return component;
    }

}
