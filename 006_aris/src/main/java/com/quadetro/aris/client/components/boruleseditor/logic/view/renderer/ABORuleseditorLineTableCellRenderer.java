/*
 * Draws a line-style table cell as a centered icon chosen by the style name stored in the cell.
 * Foreground and background follow the table's selection colors. A name with no matching image is
 * shown as text followed by a localized error message.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorLineCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * This class is used to render table cells.
 *
 */
public class ABORuleseditorLineTableCellRenderer implements IBORuleseditorTableCellRenderer {
    JLabel m_Label;
    Border m_UnselectedBorder = null;
    Border m_SelectedBorder = null;
    /**
     * Stored from the constructor, but the render method never reads it, so no border is applied
     * either way.
     */
    boolean m_IsBordered = true;

    public ABORuleseditorLineTableCellRenderer(boolean a_IsBordered) {
        m_Label = new JLabel();
        m_IsBordered = a_IsBordered;
        m_Label.setOpaque(true);
        m_Label.setHorizontalAlignment(SwingConstants.CENTER);
        m_Label.setVerticalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;
        // The cell value must be a line cell value holding a String style name.
        String szType = (String) ((ABORuleseditorLineCellValue) tableTuple.getCellValue()).getValue();
        if (isSelected) {
            m_Label.setBackground(table.getSelectionBackground());
            m_Label.setForeground(table.getSelectionForeground());
        } else {
            m_Label.setBackground(table.getBackground());
            m_Label.setForeground(table.getForeground());
        }

        // The name-to-icon map is rebuilt and each image reloaded on every render; files are found
        // as "images/<name>.gif" relative to this class.
        Hashtable<String, Object> ht_ImageLib = new Hashtable<String, Object>();
        String tmp;
        for (String tmpElem : new String[]{"Dot", "Dash", "DotDash", "Solid"}) {
            tmp = tmpElem;
            ht_ImageLib.put(tmp, createImageIcon(tmp + ".gif"));
        }
        ImageIcon ii = (ImageIcon) ht_ImageLib.get(szType);
        m_Label.setIcon(ii);
        // An unknown name, for example "Wave", finds no icon, so the label shows "Wave" followed
        // by the bundle's error text.
        if (ii == null) {
            m_Label.setText(szType + ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorLineTableCellRenderer.TextError.ErrorGettingImage.STR"));
        } else {
            // the label is shared between cells, so clear a previous error text
            m_Label.setText("");
        }
        return m_Label;
    }

    protected ImageIcon createImageIcon(String path) {
        return new ImageIcon(getClass().getResource("images/" + path));
    }

}
