/*
 * Contract for one export entry. It exposes name, description, database and server names, the
 * export time formatted for a given locale, an active flag, the web application server address,
 * the database and server contexts, and a node id that can be set.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.Locale;

public interface IBPExportTableObject {
	public String getName();
	public String getDescription();
	public String getDBName();
	public String getARISServerName();
	public String getExportDT(Locale oitLocale);
	public boolean isActive();
	public String getWebAppServerAddress();
	public IDatabaseContext getDBContext();
	public IServerContext getServerContext();
	public void setNodeId(INodeId nodeID);
	public INodeId getNodeId();
	
}
