/*
 * Applies edits from a list-items table to the items of a list component. Column 0 holds a
 * localized label, column 1 the item value and column 2 the default flag. The prepare, change and
 * stop protocol works as in the other inspector handlers, including the switch to the previously
 * focused component while stopCellEditing runs. Label and value edits go through
 * EditorDataManager.setListItemElement and reach the cell only when that succeeds. Default flags
 * are set directly on the items, and every change ends with a data-changed event.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.ALocalizedTableValue;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;

import java.util.List;
import java.util.Locale;

public class AListItemsTableHandler extends ADefaultTableDefHandler implements ITableEditorHandler {
    /**
     * Column indices of the table; VALUE_DEFAULT is the default-flag column.
     */
    private static final int LABEL_COLUMN = 0;
    private static final int VALUE_COLUMN = 1;
    private static final int VALUE_DEFAULT = 2;

    private int m_row = -1;
    private int m_column = -1;
    /**
     * Set only during stopCellEditing so the edit targets the previously focused list component.
     */
    private boolean m_stopCellEditingOnFocusedComponentChanged;

    public AListItemsTableHandler(ITableValue[][] argTable, IColumnHeader[] argHeaders) {
        super(argTable, argHeaders);
    }

    @Override
    public boolean prepareForCellEditing(ITableValue value, int row, int column) {
        if (value != null) {
            this.m_row = row;
            this.m_column = column;
        }
        return value != null;
    }

    @SuppressWarnings("boxing")
    @Override
    public void changeTableValue(ITableValue value, Object newValue, int row, int column) {

        IListComponentNode selectedNode = null;
        // The selection may already have moved when the edit is closed from outside, so the node
        // is taken from the previously focused ID.
        if (this.m_stopCellEditingOnFocusedComponentChanged) {
            selectedNode = getPreviousSelectedComponent();
        } else {
            selectedNode = getSelectedComponent();
        }

        if (column == LABEL_COLUMN) {

            ALocalizedTableValue localizedValue = (ALocalizedTableValue) value;
            // The selected index of the combined value chooses the locale and its text becomes the
            // label; the value argument is null.
            Locale locale = localizedValue.getLocale(((ACombinedValue) newValue).getSelectedIndex());
            String text = ((ACombinedValue) newValue).getText();
            boolean ok = EditorDataManager.getInstance().setListItemElement(selectedNode, selectedNode.getItem(row), locale, text, null);
            if (ok) {
                value.setValue(newValue);
            }
        } else if (column == VALUE_COLUMN) {

            // Only the value argument is given; locale and text are null.
            boolean ok = EditorDataManager.getInstance().setListItemElement(selectedNode, selectedNode.getItem(row), null, null, newValue.toString());
            if (ok) {
                // The cell is refreshed from the item's stored value rather than from newValue, so
                // it shows what the manager kept.
                value.setValue(selectedNode.getItem(row).getValue());
            }
        } else if (column == VALUE_DEFAULT) {
            // A single-select list keeps at most one default: every flagged item and its cell in
            // this column are cleared first. E.g. with row 0 default and row 3 ticked, row 0 is
            // cleared and then row 3 is set.
            if (!selectedNode.isMultiSelect()) {
                List< ListItem> items = selectedNode.getItems();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isDefault()) {
                        items.get(i).setDefault(false);
                        getTableValue(i, column).setValue(false);
                    }
                }
            }
            // newValue must be a Boolean; a null value would fail on unboxing.
            selectedNode.getItem(row).setDefault((Boolean) newValue);
            value.setValue(newValue);
        }
        // Sent after any column, even an index outside the three handled.
        EditorDataManager.getInstance().sendDataChangedEvent();
    }

    private IListComponentNode getSelectedComponent() {
        AEditorStatusManager eMgr = AEditorStatusManager.getInstance();
        IComponentNode selectedNode = eMgr.getSelectedComponent();
        IListComponentNode listEditorNode = (IListComponentNode) selectedNode;
        return listEditorNode;
    }

    private IListComponentNode getPreviousSelectedComponent() {
        AEditorStatusManager eMgr = AEditorStatusManager.getInstance();
        String comNodeID = eMgr.getPreviousFocussedComponentID();

        // via getComponentNodeById the proper component can be found
        IComponentNode editorPage = EditorDataManager.getInstance().getComponentNodeById(comNodeID);
        IListComponentNode listEditorNode = (IListComponentNode) editorPage;
        return listEditorNode;
    }

    public void stopCellEditing() {
        if (this.m_column >= 0 && this.m_row >= 0) {

            ITableValue value = getTableValue(this.m_row, this.m_column);
            this.m_stopCellEditingOnFocusedComponentChanged = true;
            value.getCellEditor().stopCellEditing();
            this.m_stopCellEditingOnFocusedComponentChanged = false;
        }
    }
}
