/*
 * Holds the identity of a Business Publisher explorer node: its kind and object id (kept by the
 * base class), plus the database name, node name, ARIS server name, web app server address, active
 * flag and the handler that created it. One constructor works from a database context and takes
 * the server context and server name from it. The other has no database and gets the server name
 * and server context from the caller. All values are set only in the constructors and no setters
 * are shown, so an instance stays as it was built.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.identification.IBPNodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class ABPNodeId extends ANodeId implements IHasNodeName, IBPNodeId {

	private final String m_sARISServerName;
	private final String m_sDBName;
	private final String m_sNodeName;
	private final String m_sWebAppServerAddress;
	/**
	 * Not final, but only the constructors assign it; it comes from the export object's active
	 * state or, for web server ids, is fixed to true.
	 */
	private boolean m_bIsActive;
	/**
	 * The handler that built this id, so code holding only the id can reach back to its explorer
	 * node.
	 */
	private INodeHandler m_ParentNodeHandler = null; 

public ABPNodeId(IObjectId id, ANodeKind kind, String sDBName,
		String sNodeName, String sWebAppServerAddress, IDatabaseContext dbContext,
		INodeHandler parentNodeHandler, boolean bIsActive) {
	// The server context passed to the base class is derived from the database context, so
	// dbContext must not be null here.
	super(id, kind, dbContext, dbContext.getServerContext());
	m_ParentNodeHandler = parentNodeHandler;
	m_sDBName = sDBName;
	// The server name is read from that same server context instead of being passed in, so it
	// always matches the database's server.
	m_sARISServerName = dbContext.getServerContext().getServerName();
	m_sNodeName = sNodeName;
	m_sWebAppServerAddress = sWebAppServerAddress;
	m_bIsActive = bIsActive;
}

public ABPNodeId(IObjectId id, ANodeKind kind, 
		String sDBName, String sNodeName, String sARISServerName, String sWebAppServerAddress, IServerContext serverContext,
		INodeHandler parentNodeHandler, boolean bIsActive) {
	// Without a database the base class gets ANodeIdFactory.NULL_DATABASE, and the caller must
	// supply the server name itself.
	super(id, kind, ANodeIdFactory.NULL_DATABASE, serverContext);
	m_ParentNodeHandler = parentNodeHandler;
	m_sDBName = sDBName;
	m_sARISServerName = sARISServerName;
	m_sNodeName = sNodeName;
	m_sWebAppServerAddress = sWebAppServerAddress;
	m_bIsActive = bIsActive;
}

public String getWebAppServerAddress() {
	return m_sWebAppServerAddress;
}

public String getDBName() {
	return m_sDBName;
}

public String getARISServerName() {
	return m_sARISServerName;
}

public String getNodeName() {
	return m_sNodeName;
}

public INodeHandler getParentNodeHandler() {
	return m_ParentNodeHandler;
}

public boolean isActive() {
	return m_bIsActive;
}

}
