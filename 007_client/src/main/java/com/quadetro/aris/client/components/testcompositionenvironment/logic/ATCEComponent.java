package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.generic.AGenericTCEProfil;
import com.quadetro.aris.client.components.testcompositionenvironment.properties.ATCEBundle;
import com.quadetro.aris.client.components.testcompositionenvironment.properties.ATCEErrorCodeBundle;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCETreeTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ITCEProxy;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.swing.tree.TreePath;

/**
 * The ATCEComponent is the central point for the whole composition tool
 * functionality. The class implements the global methods of the component.
 */
public class ATCEComponent extends AMultiServerBaseTreeComponent {

	/** Resource Bundles for TCE */
	private IResourceBundle m_bundle;
	private ATCEErrorCodeBundle m_bundleError;

	/** Project is loaded or not. **/
	private boolean m_isProjectLoaded;

	private ATCEToolBarHandler m_treeToolBarHandler;
	
	/**
	 * The Constructor
	 * sets up the bundles, registers the default profile and the pane handler
	 * @param container - clients container
	 */
	public ATCEComponent(IClientContainer container) {
		super(container, null);
		// When the component is not allowed, only its dockable is hidden; the rest of the
		// component is still built.
		if (!ATCEHelper.isTCEComponentAllowed(container)) {
			container.getDockingFramework().setDockableVisible(
					getDockable().getIdentifier(), false);
		}

		// Both bundles are resolved once, for the interface locale current at construction.
		m_bundle = ATCEBundle.getBundle(getContainer().getLocaleController()
				.getInterfaceLocale());
		m_bundleError = new ATCEErrorCodeBundle(getContainer()
				.getLocaleController().getInterfaceLocale());

		m_isProjectLoaded = false;
		
		// The default profile is registered in the shared client registry under
		// TCE_PROFILEID.DEFAULT. Its name comes from m_bundle, so the bundle must be loaded first.
		AGenericTCEProfil defaultProfil = new AGenericTCEProfil(m_bundle
				.getString("TCE.GENERIC_PROFIL_NAME.DBI"),
				TCE_PROFILEID.DEFAULT, this);
		ATCEClientRegistry.getInstance().register(TCE_PROFILEID.DEFAULT,
				defaultProfil);
		// createComponentPaneHandler reads the resource bundle, so it must run after m_bundle is
		// set.
		registerHandler(createComponentPaneHandler());
		
		m_treeToolBarHandler = new ATCEToolBarHandler(this);
		
	}

	/**
	 * Call the superior startApp and register the explorer component handler
	 * and the delete controller
	 */
        @Override
	public void startApp() {
		// The explorer component handler and the delete controller are registered only after the
		// superclass has started.
		super.startApp();
		registerHandler(new ATCEExplorerComponentHandler(this,
				getExplorerComp()));
		getExplorerComp().getDocument().registerController(
				new ATCEDeleteController(this, getExplorerComp().getDocument()));
	}

	/**
	 * Returns the resource bundle to use for the Test Composition
	 * @return {@link IResourceBundle}
	 */
	public IResourceBundle getResourceBundle() {
		return m_bundle;
	}

	/**
	 * Returns the own ToolBarHandler
	 */	
        @Override
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
		// The toolbar handler is offered only to the TEST_COMPOSITION_ENV profile; other profiles
		// get null.
		if(profile.getProfileType() == getProfileType()) {
			return m_treeToolBarHandler;
		}
		
		return null;
	}

	/**
	 * Returns the error resource bundle for the Test Composition
	 * @return {@link ATCEErrorCodeBundle}
	 */
	public ATCEErrorCodeBundle getErrorCodeResourceBundle() {
		return m_bundleError;
	}

	private AComponentPaneHandler createComponentPaneHandler() {
		// A top-level component uses the TCE_TITLE keys from the TCE bundle; a nested one uses
		// getTitleResKey and getTooltipResKey.
		if (hasNoParent()) {
			return new AComponentPaneHandler(this, getResourceBundle().getString("TCE_TITLE.DBT"),
					getResourceBundle().getString("TCE_TITLE.TTP"));
		}
		return new AComponentPaneHandler(this, getString(getTitleResKey()),
				getString(getTooltipResKey()));
	}

	private boolean hasNoParent() {
		return getParentComponent() == null;
	}

	/**
	 * Returns the component ID.
	 * @return int - value for component ID
	 */
        @Override
	public int getComponentId() {
		// This fixed id goes into the target context built by the clipboard broker, so changing it
		// changes every paste target.
		return 227;
	}

	/**
	 * Create a nodeProvider. for the tree. 
	 */
        @Override
	public INodeProviderHandler[] getNodeProviderHandlers(
			IExplorerProfile profile) {
		if (profile.getProfileType() == getProfileType()) {
			return new INodeProviderHandler[] { new ATCENodeProviderHandler(
					this) };
		}
		// Other profiles get an empty array rather than null.
		return new INodeProviderHandler[0];
	}

	/**
	 * Return used Serverproxy to CONNECTIVITY
	 */
        @Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.CONNECTIVITY };
	}

	/**
	 * Return Profiletype TEST_COMPOSITION_ENV
	 */
        @Override
	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.TEST_COMPOSITION_ENV;
	}

	/**
	 * Return the NodeKinds handled by the CommandController
	 */
        @Override
	protected ANodeKind[] getNodeKindsForCommandController() {
		return new ANodeKind[] { ANodeKind.TCE_TREE_ROOT, ANodeKind.TCE_TREE_NODE };
	}

	/**
	 * Returns no module type
	 */
        @Override
	protected AModuleType getModuleType() {
		return null;
	}

	/**
	 * Returns the test ID of the tree
	 */
        @Override
	protected TreeID getTestID() {
		return ATCETreeTestId.TCE_TEST_TREE;
	}

	/**
	 * Returns TCE-Title
	 */
        @Override
	protected String getTitleResKey() {
		return "TCE_EXPLORERTREE.Title.DBI";
	}

	/**
	 * Returns TCE-Tooltip
	 */
        @Override
	protected String getTooltipResKey() {
		return "TCE_EXPLORERTREE.Title.TTP";
	}

	/**
	 * Returns TCE-Help
	 */
        @Override
	protected String getHelpResKey() {
		return "HID_TCE_EXPLORERTREE.HLP";
	}

	/**
	 * Returns whether project is loaded or not
	 */
	public boolean isProjectLoaded() {
		return m_isProjectLoaded;
	}

	/**
	 * Sets whether a project is loaded or not and clear the holder in that case
	 * 
	 * @param isProjectLoaded - project loaded or not
	 */
	public void setProjectLoaded(boolean isProjectLoaded) {
		// Setting false also clears the shared ATCEProjectDataHolder; setting true leaves its data
		// as it is.
		m_isProjectLoaded = isProjectLoaded;
		if (!isProjectLoaded) {
			ATCEProjectDataHolder.getInstance().clearHolder();
		}
	}

	/**
	 * Returns the TCE proxy for the given server context via the
	 * {@link AServerProxyFactory}.
	 * 
	 * @see AServerProxyFactory
	 */
	public ITCEProxy getProxy(IServerContext context) {
		return AServerProxyFactory.getTCEProxy(context);
	}

	/**
	 * Marks the node as changed, refreshes the tree and expands the node again
	 */
	public void refreshNode(INodeId nodeId) {
		ATreeNode node = getExplorerComp().getTreeComponent().getTreeNode(
				nodeId);
		// Ids with no tree node are ignored.
		if (node != null) {
			// The node is flagged as changed before the tree refresh and is expanded again after
			// it.
			node.getExplorerNode().getNodeHandler().setChanged(true);
			getExplorerComp().refresh();
			getExplorerComp().expandNode(nodeId);
		}
	}

	/**
	 * Refreshes the node and expands again the nodes that were expanded before
	 */
	public void refreshNodeAndReexpand(IIdentifier identifier) {
		// Expanded nodes are collected before notifyNodeChanged and expanded again afterwards. The
		// given node comes first and parents come before children, so re-expansion goes top-down.
		ArrayList<ATreeNode> openNodes =  new ArrayList<ATreeNode>();

		// Without a loaded project, nothing is refreshed.
		if (true == m_isProjectLoaded) {
			ATreeNode node = getExplorerComp().getTreeComponent().getTreeNode(
					identifier);

			openNodes.add(node);
			try {
				if (node != null) {						

					// Adds every expanded descendant in depth-first order.
					helpTCETreeRefresh(node.children(), openNodes);
					getExplorerComp().getTreeComponent().notifyNodeChanged(
							identifier);
					
					for (ATreeNode n : openNodes) {
						getExplorerComp().getTreeComponent().expandNode(n.getExplorerNode().getNodeHandler().getID());
					}				
				}
			} catch (Exception e) {
				// Any exception ends the re-expansion and is only printed.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Refreshes the whole tree from the root and keeps expanded nodes; this has no effect when no
	 * project is loaded.
	 */
	public void reloadProject() {
		refreshNodeAndReexpand(getExplorerComp().getTreeComponent()
				.getRootNode().getExplorerNode().getNodeHandler().getID());
	}

	/**
	 * The root is marked changed and the project data cleared before the refresh, so the refresh
	 * runs with the project unloaded.
	 */
	public void unloadProject() {
		getExplorerComp().getTreeComponent().getRootNode().getExplorerNode()
				.getNodeHandler().setChanged(true);
		setProjectLoaded(false);
		getExplorerComp().refresh();
	}

	/**
	 * Refresh the Explorer
	 */
	public void refreshDesignerAndExplorerTree() {

		if (m_isProjectLoaded) {
			// Reads the data holder, which is why this runs only while a project is loaded.
			IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(ATCEProjectDataHolder.getInstance()
					.getProjectRootNodeId().getServerContext());
			try {
				if (explorerProxy != null) {
					AUpdateEvent event = new AUpdateEvent();
					// The event names the main group of the project's database and goes out
					// through the container's update controller.
					event.refreshNodes(explorerProxy
							.getMainGroup(
									ATCEProjectDataHolder.getInstance()
											.getDatabaseContext()).getNodeId());
					getContainer().getUpdateController().notifyUpdate(this,
							event);
				}
			} catch (AExplorerProxyException e) {
				// On a proxy failure, the trace is printed and no update event is sent.
				e.printStackTrace();
			}
		}
	}
	// Collects the expanded nodes below the given children recursively
	private void helpTCETreeRefresh(Enumeration children, Collection<ATreeNode> openNodes) {
		Enumeration childrenN;
		ATreeNode node;
		while (children.hasMoreElements()) {
			Object nextElement = children.nextElement();
			// Children that are not ATreeNode instances are skipped.
			if (nextElement instanceof ATreeNode) {
				node = (ATreeNode) nextElement;
				// A collapsed node ends the descent, so its subtree is not searched even if it
				// holds expanded nodes.
				if (getExplorerComp().getTreeComponent().isExpanded(new TreePath(node.getPath()))) {
					openNodes.add(node);
					childrenN = node.children();
					helpTCETreeRefresh(childrenN, openNodes);
				}
			}
		}
	}

        @Override
	protected AHelpSetType getHelpType() {
		return AHelpSetType.TCE;
	}

        @Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.TCE };
	}
}
