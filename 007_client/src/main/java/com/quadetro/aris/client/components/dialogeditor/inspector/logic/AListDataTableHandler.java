/*
 * Writes edits from a list-data table back into the list items of a list component.
 * prepareForCellEditing records the position of a non-null cell. changeTableValue takes the list
 * item at the same row from the component's data model, sets its value to the new value's text,
 * updates the cell and sends a data-changed event. stopCellEditing ends an open edit from outside,
 * and while it runs the change goes to the component that had focus before rather than the current
 * selection.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

public class AListDataTableHandler extends ADefaultTableDefHandler implements ITableEditorHandler {
    /**
     * Position of the open edit; -1 means none is open.
     */
    private int m_row = -1;
    private int m_column = -1;
    /**
     * Set only during stopCellEditing to choose the previously focused component as the target.
     */
    private boolean m_stopCellEditingOnFocusedComponentChanged;

    public AListDataTableHandler(ITableValue[][] argTable, IColumnHeader[] argHeaders) {
        super(argTable, argHeaders);
    }

    @Override
    public boolean prepareForCellEditing(ITableValue cell, int row, int column) {
        if (cell != null) {
            this.m_row = row;
            this.m_column = column;
        }
        // A null cell leaves the recorded position unchanged and is reported as not editable.
        return cell != null;
    }

    @SuppressWarnings("boxing")
    @Override
    public void changeTableValue(ITableValue cell, Object newValue, int row, int column) {
        IListComponentNode node = null;
        if (this.m_stopCellEditingOnFocusedComponentChanged) {
            // During stopCellEditing the selection may already have moved, so the component is
            // found by the previously focused ID; the node must be a list component or the cast
            // fails.
            node = (IListComponentNode) getPreviousSelectedComponent();
        } else {
            node = (IListComponentNode) getSelectedComponent();
        }
        IListDataModel listData = (IListDataModel) node.getDataModel();
        // Table rows map to list items by index and the column is not used, so an edit in any
        // column sets the item's value.
        ListItem listItem = listData.getListItems().get(row);
        // The new value is stored as text; a null newValue would throw here.
        listItem.setValue(newValue.toString());

        cell.setValue(newValue);
        // The cell is updated and the event sent without any success check from the data manager.
        EditorDataManager.getInstance().sendDataChangedEvent();

        this.m_row = -1;
        this.m_column = -1;
    }

    private IComponentNode getSelectedComponent() {
        AEditorStatusManager eMgr = AEditorStatusManager.getInstance();
        IComponentNode selectedNode = eMgr.getSelectedComponent();
        return selectedNode;
    }

    private IComponentNode getPreviousSelectedComponent() {
        AEditorStatusManager eMgr = AEditorStatusManager.getInstance();
        String comNodeID = eMgr.getPreviousFocussedComponentID();

        // via getComponentNodeById the proper component can be found
        IComponentNode editorPage = EditorDataManager.getInstance().getComponentNodeById(comNodeID);
        return editorPage;

    }

    public void stopCellEditing() {
        // Does nothing unless prepareForCellEditing recorded a cell and no changeTableValue has
        // cleared it since.
        if (this.m_row >= 0 && this.m_column >= 0) {

            ITableValue value = getTableValue(this.m_row, this.m_column);
            this.m_stopCellEditingOnFocusedComponentChanged = true;
            value.getCellEditor().stopCellEditing();
            this.m_stopCellEditingOnFocusedComponentChanged = false;
        }
    }
}
