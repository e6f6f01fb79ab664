package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IServerAccessController extends IContainerController
{
   /**
    * Looks up a context by host name; getServerContexts lists all contexts this controller holds.
    */
   public IServerContext getServerContext(String hostName);
   public IServerContext[] getServerContexts();

   /**
    * Opens a server connection and authenticates the user
    * 
    * @param serverContext
    * @throws AServerAccessException
    */
   public void connectServer(IServerContext serverContext) throws AServerAccessException;
   
   /**
    * Closes the server connection
    * 
    * @param serverContext
    * @return true if the disconnection was successful; false if the user has canceled the disconnect
    */
   public boolean disconnectServer(IServerContext serverContext);   
   
   // Implementation can assume that there is no dependency to any other client controller as long the changes to it
   // are only performed in disconnectServer()
   public void destroy(boolean disconnect); 
   
   /**
    * Handles the server connection-lost event 
    * (post server access error: server is inactive. e.g. after resize the connection to the server was lost).
    * Delegate the event to the user by showing an extra dialog where the user can decide what to do:
    * 
    *  - Reconnect with the same connection properties
    *  - Logout 
    *  - Logout and exit the application
    *  .
    */
   public void handleServerConnectionLost(IServerContext serverContext);
}
