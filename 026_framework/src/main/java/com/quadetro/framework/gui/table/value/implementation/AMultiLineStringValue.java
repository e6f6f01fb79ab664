/*
 * Stores a String as a multi-line cell value, using the multi-line editor and the inherited
 * multi-line renderer. The row height is measured through the renderer only when the text is
 * non-empty.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.AMultiLineEditor;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class AMultiLineStringValue extends AMultiLineValue {

    private String m_value;

    public AMultiLineStringValue(String i_value) {
        this(i_value, null);
    }

    public AMultiLineStringValue(String i_value, Icon i_icon) {
        setValue(i_value);
        // Marked resizable here; AStringValue turns this off again after calling this constructor.
        setResizable(true);
    }

    public void setValue(Object i_value) {
        m_value = (String) i_value;
    }

    public Object getValue() {
        return m_value;
    }

    @Override
    public String getStringValue() {
        return (String) getValue();
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Returns the stored reference directly, so a null value gives null instead of an empty
        // string.
        return m_value;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            // Standard-Editor ist der MultiLine-Editor
            m_editor = new AMultiLineEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public int getPreferedRowHeight(JTable i_table, int i_row, int i_col) {
        // Null and empty text both use the table's standard row height.
        if (m_value == null || "".equals(m_value))
            return i_table.getRowHeight();
        else
            return super.getPreferedRowHeight(i_table, i_row, i_col);
    }
}
