/*
 * Base class for script admin actions. It keeps the resource provider and routes every entry point
 * (actionPerformed, both execute variants) to the abstract invoke with that provider. The action
 * is always reported ACTIVE and registers no update events. Subclasses can use its helpers to get
 * a server context by socket, connecting it if needed, and to get the script admin proxy from it.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

public abstract class AScriptAdminAction implements IBaseOperationHandler
{
	private IResourceProvider m_resourceProvider;

	/**
	 * constructor
	 * 
	 * @param resourceProvider
	 */
	public AScriptAdminAction(IResourceProvider resourceProvider)
	{
		m_resourceProvider = resourceProvider;
	}

	/**
	 * Returns the resource provider
	 * 
	 * @return IResourceProvider
	 */
	protected IResourceProvider getResourceProvider()
	{
		return m_resourceProvider;
	}

	/**
	 * Looks up the context for the socket and connects it if it is not connected yet. A failed
	 * connection is only logged, and the context is returned either way, so callers may receive an
	 * unconnected context.
	 */
	protected IServerContext getServerContext(String socket)
    {
        IServerContext serverContext =
                m_resourceProvider.getIContainer().getServerAccessController().getServerContext(socket);

        if (!serverContext.isConnected())
        {
        	try {
        		m_resourceProvider.getIContainer().getServerAccessController().connectServer(serverContext);
        	}
        	catch (AServerAccessException e) {
        		ADebug.printStackTrace(e);
        	}
        }
        
        return serverContext;
    }

	
	/**
	 * Goes through getServerContext, so a connection attempt may happen before the proxy is
	 * fetched.
	 */
	protected AScriptAdminProxy getServerProxy(String socket)
	{
		return (AScriptAdminProxy) getServerContext(socket).getProxy(AServerProxyType.SCRIPTADMIN);
	}
	
	protected AScriptAdminProxy getServerProxy(IServerContext iServerContext)
	{
        return (AScriptAdminProxy) iServerContext.getProxy(AServerProxyType.SCRIPTADMIN);
	}

	public void actionPerformed(ActionEvent evt)
	{
		invoke(getResourceProvider());

	}

	public void execute()
	{
		invoke(getResourceProvider());
	}

	/**
	 * The event parameters are ignored; this behaves like execute().
	 */
	public void execute(Object[] eventParameters)
	{
		invoke(getResourceProvider());
	}

	/**
	 * Returns ACTIVE regardless of the event, so the action is never disabled by this base class.
	 */
	public AGuiActionState getState(IClientEvent clientEvent)
	{
		return AGuiActionState.ACTIVE;
	}

	public int[] getEventsForUpdate()
	{
		// An empty array means no client events cause this action's state to be re-evaluated.
		return new int[0];
	}

	/**
	 * invoke the specific report operation
	 * 
	 * @param resourceProvider
	 */
	protected abstract void invoke(IResourceProvider resourceProvider);
}
