/*
 * Shows a tree of automation resources for one chosen ARIS database and keeps a database combo box
 * above the tree in step with the connected servers and with the model open in the designer.
 * Client events come in through processEvent and, depending on their id, either rebuild the combo
 * list (collectAllDatabases), switch the database (switchToDatabaseContext) or reload the tree
 * (refreshTree). The input provider g_input and the current context m_dbContext are static, so
 * every instance shares them and other classes reach them through getInput and getStartContext.
 * The flags m_isShuttingDown and m_ignoreRefreshEvents gate most refreshes. A drag must pass
 * through getDragSourceHandler first, because it records the node handler that canDrop and
 * createDropActions rely on.
 */
package com.quadetro.aris.client.components.age.resourceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.resourceview.gui.scripting.AGERVCreateScriptPage;
import com.quadetro.aris.client.components.age.resourceview.gui.scripting.AGERVScriptAdminFactory;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.ARessourceViewTreeID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeProviderHandler;
import com.quadetro.aris.client.components.age.resourceview.logic.AGEScriptNodeProviderHandler;
import com.quadetro.aris.client.components.age.resourceview.logic.actions.AGERVDeleteNodeAction;
import com.quadetro.aris.client.components.age.resourceview.logic.actions.AGERVEditScriptAction;
import com.quadetro.aris.client.components.age.resourceview.logic.dnd.AGERVDragSource;
import com.quadetro.aris.client.components.age.resourceview.logic.dnd.AGERVDropAction;
import com.quadetro.aris.client.components.age.resourceview.logic.dnd.AGERVDropTarget;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVBasicNodeHandler;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVSingleScreenNodeHandler;
import com.quadetro.aris.client.components.age.resourceview.properties.AGEResourceViewBundle;
import com.quadetro.aris.client.components.age.resourceview.startcontext.StartContextCreator;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.components.agebase.common.renderers.ADbContextComboBoxRenderer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.components.explorerpool.common.actions.ARenameOperationHandler;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.tree.TreePath;

public class AResourceViewComponent extends AClientExplorerTreeComponent implements IExplorerAccessHandler,
		IDragDropHandler, IEventHandler, IDragDropBroker, IGuiAccessHandler, ICommonDialogsHandler {
	/**
	 * Builds the input provider right away and stores it in the static g_input, replacing any
	 * provider an earlier instance set; the getBundle call here also loads m_bundle, which several
	 * methods later read directly.
	 */
	public AResourceViewComponent(IClientContainer container, IClientComponent component) {
		super(container, component);
		g_input = new AGERVInputProvider(m_container, this, getBundle());
	}

	/**
	 * Loads the bundle for the container's interface locale on the first call only; later calls
	 * return the cached bundle even if the locale has changed since.
	 */
	protected IResourceBundle getBundle() {
		if (m_bundle == null) {
			m_bundle = AGEResourceViewBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
		return m_bundle;
	}

	/**
	 * processEvent, canDrop and createPopupAccess compare event source ids against this fixed id
	 * to tell this component's own events and drags from those of others.
	 */
	public int getComponentId() {
		return 218;
	}

	public AHelpSetType[] getUsedHelpSets() {
		return (new AHelpSetType[] { AHelpSetType.AGEDESIGNER });
	}

	public enum AGEResourceType {
		UNKNOWN, SERVICE_OPERATION, SCREEN, DATA_OBJECT, SCRIPT
	}

	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.AGE_RESOURCEVIEW;
	}

	/**
	 * One system filter node, built from the GUID factory's filter GUID and bound to no server.
	 */
	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] { ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory()
				.getARISPAAFILTERGUID(), ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
	}

	protected String getTitleResKey() {
		return AGE_RESOURCEVIEW_TAB_NAME_DBT;
	}

	protected String getTooltipResKey() {
		return "AGE.RESOURCEVIEW.TAB_NAME.TTP";
	}

	protected String getHelpResKey() {
		return "HID_RESOURCEVIEW_DESIGNER.HLP";
	}

	protected AHelpSetType getHelpType() {
		return AHelpSetType.EXPLORER_MULTISRV;
	}

	protected ANodeKind[] getNodeKindsForCommandController() {
		return (new ANodeKind[] { ANodeKind.AGE_RESOURCEVIEW });
	}

	/**
	 * Returns a new empty list for every id, whatever the id holds.
	 */
	@SuppressWarnings({ "hiding", "rawtypes" })
	@Override
	protected LinkedList createInitialPath(INodeId id) {
		return new LinkedList();
	}

	protected AModuleType getModuleType() {
		return AModuleType.DESIGNER;
	}

	protected TreeID getTestID() {
		return ARessourceViewTreeID.DESIGNER_AUTOMATION_VIEW_TREE;
	}

	/**
	 * A new provider handler is created on each call: the resource-view profile gets the resource
	 * provider, the script editor profile gets the script provider, and any other profile gets an
	 * empty array.
	 */
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
		if (profile.getProfileType() == getProfileType()) {
			AGERVNodeProviderHandler handler = new AGERVNodeProviderHandler();
			return new INodeProviderHandler[] { handler };
		} else if (profile.getProfileType() == AExplorerProfileType.SCRIPTEDITOR) {
			return new INodeProviderHandler[] { new AGEScriptNodeProviderHandler() };
		}
		return new INodeProviderHandler[0];
	}

	public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
		return null;
	}

	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
		return null;
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
		return null;
	}

	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
		return null;
	}

	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
		return null;
	}

	@Override
	public boolean openNode(INodeId id, boolean expand, boolean scrollToNode, boolean forceRefresh,
			AOpenNodeReason reason) {
		return super.openNode(id, expand, scrollToNode, forceRefresh, reason);
	}

	/**
	 * The selected nodes are read once up front and may be null; only some branches check for that
	 * before indexing.
	 */
	public void processEvent(IClientEvent event) {
		INodeId[] selNodes = event.getSelectedNodes();
		switch (event.getID()) {
		case 2011:
			// Only update events that this component raised are passed on to the update
			// controller, with the selected nodes reported as changed, so other listeners learn of
			// changes made here.
			if (!m_isShuttingDown && event.getSourceCompId() == getComponentId()) {
				if (!m_ignoreRefreshEvents) {
					AUpdateEvent updateEvent = new AUpdateEvent();
					updateEvent.notifyNodesChanged(event.getSelectedNodes());
					getContainer().getUpdateController().notifyUpdate(AExplorerHelper.createOwner(this), updateEvent);
				}
			}
			break;
		case 2019:
			if (m_isShuttingDown || m_ignoreRefreshEvents)
				break;
			if (selNodes == null || selNodes.length <= 0)
				break;
			// A database as the first selected node means the set of databases changed, so only
			// the combo list is rebuilt; a selection of any other kind reloads the tree instead.
			if (selNodes[0].getKind() == ANodeKind.DATABASE) {
				collectAllDatabases();
				break;
			}
			refreshTree();
			break;
		case 2028:
		case 3026:
			if (m_isShuttingDown || m_ignoreRefreshEvents)
				break;
			if (selNodes == null || selNodes.length <= 0)
				break;
			if (selNodes[0].getKind() == ANodeKind.DATABASE) {
				collectAllDatabases();
				break;
			}
			// Like the previous case, except that only object definition selections lead to a tree
			// reload; every other kind is ignored.
			if (selNodes[0].getKind() != ANodeKind.OBJDEF)
				break;
			refreshTree();
			break;
		case 3000:
		case 3007:
		case 3008:
		case 6218:
			if (m_isShuttingDown || m_ignoreRefreshEvents)
				break;
			// Re-syncs with the designer's selected model; the tree reloads only when that
			// produced a database switch, while the combo state is rechecked in every case.
			if (fillTreeWithCurrentDatabase()) {
				refreshTree();
			}
			checkVisibilityOfComponent();
			break;
		// switch to the first connected database of the login
		case 6202:
			// Only acts while no database is chosen yet; the inner break leaves the loop at the
			// first connected context, so later login nodes are not looked at.
			if (m_dbContext == null) {
				INodeId[] loginNodes = event.getSelectedNodes();
				for (INodeId nn : loginNodes) {
					IDatabaseContext dbContext = nn.getDatabaseContext();
					if (dbContext != null && dbContext.isConnected()) {
						switchToDatabaseContext(dbContext);
						refreshTree();
						checkVisibilityOfComponent();
						break;
					}
				}
			}
			break;
		case 6203:
			// When the current database has lost its connection, the context is cleared in both
			// the field and the provider before the reload; the combo list is rebuilt afterwards
			// either way.
			if (m_dbContext != null && !m_dbContext.isConnected()) {
				m_dbContext = null;
				g_input.setDatabaseContext(null);
				refreshTree();
			}
			checkVisibilityOfComponent();
			collectAllDatabases();
			break;
		case 6200:
		case 6201:
		case 6215:
		case 6400:
		case 6401:
		case 6417:
			// The else guards only collectAllDatabases, but refreshTree is also skipped during
			// shutdown by the break; while refresh events are ignored the combo is still rebuilt,
			// because refreshTree returns early on its own.
			if (m_isShuttingDown) {
				break;
			} else
				collectAllDatabases();
			refreshTree();
			break;
		case 6205:
			// Disposes the provider's input but keeps the reference, so a later
			// switchToDatabaseContext reuses the same provider object.
			g_input.dispose();
			checkVisibilityOfComponent();
			break;
		case 6213:
			// No method in this class clears this flag again, so from here on the guarded event
			// branches, refreshTree and fillTreeWithCurrentDatabase do nothing.
			m_isShuttingDown = true;
			if (g_input != null) {
				g_input.dispose();
			}
			checkVisibilityOfComponent();
			break;
		case 3006:
			if (m_ignoreRefreshEvents || m_isShuttingDown) {
				break;
			}
			refreshTree();
			break;
		}
	}

	/**
	 * Setting the flag only stops refreshes; clearing it catches up right away by syncing the
	 * database with the designer, reloading the tree and updating the combo state.
	 */
	public void setIgnoreRefreshEvents(boolean ignore) {
		m_ignoreRefreshEvents = ignore;
		if (!ignore) {
			fillTreeWithCurrentDatabase();
			refreshTree();
			checkVisibilityOfComponent();
		}
	}

	/**
	 * Returns true only when the designer's selected model lives in a database other than the
	 * current one, and performs the switch as a side effect; with no selected model, or during
	 * shutdown, it returns false and changes nothing.
	 */
	private boolean fillTreeWithCurrentDatabase() {
		if (m_isShuttingDown)
			return false;
		IDesigner designer = g_input.getDesigner();
		IModel selectedModel = designer.getSelectedModel();
		if (selectedModel != null) {
			return switchToDatabaseContext(AObjectAccessor.getNodeId(selectedModel).getDatabaseContext());
		} else {
			return false;
		}
	}

	/**
	 * Synchronized so that two rebuilds cannot interleave on the shared list and combo; servers
	 * that throw while listing their ARIS databases are skipped and not counted.
	 */
	private synchronized void collectAllDatabases() {
		m_dbCtxList.clear();
		IServerContext[] serverContexts = m_container.getServerAccessController().getServerContexts();
		// Counts servers whose databases were listed; with more than one, each entry is prefixed
		// by its server name, e.g. database Demo on server S1 shows as "[S1] Demo".
		int connected = 0;
		for (IServerContext s : serverContexts) {
			if (s.isConnected()) {
				try {
					IDatabaseContext[] dbc = s.getDatabaseContexts(ADatabaseType.ARIS);
					m_dbCtxList.addAll(Arrays.asList(dbc));
					connected++;
				} catch (AServerAccessException e) {
					continue;
				}
			}
		}
		// The listener is detached while items are added and selected in code, otherwise each
		// setSelectedIndex would run handleUserSelectedDatabase and re-enter this method through
		// switchToDatabaseContext.
		m_dbCombo.removeActionListener(m_dbComboListener);
		m_dbCombo.removeAllItems();
		// Index 0 is always the no-database entry, so combo index i maps to m_dbCtxList.get(i -
		// 1), an offset handleUserSelectedDatabase depends on.
		m_dbCombo.addItem(m_bundle.getString("AGE.RESOURCEVIEW.NO_DB_ENTRY.DBI"));
		m_dbCombo.setSelectedIndex(0);
		int dbIndex = 1;
		for (IDatabaseContext context : m_dbCtxList) {
			String text = context.getDatabaseName();
			if (connected > 1)
				text = '[' + context.getServerContext().getServerName() + "] " + text;
			m_dbCombo.addItem(text);
			// Selects the entry equal to the current context, e.g. the third context in the list
			// gives index 3; if none matches, the selection stays at 0.
			if (context.equals(m_dbContext))
				m_dbCombo.setSelectedIndex(dbIndex);
			++dbIndex;
		}
		// When the current context matched no entry, the provider's input is disposed, so the view
		// holds no database content.
		if (m_dbCombo.getSelectedIndex() == 0 && (g_input != null))
			g_input.dispose();
		m_dbCombo.addActionListener(m_dbComboListener);
	}

	/**
	 * Index 0, or -1 for an empty combo, gives no database, as does an index past the list; a
	 * disconnected database triggers a login, and any exception from it turns the choice into no
	 * database.
	 */
	private void handleUserSelectedDatabase() {
		IDatabaseContext dbContext = null;
		int dbIndex = m_dbCombo.getSelectedIndex();
		if (dbIndex < 1) {
			dbContext = null;
		} else if (dbIndex <= m_dbCtxList.size()) {
			dbContext = m_dbCtxList.get(dbIndex - 1);
			if (!dbContext.isConnected()) {
				try {
					m_container.getDatabaseAccessController().login(dbContext, true, true);
				} catch (Exception e) {
					dbContext = null;
				}
			}
		}
		if (g_input != null) {
			g_input.setDatabaseContext(dbContext);
		}
		// Clearing the current context first defeats the equality shortcut in
		// switchToDatabaseContext, so the switch and the combo rebuild always run;
		// fillTreeWithCurrentDatabase may then override the choice with the database of the
		// designer's selected model.
		m_dbContext = null;
		switchToDatabaseContext(dbContext);
		fillTreeWithCurrentDatabase();
		refreshTree();
		checkVisibilityOfComponent();
	}

	/**
	 * Returns false without side effects when ctx equals the current context; otherwise it creates
	 * the provider if needed, stores ctx (null included) in provider and field, rebuilds the combo
	 * and returns true.
	 */
	private boolean switchToDatabaseContext(final IDatabaseContext ctx) {
		if (m_dbContext != null && m_dbContext.equals(ctx))
			return false;
		if (g_input == null)
			g_input = new AGERVInputProvider(m_container, this, getBundle());
		g_input.setDatabaseContext(ctx);
		m_dbContext = ctx;
		collectAllDatabases();
		return true;
	}

	public static final String AGE_RESOURCEVIEW_TAB_NAME_DBT = "AGE.RESOURCEVIEW.TAB_NAME.DBT";

	/**
	 * Reloads the children of the root's first child, which holds the database nodes, and restores
	 * their expansion by child position, not by identity; e.g. if children 0 and 2 were expanded
	 * and only two children come back, only child 0 is re-expanded.
	 */
	public void refreshTree() {
		if (m_isShuttingDown || m_ignoreRefreshEvents) {
			return;
		}
		// store expanded database nodes
		ATreeComponent treeComp = m_explorerComp.getTreeComponent();
		if (treeComp == null)
			return;
		ATreeNode root = treeComp.getRootNode();
		if (root == null || root.getChildCount() < 1)
			return;

		ATreeNode dbbase = (ATreeNode) root.getChildAt(0);
		ArrayList<Integer> expandedDBs = new ArrayList<Integer>();
		for (int i = 0; i < dbbase.getChildCount(); ++i) {
			ATreeNode cn = (ATreeNode) dbbase.getChildAt(i);
			if (treeComp.isExpanded(new TreePath(cn.getPath())))
				expandedDBs.add(i);
		}

		// refresh database node and re-establish expanded state
		INodeHandler nodeHandler = dbbase.getExplorerNode().getNodeHandler();
		// The reload is only attempted when the node handler's id is an INodeId; otherwise the
		// tree is left exactly as it was.
		if (!(nodeHandler.getID() instanceof INodeId))
			return;
		dbbase.removeAllChildren();
		// Clearing the children and flagging the handler as changed makes validateNodeAndChildren
		// load the children again instead of keeping the old nodes.
		nodeHandler.setChanged(true);
		treeComp.validateNodeAndChildren(this);
		for (final Integer i : expandedDBs) {
			ATreeNode dbb = (ATreeNode) root.getChildAt(0);
			if (i < dbb.getChildCount())
				treeComp.expandNode((ATreeNode) dbb.getChildAt(i));
		}
	}

	private boolean m_isShuttingDown = false;
	private boolean m_ignoreRefreshEvents = false;
	/**
	 * Set by getDragSourceHandler on each drag start and read by isDropSymbol and
	 * createDropActions; it keeps the handler of the latest drag.
	 */
	private AGERVBasicNodeHandler m_dndNodeHandler = null;
	private AGERVScriptAdminFactory m_scriptAdminFactory = null;

	/**
	 * Static, so the current database is shared by all instances of this class.
	 */
	private static IDatabaseContext m_dbContext = null;
	/**
	 * A copy-on-write list gives iterators a snapshot, so walking it while another thread rebuilds
	 * it does not throw.
	 */
	private final List<IDatabaseContext> m_dbCtxList = new CopyOnWriteArrayList<IDatabaseContext>();
	private final AComboBox m_dbCombo = new AComboBox();
	/**
	 * Forwards every combo action to handleUserSelectedDatabase; collectAllDatabases detaches it
	 * while it fills the combo.
	 */
	private final ActionListener m_dbComboListener = new ActionListener() {
		public void actionPerformed(final ActionEvent e) {
			handleUserSelectedDatabase();
		}
	};

	private ARow createDBSelectionRow() {
		// Reads m_bundle directly, so the bundle must already be loaded, which the constructor
		// ensures through getBundle.
		ARow topRow = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.RESOURCEVIEW.CURRENT_DB.DBI", m_dbCombo);
		topRow.add(m_dbCombo, AResizing.HORIZONTAL);
		return topRow;
	}

	@Override
	public void initApp() throws AUserCancelException {
		super.initApp();
		checkVisibilityOfComponent();
	}

	@Override
	public void startApp() {
		// Registers event handling, drag and drop on the tree pane, quick search and the script
		// admin factory for script activity nodes, then puts the database row at the top of the
		// panel and fills it.
		super.startApp();
		registerHandler(this);
		getContainer().getDragDropController().registerComponent(this, m_explorerComp.getControl().getPane());
		AQuickSearch.createQuickSearch(m_container, m_explorerComp);

		m_scriptAdminFactory = new AGERVScriptAdminFactory();
		AScriptProxyHelper.addScriptAdminFactory(ANodeKind.AGE_SCRIPT_ACTIVITY, m_scriptAdminFactory);

		APanel pane = (APanel) getComponentPaneHandler().getPanel();
		ALayoutablePanel canvasPane = new ALayoutablePanel();
		canvasPane.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		canvasPane.add(createDBSelectionRow());
		pane.add(canvasPane, "North");

		collectAllDatabases();

		m_dbCombo.setRenderer(new ADbContextComboBoxRenderer());
		// Swing sizes the combo from this prototype string rather than by measuring every item.
		m_dbCombo.setPrototypeDisplayValue("initsize");
	}

	@Override
	public void destroyApp() {
		super.destroyApp();
		if (m_scriptAdminFactory != null) {
			m_scriptAdminFactory = null;
		}
	}

	public IDragSourceHandler getDragSourceHandler() {
		// A drag can start only from the first selected node, and only when its id is an
		// AGERVNodeId that holds a node id; otherwise null is returned and no drag starts.
		AExplorerNode[] nodes = m_explorerComp.getTreeComponent().getSelectedNodes();
		if (nodes.length < 1)
			return null;
		IIdentifier id = nodes[0].getNodeHandler().getID();
		if (!(id instanceof AGERVNodeId))
			return null;
		AGERVNodeId nodeID = (AGERVNodeId) id;
		INodeId nid = nodeID.getNodeId();
		if (nid == null)
			return null;
		m_dndNodeHandler = nodeID.getNodeHandler();
		return new AGERVDragSource(m_explorerComp, nid);
	}

	public IDropTargetHandler getDropTargetHandler() {
		return new AGERVDropTarget();
	}

	public IDragDropBroker[] getDragDropBrokers() {
		return new IDragDropBroker[] { this };
	}

	/**
	 * Accepts only drags that came from this component, onto an object occurrence in the
	 * designer's selected model, when the model has one of two accepted types and is not
	 * read-only; any exception refuses the drop.
	 */
	public boolean canDrop(ITransferSourceContext sourceCtx, ITransferTargetContext targetCtx, ADragDropOptions options) {
		if (sourceCtx.getSourceCompId() != getComponentId())
			return false;
		IDesigner designer = g_input.getDesigner();
		if (designer == null)
			return false;
		IModel currentModel = designer.getSelectedModel();
		if (currentModel == null)
			return false;
		if (!(currentModel.getType() == 178 || currentModel.getType() == 13))
			return false;
		try {
			Point location = options.getLocation();
			if (designer.isReadonly(currentModel))
				return false;
			// The drop point comes in pixels and is converted to the model's logical units before
			// the hit test at that position.
			double x = designer.convertPixelsToLogicalUnits(currentModel, location.getX());
			double y = designer.convertPixelsToLogicalUnits(currentModel, location.getY());
			IOcc occ = designer.getOccAt(currentModel, new Point((int) x, (int) y));
			if (!(occ instanceof IObjOcc))
				return false;
			IObjOcc objOcc = (IObjOcc) occ;
			IDatabaseContext nodeDB = g_input.getDatabaseContext();
			// The occurrence's symbol is first mapped to its original symbol through the current
			// method, then checked against the dragged node's handler; on a match the occurrence
			// is stored in the provider as the drop target.
			if (isDropSymbol(nodeDB.getLoginInfo().getCurrentMethod().getOrgSymbolNum(objOcc.getSymbolNum()))) {
				g_input.setDropTarget(objOcc);
				return true;
			} else {
				// A refused symbol also marks the options as consumed before the drop is rejected.
				options.setConsumed(true);
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public IDropAction[] createDropActions(ITransferSourceContext sourceCtx, ITransferTargetContext targetCtx,
			ADragDropOptions options) {
		// The drop action wraps the node handler recorded at drag start.
		return new IDropAction[] { new AGERVDropAction(m_dndNodeHandler) };
	}

	private boolean isDropSymbol(final int symbol) {
		// False when no drag has recorded a node handler.
		return m_dndNodeHandler != null && m_dndNodeHandler.isSymbolDropTarget(symbol);
	}

	public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess targetGuiAccess) {
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		INodeId[] nodeIDs = event.getSelectedNodes();
		// For this component's own nodes, the node's handler adds its own actions and a delete
		// action when it allows deletion; rename is added whenever the event comes from this
		// component.
		if (event.getSourceCompId() == getComponentId()) {
			if (nodeIDs.length > 0 && nodeIDs[0] instanceof AGERVNodeId) {
				// handle node deletion
				AGERVBasicNodeHandler nodeHandler = ((AGERVNodeId) nodeIDs[0]).getNodeHandler();
				nodeHandler.createPopupAccess(popupAccess, event);
				if (nodeHandler.canDelete()) {
					AGERVDeleteNodeAction deletionHandler = new AGERVDeleteNodeAction(m_container, nodeIDs[0],
							nodeHandler.getConfirmDeleteMessage());

					AGuiAction deleteAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.DELETE_OBJECT.MNI"),
							null, getBundle().getString("AGE.RESOURCEVIEW.DELETE_OBJECT.MNI"),
							APopupActionConfig.AGE_AUTOMATION_VIEW_DELETE);
					deleteAction.setHandler(deletionHandler);
					popupAccess.addPopupAction(null, deleteAction);
				}
			}
			// rename is possible for all
			ARenameOperationHandler actionHandler = new ARenameOperationHandler(this, m_explorerComp,
					getContainer().getLocaleController().getInterfaceLocale(), true);
			popupAccess.addPopupAction(null, AGuiActionType.RENAME.createPopupMenuAction(actionHandler, getContainer()
					.getLocaleController().getInterfaceLocale()));
		} else { // another component comes asking for popup nodes...
			// For other components' nodes, actions are offered only when the first selected node
			// is an object occurrence or an object definition.
			if (nodeIDs == null || nodeIDs.length <= 0)
				return;
			// can navigate and edit scripts
			ANodeKind kind = nodeIDs[0].getKind();
			if (!(kind == ANodeKind.OBJOCC || kind == ANodeKind.OBJDEF))
				return;
			AGuiAction scriptEditOpen = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.EDIT_SCRIPT.MNI"), null,
					null, getBundle().getMnemonic("AGE.RESOURCEVIEW.EDIT_SCRIPT.MNI"),
					600, AGuiActionState.ACTIVE, null);
			scriptEditOpen.setHandler(new AGERVEditScriptAction(g_input.getComponent(), m_container, event
					.getSelectedNodes()));
			scriptEditOpen.updateState(event);
			popupAccess.addPopupAction(null, scriptEditOpen);
			// check for screen
			AMacroObject macro_obj = AMacroObjectFactory.createObject(nodeIDs[0]);
			IAttrDefObject screen_script_holder = null;
			if (macro_obj instanceof AMacroObjDef) {
				if (((AMacroObjDef) macro_obj).getType() == 31) {
					screen_script_holder = (IAttrDefObject) macro_obj;
				}
			} else if (macro_obj instanceof IObjOcc) {
				IObjOcc objOcc = (IObjOcc) macro_obj;
				if (objOcc.getSymbolNum() == 39) {
					try {

						screen_script_holder = g_input.getDesigner().getDefinition(objOcc);
					} catch (AMacroException e) {
						e.printStackTrace();
					}
				}
			}
			if (screen_script_holder != null) {
				try {
					// Without this attribute the node is not treated as a screen, so no
					// edit-screen action is added.
					if (g_input.getDesigner().getAttribute(screen_script_holder, 3676, null) == null) {
						// not a screen node (attribute missing)
						return;
					}
					popupAccess.addPopupAction(null,
							AGERVSingleScreenNodeHandler.createEditScreenGUIAction(m_container, getBundle(),
									screen_script_holder));
				} catch (AMacroException e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}

	/**
	 * Available means a provider exists and it has a database; when a model is selected in the
	 * designer the combo is disabled with a tooltip, because fillTreeWithCurrentDatabase then
	 * makes the database follow that model.
	 */
	protected void checkVisibilityOfComponent() {
		boolean accessible = g_input != null;
		if (accessible)
			accessible = g_input.getDatabase() != null;
		if (accessible) {
			if (g_input.getDesigner().getSelectedModel() == null) {
				m_dbCombo.setEnabled(true);
				m_dbCombo.setToolTipText(null);
			} else {
				m_dbCombo.setEnabled(false);
				m_dbCombo.setToolTipText(m_bundle.getString("AGE.RESOURCEVIEW.AUTO_SYNC_INFO.TTP"));
			}
		}
		// When nothing is available, the database nodes are removed from the tree and the current
		// context is cleared in both the field and the provider.
		if (!accessible && m_explorerComp != null) {
			ATreeComponent treeComp = m_explorerComp.getTreeComponent();
			if (treeComp == null)
				return;
			ATreeNode root = treeComp.getRootNode();
			if (root == null || root.getChildCount() < 1)
				return;

			ATreeNode dbbase = (ATreeNode) root.getChildAt(0);
			dbbase.removeAllChildren();
			m_dbContext = null;
			g_input.setDatabaseContext(null);
		}
	}

	private IResourceBundle m_bundle = null;
	/**
	 * Static, so getInput, getStartContext and every instance share one provider.
	 */
	private static AGERVInputProvider g_input;

	public static AGERVInputProvider getInput() {
		return g_input;
	}

	/**
	 * With no database, returns null; a lookup that throws also returns null without creating
	 * anything, while a lookup that finds nothing creates a new start context through the
	 * designer.
	 */
	public static IObjDef getStartContext(IDesigner designer) {
		IDatabase db = g_input.getDatabase();
		if (db == null)
			return null;
		try {
			IObjDef result = designer.getObjDefByGUID(db, "41004870-6e8b-11dd-2697-e31b717f5f90");
			if (result != null)
				return result;
		} catch (AMacroException e) {
			return null;
		}
		// create new
		return new StartContextCreator().createStartContext(designer);
	}

	public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode rootNode, IClientEvent event,
			boolean modal, Object triggerObject) {
		// Adds the script creation page only for the global selection properties dialog when the
		// first selected node is a script activity; that node's object id, database and server are
		// used to address it as an object definition.
		if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
			if (event != null && event.getSelectedNodes().length > 0
					&& event.getSelectedNodes()[0].getKind() == ANodeKind.AGE_SCRIPT_ACTIVITY) {
				AMacroObject macroObj = AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(event
						.getSelectedNodes()[0].getObjectId(), ANodeKind.OBJDEF, event.getSelectedNodes()[0]
						.getDatabaseContext(), event.getSelectedNodes()[0].getServerContext()));
				IObjDef operation_def = AGEServiceDataController.getServiceFromOperation(g_input.getDesigner(),
						(IObjDef) macroObj);
				// Nothing is added when no service is found for the operation or when loading its
				// data model throws.
				if (operation_def == null)
					return;
				AGEService service;
				try {
					service = AGEServiceDataController.retrieveDataModel(g_input.getDesigner(), operation_def);
				} catch (Exception e) {
					return;
				}
				// The anonymous subclass only sets the page to the large size.
				AGERVCreateScriptPage createPage = new AGERVCreateScriptPage(m_container, m_bundle, service) {
					public ADialogPageSize getPreferredSize() {
						return ADialogPageSize.LARGE;
					}
				};
				rootNode.addChildNode(createPage);
			}
		}

	}

	public void commonDialogClosed(ICommonDialogType type, boolean canceled) {
	}

	/**
	 * Uses the same test as addToCommonDialog, which can still add no page when the service lookup
	 * fails.
	 */
	public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent event) {
		if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
			if (event != null && event.getSelectedNodes().length > 0
					&& event.getSelectedNodes()[0].getKind() == ANodeKind.AGE_SCRIPT_ACTIVITY) {
				return true;
			}
		}
		return false;
	}
}
