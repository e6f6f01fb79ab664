/*
 * Edits a date-and-time table cell through a read-only text field that opens a calendar dialog on
 * each mouse press. The editor, the TextField and the Dialog share one ADateTimeValue: the editor
 * loads the cell's value into the field, and the dialog preselects it. On apply, the dialog writes
 * a new value into the field and stops editing, so the table reads the field's value through
 * getCellEditorValue. Cancelling the dialog cancels the cell edit instead, leaving the cell
 * unchanged.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.AEditorDialog;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.kernel.interfaces.modules.framework.events.IDateSelectionEvent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateChooser;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IDateSelectionListener;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class ADateTimeEditor extends DefaultCellEditor {

    public ADateTimeEditor(Frame frame, Locale locale) {
        super(new TextField(frame, locale));
        // The field needs this back reference so the dialog it opens can stop or cancel cell
        // editing; without it, apply and cancel only touch the field.
        getEditorComponent().setEditor(this);
        setClickCountToStart(2);
    }

    public TextField getEditorComponent() {
        return (TextField) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Component tableCellEditorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);
        if (value instanceof ADateTimeValue) {
            getEditorComponent().setDate((ADateTimeValue) value);
        } else {
            // A value of any other type clears the field's date.
            getEditorComponent().setDate(null);
        }
        return tableCellEditorComponent;
    }

    @Override
    public Object getCellEditorValue() {
        // Returns the field's own ADateTimeValue instance, which is never null because getDate
        // creates an empty value on demand.
        return getEditorComponent().getDate();
    }

    private static class Dialog extends AEditorDialog {

        private final IDateChooser m_chooser;
        private final TextField m_editor;

        public Dialog(Frame parentFrame, Locale pLocale, TextField editor) {
            super(parentFrame, pLocale);
            m_editor = editor;

            // The chooser is set up for a single date with navigation and calendar rows but none
            // of its own buttons; the dialog's OK button confirms the choice.
            m_chooser = AGEUtil.UI.createDateChooser(pLocale);
            m_chooser.setButtonRowVisible(false);
            m_chooser.setMultiSelectionEnabled(false);
            m_chooser.setNavigationRowVisible(true);
            m_chooser.setNavigationButtonsVisible(true);
            m_chooser.setCalendarRowVisible(true);
            m_chooser.setSelectionModeRowVisible(false);
            m_chooser.setCancelButtonVisible(false);
            m_chooser.setOkButtonVisible(false);
            m_chooser.setNoneButtonVisible(false);
            m_chooser.setTodayButtonVisible(false);
            m_chooser.addDateSelectionListener(new IDateSelectionListener() {
                @Override
                public void selectionChanged(IDateSelectionEvent event) {
                    setOkBtnState();
                }
            });

            // getDate never returns null, so only the wrapped Date needs checking; an empty cell
            // opens with nothing selected.
            final Date date = m_editor.getDate().getValue();
            if (date != null) {
                m_chooser.setSelectedDates(new Date[] {date});
                m_chooser.setSelectedTime(date);
            }

            // Sets the OK button once for the preselected state, because the listener only fires
            // on later selection changes; with no date preselected, OK starts disabled.
            setOkBtnState();

            getMainPanel().add(m_chooser.createDatePanel().getJComponent(), AResizing.BOTH);
        }

        private void setOkBtnState() {
            getOkBtn().setEnabled(getSelectedDate() != null);
        }

        private boolean isDateSelected() {
            Collection selectedDates = m_chooser.getSelectedDates();
            return selectedDates != null && !selectedDates.isEmpty();
        }

        /**
         * Returns null when the chooser reports no selection or an empty one, which is what keeps
         * OK disabled.
         */
        public Date getSelectedDate() {
            if (isDateSelected()) {
                return m_chooser.getSelectedDate();
            }

            return null;
        }

        @Override
        public void apply() {
            // Puts a new value object into the field rather than changing the old one, then stops
            // editing so the table takes it.
            m_editor.setDate(new ADateTimeValue(getSelectedDate()));
            if (m_editor.getEditor() != null) {
                m_editor.getEditor().stopCellEditing();
            }
        }

        @Override
        public void cancel() {
            if (m_editor.getEditor() != null) {
                m_editor.getEditor().cancelCellEditing();
            }
        }
    }

    public static class TextField extends ATextField {

        private ADateTimeValue m_date;
        private AbstractCellEditor m_editor;

        public AbstractCellEditor getEditor() {
            return m_editor;
        }

        public void setEditor(AbstractCellEditor editor) {
            m_editor = editor;
        }

        public TextField(final Frame p_frame, final Locale p_locale) {
            setEditable(false);
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent event) {
                    // Each press builds a new dialog loaded from the field's current value;
                    // TextField.this is passed so the dialog can write its result back.
                    Dialog dialog = new Dialog(p_frame, p_locale, TextField.this);
                    dialog.pack();
                    dialog.setLocation(TextField.this);
                    dialog.setVisible(true);
                }
            });
        }

        public ADateTimeValue getDate() {
            if (m_date == null) {
                // Created lazily so callers can read getValue without a null check.
                m_date = new ADateTimeValue(null);
            }
            return m_date;
        }

        public void setDate(ADateTimeValue date) {
            m_date = date;
            // A null argument sets m_date to null but leaves the previous text shown; getDate then
            // returns a fresh empty value.
            if (date != null) {
                setText(date.getDisplayString(null));
            }
        }
    }
}
