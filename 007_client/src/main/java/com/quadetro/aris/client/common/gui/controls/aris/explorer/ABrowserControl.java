/*
 * Builds a Swing panel with an explorer tree in a bordered scroll pane above a right-aligned,
 * initially hidden button panel holding a group-creation button. Every constructor turns its
 * argument into a root node id (network, server or database kind) and ends in the four-argument
 * constructor. That constructor creates the tree component, registers the inner controller for
 * events and visibility filtering, registers node providers and can expand the top node. The inner
 * controller passes each selection change to m_selectedTreeNode, the button state, the handler and
 * the page-state listeners, and passes double-clicks to the handler. selectNode fetches a group
 * path from the server and expands a node id path built from the root kind down to the target.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.INodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.ISelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.explorer.AExplorerEnvironmentController;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.ICheckableTreeHandler;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;

public class ABrowserControl extends ALayoutablePanel implements IBrowserControl {
	/**
	 * Page-state listeners added through addPageStateListener. handleSelectionEvent notifies them,
	 * in insertion order, after the handler has been told of the new selection.
	 */
	protected Collection m_selectionHandler = new ArrayList();
	protected final IClientComponent m_component;

	protected final IBrowserControlHandler m_handler;
	protected final AButton m_createGroupButton;
	protected final APanel m_buttonPanel;
	/**
	 * First id of the latest selection, or null. The group button reads it when clicked.
	 */
	private INodeId m_selectedTreeNode; // this.handleSelectionevent(INotifyEvent)

	protected AExplorerTreeComponent m_treeComp;
	/**
	 * Its kind decides which network, server and database prefix createNodeIdPath puts in front of
	 * the group path.
	 */
	private INodeId m_rootNode;



	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler) {
		// The root is a NET node with the NULL_SERVER context, so the tree starts at the network
		// level.
		this(component, handler,
				ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER));
	}

	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler, IServerContext serverContext) {
		this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER,
				serverContext));
	}

	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler, IServerContext serverContext, boolean expandTopNode) {
		this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER,
				serverContext), expandTopNode);
	}

	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler, IDatabaseContext databaseContext) {
		this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
				databaseContext));
	}

	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler, INodeId rootNode) {
		this(component, handler, rootNode, true);
	}

	/**
	 * Order matters here. m_handler must be set before the tree is built because it supplies the
	 * selection mode. Providers must be registered before expandTopNode so the expansion has
	 * something to load. A subclass's createBrowserNodeProvider override runs here, before the
	 * subclass constructor body.
	 */
	public ABrowserControl(IClientComponent component,
			IBrowserControlHandler handler, INodeId rootNode, boolean expandTopNode) {
		m_component = component;
		m_handler = handler;
		m_rootNode = rootNode;

		m_buttonPanel = new APanel();
		m_createGroupButton = createNewGroupButton();
		m_buttonPanel.add(m_createGroupButton);
		// Stays hidden until setCreateButtonPanelVisible(true) is called.
		m_buttonPanel.setVisible(false);

		m_treeComp = new AExplorerTreeComponent(m_handler.getSelectionMode());
		// This controller receives the tree's notify events through sendEvent and filters nodes
		// through getVisibleNodes.
		m_treeComp.getDocument().registerController(new AExplorerController(m_component));

		// In EMBEDDED runtime mode the tree is made non-editable, but only if its control is an
		// ATree.
		if (isRunningUnderXI()) {
			if (m_treeComp.getControl() instanceof ATree) {
				((ATree) m_treeComp.getControl()).setEditable(false);
			}
		}

		registerNodeProviders(rootNode);
		if (expandTopNode) {
			expandTopNode();
		}
		// The tree row resizes in both directions and takes the free space. The button row below
		// it does not resize and stays anchored east.
		add(new ARow(getPane(m_treeComp), AResizing.BOTH),
				ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

		ARow row = new ARow();
		row.add(m_buttonPanel, AResizing.NONE, AAnchor.EAST);
		add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}

	public void requestFocus() {
		m_treeComp.getControl().getPane().requestFocus();
	}

	private AButton createNewGroupButton() {
		final AButton btn = new AButton(
				getCommonBundle().getString("ID_NEWMODEL_WIZARD.Group.BTN"));
		btn.setMnemonic(getCommonBundle().getMnemonic("ID_NEWMODEL_WIZARD.Group.BTN"));
		// Starts disabled. handleSelectionEvent enables it only while the first selected node is a
		// GROUP.
		btn.setEnabled(false);
		btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				// Reads the field when the button is clicked, so it uses the latest selection.
				createGroup(m_selectedTreeNode);
			}
		});
		return btn;
	}

	public void createGroup(INodeId nodeid) {
		// Delegates to the node handler of the first selected explorer node. This needs at least
		// one selected node, and that node's handler must be an ABrowserObjectHandler for the cast
		// to succeed.
		getHandlerOfSelectedNode().createGroup(this, nodeid);
	}

	private ABrowserObjectHandler getHandlerOfSelectedNode() {
		return (ABrowserObjectHandler) getExplorerComp().getControl()
				.getSelectionController().getSelectedNodes()[0].getNodeHandler();
	}

	private IResourceBundle getCommonBundle() {
		return ACommonBundle.getBundle(m_component.getContainer().getLocaleController()
				.getInterfaceLocale());
	}

	private boolean isRunningUnderXI() {
		return m_component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
	}

	/**
	 * The browser provider built for startNode is registered before the BROWSER profile's own node
	 * providers.
	 */
	protected void registerNodeProviders(INodeId startNode) {
		IExplorerProfile profile = m_component.getContainer().getExplorerAccessController()
				.getProfile(AExplorerProfileType.BROWSER);

		INodeProviderController nodeProviderController = m_treeComp.getDocument().getNodeProviderController();
		nodeProviderController.registerNodeProviderHandlers(createBrowserNodeProvider(m_component, startNode));
		nodeProviderController.registerNodeProviderHandlers(profile.getNodeProviders());
	}

	protected INodeProviderHandler[] createBrowserNodeProvider(IClientComponent component, INodeId startNode) {
		return new INodeProviderHandler[] { new ABrowserNodeProviderHandler(component.getContainer(), startNode, m_handler,
				m_component) };
	}

	private static AScrollPane getPane(IExplorerComponent explorerTree) {
		AScrollPane scrollPane = new AScrollPane(explorerTree.getControl().getPane());
		scrollPane.setBorder(ALookAndFeel.createControlBorder());
		return scrollPane;
	}

	public void expandTopNode() {
		m_treeComp.expandTopNode();
	}

	public void expandNode(INodeId nodeId) {
		m_treeComp.expandNode(nodeId);
	}

	public void selectNode(INodeId nodeId) {
		// Acts only for GROUP nodes or nodes the handler reports as visible, and only when the
		// database context is not the NULL_DATABASE instance, which is compared by reference. A
		// proxy exception is printed and nothing is expanded.
		if ((nodeId.getKind().equals(ANodeKind.GROUP) || m_handler.isVisible(nodeId)) && nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
			try {
				AGroupPath[] paths = getPathToRoot(nodeId);

				if (paths != null) {
					m_treeComp.expandPath(createNodeIdPath(nodeId, paths));
				}
			} catch (AExplorerProxyException e) {
				AClientDebug.printStackTrace(e);
			}
		}
	}

	public boolean isInValidState() {
		INodeId[] selectedNodes = getSelectedNodes();
		return m_handler.isStateValid(selectedNodes);
	}

	private INodeId[] getSelectedNodes() {
		AExplorerNode[] selectedExplorerNodes = m_treeComp.getControl().getSelectionController().getSelectedNodes();
		INodeId[] selectedNodes =
			AExplorerEnvironmentController.getSelectedNodeIds(selectedExplorerNodes);
		return selectedNodes;
	}

	private static AGroupPath[] getPathToRoot(INodeId nodeId) throws AExplorerProxyException {
	    return AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getPathToRoot(new INodeId[] {nodeId}, false);
	}

	/**
	 * Worked example: with a NET root and a model node under groups, where the entries read [g3,
	 * g2, g1], the path is [NETWORK_ID, server, database, g1, g2, g3, model]. A SERVER root drops
	 * NETWORK_ID, and any other root kind adds no prefix. If groupPaths is empty, only the prefix
	 * is returned and the target is not added.
	 */
	private INodeId[] createNodeIdPath(INodeId nodeId, AGroupPath[] groupPaths) {
		LinkedList nodeIds = new LinkedList();

		if (m_rootNode.getKind() == ANodeKind.NET) {
			nodeIds.add(ANetNodeHandler.NETWORK_ID);
			nodeIds.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, nodeId.getServerContext()));
			nodeIds.add(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext()));
		} else if (m_rootNode.getKind() == ANodeKind.SERVER) {
			nodeIds.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, nodeId.getServerContext()));
			nodeIds.add(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext()));
		}
		if (groupPaths.length > 0) {
			// Only the first returned path is used. Its entries are added from last to first.
			AGroupPath.AGroupPathEntry[] entries = groupPaths[0].getPath();
			for (int idx = 0; idx < entries.length; ++idx) {
				nodeIds.add(entries[entries.length - 1 - idx].getNodeId());
			}
			// A GROUP target is not appended as an extra element after the group entries.
			if (nodeId.getKind() != ANodeKind.GROUP) {
				nodeIds.add(nodeId);
			}
		}
		return (INodeId[]) nodeIds.toArray(new INodeId[nodeIds.size()]);
	}

	public void destroy() {
		m_treeComp.destroy();
	}

	/**
	 * Pushes the current tree selection to the handler without changing the button or notifying
	 * listeners.
	 */
	public void setSelectionToHandler() {
		m_handler.selectionChanged(getSelectedNodes());
	}

	public IExplorerComponent getExplorerComp() {
		return m_treeComp;
	}

	/**
	 * The cast requires the tree's control to be an ATreeComponent.
	 */
	public void registerHandler(ICheckableTreeHandler checkableTreeHandler) {
		ACheckableTreeCellRenderer.registerFor((ATreeComponent) m_treeComp
				.getControl(), checkableTreeHandler);
	}

	public void addPageStateListener(IPageStateChange pageStateChange) {
		// Null is ignored. Because the list is an ArrayList, adding the same listener twice makes
		// it notified twice, and each remove call takes out one occurrence.
		if (null != pageStateChange) {
			m_selectionHandler.add(pageStateChange);
		}
	}

	public void removePageStateListener(IPageStateChange pageStateChange) {
		if (null != pageStateChange) {
			m_selectionHandler.remove(pageStateChange);
		}
	}

	public void setCreateButtonPanelVisible(boolean visible) {
		m_buttonPanel.setVisible(visible);
	}

	public JComponent getComponent() {
		return this;
	}

	private class AExplorerController extends AExplorerEnvironmentController implements IVisibilityController {
		public AExplorerController(IClientComponent component) {
			super(component);
		}

		/**
		 * Event types other than selection changes and node opens are ignored.
		 */
		public void sendEvent(INotifyEvent event) {
			if (event instanceof ISelectionChangeEvent) {
				handleSelectionEvent(event);
			} else if (event instanceof IOpenNodeEvent) {
				final INodeId[] selectedNodeIds = getSelectedNodeIds(event);

				// An open event with no selected ids does nothing. Otherwise only the first id
				// reaches mouseDblClicked.
				if (selectedNodeIds.length != 0) {
					m_handler.mouseDblClicked(selectedNodeIds[0]);
				}
			}
		}

		private void handleSelectionEvent(INotifyEvent event) {
			final INodeId[] selectedNodeIds = getSelectedNodeIds(event);

			// Cleared first so that an empty selection leaves it null and the button disabled.
			m_selectedTreeNode = null;

			// A null id array disables the button and returns without updating the handler or any
			// listener.
			if (selectedNodeIds == null) {
				m_createGroupButton.setEnabled(false);
				return;
			}

			if (selectedNodeIds.length > 0) {
				m_selectedTreeNode = selectedNodeIds[0];
			}

			m_createGroupButton.setEnabled(m_selectedTreeNode != null &&
					m_selectedTreeNode.getKind().equals(ANodeKind.GROUP));

			m_handler.selectionChanged(selectedNodeIds);

			Iterator iterator = m_selectionHandler.iterator();
			while (iterator.hasNext()) {
				((IPageStateChange) iterator.next()).pageStateHasChanged();
			}
		}

		/**
		 * Keeps a node only if it is non-null, has a visibility handler, the browser handler
		 * accepts its id (which is cast to INodeId) and its own visibility handler reports it
		 * visible. Input order is kept.
		 */
		public AExplorerNode[] getVisibleNodes(AExplorerNode[] nodes) {
			ArrayList visibleNodes = new ArrayList();
			for (int i = 0; i < nodes.length; i++) {
				final AExplorerNode curNode = nodes[i];
				if ((curNode != null) && (curNode.getVisibilityHandler() != null) &&
						m_handler.isVisible((INodeId) curNode.getNodeHandler().getID()) &&
						(curNode.getVisibilityHandler().isVisible())) {
					visibleNodes.add(curNode);
				}
			}
			return (AExplorerNode[]) visibleNodes.toArray(new AExplorerNode[visibleNodes.size()]);
		}
	}
}
