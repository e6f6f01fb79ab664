/*
 * Shows process variables as name, type and value rows and picks each value cell's renderer and
 * editor from that row's type column rather than from the column class. Values travel between the
 * model and these components as XML-wrapped strings: renderers and editors unwrap them with
 * extractStringFromXml, and editors return a new string built with buildXmlForString, which the
 * model stores on the variable. Boolean rows show a three-state check display, date rows a text
 * field with a date chooser, integer rows a Long spinner, and string or untyped rows the string
 * type's own editor. The date and integer editors need a double click when editing starts from the
 * mouse.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.aris.client.components.agebase.common.editors.ABooleanTableCellEditor;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.gui.ADateTextField2;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADateValue;
import com.quadetro.aris.client.components.agebase.common.renderers.ABooleanTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AVariableTypeTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AVariableValueTableCellRenderer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;

public class AVariableTable extends AATable {

    /**
     * Owner frame handed to every date editor built in getCellEditor, which passes it on to the
     * date text field.
     */
    private final Frame m_frame;

    public AVariableTable(Frame frame, AVariableTableModel model) {
        super(model);

        m_frame = frame;

        // The model reports String.class for both the name and the value column, so they share
        // this fallback renderer whenever getCellRenderer finds no type-specific one.
        setDefaultRenderer(String.class, new AVariableValueTableCellRenderer(2));
        setDefaultRenderer(AVariableType.class, new AVariableTypeTableCellRenderer(model.getBundle().getLocale()));
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {

        // Rows with no readable type, including row -1, get the column-class default.
        AVariableType variableType = getVariableType(row);

        if (variableType == null) {
            return super.getCellRenderer(row, column);
        }

        switch (variableType) {
        case BOOLEAN:

            if (column == AVariableTableModel.VALUE) {
                return new ABooleanRenderer();
            }
        // For a boolean row, non-value columns fall through into this case, where the same column
        // test fails, so they reach the break and get the default renderer.
        case DATE:

            if (column == AVariableTableModel.VALUE) {
                // Each call builds a fresh renderer that unwraps the XML value and shows the date
                // in the model bundle's locale; a string that does not parse as a date shows as
                // empty text.
                return new DefaultTableCellRenderer() {

                    @Override
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                        Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                        // A non-string value keeps the text the superclass already set.
                        if (value instanceof String) {

                            Locale locale = ((AVariableTableModel)getModel()).getBundle().getLocale();

                            ADateValue dateValue = ADateValue.valueOf(ADocumentHelper.VariableConvertor.extractStringFromXml((String)value));
                            String displayString = dateValue != null ? dateValue.getDisplayString(locale) : "";
                            setText(displayString);
                        }

                        return tableCellRendererComponent;
                    }
                };
            }
            break;

        default:
            break;
        }

        return super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {

        AVariableTableModel model = (AVariableTableModel)getModel();

        AVariableType variableType = getVariableType(row);

        // Untyped rows, and row -1, are edited as plain strings.
        if (variableType == null) {
            return AVariableType.STRING.getTableCellEditor();
        }

        switch (variableType) {
        case BOOLEAN:

            // 2 = unset, 1 = true, 0 = false
            int state = 2;
            // The starting state comes from the stored value: unwrapped "true" in any letter case
            // gives 1, any other non-blank text such as "no" gives 0, and blank text or a
            // non-string leaves 2.
            Object valueAt = model.getValueAt(row, AVariableTableModel.VALUE);
            if (valueAt instanceof String) {
                String s = ADocumentHelper.VariableConvertor.extractStringFromXml((String)valueAt);

                if (StringUtils.isNotBlank(s)) {
                    state = Boolean.parseBoolean(s) ? 1 : 0;
                }
            }

            return new ABooleanTableCellEditor(state) {
                @Override
                public Object getCellEditorValue() {
                    // nextState runs before the state is read, so the committed value comes from
                    // the state after that call, not from the one passed to the constructor; a
                    // state other than 0 or 1 yields an empty string inside the XML wrapper.
                    this.nextState();

                    String s = "";
                    switch (getEditorComponent().getState()) {
                    case 0:
                        s = Boolean.FALSE.toString();
                        break;

                    case 1:
                        s = Boolean.TRUE.toString();
                        break;

                    default:
                        break;

                    }

                    return ADocumentHelper.VariableConvertor.buildXmlForString(s);
                }
            };

        case DATE:
            // A new editor is built on each call, so no date is carried over between edits.
            return new ADateEditor(m_frame, model.getBundle().getLocale());

        case INTEGER:
            // A new spinner editor on each call starts at 0 until the cell value is loaded into
            // it.
            return new ALongEditor();

        case STRING:
        default:
            return AVariableType.STRING.getTableCellEditor();
        }
    }

    /**
     * Reads the TYPE column of the model row; returns null for row -1 or when that cell does not
     * hold an AVariableType.
     */
    private AVariableType getVariableType(int row) {

        if (row != -1) {
            Object valueAt = getModel().getValueAt(row, AVariableTableModel.TYPE);

            if (valueAt instanceof AVariableType) {
                return (AVariableType)valueAt;
            }
        }

        return null;
    }

    @Override
    protected String getToolTipText(int row, int column) {

        // Boolean rows get an empty tooltip in every column.
        if (getVariableType(row) == AVariableType.BOOLEAN) {
            return "";
        }

        return super.getToolTipText(row, column);
    }

    /**
     * Edits a date variable through a DateTextField, converting between the XML-wrapped ADateValue
     * string and the field's date.
     */
    private static class ADateEditor extends DefaultCellEditor {

        public ADateEditor(Frame frame, Locale locale) {
            super(new DateTextField(frame, ACommonBundle.getBundle(locale)));

            // Links the field back to this editor so that opening the date chooser ends the edit.
            getEditorComponent().setEditor(this);

            // With DefaultCellEditor this applies to mouse events only; other events still start
            // editing at once.
            setClickCountToStart(2);
        }

        public DateTextField getEditorComponent() {
            return (DateTextField)super.getComponent();
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            Component tableCellEditorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);

            if (value instanceof String) {
                ADateValue dateValue = ADateValue.valueOf(ADocumentHelper.VariableConvertor.extractStringFromXml((String)value));

                // If the text does not parse as a date, the field keeps whatever the superclass
                // put into it.
                if (dateValue != null) {
                    getEditorComponent().setDate(dateValue.getValue());
                }
            }

            return tableCellEditorComponent;
        }

        @Override
        public Object getCellEditorValue() {
            // Wraps twice: the date is first serialized by ADateValue.asXml, and that string is
            // then wrapped as a variable value.
            return ADocumentHelper.VariableConvertor.buildXmlForString(new ADateValue(getEditorComponent().getDate()).asXml());
        }

        public static class DateTextField extends ADateTextField2 {

            /**
             * Stays null until setEditor is called, and in that case the chooser does not stop
             * editing.
             */
            private AbstractCellEditor m_editor;

            public DateTextField(Frame frame, IResourceBundle bundle) {
                super(frame, bundle.getLocale());
            }

            public void setEditor(AbstractCellEditor editor) {
                m_editor = editor;
            }

            @Override
            public void startDateChooser() {
                super.startDateChooser();

                // Stopping here, once the superclass chooser call has returned, commits the
                // field's date through getCellEditorValue back to the model.
                if (m_editor != null) {
                    m_editor.stopCellEditing();
                }
            }
        }
    }

    /**
     * Maps the XML-wrapped value to the same three states the boolean editor uses: 1 for "true" in
     * any letter case, 0 for other non-blank text, 2 for blank or non-string values.
     */
    private static class ABooleanRenderer extends ABooleanTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (value instanceof String) {
                String s = ADocumentHelper.VariableConvertor.extractStringFromXml((String)value);

                if (StringUtils.isNotBlank(s)) {
                    setState(Boolean.parseBoolean(s) ? 1 : 0);
                } else {
                    setState(2);
                }
            } else {
                setState(2);
            }

            return tableCellRendererComponent;
        }
    }

    private static class ALongEditor extends AbstractCellEditor implements TableCellEditor {

        /**
         * Compared with the int click count of a mouse event, so a double click (count 2) starts
         * editing.
         */
        private final static double CLICK_COUNT = 2;

        private ASpinner m_editor;
        {
            // The range covers every long value with step 1, so any value Long.parseLong accepts
            // fits the spinner.
            m_editor = new ASpinner(new SpinnerNumberModel(new Long(0), new Long(Long.MIN_VALUE), new Long(Long.MAX_VALUE), new Long(1)));
        }

        @Override
        public Object getCellEditorValue() {

            // Returns null rather than a value if the spinner model has been replaced by a type
            // other than SpinnerNumberModel.
            if (m_editor == null || !(m_editor.getModel() instanceof SpinnerNumberModel)) {
                return null;
            }

            return ADocumentHelper.VariableConvertor.buildXmlForString(((SpinnerNumberModel)m_editor.getModel()).getValue().toString());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            if (value instanceof String) {

                // A value that is not a long, for example blank text or "1.5", is logged, and the
                // spinner keeps its previous value, which is 0 for a fresh editor.
                String s = ADocumentHelper.VariableConvertor.extractStringFromXml((String)value);

                try {
                    Long l = Long.parseLong(s);
                    m_editor.setValue(l);
                } catch (NumberFormatException e) {
                    ADebug.println(e.getMessage());
                }
            }

            return m_editor;
        }

        @Override
        public boolean stopCellEditing() {
            try {
                // commitEdit pushes typed text into the spinner model; on a ParseException the
                // text is dropped and the last valid value is the one committed.
                m_editor.commitEdit();
            } catch (ParseException e) {
            }
            return super.stopCellEditing();
        }

        @Override
        public boolean isCellEditable(EventObject anEvent) {
            // Keyboard and other non-mouse events never start this editor.
            if (anEvent instanceof MouseEvent) {
                return ((MouseEvent)anEvent).getClickCount() >= CLICK_COUNT;
            }
            return false;
        }
    }
}
