/*
 * Enables its action only when the selected node is a model revision and, when executed, announces
 * that revision by event. execute rechecks the selection held in the last stored event and turns
 * the revision node into a model node id. It then opens an archive state session on that id's
 * database context and sends event 6110, carrying the id, through the container's event
 * controller.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ARevisionStartMacroAction extends AAbstractOperationHandler {

    public ARevisionStartMacroAction(IClientComponent p_component, IResourceBundle p_bundle) {
	super(p_component, p_bundle);
    }

    public AGuiActionState getState(IClientEvent p_event) {
	// Only a state the base class reports as ACTIVE can become ACTIVE here; the kind check then
	// looks at the first selected node alone.
	if (super.getState(p_event) == AGuiActionState.ACTIVE) {
	    if (p_event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
		return AGuiActionState.ACTIVE;
	    }
	}
	return AGuiActionState.INACTIVE;
    }

    public void execute() {
	if (m_lastEvent != null && m_lastEvent.getSelectedNodes() != null && m_lastEvent.getSelectedNodes().length == 1 && 
		m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
	    INodeId nodeID = createModelNodeId(m_lastEvent.getSelectedNodes()[0]);
	    createArchiveStateSession(nodeID.getDatabaseContext());
	    // event schicken
	    IClientEvent event = AClientEventFactory.createEvent(6110, m_component, new INodeId[] { nodeID });
	    m_component.getContainer().getEventController().sendEvent(event);
	}
    }

}
