/*
 * One shared renderer draws every tri-state table cell by reconfiguring a single checkbox inside a
 * single panel and returning that panel. The constructor places the checkbox in a row that
 * stretches horizontally, with no spacing on any side. Each call reads the font, title, state and
 * editable flag from the cell's ATriStateValue, then applies row height, the focus border, colors
 * and the background. Because the same component is reused for all cells, each call must set every
 * property that differs between cells.
 */
package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.ATriStateCheckbox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;

import java.awt.Component;

import javax.swing.JTable;

/**
 * A tri-state check box renderer.
 */
@Internal
public class ATriStateRenderer extends ABaseRenderer {
    private final ALayoutablePanel m_panel = new ALayoutablePanel();
    private final ATriStateCheckbox m_checkBox = new ATriStateCheckbox();

    /**
     * The instance is created eagerly, and the private constructor leaves theInstance as the only
     * way to obtain it.
     */
    private static final ATriStateRenderer g_theInstance = new ATriStateRenderer();

    public static ATriStateRenderer theInstance() {
        return g_theInstance;
    }

    private ATriStateRenderer() {
        ARow row = new ARow();
        row.add(m_checkBox, AResizing.HORIZONTAL);
        m_panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }

    /**
     * Returns the renderer component.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        /**
         * Hole aktuelle Werte
         */
        ATriStateValue dataItem = (ATriStateValue) value;

        m_checkBox.setFont(dataItem.getFont());
        m_checkBox.setText(dataItem.getTitle());
        // The cell value must hold an Integer, or the cast fails.
        m_checkBox.setState((Integer) dataItem.getValue());

        /**
         * Setze Zeilenhöhe.
         */
        ATableControlManager.adjustHeight(m_checkBox, table, row);
        ATableControlManager.setBorder(m_panel, hasFocus);
        adjustColors(m_checkBox, isSelected, table, dataItem.isEditable(), row);

        if (dataItem.isEditable()) {
            // The panel background depends on both editability and selection, which keeps
            // read-only cells visibly distinct.
            m_panel.setBackground(ALookAndFeel.getEditableCellColor(isSelected));
        } else {
            m_panel.setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));
        }

        m_checkBox.setReadOnly(!dataItem.isEditable());

        ATableControlManager.adjustHeight(m_checkBox, table, row);
        ATableControlManager.setBorder(m_panel, hasFocus);
        adjustColors(m_checkBox, isSelected, table, dataItem.isEditable(), row);

        return m_panel;
    }
}
