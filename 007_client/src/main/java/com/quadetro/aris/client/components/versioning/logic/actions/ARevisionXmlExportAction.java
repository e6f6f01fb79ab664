/*
 * Exports a selected model revision through the XML export action rather than an event. The
 * constructor loads the XML export/import bundle for the given bundle's locale. execute builds a
 * model node id for the single selected revision and opens an archive state session on its
 * database context. It then builds an action input from the component and that bundle, and runs
 * the XML_EXPORT handler from the XML action factory on a node helper holding that one id.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionFactory;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionID;
import com.quadetro.aris.client.components.xmlexportimport.properties.AXMLExportImportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class to start Export of the Revisions<br>
 */
class ARevisionXmlExportAction extends AAbstractOperationHandler {

    /**
     * Bundle handed to the XML export input; holds p_bundle itself when loading the XML bundle
     * fails.
     */
    private IResourceBundle m_XMLbundle;

    public ARevisionXmlExportAction(IClientComponent p_component, IResourceBundle p_bundle) {
	super(p_component, p_bundle);

	// get Bundle for XMLExportImport
	try {
	    m_XMLbundle = AXMLExportImportBundle.getBundle(p_bundle.getLocale());

	} catch (Exception e) {
	    IVersioningLogger.Logger.severe(e, "AXMLExportImportBundle bundle not found");
	    m_XMLbundle = p_bundle;
	}

    }

    public AGuiActionState getState(IClientEvent p_event) {
	if (super.getState(p_event) == AGuiActionState.ACTIVE) {
	    if (p_event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
		return AGuiActionState.ACTIVE;
	    }
	}
	return AGuiActionState.INACTIVE;
    }

    /**
     * create NodID of Revision, create Input Action, createXMLExportAction(action), execute
     */
    public void execute() {
	if (m_lastEvent != null && m_lastEvent.getSelectedNodes() != null && m_lastEvent.getSelectedNodes().length == 1 && 
		m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
	    INodeId nodeID = createModelNodeId(m_lastEvent.getSelectedNodes()[0]);
	    createArchiveStateSession(nodeID.getDatabaseContext());

	    // Action zum Model
	    IActionInput input;
	    input = AXMLHelper.getActionInput(m_component, m_XMLbundle);

	    // The export handler is created and executed at once and is not kept by this action.
	    IOperationHandler action = AXMLActionFactory.getActionHandler(AXMLActionID.XML_EXPORT,
		    new ANodeActionHelper(input, new INodeId[] { nodeID }));
	    action.execute();

	}
    }
}
