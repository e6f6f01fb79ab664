/*
 * Edits whole-number cells with a spinner whose bounds come from an ADecimalValue.Type. A fresh
 * ASpinner is built for each edit and loaded from the cell's ADecimalValue. When the table asks
 * for the result, the committed number is wrapped back into an ADecimalValue of the same type.
 * Only a double click starts editing.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.framework.gui.ASpinner;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableCellEditor;

public class ADecimalEditor extends AbstractCellEditor implements TableCellEditor {

    private static final double CLICK_COUNT = 2;

    private final ADecimalValue.Type m_type;
    private ASpinner m_editor = null;

    public ADecimalEditor(ADecimalValue.Type type) {
        m_type = type;
    }

    @Override
    public Object getCellEditorValue() {
        if (m_editor != null && m_editor.getModel() instanceof SpinnerNumberModel) {
            SpinnerNumberModel model = ((SpinnerNumberModel) m_editor.getModel());
            Number value = model.getNumber();
            return new ADecimalValue(value, m_type);
        }
        // Reached when no spinner has been created yet.
        return null;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_editor = new ASpinner(m_type.getSpinnerModel());
        if (value instanceof ADecimalValue) {
            ADecimalValue decimalValue = (ADecimalValue) value;
            // A null number leaves the model at its initial value of 0.
            if (decimalValue.getValue() != null) {
                m_editor.setValue(decimalValue.getValue());
            }
        }
        return m_editor;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            // Commits the typed text to the model first so getCellEditorValue sees it; unparsable
            // text is dropped and the last valid number is kept.
            m_editor.commitEdit();
        } catch (ParseException ignored) {}
        return super.stopCellEditing();
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            // Keyboard and other non-mouse events never start editing, and with CLICK_COUNT at 2 a
            // single click does not either.
            return ((MouseEvent) anEvent).getClickCount() >= CLICK_COUNT;
        }
        return false;
    }
}
