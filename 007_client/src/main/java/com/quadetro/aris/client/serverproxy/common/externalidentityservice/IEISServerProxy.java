/*
 * Contract for the external identity service proxy used by the client. It covers reading users and
 * user groups for a database context, loading and saving a detailed user group, searching LDAP
 * users and groups by pattern, and importing LDAP users with their group assignments. Every method
 * that takes a context throws ServerException, except importEISUsers, which reports per-user
 * failures in its returned map instead.
 */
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

public interface IEISServerProxy {
  public short getSystemID();

  public Collection<VUser> getAllUsers(IDatabaseContext dbContext) throws ServerException;

  public Collection<VUserGroup> getAllUserGroups(IDatabaseContext dbContext) throws ServerException;

  public Collection<VUserGroup> getAllDetailedUserGroups(IDatabaseContext dbContext) throws ServerException;

  public VDetailedUserGroup getDetailedUserGroup(IDatabaseContext dbContext, INodeId userId) throws ServerException;

  public void saveUserGroup(IDatabaseContext dbContext, VDetailedUserGroup group) throws ServerException;

  public VLDAPInfo[] searchUsers(IDatabaseContext dbContext, String regexp) throws ServerException;

  /**
   * Maps each LDAP entry that failed to import to its exception; an empty map means no failures
   * were reported.
   */
  public Map<VLDAPInfo, ServerException> importEISUsers(IDatabaseContext dbContext, Map<VLDAPInfo, Collection<VUserGroup>> usersToImport);

  public VLDAPInfo[] searchUserGroups(IDatabaseContext dbContext, String regexp) throws ServerException;

  public VLDAPInfo[] getAllEISUserGroups(IDatabaseContext dbContext) throws ServerException;
}
