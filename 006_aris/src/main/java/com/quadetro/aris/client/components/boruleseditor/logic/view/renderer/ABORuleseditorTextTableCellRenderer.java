/*
 * Draws a text table cell through the default table renderer, placing a space in front of the
 * value. Read-only cells use the look-and-feel's non-editable color and a table header border, and
 * other cells are white.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is used to render table cells.
 */
public class ABORuleseditorTextTableCellRenderer extends DefaultTableCellRenderer
        implements IBORuleseditorTableCellRenderer {
    public ABORuleseditorTextTableCellRenderer() {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;

        // A tuple with no cell value shows an empty string; otherwise the value's toString is
        // shown after one leading space.
        Component component = super.getTableCellRendererComponent(table, tableTuple.getCellValue() == null ? "" : (" " + tableTuple.getCellValue().getValue().toString()), isSelected, hasFocus, row, column);
        if (tableTuple.getCellValue() != null && tableTuple.getCellValue().isReadOnly()) {
            // The non-editable color depends on selection, so a selected read-only cell still
            // looks selected.
            component.setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));
            ((JComponent) component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        } else {
            // Editable cells are always white, which replaces the selection background set by the
            // superclass.
            component.setBackground(Color.WHITE);
        }
        return component;
    }

}
