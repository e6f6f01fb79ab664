package com.quadetro.aris.client.serverproxy.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.Collection;
import java.util.Map;

/**
 * Methods to call /communicate with the external identity service.
 */
public interface IEISServerProxy {

  /**
   * The system ID of the EIS for which this service is bound to.
   *
   * @return short
   */
  short getSystemID();

  /**
   * Returns all system users.
   *
   * @param iDatabaseContext
   */
  Collection<VUser> getAllUsers(IDatabaseContext iDatabaseContext) throws ServerException;

  /**
   * Returns all user groups.
   *
   * @param iDatabaseContext
   */
  Collection<VUserGroup> getAllUserGroups(IDatabaseContext iDatabaseContext) throws ServerException;

  /**
   * Returns all detailed user groups.
   *
   * @param iDatabaseContext
   */
  Collection<VDetailedUserGroup> getAllDetailedUserGroups(IDatabaseContext iDatabaseContext) throws ServerException;

  /**
   * Returns the detailed user group with specific ID.
   *
   * @param iDatabaseContext
   * @param userGroupID The user group ID
   * @return The detailed user group
   */
  VDetailedUserGroup getDetailedUserGroup(IDatabaseContext iDatabaseContext, INodeId userGroupID) throws ServerException;
   
   /**
   * Persists a user group and the referenced users.
   *
   * @param iDatabaseContext
   * @param userGroup The detailed user group
   */
  void saveUserGroup(IDatabaseContext iDatabaseContext, VDetailedUserGroup userGroup) throws ServerException;

 /**
  * Returns the matching users from the ExternalIdentityService
  *
  * @param iDatabaseContext
  * @param searchString
  */
  VLDAPInfo[] searchUsers(IDatabaseContext iDatabaseContext, String searchString) throws ServerException;

  /**
   * Imports Users into ARIS and adds them to given groups.
   *
   * @param iDatabaseContext
   * @param map a map mapping the users with their usergroups
   */
  void importEISUsers(IDatabaseContext iDatabaseContext, Map<VLDAPInfo, Collection<VDetailedUserGroup>> map) throws ServerException;

  /**
   * Returns the matching user groups from the ExternalIdentityService
   *
   * @param iDatabaseContext
   * @param searchString
   * @return VLDAPInfo[]
   */
  VLDAPInfo[] searchUserGroups(IDatabaseContext iDatabaseContext, String searchString) throws ServerException;

  /**
   * Returns all user groups from the ExternalIdentityService
   *
   * @param iDatabaseContext
   * @return VLDAPInfo[]
   */
  VLDAPInfo[] getAllEISUserGroups(IDatabaseContext iDatabaseContext) throws ServerException;

}
