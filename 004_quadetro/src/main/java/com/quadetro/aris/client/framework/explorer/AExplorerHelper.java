package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import javax.swing.SwingUtilities;

/**
 * Static helpers that report node changes to the container's update controller, with the component
 * as a presentation owner.
 */
public class AExplorerHelper {

    /**
     * refresh the nodes in the client itself and send a REFRESHNODES event (important if there are
     * multiple instances, whereby the selected nodes are in different presentations.
     * 
     * @param p_component
     * @param ids
     */
    public static void refreshNodes(IClientComponent p_component, INodeId[] ids) {
        refreshNodes(p_component, ids, false);
    }
	
    /**
     * refresh the nodes in the client itself and send a REFRESHNODES event (important if there are
     * multiple instances, whereby the selected nodes are in different presentations.
     * 
     * @param p_component
     * @param ids
     */
    public static void refreshNodes(final IClientComponent p_component, INodeId[] ids, boolean refreshUmlPackages) {
        // If any id is of kind NET, nothing is refreshed and no event is sent, not even for the
        // other ids. ids and its elements must not be null.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].getKind().equals(ANodeKind.NET)) {
                return;
            }
        }
        // Order: the update controller refreshes first, then the refresh event is sent, then the
        // optional UML package event is posted to run later.
        p_component.getContainer().getUpdateController().refreshNodes(createOwner(p_component), ids);
        sendEvent(6802, p_component, ids);
        if(refreshUmlPackages) {
            refreshUmlPackageTree(p_component, ids);            
        }
    }

    /**
     * get the owner for the update controller.
     * 
     * @param p_component
     * @return
     */
    public static IUpdateHandler.IOwner createOwner(final IClientComponent p_component) {
        // A new owner is created on each call, and it reads the component id whenever getOwnerId
        // is called.
        return new IUpdateHandler.IOwner() {
            public int getOwnerId() {
                return p_component.getComponentId();
            }

            public IUpdateHandler.AOwnerType getOwnerType() {
                return IUpdateHandler.AOwnerType.PRESENTATION;
            }
        };
    }

    /**
     * notify the update controller, that the given nodes are, or have been inserted.
     * 
     * @param p_component
     * @param ids
     */
    public static void notifyNodesInserted(IClientComponent p_component, INodeId[] ids) {
        // This overload passes no parent node to the update controller.
        p_component.getContainer().getUpdateController().notifyNodesCreated(createOwner(p_component), null, ids);
    }

    /**
     * notify the update controller, that the given nodes are, or have been inserted.
     * 
     * @param p_component
     * @param parentId
     * @param childIds
     */
    public static void notifyNodesInserted(IClientComponent p_component, INodeId parentId, INodeId[] childIds) {
        p_component.getContainer().getUpdateController().notifyNodesCreated(createOwner(p_component), parentId,
                childIds);
    }

    /**
     * notify the update controller, that the given nodes has been changed.
     * 
     * @param p_component
     * @param ids
     */
    public static void notifyNodesChanged(IClientComponent p_component, INodeId[] ids) {
        notifyNodesChanged(p_component, ids, false);
    }

    /**
     * The UML package event is posted only after the update controller has been notified.
     */
    public static void notifyNodesChanged(IClientComponent p_component, INodeId[] ids, boolean refreshUmlPackages) {
        p_component.getContainer().getUpdateController().notifyNodesChanged(createOwner(p_component), ids);
        if(refreshUmlPackages) {
            refreshUmlPackageTree(p_component, ids);
        }
    }

    /**
     * notify the update controller, that the given nodes has been deleted.
     * 
     * @param p_component
     * @param ids
     */
    public static void notifyNodesRemoved(IClientComponent p_component, INodeId ids[]) {
        p_component.getContainer().getUpdateController().notifyNodesDeleted(createOwner(p_component), ids);
    }

    /**
     * notifies the updatecontroller that several attributes have been changed.
     *
     * @param p_component
     *            Requesting Component
     * @param p_scopeTypes
     * @param p_scopeAttributeIds
     * @param p_attributeTypes
     */

    public static void notifyAttributesChanged(IClientComponent p_component, int[] p_scopeTypes,
            int[][] p_scopeAttributeIds, int[] p_attributeTypes) {
        p_component.getContainer().getUpdateController().notifyAttributesChanged(createOwner(p_component),
                p_scopeTypes, p_scopeAttributeIds, p_attributeTypes);
    }

    /**
     * notifies the updatecontroller that several attributes have been deleted.
     *
     * @param p_component
     * @param p_scopeTypes
     * @param p_scopeAttributeIds
     * @param p_attributeTypes
     */

    public static void notifyAttributesDeleted(IClientComponent p_component, int[] p_scopeTypes,
            int[][] p_scopeAttributeIds, int[] p_attributeTypes) {
        p_component.getContainer().getUpdateController().notifyAttributesDeleted(createOwner(p_component), p_scopeTypes,
                p_scopeAttributeIds, p_attributeTypes);
    }

    /**
     * validate the component.
     * 
     * @param p_component
     */
    public static void validateTree(IClientComponent p_component) {
        // Sends an empty array rather than null, so receivers can iterate the selection safely.
        sendEvent(6405, p_component, new INodeId[] {});
    }

    private static void sendEvent(int eventId, IClientComponent p_component, INodeId[] ids) {
        p_component.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(eventId, p_component, ids));
    }

    private static void refreshUmlPackageTree(final IClientComponent p_component, INodeId[] ids) {
        // The event is built now, on the calling thread, with the ids as they are at this point.
        final IClientEvent event = AClientEventFactory.createEvent(3028, p_component, ids);
        // the event is sent later on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Exceptions from sending are printed and not rethrown, so they do not propagate
                // out of the runnable on the event dispatch thread.
                try {
                    p_component.getContainer().getEventController().sendEvent(event);
                } catch (Exception ex) {
                    ADebug.printStackTrace(ex);
                }
            }
        });
    }

}
