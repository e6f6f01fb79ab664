/*
 * Draws a color table cell as an opaque label filled with the cell's Color. When the renderer is
 * bordered, the label also gets a matte frame in the table's selection or background color, so the
 * swatch looks inset from the cell edges.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorColorCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

/**
  *
  * This class is used to render table cells.
  */
public class ABORuleseditorColorTableCellRenderer implements IBORuleseditorTableCellRenderer {
    JLabel m_Label;
    /**
     * Built lazily on the first unselected render and then reused for every later cell.
     */
    Border m_UnselectedBorder = null;
    Border m_SelectedBorder = null;
    /**
     * When false no border is ever set, so the swatch fills the whole cell.
     */
    boolean m_IsBordered = true;

    public ABORuleseditorColorTableCellRenderer(boolean a_IsBordered) {
        m_Label = new JLabel();
        m_IsBordered = a_IsBordered;
        m_Label.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Color color = (Color) ((ABORuleseditorColorCellValue) ((ABORuleseditorTableTuple) value).getCellValue()).getValue();
        m_Label.setBackground(color);

        if (m_IsBordered) {
            if (isSelected) {
                if (m_SelectedBorder == null) {
                    // Matte border 2 pixels top and bottom and 5 pixels left and right; the
                    // selection color is read only once, when the border is first built.
                    m_SelectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
                }
                m_Label.setBorder(m_SelectedBorder);
            } else {
                if (m_UnselectedBorder == null) {
                    m_UnselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
                }
                m_Label.setBorder(m_UnselectedBorder);
            }
        }
        return m_Label;
    }

}
