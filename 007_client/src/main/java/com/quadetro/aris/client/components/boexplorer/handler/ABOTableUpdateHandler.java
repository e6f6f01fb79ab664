/*
 * Passes every notification and refresh call for the table component on to an optional delegate
 * handler, skipping the call when no delegate was given. The two node-change notifications also
 * move the table to the first changed node after delegating, but only while the table's state
 * handler reports it is in the foreground. The relevant node kinds come from the explorer profile
 * that the table's container resolves for the stored profile type, looked up afresh on each call.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.components.boexplorer.common.IBOTableComponent;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;

/**
 * Update handler for table component. Calls corresponding methods of outer update handler where required.
 * Additionally adapt the selection in table component after changes.
 */
public class ABOTableUpdateHandler implements IUpdateHandler {

    /**
     * Asked whether it is in the foreground and which node to activate, and also the route to the
     * container used for the profile lookup.
     */
    private IBOTableComponent m_tableComponent;

    /**
     * Key handed to the container's explorer access controller to resolve the profile whose
     * allowed node kinds are reported.
     */
    private AExplorerProfileType m_profileType;

    /**
     * May be null; each forwarding method checks it first, so a null delegate turns forwarding
     * into a no-op while table activation still happens.
     */
    private IUpdateHandler m_delegateUpdateHandler;

    /**
     * Constructor.
     * @param tableComponent  Table component
     * @param profileType  Explorer profile type
     * @param delegate  IUpdateHandler to delegate update calls if required
     */
    public ABOTableUpdateHandler(IBOTableComponent tableComponent, AExplorerProfileType profileType,
                                 IUpdateHandler delegate)
    {
        m_tableComponent = tableComponent;
        m_profileType = profileType;
        m_delegateUpdateHandler = delegate;
    }

    public AOwnerType getOwnerType() {
        return AOwnerType.PRESENTATION;
    }

    public ANodeKind[] getRelevantNodeKinds() {
        // The allowed kinds are copied into an array of exactly the collection's size, so toArray
        // fills and returns that same array; an empty allowed set yields an empty array.
        Collection col = getProfile().getAllowedNodeKinds();
        ANodeKind[] ret = new ANodeKind[col.size()];
        col.toArray(ret);
        return ret;
    }

    public void notifyAttributesChanged(int[] attrTypeIds, int[][] attrSynonymIds, int[] typeNumbers) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyAttributesChanged(attrTypeIds, attrSynonymIds, typeNumbers);
        }
    }

    public void notifyAttributesDeleted(int[] attrTypeIds, int[][] attrSynonymIds, int[] typeNumbers) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyAttributesDeleted(attrTypeIds, attrSynonymIds, typeNumbers);
        }
    }

    public void notifyNodeRenamed(IOwner owner, INodeId oldNodeId, String name, INodeId newNodeId) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyNodeRenamed(owner, oldNodeId, name, newNodeId);
        }
    }

    /**
     * Delegates first, then activates only the first id when the table is in the foreground;
     * nodeIds must then hold at least one element, since index 0 is read without a length check.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyNodesChanged(owner, nodeIds);
        }
        if (m_tableComponent.getComponentStateHandler().isInForeground()) {
            m_tableComponent.activateTable(nodeIds[0]);
        }
    }

    /**
     * Same order as the two-argument variant; parentNodeId reaches only the delegate and plays no
     * part in which node the table activates.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentNodeId) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyNodesChanged(owner, nodeIds, parentNodeId);
        }
        if (m_tableComponent.getComponentStateHandler().isInForeground()) {
            m_tableComponent.activateTable(nodeIds[0]);
        }
    }

    public void notifyNodesCreated(IOwner owner, INodeId parentNodeId, INodeId[] nodeIds) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyNodesCreated(owner, parentNodeId, nodeIds);
        }
    }

    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyNodesDeleted(owner, nodeIds);
        }
    }

    public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId changedNodeId) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyParentNodesChanged(owner, nodeIds, changedNodeId);
        }
    }

    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.refreshNodes(owner, nodeIds);
        }
    }

    public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
        if (m_delegateUpdateHandler != null) {
            m_delegateUpdateHandler.notifyUpdate(owner, updateEvent);
        }
    }

    /**
     * Not cached, so each getRelevantNodeKinds call sees whatever profile the access controller
     * returns at that moment.
     */
    private IExplorerProfile getProfile() {
        return m_tableComponent.getContainer().getExplorerAccessController().getProfile(m_profileType);
    }
}
