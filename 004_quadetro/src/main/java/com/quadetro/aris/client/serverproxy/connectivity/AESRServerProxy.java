/*
 * Fetches the WSDL of a service interface by forwarding to a server-side access component. The
 * constructor resolves that component once through the handler it is given and keeps it. getWSDL
 * then builds a DatabaseInfo for the node, converts the interface id, and wraps the returned data
 * in an ABLOB.
 */
package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHelper;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AESRServerProxy implements IESRServerAccessProxy {
	private IServerAccessHandler m_serverAccessHandler = null;
	/**
	 * Set once in the constructor; every getWSDL call goes through it.
	 */
	private IServerAccessBI m_server;
	
	public AESRServerProxy(IServerAccessHandler serverAccessHandler) {
		m_serverAccessHandler = serverAccessHandler;
		
		try {
			// Any failure here is rethrown, so the object is never built with m_server left null.
			m_server = IServerAccessHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.ESR_CONNECTIVITY));
		} catch (Throwable t) {
			throw new IllegalStateException(t);
		}		
	}
	public ABLOB getWSDL(INodeId nodeId, IGUID serviceInterfaceOID,
			String serviceInterfaceName) throws ServerException {
		
		// A ServerException from the remote call reaches the caller unchanged.
		return new ABLOB(m_server.getWSDL(getDbInfo(nodeId).m_DbSessionId, AConvertor.toVGUID(serviceInterfaceOID), serviceInterfaceName));	
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.CONNECTIVITY;
	}

	/**
	 * build the DatabaseInfo object
	 *
	 * @param nodeId - node identifier to use
	 * @return DatabaseInfo Object
	 */
	private DatabaseInfo getDbInfo (INodeId nodeId) {
		// Stays -1 if the node has no session or reading its id fails. The error is only printed,
		// so a DatabaseInfo is still built.
		long sessionId = -1;

		// The node's server context must be an IServerAccessHandler, or this cast throws
		// ClassCastException.
		ISessionBI session = ((IServerAccessHandler)nodeId.getServerContext()).getSession();
		if (session!=null) {
			try {
				sessionId = session.getSessionId();
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}
		}

		// The database session id comes from the handler given to the constructor, not from the
		// node's own server context.
		return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId(), sessionId);
	}
}
