/*
 * Edits a date cell of a JTable with a DateTextField, a subclass of ADateTextField2 that holds a
 * reference to its cell editor. Editing starts on a double click. The cell's ADateValue is passed
 * into the field, and when the table reads the result, the field's date is wrapped in a new
 * ADateValue. Starting the field's date chooser ends the editing session.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.gui.ADateTextField2;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class ADateEditor extends DefaultCellEditor {

    public ADateEditor(Frame frame, Locale locale) {
        super(new DateTextField(frame, ACommonBundle.getBundle(locale)));
        // Links the field back to this editor; until this runs, the field's editor reference is
        // null and starting the date chooser would not end editing.
        getEditorComponent().setEditor(this);
        setClickCountToStart(2);
    }

    public DateTextField getEditorComponent() {
        return (DateTextField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Component tableCellEditorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // For values of other types, the field keeps the date it already holds; only the text
        // written by the superclass call changes.
        if (value instanceof ADateValue) {
            ADateValue dateValue = (ADateValue) value;
            getEditorComponent().setDate(dateValue.getValue());
        }
        return tableCellEditorComponent;
    }

    @Override
    public Object getCellEditorValue() {
        // The value goes through the ADateValue constructor, so the returned date is normalized by
        // its setValue.
        return new ADateValue(getEditorComponent().getDate());
    }

    public static class DateTextField extends ADateTextField2 {

        private AbstractCellEditor m_editor;

        public DateTextField(Frame p_owner, IResourceBundle p_bundle) {
            super(p_owner, p_bundle.getLocale());
        }

        public void setEditor(AbstractCellEditor editor) {
            m_editor = editor;
        }

        @Override
        public void startDateChooser() {
            super.startDateChooser();
            if (m_editor != null) {
                m_editor.stopCellEditing();
            }
        }
    }

}
