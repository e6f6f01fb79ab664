/*
 * Edits a rule table cell as plain text in a text field that opens on a double click, and then
 * refreshes the tree nodes tied to the edited cell. getTableCellEditorComponent stores the cell's
 * model row and column and fills the field from the cell value. When Swing asks for the edited
 * value, getCellEditorValue writes the text back into that same cell value object. stopCellEditing
 * then reads the tuple back from the model at the stored position and tells the tree model that
 * every node linked to it has changed, so the tree repaints them.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorDomTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeDataProxy;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.tree.DefaultTreeModel;

/**
 * This class is used to edit table cells.
 */
public class ABORuleseditorTextTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor {
    /**
     * Cell value of the current edit, replaced from the tuple at the start of each edit and again
     * after a successful stop.
     */
    private IBORuleseditorCellValue m_Value;
    private ABORuleseditorDomTree m_Tree;
    private JTable m_Table;
    /**
     * Model row index of the edited cell; it is fixed when editing starts so stopCellEditing can
     * find the cell even if view order changes.
     */
    private int m_X;
    /**
     * Model column index of the edited cell.
     */
    private int m_Y;

    private IBORuleseditorCellValue getValue() {
        return m_Value;
    }

    private void setValue(Object newValue) {
        m_Value = ((ABORuleseditorTableTuple) newValue).getCellValue();
    }

    public ABORuleseditorTextTableCellEditor(ABORuleseditorDomTree a_Tree) {
        super(new JTextField());
        // Editing starts on a double click, so a single click only selects the cell.
        setClickCountToStart(2);
        m_Tree = a_Tree;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_Table = table;
        // Converts view indexes to model indexes because stopCellEditing reads from the model, not
        // from the view.
        m_X = table.convertRowIndexToModel(row);
        m_Y = table.convertColumnIndexToModel(column);

        setValue(value);
        ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;

        ((JTextField) editorComponent).setText((String) tableTuple.getCellValue().getValue());
        return editorComponent;
    }

    /**
     * Stores the text field content in the edited cell value and returns that cell value.
     * @return the edited cell value
     */
    public Object getCellEditorValue() {
        // Updates the existing cell value object in place, so the returned object is the same
        // instance the table tuple already holds.
        getValue().setValue(((JTextField) editorComponent).getText());
        return getValue();
    }

    /**
     * @see DefaultCellEditor#stopCellEditing()
     */
    @Override
    public boolean stopCellEditing() {
        // The superclass fires editingStopped, and JTable then calls getCellEditorValue and
        // setValueAt, so the model already holds the new text when the block below runs.
        boolean ret = super.stopCellEditing();

        // If the superclass refuses to stop, the tree is left untouched and false is passed on.
        if (ret) {
            ABORuleseditorDataTable rt = (ABORuleseditorDataTable) m_Table.getModel();
            ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) rt.getValueAt(m_X, m_Y);
            if (tableTuple != null) {
                // Looks up the tree nodes linked to this tuple's value; a null tuple or a null
                // list means there is nothing to refresh.
                List al_Trees =
                        ABORuleseditorNodeDataProxy.theInstance().getTreeNodes(tableTuple.getValue());
                setValue(tableTuple);
                if (al_Trees != null) {
                    for (Object treeNode : al_Trees) {
                        ((DefaultTreeModel) m_Tree.getModel()).nodeChanged((ABORuleseditorNodeElement) treeNode);
                    }

                }
            }
        }

        return ret;
    }

}
