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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Implementiert IEISServerProxy
 */
public class AEISServerProxy implements IEISServerProxy {
  /**
   * User Administration business logic part.
   */
  private final IWebUserAdministratorBI  m_userAdmin;
  /**
   * SystemID
   */
  private final short m_shSystemID;
  private final IServerAccessHandler m_serverAccessHandler;

  /**
   * Konstruktor
   *
   * @param shSystemID Die ID des Systems
   * @param serverAccessHandler Der Handler des ServerZugriffs.
   */
  public AEISServerProxy(short shSystemID, IServerAccessHandler serverAccessHandler)  {
    m_shSystemID = shSystemID;
    m_serverAccessHandler = serverAccessHandler;
    // If looking up the component throws ServerException, the stack trace is printed and
    // construction fails with an IllegalStateException.
    IWebUserAdministratorBI userAdmin = null;
    try {
      userAdmin = IWebUserAdministratorHelper.narrow(
          serverAccessHandler.getBLComponent(AServerProxyType.ARCHITECT_WEBUSERADMIN));
    }
    catch (ServerException ex) {
      ADebug.printStackTrace(ex);
      throw new IllegalStateException(ex);
    }
    m_userAdmin = userAdmin;
  }

  /**
   * Returns UserAdministratorBI
   *
   * @return IWebUserAdministratorBI
   */
  public IWebUserAdministratorBI getUserAdmin() {
    return m_userAdmin;
  }

    /**
     * Aktiviert/Deaktiviert den Warte-Cursor
     *
     * @param waitCursor
     */
    protected void setWaitCursor(boolean waitCursor) {
        // Requires the access handler to return a container with a parent frame. The cursor is set
        // on that frame.
        AGuiHelper.setWaitCursor(m_serverAccessHandler.getContainer().getParentFrame(), waitCursor);
    }

  /**
   * Returns SystemID
   *
   * @return SystemID
   */
  public short getSystemID() {
    return (m_shSystemID);
  }

  /**
   * Returns all system users.
   *
   * @param iDatabaseContext
   * @return all users.
   */
  public Collection<VUser> getAllUsers(IDatabaseContext iDatabaseContext) throws ServerException {
    // The wait cursor goes on before the server call and is reset in finally, even when the call
    // throws.
    setWaitCursor(true);
    try {
      // Arrays.asList returns a fixed-size list backed by the server's array, so add and remove
      // throw UnsupportedOperationException.
      return Arrays.asList(m_userAdmin.getAllUsers(getDBSessionID(iDatabaseContext)));
    }
    finally {
      setWaitCursor(false);
    }
  }

  /**
   * Returns all user groups.
   *
   * @param iDatabaseContext
   * @return all usergroups
   */
  public Collection<VUserGroup> getAllUserGroups(IDatabaseContext iDatabaseContext) throws ServerException {
    setWaitCursor(true);
    try {
      return Arrays.asList(m_userAdmin.getAllUserGroups(getDBSessionID(iDatabaseContext)));
    }
    finally {
      setWaitCursor(false);
    }
  }

  /**
   * Returns all detailed user groups.
   *
   * @param iDatabaseContext
   * @return all detailed user groups
   */
  public Collection<VDetailedUserGroup> getAllDetailedUserGroups(IDatabaseContext iDatabaseContext) throws ServerException {
    // Makes one server call for the group list and then one call per group. The session ID is
    // resolved again on each pass. A failure on any group throws, and the partly filled collection
    // is discarded.
    Collection<VDetailedUserGroup> colReturn = new ArrayList<VDetailedUserGroup>();
    try {
      setWaitCursor(true);
      for (VUserGroup userGroup : getAllUserGroups(iDatabaseContext)) {
        colReturn.add(m_userAdmin.getDetailedUserGroup(getDBSessionID(iDatabaseContext), userGroup.m_ID));
      }
    }
    finally {
      setWaitCursor(false);
    }
    return colReturn;
  }

  /**
   * Returns the detailed user group with specific ID.
   *
   * @param iDatabaseContext
   * @param userGroupID The user group ID
   * @return The detailed user group
   */
  @Override
  public VDetailedUserGroup getDetailedUserGroup(IDatabaseContext iDatabaseContext, INodeId userGroupID) throws ServerException {
    // The client-side INodeId is converted to the server-side VNodeId before the call.
    VNodeId vUserGroupID = ANodeIdFactory.createVNodeId(userGroupID);
    return getUserAdmin().getDetailedUserGroup(getDBSessionID(iDatabaseContext), vUserGroupID);
  }

  /**
   * Persists a user group and the referenced users.
   *
   * @param iDatabaseContext
   * @param userGroup The detailed user group
   */
  @Override
  public void saveUserGroup(IDatabaseContext iDatabaseContext, VDetailedUserGroup userGroup) throws ServerException {
    setWaitCursor(true);
    try {
      getUserAdmin().editUserGroup(getDBSessionID(iDatabaseContext), userGroup);
    }
    finally {
      setWaitCursor(false);
    }
  }

    /**
     * Returns the matching users from the ExternalIdentityService
     *
     * @param iDatabaseContext
     * @param searchString
     */
    public VLDAPInfo[] searchUsers(IDatabaseContext iDatabaseContext, String searchString) throws ServerException {
      // Unlike most calls here, this one does not set the wait cursor. getAllEISUserGroups adds it
      // around its own search.
      return m_userAdmin.searchLDAPUser(getDBSessionID(iDatabaseContext), searchString);
    }

  /**
   * Imports Users into ARIS and adds them to given groups.
   *
   * @param iDatabaseContext
   * @param map a map mapping the users with their usergroups
   */
  public void importEISUsers(IDatabaseContext iDatabaseContext, Map<VLDAPInfo, Collection<VDetailedUserGroup>> map) throws ServerException{
    setWaitCursor(true);
    try {
      // getSystemID is passed in the isLDAP position, so the system ID ends up in every imported
      // user's m_isLDAP field.
      AImportUserHelper.importUsers(getDBSessionID(iDatabaseContext), m_userAdmin, map, getSystemID());
    }
    finally {
      setWaitCursor(false);
    }
  }

    /**
     * @return Session ID
     */
    protected long getDBSessionID(IDatabaseContext iDatabaseContext) {
      // Only IDatabaseAccessHandler contexts carry a session ID. Any other context, including
      // null, fails instanceof and throws IllegalArgumentException.
      if(iDatabaseContext instanceof IDatabaseAccessHandler){
        return ((IDatabaseAccessHandler) iDatabaseContext).getDBSessionId();
      }
      throw new IllegalArgumentException();
    }

  /**
   * Returns the matching user groups from the ExternalIdentityService
   *
   * @param iDatabaseContext
   * @param searchString
   * @return VLDAPInfo[]
   */
    public VLDAPInfo[] searchUserGroups(IDatabaseContext iDatabaseContext, String searchString) throws ServerException {
    	return getUserAdmin().searchLDAPUserGroups(getDBSessionID(iDatabaseContext), searchString);
    }

  public VLDAPInfo[] getAllEISUserGroups(IDatabaseContext iDatabaseContext) throws ServerException {
    setWaitCursor(true);
    try {
      // Uses "*" as the match-all search string to list every group.
      return searchUserGroups(iDatabaseContext, "*");
    }
    finally {
      setWaitCursor(false);
    }
  }
}
