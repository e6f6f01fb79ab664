/*
 * Renders the cell's date values as plain text fields through the base class. For editing, it
 * builds a fresh panel on each call, with one ADateField per value. Each ADateField formats its
 * value (milliseconds, in GMT) with the cell's pattern and splits the result into editable runs
 * and read-only separator runs. stopCellEditing refuses to finish while any field's joined text
 * fails to parse. getCellEditorValue parses each field back to milliseconds as a decimal string
 * and also copies the text into the matching render field.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ADateCellRenderer extends ACustomCellRenderer {

    /**
     * The fields of the current edit. They are replaced each time an editor is requested and are
     * null before the first edit.
     */
    private ADateField[] m_editorFields;

    public ADateCellRenderer(ACellNode cell) {
        super(cell);
    }

    protected JComponent createComponent(int selection, int alignment) {
        JTextField component = new JTextField();
        component.setText(getCell().toString(selection));
        // The base class passes getAlignment() as the alignment, so this call gives the same value
        // as that parameter.
        component.setHorizontalAlignment(getAlignment());
        return component;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Zero rows with valuesCount columns puts the fields in a single row. If the cell has no
        // values, both arguments are 0, which GridLayout rejects.
        JPanel panel = new JPanel(new GridLayout(0, getCell().getValuesCount()));
        panel.setBorder(getBorder(isSelected, true));
        createEditorFields(panel);
        return panel;
    }

    private void createEditorFields(JPanel panel) {
        m_editorFields = new ADateField[getCell().getValuesCount()];

        for (int i = 0; i < m_editorFields.length; i++) {
            m_editorFields[i] = new ADateField(getCell().getPattern());
            // The raw value is read as epoch milliseconds. A null value makes the field show the
            // current time.
            m_editorFields[i].setValue(getCell().getRawNumericValue(i));
            panel.add(m_editorFields[i]);
        }
    }

    protected Object getCellEditorValue(Component[] components) {

        // The length comes from the editor fields. The components come from the render container,
        // which also has getValuesCount entries, so the indexes line up.
        String[] ret = new String[m_editorFields.length];

        for (int i = 0; i < m_editorFields.length; i++) {
            ret[i] = getEditorValue(i, components[i]);
        }

        return ret;
    }

    private String getEditorValue(int index, Component component) {
        JTextField textField = (JTextField)component;
        // Copies the edited text into the render field, so the table shows it without waiting for
        // the next update number.
        textField.setText(m_editorFields[index].getText());
        // Returns an empty string when the text cannot be parsed.
        return m_editorFields[index].getValue();
    }

    public boolean stopCellEditing() {
        // The first field that fails to parse keeps the editor open, and the value is not
        // collected.
        for (int i = 0; i < m_editorFields.length; i++) {
            if (!m_editorFields[i].checkFormat()) {
                return false;
            }
        }
        return super.stopCellEditing();
    }

    private class ADateField extends JPanel {

        private SimpleDateFormat m_formatter;
        private JTextField[] m_fields;
        private Set m_freeText;

        /**
         * Size limits in pixels, applied only to the read-only separator fields.
         */
        private static final int MAX_WIDTH = 10;
        private static final int MAX_HEIGTH = 20;

        private ADateField(String pattern) {
            m_formatter = new SimpleDateFormat(pattern);
            // Formatting and parsing both use GMT, so milliseconds round-trip without a shift from
            // the default time zone.
            m_formatter.setTimeZone(getStdTimeZone());
            m_freeText = createFreeText(pattern);
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        }

        private TimeZone getStdTimeZone() {
            return TimeZone.getTimeZone("GMT+0");
        }

        /**
         * Collects the literal texts quoted in the pattern, so matching runs become read-only. For
         * example, "HH 'h' mm" gives {"h"}, and two adjacent quotes add an empty string.
         */
        private Set createFreeText(String pattern) {
            Set ret = new HashSet();
            int state = -1;
            int len = pattern.length();
            for (int i = 0; i < len; i++) {
                char ch = pattern.charAt(i);
                switch (ch) {
                    case ('\''):
                        // state holds the index of the opening quote, and -1 means the loop is
                        // outside quotes.
                        if (state == -1) {
                            state = i;
                        } else {
                            ret.add(pattern.substring(state + 1, i));
                            state = -1;
                        }
                        break;
                }
            }
            return ret;
        }

        private boolean checkFormat() {
            try {
                // Parses all runs joined together. SimpleDateFormat.parse(String) needs only a
                // leading match, so extra trailing characters still pass.
                m_formatter.parse(getText());
                return true;
            } catch (ParseException ex) {
                return false;
            }
        }

        private String getText() {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < m_fields.length; i++) {
                buffer.append(m_fields[i].getText());
            }
            return buffer.toString();
        }

        private String getValue() {
            try {
                // With pattern "HH:mm", the text "12:30" parses to 45000000 ms in GMT. That number
                // is handed to ABODecimal, and its string form is returned.
                return new ABODecimal(m_formatter.parse(getText()).getTime()).toString();
            } catch (ParseException ex) {}
            return "";
        }

        private void setValue(IBODecimal value) {
            Date date = (value != null) ? new Date(value.longValue()) : new Date();
            // Right alignment puts glue before the fields and left alignment puts it after. Any
            // other alignment adds no glue.
            int alignment = getAlignment();
            if (alignment == SwingConstants.RIGHT)
                add(Box.createHorizontalGlue());
            // Builds the runs from the formatted text and appends them. It is called once per
            // field, right after construction.
            m_fields = createFields(m_formatter.format(date));
            for (int i = 0; i < m_fields.length; i++) {
                add(m_fields[i]);
            }
            if (alignment == SwingConstants.LEFT)
                add(Box.createHorizontalGlue());
        }

        /**
         * Splits the text at the characters ' ', '.', '/', ':' and ','. For "12:30" the loop emits
         * editor "12" at the colon and separator ":" at the '3', and the tail adds editor "30",
         * giving three fields.
         */
        private JTextField[] createFields(String text) {
            List fields = new ArrayList();
            int indexSeparator = -1;
            int indexText = -1;
            int len = text.length();
            for (int i = 0; i < len; i++) {
                char ch = text.charAt(i);
                switch (ch) {
                    case (' '):
                    case ('.'):
                    case ('/'):
                    case (':'):
                    case (','):
                        // Starts a run only when the previous character was text. A run of several
                        // separators therefore yields one separator field, emitted when the next
                        // text character arrives.
                        if (indexSeparator != i - 1) {
                            fields.add(createEditor(text, indexSeparator + 1, i));
                        }
                        indexSeparator = i;
                        break;
                    default:
                        if (indexText != i - 1) {
                            fields.add(createSeparator(text, indexText + 1, i));
                        }
                        indexText = i;
                        break;
                }
            }
            // Adds the final text run when the text does not end with a separator.
            if (indexSeparator < len - 1) {
                fields.add(createEditor(text, indexSeparator + 1, len));
            }
            // Adds the trailing separator run when the text ends with a separator.
            if (indexText < len - 1) {
                fields.add(createSeparator(text, indexText + 1, len));
            }
            return (JTextField[])fields.toArray(new JTextField[fields.size()]);
        }

        private JTextField createSeparator(String text, int start, int end) {
            JTextField compontent = createEditor(text, start, end);
            // Separators are capped at 10x20 pixels and are read-only, so only the number runs
            // take input.
            compontent.setMaximumSize(new Dimension(MAX_WIDTH, MAX_HEIGTH));
            compontent.setEditable(false);
            return compontent;
        }

        private JTextField createEditor(String text, int start, int end) {
            String freeText = text.substring(start, end);
            // The column count equals the run length, so each field is sized to its text.
            JTextField field = new JTextField(freeText, end - start);
            // A run that matches a quoted literal from the pattern is read-only even though it is
            // not a separator.
            if (m_freeText.contains(freeText)) {
                field.setEditable(false);
            }
            return field;
        }
    }
}
