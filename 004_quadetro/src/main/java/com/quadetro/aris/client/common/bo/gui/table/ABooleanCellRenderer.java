/*
 * Renders and edits a cell's boolean values as a row of check boxes. The base class asks
 * createComponent for one box per value, each seeded from the cell, and getCellEditorValue reads
 * them back as a Boolean array in the same order.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class ABooleanCellRenderer extends ACustomCellRenderer {

    public ABooleanCellRenderer(ACellNode cell) {
        super(cell);
    }

    private static JCheckBox getEditorComponent(Component component) {
        // The cast holds because createComponent only ever builds JCheckBox instances for this
        // renderer's container.
        return (JCheckBox)component;
    }

    protected JComponent createComponent(int selection, int alignment) {
        JCheckBox compontent = new JCheckBox();
        compontent.setSelected(getCell().getBooleanValue(selection));
        compontent.setHorizontalAlignment(alignment);
        compontent.setBorderPainted(true);
        return compontent;
    }

    protected Object getCellEditorValue(Component[] components) {

        // One entry per component, so index i matches value i of the cell.
        Boolean[] ret = new Boolean[components.length];

        for (int i = 0; i < components.length; i++) {
            ret[i] = getEditorValue(components[i]);
        }

        return ret;
    }

    private static Boolean getEditorValue(Component comp) {

        return getEditorComponent(comp).isSelected() ? Boolean.TRUE : Boolean.FALSE;
    }
}
