/*
 * Returns the same blank opaque label for every cell, whatever its value, selection or focus. The
 * cell is drawn as a plain block in the label's default background with no text, icon or border.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

/**
 * This class is used to render table cells.
 */
public class ABORuleseditorDisableTableCellRenderer implements IBORuleseditorTableCellRenderer {
    JLabel m_Label;
    Border m_UnselectedBorder = null;
    Border m_SelectedBorder = null;
    boolean m_IsBordered = true;

    public ABORuleseditorDisableTableCellRenderer() {
        m_Label = new JLabel();
        m_IsBordered = false;
        m_Label.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        return m_Label;
    }

}
