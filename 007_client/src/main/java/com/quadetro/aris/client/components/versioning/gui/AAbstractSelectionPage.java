/*
 * Shows a wizard page that lists repository nodes in a three-column table (name with icon, type
 * name, group path) and lets the user add nodes through a browser dialog and remove selected rows.
 * The constructor fetches group paths from the server, then builds the controls, then the layout.
 * createRow reads those paths, so a node's path must be stored before its row is built.
 * m_selectedNodes holds the page's result, and m_rowNodeMap links each row's name cell back to its
 * node for removal and lookup. The selection type picks the browser view, the dialog texts, the
 * path format and which node kinds the browser accepts.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeIconProvider;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTableTestID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.testframework.ACommonDialogElementID;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page listens to its own add and remove buttons and to the table's row selection, which keeps
 * the remove button enabled only while rows are selected.
 */
abstract class AAbstractSelectionPage extends ADefaultWizardPage
		implements
			ActionListener,
			ListSelectionListener {

	// Konstanten //////////////////////////////////////////////////////
	public static final int MODEL_SELECTION = 0;
	public static final int GROUP_SELECTION = 1;
	public static final int OBJECT_SELECTION = 2;
	/**
	 * Any other value falls to the default branches: element texts, the GROUP_MODEL_OBJECT view,
	 * and no kind check in isStateValid.
	 */
	public static final int MODEL_OBJECT_SELECTION = 3;

	// Instanzvariablen ////////////////////////////////////////////////
	protected final IClientComponent m_component;

	/**
	 * Das ResourceBundle mit dessen Hilft Resourcen aus den Propertydateien geholt
	 * werden.
	 */
	private IResourceBundle m_bundle;

	private final IDatabaseContext m_databaseContext;
	protected final IMethod m_methode;

	// Anzahl Spalten der Tabelle
	protected final int m_columnNumbers = 3;

	/**
	 * For GROUP_SELECTION the group column ends at the containing group; for every other type the
	 * node's own name is appended to the path.
	 */
	private final int m_selectionType; // Art der Seite (Selektion von Elementen oder Gruppen)
	private String m_headLabel;
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

	protected ASelectionTable m_table;
	protected ABrowserDialog m_browseDialog;
	protected ADefaultTableDefHandler m_tableHandler;

	protected AButton m_remove;
	protected AButton m_add;

	private AItemTypeIconProvider m_iconProvider;

	// Map, die Gruppenpfad (String) der Knoten-Id als key zuordnet
	private HashMap<INodeId, String> m_groupPathMap;
	// Set, enthält die Ids der ausgewählten Elemente
	protected HashSet<INodeId> m_selectedNodes;
	// Map, die Knoten Id einem Tabellenwert zuordnet
	private HashMap<ITableValue, INodeId> m_rowNodeMap;

	// Konstruktoren //////////////////////////////////////////////////
	public AAbstractSelectionPage(IMethod p_methode,
			IClientComponent p_clientComponent, List<INodeId> p_selectedNodes,
			IDatabaseContext p_databaseContext, String p_headLabel,
			int p_selectionType) {
		// Setzen der Membervariable ///////////////////////////////////////////////
		assert p_selectedNodes != null && p_databaseContext != null;
		m_databaseContext = p_databaseContext;
		m_selectionType = p_selectionType;
		m_component = p_clientComponent;

		// Copying the list into a set drops duplicate ids and loses the caller's order, so table
		// rows and getSelectedNodes follow hash order.
		m_selectedNodes = new HashSet<INodeId>();
		m_selectedNodes.addAll(p_selectedNodes);

		m_rowNodeMap = new HashMap<ITableValue, INodeId>();

		m_methode = p_methode;

		m_groupPathMap = new HashMap<INodeId, String>();
		// The icon provider and bundle must exist before createControls, because building rows
		// calls getIcon and getString.
		m_iconProvider = new AItemTypeIconProvider(m_component.getContainer(), m_methode);

		m_bundle = ACommonBundle.getBundle(m_component.getContainer()
				.getLocaleController().getInterfaceLocale());

		m_headLabel = p_headLabel;

		// Erzeugen der Gruppenpfade ///////////////////////////////////////////////
		createGroupPaths(m_selectedNodes.toArray(new INodeId[0]));
		// Erzeugung der GUI-Elemente //////////////////////////////////////////////
		createControls(m_selectedNodes);
		// createControls and createLayout are overridable and run from this constructor, so an
		// override runs before the subclass's own field initializers. createLayout must come after
		// createControls because it places m_table, m_add and m_remove.
		createLayout();

	}

	// Methoden ///////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////
	/**
	 * Die Methode initialisiert die Eingabefelder
	 * 
	 * @param p_nodeIds Menge mit den Ids der Elemente, die in der Tabelle dargestellt werden sollen
	 */
	protected void createControls(Set<INodeId> p_nodeIds) {
		// Building the rows here also fills m_rowNodeMap, so the map and the handler's data start
		// out consistent.
		m_tableHandler = new ADefaultTableDefHandler(getTableData(p_nodeIds), getCoulumnHeader());
		m_table = new ASelectionTable("ID_ARIS_ELEMENT_SELECTION_TABLE", //$NON-NLS-1$
				m_tableHandler);
		// An explicit selection model with this page as listener lets valueChanged track the
		// selection; update() installs a new one the same way.
		m_table.getTable().setSelectionModel(new DefaultListSelectionModel());
		m_table.getTable().getSelectionModel().addListSelectionListener(this);
		m_table.getTable().setName(AVersioningTableTestID.SELECT_MODELS_TABLE.toString());

		m_add = new AButton(getString("ID_SELECTION_PAGE_ADD.BTN")); //$NON-NLS-1$
		m_add.setMnemonic(m_bundle.getMnemonic("ID_SELECTION_PAGE_ADD.BTN")); //$NON-NLS-1$
		m_add.addActionListener(this);
		m_add.setName(ACommonDialogElementID.ADD_BUTTON.toString());
		m_remove = new AButton(getString("ID_SELECTION_PAGE_REMOVE.BTN")); //$NON-NLS-1$
		m_remove.setMnemonic(m_bundle.getMnemonic("ID_SELECTION_PAGE_REMOVE.BTN")); //$NON-NLS-1$
		m_remove.addActionListener(this);
		m_remove.setName(ACommonDialogElementID.REMOVE_BUTTON.toString());
		// Starts disabled because the new table has no selected rows.
		m_remove.setEnabled(false);
	}

	protected void createLayout() {
		// Erzeugen Überschrift ////////////////////////////////////////////////////
		ARow labelRow = new ARow();
		// With a null head label, no label row is added and the table sits at the top.
		if (m_headLabel != null) {
			labelRow.add(new ALabel(m_headLabel), AResizing.NONE);
			m_Panel.add(labelRow);
		}

		// Einfügen Tabelle ////////////////////////////////////////////////////////
		ARow tableRow = new ARow();
		tableRow.add(m_table, AResizing.BOTH);
		m_Panel.add(tableRow);

		// Einfügen Buttons ////////////////////////////////////////////////////////
		ARow buttonRow = new ARow();
		buttonRow.add(m_add, AResizing.NONE, AAnchor.WEST);
		buttonRow.add(m_remove, AResizing.NONE, AAnchor.WEST);
		// Buttons from subclasses are placed after add and remove. The base returns an empty
		// array, which adds none.
		for (AButton additionalButton : getAdditionalButtons()) {
			buttonRow.add(additionalButton, AResizing.NONE, AAnchor.WEST);
		}
		m_Panel.add(buttonRow);
	}

	protected AButton[] getAdditionalButtons() {
		return new AButton[0];
	}

	protected ITableValue[][] getTableData(Set<INodeId> p_nodeIds) {
		// A null or empty set yields a zero-row array rather than null.
		ITableValue[][] data = new ITableValue[0][];
		if (p_nodeIds != null && p_nodeIds.size() > 0) {
			data = new ITableValue[p_nodeIds.size()][];
			// Die Reihenfolge ist nicht vorhersagbar, allerdings sollen
			// auch keine Werte fehlen.Die Methoden wird also wohl so
			// ein bissel kit der Initialisierung des Sets umgehen muessen
			Iterator<INodeId> iterator = p_nodeIds.iterator();
			int index = 0;
			// The index bound keeps the loop inside the array even if the set yields more elements
			// than its size at allocation.
			while (iterator.hasNext() && index < data.length) {
				INodeId nodeId = iterator.next();
				data[index++] = createRow(nodeId);
			}
		}
		return data;
	}

	/**
	 * A shortcut id is replaced by the id from getShortcutId, so name, type and icon describe the
	 * referenced element.
	 */
	private INodeId getTarget(INodeId p_node) {
		if (p_node instanceof IHasShortcutId) {
			p_node = ((IHasShortcutId) p_node).getShortcutId();
		}
		return p_node;
	}

	protected String getTypeName(final INodeId p_node) {
		String name = ""; //$NON-NLS-1$
		try {
			INodeId target = getTarget(p_node);
			// Only ids that carry a node type get a type name; others leave the column empty.
			if (target instanceof IHasNodeType) {
				final int type = ((IHasNodeType) target).getNodeType();
				name = m_methode.getItemTypeName(new IItemTypeInfo() {

					@Override
					public int getItemKindNum() {
						// The kind comes from the original id, not the resolved target, while the
						// type number comes from the target.
						return p_node.getKind().getItemKind();
					}

					@Override
					public int getItemTypeNum() {
						return type;
					}

					@Override
					public int getSymbolNum() {
						return 0;
					}

					@SuppressWarnings("deprecation")
					@Override
					public IDisplayFormat getFormat() {
						return AModelOption.getOptions()
						.getItemTypeDisplayOption();
					}
				});
			}
		} catch (AMethodException e) {
			// If the method lookup fails, the type column shows an empty string instead of
			// aborting row creation.
			name = ""; //$NON-NLS-1$
		}
		return name;
	}

	private ITableValue[] createRow(INodeId p_nodeId) {
		ITableValue[] row = new ITableValue[m_columnNumbers];
		// A null id produces a row of three null cells, which is still mapped, with null as its
		// key.
		if (p_nodeId != null) {
			AStringValue val = new AStringValue(getNodeName(p_nodeId));
			val.setIcon(getIcon(p_nodeId));
			row[0] = val;
			row[1] = new AStringValue(getTypeName(p_nodeId));
			row[2] = new AStringValue(getGroupPath(p_nodeId));
		}
		// The key is the name cell object itself, which the handler's data keeps at column 0, so
		// data[row][0] finds the node again in remove and getSelectedRowNodeId.
		m_rowNodeMap.put(row[0], p_nodeId);
		return row;
	}

	private int getTypeNum(INodeId p_nodeId) {
		INodeId target = getTarget(p_nodeId);
		// -1 is returned when the target carries no type; it is passed on to the icon provider.
		if (target instanceof IHasNodeType) {
			return ((IHasNodeType) target).getNodeType();
		} else
			return -1;
	}

	protected Icon getIcon(INodeId p_nodeId) {
		// Groups always get the closed-folder icon, whatever their type.
		if (p_nodeId.getKind() == ANodeKind.GROUP) {
			return AIconType.FOLDER_CLOSED.getIcon();
		} else {
			return m_iconProvider
					.getIcon(p_nodeId.getKind().getItemKind(), getTypeNum(p_nodeId));
		}
	}

	private String getNodeName(INodeId p_nodeId) {
		if (p_nodeId instanceof IHasShortcutId) {
			p_nodeId = ((IHasShortcutId) p_nodeId).getShortcutId();
		}
		// Line breaks are removed so a multi-line name fits in a single table cell.
		return ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(p_nodeId));
	}

	private String getGroupPath(INodeId p_nodeId) {

		// Returns null when no path was stored, for example after a server failure in
		// createGroupPaths.
		return m_groupPathMap.get(p_nodeId);
	}

	private void createGroupPaths(INodeId[] p_nodes) {

		if (p_nodes != null && p_nodes.length > 0) {
			// One proxy is chosen from the first node's server context and used for all nodes in
			// the array.
			IExplorerProxy explorerProxy = AServerProxyFactory
					.getExplorerProxy(p_nodes[0].getServerContext());

			try {
				AGroupPath[] groupPath = explorerProxy.getPathToRoot(p_nodes, true);

				// Result i is paired with p_nodes[i], so the code relies on the paths coming back
				// in the same order as the nodes passed in.
				for (int i = 0; i < groupPath.length; i++) {
					AGroupPath curPath = groupPath[i];
					StringBuilder path = new StringBuilder(""); //$NON-NLS-1$
					// Each entry is put at the front, so the last entry ends up first. Entries [A,
					// B] give "B/A/", then the leading slash makes "/B/A/", and a model named M
					// then gives "/B/A/M".
					for (AGroupPath.AGroupPathEntry entry : curPath.getPath()) {
						path.insert(0, "/"); //$NON-NLS-1$
						path.insert(0, entry.getName());

					}
					path.insert(0, "/"); //$NON-NLS-1$

					if (m_selectionType != GROUP_SELECTION) {
						// Hänge Namen an den Pfad an
						path.append(getNodeName(p_nodes[i]));
					}
					m_groupPathMap.put(p_nodes[i], path.toString());
				}
			} catch (AExplorerProxyException exc) {
				// After a server failure the stack trace is printed and no paths are stored, so
				// these rows show an empty group column.
				ADebug.printStackTrace(exc);
			}
		}
	}

	protected IColumnHeader[] getCoulumnHeader() {

		// All three columns are alphabetically sortable, and each gets the value 10.
		IColumnHeader[] columns = new IColumnHeader[m_columnNumbers];

		columns[0] = new ADefaultColumnHeader(
				"ID_MODEL_NAME", //$NON-NLS-1$
				this.getString("ID_SELECTION_PAGE_TABLE_NAME.DBI"), //$NON-NLS-1$ 
				10,
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		columns[1] = new ADefaultColumnHeader(
				"ID_TYPE", //$NON-NLS-1$
				this.getString("ID_SELECTION_PAGE_TABLE_TYPE.DBI"), //$NON-NLS-1$
				10,
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		columns[2] = new ADefaultColumnHeader(
				"ID_GROUP", //$NON-NLS-1$
				this.getString("ID_SELECTION_PAGE_TABLE_GROUP.DBI"), //$NON-NLS-1$
				10,
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		return columns;
	}

	private String getString(String p_key) {
		return m_bundle.getString(p_key);
	}

	@Override
	public void actionPerformed(ActionEvent p_actionEvent) {
		if (p_actionEvent.getSource() == m_remove) {
			int[] sel = m_table.getSelectedRows();
			ITableValue[][] data = m_tableHandler.getData();
			// Nodes are removed from the set while the row indices still point at the right data.
			for (int selRow : sel) {
				m_selectedNodes.remove(m_rowNodeMap.get(data[selRow][0]));
			}
			// Rows are removed from the highest index down, so earlier removals don't shift later
			// ones. For selected rows {3, 1}, row 3 goes first, then row 1.
			Arrays.sort(sel);
			for (int i = sel.length - 1; i >= 0; i--) {
				m_tableHandler.removeRow(sel[i]);
			}
			update();
		}
		if (p_actionEvent.getSource() == m_add) {
			// Öffnen des Knotenbrowsers
			ASelectionBrowserControllHandler browserHandler =
					new ASelectionBrowserControllHandler(getViewType(m_selectionType));

			ABrowserDialog browseDialog = new ABrowserDialog(
					m_component,
					browserHandler,
					getBrowserTitle(),
					getBrowserLable(),
					getBrowserLableMnemonic(),
					m_databaseContext);
			browseDialog.setHelpID("HID_SELECT_VERSION_GRPS.HLP"); //$NON-NLS-1$

			// Nothing changes if the browser dialog is cancelled.
			if (browseDialog.startDialog()) {
				// erzeuge Pfade für die selektierten Nodes
				createGroupPaths(browserHandler.getSelectedNodeIDs());
				INodeId[] selectedNodes = browserHandler.getSelectedNodeIDs();
				for (INodeId selectedNode : selectedNodes) {
					// Füge den Node nicht zwei mal hinzu, nur einmal
					if (!m_selectedNodes.contains(selectedNode)) {
						m_selectedNodes.add(selectedNode);
						m_tableHandler.addRow(createRow(selectedNode));
					}
				}
				update();
			}
		}

	}

	private String getBrowserTitle() {
		// Model, group and object selection have their own titles; every other type uses the
		// element title.
		switch (m_selectionType) {
			case MODEL_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBT");
			case GROUP_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBT");
			case OBJECT_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBT");
			default:
				return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT");
		}
	}

	private String getBrowserLable() {
		switch (m_selectionType) {
			case MODEL_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI");
			case GROUP_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI");
			case OBJECT_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI");
			default:
				return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT");
		}
	}

	private char getBrowserLableMnemonic() {
		switch (m_selectionType) {
			case MODEL_SELECTION:
				// charAt(0) takes the first character of the resource text; an empty text would
				// throw StringIndexOutOfBoundsException.
				return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI.MNE").charAt(0);
			case GROUP_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI.MNE").charAt(0);
			case OBJECT_SELECTION:
				return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI.MNE").charAt(0);
			default:
				return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT.MNE").charAt(0);
		}
	}

	/**
	 * Refreshes the table from the handler's data, replaces the selection model and re-registers
	 * the listener, then notifies the wizard last so its state check sees the updated set.
	 */
	protected void update() {
		m_table.updateData();
		m_table.getTable().validate();
		m_table.getTable().updateUI();
		m_table.getTable().repaint();
		m_remove.setEnabled(m_table.getSelectedRows().length > 0);
		m_table.getTable().setSelectionModel(new DefaultListSelectionModel());
		m_table.getTable().getSelectionModel().addListSelectionListener(this);
		fireStateHasChanged();
	}

	// Hilfsmethoden //////////////////////////////////////////////////
	private static ABrowserViewType getViewType(final int p_selectionType) {
		// MODEL_OBJECT_SELECTION and any unknown type both open the combined group, model and
		// object view.
		switch (p_selectionType) {
			case MODEL_SELECTION:
				return ABrowserViewType.GROUP_MODEL;
			case GROUP_SELECTION:
				return ABrowserViewType.GROUP_ONLY;
			case OBJECT_SELECTION:
				return ABrowserViewType.GROUP_OBJECT;
			case MODEL_OBJECT_SELECTION:
				return ABrowserViewType.GROUP_MODEL_OBJECT;
			default:
				return ABrowserViewType.GROUP_MODEL_OBJECT;
		}
	}

	/**
	 * Gibt die ausgewählten Nodes zurück.
	 * 
	 * @return indizierte Liste die die ids der ausgewählten Nodes enthält, ist nie
	 *         <code>null</code>
	 */
	public List<INodeId> getSelectedNodes() {
		// The result is a new list, so changes by the caller don't reach m_selectedNodes. Its
		// order is the set's iteration order.
		ArrayList<INodeId> retList = new ArrayList<INodeId>(m_selectedNodes.size());
		retList.addAll(m_selectedNodes);
		return retList;
	}

	protected INodeId getSelectedRowNodeId() {
		int[] sel = m_table.getSelectedRows();
		ITableValue[][] data = m_tableHandler.getData();
		// A node is returned only when exactly one row is selected; no selection or several rows
		// give null.
		if (sel != null && sel.length == 1) {
			return m_rowNodeMap.get(data[sel[0]][0]);
		} else {
			return null;
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent p_arg0) {
		m_remove.setEnabled(m_table.getSelectedRows().length > 0);
	}

	/**
	 * The browser handler reads m_selectionType from the enclosing page to decide which picks are
	 * valid.
	 */
	private class ASelectionBrowserControllHandler extends
			ABrowserControlHandler {

		private ASelectionBrowserControllHandler(ABrowserViewType p_browserType) {
			super(p_browserType);
		}

		@Override
		public boolean isStateValid(INodeId[] p_ids) {
			// Validity is checked against getSelectedNodeIDs, not p_ids. Each type accepts only
			// its kinds: model or model shortcut, those plus object definitions, object
			// definitions only, or groups only. An empty selection passes.
			if (m_selectionType == MODEL_SELECTION) {
				for (INodeId nodeId : getSelectedNodeIDs()) {
					if (!(nodeId.getKind() == ANodeKind.MODEL || nodeId
							.getKind() == ANodeKind.MODELSHORTCUT)) {
						return false;
					}
				}
			}

			if (m_selectionType == MODEL_OBJECT_SELECTION) {
				for (INodeId nodeId : getSelectedNodeIDs()) {
					if (!(nodeId.getKind() == ANodeKind.MODEL
							|| nodeId.getKind() == ANodeKind.MODELSHORTCUT || nodeId
							.getKind() == ANodeKind.OBJDEF)) {
						return false;
					}
				}
			}

			if (m_selectionType == OBJECT_SELECTION) {
				for (INodeId nodeId : getSelectedNodeIDs()) {
					if (!(nodeId.getKind() == ANodeKind.OBJDEF)) {
						return false;
					}
				}
			}

			if (m_selectionType == GROUP_SELECTION) {
				for (INodeId nodeId : getSelectedNodeIDs()) {
					if (!(nodeId.getKind() == ANodeKind.GROUP)) {
						return false;
					}
				}
			}

			return true;
		}
	}

}
