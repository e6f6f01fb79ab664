package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class to view changelist revisions <br>
 * 
 */
public class AViewRevisionAction extends AAbstractOperationHandler {

    /**
     * creates Action with Component and bundle
     * 
     * @param p_component
     * @param p_bundle
     */
    public AViewRevisionAction(IClientComponent p_component, IResourceBundle p_bundle) {
	super(p_component, p_bundle);
    }

    /**
     * check if a revision is selected
     * 
     * @param p_event
     * @return AGuiActionState
     */
    public AGuiActionState getState(IClientEvent p_event) {
	// Active only when the base state is active and the first selected node is a model revision.
	if (super.getState(p_event) == AGuiActionState.ACTIVE) {
	    if (p_event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
		return AGuiActionState.ACTIVE;
	    }
	}
	return AGuiActionState.INACTIVE;
    }

    /**
     * create nodeId of selected Revision and open as Revision in Container
     */
    public void execute() {
	// Works only on exactly one selected model revision. Any other selection opens nothing.
	if (m_lastEvent != null && m_lastEvent.getSelectedNodes() != null && m_lastEvent.getSelectedNodes().length == 1
		&& m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
	    INodeId nodeID = createModelNodeId(m_lastEvent.getSelectedNodes()[0]);
	    // The session for the revision's database context is created before the model is opened.
	    createArchiveStateSession(nodeID.getDatabaseContext());
	    // The model node built from the revision is opened, not the selected revision node itself.
	    AContainerHelper.openModel(m_component, nodeID, true);
	}

    }
}
