/*
 * Reports explorer node changes through the component's container. Refresh, insert, change and
 * delete notices are packed into an AUpdateEvent and given to the update controller together with
 * an owner built from the component, while attribute notices go to the update controller directly.
 * Refresh and change can also request a UML package tree refresh, which is sent afterwards as
 * action 3028 on the Swing event thread. validateTree sends action 6405 through the event
 * controller.
 */
package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import javax.swing.SwingUtilities;

public class AExplorerHelper
{
    public static void refreshNodes(IClientComponent component, INodeId[] idList)
    {
        refreshNodes(component, idList, false);
    }

    public static void refreshNodes(IClientComponent component, INodeId[] idList, boolean refreshUmlPackageTree)
    {
        // Any NET id in the list cancels the whole refresh, including the UML package tree step;
        // for example, [model, NET] sends nothing. idList must be non-null.
        for (int i=0; i< idList.length; i++)
        {
        	ANodeKind kind = idList[i].getKind();
            if (kind.equals(ANodeKind.NET))
            {
            	return;
            }
        }
        AUpdateEvent event = new AUpdateEvent();
        event.refreshNodes(idList);
        component.getContainer().getUpdateController()
                .notifyUpdate(createOwner(component), event);
        // The tree refresh is queued only after notifyUpdate has been called for the same ids.
        if(refreshUmlPackageTree)
        {
        	refreshUmlPackageTree(component, idList);
        }
    }

    public static IUpdateHandler.IOwner createOwner(final IClientComponent component)
    {
        // Each call creates a new owner object that reports the component's current id and the
        // fixed PRESENTATION type.
        return new IUpdateHandler.IOwner()
        {
            public int getOwnerId()
            {
                return component.getComponentId();
            }

            public IUpdateHandler.AOwnerType getOwnerType()
            {
                return IUpdateHandler.AOwnerType.PRESENTATION;
            }
        };
    }

    public static void notifyNodesInserted(IClientComponent component, INodeId[] insertedNodes)
    {
        AUpdateEvent event = new AUpdateEvent();
        // This overload passes a null parent, since the caller names none.
        event.notifyNodesCreated(null, insertedNodes);
        component.getContainer().getUpdateController()
                .notifyUpdate(createOwner(component), event);
    }

    public static void notifyNodesInserted(IClientComponent component, INodeId parentId,
            INodeId[] insertedNodeIds)
    {
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesCreated(parentId, insertedNodeIds);
        component.getContainer().getUpdateController()
                .notifyUpdate(createOwner(component), event);
    }

    public static void notifyNodesChanged(IClientComponent component, INodeId[] changedNodes)
    {
        // Without the flag, only the change notice is sent and no UML package tree refresh is
        // queued.
        notifyNodesChanged(component, changedNodes, false);
    }

    public static void notifyNodesChanged(IClientComponent component, INodeId[] changedNodes, boolean refreshUmlPackageTree)
    {
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesChanged(changedNodes);
        component.getContainer().getUpdateController()
                .notifyUpdate(createOwner(component), event);
        if(refreshUmlPackageTree)
        {
        	refreshUmlPackageTree(component, changedNodes);
        }
    }

    public static void notifyNodesRemoved(IClientComponent component, INodeId[] removedNodes)
    {
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodesDeleted(removedNodes);
        component.getContainer().getUpdateController()
                .notifyUpdate(createOwner(component), event);
    }

    public static void notifyAttributesChanged(IClientComponent component, int[] languageIds, int[][] attributeIds, int[] objectIds)
    {
        component.getContainer().getUpdateController()
                .notifyAttributesChanged(createOwner(component), languageIds, attributeIds, objectIds);
    }
    
    public static void notifyAttributesDeleted(IClientComponent component, int[] languageIds, int[][] attributeIds, int[] objectIds)
    {
        component.getContainer().getUpdateController()
                .notifyAttributesDeleted(createOwner(component), languageIds, attributeIds, objectIds);
    }

    public static void validateTree(IClientComponent component)
    {
        // Unlike the controller's validation path, this sends 6405 even though the id array is
        // empty.
        sendEvent(6405, component, new INodeId[0]);
    }
    
    private static void sendEvent(int actionId, IClientComponent component, INodeId[] nodeIds)
    {
        component.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(actionId, component, nodeIds));
    }
    
    private static void refreshUmlPackageTree(final IClientComponent component, final INodeId[] nodeIds)
    {
        // The event is built on the calling thread from the ids as they are now; only the sending
        // is deferred.
        final IClientEvent event = AClientEventFactory.createEvent(3028, component, nodeIds);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    component.getContainer().getEventController().sendEvent(event);
                }
                catch(Exception ex)
                {
                    ADebug.printStackTrace(ex);
                }
            }
        });                
    }
}
