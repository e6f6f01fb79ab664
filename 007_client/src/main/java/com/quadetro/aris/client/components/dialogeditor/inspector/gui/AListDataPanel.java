/*
 * Shows the items of the currently selected list component in a one-column table and lets the user
 * add, remove and reorder them with four buttons. Each button action reads the selected component
 * from AEditorStatusManager, changes its list data model, rebuilds or swaps the table rows through
 * m_listItemsTableHandler, and then calls EditorDataManager.sendDataChangedEvent. createDataValues
 * is the single source of table rows, and as a side effect it sets the in-inspector visibility
 * flag. The selection listener keeps the remove, up and down buttons enabled only when they can
 * act. refreshData re-applies the row remembered by the last move.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.ADataTypeTableValueFactory;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.AListDataTableHandler;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel containing handling of [list data] attributes
 * 
 */
public class AListDataPanel extends ALayoutablePanel {

     /**
      * Table widget; its row data lives in m_listItemsTableHandler, so data must be set there
      * before updateData is called.
      */
     private AInputTable                  m_ListItemTable             = new AInputTable("ID_EditorListItems_Table");
     private AListDataTableHandler        m_listItemsTableHandler;

     /**
      * Passed to ADataTypeTableValueFactory when each cell value is built.
      */
     private IClientContainer             m_clientContainer;
     private AButton                      m_addItemButton;
     private AButton                      m_removeItemButton;
     private AButton                      m_upButton;
     private AButton                      m_downButton;

     /**
      * Written only by createDataValues: true after the last rebuild found a list-type component
      * selected, false otherwise.
      */
     private boolean                      m_visible;
     /**
      * Set only by moveItem and re-selected by refreshData; it stays 0 until the first move.
      */
     private int                          m_selectedRow;

     /**
      * The table starts with no rows, and remove, up and down stay disabled until a row selection
      * enables them.
      */
     public AListDataPanel(IResourceBundle iResourceBundle, IClientContainer clientContainer) {
         m_ListItemTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_ITEMS_TABLE.toString());
         m_clientContainer = clientContainer;

         ITableValue[][] values = new ITableValue[0][0];
         m_visible = false;
         // One value column with width 50 that cannot be sorted.
         ADefaultColumnHeader[] headers = new ADefaultColumnHeader[] { new ADefaultColumnHeader("ID_listItemsHeader", iResourceBundle.getString("TABLE_COLUMN_HEADER.LIST_ITMES_VALUE.DBI"), 50, APossibleSortOrder.NOT_SORTABLE, true) };
         m_listItemsTableHandler = new AListDataTableHandler(values, headers);
         m_ListItemTable.registerHandler(m_listItemsTableHandler);

         // Every selection change recomputes the enabled state of the remove, up and down buttons.
         m_ListItemTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
             public void valueChanged(ListSelectionEvent e) {
                 handleSelectionChange(e);
             }
         });

         m_addItemButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_DATA.ADD.BTN"));
         m_addItemButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_ADD_ITEM_BUTTON.toString());
         m_addItemButton.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 addItem();
             }
         });

         m_removeItemButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_DATA.REMOVE.BTN"));
         m_removeItemButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_REMOVE_ITEM_BUTTON.toString());
         m_removeItemButton.setEnabled(false);
         m_removeItemButton.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 removeItem();
             }
         });

         m_upButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_DATA.UP.BTN"));
         m_upButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_UP_ITEM_BUTTON.toString());
         m_upButton.setEnabled(false);
         m_upButton.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 moveItemUp();
             }
         });

         m_downButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_DATA.DOWN.BTN"));
         m_downButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DOWN_ITEM_BUTTON.toString());
         m_downButton.setEnabled(false);
         m_downButton.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 moveItemDown();
             }
         });

         // The buttons sit in one row added above the table.
         ARow buttonRow = new ARow();
         buttonRow.add(m_addItemButton, AResizing.NONE);
         buttonRow.add(m_removeItemButton, AResizing.NONE);
         buttonRow.add(m_upButton, AResizing.NONE);
         buttonRow.add(m_downButton, AResizing.NONE);

         this.add(buttonRow);
         this.add(m_ListItemTable);
     }

     /**
     * Refreshes the data of the items table
     */
    public void refreshData() {
        // Rebuilds every row from the selected component's data model, then pushes it to the
        // handler before the table updates.
        ITableValue[][] values = createDataValues();
        m_listItemsTableHandler.setData(values);
        m_ListItemTable.updateData();

        // Any exception from re-selecting the stored row is discarded so the refresh itself is not
        // interrupted.
        try {
            m_ListItemTable.setSelectedRow(m_selectedRow);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Stops the editing of a cell
     */
    public void stopCellEditing() {
        m_listItemsTableHandler.stopCellEditing();
    }

    /**
     * Sets the visibility to true when the panel is shown in the inspector, otherwise it is false
     * @param visible flag indicating if the panel is on visible state
     */
    private void setVisibleInInspector(boolean visible) {
        // Called only from createDataValues, so the flag follows each data rebuild.
        m_visible = visible;
    }

    /**
     * Gets the visibility inspector
     * @return boolean flag indicating if the panel is shown in the inspector
     */
    public boolean isVisilibleInInspector() {
        // Reports the flag from the last data rebuild, not the Swing visibility of the panel.
        return m_visible;
    }

    /**
     * Moves the selected item one step down
     */
    private void moveItemDown() {
        // Uses the first selected row; the down button is disabled on the last row, so index + 1
        // stays inside the list when triggered by the button.
        moveItem(m_ListItemTable.getSelectedRows()[0], m_ListItemTable.getSelectedRows()[0] + 1);
    }

    /**
     * Moves the selected item in the table one step up
     */
    private void moveItemUp() {
        // The up button is disabled on row 0, so index - 1 is at least 0 when triggered by the
        // button.
        moveItem(m_ListItemTable.getSelectedRows()[0], m_ListItemTable.getSelectedRows()[0] - 1);
    }

    /**
     * Moves the selected item in the data model and the item table
     * 
     * @param oldIndex the index of the selected item
     * @param newIndex the index where the selected item will be added
     */
    private void moveItem(int oldIndex, int newIndex) {
        // The cast assumes the selected component is a list node, which the enabled buttons imply
        // because rows only exist for list-type components.
        IListComponentNode checkBox = (IListComponentNode) this.getSelectedComponent();

        List listItems = ((IListDataModel) checkBox.getDataModel()).getListItems();
        // Remove-then-insert gives an adjacent swap; e.g. in a 5-item list, moving 2 to 3 removes
        // index 2 (4 left) and inserts at 3, placing it after the former item 3.
        ListItem oldItem = (ListItem) listItems.get(oldIndex);
        listItems.remove(oldIndex);
        listItems.add(newIndex, oldItem);

        // Switch the rows on the table
        m_listItemsTableHandler.switchRows(oldIndex, newIndex);
        // Remembered so a later refreshData keeps the moved item selected.
        m_selectedRow = newIndex;
        EditorDataManager.getInstance().sendDataChangedEvent();
    }

    /**
     * Is called when the row selection in the item table changes
     * 
     * @param e event with information about the selection changes
     */
    private void handleSelectionChange(ListSelectionEvent e) {
        // Remove is enabled for any selection, up unless the first selected row is 0, and down
        // unless it is the last row; e.g. with 3 rows and row 2 selected, up is on and down is
        // off.
        boolean active = m_ListItemTable.getSelectedRows().length != 0;
        m_removeItemButton.setEnabled(active);

        // Adjust enabled status of up button
        active = (m_ListItemTable.getSelectedRows().length != 0) && (!(0 == m_ListItemTable.getSelectedRows()[0]));
        m_upButton.setEnabled(active);

        // Adjust enabled status of down button
        active = (m_ListItemTable.getSelectedRows().length != 0) && (!(m_listItemsTableHandler.getRowCount() - 1 == m_ListItemTable.getSelectedRows()[0]));
        m_downButton.setEnabled(active);
    }

    /**
     * Deletes an item in the item list and the item table
     */
    private void removeItem() {
        IListComponentNode checkBox = (IListComponentNode) this.getSelectedComponent();
        // Only the first selected row is removed.
        int selectedrow = m_ListItemTable.getSelectedRows()[0];
        ((IListDataModel) checkBox.getDataModel()).getListItems().remove(selectedrow);
        // All rows are rebuilt from the model after the removal rather than deleting a single
        // table row.
        m_listItemsTableHandler.setData(this.createDataValues());
        m_ListItemTable.updateData();
        m_ListItemTable.getTable().requestFocus();

        // Selection moves to the previous row; e.g. removing row 3 selects row 2, while removing
        // row 0 selects the new row 0.
        int selectRow = 0;
        if (selectedrow > 0) {
            selectRow = selectedrow - 1;
        }
        // When the list is now empty, nothing is selected, and no row index is set on an empty
        // table.
        if (m_listItemsTableHandler.getRowCount() > 0) {
            m_ListItemTable.setSelectedRow(selectRow);
        }
        this.m_ListItemTable.repaint();
        EditorDataManager.getInstance().sendDataChangedEvent();
    }

    /**
     * Adds an item to the table.
     * Based on the selected component, constructs the corresponding table.
     */
    private void addItem() {
        // Adds a new item with the text "value", rebuilds all rows, and selects the last row.
        IListComponentNode checkBox = (IListComponentNode) this.getSelectedComponent();
        ((IListDataModel) checkBox.getDataModel()).createItem("value");
        List listItems = ((IListDataModel) checkBox.getDataModel()).getListItems();
        m_listItemsTableHandler.setData(this.createDataValues());
        m_ListItemTable.updateData();
        m_ListItemTable.getTable().requestFocus();
        // size() - 1 is the last row; e.g. with four items after the add, row 3 is selected.
        m_ListItemTable.setSelectedRow(listItems.size() - 1);
        this.m_ListItemTable.repaint();
        EditorDataManager.getInstance().sendDataChangedEvent();
    }

    /**
     * Prepares the item table for the selected component
     * 
     */
    private ITableValue[][] createDataValues() {
        // Rows are produced only for a selected component of type list; for no selection or any
        // other type, the result is an empty 0x0 array and the visibility flag is cleared.
        IComponentNode selected = this.getSelectedComponent();
        ITableValue[][] values;
        if (selected != null && ComponentTypes.list == selected.getType()) {
            this.setVisibleInInspector(true);
            IListDataModel dataModel =  (IListDataModel) (((IListComponentNode) selected).getDataModel());
            final List listItems = dataModel.getListItems();
            // An empty item list still marks the panel visible but yields no rows.
            if (listItems.size() == 0) {
                values = new ITableValue[0][0];
                return values;
            }
            values = new ITableValue[listItems.size()][1];
            for (int i = 0; i < listItems.size(); i++) {
                // Each item's value becomes a String-typed cell in the single column, in model
                // order, so row i matches list index i.
                values[i][0] = ADataTypeTableValueFactory.getTableValueForDataType(DataTypes.String, false, ((ListItem) listItems.get(i)).getValue(), null, m_clientContainer);
            }
        } else {
            this.setVisibleInInspector(false);
            values = new ITableValue[0][0];
        }
        return values;
    }

     /**
      * Reads the global editor selection on every call, so each action works on whatever component
      * is selected at that moment.
      */
     private IComponentNode getSelectedComponent() {
         return AEditorStatusManager.getInstance().getSelectedComponent();
     }
}
