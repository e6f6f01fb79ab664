/*
 * Shows and edits string cells in plain JTextFields, reading edited values straight back from
 * those components.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AStringCellRenderer extends ACustomCellRenderer {

    public AStringCellRenderer(ACellNode cell) {
        super(cell);
    }

    private static JTextField getEditorComponent(Component comp) {
        return (JTextField) comp;
    }

    protected JComponent createComponent(int valueIndex, int alignment) {
        JTextField comp = new JTextField();
        comp.setText(getCell().getStringValue(valueIndex));
        // Uses the alignment passed in, which defaults to LEFT through getDefaultAlignment.
        comp.setHorizontalAlignment(alignment);
        return comp;
    }

    protected Object getCellEditorValue(Component[] editorComponents) {
        String[] values = new String[editorComponents.length];
        for (int i = 0; i < editorComponents.length; ++i) {
            // Each component must be a JTextField, or the cast fails.
            values[i] = getEditorComponent(editorComponents[i]).getText();
        }
        return values;
    }

    protected int getDefaultAlignment() {
        return SwingConstants.LEFT;
    }
}
