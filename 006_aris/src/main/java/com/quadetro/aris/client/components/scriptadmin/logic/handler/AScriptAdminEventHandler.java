/*
 * Reacts to script-administration client events, but acts only on event 6407 when at least one
 * node is selected. For that event it runs the edit-script popup action once for each selected
 * node whose kind is a report, client script, transformation, common file, used file or one of
 * three web publisher kinds. Nodes of other kinds, other event IDs and focus changes are ignored.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Event handler of the script administration.
 */
public class AScriptAdminEventHandler implements IEventHandler {
    
    /**
     * Passed to every edit action so that it can reach the container and the server.
     */
    private IResourceProvider m_resourceProvider;

    public AScriptAdminEventHandler(IResourceProvider resourceProvider) {
        m_resourceProvider = resourceProvider;
    }

    public void focusChanged(IClientComponent lastFocused, IClientComponent currentFocused) {
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void processEvent(IClientEvent clientEvent) {
        // An empty selection is ignored for every event ID, so the switch below never sees it.
        if( clientEvent.getSelectedNodes().length > 0 ) {
            switch( clientEvent.getID() ) {
                // open the selected scripts in the editor
                case 6407 :
                    INodeId[] selectedNodes = clientEvent.getSelectedNodes();
                    // Each matching node gets its own action with a one-element array, so three
                    // matching nodes mean three separate execute calls. Kinds are compared by
                    // identity.
                    for (int i = 0; i < selectedNodes.length; i++) {
                        if (selectedNodes[i].getKind() == ANodeKind.REPORT
                                || selectedNodes[i].getKind() == ANodeKind.CLIENT_SCRIPT
                                || selectedNodes[i].getKind() == ANodeKind.TRANSFORMATION
                                || selectedNodes[i].getKind() == ANodeKind.COMMONFILE
                                || selectedNodes[i].getKind() == ANodeKind.REPORT_USEDFILE
                                || selectedNodes[i].getKind() == ANodeKind.WEBPUBLISHER_HTML
                                || selectedNodes[i].getKind() == ANodeKind.WEBPUBLISHER_SCRIPT
                                || selectedNodes[i].getKind() == ANodeKind.WEBPUBLISHER_TREE_VIEW) {
                            AActionFactory.getPopupAction(AScriptAdminOperation.EDIT_SCRIPT,
                                    m_resourceProvider, new INodeId[] { selectedNodes[i] })
                                    .getHandler().execute();
                        }
                    }
                    break;
            }
        }
    }
}
