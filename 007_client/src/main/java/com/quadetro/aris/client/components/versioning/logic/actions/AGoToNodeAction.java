/*
 * Takes the user from a selected model revision to the same model in the main database context. It
 * switches to the explorer module first, then asks the command controller to go to the node. The
 * action is active only when the base check passes and exactly one MODELREVISION is selected.
 * execute repeats that check on the event cached by the base getState.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

class AGoToNodeAction extends AAbstractOperationHandler
{
    public AGoToNodeAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (super.getState(event) == AGuiActionState.ACTIVE && event.getSelectedNodes().length == 1 && event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    @Override
    public void execute() {
        if (this.m_lastEvent != null && this.m_lastEvent.getSelectedNodes() != null && this.m_lastEvent.getSelectedNodes().length == 1 && this.m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            this.getContainer().getModuleController().setSelectedModule(AModuleType.EXPLORER);
            final INodeId selectedNode = this.createModelNodeId(this.m_lastEvent.getSelectedNodes()[0]);
            // Only the object id and kind are carried into the main-context id; the type and name
            // added by createModelNodeId are not passed on.
            final INodeId mainNodeId = ANodeIdFactory.createNodeId(selectedNode.getObjectId(), selectedNode.getKind(), selectedNode.getDatabaseContext().getMainDatabaseContext());
            this.getContainer().getCommandController().gotoNode(mainNodeId, true);
        }
    }
}
