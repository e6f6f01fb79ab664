/*
 * Shows and edits a numeric cell that can hold several values. For display, createComponent puts
 * one value's text into a JTextField. For editing, getTableCellEditorComponent builds a fresh
 * ATableEditorField per value, loaded with its numeric value, inside a bordered AEditorContainer.
 * stopCellEditing ends editing only when every field passes checkFormat, and getCellEditorValue
 * then returns the fields' texts as a String array.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class ANumericCellRenderer extends ACustomCellRenderer {

    /**
     * Recreated each time the editor component is requested, so getCellEditorValue and
     * stopCellEditing rely on that request having happened first.
     */
    private ATableEditorField[] m_editorFields;

    public ANumericCellRenderer(ACellNode cell) {
        super(cell);
    }

    protected JComponent createComponent(int valueIndex, int alignment) {
        JTextField comp = new JTextField();
        comp.setText(getCell().toString(valueIndex));
        comp.setHorizontalAlignment(getAlignment());
        return comp;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        AEditorContainer container = new AEditorContainer();
        container.setBorder(getBorder(isSelected, true));
        createEditorFields(container);
        return container;
    }

    private void createEditorFields(JPanel container) {
        m_editorFields = new ATableEditorField[getCell().getValuesCount()];
        for (int i = 0; i < m_editorFields.length; ++i) {
            m_editorFields[i] = new ATableEditorField();
            m_editorFields[i].setValue(getCell().getNumericValue(i));
            m_editorFields[i].setHorizontalAlignment(getAlignment());

            container.add(m_editorFields[i]);
        }
    }

    protected Object getCellEditorValue(Component[] fieldComponents) {
        String[] editorValues = new String[m_editorFields.length];

        for (int i = 0; i < m_editorFields.length; ++i) {
            // The same index is used for both arrays, so fieldComponents needs at least as many
            // entries as there are editor fields.
            editorValues[i] = getEditorValue(i, fieldComponents[i]);
        }

        return editorValues;
    }

    private String getEditorValue(int valueIndex, Component comp) {
        // Copying the edited text into the display field keeps the shown cell in step with what
        // was typed; comp must be a JTextField or the cast fails.
        String value = m_editorFields[valueIndex].getText();
        ((JTextField) comp).setText(value);
        return value;
    }

    public boolean stopCellEditing() {
        for (int i = 0; i < m_editorFields.length; ++i) {
            if (!m_editorFields[i].checkFormat()) {
                // Abort closing cell editor, because text is not valid
                return false;
            }
        }

        // close cell editor, editor value is ok
        return super.stopCellEditing();
    }
}
