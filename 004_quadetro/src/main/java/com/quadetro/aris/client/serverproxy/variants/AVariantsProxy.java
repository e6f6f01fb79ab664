/*
 * Server proxy for the VARIANTS type. It builds one AVariantsAccessHandler at construction and
 * hands it out through getVariantsAccessHandler.
 */
package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

/**
 * Implementation of the variants proxy.<br>
 * The variants proxy gives access to the functionality of the variants.
 */
public class AVariantsProxy implements IHasDebugId, IServerProxy, IVariantsProxy {

	private IVariantsAccessHandler m_VariantsAccessHandler;
	
	public AVariantsProxy(IServerAccessHandler serverAccessHandler) {
		try {
			// If the handler's server lookup throws ServerException, the error is logged and the
			// field stays null, so getVariantsAccessHandler then returns null.
			m_VariantsAccessHandler = new AVariantsAccessHandler(serverAccessHandler);
		} catch (ServerException se) {
			AClientDebug.println(this, "error creating variants access handler");
			AClientDebug.printStackTrace(se);
		}
	}
	
	public String getDebugId() {
		return "variants proxy";
	}
	
	public AServerProxyType getProxyType() {
		return AServerProxyType.VARIANTS;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IVariantsAccessHandler getVariantsAccessHandler() {
		// Returns the same handler instance on every call; nothing replaces it after construction.
		return m_VariantsAccessHandler;
	}
	
}
