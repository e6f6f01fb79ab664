/*
 * Compares one selected model revision with the revision numbered one lower, through the model
 * comparison component. To find the selected revision's number, the changelist number of its
 * version context is matched against the revision infos from the versioning proxy. The preceding
 * revision's changelist number then picks the sub database context for the second model id.
 * execute reorders the pair before passing it on, and forwards a single id when there is no
 * partner.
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
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.utils.resource.IResourceBundle;

class AComparePreviousRevisionAction extends AAbstractOperationHandler
{
    private INodeId m_selectedNode;
    /**
     * Hides the inherited m_bundle; the constructor sets both to the same bundle.
     */
    private IResourceBundle m_bundle;
    private AModelComparisonComponent m_modelcomp;

    public AComparePreviousRevisionAction(final IClientComponent component, final IResourceBundle bundle) {
        super(component, bundle);
        this.m_bundle = bundle;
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
        // put the preceding revision first
        if (selectedNodesAsModelNodeID.length > 1) {
            final INodeId first = selectedNodesAsModelNodeID[0];
            selectedNodesAsModelNodeID[0] = selectedNodesAsModelNodeID[1];
            selectedNodesAsModelNodeID[1] = first;
        }
        if (this.m_modelcomp != null) {
            this.m_modelcomp.startModelComparison(selectedNodesAsModelNodeID);
        }
    }

    private INodeId[] getSelectedNodesAsModelNodeID() {
        final INodeId[] result = new INodeId[2];
        this.createArchiveStateSession(this.m_selectedNode.getDatabaseContext());
        result[0] = this.createModelNodeId(this.m_selectedNode);
        final IVersioningProxy proxy = this.getArchiveProxy(this.m_selectedNode.getServerContext());
        // Stays 0 when no revision info matches the selected changelist or the query throws. In
        // both cases no comparison partner is built below.
        int selectedRevisionNumber = 0;
        try {
            for (final IRevision revision : proxy.getRevisionInfos(result[0])) {
                if (revision.getChangelistNumber() == this.m_selectedNode.getDatabaseContext().getVersionContext().getChangelistNumber()) {
                    selectedRevisionNumber = revision.getRevisionNumber();
                    break;
                }
            }
        }
        catch (AVersioningException e1) {
            // The failure is only printed. selectedRevisionNumber stays 0, which leads to the
            // one-element result.
            e1.printStackTrace();
        }
        // Despite its name this ends up holding a changelist number, which selects the sub
        // context. Example: selected revision 5, so revision 4 is looked up and its changelist,
        // say 812, is used. It stays 0 if revision 4 is not listed; if the lookup fails only
        // the selected revision's model id is returned.
        int preceedingRevisionNumber = 0;
        // Revision 1 has no predecessor, so only revision numbers from 2 up look one back.
        if (selectedRevisionNumber > 1) {
            final int preceedingRevisionNumber2 = selectedRevisionNumber - 1;
            // look up the changelist number of the preceding revision
            try {
                for (final IRevision revision2 : proxy.getRevisionInfos(result[0])) {
                    if (revision2.getRevisionNumber() == preceedingRevisionNumber2) {
                        preceedingRevisionNumber = revision2.getChangelistNumber();
                        break;
                    }
                }
            }
            catch (AVersioningException e2) {
                e2.printStackTrace();
                return new INodeId[] { result[0] };
            }
            final IDatabaseContext subctx = this.m_selectedNode.getDatabaseContext().getSubDatabaseContext(preceedingRevisionNumber);
            // A connected sub context is used as it is; otherwise an archive session is opened on
            // it first. Either way the second id carries the selected object id as a MODEL.
            if (subctx.isConnected()) {
                result[1] = ANodeIdFactory.createNodeId(this.m_selectedNode.getObjectId(), ANodeKind.MODEL, subctx);
            }
            else {
                this.createArchiveStateSession(subctx);
                result[1] = ANodeIdFactory.createNodeId(this.m_selectedNode.getObjectId(), ANodeKind.MODEL, subctx);
            }
            return result;
        }
        // Reached when the selected revision is 1 or was not found among the revision infos.
        return new INodeId[] { result[0] };
    }
}
