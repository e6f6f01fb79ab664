/*
 * Compares one selected model revision with the same model in the sub database context obtained
 * for -1. getState caches the node when exactly one MODELREVISION is selected and the comparison
 * component exists, and hides the action otherwise. execute builds the pair with the revision's
 * model id first and the sub context id second, then starts the comparison.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

class ACompareCurrentStateAction extends AAbstractOperationHandler
{
    private INodeId m_selectedNode;
    private INodeId m_currentNode;
    private AModelComparisonComponent m_modelcomp;

    public ACompareCurrentStateAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
        // The component is looked up once. If the lookup returns null, getState keeps the action
        // invisible and execute starts no comparison.
        this.m_modelcomp = (AModelComparisonComponent)this.getContainer().getComponentController().getClientComponent(141);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (this.m_modelcomp != null && event.getSelectedNodes() != null && event.getSelectedNodes().length == 1 && event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            this.setSelectedNode(event.getSelectedNodes()[0]);
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    public void setSelectedNode(final INodeId selectedNode) {
        this.m_selectedNode = selectedNode;
    }

    @Override
    public void execute() {
        final INodeId[] selectedNodesAsModelNodeID = this.getSelectedNodesAsModelNodeID();
        if (this.m_modelcomp != null) {
            this.m_modelcomp.startModelComparison(selectedNodesAsModelNodeID);
        }
    }

    private INodeId[] getSelectedNodesAsModelNodeID() {
        final INodeId[] result = new INodeId[2];
        // The session on the revision's own context is opened before its model id is built.
        this.createArchiveStateSession(this.m_selectedNode.getDatabaseContext());
        result[0] = this.createModelNodeId(this.m_selectedNode);
        // The second id always uses the selected object id as a MODEL in this sub context. An
        // archive session is opened on the sub context only when it is not yet connected.
        final IDatabaseContext subctx = this.m_selectedNode.getDatabaseContext().getSubDatabaseContext(-1);
        if (subctx.isConnected()) {
            result[1] = ANodeIdFactory.createNodeId(this.m_selectedNode.getObjectId(), ANodeKind.MODEL, subctx);
        }
        else {
            this.createArchiveStateSession(subctx);
            result[1] = ANodeIdFactory.createNodeId(this.m_selectedNode.getObjectId(), ANodeKind.MODEL, subctx);
        }
        return result;
    }
}
