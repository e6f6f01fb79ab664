package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Helper class for conveniently creating and sending any kind of events that the action class
 * might need to inform the client framework about a manipulation on a given set of nodes
 * or its surroundings.
 */
public class AActionEventHelper {
	
    /**
     * Sends the start-editing event only for exactly one node. A null array or several node IDs
     * send nothing.
     */
    public static void fireExplorerStartEditingEvent(IClientComponent clientComponent, INodeId[] sourceNodeIds) {
		if (null != sourceNodeIds && 1 == sourceNodeIds.length) {
			// 6406: explorer start-editing event type
			fireExplorerEvent(clientComponent, sourceNodeIds, 6406);
		}
	}
    
    /**
     * Fires an event to update the given node's father nodes in the explorer.
     * 
     * @param clientComponent
     * @param sourceNodeId
     */
    public static void fireExplorerTreeUpdate(IClientComponent clientComponent, INodeId sourceNodeId) {
    	// If the node has no father handler, the nodes currently selected in the container are
    	// updated instead.
    	fireExplorerTreeUpdate(clientComponent, ANodeHelper.getFatherNodeHandler(sourceNodeId));
    }
    
    public static void fireExplorerTreeUpdateWithCacheClear(IClientComponent clientComponent, INodeId sourceNodeId) {
    	AFatherNodeHandler fatherHandler = ANodeHelper.getFatherNodeHandler(sourceNodeId);
    	// Without a father handler nothing is sent here, unlike fireExplorerTreeUpdate, which
    	// falls back to the selected nodes.
    	if (fatherHandler != null) {
	    	// The node cache is cleared before the update event is sent, so the update does not
	    	// run against the cached children.
	    	fatherHandler.clearNodeCache();	    	
	    	fireExplorerTreeUpdate(clientComponent, fatherHandler);
    	}
    }

    private static void fireExplorerEvent(IClientComponent clientComponent, INodeId[] nodeIds, int eventType) {
    	IClientEvent event = AClientEventFactory.createEvent(eventType, clientComponent, nodeIds);
		clientComponent.getContainer().getEventController().sendEvent(event);
	}
    
    private static void fireExplorerTreeUpdate(IClientComponent clientComponent, AFatherNodeHandler fatherHandler) {
		if (null != fatherHandler) {
			// Only the father node is updated, not the source node itself.
			INodeId configNodeId = (INodeId)fatherHandler.getID();
			fireExplorerTreeUpdate(clientComponent, new INodeId[]{configNodeId});
        } else {
			// Nothing is sent when the selection is null or empty.
			INodeId[] selNodes = clientComponent.getContainer().getSelectionController().getSelectedNodes();
			if (null != selNodes && selNodes.length > 0) {
				fireExplorerTreeUpdate(clientComponent, selNodes);	
			}
		}
	}
    
    /**
     * Notifies the explorer that the given nodes changed and refreshes them.
     */
    @Deprecated
    private static void fireExplorerTreeUpdate(IClientComponent clientComponent, INodeId[] sourceIds) {
		// Notifies listeners of the change first, then refreshes the same nodes in the explorer.
		fireNodeChanged(clientComponent, sourceIds);
		AExplorerHelper.refreshNodes(clientComponent, sourceIds);
	}
    
    /**
     * Fire that a node, which is displayed on the explorer, was changed.
     * That works for nodes, which are contained in a second level below the node
     * which points to them. (grand-children)
     * 
     * @param clientComponent
     * @param node
     */
	public static void fireNodeChanged(IClientComponent clientComponent, INodeId node) {
		AExplorerHelper.notifyNodesChanged(clientComponent, new INodeId[] {node});
	}

	/**
	 * Notify the explorer that the given node was deleted.
	 * 
	 * @param clientComponent
	 * @param node
	 */
	public static void fireNodeDeleted(IClientComponent clientComponent, INodeId node) {
		AExplorerHelper.notifyNodesRemoved(clientComponent, new INodeId[] {node});
	}

	/**
	 * Fire that there are changes in nodes, which can be explained by just one change
	 * in its direct parent node
	 * @param clientComponent
	 * @param nodes
	 */
	private static void fireNodeChanged(IClientComponent clientComponent, INodeId[] nodes) {
		AExplorerHelper.notifyNodesChanged(clientComponent, nodes);
	}
}
