/*
 * Client proxy for user and user-group administration against an external identity service:
 * listing users and groups, searching LDAP entries and importing LDAP users. The constructor
 * fetches the web user administrator component once, and every call goes through it. Each call
 * passes the database session id that getDBSessionID extracts from the context. Most of the longer
 * calls show the wait cursor on the container's parent frame and clear it in a finally block, so
 * an exception does not leave the cursor busy.
 */
package com.quadetro.aris.client.serverproxy.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHelper;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class AEISServerProxy implements IEISServerProxy {
  /**
   * Passed unchanged to the import helper, which stores it on each user it creates.
   */
  private final short m_shSystemID;
  private final IServerAccessHandler m_serverAccessHandler;
  private final IWebUserAdministratorBI m_userAdmin;

  public AEISServerProxy(short shSystemID, IServerAccessHandler serverAccessHandler) {
    m_shSystemID = shSystemID;
    m_serverAccessHandler = serverAccessHandler;
    IWebUserAdministratorBI userAdmin = null;
    try {
      // If this lookup throws, the trace is printed and construction fails.
      userAdmin = IWebUserAdministratorHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.ARCHITECT_WEBUSERADMIN));
    } catch (ServerException e) {
      ADebug.printStackTrace(e);
      throw new IllegalStateException(e);
    }
    m_userAdmin = userAdmin;
  }

  public IWebUserAdministratorBI getUserAdmin() {
    return m_userAdmin;
  }

  protected void setWaitCursor(boolean bWaitCursor) {
    // Needs the access handler's container and parent frame to be available whenever a wait-cursor
    // call runs.
    AGuiHelper.setWaitCursor(m_serverAccessHandler.getContainer().getParentFrame(), bWaitCursor);
  }

  public short getSystemID() {
    return m_shSystemID;
  }

  public Collection<VUser> getAllUsers(IDatabaseContext dbContext) throws ServerException {
    setWaitCursor(true);
    try {
      // Arrays.asList returns a fixed-size list backed by the server's array, so callers cannot
      // add or remove elements.
      return Arrays.asList(m_userAdmin.getAllUsers(getDBSessionID(dbContext)));
    } finally {
      setWaitCursor(false);
    }
  }

  public Collection<VUserGroup> getAllUserGroups(IDatabaseContext dbContext) throws ServerException {
    setWaitCursor(true);
    try {
      return Arrays.asList(m_userAdmin.getAllUserGroups(getDBSessionID(dbContext)));
    } finally {
      setWaitCursor(false);
    }
  }

  /**
   * Returns the same plain group list as getAllUserGroups; that inner call clears the wait cursor
   * in its own finally before this method's finally runs.
   */
  public Collection<VUserGroup> getAllDetailedUserGroups(IDatabaseContext dbContext) throws ServerException {
    try {
      setWaitCursor(true);
      return getAllUserGroups(dbContext);
    } finally {
      setWaitCursor(false);
    }
  }

  /**
   * Converts the client node id to a server VNodeId first; no wait cursor is shown here.
   */
  public VDetailedUserGroup getDetailedUserGroup(IDatabaseContext dbContext, INodeId userId) throws ServerException {
    VNodeId vUserId = ANodeIdFactory.createVNodeId(userId);
    return getUserAdmin().getDetailedUserGroup(getDBSessionID(dbContext), vUserId);
  }

  public void saveUserGroup(IDatabaseContext dbContext, VDetailedUserGroup group) throws ServerException {
    setWaitCursor(true);
    try {
      getUserAdmin().editUserGroup(getDBSessionID(dbContext), group);
    } finally {
      setWaitCursor(false);
    }
  }

  public VLDAPInfo[] searchUsers(IDatabaseContext dbContext, String regexp) throws ServerException {
    return m_userAdmin.searchLDAPUser(getDBSessionID(dbContext), regexp);
  }

  /**
   * Does not throw ServerException: failures are collected per LDAP entry in the returned map, and
   * users absent from the map had createUser return a non-null result.
   */
  public Map<VLDAPInfo, ServerException> importEISUsers(IDatabaseContext dbContext, Map<VLDAPInfo, Collection<VUserGroup>> usersToImport) {
    setWaitCursor(true);
    try {
      return AImportUserHelper.importUsers(getDBSessionID(dbContext), m_userAdmin, usersToImport, getSystemID());
    } finally {
      setWaitCursor(false);
    }
  }

  /**
   * Only contexts that are an IDatabaseAccessHandler carry a session id; any other context,
   * including null, raises IllegalArgumentException.
   */
  protected long getDBSessionID(IDatabaseContext dbContext) {
    if (dbContext instanceof IDatabaseAccessHandler) {
      return ((IDatabaseAccessHandler)dbContext).getDBSessionId();
    }
    throw new IllegalArgumentException();
  }

  public VLDAPInfo[] searchUserGroups(IDatabaseContext dbContext, String regexp) throws ServerException {
    return getUserAdmin().searchLDAPUserGroups(getDBSessionID(dbContext), regexp);
  }

  public VLDAPInfo[] getAllEISUserGroups(IDatabaseContext dbContext) throws ServerException {
    setWaitCursor(true);
    try {
      // Delegates to searchUserGroups with the wildcard pattern "*" and adds the wait cursor that
      // searchUserGroups itself does not set.
      return searchUserGroups(dbContext, "*");
    } finally {
      setWaitCursor(false);
    }
  }

}
