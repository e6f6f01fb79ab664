/*
 * Hosts an explorer tree inside a client container as a sub-component, while subclasses supply the
 * profile type, resource keys, help type, command node kinds and the start of every navigation
 * path. The constructor registers the pane handler, initApp fetches the explorer tree from the
 * profile, and startApp wires it into help, drag and drop, clipboard, state listening and the
 * panel, so initApp must run before startApp. gotoNode navigates to a node by building a path of
 * node ids from the server's path to root and expanding it. The first visibility handling expands
 * the top node, later calls only re-fire selection, and destroyApp stops both.
 */
package com.quadetro.aris.client.components.explorerpool.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.AToolBarCheckBox;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.IFilterCheckBox;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerEnvironmentController;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.LinkedList;

import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public abstract class AClientExplorerTreeComponent
extends AClientSubComponent
implements IComponentHandler, IComponentProfile, IComponentStateHandler.IChangeStateListener, ICommandHandler
{
	/**
	 * Null until initApp sets it from the explorer profile; startApp, help lookups and visibility
	 * handling dereference it.
	 */
	protected AExplorerTreeComponent	m_explorerComp	= null;
	/**
	 * False until the first handleVisibiltyChange call expands the top node; after that, later
	 * calls re-fire selection instead of expanding again.
	 */
	private boolean						m_bTopExpanded	= false;
	private boolean						m_bAppDestroyed	= false;
	/**
	 * Compared against a group node's object id string in canAddNode to leave that node out of
	 * navigation paths.
	 */
	private static final String			SWCV_GROUP_OID	= "0#####0#####k##0##";

	protected abstract AExplorerProfileType getProfileType ();
	protected abstract String getTitleResKey ();
	protected abstract String getTooltipResKey ();
	protected abstract String getHelpResKey ();
	protected abstract AHelpSetType getHelpType ();
	protected abstract ANodeKind[] getNodeKindsForCommandController ();
	/**
	 * Returns the node ids that start every navigation path: the whole path for a DATABASE node
	 * and the prefix before the group entries otherwise.
	 */
	protected abstract LinkedList createInitialPath (INodeId nodeId);
	protected abstract AModuleType getModuleType ();
	protected abstract TreeID getTestID ();

	/**
	 * Registers the pane handler here so startApp can take its panel; the title chosen depends on
	 * whether a parent component exists.
	 */
	public AClientExplorerTreeComponent (IClientContainer container, IClientComponent parentComponent) {
		super(container, parentComponent);
		getContainer().getComponentController().setComponentInForeground(this);
		registerHandler(createComponentPaneHandler());
	}

	/**
	 * Must run before startApp, which uses the explorer tree component fetched here.
	 */
	public void initApp ()
	throws AUserCancelException {
		ICommandController commandController = getContainer().getCommandController();
		if (null != commandController) {
			ANodeKind[] nodeKinds = getNodeKindsForCommandController();
			// Registers this component as command handler for each node kind the subclass lists;
			// skipped entirely when the container has no command controller.
			for (ANodeKind node: nodeKinds) {
				commandController.registerHandler(node, this);
			}
		}
		m_explorerComp = getProfile().getExplorerTreeComponent();
		registerHandler(new AExplorerComponentHandler(this, m_explorerComp));
	}

	/**
	 * Any exception in this sequence is printed and the remaining steps are skipped, including the
	 * first top-node expansion.
	 */
	public void startApp () {
		try {
			// The test id becomes the Swing name of the tree component when the subclass provides
			// one.
			if (getTestID()!=null) {
				m_explorerComp.getTreeComponent().setName(getTestID().toString());
			}
			m_explorerComp.getDocument().registerController(new AExplorerEnvironmentController(this));
			registerHelp();
			getDragDropController().registerComponent(this, m_explorerComp.getControl().getPane());
			getClipboardController().registerComponent(this, m_explorerComp.getControl().getPane());
			getComponentStateHandler().addChangeStateListener(this);
			APanel panel = (APanel) getComponentPaneHandler().getPanel();
			// A top-level component gets the look-and-feel pane border, while one nested in a
			// parent gets a thin empty border.
			if (hasNoParent()) {
				panel.setBorder(ALookAndFeel.createPaneBorder());
			}
			else {
				panel.setBorder(new EmptyBorder(1,2,2,2));
			}
			panel.add(m_explorerComp.getFrame(), BorderLayout.CENTER);
			panel.setMinimumSize(new Dimension(10, 10));
			getHelpHandler().setHelpId(getBundle().getString(getHelpResKey()));
			// First call here expands the top node, since m_bTopExpanded is still false.
			handleVisibiltyChange();			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void registerHelp ()
	{
		try {
			// The help provider returns the first selected node's own help id, unless that node
			// uses method help or its id is null or empty; otherwise it falls back to this
			// component's help key.
			AHelp.registerHelp(getHelpType(), new IHelp() {
				public Component getComponent () {
					return m_explorerComp.getControl().getPane();
				}
	
				public String getHelpId (int type) {
					AExplorerNode[] selectedNodes = getExplorerComp().getTreeComponent().getSelectedNodes();
					if (selectedNodes != null && selectedNodes.length > 0) {
						AExplorerNode node = selectedNodes[0];
						if (!AHelpSetType.isMethodHelp(node.getHelpHandler().getHelpType())) { // first check if the selected node requires method help
							String helpId = node.getHelpHandler().getHelpId(selectedNodes[0].getHelpHandler().getHelpType());
							if (helpId != null && helpId.length() > 0) {
								return helpId;
							}
						}
					}
					return getBundle().getString(getHelpResKey());
				}
			});
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}


	private boolean hasNoParent () {
		return getParentComponent() == null;
	}


	private IExplorerProfile getProfile () {
		return m_container.getExplorerAccessController().getProfile(getProfileType());
	}


	private IDragDropController getDragDropController () {
		return getContainer().getDragDropController();
	}


	private IClipboardController getClipboardController () {
		return getContainer().getClipboardController();
	}


	/**
	 * As main component the fixed navigation-container title and tooltip are used; nested inside a
	 * parent, the subclass's resource keys are used.
	 */
	private AComponentPaneHandler createComponentPaneHandler () {
		if (hasNoParent()) { // called as main component
			return new AComponentPaneHandler(this, getBundle().getString("NAVIGATIONCONTAINER.Title.DBT"), getBundle().getString("NAVIGATIONCONTAINER.Title.TTP"));
		}
		else { // called inside multi navigation
			return new AComponentPaneHandler(this, getString(getTitleResKey()), getString(getTooltipResKey()));
		}
	}


	public void stopApp () {
	}


	/**
	 * Setting this flag makes later visibility handling do nothing, including calls already queued
	 * through invokeLater.
	 */
	public void destroyApp () {
		m_bAppDestroyed = true;
	}

	public INodeId[] getSystemFilters() 
	{
		return new INodeId[0];
	}

	public AServerProxyType[] getUsedServerProxys ()
	{
		return new AServerProxyType[0];
	}
	  
	
	public void moved () {
	}


	public void resized () {
	}


	public void focusChanged() {
	}


	public void updateContents () {
	}


	/**
	 * Acts only when the component has come into the foreground; the work is queued on the Swing
	 * event thread to run after the current event finishes.
	 */
	public void foregroundChanged () {
		if (!getComponentStateHandler().isInForeground()) {
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				handleVisibiltyChange();
			}			        
		});
	}


	public void visibilityChanged () {
	}


	/**
	 * Expands the top node exactly once, then on later calls only re-fires the selection so
	 * listeners such as toolbar state see the current selection again.
	 */
	private void handleVisibiltyChange () {
		if (!m_bAppDestroyed) {
			if (!m_bTopExpanded) {
				m_explorerComp.expandTopNode();
				m_bTopExpanded = true;
			}
			else {
				m_explorerComp.getControl().getSelectionController().fireSelectionChanged();
			}
		}
	}


	protected IResourceBundle getBundle () {
		return AExplorerPoolBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}


	protected String getString (String str) {
		return getBundle().getString(str);
	}


	public AExplorerTreeComponent getExplorerComp () {
		return m_explorerComp;
	}


	/**
	 * Checks run in order: module selected, node id present and persistent, then, unless force is
	 * set, foreground and a visible parent dockable. For example, force=false with the component
	 * in the background returns false with nothing changed. Returns true when no proxy exception
	 * occurs even if the path comes back null or empty and nothing is expanded; focus is requested
	 * only when force is set.
	 */
	public boolean gotoNode (INodeId nodeId, boolean force) {

		if (!canHandleNavigation()) {
			return false;
		}
		if (!handleObjectPersistency(nodeId)) {
			return false;
		}

		if (!force && !getComponentStateHandler().isInForeground()) {
			return false;
		}
		if (!force && !isNavigationActive()) {
			return false;
		}
		setNavigationActive();
		makeComponentVisible(this);
		// Enables the toolbar filter checkboxes relevant to the target node's kind before the path
		// is expanded.
		AClientExplorerTreeComponent.setExplorerFilter(nodeId, getExplorerComp().getFrame());
		try {
			INodeId[] path = createPathToNodeId(nodeId);
			if (path != null && path.length > 0) {
				getExplorerComp().expandPath(path);
				getToolBarController().refreshToolBarItems();
				getExplorerComp().getControl().getSelectionController().fireSelectionChanged();
				if (force) {
					AFocusManager.requestFocus(getExplorerComp().getControl().getPane());
				}
			}
			return true;
		}
		catch (AExplorerProxyException e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}


	/**
	 * A null node id fails; a node without an object id, or with the shared NULL_OBJECTID instance
	 * (compared by identity), passes; otherwise only permanent objects pass, and a non-permanent
	 * one shows an error dialog and fails.
	 */
	private boolean handleObjectPersistency (INodeId nodeId) {
		if (null == nodeId) {
			return false;
		}
		IObjectId oid = nodeId.getObjectId();
		if (null == oid || ANodeIdFactory.NULL_OBJECTID == oid) {
			return true;
		}
		if (oid.isPermanent()) {
			return true;
		}

		AMessageDialog.showError(getParentFrame(), getString("ID_GOTO_NODE_ERROR.STR"), getString("ID_ERROR_DIALOG_CAPTION.STR"));
		return false;
	}


	private IToolBarController getToolBarController () {
		return getExplorerComp().getFrame().getToolBarController();
	}


	protected void makeComponentVisible (IClientComponent component) {
		getContainer().getComponentController().setComponentInForeground(component);
	}


	private boolean canHandleNavigation () {
		return getContainer().getModuleController().isModuleSelected(getModuleType());
	}


	/**
	 * Navigation counts as active only when the parent component has a dockable container that is
	 * currently visible.
	 */
	private boolean isNavigationActive () {
		IDockableContainer dockable = getParentComponent().getDockable();
		return ((dockable != null) && dockable.isVisible());
	}


	protected void setNavigationActive () {
		m_container.getComponentController().setComponentVisible(getParentComponent(), true);
	}


	/**
	 * Walks every toolbar component and selects each filter checkbox that reports relevance for
	 * the node's kind; it never deselects any checkbox and does nothing for a null node id or a
	 * frame without a toolbar.
	 */
	private static void setExplorerFilter (INodeId nodeId, AExplorerFrame frame) {
		if (null == nodeId) {
			return;
		}
		AToolBar toolBar = frame.getToolBar();
		if (null == toolBar) {
			return;
		}
		int count = toolBar.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component component = toolBar.getComponentAtIndex(i);
			if (component instanceof AToolBarCheckBox) {
				AToolBarCheckBox checkBox = (AToolBarCheckBox) component;
				IToolBarItem item = checkBox.getToolBarItem();
				if (item instanceof IFilterCheckBox) {
					if (((IFilterCheckBox) item).isRelevantForNodeKind(nodeId.getKind())) {
						checkBox.setSelected(true);
					}
				}
			}
		}
	}


	/**
	 * A DATABASE node's path is just the initial path; for other kinds the server path to root is
	 * used, and a null or empty answer or a proxy exception from getPathToRoot yields null.
	 */
	protected INodeId[] createPathToNodeId (INodeId nodeId)
	throws AExplorerProxyException {
		if (nodeId.getKind() == ANodeKind.DATABASE) { // first node
			LinkedList path = createInitialPath(nodeId);
			return (INodeId[]) path.toArray(new INodeId[path.size()]);
		}
		else {
			try {
				AGroupPath[] pathToRoot = getPathToRoot(nodeId);
				if (pathToRoot == null || pathToRoot.length == 0) {
					return null;
				}
				else {
					return createNodeIdPath(nodeId, pathToRoot);
				}
			}
			catch (AExplorerProxyException e) {
				AClientDebug.printStackTrace(e);
				return null;
			}
		}
	}


	/**
	 * Uses only the first returned group path and appends its entries in reverse order after the
	 * initial path, for example entries [A, B, C] are appended as C, B, A, minus any entry
	 * canAddNode rejects. A non-group target is appended last, as its shortcut id when it carries
	 * one; a group target is not appended here.
	 */
	protected INodeId[] createNodeIdPath (INodeId nodeId, AGroupPath[] pathToRoot) {
		LinkedList path = createInitialPath(nodeId);
		AGroupPath.AGroupPathEntry[] pathEntries = pathToRoot[0].getPath();
		for (int i = 0; i < pathEntries.length; i++) {
			INodeId pathNodeId = pathEntries[pathEntries.length - 1 - i].getNodeId();
			if (canAddNode(pathNodeId)) {
				path.add(pathNodeId);
			}
		}
		if (nodeId.getKind() != ANodeKind.GROUP) {
			if (nodeId instanceof IHasShortcutId) {
				IHasShortcutId shortCut = (IHasShortcutId) nodeId;
				path.add(shortCut.getShortcutId());
			}
			else {
				path.add(nodeId);
			}
		}
		return (INodeId[]) path.toArray(new INodeId[path.size()]);
	}


	/**
	 * Rejects a node only when all three hold: server mode is ESR, kind is GROUP and its object id
	 * string equals SWCV_GROUP_OID.
	 */
	private boolean canAddNode (INodeId pathNodeId) {
		// skip the SWCV group node if server mode is ESR
		return !(pathNodeId.getServerContext().getServerMode() == AServerMode.ESR && pathNodeId.getKind() == ANodeKind.GROUP && pathNodeId.getObjectId().toString().equals(SWCV_GROUP_OID));
	}


	/**
	 * Handles only SERVER nodes by expanding their tree node and returning true; every other kind
	 * returns false, and the remaining parameters are not used.
	 */
	public boolean openNode (INodeId nodeId, boolean isActive, boolean showDialog, boolean focusToNode, AOpenNodeReason reason) {
		if (nodeId.getKind().equals(ANodeKind.SERVER)) {
			ATreeNode treeNode = m_explorerComp.getTreeComponent().getTreeNode(nodeId);
			m_explorerComp.getTreeComponent().expandNode(treeNode);
			return true;
		}
		return false;
	}


	/**
	 * Asks the explorer proxy of the child's server context for the path to root of a one-element
	 * node array.
	 */
	protected static AGroupPath[] getPathToRoot (INodeId child)
	throws AExplorerProxyException {
		return AServerProxyFactory.getExplorerProxy(child.getServerContext()).getPathToRoot(new INodeId[] { child }, false);
	}


	/**
	 * Only STANDARD server mode is reported for this component.
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
