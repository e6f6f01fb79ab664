/*
 * Draws a date-span cell as a combo box that shows only the value's selected span. A single
 * instance reuses one combo box for every cell, so each call clears the model and resets font,
 * border, colours and read-only state before returning it. The returned component therefore
 * reflects only the last cell rendered. Highlighting errors are printed, and the combo box is
 * still returned.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpan;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;

public class ASimDateSpanRenderer extends ABaseRenderer
{
    private final AComboBox m_comboBox = new AComboBox();

    private static final ASimDateSpanRenderer g_theInstance = new ASimDateSpanRenderer();

    public static ASimDateSpanRenderer getInstance()
    {
        return g_theInstance;
    }

    public AComboBox getComboBox()
    {
        return m_comboBox;
    }

    private ASimDateSpanRenderer()
    {
        m_comboBox.setModel(new DefaultComboBoxModel<String>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        ASimStatisticAbsoluteDateSpanValue dateSpanValue = (ASimStatisticAbsoluteDateSpanValue)value;
        // update the text
        ((DefaultComboBoxModel<String>)m_comboBox.getModel()).removeAllElements();
        ASimDateSpan dateSpan = dateSpanValue.getSelectedItem();
        if (dateSpan!=null)
        {
            ((DefaultComboBoxModel<String>)m_comboBox.getModel()).addElement(dateSpanValue.getStringFromASimDateSpan(dateSpan));
        }
        // Adjust items
        m_comboBox.setOpaque(false);
        m_comboBox.setFont(dateSpanValue.getFont());
        ATableControlManager.setBorder(m_comboBox, hasFocus);
        // Colours follow the value's own editable flag, whereas the label renderers always pass
        // true.
        adjustColors(m_comboBox, isSelected, table, dateSpanValue.isEditable(), row);
        m_comboBox.setReadOnly(false);
        try
        {
            // This also runs when no span is selected; any exception it throws is only printed.
            AHighlightHelper.highlightInRenderer(dateSpanValue.getStringFromASimDateSpan(dateSpan), dateSpanValue.getHighlighter(), m_comboBox);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
        return m_comboBox;
    }
}
