/*
 * Provides a list cell value for the mapping table that keeps its own selected index and gives its
 * item strings and icon map to the renderer from ATableMappingRenderer.getInstance(). The
 * selection starts at 0 and lives only in this object, not in the base list value.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.renderer.ATableMappingRenderer;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.util.HashMap;

import javax.swing.table.TableCellRenderer;

public class ATableMappingValue extends AListValue {

    private String[] mComboBoxItems;
    private HashMap mObjectIconMap;
    private int mCurSelection = 0;

    public ATableMappingValue(String[] comboBoxItems, HashMap objectIconMap, Object callback) {
        super(comboBoxItems);
        mComboBoxItems = comboBoxItems;
        mObjectIconMap = objectIconMap;

        m_renderer = ATableMappingRenderer.getInstance();
        ((ATableMappingRenderer) m_renderer).setItems(mComboBoxItems);
        ((ATableMappingRenderer) m_renderer).setIcons(mObjectIconMap);

    }

    public TableCellRenderer getCellRenderer() {
        // Fetches the renderer again if none is set; a renderer obtained here receives no items or
        // icons from this value.
        if (m_renderer == null) {
            m_renderer = ATableMappingRenderer.getInstance();
        }

        return m_renderer;
    }

    @Override
    public int getSelectedIndex() {
        return mCurSelection;
    }

    @Override
    public void setSelectedIndex(int index) {
        mCurSelection = index;
    }

}
