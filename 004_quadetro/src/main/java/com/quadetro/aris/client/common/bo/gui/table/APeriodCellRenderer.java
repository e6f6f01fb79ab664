/*
 * Shows and edits a period cell whose values are split across several units. For editing, one
 * APeriodEditor per value is laid out in a single grid row, each with a text field and a label per
 * unit. Composite values are split into whole amounts per unit using the cell's factors, while
 * other values go into the first field with the first unit. When editing is committed, composite
 * cells yield IBODecimal totals recombined from the fields and other cells yield the first field's
 * text. Editing closes only when every field passes checkFormat.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ICellNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Component;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class APeriodCellRenderer extends ACustomCellRenderer {

    private APeriodEditor[] m_editorFields;
    /**
     * Holds the factors of the last composite value loaded and is shared by all period editors. It
     * stays null when only non-composite values were loaded, and getNumericValue then adds the
     * field numbers without scaling.
     */
    private ArrayList       m_factors = null;

    /**
     * Shown in every unit field when a composite value has no raw number, and counted as a missing
     * input when the fields are read back.
     */
    private static final String PLACEHOLDER_STRING = "?";

    public APeriodCellRenderer(ACellNode cell) {
        super(cell);
    }

    protected JComponent createComponent(int valueIndex, int alignment) {
        JTextField comp = new JTextField();
        comp.setText(getCell().toString(valueIndex));
        comp.setHorizontalAlignment(getAlignment());
        return comp;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Zero rows with getValuesCount columns puts all period editors side by side in one row.
        JPanel result = new JPanel(new GridLayout(0, getCell().getValuesCount()));
        result.setBorder(getBorder(isSelected, true));
        createEditorFields(result);
        return result;
    }

    private void createEditorFields(JPanel container) {
        // The first unit labels non-composite values, which fill only the first field of their
        // editor; the other fields and labels stay empty.
        String baseUnit = (String) getCell().getUnits().get(0);
        m_editorFields = new APeriodEditor[getCell().getValuesCount()];
        for (int i = 0; i < m_editorFields.length; ++i) {
            m_editorFields[i] = new APeriodEditor(getCell().getUnits().size());
            if (getCell().isComposite(i)) {
                m_editorFields[i].setValue(getCell(), i);
            } else {
                m_editorFields[i].setValue(getCell().getNumericValue(i), baseUnit);

            }
            container.add(m_editorFields[i]);
        }
    }

    protected Object getCellEditorValue(Component[] fieldComponents) {
        // The first value alone decides the return type for all values.
        if (getCell().isComposite(0)) {

            // return numerical value
            IBODecimal[] editorValues = new IBODecimal[m_editorFields.length];

            for (int i = 0; i < m_editorFields.length; ++i) {
                editorValues[i] = getNumericEditorValue(i, fieldComponents[i]);
            }

            return editorValues;
        } else {
            // return string value
            String[] editorValues = new String[m_editorFields.length];

            for (int i = 0; i < m_editorFields.length; ++i) {
                editorValues[i] = getEditorValue(i, fieldComponents[i]);
            }

            return editorValues;
        }
    }

    private IBODecimal getNumericEditorValue(int valueIndex, Component comp) {
        ((JTextField) comp).setText(m_editorFields[valueIndex].getText());
        return m_editorFields[valueIndex].getNumericValue();
    }

    private String getEditorValue(int valueIndex, Component comp) {
        ((JTextField) comp).setText(m_editorFields[valueIndex].getText());
        // Returns only the first field's text, the one field that non-composite values fill.
        return m_editorFields[valueIndex].getValue();
    }

    public boolean stopCellEditing() {
        for (int i = 0; i < m_editorFields.length; ++i) {
            // Each period editor checks all of its own fields, and one failure keeps the cell
            // editor open.
            if (!m_editorFields[i].checkFormat()) {
                // Abort closing cell editor, because text is not valid
                return false;
            }
        }

        // close cell editor, editor value is ok
        return super.stopCellEditing();
    }

    /**
     * Panel with one right-aligned field followed by its unit label for each unit, laid out in a
     * horizontal row.
     */
    private class APeriodEditor extends JPanel {
        private ATableEditorField[] m_editors;
        private JLabel[]            m_labels;

        private APeriodEditor(int noUnits) {
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            m_editors = new ATableEditorField[noUnits];
            m_labels = new JLabel[noUnits];

            int alignment = getAlignment();
            // Glue before the fields pushes them right, and glue after them pushes them left; any
            // other alignment adds no glue.
            if (alignment == SwingConstants.RIGHT) {
                add(Box.createHorizontalGlue());
            }

            for (int i = 0; i < noUnits; ++i) {
                m_editors[i] = new ATableEditorField();
                m_editors[i].setHorizontalAlignment(SwingConstants.RIGHT);
                add(m_editors[i]);
                m_labels[i] = new JLabel();
                add(m_labels[i]);
            }

            if (alignment == SwingConstants.LEFT) {
                add(Box.createHorizontalGlue());
            }
        }

        private boolean checkFormat() {
            boolean formatOK = true;
            for (int i = 0; i < m_editors.length; ++i) {
                // Using &= rather than && means checkFormat runs on every field even after one has
                // failed.
                formatOK &= m_editors[i].checkFormat();
            }
            return formatOK;
        }

        private String getText() {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < m_editors.length; ++i) {
                // Each field's text is followed by a space and its label, whose own padding gives
                // "2  U " for the text "2" and the label " U ".
                result = result.append(m_editors[i].getText()).append(' ').append(m_labels[i].getText());
            }
            return result.toString();
        }

        private void setValue(IBODecimal value, String unit) {
            m_editors[0].setValue(value);
            m_labels[0].setText(unit);
        }

        private void setValue(ICellNode cellNode, int valueIndex) {
            ArrayList units = cellNode.getUnits();
            // Storing the factors in the outer field lets getNumericValue scale each field back
            // when reading.
            m_factors = cellNode.getFactors();

            String newValue = PLACEHOLDER_STRING; // default in case of empty
                                                  // period

            if (m_factors.size() > 0) {
                // split the raw numeric value into whole amounts per unit
                IBODecimal number = cellNode.getRawNumericValue(valueIndex);

                // Walks the factors in order, giving each unit the whole quotient and passing the
                // remainder on. With factors 60 and 1 and a raw value of 150: 150/60 = 2.5 gives
                // "2" and 150-120 leaves 30; then 30/1 gives "30".
                for (int i = 0; i < m_factors.size(); i++) {

                    // If the raw value is null, every field shows the placeholder.
                    if (number != null) {

                        // Scale 12 keeps the fraction, and toBigInteger then drops it, truncating
                        // toward zero.
                        IBODecimal qu = number.divide((IBODecimal) m_factors.get(i), 12, BigDecimal.ROUND_HALF_DOWN);

                        IBODecimal newNumberInLargerUnits = new ABODecimal(qu.toBigInteger().toString());

                        IBODecimal remainder = newNumberInLargerUnits.multiply((IBODecimal) m_factors.get(i));

                        number = number.subtract(remainder);
                        newValue = qu.toBigInteger().toString();
                    }

                    // Each label is padded with a space on both sides.
                    String label = " " + units.get(i) + ' ';

                    m_editors[i].setText(newValue);

                    m_labels[i].setText(label);
                }
            }
        }

        /**
         * @return the numeric value represented by this editor, or <code>null</code> if an input is invalid or all
         *         inputs are placeholders.
         */
        public IBODecimal getNumericValue() {

            IBODecimal result = new ABODecimal("0");
            boolean invalid = false; // did we read an invalid number
            int missingValues = 0; // how many inputs were placeholders

            for (int i = 0; i < m_editors.length; i++) {

                String value = m_editors[i].getText().trim();
                // Thousands separators are stripped before validation, because isValidNumber
                // accepts only digits and one dot.
                value = ABONumberFormat.removeThousandSeparator(value);

                if (isValidNumber(value)) {

                    IBODecimal number = new ABODecimal(value);

                    if (m_factors != null) {
                        // Each field is scaled by its unit factor, so "2" and "30" with factors 60
                        // and 1 sum back to 150.
                        result = result.add(number.multiply((IBODecimal) m_factors.get(i)));
                    } else {
                        result = result.add(number);
                    }
                } else if (isPlaceholder(value)) {
                    missingValues++;
                } else {
                    invalid = true;
                }
            }

            // Any invalid field, or placeholders in at least as many fields as there are factors,
            // makes the whole value null.
            if (invalid || missingValues >= m_factors.size()) {
                result = null;
            }

            return result;
        }

        private boolean isPlaceholder(String value) {
            return value.trim().equals(PLACEHOLDER_STRING);
        }

        public String getValue() {
            return m_editors[0].getText();
        }
    }

    /**
     * Accepts only non-empty strings of digits with at most one dot, which may lead or trail:
     * "12.5", ".5" and "5." pass, while ".", "1.2.3" and "-3" fail.
     */
    private static boolean isValidNumber(String number) {
        String clearedNumber = number.trim();

        if (clearedNumber.length() == 0) {
            return false;
        }

        // A lone dot or more than one dot is not a number.
        if (clearedNumber.equals(".") || clearedNumber.indexOf('.') != clearedNumber.lastIndexOf('.')) {
            return false;
        }

        for (int i = 0; i < clearedNumber.length(); ++i) {
            if ((clearedNumber.charAt(i) < '0') || (clearedNumber.charAt(i) > '9')) {
                if (clearedNumber.charAt(i) != '.') {
                    return false;
                }
            }
        }

        return true;
    }
}
