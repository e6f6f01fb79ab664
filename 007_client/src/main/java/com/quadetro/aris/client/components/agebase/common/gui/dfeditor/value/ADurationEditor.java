/*
 * Edits duration cells with a single APeriodChooser that this editor creates once and reuses for
 * every cell. The cell's ADurationValue is loaded into the chooser. The result is rebuilt as a new
 * ADuration from the chooser's number and period type. Editing starts only on a double click.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.aris.client.components.agebase.common.gui.APeriodChooser;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ADurationEditor extends AbstractCellEditor implements TableCellEditor {

    private static final double CLICK_COUNT = 2;

    private final APeriodChooser m_editor;

    public ADurationEditor(Locale locale) {
        m_editor = new APeriodChooser(locale);
    }

    @Override
    public Object getCellEditorValue() {
        // intValue drops any fraction the chooser's number may carry.
        final ADuration duration = new ADuration(m_editor.getValue().intValue(), m_editor.getPeriodType());
        return new ADurationValue(duration);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // For other values, the chooser keeps showing whatever the previous edit left in it, since
        // the chooser is shared.
        if (value instanceof ADurationValue) {
            ADurationValue durationValue = (ADurationValue) value;
            m_editor.setDuration(durationValue.getValue());
        }
        return m_editor;
    }

    @Override
    public boolean stopCellEditing() {
        try {
            // Commits the spinner's typed text before editing stops so getCellEditorValue reads
            // it; unparsable text keeps the previous number.
            m_editor.getValueSpinner().commitEdit();
        } catch (ParseException ignored) {
        }
        return super.stopCellEditing();
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            return ((MouseEvent) anEvent).getClickCount() >= CLICK_COUNT;
        }
        return false;
    }
}
