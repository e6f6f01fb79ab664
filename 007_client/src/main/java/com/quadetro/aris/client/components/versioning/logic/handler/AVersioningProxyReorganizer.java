/*
 * Clears the versioning proxy's cache for a database whenever event ID 6203 or 6215 arrives, but
 * only when that database supports versioning.
 */
package com.quadetro.aris.client.components.versioning.logic.handler;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;

public class AVersioningProxyReorganizer implements IEventHandler {
    @Override
    public void processEvent(IClientEvent event) {
        // The event must not be null. Only the first selected node is used, and an empty or null
        // selection leaves the cache untouched.
        if (event.getID() == 6203 || event.getID() == 6215) {
            if (event.getSelectedNodes() != null && event.getSelectedNodes().length > 0 && event.getSelectedNodes()[0] != null) {
                INodeId database = event.getSelectedNodes()[0];
                if (database.getDatabaseContext().isVersioningSupported()) {
                    AServerProxyFactory.getVersioningProxy(database.getServerContext()).clearCache(database.getDatabaseContext());
                }
            }
        }

    }
}
