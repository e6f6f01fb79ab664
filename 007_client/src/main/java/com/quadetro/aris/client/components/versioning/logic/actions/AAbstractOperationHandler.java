/*
 * Shared base for the versioning actions. It keeps the owning component and resource bundle, and
 * remembers the event last passed to getState so that execute can act on that selection later. Its
 * helpers turn selected revision nodes into model node ids and open archive state sessions on
 * their database contexts. Subclasses that use the base getState convert the cached selection in
 * execute and open sessions before handing the ids to other parts of the client.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.utils.resource.IResourceBundle;

abstract class AAbstractOperationHandler implements IOperationHandler
{
    protected final IClientComponent m_component;
    protected final IResourceBundle m_bundle;
    /**
     * Overwritten on every call to the base getState, even with null. Subclasses that override
     * getState without calling super never update it.
     */
    protected IClientEvent m_lastEvent;

    public AAbstractOperationHandler(final IClientComponent c, final IResourceBundle b) {
        this.m_component = c;
        this.m_bundle = b;
    }

    /**
     * A null context is rejected with IllegalArgumentException. The assert runs only when
     * assertions are enabled. Without it, a proxy of another type fails at the cast with
     * ClassCastException, and a null proxy is returned as null.
     */
    protected IVersioningProxy getArchiveProxy(final IServerContext serverContext) {
        if (serverContext == null) {
            throw new IllegalArgumentException();
        }
        final IServerProxy proxy = serverContext.getProxy(AServerProxyType.VERSIONING);
        assert proxy != null && proxy instanceof IVersioningProxy;
        return (IVersioningProxy)serverContext.getProxy(AServerProxyType.VERSIONING);
    }

    @Override
    public int[] getEventsForUpdate() {
        // Each call returns a new array holding the same two ids. None of the subclasses here
        // override it.
        return new int[] { 3000, 6218 };
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        this.m_lastEvent = event;
        // Any non-empty selection makes the action active, whatever the node kind. A null event, a
        // null array or an empty array gives INACTIVE.
        if (event != null && event.getSelectedNodes() != null && event.getSelectedNodes().length > 0) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    /**
     * A server access failure is not thrown. The user gets an error dialog with texts from the
     * bundle, the error is logged, and the caller carries on.
     */
    protected void createArchiveStateSession(final IDatabaseContext ctx) {
        try {
            AVersioningDatabaseAccessHandler.createArchiveStateSession(ctx);
        }
        catch (AServerAccessException e) {
            AMessageDialog.showError(this.getContainer().getParentFrame(), this.getString("ID_VERSIONING_ERROR_CREATING_ARIVE_SESSION.ERR"), this.getString("ID_VERSIONING_ERROR_CREATING_ARIVE_SESSION.DBT"));
            IVersioningLogger.Logger.severe(e, "error creating archive session");
        }
    }

    /**
     * Builds a MODEL id with the node's object id and database context, copying the type and name
     * when the node exposes them. When only the name is known, -1 is passed as the type. When
     * neither is known, the shorter factory overload is used.
     */
    protected INodeId createModelNodeId(final INodeId selectedNode) {
        INodeId nodeId;
        if (selectedNode instanceof IHasNodeName && selectedNode instanceof IHasNodeType) {
            nodeId = ANodeIdFactory.createNodeId(selectedNode.getObjectId(), ANodeKind.MODEL, ((IHasNodeType)selectedNode).getNodeType(), ((IHasNodeName)selectedNode).getNodeName(), selectedNode.getDatabaseContext());
        }
        else if (selectedNode instanceof IHasNodeType) {
            nodeId = ANodeIdFactory.createNodeId(selectedNode.getObjectId(), ANodeKind.MODEL, ((IHasNodeType)selectedNode).getNodeType(), selectedNode.getDatabaseContext());
        }
        else if (selectedNode instanceof IHasNodeName) {
            nodeId = ANodeIdFactory.createNodeId(selectedNode.getObjectId(), ANodeKind.MODEL, -1, ((IHasNodeName)selectedNode).getNodeName(), selectedNode.getDatabaseContext());
        }
        else {
            nodeId = ANodeIdFactory.createNodeId(selectedNode.getObjectId(), ANodeKind.MODEL, selectedNode.getDatabaseContext());
        }
        return nodeId;
    }

    /**
     * Converts the nodes in order. A null input returns null and an empty one returns an empty
     * array. If any node is not a MODELREVISION, null is returned, even when earlier nodes were
     * already converted.
     */
    protected INodeId[] createModelNodes(final INodeId[] selectedNodes) {
        INodeId[] modelNodes = null;
        if (selectedNodes != null) {
            modelNodes = new INodeId[selectedNodes.length];
            for (int i = 0; i < modelNodes.length; ++i) {
                if (selectedNodes[i].getKind() != ANodeKind.MODELREVISION) {
                    return null;
                }
                modelNodes[i] = this.createModelNodeId(selectedNodes[i]);
            }
        }
        return modelNodes;
    }

    protected IClientContainer getContainer() {
        return this.m_component.getContainer();
    }

    protected final String getString(final String postfix) {
        return this.m_bundle.getString(postfix);
    }
}
