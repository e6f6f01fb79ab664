/*
 * Base for locking operations. getState decides from the current selection whether an action is
 * active and caches the event, and subclasses read that cached event in execute, so getState must
 * run before execute. It also offers helpers for the container, bundle strings, the locking server
 * proxy, the current method and a same-kind check over selected nodes.
 */
package com.quadetro.aris.client.components.locking.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public abstract class AAbstractOperationHandler implements IOperationHandler
{

    protected final IClientComponent m_component;
    protected final IResourceBundle m_bundle;
    /**
     * Last event passed to getState, even a null or empty one; execute in subclasses reads the
     * selection from it.
     */
    protected IClientEvent m_lastEvent;

    public AAbstractOperationHandler(IClientComponent component, IResourceBundle bundle)
    {

        this.m_component = component;
        this.m_bundle = bundle;

    }

    @Override
    public int[] getEventsForUpdate()
    {
        return new int[] { 3000, 6218 };
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {

        m_lastEvent = event;

        // Only the first selected node decides: a group, model or object definition makes the
        // action active even if later nodes are of other kinds.
        if (event == null || event.getSelectedNodes() == null || !(event.getSelectedNodes().length > 0))
            return AGuiActionState.INACTIVE;

        INodeId selectedNode = event.getSelectedNodes()[0];
        if (selectedNode.getKind() == ANodeKind.GROUP || selectedNode.getKind() == ANodeKind.MODEL
                || selectedNode.getKind() == ANodeKind.OBJDEF)
            return AGuiActionState.ACTIVE;

        return AGuiActionState.INACTIVE;
    }

    protected IClientContainer getContainer()
    {
        return m_component.getContainer();
    }

    protected final String getString(String key)
    {
        return m_bundle.getString(key);
    }

    protected ILockingProxy getServerProxy(IDatabaseContext dbCtx)
    {
        return AServerProxyFactory.getLockingProxy(dbCtx.getServerContext());
    }

    protected IMethod getMethod(IDatabaseContext dbCtx)
    {
        // Assumes the login info is an IArisLoginInfo; otherwise the cast throws
        // ClassCastException.
        return ((IArisLoginInfo) dbCtx.getLoginInfo()).getCurrentMethod();
    }

    protected boolean checkNodeKindValid(List<INodeId> nodes)
    {

        // Null or empty lists count as valid; otherwise every node must match the first node's
        // kind. For example, [MODEL, MODEL] passes and [MODEL, GROUP] fails.
        if (nodes != null && nodes.size() > 0)
        {
            ANodeKind kind = nodes.get(0).getKind();

            for (INodeId node : nodes)
            {
                if (node.getKind() != kind)
                    return false;
            }
        }

        return true;
    }

}
