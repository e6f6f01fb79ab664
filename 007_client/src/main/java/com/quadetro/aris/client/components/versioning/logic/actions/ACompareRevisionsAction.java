/*
 * Compares two selected model revisions with each other. getState stores the selection only when
 * exactly two MODELREVISION nodes are selected and the comparison component exists, and hides the
 * action otherwise. execute turns each stored revision node into a model id, opening an archive
 * state session for each revision's context. The ids are passed to the comparison in selection
 * order.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ACompareRevisionsAction extends AAbstractOperationHandler
{
    private INodeId[] m_modelNodes;
    private AModelComparisonComponent m_modelcomp;

    public ACompareRevisionsAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
        this.m_modelcomp = (AModelComparisonComponent)this.getContainer().getComponentController().getClientComponent(141);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (this.m_modelcomp != null && event.getSelectedNodes() != null && event.getSelectedNodes().length == 2 && event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION && event.getSelectedNodes()[1].getKind() == ANodeKind.MODELREVISION) {
            // The stored array is what execute converts later. It therefore reflects the last
            // selection for which the action was reported active.
            this.setSelectedNodes(event.getSelectedNodes());
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    public void setSelectedNodes(final INodeId[] selectedNodes) {
        this.m_modelNodes = selectedNodes;
    }

    public INodeId[] getSelectedNodes() {
        return this.m_modelNodes;
    }

    @Override
    public void execute() {
        final INodeId[] selectedNodesAsModelNodeID = this.getSelectedNodesAsModelNodeID();
        if (this.m_modelcomp != null) {
            this.m_modelcomp.startModelComparison(selectedNodesAsModelNodeID);
        }
    }

    private INodeId[] getSelectedNodesAsModelNodeID() {
        final INodeId[] modelRevisionNodes = this.getSelectedNodes();
        final INodeId[] result = new INodeId[modelRevisionNodes.length];
        for (int i = 0; i < result.length; ++i) {
            // One session is opened per revision context, each before that revision's model id is
            // created.
            this.createArchiveStateSession(modelRevisionNodes[i].getDatabaseContext());
            result[i] = this.createModelNodeId(modelRevisionNodes[i]);
        }
        return result;
    }
}
