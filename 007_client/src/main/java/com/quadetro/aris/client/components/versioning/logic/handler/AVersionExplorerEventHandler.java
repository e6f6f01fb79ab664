/*
 * Reacts only to client event ID 6407 by running a versioning action for a single selected node. A
 * changelist node runs the changelist-info action and a model revision node runs the view-revision
 * action, both built by the factory created in the constructor. Null events, other IDs, and
 * selections of zero or several nodes do nothing.
 */
package com.quadetro.aris.client.components.versioning.logic.handler;

import com.quadetro.aris.client.components.versioning.logic.actions.AVersioningActionFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class AVersionExplorerEventHandler implements IEventHandler {
    private AVersioningActionFactory m_factory;

    public AVersionExplorerEventHandler(IClientComponent ic, IResourceBundle bundle) {
        // The factory is built once per handler from the bundle and component, and each matching
        // event asks it for an action to execute.
        this.m_factory = new AVersioningActionFactory(bundle, ic);
    }

    @Override
    public void processEvent(IClientEvent event) {
        if (event != null && event.getID() == 6407) {
            INodeId[] nodeIds = event.getSelectedNodes();
            if (nodeIds != null && nodeIds.length == 1) {
                ANodeKind kind = nodeIds[0].getKind();
                if (kind == ANodeKind.CHANGELIST) {
                    this.m_factory.getChangelistInfoAction(event).execute();
                }

                if (kind == ANodeKind.MODELREVISION) {
                    this.m_factory.getViewRevisionAction(event).execute();
                }
            }

        }
    }
}
