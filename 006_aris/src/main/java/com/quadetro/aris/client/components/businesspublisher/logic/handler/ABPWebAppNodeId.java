package com.quadetro.aris.client.components.businesspublisher.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * Eindeutige Identifizierung eines Objekts innerhalb des Business Publisher-Systems für ein Business Publisher-Web Server. 
 *
 */
public class ABPWebAppNodeId extends ABPNodeId {

/**
 * Erzeugt eine aktive Knoten-Id für einen Web-Server.
 * 
 * @param id der Ident
 * @param kind Kind ({@link ANodeKind})
 * @param sWebAppServerAddress Adresse des Web-Servers, wird als Knotenname verwendet
 * @param serverContext ServerContext
 * @param parentNodeHandler der NodeHandler des Aufrufers
 */
public ABPWebAppNodeId(IObjectId id, ANodeKind kind,
		String sWebAppServerAddress, IServerContext serverContext,
		INodeHandler parentNodeHandler) {
	// Arguments are database name, node name, server name and web server address. So getNodeName()
	// returns the address and the other three are empty strings. The node is always active.
	super(id, kind,  "", sWebAppServerAddress, "", "", serverContext,
			parentNodeHandler, true);
}
}
