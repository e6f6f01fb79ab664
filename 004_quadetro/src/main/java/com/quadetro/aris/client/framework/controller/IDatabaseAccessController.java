/*
 * Opens and closes database sessions. Some login overloads build a new database context from a
 * server context and database type, optionally with a user name. Others log in an existing
 * context, either silently or as a reconnect, or with an explicit user name, password, IP address
 * and port.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IDatabaseAccessController extends IContainerController
{
  public IDatabaseContext login(IServerContext serverContext, ADatabaseType databaseType)
      throws AServerAccessException, AUserCancelException;

  public IDatabaseContext login(IServerContext serverContext, ADatabaseType databaseType, String userName)
      throws AServerAccessException, AUserCancelException;

  public void login(IDatabaseContext databaseContext, boolean isSilentMode, boolean isReconnect)
      throws AServerAccessException, AUserCancelException;
  
  /**
   * Logs in for a database type without any server context being passed.
   */
  public IDatabaseContext autoLogin(ADatabaseType databaseType) throws AServerAccessException, AUserCancelException;
 
  /**
   * Only prepares a context for a later login, so it cannot be cancelled by the user.
   */
  public IDatabaseContext createDatabaseContextForLogin(ADatabaseType databaseType) throws AServerAccessException;

  public void login(IDatabaseContext databaseContext, String userName, String password, String iPAddress,
      String portNumber) throws AServerAccessException;

  public boolean logout(IDatabaseContext databaseContext);

  public void destroy();
}
