/*
 * Renders explorer nodes in table cells, taking each cell's text and icon from the node's table
 * node handler for the given column and its foreground color from the node renderer.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerRendererHelper;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.plaf.ATableEntryUI;

import java.awt.Component;

import javax.swing.JTable;

public class AExplorerTableRenderer extends ATableCellRenderer {

    public AExplorerTableRenderer() {
        setUI(new ATableEntryUI());
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Null cell values return null instead of this renderer; any other value must be an
        // AExplorerNode, or the cast throws ClassCastException.
        if (value == null) {
            return null;
        }
        AExplorerNode node = (AExplorerNode) value;

        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        ITableCell tc = node.getTableNodeHandler().getTableCell(column);
        // Without a table cell for this column, only the superclass configuration applies, so
        // text, icon and foreground are not taken from the node.
        if (tc == null)
            return this;

        setText(tc.getText());
        AExplorerRendererHelper.setIcons(this, tc.getIcon(), node);

        setForeground(node.getNodeRenderer().getForegroundColor());
        return this;
    }

}
