/*
 * Shows the variants of the node opened in an info dialog as a sortable, read-only table, with New
 * and Remove buttons when the container allows edits. The panel is built once, on the first
 * updateContents call: getTable creates the table lazily, and createRowsData asks the variants
 * component for the node's table children. AVariantTableModel keeps each row's cells, node id and
 * variant type together, so sorting keeps them aligned. Button clicks run actions from a lazily
 * made AVariantActionFactory, then rebuild the model through updateVariantTable and tell the
 * explorer about the change. Table selection decides whether Remove is enabled, while right clicks
 * are forwarded as client events and double clicks open models.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.variants.gui.AVariantActionFactory;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponent;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponentHelper;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;
import com.quadetro.aris.client.components.variants.logic.handler.AVariantNodeHandler;
import com.quadetro.aris.client.components.variants.logic.handler.table.AVariantTableCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.ExpandVetoException;

public class AVariantsComponentForInfoDialog extends AInfoDialogSubComponent
		implements ActionListener, IComponentStateHandler, IVariantsComponentConstants, ListSelectionListener {

	private static final String RES_KEY = "ID_VARIANTS_COMPONENT.VariantsComponentForInfoDialog"; //$NON-NLS-1$

	/**
	 * Set by updateContents so the panel is built only once.
	 */
	private boolean tableInitialised = false;

	/**
	 * Taken from the object id in the constructor; it is one of the conditions checked in
	 * supportsActions.
	 */
	private boolean m_bIsObjectPermanent;

	/**
	 * Cached by getColumnNames, so the flattened list from the table definitions is built once and
	 * shared by every model rebuild.
	 */
	private String m_ColumnNames[];

	private AButton m_NewButton;
	private AButton m_RemoveButton;
	private ASortableTable m_Table;
	private AVariantActionFactory m_ActionFactory;
	private AVariantsComponent m_VariantsComponent;
	/**
	 * Written by each AVariantTableModel constructor and read by that model's sort comparator.
	 */
	private Collator m_Collator;

	private IClientComponent m_ClientComponent;
	private IClientContainer m_ClientContainer;
	private INodeId m_ShownNode;
	private IResourceAccessHandler m_ResourceAccessHandler;

	/**
	 * When true, no rows are loaded and the subcomponent is not displayed.
	 */
	private boolean m_isFakeObject;

	public AVariantsComponentForInfoDialog(IClientContainer iclientcontainer, IClientComponent iclientcomponent,
			IUndoStack iundostack, INodeId nodeId, IObjectId objectId, boolean isFakeObject) {
		super(iclientcontainer, iclientcomponent, iundostack);

		m_ClientContainer = iclientcontainer;
		m_ClientComponent = iclientcomponent;
		m_ShownNode = nodeId;
		m_bIsObjectPermanent = objectId.isPermanent();
		m_isFakeObject = isFakeObject;
		// Fetches the variants component under the same id this class returns from getComponentId;
		// its locale bundle supplies the strings, mnemonics and help id used here.
		m_VariantsComponent = (AVariantsComponent) iclientcontainer.getComponentController().getClientComponent(
				93);
		m_ResourceAccessHandler = new AResourceAccessHandler(m_VariantsComponent.getInterfaceLocaleBundle());
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();

		if (source == m_NewButton) {
			INodeId[] affectedNodes = null;
			ANodeKind shownNodeKind = getShownNode().getKind();

			// For New, only the two item kinds handled below run an action; any other kind leaves
			// affectedNodes null, so no creation is reported.
			switch (shownNodeKind.getItemKind()) {
			case 10005: { // model
				affectedNodes = getShownNodes();
				getActionFactory().getAction(AActionID.NEW_MODEL_VARIANT, affectedNodes).actionPerformed();

				break;
			}
			case 10009: { // object
				affectedNodes = getShownNodes();
				getActionFactory().getAction(AActionID.NEW_OBJECT_VARIANT, affectedNodes).actionPerformed();

				break;
			}
			}

			if (affectedNodes != null) {
				// Reports the shown node, not the new variant, as the created node to the update
				// controller.
				m_ClientComponent.getContainer().getUpdateController()
						.notifyNodesCreated(m_VariantsComponent, null, getShownNodes());
			}
		} else if (source == m_RemoveButton) {
			// Removes the selected row only when it is a plain VARIANT; otherwise, for example
			// with a MASTER_NOT_IN_DB row selected, the shown node itself is passed to the remove
			// action.
			INodeId[] affectedNodes = (isVariantSelected() ? getSelectedNodes() : getShownNodes());

			getActionFactory().getAction(AActionID.REMOVE_VARIANT, affectedNodes).actionPerformed();
			// Rebuilds the model before notifying, so the table already reflects the removal.
			updateVariantTable();
			// Reports removal of the same nodes that were passed to the action, then a change of
			// the shown node.
			AExplorerHelper.notifyNodesRemoved(m_ClientComponent, affectedNodes);
			AExplorerHelper.notifyNodesChanged(m_ClientComponent, getShownNodes());
		}
	}

	public void addChangeStateListener(IChangeStateListener ichangestatelistener) {
	}

	@Override
	public void destroyApp() {
		// Nothing to do here...
	}

	@Override
	public int getComponentId() {
		return 93;
	}

	@Override
	public Icon getIcon(boolean selected) {
		return null;
	}

	@Override
	public String getTitle() {
		// The title and tooltips use RES_KEY with a suffix, ".TRI" here and ".TTP" in getToolTip.
		return m_ResourceAccessHandler.getString(RES_KEY + ".TRI"); //$NON-NLS-1$
	}

	@Override
	public String getTooltip() {
		return getToolTip(RES_KEY);
	}

	@Override
	public int getPopupInfo(MouseEvent mouseEvent, int componentId, INodeId[] nodeIds) {
		// No popup info needed
		return 0;
	}

	public boolean isFocussed() {
		return false;
	}

	@Override
	public void initApp() throws AUserCancelException {
		APanel panel = new AVariantPanel();
		panel.setLayout(new BorderLayout());
		setPanel(panel);

		getHelpHandler().setHelpId(m_VariantsComponent.getInterfaceLocaleBundle()
				.getString("HID_VARIANTS_COMPONENT.VariantsComponentForInfoDialog.HLP")); //$NON-NLS-1$
	}

	/**
	 * Reports only the New button as a read-only candidate, and only once it exists; Remove
	 * follows that state through valueChanged instead.
	 */
	class AVariantPanel extends APanel {
		@Override
		public IHasReadOnlyState[] getReadOnlyComponents() {
			if (m_NewButton != null) {
				return new IHasReadOnlyState[] { m_NewButton };
			} else {
				return new IHasReadOnlyState[0];
			}
		}
	}

	@Override
	public boolean isToBeDisplayed() {
		// Hidden for node kinds without variants and for fake objects; isInForeground and
		// isVisible reuse this answer.
		return AVariantsComponentHelper.isVariantKind(m_ShownNode.getKind()) && !m_isFakeObject;
	}

	public boolean isInForeground() {
		return isToBeDisplayed();
	}

	public boolean isToUpdate() {
		return true;
	}

	public boolean isVisible() {
		return isInForeground();
	}

	@Override
	public void processEvent(IClientEvent clientevent) {
		switch (clientevent.getID()) {
		// An event with this id reloads the rows from the variants component; every other event is
		// ignored.
		case 7400:
			updateVariantTable();
			break;
		}
	}

	public void removeChangeStateListener(IChangeStateListener ichangestatelistener) {
	}

	public void setInForeground(boolean foreground) {
	}

	public void setFocus(boolean focus) {
	}

	public void setToUpdate(boolean toUpdate) {
	}

	public void setVisible(boolean visible) {
	}

	public void setInitialState(boolean inForeground, boolean focussed, boolean visible) {
	}

	public void moved() {
	}

	public void resized() {
	}

	@Override
	public void startApp() {
		// Do nothing, yet
	}

	@Override
	public void stopApp() {
		// Do nothing, yet
	}

	@Override
	public void updateContents() {
		// Adds the table row, plus a button row when supportsActions allows it, to the panel
		// created by initApp, so initApp must run first.
		if (tableInitialised == false) {
			try {
				ALayoutablePanel layoutablepanel = new ALayoutablePanel();
				ARow row = new ARow();
				row.add(new AScrollPane(getTable()), AResizing.BOTH);
				layoutablepanel.add(row);
				if (supportsActions()) {
					row = new ARow();
					row.add(getButtonsPanel(), AResizing.HORIZONTAL);
					layoutablepanel.add(row);
				}
				getPanel().add(layoutablepanel, BorderLayout.CENTER);
			} finally {
				tableInitialised = true;
			}

		}
	}

	public void valueChanged(ListSelectionEvent listselectionevent) {
		if (m_RemoveButton == null) {
			return;
		}
		// Remove is enabled only for exactly one selected row whose type is VARIANT or
		// MASTER_NOT_IN_DB, and never while the New button is read-only; selecting two rows
		// disables it.
		int iSelectedRowCount = m_Table.getSelectedRowCount();
		if (iSelectedRowCount != 1) {
			m_RemoveButton.setEnabled(false);
			return;
		}
		AVariantTableModel model = (AVariantTableModel) m_Table.getModel();
		AVariantType eVariantType = model.getSelectedType(m_Table.getSelectedRow());

		if (m_NewButton != null && m_NewButton.isReadOnly()) {
			m_RemoveButton.setEnabled(false);
		} else {
			m_RemoveButton.setEnabled(eVariantType.equals(AVariantType.VARIANT)
					|| eVariantType.equals(AVariantType.MASTER_NOT_IN_DB));
		}
	}

	/**
	 * Uses only the first selected row and needs an AVariantTableModel with a selection;
	 * actionPerformed calls it only after isVariantSelected has found one.
	 */
	public INodeId[] getSelectedNodes() {
		AVariantTableModel model = (AVariantTableModel) m_Table.getModel();
		INodeId result[] = new INodeId[] { model.getSelectedNode(m_Table.getSelectedRow()) };
		return result;
	}

	private AVariantActionInput createActionInput() {
		return new AVariantActionInput(new AActionInput(m_ClientComponent, m_ResourceAccessHandler));
	}

	/**
	 * Flattens the column names of all table definitions for the shown node, in order; two
	 * definitions with 2 and 3 columns give 5 names.
	 */
	private String[] createColumnNames() {
		ArrayList columnNamesList = new ArrayList();
		ITableDef tableDefs[] = m_VariantsComponent.getTableDefHandler().getTableDefs(m_ShownNode);
		for (int i = 0; i < tableDefs.length; i++) {
			IColumnDef columnDefs[] = tableDefs[i].getColumnDefs();
			for (int j = 0; j < columnDefs.length; j++) {
				columnNamesList.add(columnDefs[j].getColumnName());
			}
		}
		return (String[]) columnNamesList.toArray(new String[columnNamesList.size()]);
	}

	private AButton createNewButton() {
		String menuItemBasePropKey = RES_KEY + ".New.BTN"; //$NON-NLS-1$
		m_NewButton = new AButton(m_ResourceAccessHandler.getString(menuItemBasePropKey));
		m_NewButton.setMnemonic(getMnemonic(menuItemBasePropKey));
		m_NewButton.setToolTipText(getToolTip(menuItemBasePropKey));
		m_NewButton.addActionListener(this);
		// Read-only state comes from the inherited isReadOnlyComponent and is checked again in
		// valueChanged.
		m_NewButton.setReadOnly(isReadOnlyComponent());

		return m_NewButton;
	}

	private AButton createRemoveButton() {
		String menuItemBasePropKey = RES_KEY + ".Remove.BTN"; //$NON-NLS-1$
		m_RemoveButton = new AButton(m_ResourceAccessHandler.getString(menuItemBasePropKey));
		m_RemoveButton.setMnemonic(getMnemonic(menuItemBasePropKey));
		m_RemoveButton.setToolTipText(getToolTip(menuItemBasePropKey));
		// Starts disabled until valueChanged sees a suitable selection.
		m_RemoveButton.setEnabled(false);
		m_RemoveButton.addActionListener(this);

		return m_RemoveButton;
	}

	/**
	 * Builds three parallel arrays whose index k describes the same table child: its cells, its
	 * node id and its variant type. For a fake object all three stay empty.
	 */
	private AVariantTableRowData createRowsData(int numberOfColumns) {
		ArrayList rowsList = new ArrayList();
		INodeId[] variantIDs = new INodeId[0];
		AVariantType[] variantTypes = new AVariantType[0];

		try {

			if (!m_isFakeObject) {
				AExplorerNode tableChildren[] = m_VariantsComponent.getNodeProviderHandler().getTableChildren(
						m_ShownNode);
				variantIDs = new INodeId[tableChildren.length];
				variantTypes = new AVariantType[tableChildren.length];

				for (int k = 0; k < tableChildren.length; k++) {
					AExplorerNode row = tableChildren[k];
					AVariantNodeHandler variantNodeHandler = (AVariantNodeHandler) row.getTableNodeHandler();
					// Each row gets exactly numberOfColumns cells from its node handler, matching
					// the column names.
					AVariantTableCell[] rowData = new AVariantTableCell[numberOfColumns];

					for (int j = 0; j < rowData.length; j++) {
						rowData[j] = (AVariantTableCell) variantNodeHandler.getTableCell(j);
					}
					rowsList.add(rowData);

					// The id comes from the row's node handler, while the cells and the type come
					// from its table node handler.
					variantIDs[k] = (INodeId) row.getNodeHandler().getID();
					variantTypes[k] = variantNodeHandler.getVariantType();
				}
			}
		} catch (ExpandVetoException e) {

		}

		AVariantTableCell[][] rowsData = (AVariantTableCell[][]) rowsList.toArray(new AVariantTableCell[rowsList
				.size()][]);
		return new AVariantTableRowData(rowsData, variantIDs, variantTypes);
	}

	/**
	 * Installs the renderer and the mouse listener first, so they stay on the table when
	 * updateVariantTable swaps its model.
	 */
	private ASortableTable createTable() {
		ASortableTable table = new ASortableTable();
		table.setDefaultRenderer(Object.class, new AVariantTableCellRenderer());
		table.addMouseListener(new ATableMouseAdapter());

		try {
			String colNames[] = getColumnNames();
			AVariantTableModel model = new AVariantTableModel(createRowsData(colNames.length), colNames);
			// With no rows, a plain DefaultTableModel carries only the column headers.
			if (model.getRowCount() == 0) {
				table.setModel(new DefaultTableModel(colNames, 0));
			} else {
				table.setModel(model);
			}
			// The selection listener that enables Remove is added only when buttons are shown.
			if (supportsActions()) {
				table.getSelectionModel().addListSelectionListener(this);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return table;
	}

	private AVariantActionFactory getActionFactory() {
		// Created on first use, wrapping the client component and the resource handler into the
		// action input.
		if (m_ActionFactory == null) {
			m_ActionFactory = new AVariantActionFactory(createActionInput());
		}

		return m_ActionFactory;
	}

	private APanel getButtonsPanel() {
		APanel buttonsPanel = new APanel();
		buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.add(createNewButton());
		buttonsPanel.add(createRemoveButton());
		return buttonsPanel;
	}

	private String[] getColumnNames() {
		if (m_ColumnNames == null) {
			m_ColumnNames = createColumnNames();
		}
		return m_ColumnNames;
	}

	private char getMnemonic(String key) {
		return m_ResourceAccessHandler.getMnemonic(key);
	}

	private INodeId getShownNode() {
		return m_ShownNode;
	}

	/**
	 * Actions and notifications take arrays, so the shown node is wrapped in a one-element array.
	 */
	private INodeId[] getShownNodes() {
		return new INodeId[] { m_ShownNode };
	}

	private ASortableTable getTable() {
		if (m_Table == null) {
			m_Table = createTable();
		}
		return m_Table;
	}

	private String getToolTip(String key) {
		return m_ResourceAccessHandler.getString(key + ".TTP"); //$NON-NLS-1$
	}

	/**
	 * Looks at the first selected row only; returns false with no selection and true only for
	 * VARIANT.
	 */
	private boolean isVariantSelected() {
		int selectedRow = m_Table.getSelectedRow();
		if (selectedRow < 0) {
			return false;
		}

		AVariantTableModel model = (AVariantTableModel) m_Table.getModel();
		AVariantType eVariantType = model.getSelectedType(m_Table.getSelectedRow());
		return eVariantType.equals(AVariantType.VARIANT);
	}

	/**
	 * All four conditions must hold: a business-architect container, a permanent object, no
	 * restriction from the outer framework, and a node that is not read-only.
	 */
	private boolean supportsActions() {
		return AContainerHelper.isBusinessArchitect(m_ClientContainer)
				&& m_bIsObjectPermanent
				&& !m_ClientContainer.getCommandController().isRestrictedFromOuterFramework()
				&& !AContainerHelper.isReadOnlyNode(m_ShownNode);

	}

	// an mouse adapter to react on popups and double clicks
	private class ATableMouseAdapter extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent evt) {
			if (evt.getClickCount() == 2) {
				openSelectedVariantNode();
			}
		}

		@Override
		public void mousePressed(MouseEvent evt) {
			// A right click on an unselected row replaces the selection with that row, while a
			// right click on an already selected row keeps the multi-selection.
			if (SwingUtilities.isRightMouseButton(evt)) {
				int index = m_Table.rowAtPoint(evt.getPoint());
				if (index >= 0) {
					if (!m_Table.isRowSelected(index)) {
						m_Table.clearSelection();
					}
					m_Table.addRowSelectionInterval(index, index);
				}
			}

			// Popup handling runs on both press and release because Swing reports isPopupTrigger
			// on either one, depending on the platform.
			createPopup(evt);
		}

		@Override
		public void mouseReleased(MouseEvent evt) {
			createPopup(evt);
		}

		private void createPopup(MouseEvent evt) {
			if (evt.isPopupTrigger()) {
				INodeId[] selectedItems = getSelectedItems();
				if (selectedItems != null) {
					// Sends the popup as a client event carrying this component id and the
					// selected node ids; nothing is sent when no nodes are selected.
					IClientEvent event = AClientEventFactory.createEvent(evt, getComponentId(), selectedItems);
					m_ClientComponent.getContainer().getEventController().sendEvent(event);
				}
			}
		}

		private INodeId[] getSelectedItems() {
			int[] selectedRows = m_Table.getSelectedRows(); // table rows --> display
															// order
			return getSelectedNodes(selectedRows);
		}

		/**
		 * Returns null for an empty selection, a missing model or an out-of-range index, so
		 * callers must check for null. Because sortByColumn reorders the model's own list, a table
		 * row index indexes that list directly.
		 */
		public INodeId[] getSelectedNodes(int[] selectedRowIDs) {
			if (selectedRowIDs.length == 0) {
				return null;
			}
			AVariantTableModel model = (AVariantTableModel) m_Table.getModel();
			if (model == null) {
				return null;
			}

			INodeId[] nodeIDs = new INodeId[selectedRowIDs.length];
			for (int i = 0; i < selectedRowIDs.length; i++) {
				int iModelIndex = selectedRowIDs[i];
				// catch any race situations
				if (iModelIndex >= model.getRowCount()) {
					return null;
				}
				nodeIDs[i] = model.getSelectedNode(iModelIndex);
			}
			return nodeIDs;
		}

		private void openSelectedVariantNode() {

			INodeId[] selectedItems = getSelectedItems();
			if (selectedItems == null || selectedItems.length == 0) {
				return;
			}
			// Only nodes of kind MODEL or MODELSHORTCUT are opened; double clicks on other
			// variants do nothing.
			for (int i = 0; i < selectedItems.length; i++) {
				INodeId selectedNode = selectedItems[i];
				ANodeKind kind = selectedNode.getKind();
				if ((kind == ANodeKind.MODEL) || (kind == ANodeKind.MODELSHORTCUT)) {
					AContainerHelper.openModel(m_ClientComponent, selectedNode);
				}
			}
		}
	}

	// table cell renderer to create fore/background color in table rows
	private static class AVariantTableCellRenderer extends DefaultTableCellRenderer {
		public AVariantTableCellRenderer() {
			// Opaque, so the background set for each cell is painted.
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			Component rv = this;

			// no Variant Object --> return default renderer
			if (!(value instanceof AVariantTableCell)) {
				return rv;
			}

			AVariantTableCell tableData = (AVariantTableCell) value;
			setText(tableData.getText());
			setToolTipText(tableData.getToolTipText());
			setIcon(tableData.getIcon());
			// The background follows the table's selection colours; the foreground is left
			// unchanged.
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());

			return rv;
		}
	}

	/**
	 * Keeps its own list of rows beside the data held by DefaultTableModel. getValueAt and the
	 * lookups read that list, so sorting it reorders what is shown together with each row's node
	 * and type.
	 */
	private class AVariantTableModel extends DefaultTableModel implements ISortableTableModel {

		private List<AVariantTableDataObject> m_TableData = new LinkedList();

		public AVariantTableModel(AVariantTableRowData tableData, String[] colNames) {
			super(tableData.getTableRowCells(), colNames);

			// Sets the shared collator used by the comparator below, taken from the locale of the
			// resource bundle.
			m_Collator = ATextHelper.getCollator(m_ResourceAccessHandler.getBundle().getLocale());

			INodeId[] variantnodeids = tableData.getTableRowIDs();
			AVariantType[] variantgtypes = tableData.getTableRowTypes();
			// Relies on the three arrays in tableData having the same length and order.
			for (int xi = 0; xi < variantnodeids.length; xi++) {
				INodeId xNodeId = variantnodeids[xi];
				AVariantType xType = variantgtypes[xi];
				AVariantTableCell[] xArr = tableData.getTableRowCells()[xi];
				m_TableData.add(new AVariantTableDataObject(xNodeId, xType, xArr));
			}

		}

		@Override
		public Object getValueAt(int row, int col) {
			return m_TableData.get(row).getColumnData()[col];
		}

		/**
		 * Reports every column as sortable.
		 */
		public int columnSortable(int column) {
			return 1;
		}

		public INodeId getSelectedNode(int selectedRowIndex) {
			return m_TableData.get(selectedRowIndex).getNodeID();
		}

		public AVariantType getSelectedType(int selectedRowIndex) {
			return m_TableData.get(selectedRowIndex).getVariantType();
		}

		@Override
		public boolean isCellEditable(int w, int n) {
			return false;
		}

		/**
		 * Sorts the list in place. The two row wrappers are reused for every comparison, and
		 * whether the sort order equals 0 is passed as the boolean flag to ARowSorter.
		 */
		public void sortByColumn(final int p_iCol, final int p_iSortOrder) {
			final AVariantTableRow r1 = new AVariantTableRow();
			final AVariantTableRow r2 = new AVariantTableRow();

			Collections.sort(m_TableData, new Comparator() {
				public int compare(Object o1, Object o2) {
					r1.setElements(((AVariantTableDataObject) o1).getColumnData());
					r2.setElements(((AVariantTableDataObject) o2).getColumnData());
					return ARowSorter.compareToByColum(r1, r2, getColumnCount(), p_iCol, p_iSortOrder == 0, m_Collator);
				}
			});
		}
	}

	/**
	 * Keeps one row's cells, variant type and node id together, so a sort moves them as a unit.
	 */
	private static class AVariantTableDataObject {
		private AVariantTableCell[] m_ColumnData;
		private AVariantType m_VariantType;
		private INodeId m_NodeID;

		public AVariantTableDataObject(INodeId nodeID, AVariantType variantType, AVariantTableCell[] tableData) {
			super();
			m_NodeID = nodeID;
			m_VariantType = variantType;
			m_ColumnData = tableData;
		}

		public AVariantTableCell[] getColumnData() {
			return m_ColumnData;
		}

		INodeId getNodeID() {
			return m_NodeID;
		}

		AVariantType getVariantType() {
			return m_VariantType;
		}

	}

	/**
	 * Adapts a cell array to IRow for ARowSorter; it keeps the given array rather than a copy.
	 */
	private static class AVariantTableRow implements IRow {
		private Object[] m_Cols;

		public AVariantTableRow() {
			super();

		}

		public void setElements(Object[] tableData) {
			m_Cols = tableData;
		}

		public AVariantTableRow(Object[] data) {
			super();
			setElements(data);
		}

		public Object getElementAt(int colID) {
			return m_Cols[colID];
		}
	}

	/**
	 * Carries the parallel arrays from createRowsData to the model constructor.
	 */
	private static class AVariantTableRowData {
		private INodeId[] m_TableRowIDs;
		private AVariantType[] m_TableRowTypes;
		private AVariantTableCell[][] m_TableRowCells;

		public AVariantTableRowData(AVariantTableCell[][] tableRowCells, INodeId[] tableRowIDs,
				AVariantType[] tableRowtypes) {
			super();
			m_TableRowIDs = tableRowIDs;
			m_TableRowCells = tableRowCells;
			m_TableRowTypes = tableRowtypes;
		}

		public AVariantTableCell[][] getTableRowCells() {
			return m_TableRowCells;
		}

		public INodeId[] getTableRowIDs() {
			return m_TableRowIDs;
		}

		public AVariantType[] getTableRowTypes() {
			return m_TableRowTypes;
		}

	}

	/**
	 * Rebuilds the model from fresh data and installs an AVariantTableModel even when there are no
	 * rows; m_Table must already exist, so getTable needs to have run first.
	 */
	public void updateVariantTable() {

		String colNames[] = getColumnNames();

		m_Table.setModel(new AVariantTableModel(createRowsData(colNames.length), colNames));
	}
}
