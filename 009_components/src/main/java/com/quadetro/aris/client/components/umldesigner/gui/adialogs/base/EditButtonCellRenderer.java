/*
 * Abstract table cell renderer in the same text-and-browse-button style. The subclass builds the
 * component for a value, and this class then applies the table's selection colours and a focus
 * border.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public abstract class EditButtonCellRenderer extends APanel implements TableCellRenderer {

    protected ATextBrowseButton m_textfield = new ATextBrowseButton("");

    public EditButtonCellRenderer() {
    }

    /**
     * Final, so every subclass gets the same colour and border handling. The focused border is a
     * 1-pixel line in the focus colour plus empty insets of 0,2,0,0, which gives 1,3,1,1. That
     * equals the unfocused empty border, so the content does not shift when focus moves.
     */
    public final Component getTableCellRendererComponent(JTable table,
                                                         Object value,
                                                         boolean isSelected,
                                                         boolean hasFocus,
                                                         int r,
                                                         int c) {
        JComponent comp = setValues(value);
        
        if (isSelected) {
            comp.setForeground(table.getSelectionForeground());
            comp.setBackground(table.getSelectionBackground());
        } else {
            comp.setForeground(table.getForeground());
            comp.setBackground(table.getBackground());
        }

        if (hasFocus) {
            comp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(ALookAndFeel.getFocusColor()),
                                                                     BorderFactory.createEmptyBorder(0, 2, 0, 0)));
        } else {
            comp.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 1));
        }

        return comp;
    }

    /**
     * Colours and border are set on the returned component each time a cell is rendered.
     */
    protected abstract JComponent setValues(Object value);
}
