package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.data.AVersioningSubmitData;
import com.quadetro.aris.client.components.versioning.gui.ASubmitWizard;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Arrays;

/**
 * Action to show Dialog to archive given items with <i>archiveItems() </i> from versioning proxy
 * <br>
 *
 */
class ASubmitItemsAction extends AAbstractOperationHandler implements IVersioningLogger {

    private Frame m_parentFrame; // parent for the shown dialogs

    public ASubmitItemsAction(Frame p_parentFrame, IResourceBundle p_bundle, IClientComponent p_component) {

	super(p_component, p_bundle);
	m_parentFrame = p_parentFrame;
    }

    /**
     * Active only when the base state is active and versioningSupported accepts the whole
     * selection.
     */
    public AGuiActionState getState(IClientEvent p_event) {
	if (super.getState(p_event) == AGuiActionState.ACTIVE && versioningSupported(p_event)) {
	    return AGuiActionState.ACTIVE;
	} else {
	    return AGuiActionState.INACTIVE;
	}
    }

    /**
     * start Wizard to change Items, invoke <i>archiveItems() </i> of right proxy
     */
    public void execute() {
	if (m_lastEvent != null) {
	    INodeId[] items = m_lastEvent.getSelectedNodes();
	    if (items != null && items.length > 0) {
		// The wizard is told whether every selected node is a group.
		ASubmitWizard wizard = new ASubmitWizard(m_parentFrame, items, m_bundle, m_component, this.isGroupSelection(items));
		if (wizard.startWizard()) {
		    // parameter available
		    AVersioningSubmitData data = wizard.getData();
		    // The proxy is picked from the first item's server context. The archived items are the
		    // ones the wizard returns, not the raw selection. If startWizard returns false,
		    // nothing is archived.
		    AServerProxyFactory.getVersioningProxy(items[0].getServerContext())
			    .getProxyVisualisator(m_bundle, m_component)
			    .archiveItems(Arrays.asList(data.getItems()), data.getDescription(), data.getConnectionOption(),
			    data.getAssignmentOption(), data.getAssignmentDepth(), data.includeSubGroups(), m_parentFrame);
		}
	    }
	}
    }

    /**
     * is GroupSelection?
     * @param p_items
     * 
     * @return boolean
     */
    private boolean isGroupSelection(INodeId[] p_items) {
	// Returns true only if every node is a GROUP. An empty array also yields true.
	for (INodeId id : p_items) {
	    if (id.getKind() != ANodeKind.GROUP) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Do items support versioning? True if items aren't null and from kind MODEL of GROUP and same 
     * @param p_event
     * 
     * @return boolean
     */
    private boolean versioningSupported(IClientEvent p_event) {
	if (p_event != null && p_event.getSelectedNodes() != null && p_event.getSelectedNodes().length > 0) {
	    INodeId[] items = p_event.getSelectedNodes();
	    // Only the first item's database context is checked for versioning support. The first
	    // item's kind must be MODEL or GROUP.
	    if (items[0].getDatabaseContext() != null && items[0].getDatabaseContext().isVersioningSupported() 
		    && (items[0].getKind() == ANodeKind.MODEL || items[0].getKind() == ANodeKind.GROUP)) {
		
		// test if all items have the same kind
		ANodeKind kind = items[0].getKind();
		// Every item must share the first item's kind, so a mix of models and groups is rejected.
		for (INodeId id : items) {
		    if (id.getKind() != kind) {
			return false;
		    }
		}
		return true;
	    }
	}
	return false;
    }
}
