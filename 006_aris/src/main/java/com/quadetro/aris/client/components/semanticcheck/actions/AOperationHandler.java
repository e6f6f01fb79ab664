package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;

/**
 * Base class for Operationhandler in SemCheck.
 * 
 */
public abstract class AOperationHandler implements IOperationHandler {

    /**
     * Set once by the constructor and exposed through getResourceProvider.
     */
    protected AResourceProvider m_resourceProvider;
    
    public AOperationHandler(AResourceProvider resourceProvider) {
        m_resourceProvider = resourceProvider;
    }

    /**
     * Executes the Operation.
     */
    public abstract void execute();

    /**
     * Returns an empty Array with eventids.
     * This means that this action will never be updated.
     */
    public int[] getEventsForUpdate() {
        // A new empty array is returned on every call, so callers may not rely on a shared
        // instance.
        return new int[0];
    }

    /**
     * Returns always AGuiActionState.ACTIVE state.
     */
    public AGuiActionState getState(IClientEvent event) {
        return AGuiActionState.ACTIVE;
    }
    
    /**
     * Retrieves the ISemanticCheckAdmin instance for given nodeId. ServerContext is taken from the nodeId.
     * 
     * @param nodeId node whose server context is used
     * @return the semantic check admin of that server
     */
    protected ISemanticCheckAdmin getServerProxy(INodeId nodeId) {
        // The proxy is looked up again on every call from the node's own server context, so nodes
        // from different servers resolve against their own server.
        IServerContext serverContext = nodeId.getServerContext();
        ISemanticCheckProxy proxy = (ISemanticCheckProxy)serverContext.getProxy(AServerProxyType.SEMANTICCHECK);
        return proxy.getAdmin();
    }
    
    /**
     * @return the resourceProvider
     */
    public final AResourceProvider getResourceProvider() {
        return m_resourceProvider;
    }

}
