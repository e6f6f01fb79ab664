package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorLineCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.view.renderer.ABORuleseditorImageBoxRenderer;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * This class is used to edit table cells.
 */
public class ABORuleseditorLineTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor {
    private IBORuleseditorCellValue m_Value;

    /**
     * The cast assumes the edited cell holds a line cell value. Any other cell value type fails
     * here with a ClassCastException when the editor value is read.
     */
    private ABORuleseditorLineCellValue getValue() {
        return (ABORuleseditorLineCellValue) m_Value;
    }

    /**
     * The table must pass an ABORuleseditorTableTuple. Only its cell value is kept, so later edits
     * are written into that same object.
     */
    private void setValue(Object newValue) {
        m_Value = ((ABORuleseditorTableTuple) newValue).getCellValue();
    }

    public ABORuleseditorLineTableCellEditor() {
        super(new JComboBox());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        setValue(value);
        JComboBox cb = (JComboBox) editorComponent;
        // Each line style name in the list is shown as its image rather than as text.
        cb.setRenderer(new ABORuleseditorImageBoxRenderer());
        // Items are refilled every time editing starts, so the list always holds exactly the four
        // styles.
        reinit(cb);
        return editorComponent;
    }

    /**
     * Stores the selected combo box item in the edited cell value and returns that cell value.
     * @return the edited cell value
     */
    public Object getCellEditorValue() {
        // The selection is written into the stored cell value in place, and that same object is
        // returned instead of the raw item.
        getValue().setValue(((JComboBox) editorComponent).getSelectedItem());
        return getValue();
    }

    /**
     * Procedure fills the passed Combobox edit control with its values.
     */
    public void reinit(JComboBox jcb_Edit) {
        // Clearing first keeps repeated calls from appending duplicate entries.
        jcb_Edit.removeAllItems();
        // These strings must match the image keys the renderers look up; for example, "Dot" loads
        // "Dot.gif".
        jcb_Edit.addItem("Dot");
        jcb_Edit.addItem("Dash");
        jcb_Edit.addItem("DotDash");
        jcb_Edit.addItem("Solid");
    }


}
