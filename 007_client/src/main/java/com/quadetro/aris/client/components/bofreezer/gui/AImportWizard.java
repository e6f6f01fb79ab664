package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.logic.AFreezeAction;
import com.quadetro.aris.client.components.bofreezer.logic.AGroupNode;
import com.quadetro.aris.client.components.bofreezer.logic.AImportSource;
import com.quadetro.aris.client.components.bofreezer.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VBONode;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Die Klasse {@code AImportWizard} stellt den Assistenten zum Zurückfrieren von Daten bereit.
 */

public class AImportWizard {
	// Komponente, die den Assistenten aufruft
	private final ABOFreezer m_freezer;

	// Der Parameter bestimmt, ob die automatische Dimension zur Auswahl stehen soll?
	private boolean m_IsAutomaticDim = false;

	// Panel in der Mitte des Assistenten
	private final ABOExplorerPane m_explorerPane;

	// Zusatzinformation, wie Daten aktualisiert werden sollen (Freeze Argument)
	private final AImportSource m_source;

	// Zwei Dimensionen
	private VBOItem[] m_dimensions = null;

	// Alle Gruppen, die derzeit markiert sind
	private HashSet m_groupNodes = null;

	// Anzufrierende Daten wurden gewählt
	private AFreezeAction m_action = null;

	/**
	 * Database context used for every server call and every node id this wizard creates.
	 */
	private final IDatabaseContext m_database;

	// aktuelle Page
	private ADialogPage m_page = null;

	// leeres Array mit PVS IDs
	private final static VNodeId[] VNODEIDS_EMPTY = new VNodeId[0];

	// ist MiniSim auswaehlbar, i.e. bei den importierten Daten moeglich.
	private boolean m_isMiniSimEnabled = false;

	/**
	 * @param freezer ABOFreezer
	 * @param database IDatabaseContext
	 * @param groupNodes VBOItem[]
	 * @param source AImportSource
	 */
	public AImportWizard(ABOFreezer freezer, IDatabaseContext database, VBOItem[] groupNodes,
			AImportSource source) {
		// These fields are assigned before initMiniSimEnabled, which reads the database context
		// through getDatabase.
		m_freezer = freezer;
		m_database = database;
		m_source = source;

		// Asks the server once at construction; the answer becomes the initial state of the
		// MiniSim checkbox.
		initMiniSimEnabled();

		m_explorerPane = new ABOExplorerPane(this, groupNodes);
	}

	private void initMiniSimEnabled() {
		final boolean isMiniSimPossible = getInitialMiniSimState();
		m_isMiniSimEnabled = isMiniSimPossible;
	}

	private boolean getInitialMiniSimState() {
		final boolean isMiniSimPossible = isMiniSimPossible();
		return isMiniSimPossible;
	}

	/**
	 * Any server access failure is printed and treated as MiniSim not being possible.
	 */
	private boolean isMiniSimPossible() {
		try {
			return AServerProxyFactory.getBOFreezerProxy(getDatabase().getServerContext())
					.isMiniSimPossible(getDatabase());
		} catch (final AServerAccessException ex) {
			ADebug.printStackTrace(ex);
			return false;
		}
	}

	/**
	 * @param IsAutomaticDim boolean
	 * @return AFreezeAction
	 */
	public AFreezeAction startWizard(boolean IsAutomaticDim) {
		// Must be set before the dialog handler is created, because the page constructor reads it
		// to decide whether the combo box offers the automatic dimension.
		m_IsAutomaticDim = IsAutomaticDim;

		new AActionDialog(getFreezerComp().getParentFrame(), createDialogHandler()).startDialog();

		// Only the import button sets this, and only when the update strategy step is not
		// cancelled; otherwise it is null.
		return m_action;
	}

	private IActionDialogHandler createDialogHandler() {
		return new ADialogHandler();
	}

	/**
	 * Komponente, die den Assistenten aufruft
	 * 
	 * @return Freezercomponente
	 */
	public ABOFreezer getFreezerComp() {
		return m_freezer;
	}

	/**
	 * @return Globale Serveranmeldung
	 */
	public IDatabaseContext getDatabase() {
		return m_database;
	}

	/**
	 * Legt fest, wo die Daten herstammen
	 * 
	 * @return Datenquelle
	 */
	public AImportSource getSource() {
		return m_source;
	}

	/**
	 * @return VBOItem[]
	 */
	public VBOItem[] getDimensions() {
		return m_dimensions;
	}

	/**
	 * @return Zu generierende Objekte
	 */
	public HashSet getGroupNodes() {
		return m_groupNodes;
	}

	/**
	 * @return boolean
	 */
	public boolean isMiniSimEnabled() {
		return m_isMiniSimEnabled;
	}

	/**
	 * @param dimensions VBOItem[]
	 */
	private void setDimensions(VBOItem[] dimensions) {
		// Requires m_page, which exists only once the dialog handler has been constructed;
		// notifying the page re-evaluates whether import is enabled.
		m_dimensions = dimensions;
		m_page.enableImport();
	}

	/**
	 * @param groupNodes HashSet
	 */
	public void setGroupNodes(HashSet groupNodes) {
		// Same precondition on m_page as setDimensions.
		m_groupNodes = groupNodes;
		m_page.enableImport();
	}

	private boolean isGroupNodesValid() {
		return m_groupNodes != null && m_groupNodes.size() > 0;
	}

	private boolean isDimensionsValid() {
		return m_dimensions != null && m_dimensions.length != 0;
	}

	/**
	 * When the options dialog is cancelled, no action is created and m_action keeps its previous
	 * value.
	 */
	private void pressedImportButton() {
		if (setUpdateStrategy()) {
			m_action = new AFreezeAction(this);
		}
	}

	/**
	 * Three outcomes: with no conflicting groups, import goes ahead without strategies; if the
	 * options dialog is confirmed, the strategy and the KPI flag are stored for the conflicting
	 * groups; if it is cancelled, false is returned and nothing is imported.
	 */
	private boolean setUpdateStrategy() {
		final VNodeId[] groupIds = getGroupsToUpdate();

		if (groupIds.length == 0) {
			return true;// importieren aber ohne update strategies
		}

		final AImportOptionsDialog optionsDialog = new AImportOptionsDialog(this);

		if (optionsDialog.startDialog()) {
			getSource().setUpdateStrategy(groupIds, optionsDialog.getStrategy(),
					optionsDialog.isOnlyKPI());
			return true;// importieren und Update strategies setzen
		}

		return false;// nicht importieren
	}

	/**
	 * Expects the dimensions to hold at least two items, the first and the second dimension.
	 */
	private VNodeId[] getGroupsToUpdate() {
		final VBOItem[] items = getDimensions();

		// ohne erlaubte neue Gruppen gibt es nichts abzugleichen
		if (!getSource().isNewGroupAllowed()) {
			return VNODEIDS_EMPTY;
		}

		// ohne permanenten Bericht fuer die Dimensionen gibt es keine
		// identischen Gruppen
		final VNodeId permSheetKey = getPermanentSheetId(items[0], items[1]);
		if (permSheetKey == null) {
			return VNODEIDS_EMPTY;
		}

		// ohne permanente Gruppen gibt es keine Konflikte
		final VNodeId[] permGroupIds = getPermanentGroupIds();
		if (permGroupIds.length == 0) {
			return VNODEIDS_EMPTY;
		}

		// checks whether identical groups exist or not
		// returns array of VNodeId identifying the conflicting groups
		return m_freezer.checkSheet(m_database, permSheetKey, permGroupIds);
	}

	/**
	 * @return IResourceBundle
	 */
	public IResourceBundle getBundle() {
		// Any failure to load the bundle is printed and yields null.
		try {
			return AResourceFactory.getBundle(m_freezer.getInterfaceLocale());
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
			return null;
		}
	}

	/**
	 * @param key String
	 * @param suffix String
	 * @return String
	 */
	public String getString(String key, String suffix) {
		return getBundle().getString(createResKey(key, suffix));
	}

	/**
	 * @param key String
	 * @param suffix String
	 * @return char
	 */
	public char getMnemonic(String key, String suffix) {
		return getBundle().getMnemonic(createResKey(key, suffix));
	}

	/**
	 * @param key String
	 * @param suffix String
	 * @return String
	 */
	private static String createResKey(String key, String suffix) {
		// Example: key "ImportButton" with suffix "BTN" gives "ID_IMPORT_WIZARD.ImportButton.BTN".
		return "ID_IMPORT_WIZARD" + '.' + key + '.' + suffix; //$NON-NLS-1$
	}

	/**
	 * @param d1 VBO1Dimension
	 * @param d2 VBO2Dimension
	 * @return VNodeId
	 */
	private VNodeId getPermanentSheetId(VBOItem d1, VBOItem d2) {
		// Finds the child of first-dimension node d1 whose owning second-dimension node has item
		// d2, and returns that child's id if it is permanent; returns null when no such child
		// exists or the id is not permanent.
		final VBONode[] nodes = m_freezer.getDimensionTypes();
		final VBONode[] dims1 = nodes[0].m_children;
		final VBONode[] dims2 = nodes[1].m_children;

		for (int i = 0; i < dims1.length; ++i) {
			if (dims1[i].m_item.equals(d1)) {
				final VBONode[] children = dims1[i].m_children;

				for (int j = 0; j < children.length; ++j) {
					// Stops at the first child matching d2, even when its sheet id is not
					// permanent.
					if (getSecondDimension(dims2, children[j]).m_item.equals(d2)) {
						final VActionObjectId sheetKey = children[j].m_item.m_id;

						return sheetKey.isPermanent() ? (VNodeId) sheetKey : null;
					}
				}
			}
		}

		return null;
	}

	/**
	 * collects PVS IDs of all permanent group nodes
	 * 
	 * @return array with the collected PVS IDs
	 */
	private VNodeId[] getPermanentGroupIds() {
		// Expects m_groupNodes to be set and to hold AGroupNode elements; an empty set gives an
		// empty array.
		final ArrayList permGroupIds = new ArrayList();
		final HashSet groupNodes = getGroupNodes();
		final Iterator it = groupNodes.iterator();

		while (it.hasNext()) {
			final AGroupNode node = (AGroupNode) it.next();

			if (node.getID().isPermanent()) {
				permGroupIds.add(node.getID());
			}
		}

		return (VNodeId[]) permGroupIds.toArray(new VNodeId[permGroupIds.size()]);
	}

	/**
	 * @param l2 VBONode[]
	 * @param n2 VBONode
	 * @return VBONode
	 */
	private static VBONode getSecondDimension(VBONode[] l2, VBONode n2) {
		// Returns the node of l2 that has a child with the same id as n2, or null if none does.
		for (int i = 0; i < l2.length; ++i) {
			final VBONode[] children = l2[i].m_children;

			for (int j = 0; j < children.length; ++j) {
				if (n2.m_item.m_id.equals(children[j].m_item.m_id)) {
					return l2[i];
				}
			}
		}

		return null;
	}

	/**
	 * Combo box entry for one dimension pair; the stub entry has no dimensions and only shows
	 * text.
	 */
	private class AComboBoxEntry {
		// Parametrisierung der Objekte
		private VBOItem[] m_CbDimensions = null;

		// wird in der Combobox dargestellt
		private final String m_text;

		/**
		 * Stub constructor
		 * 
		 * @param text String
		 */
		private AComboBoxEntry(String text) {
			m_text = text;
		}

		/**
		 * @param dim1 VBOItem
		 * @param dim2 VBOItem
		 */
		private AComboBoxEntry(VBOItem dim1, VBOItem dim2) {
			this(new VBOItem[] { dim1, dim2 });
		}

		/**
		 * @param cbdims VBOItem[]
		 */
		private AComboBoxEntry(VBOItem[] cbdims) {
			// A first dimension with table ID 0 marks the automatic entry, which gets the fixed
			// automatic label instead of the two names.
			if (((VNodeId) cbdims[0].m_id).m_OID.m_TableID == 0) {
				m_text = getBundle().getString("ID_IMPORT_WIZARD.Automatic.Dim.LBI"); //$NON-NLS-1$
			}
			else {
				m_text = (cbdims[0].m_name + ' ' + cbdims[1].m_name);
			}
			m_CbDimensions = cbdims;
		}

		public boolean isStub() {
			return m_CbDimensions == null;
		}

		/**
		 * @return String
		 */
		@Override
		public String toString() {
			return m_text;
		}

		/**
		 * @param obj Object
		 * @return boolean
		 */
		@Override
		public boolean equals(Object obj) {
			// Entries are equal when their texts are equal, so two pairs with the same combined
			// names count as one entry.
			if (obj.getClass() != getClass()) {
				return false;
			}

			return toString().equals(obj.toString());
		}

		/**
		 * @return int
		 */
		@Override
		public int hashCode() {
			// All entries of one wizard share this hash, which keeps it consistent with the
			// text-based equals.
			return m_source.hashCode();
		}
	}

	private class AComboBoxModel implements ComboBoxModel {
		/**
		 * Placeholder shown first until a real pair is selected.
		 */
		private final AComboBoxEntry STUB = new AComboBoxEntry(getString("PleaseChoose", "STR")); //$NON-NLS-1$ //$NON-NLS-2$

		private final ArrayList m_items = new ArrayList();
		private Object m_selectedItem;

		private final ArrayList m_listeners = new ArrayList();

		AComboBoxModel(boolean IsAutomaticDim) {
			m_items.add(STUB);

			extractDimensions(IsAutomaticDim);

			// Assigned directly rather than through setSelectedItem, so the page is not notified
			// while m_page is still unset.
			m_selectedItem = STUB;
		}

		// Fuellen der Combobox wenn das Dialogfenster startet
		private void extractDimensions(boolean IsAutomaticDim) {
			// dimensionTypes mit 1 und 2 Dimension aus Revision
			final VBONode[] nodes = m_freezer.getDimensionTypes();

			// Without exactly two dimension types, the list holds only the stub and no automatic
			// entry is added.
			if (nodes.length != 2) {
				return;
			}

			final VBONode[] dims1 = nodes[0].m_children;
			final VBONode[] dims2 = nodes[1].m_children;

			for (int i = 0; i < dims1.length; ++i) {
				if (dims1[i].m_isEnable) {
					final VBONode[] children = dims1[i].m_children;

					for (int j = 0; j < dims2.length; ++j) {
						if (dims2[j].m_isEnable) {
							// Stays true unless dims1[i] has a disabled child for this second
							// dimension; a pair with no such child is kept.
							boolean deactivated = true;

							for (int k = 0; k < children.length; ++k) {
								if (children[k].m_item.equals(dims2[j].m_item)) {
									if (!children[k].m_isEnable) {
										deactivated = false;
										break;
									}
								}
							}

							if (!deactivated) {
								continue;
							}

							// Pairs whose permanent sheet the user may not import into are left
							// out.
							if (!hasEnoughRightsForSheet(dims1[i].m_item, dims2[j].m_item))
								continue;

							m_items.add(new AComboBoxEntry(dims1[i].m_item, dims2[j].m_item));
						}
					}
				}
			}
			// When requested, the automatic entry always comes last.
			createAutomaticEntry(IsAutomaticDim);
		}

		/**
		 * erzeugt den Eintrag fuer die automatische Dimension
		 * 
		 * @param IsAutomaticDim
		 */
		private void createAutomaticEntry(boolean IsAutomaticDim) {
			if (!IsAutomaticDim) {
				return;
			}
			INodeId nodeId = null;
			try {
				nodeId = ANodeIdFactory
						.createNodeId(AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory()
								.createOID(0, 0, 0, (short) -2)), ANodeKind.BO_AUTOMATIC_DIM,
								m_database);
			} catch (AOIDCreationException ex) {
				ADebug.printStackTrace(ex);
			}

			VNodeId vnodeId = ANodeIdFactory.createVNodeId(nodeId);
			VBOItem item = new VBOItem(vnodeId, ""); //$NON-NLS-1$

			// The same item is used for both dimensions.
			m_items.add(new AComboBoxEntry(item, item));
		}

		/**
		 * This method checks whether the current user has sufficient rights to import into a sheet
		 * for a given dimension combination.
		 * 
		 * @param d1 the first dimension
		 * @param d2 the second dimension
		 * @return true if there is no sheet or the user has sufficient rights to import into the
		 *         sheet
		 */
		private boolean hasEnoughRightsForSheet(VBOItem d1, VBOItem d2) {
			// A pair with no permanent sheet has nothing to check, so it is allowed.
			final VNodeId sheetId = getPermanentSheetId(d1, d2);

			if (sheetId == null) {
				return true;
			}

			INodeId sheetKey = ANodeIdFactory.createNodeId(sheetId, ANodeKind.BO_SHEET, m_database);

			final ABOCachedObject sheetObject = AServerProxyFactory.getBOExplorerProxy(
					sheetKey.getServerContext()).getCachedObject(sheetKey);

			// Requires a cached sheet that is enabled and has flag 2 set in its access rights.
			return sheetObject != null
					&& sheetObject.isEnabled()
					&& AFlagHelper.getFlag(sheetObject.getAccessRights(), 2);
		}

		public Object getElementAt(int index) {
			return m_items.get(index);
		}

		public Object getSelectedItem() {
			return m_selectedItem;
		}

		@Override
		public void setSelectedItem(Object anItem) {
			final AComboBoxEntry entry = (AComboBoxEntry) anItem;
			// Picking a real pair stores its dimensions and removes the stub, so the placeholder
			// cannot be chosen again; picking the stub leaves the dimensions unchanged.
			if (!entry.isStub()) {
				setDimensions(entry.m_CbDimensions);
				removeStub();
			}
			m_selectedItem = anItem;
		}

		private void removeStub() {
			final int index = m_items.indexOf(STUB);
			if (index < 0) {
				return;
			}
			m_items.remove(index);
			for (int i = m_listeners.size() - 1; i >= 0; i--)
				((ListDataListener) m_listeners.get(i)).intervalRemoved(new ListDataEvent(this,
						ListDataEvent.INTERVAL_REMOVED, index, index));
		}

		public int getSize() {
			return m_items.size();
		}

		/**
		 * Fuegt einen Eintrag fuer die Dimensionen hinzu, falls noch kein gleicher existiert,
		 * und waehlt ihn aus.
		 * 
		 * @param dimensions
		 */
		public void addItem(VBOItem[] dimensions) {
			AComboBoxEntry entry = new AComboBoxEntry(dimensions);
			// contains uses the text-based equals, so a pair with the same display text is
			// selected but not added a second time.
			if (!m_items.contains(entry)) {
				m_items.add(entry);
			}
			setSelectedItem(entry);
		}

		@Override
		public void addListDataListener(ListDataListener l) {
			m_listeners.add(l);
		}

		@Override
		public void removeListDataListener(ListDataListener l) {
			m_listeners.remove(l);
		}

		/**
		 * Listeners are told that the contents changed without naming any rows (indices -1, -1).
		 */
		public void fireContentChanged(JComboBox cb) {
			for (int i = 0; i < m_listeners.size(); i++)
				((ListDataListener) m_listeners.get(i)).contentsChanged(new ListDataEvent(cb,
						ListDataEvent.CONTENTS_CHANGED, -1, -1));
		}
	}

	private class ADialogHandler extends ADefaultActionDialogHandler {
		/**
		 * constructor
		 */
		private ADialogHandler() {
			// The title key is "ImportWizard.<resKey>" with suffix "DBT"; for example, resKey "X"
			// gives "ID_IMPORT_WIZARD.ImportWizard.X.DBT".
			super(getString(("ImportWizard" + '.' + getSource().getResKey()), "DBT"), "ImportWizard", new ADialogPage(), true,
					ARegistry.getInstance());
			// The page is stored so that setDimensions, setGroupNodes and the import button can
			// reach it.
			m_page = (ADialogPage) getFirstPage();
		}

		/**
		 * Auswahl der beim Start angezeigten Buttons
		 * 
		 * @return IActionButton[]
		 */
		@Override
		public IActionButton[] getButtons() {
			return new IActionButton[] { new AImportButton() };
		}

		/**
		 * Reaktion auf die Auswahl der Buttons
		 */
		private class AImportButton extends ADefaultActionButton {
			/**
			 * constructor
			 */
			private AImportButton() {
				super(getString("ImportButton", "BTN"), AImportWizard.this.getMnemonic("ImportButton", "BTN"), //$NON-NLS-1$ //$NON-NLS-2$
						true, false, null, true);
			}

			/**
			 * Aktion starten
			 * 
			 * @param ae ActionEvent
			 */
			public void actionPerformed(ActionEvent ae) {
				pressedImportButton();
			}

			@Override
			public boolean isEnabled() {
				// Enabled only while at least one group node is marked and dimensions are
				// selected.
				return m_page.isInValidState();
			}
		}
	}

	private class ADialogPage extends ADefaultPage {
		/**
		 * constructor Erzeugt die Seite fuer den Import Wizard
		 */
		ADialogPage() {
			// Reads m_IsAutomaticDim, so startWizard must set it before the handler is created.
			// Panels are stacked top to bottom: source, explorer, dimensions, and the optional
			// MiniSim pane.
			ALayoutablePanel sourcePane = createSourcePane();
			ALayoutablePanel dimPane = createDimensionPane(m_IsAutomaticDim);
			final ALayoutablePanel master = (ALayoutablePanel) getGuiPanel();

			master.add(sourcePane, AResizing.HORIZONTAL);
			master.add(m_explorerPane, AResizing.BOTH);
			master.add(dimPane, AResizing.HORIZONTAL);

			// Asks the server again; the checkbox is shown only when MiniSim is possible.
			if (isMiniSimPossible()) {
				master.add(createMiniSimPane(), AResizing.HORIZONTAL);
			}
		}

		private ALayoutablePanel createSourcePane() {
			final ALayoutablePanel pane = new ALayoutablePanel();
			final ALabel srclbl = new ALabel(getString("DataSource", "DBI"));
			final ALabel srclbl2 = new ALabel(getSource().getName());

			pane.setBorder(new TitledBorder("")); //$NON-NLS-1$

			final ARow row = new ARow();
			row.add(srclbl, AResizing.NONE);
			row.add(srclbl2, AResizing.HORIZONTAL);
			pane.add(row);

			return pane;
		}

		/**
		 * @param IsAutomaticDim
		 * @return ALayoutablePanel
		 */
		private ALayoutablePanel createDimensionPane(boolean IsAutomaticDim) {
			final ALayoutablePanel pane = new ALayoutablePanel();
			final AComboBox cb = creatDimensionComboBox(IsAutomaticDim);
			final ALabel lbl = new ALabel(getString("DataTable", "DBI")); //$NON-NLS-1$

			AGuiHelper.setDisplayedMnemonic(lbl, getMnemonic("DataTable", "DBI")); //$NON-NLS-1$
			lbl.setLabelFor(cb);

			pane.setBorder(new TitledBorder("")); //$NON-NLS-1$

			final ARow row = new ARow();

			row.add(lbl, AResizing.NONE);
			row.add(cb, AResizing.HORIZONTAL);

			pane.add(row);

			return pane;
		}

		private ALayoutablePanel createMiniSimPane() {
			final ALayoutablePanel pane = new ALayoutablePanel();
			pane.setBorder(new TitledBorder("")); //$NON-NLS-1$
			pane.add(createMiniSimCheckBox());
			return pane;
		}

		/**
		 * @param IsAutomaticDim
		 * @return DimensionComboBox
		 */
		private AComboBox creatDimensionComboBox(boolean IsAutomaticDim) {

			final AComboBoxModel model = new AComboBoxModel(IsAutomaticDim);

			return new AComboBox(model);
		}

		/**
		 * Creates the checkbox for mini sim.
		 * 
		 * @return the mini sim checkbox
		 */
		private ACheckBox createMiniSimCheckBox() {
			final ACheckBox checkbox = new ACheckBox(getMiniSimCheckBoxText(),
					m_isMiniSimEnabled);
			checkbox.setEnabled(true);
			checkbox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// Keeps the field in step with the checkbox; getHelpId and isMiniSimEnabled
					// read it.
					m_isMiniSimEnabled = ((JCheckBox) e.getSource()).isSelected();
				}
			});

			return checkbox;
		}

		private String getMiniSimCheckBoxText() {
			return getString("MiniSimCheckBox", "DBI");
		}

		/**
		 * definiert Fenstergröße
		 * 
		 * @return ADialogPageSize
		 */
		@Override
		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.NORM;
		}

		/**
		 * @return Hilfeschlüssel
		 */
		public String getHelpId() {
			// Example: with MiniSim enabled, the key is
			// "HID_IMPORTWIZARD_SIM.MainWindow.<resKey>.HLP".
			if (isMiniSimEnabled()) {
				return getBundle().getString(
						("HID_IMPORTWIZARD_SIM.MainWindow." + getSource().getResKey()) + ".HLP");
			}
			else {
				return getBundle().getString(
						("HID_IMPORTWIZARD.MainWindow." + getSource().getResKey()) + ".HLP");
			}
		}

		/**
		 * Import nur erlauben wenn Bedingungen erfüllt
		 * 
		 * @return boolean
		 */
		@Override
		public boolean isInValidState() {
			return (isGroupNodesValid() && isDimensionsValid());
		}

		/**
		 * enables the Import button
		 */
		private void enableImport() {
			// Signals a state change so the dialog can re-evaluate isInValidState for the import
			// button.
			fireStateHasChanged();
		}
	}
}
