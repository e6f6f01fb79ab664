package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * This class handles the client events and node notifications of the service view and triggers the corresponding actions in the service view
 * controller.
 */
public class AServiceViewEventHandler extends AExplorerComponentHandler {
	/**
	 * One controller receives all actions; set once in the constructor.
	 */
	private IServiceViewController m_serviceViewController = null;
	/**
	 * At most one refresh per kind is pending at a time. Nodes arriving meanwhile collect in the
	 * sets below and join that pending run.
	 */
	private boolean m_refreshScheduled = false;
	private boolean m_refreshForDeleteScheduled = false;
	private Set<INodeId> m_changedNodes = new HashSet<INodeId>();
	private Set<INodeId> m_deletedNodes = new HashSet<INodeId>();

	/**
	 * Constructor, sets the client component and the service view controller.
	 *
	 * @param p_agent
	 *            - the client component
	 * @param p_explorerComponent
	 *            - the explorer component
	 * @param p_serviceViewController
	 *            - the service view controller
	 */
	public AServiceViewEventHandler(IClientComponent p_agent, IExplorerComponent p_explorerComponent, IServiceViewController p_serviceViewController) {
		super(p_agent, p_explorerComponent);
		m_serviceViewController = p_serviceViewController;
	}

	/**
	 * Process the given client event. The desired action depends on it's type.
	 *
	 * @see IClientEvent
	 */
	@Override
	public void processEvent(IClientEvent p_event) {
		// what kind of event is this
		switch (p_event.getID()) {
		case 3026:
			// update service view for the selected nodes
			INodeId[] selectedNodes = p_event.getSelectedNodes();
			// An empty selection triggers no update.
			if (selectedNodes.length > 0) {
				m_serviceViewController.updateServiceViewAfterDeleteCxn(selectedNodes);
			}

			break;
		// database events: refill the database combobox
		case 6200:
		case 6201:
		case 6202:
		case 6203:
		case 6215:
			m_serviceViewController.fillDatabaseCombobox();
			m_serviceViewController.clearTreeIfNecessary();
			break;

		case 6213:
			// dispose the SOA client environment if any
			SOAClientEnvironment environment = m_serviceViewController.getSoaClientEnvironment();

			// No environment may have been set yet; then there is nothing to dispose.
			if (environment != null) {
				environment.dispose();
			}
			break;

		case 8001:
			// update the search results
			m_serviceViewController.updateServiceListAfterTransformation();
			break;

		case 6405:
			// mark the root node as changed
			m_serviceViewController.setRootNodeAsChanged();
			break;

		default:
			break;
		}

		// The base handler sees every event, including IDs handled above and unknown ones.
		super.processEvent(p_event);
	}

	public void notifyNodeRenamed(IUpdateHandler.IOwner owner, INodeId id, String newName, INodeId newNodeId) {
		// Refresh the contents for the renamed node
		List<INodeId> updatedNodes = new ArrayList<INodeId>();
		updatedNodes.add(id);
		// Refreshes by the old id, and also refreshes the tree.
		refreshContents(updatedNodes, true);
	}

	/**
	 * A change occurred in some nodes. Refresh the contents.
	 *
	 * @param p_nodes
	 *            - the changed nodes
	 * @param p_refreshTree
	 *            - true if the tree should be refreshed after the list of services has been updated
	 */
	private void refreshContents(final List<INodeId> p_nodes, final boolean p_refreshTree) {
		// Nodes are added before the flag check, so calls made while a refresh is pending are
		// merged into it.
		m_changedNodes.addAll(p_nodes);
		if (m_refreshScheduled) {
			return;
		}

		m_refreshScheduled = true;
		// The p_refreshTree of the call that scheduled the run applies to the whole batch; later
		// flags in the same batch are ignored.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				updateServicesIfNecessary(m_changedNodes.toArray(new INodeId[0]), p_refreshTree);

				// The array was already taken, so a fresh set starts the next batch empty.
				m_refreshScheduled = false;
				m_changedNodes = new HashSet<INodeId>();
			}
		});
	}

	/**
	 * One or more nodes were deleted. Refresh the contents.
	 *
	 * @param p_nodes
	 *            - the changed nodes
	 */
	private void refreshContentsAfterDelete(final List<INodeId> p_nodes) {
		// Same batching as refreshContents, kept separate so deletions and changes are never
		// mixed.
		m_deletedNodes.addAll(p_nodes);
		if (m_refreshForDeleteScheduled) {
			return;
		}

		m_refreshForDeleteScheduled = true;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				removeServicesIfNecessary(m_deletedNodes.toArray(new INodeId[0]));

				m_refreshForDeleteScheduled = false;
				m_deletedNodes = new HashSet<INodeId>();
			}
		});
	}

	public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] nodeIds) {
		// Remove the deleted nodes from the service view
		refreshContentsAfterDelete(Arrays.asList(nodeIds));
	}

	/**
	 * Update the tree view based on the given nodes.
	 *
	 * @param p_nodes
	 *            - the nodes for which the tree view will be updated
	 * @param p_refreshTree
	 *            - <CODE>true</CODE> if the tree should be refreshed after the list of services has been updated
	 */
	private void updateServicesIfNecessary(INodeId[] p_nodes, boolean p_refreshTree) {
		m_serviceViewController.updateServiceList(p_nodes, p_refreshTree);
	}

	/**
	 * Remove the given nodes from the tree view.
	 *
	 * @param p_nodes
	 *            - the nodes which will be removed
	 */
	private void removeServicesIfNecessary(INodeId[] p_nodes) {
		m_serviceViewController.removeServices(p_nodes);
	}

	/**
	 * Called when nodes have been created. Refreshes the contents for the created nodes.
	 */
	public void notifyNodesCreated(IUpdateHandler.IOwner p_owner, INodeId p_simpleNode, INodeId[] p_nodes) {
		refreshContents(Arrays.asList(p_nodes), true);
	}

	/**
	 * Called when nodes have been changed. Refreshes the contents for the changed nodes.
	 */
	public void notifyNodesChanged(IUpdateHandler.IOwner p_agent, INodeId[] p_nodes, INodeId p_simpleNode) {
		refreshContents(Arrays.asList(p_nodes), true);
	}
	
	/**
	 * Refreshes the contents for the given connection and object definitions without refreshing the tree, then calls the super method.
	 */
	@Override
	public void refreshNodes(IUpdateHandler.IOwner p_owner, INodeId[] p_nodes) {
		List<INodeId> cxnList = new ArrayList<INodeId>();
		List<INodeId> objList = new ArrayList<INodeId>();
		
		// split up the list of nodes to two lists - one for the cxn and one for the obj
		for(INodeId node : p_nodes) {
			if(node.getKind() == ANodeKind.CXNDEF) {
				cxnList.add(node);
			} else if(node.getKind() == ANodeKind.OBJDEF) {
				objList.add(node);
			}
		}
		
		// refresh the contents for each list that isn't empty
		if(!cxnList.isEmpty()) {
			refreshContents(cxnList, false);
		}
		if(!objList.isEmpty()) {
			// While the first call's refresh is pending, this call only adds its nodes to that
			// batch, so both lists are updated in one run without a tree refresh.
			refreshContents(objList, false);
		}
		
		// call the super method
		super.refreshNodes(p_owner, p_nodes);
	}
	
	/**
	 * Is the popup access allowed.
	 *
	 * @param p_event
	 *            - the given client event
	 *
	 * @return <code>true</code> if popup menu is allowed
	 */
	protected boolean isPopupAccessAllowed(IClientEvent p_event) {
		// Popups are allowed only for events from these two source components and only while the
		// view is visible.
		return (p_event.getSourceCompId() == 160 || p_event.getSourceCompId() == 161) && isVisible();
	}
}
