package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Boolean cell renderer for ATableControl objects, showing the value as a
 * checkbox.
 */

@Internal
public class ABooleanRenderer extends ABaseRenderer {
    // the checkbox (ACheckBox) used for displaying the value:
    private final ACheckBox m_checkBox;
    // panel for layout purposes - it shall mimic a table cell like
    // ALabel does.
    private final ALayoutablePanel m_panel;

    // the singleton:
    private static final ABooleanRenderer g_theRenderer = new ABooleanRenderer();

    /**
     * constructs a new renderer object.
     */
    private ABooleanRenderer() {
        // A single checkbox and panel are reused for every cell, so each render call must set
        // every property it depends on.
        super();
        m_checkBox = new ACheckBox();
        m_panel = new ALayoutablePanel();

        // layout management: a single checkbox shown in a row.
        ARow row = new ARow();
        row.add(m_checkBox, AResizing.HORIZONTAL);

        // ASpace.NONE on all four sides leaves no gap between the cell edge and the checkbox row.
        m_panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }

    /**
     * @return The singleton
     */
    public static ABooleanRenderer theInstance() {
        return g_theRenderer;
    }

    /**
     * Configures the shared checkbox for the given value and returns the
     * panel containing it.
     */
    @Override
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
        ABooleanValue theValue = (ABooleanValue) value;
        m_checkBox.setFont(theValue.getFont());
        m_checkBox.setText(theValue.getTitle());
        // The value must hold a non-null Boolean; a null would throw NullPointerException when
        // unboxed for setSelected.
        Boolean bValue = (Boolean) theValue.getValue();
        m_checkBox.setSelected(bValue);

        ATableControlManager.adjustHeight(m_checkBox, table, row);

        adjustColors(m_checkBox, isSelected, table, theValue.isEditable(), row);
        ATableControlManager.setBorder(m_panel, hasFocus);

        // The panel is returned rather than the checkbox, so the focus border is set on the panel.
        return m_panel;
    }
}
