/*
 * Finds the node ID of a database's main group, starting either from a node's database context or
 * from a context directly.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.ADatabase;

public class ASearchDialogHelper {
	
  public static INodeId getRootGroupID(INodeId id) {
    
    return getRootGroupID( id.getDatabaseContext() );
  }
  
  public static INodeId getRootGroupID(IDatabaseContext context) {
  
    IServerAccessHandler serverAccess;
    IDatabaseAccessHandler databaseAccess;
    ADatabase database;
    
    // The cast requires the server context to be an IServerAccessHandler, otherwise a
    // ClassCastException is thrown.
    serverAccess = (IServerAccessHandler)context.getServerContext();
    databaseAccess = serverAccess.getDatabaseAccess( context );
    database = new ADatabase( serverAccess, databaseAccess );
    // The database is loaded before getMainGroup is asked for its node ID.
    database.ensureLoaded();
    
    return database.getMainGroup().getNodeId();
  }

}
