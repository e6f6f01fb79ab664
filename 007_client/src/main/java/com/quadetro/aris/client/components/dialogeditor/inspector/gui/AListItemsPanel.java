package com.quadetro.aris.client.components.dialogeditor.inspector.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.AListItemsTableHandler;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel containing handling of check list box and combo box component items
 * 
 */
public class AListItemsPanel extends ALayoutablePanel {

	/**
	 * The table has three columns per item of a combo box or check list box: localized label,
	 * value and default flag.
	 */
	private AInputTable m_ListItemTable = new AInputTable("ID_EditorListItems_Table");
	private AListItemsTableHandler m_listItemsTableHandler;

	private AButton addItemButton;
	private AButton removeItemButton;
	private AButton upButton;
	private AButton downButton;
	private boolean m_visible;
	/**
	 * Only moveItem updates this. refreshData tries to select this row again and ignores failures.
	 */
	private int m_selectedRow;

	public AListItemsPanel(IResourceBundle iResourceBundle) {
		m_ListItemTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_ITEMS_TABLE.toString());

		ITableValue[][] values = new ITableValue[0][0];

		ADefaultColumnHeader[] headers = new ADefaultColumnHeader[] {
				new ADefaultColumnHeader("ID_listItemsHeader",
						iResourceBundle.getString("TABLE_COLUMN_HEADER.LIST_ITMES_NAME.DBI"), 50,
						APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID_listItemsHeader",
						iResourceBundle.getString("TABLE_COLUMN_HEADER.LIST_ITMES_VALUE.DBI"), 50,
						APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID_listItemsHeader",
						iResourceBundle.getString("TABLE_COLUMN_HEADER.LIST_ITMES_DEFAULT.DBI"), 50,
						APossibleSortOrder.NOT_SORTABLE, true), };

		m_listItemsTableHandler = new AListItemsTableHandler(values, headers);
		m_ListItemTable.registerHandler(m_listItemsTableHandler);

		m_ListItemTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				handleSelectionChange(e);
			}
		});
		// Single selection makes getSelectedRows()[0] the one and only selected row.
		m_ListItemTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		addItemButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_ITMES.ADD.BTN"));
		addItemButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_ADD_ITEM_BUTTON.toString());
		addItemButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addItem();
			}
		});

		removeItemButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_ITMES.REMOVE.BTN"));
		removeItemButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_REMOVE_ITEM_BUTTON.toString());
		removeItemButton.setEnabled(false);
		removeItemButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeItem();
			}
		});

		upButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_ITMES.UP.BTN"));
		upButton.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_UP_ITEM_BUTTON.toString());
		upButton.setEnabled(false);
		upButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveItemUp();
			}
		});

		downButton = new AButton(iResourceBundle.getString("TABBED_PANE.LIST_ITMES.DOWN.BTN"));
		downButton.getJComponent().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DOWN_ITEM_BUTTON.toString());
		downButton.setEnabled(false);
		downButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveItemDown();
			}
		});

		ARow buttonRow = new ARow();
		buttonRow.add(addItemButton, AResizing.NONE);
		buttonRow.add(removeItemButton, AResizing.NONE);
		buttonRow.add(upButton, AResizing.NONE);
		buttonRow.add(downButton, AResizing.NONE);

		this.add(buttonRow);
		this.add(m_ListItemTable);

		m_ListItemTable.setFocusable(false);
	}

	/**
	 * Stops the editing of a cell
	 */
	public void stopCellEditing() {
		// Any exception from the handler is ignored, so callers always continue.
		try {
			m_listItemsTableHandler.stopCellEditing();
		} catch (Exception e) {
			// ignored
		}
	}

	/**
	 * Refreshes the data of the items table
	 */
	public void refreshData() {
		ITableValue[][] values = createItemValues();
		m_listItemsTableHandler.setData(values);
		m_ListItemTable.updateData();

		// The remembered row may no longer exist after the item list changed. The exception is
		// ignored.
		try {
			m_ListItemTable.setSelectedRow(m_selectedRow);
		} catch (Exception e) {
			// ignored
		}
	}

	/**
	 * Gets the visibility inspector
	 * 
	 * @return boolean flag indicating if the panel is shown in the inspector
	 */
	public boolean isVisibleInInspector() {
		return m_visible;
	}

	/**
	 * Sets the visibility to true when the panel is shown in the inspector,
	 * otherwise it is false
	 * 
	 * @param visible
	 *            flag indicating if the panel is on visible state
	 */
	private void setVisibleInInspector(boolean visible) {
		m_visible = visible;
	}

	/**
	 * Moves the selected item one step down
	 */
	private void moveItemDown() {
		// The down button is enabled only when the selected row is not the last one, so the target
		// index stays in range.
		moveItem(m_ListItemTable.getSelectedRows()[0], m_ListItemTable.getSelectedRows()[0] + 1);
	}

	/**
	 * Moves the selected item in the table one step up
	 */
	private void moveItemUp() {
		moveItem(m_ListItemTable.getSelectedRows()[0], m_ListItemTable.getSelectedRows()[0] - 1);
	}

	/**
	 * Moves the selected item in the data model and the item table
	 * 
	 * @param oldIndex
	 *            the index of the selected item
	 * @param newIndex
	 *            the index where the selected item will be added
	 */
	private void moveItem(int oldIndex, int newIndex) {
		IListComponentNode listcomp = (IListComponentNode) this.getSelectedComponent();
		ListItem oldItem = listcomp.getItem(oldIndex);
		// Removing and then adding at newIndex swaps adjacent items. For example, moving 0 to 1 in
		// A B C gives B A C, which mirrors switchRows.
		listcomp.removeItem(oldIndex);
		listcomp.addItem(oldItem, newIndex);
		// Switch the rows on the table
		m_listItemsTableHandler.switchRows(oldIndex, newIndex);
		// Remembered so that refreshData selects the moved row again.
		m_selectedRow = newIndex;
		EditorDataManager.getInstance().sendDataChangedEvent();
	}

	/**
	 * Is called when the row selection in the item table changes
	 * 
	 * @param event
	 *            event with information about the selection changes
	 */
	private void handleSelectionChange(ListSelectionEvent event) {
		boolean active = m_ListItemTable.getSelectedRows().length != 0;
		removeItemButton.setEnabled(active);

		// Adjust enabled status of up button
		active = (m_ListItemTable.getSelectedRows().length != 0) && (!(0 == m_ListItemTable.getSelectedRows()[0]));
		upButton.setEnabled(active);

		// Adjust enabled status of down button
		active = (m_ListItemTable.getSelectedRows().length != 0)
				&& (!(m_listItemsTableHandler.getRowCount() - 1 == m_ListItemTable.getSelectedRows()[0]));
		downButton.setEnabled(active);

		// Refines the selection-based state set above: remove is enabled only when a row is selected
		// and the table has at least two rows, so the last item cannot be removed.
		if (m_ListItemTable.getRowCount() <= 1) {
			removeItemButton.setEnabled(false);
		} else {
			removeItemButton.setEnabled(m_ListItemTable.getSelectedRows().length != 0);
		}
	}

	/**
	 * Deletes an item in the item list and the item table
	 */
	private void removeItem() {
		IListComponentNode listcomp = (IListComponentNode) this.getSelectedComponent();
		int selectedrow = m_ListItemTable.getSelectedRows()[0];
		listcomp.removeItem(selectedrow);
		m_listItemsTableHandler.setData(this.createItemValues());
		m_ListItemTable.updateData();
		m_ListItemTable.getTable().requestFocus();
		// The remove button requires at least two rows, so at least one row remains and selecting
		// row 0 or the previous row is in range.
		int selectRow = 0;
		if (selectedrow > 0) {
			selectRow = selectedrow - 1;
		}
		m_ListItemTable.setSelectedRow(selectRow);
		this.m_ListItemTable.repaint();
		EditorDataManager.getInstance().sendDataChangedEvent();
	}

	/**
	 * Adds an item in the item list and the item table
	 */
	private void addItem() {
		IListComponentNode listnode = (IListComponentNode) this.getSelectedComponent();
		// Tries "value1", "value2", and so on until createItem returns a non-null item. If the
		// first two attempts return null, the new item's value is "value3".
		int i = 1;
		ListItem item = listnode.createItem("value" + i);
		while (item == null) {
			i++;
			item = listnode.createItem("value" + i);
		}
		item.setLabel("label");
		m_listItemsTableHandler.setData(this.createItemValues());
		m_ListItemTable.updateData();
		m_ListItemTable.getTable().requestFocus();
		// Assumes the new item is appended, so it becomes the last row.
		m_ListItemTable.setSelectedRow(listnode.getItems().size() - 1);
		this.m_ListItemTable.repaint();
		EditorDataManager.getInstance().sendDataChangedEvent();
	}

	private ITableValue[][] createItemValues() {
		IComponentNode selected = this.getSelectedComponent();
		ITableValue[][] values;
		// Only combo boxes and check list boxes fill this table. The visibility flag is set as a
		// side effect.
		if (selected == null || (selected.getType() != ComponentTypes.comboBox && selected.getType() != ComponentTypes.checkListBox)) {
			this.setVisibleInInspector(false);
			values = new ITableValue[0][0];
			return values;
		}
		this.setVisibleInInspector(true);
		final List list = ((IListComponentNode) this.getSelectedComponent()).getItems();
		if (list.size() == 0) {
			values = new ITableValue[0][0];
			return values;
		}

		values = new ITableValue[list.size()][3];
		for (int i = 0; i < list.size(); i++) {
			// Column 0 holds all labels and initially shows the dialog's default locale. Column 1
			// holds the value and column 2 the default flag.
			values[i][0] = new ALocalizedTableValue(((ListItem) list.get(i)).getAllLabels(), EditorDataManager
					.getInstance().getDialog().getDefaultLocale());
			values[i][1] = new AStringValue(((ListItem) list.get(i)).getValue());
			values[i][2] = new ABooleanValue(((ListItem) list.get(i)).isDefault());
		}
		return values;
	}

	private IComponentNode getSelectedComponent() {
		return AEditorStatusManager.getInstance().getSelectedComponent();
	}
}
