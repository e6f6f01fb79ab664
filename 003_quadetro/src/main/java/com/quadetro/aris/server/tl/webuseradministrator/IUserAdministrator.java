/*
 * Package-private contract that the web user administration component creates for each call and
 * forwards to. Every method takes the db session id the component received and reports failure as
 * ServerException.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

interface IUserAdministrator
{
  VUser[] getAllUsers(long dbSessionId) throws ServerException;

  VUserGroup[] getAllUserGroups(long dbSessionId) throws ServerException;

  VNodeId createUser(long dbSessionId, VDetailedUser newUser) throws ServerException;

  VNodeId createUserGroup(long dbSessionId, VDetailedUserGroup newUserGroup) throws ServerException;

  void editUser(long dbSessionId, VDetailedUser user) throws ServerException;

  void editUserGroup(long dbSessionId, VDetailedUserGroup userGroup) throws ServerException;

  void setUserPassword(long dbSessionId, VNodeId userId, String oldPassword, String newPassword) throws ServerException;

  void overwriteUserPassword(long dbSessionId, VNodeId userId, String password) throws ServerException;

  /**
   * Takes arrays of both objects and subjects. The component's single-node form passes a
   * one-element object array here.
   */
  VAccessRight[] getAccessRightsForObjects(long dbSessionId, VNodeId[] nodeIds, VNodeId[] subjectIds) throws ServerException;

  /**
   * Returns an array of node ids, which only the component's Ext caller passes on to its own
   * caller.
   */
  VNodeId[] setAccessRightsForObjects(long dbSessionId, VNodeId nodeId, VAccessRight[] rightsToSet, boolean overwriteUserBase) throws ServerException;

  void removeObject(long dbSessionId, VNodeId[] nodeIds) throws ServerException;

  /**
   * Uses only the widest VLDAPSettingsExt2 shape. The component wraps and unwraps the narrower
   * shapes around this method and editLDAPSettings.
   */
  VLDAPSettingsExt2 getLDAPSettings(long dbSessionId) throws ServerException;

  void editLDAPSettings(long dbSessionId, VLDAPSettingsExt2 newSettings) throws ServerException;
  
  VUMCSettings getUMCSettings(long dbSessionId) throws ServerException;

  void editUMCSettings(long dbSessionId, VUMCSettings umcSetings) throws ServerException;
  
  VLDAPInfo[] browseLDAPUser(long dbSessionId) throws ServerException;

  VLDAPInfo[] browseLDAPUserGroups(long dbSessionId) throws ServerException;

  /**
   * Serves the component's searchLDAPUser call, and the method below serves searchLDAPUserGroups.
   */
  VLDAPInfo[] searchExternalUser(long dbSessionId, String userName) throws ServerException;

  VLDAPInfo[] searchExternalUserGroups(long dbSessionId, String groupName) throws ServerException;

  VDetailedUser getDetailedUser(long dbSessionId, VNodeId nodeId) throws ServerException;

  VDetailedUserGroup getDetailedUserGroup(long dbSessionId, VNodeId nodeId) throws ServerException;
}
