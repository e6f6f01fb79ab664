/*
 * Sends a client event for one selected model revision, converted to a model id, through the
 * container's event controller. getState checks only the first selected node, so a larger
 * selection that starts with a revision is reported active. execute, however, acts only when
 * exactly one MODELREVISION is selected.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ARevisionSemanticCheckAction extends AAbstractOperationHandler
{
    public ARevisionSemanticCheckAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (super.getState(event) == AGuiActionState.ACTIVE && event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    @Override
    public void execute() {
        if (this.m_lastEvent != null && this.m_lastEvent.getSelectedNodes() != null && this.m_lastEvent.getSelectedNodes().length == 1 && this.m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            final INodeId node = this.createModelNodeId(this.m_lastEvent.getSelectedNodes()[0]);
            this.createArchiveStateSession(node.getDatabaseContext());
            // The archive session is already open on the model id's context when the event is
            // built. The event carries this component and the model id as its only node.
            final IClientEvent event = AClientEventFactory.createEvent(6112, this.m_component, new INodeId[] { node });
            this.m_component.getContainer().getEventController().sendEvent(event);
        }
    }
}
