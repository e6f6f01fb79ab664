/*
 * Base for macro actions: the Swing entry point and both execute overloads ignore their arguments
 * and call invoke with the resource provider given at construction. Helpers look up a server
 * context by name and try to connect it, fetch its script admin proxy, and pick the method
 * definition a macro should see. By default an action is active unless AContainerHelper reports an
 * ESR selection, and it asks for no update events.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

import java.awt.event.ActionEvent;

/**
 * Base class for macro actions.
 */
public abstract class AMacroAction implements IBaseOperationHandler {
	/**
	 * Set once in the constructor; every entry point and helper reads from it.
	 */
	private IResourceProvider m_resourceProvider;

	public AMacroAction(IResourceProvider resourceProvider) {
		m_resourceProvider = resourceProvider;
	}

	protected IResourceProvider getResourceProvider() {
		return m_resourceProvider;
	}

	/**
	 * Try to get (and connect) server context
	 * 
	 * @param sServerName name of server
	 */
	protected IServerContext getServerContext(String sServerName) {
		IServerContext sc = m_resourceProvider.getIContainer().getServerAccessController().getServerContext(
				sServerName);
		// A failed connect is only logged, so the returned context may still be disconnected and
		// callers must check isConnected.
		if (!sc.isConnected()) {
			try {
				m_resourceProvider.getIContainer().getServerAccessController().connectServer(sc);
			} catch (AServerAccessException e) {
				ADebug.printStackTrace(e);
			}
		}
		return sc;
	}

	/**
	 * Try to get (and connect) server proxy
	 * 
	 * @param sServerName name of server
	 */
	protected AScriptAdminProxy getServerProxy(String sServerName) {
		// The proxy is requested even when the connect attempt failed.
		IServerContext sc = getServerContext(sServerName);
		return (AScriptAdminProxy) sc.getProxy(AServerProxyType.SCRIPTADMIN);
	}

	/**
	 * Returns the script admin proxy of the given server context.
	 */
	protected AScriptAdminProxy getServerProxy(IServerContext sc) {
		return (AScriptAdminProxy) sc.getProxy(AServerProxyType.SCRIPTADMIN);
	}

	public void actionPerformed(final ActionEvent event) {
		invoke(m_resourceProvider);
	}

	public void execute() {
		invoke(m_resourceProvider);
	}

	public void execute(Object[] param) {
		invoke(m_resourceProvider);
	}

	protected abstract void invoke(IResourceProvider resourceProvider);

	/**
	 * Returns the current method of the first node's connected database, otherwise the full method.
	 */
	protected IMethod getMethod(AMethodProxy methodProxy, INodeId[] nodeIds) {
		// With no nodes there is no database to ask, so the full method is fetched from the
		// server.
		if (nodeIds == null || nodeIds.length == 0) {
			return getFullMethod(methodProxy);
		}
		// Only the first node's database is consulted; a disconnected or null database, or a login
		// info that is not an IArisLoginInfo, also falls back to the full method.
		IDatabaseContext closureContext = nodeIds[0].getDatabaseContext();
		if (closureContext != null && closureContext.isConnected()) {
			ILoginInfo lInfo = closureContext.getLoginInfo();
			if (lInfo instanceof IArisLoginInfo) {
				return ((IArisLoginInfo) lInfo).getCurrentMethod();
			}
		}
		return getFullMethod(methodProxy);
	}

	/**
	 * returns a full method from the method proxy
	 * 
	 * @param methodProxy the method proxy
	 * @return the full method from server
	 */
	private IMethod getFullMethod(AMethodProxy methodProxy) {
		// The full method is requested in the container's method locale, with the license key.
		return methodProxy.getFullMethod(m_resourceProvider.getIContainer().getLocaleController().getMethodLocale(),
				m_resourceProvider.getIContainer().getLicenseController().getLicenseKey());
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		if (AContainerHelper.isESRSelection(clientEvent.getSelectedNodes())) {
			return AGuiActionState.INACTIVE;
		}
		return AGuiActionState.ACTIVE;
	}

	/**
	 * An empty list means no state refreshes, so a subclass that needs them overrides this, as
	 * AExecSpecificMacroAction does.
	 */
	public int[] getEventsForUpdate() {
		return new int[] {};
	}
}
