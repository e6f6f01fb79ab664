/*
 * Edits floating-point cells with a new spinner per edit, whose model comes from an
 * AFloatValue.Type. The spinner's number holds the raw value while its text field shows the cell's
 * display string. When editing stops, the type parses the typed text, and that result, not the
 * formatter's, becomes the model value read by getCellEditorValue. Editing starts only on a double
 * click.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.framework.gui.ASpinner;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableCellEditor;

public class AFloatEditor extends AbstractCellEditor implements TableCellEditor {

    private static final double CLICK_COUNT = 2;

    private final AFloatValue.Type m_type;
    private ASpinner m_editor = null;

    public AFloatEditor(AFloatValue.Type type) {
        m_type = type;
    }

    @Override
    public Object getCellEditorValue() {
        if (m_editor != null && m_editor.getModel() instanceof SpinnerNumberModel) {
            SpinnerNumberModel model = ((SpinnerNumberModel) m_editor.getModel());
            Number value = model.getNumber();
            return new AFloatValue(value, m_type);
        }
        return null;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            final SpinnerNumberModel numberModel = ((SpinnerNumberModel) m_editor.getModel());
            final JSpinner.NumberEditor editor = (JSpinner.NumberEditor) m_editor.getEditor();
            // The typed text is read before commitEdit, which can reformat the field, so parsing
            // sees exactly what the user entered.
            final String value = editor.getTextField().getText();
            final AFloatValue newValue = m_type.parse(value);

            m_editor.commitEdit();
            // reset text field to unformatted value
            editor.getTextField().setText(value);
            // Replaces the formatter's committed number with the type's own parse result when that
            // result is not null.
            if (newValue.getValue() != null) {
                numberModel.setValue(newValue.getValue());
            }
        } catch (ParseException ignored) {
        }
        // If commitEdit throws, the remaining steps are skipped and the model keeps its earlier
        // number, but editing still stops.
        return super.stopCellEditing();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // A new spinner is built each time, so nothing carries over between cells.
        m_editor = new ASpinner(m_type.getSpinnerModel());
        if (value instanceof AFloatValue) {
            final JSpinner.NumberEditor spinnerEditor = (JSpinner.NumberEditor) m_editor.getEditor();
            final AFloatValue floatValue = (AFloatValue) value;
            // assign unformatted value to spinner
            if (floatValue.getValue() != null) {
                m_editor.setValue(floatValue.getValue());
            }
            // assign formatted value to text field
            spinnerEditor.getTextField().setText(floatValue.getDisplayString(null));
        }
        return m_editor;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            return ((MouseEvent) anEvent).getClickCount() >= CLICK_COUNT;
        }
        return false;
    }
}
