package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.framework.gui.ATextField;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Cell editor of the rulesheet tables: cells that the rule logic offers a combo box or check box
 * for are edited as in BRDesignerTableCellEditor; every other cell holds a free expression and is
 * edited as text. Enter ends the text editing.
 */
public class BRDesignerRulesheetTableCellEditor extends BRDesignerTableCellEditor
{
    private final ATextField mTextField = new ATextField();

    /** True while the current cell is edited in the text field. */
    private boolean mTextEditing;

    public BRDesignerRulesheetTableCellEditor(BRDesignerComponent inComponent) {
        super(inComponent);
        mTextField.addActionListener(e -> stopCellEditing());
    }

    @Override
    public Component getTableCellEditorComponent(JTable inTable, Object inValue, boolean inIsSelected, int inRow, int inColumn) {
        Component editor = super.getTableCellEditorComponent(inTable, inValue, inIsSelected, inRow, inColumn);
        mTextEditing = editor == null;
        if (mTextEditing) {
            mTextField.setText(inValue == null ? "" : inValue.toString());
            return mTextField;
        }
        return editor;
    }

    @Override
    public Object getCellEditorValue() {
        return mTextEditing ? mTextField.getText() : super.getCellEditorValue();
    }

    @Override
    public boolean stopCellEditing() {
        if (mTextEditing) {
            fireEditingStopped();
            return true;
        }
        return super.stopCellEditing();
    }
}
