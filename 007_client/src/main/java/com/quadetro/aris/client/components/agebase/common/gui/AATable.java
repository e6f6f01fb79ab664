/*
 * Table that renders each cell with the table's own enabled flag and gives each label-based cell a
 * tooltip equal to its text.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Table widget with defaults
 */
public class AATable extends ATable {

    public AATable() {
        super();
    }

    /**
     * See super classes constructors
     */
    public AATable(
            final TableModel tableModel) {
        super(tableModel);
    }

    @Override
    public Component prepareRenderer(final TableCellRenderer renderer, final int rowIdx, final int column) {
        // Runs after the superclass has prepared the renderer, so the enabled flag and tooltip set
        // here replace whatever the renderer set for this cell.
        final Component component = super.prepareRenderer(renderer, rowIdx, column);
        component.setEnabled(this.isEnabled());
        if (component instanceof JLabel) {
            JLabel label = (JLabel) component;
            label.setToolTipText(label.getText());
        }
        return component;
    }
}
