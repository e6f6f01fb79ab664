package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * TableCellEditor implementation for the business rule designer
 */

public class BRDesignerTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{

    /**
     * JComboBox
     */
    private BRDesignerComboBox mComboBox;

    private ACheckBox mCheckBox;

    /**
     * Indicates the type of the editor currently in use (combo box, multi select combo box or check box)
     */
    private int mCellEditorType;

    /**
     * Default constructor
     */
    public BRDesignerTableCellEditor() {
        // The combo box and check box are created once and reused for every edited cell.
        super();

        mComboBox = new BRDesignerComboBox();
        // Choosing an item in the combo box ends editing through actionPerformed.
        mComboBox.addActionListener(this);

        mCheckBox = new ACheckBox();
        mCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        // -1 means no cell has been edited yet. getCellEditorValue then reads the combo box.
        mCellEditorType = -1;
    }

    /**
     * Constructor with parameters
     */
    public BRDesignerTableCellEditor(BRDesignerComponent inComponent) {
        super();

        mComboBox = new BRDesignerComboBox(inComponent);
        mComboBox.addActionListener(this);

        mCheckBox = new ACheckBox();
        mCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        mCellEditorType = -1;
    }

    /**
     * Returns the value contained in the editor.
     * 
     * @return the value contained in the editor
     */
    public Object getCellEditorValue() {
        // Editor type 4 is a check box that stores "X" when checked and null when unchecked. The
        // renderer tests for the same "X".
        switch (mCellEditorType)
        {
            case 4:
                if (mCheckBox.isSelected())
                    return "X";
                else
                    return null;
            default:
                return mComboBox.getSelectedItem();
        }

    }

    /**
     * Sets an initial <code>value</code> for the editor. This will cause the editor to <code>stopEditing</code> and
     * lose any partially edited value if the editor is editing when this method is called.
     * 
     * @param inTable
     *            the JTable that is asking the editor to edit; can be null
     * @param inValue
     *            the value of the cell to be edited; it is up to the specific editor to interpret and draw the value.
     *            For example, if value is the string "true", it could be rendered as a string or it could be rendered
     *            as a check box that is checked. null is a valid value
     * @param inIsSelected
     *            true if the cell is to be rendered with highlighting
     * @param inRow
     *            the row of the cell being edited
     * @param inColumn
     *            the column of the cell being edited
     */
    public Component getTableCellEditorComponent(JTable inTable, Object inValue, boolean inIsSelected, int inRow, int inColumn) {
        // The table must be a BRDesignerTable whose model is an
        // ABRDesignerRulesheetComponentTableModel.
        ABRDesignerRulesheetComponentTableModel lTableModel = (ABRDesignerRulesheetComponentTableModel) inTable
                .getModel();

        IRulesheetTableModelAPI lLogic = lTableModel.getBusinessRulesLogic();
        int lMatrixID = ((BRDesignerTable) inTable).getMatrixID();
        // The logic is called with column before row, the reverse of the JTable arguments.
        int lEditorType = lLogic.getCellEditorType(lMatrixID, inColumn, inRow);

        // Editability is set before every switch branch, because the one combo box is shared
        // across cells.
        mComboBox.setEditable(lLogic.isCellEditable(lMatrixID, inColumn, inRow));
        switch (lEditorType)
        {        
        case 2:
            // Every branch records the type, so getCellEditorValue and stopCellEditing act on the
            // component that was actually returned.
            mCellEditorType = lEditorType;
            mComboBox.setEnableMultiSelect(false);
            return fullfillComboBox(inTable, lLogic, lMatrixID, inRow, inColumn);
        case 3:
            mCellEditorType = lEditorType;
            mComboBox.setEnableMultiSelect(true);
            return fullfillComboBox(inTable, lLogic, lMatrixID, inRow, inColumn);
        case 4:
            mCellEditorType = lEditorType;
            mCheckBox.setBackground(inTable.getBackground());
            mCheckBox.setSelected("X".equals(inValue));
            return mCheckBox;
        default:
            mCellEditorType = lEditorType;
            return null;
        }
    }

    /**
     * Comboboxes implements ActionListener and when the user selects an item it stops the cell editing.
     * 
     * @param inActionEvent
     *            the action event fired from combobox item selection
     */
    public void actionPerformed(ActionEvent inActionEvent) {
        fireEditingStopped();
    }

    /**
     * Indicate if the event passed qualifies as an event to begin editing of the cell. For double click editor
     * behavior, this will be a MouseEvent whose click count is 2 or more.
     * 
     * @param inEvtObj
     *            a MouseEvent
     * 
     * @return true if the event qualifies as an event that should begin editing the cell.
     */
    public boolean isCellEditable(EventObject inEvtObj) {
        // Mouse edits need a double click. Any other event, such as a key press or a programmatic
        // edit, starts editing at once.
        if (inEvtObj instanceof MouseEvent) {
            return ((MouseEvent) inEvtObj).getClickCount() >= 2;
        }
        return true;
    }

    /**
     * Asks the cell editor to stop the editing and accept the changes.
     * 
     * @return true if the editing was allowed to stop, false otherwise
     */
    public boolean stopCellEditing() {
        // For combo types 2 and 3, the typed text has to be committed into the item list before
        // listeners read the value. Other types skip this step.
        switch (mCellEditorType)
        {
            case 3:
                fireEditingStopComboBox();
                break;
            case 2:
                fireEditingStopComboBox();
                break;
            default:
                break;
        }

        // This always returns true, so editing can never be vetoed.
        fireEditingStopped();
        return true;
    }

    /**
     * Fulfill the combo box with specific list items
     * 
     * @param inTable
     *            the table for which the combo box is initialized
     * @param inLogic
     *            the rule sheet table logic
     * @param inMatrixID
     *            the matrix's id
     * @param inRow
     *            the row number for the current table selection
     * @param inColumn
     *            the column number for the current table selection
     * @return the filled combo box
     */
    private BRDesignerComboBox fullfillComboBox(JTable inTable, IRulesheetTableModelAPI inLogic, int inMatrixID, int inRow,
            int inColumn) {
        // The shared combo box still holds the items of the previously edited cell, so they are
        // cleared first.
        mComboBox.removeAllItems();
        String lEmptyItem = " ";
        List lItems = inLogic.getListCellItems(inMatrixID, inColumn, inRow);
        if (lItems != null) {
            for (Iterator lIt = lItems.iterator(); lIt.hasNext();) {
                Object lItem = lIt.next();
                // Empty items are added as a single space. fireEditingStopComboBox uses the same
                // space for empty input.
                if ("".equals(lItem.toString())) {
                    mComboBox.addItem(lEmptyItem);
                } else {
                    mComboBox.addItem(lItem);
                }
            }
        }
        // A null model value leaves the selection to whatever the combo box chose after items were
        // added.
        if (inTable.getModel().getValueAt(inRow, inColumn) != null) {
            mComboBox.setSelectedItem(inTable.getModel().getValueAt(inRow, inColumn));
        }
        return mComboBox;
    }

    /**
     * Save combobox values when editing is stopped
     */
    private void fireEditingStopComboBox() {
        try {
            // The typed editor text is appended as a new last item and selected. This lets
            // getCellEditorValue return it.
            Object lValue = mComboBox.getEditor().getItem();

            if ("".equals(lValue.toString())) {
                mComboBox.addItem(" ");
            } else {
                mComboBox.addItem(lValue);
            }
            mComboBox.setSelectedIndex(mComboBox.getItemCount() - 1);
        } catch (RuntimeException e) {}
    }

}
