/*
 * Draws a boolean table cell as a centered check box that shows whether the cell's value is true.
 * Cells that are read-only get a light gray background and all others a white one. Selection is
 * not shown in the cell.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorCheckBoxCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * This class is used to render table cells.
 *
 */
public class ABORuleseditorCheckBoxTableCellRenderer implements IBORuleseditorTableCellRenderer {
    JCheckBox m_CheckBox;
    /**
     * Holds the last rendered value and is overwritten on every call, because one check box serves
     * all cells.
     */
    Boolean m_Checked = false;

    public ABORuleseditorCheckBoxTableCellRenderer() {
        m_CheckBox = new JCheckBox();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;
        // The cell value must be a check box value wrapping a Boolean.
        m_Checked = (Boolean) ((ABORuleseditorCheckBoxCellValue) tableTuple.getCellValue()).getValue();

        m_CheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        m_CheckBox.setSelected(m_Checked.booleanValue());

        if (tableTuple.getCellValue().isReadOnly())
            m_CheckBox.setBackground(Color.LIGHT_GRAY);
        else
            m_CheckBox.setBackground(Color.WHITE);

        return m_CheckBox;
    }

}
