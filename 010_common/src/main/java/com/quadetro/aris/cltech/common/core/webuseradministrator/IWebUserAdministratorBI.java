/*
 * Service contract for administering users, user groups, access rights and LDAP or UMC settings.
 * Every method declares ServerException, and all except the global LDAP pair take a session id.
 * Users and groups travel either as VUser and VUserGroup summaries or as VDetailedUser and
 * VDetailedUserGroup with membership, and they are addressed by VNodeId.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IWebUserAdministratorBI
  extends IArisWebComponentBI
{
  public abstract VUser[] getAllUsers(long sessionId)
    throws ServerException;

  public abstract VUserGroup[] getAllUserGroups(long sessionId)
    throws ServerException;

  /**
   * Returns the VNodeId of the new user; getDetailedUser takes such an id, and editUser takes the
   * filled detail object back.
   */
  public abstract VNodeId createUser(long sessionId, VDetailedUser user)
    throws ServerException;

  public abstract VNodeId createUserGroup(long sessionId, VDetailedUserGroup userGroup)
    throws ServerException;

  public abstract VDetailedUser getDetailedUser(long sessionId, VNodeId userId)
    throws ServerException;

  public abstract VDetailedUserGroup getDetailedUserGroup(long sessionId, VNodeId userGroupId)
    throws ServerException;

  public abstract void editUser(long sessionId, VDetailedUser user)
    throws ServerException;

  public abstract void editUserGroup(long sessionId, VDetailedUserGroup userGroup)
    throws ServerException;

  /**
   * Takes the current password as well as the new one, whereas overwriteUserPassword sets a
   * password without any old value.
   */
  public abstract void setUserPassword(long sessionId, VNodeId userId, String oldPassword, String newPassword)
    throws ServerException;

  public abstract void overwriteUserPassword(long sessionId, VNodeId userId, String password)
    throws ServerException;

  public abstract VAccessRight[] getAccessRightsForObjects(long sessionId, VNodeId userBaseId, VNodeId[] objectIds)
    throws ServerException;

  /**
   * Unlike getAccessRightsForObjects, accepts an array of user or group ids rather than a single
   * one.
   */
  public abstract VAccessRight[] getAccessRightsForObjectsExt(long sessionId, VNodeId[] userBaseIds, VNodeId[] objectIds)
    throws ServerException;

  public abstract void setAccessRightsForObjects(long sessionId, VNodeId userBaseId, VAccessRight[] accessRights, boolean recursive)
    throws ServerException;

  /**
   * Takes the same inputs as setAccessRightsForObjects but returns an array of VNodeId instead of
   * void.
   */
  public abstract VNodeId[] setAccessRightsForObjectsExt(long sessionId, VNodeId userBaseId, VAccessRight[] accessRights, boolean recursive)
    throws ServerException;

  public abstract void removeObject(long sessionId, VNodeId[] objectIds)
    throws ServerException;

  public abstract VLDAPSettings getLDAPSettings(long sessionId)
    throws ServerException;

  public abstract VUMCSettings getUMCSettings(long sessionId)
    throws ServerException;

  public abstract void editLDAPSettings(long sessionId, VLDAPSettings settings)
    throws ServerException;

  public abstract void editUMCSettings(long sessionId, VUMCSettings settings)
    throws ServerException;

  public abstract VLDAPSettingsExt getLDAPSettingsExt(long sessionId)
    throws ServerException;

  public abstract void editLDAPSettingsExt(long sessionId, VLDAPSettingsExt settings)
    throws ServerException;

  /**
   * The Ext2 settings wrap a VLDAPSettingsExt in m_Settings, so this pair carries everything the
   * Ext pair does plus the user-to-group assignment fields.
   */
  public abstract VLDAPSettingsExt2 getLDAPSettingsExt2(long sessionId)
    throws ServerException;

  public abstract void editLDAPSettingsExt2(long sessionId, VLDAPSettingsExt2 settings)
    throws ServerException;

  public abstract VLDAPInfo[] browseLDAPUser(long sessionId)
    throws ServerException;

  public abstract VLDAPInfo[] browseLDAPUserGroups(long sessionId)
    throws ServerException;

  /**
   * Takes no session id, unlike the session-scoped getLDAPSettings; editGlobalLDAPSettings is its
   * write counterpart.
   */
  public abstract VLDAPSettings getGlobalLDAPSettings()
    throws ServerException;

  public abstract void editGlobalLDAPSettings(VLDAPSettings settings)
    throws ServerException;

  public abstract VLDAPInfo[] searchLDAPUser(long sessionId, String searchPattern)
    throws ServerException;

  public abstract VLDAPInfo[] searchLDAPUserGroups(long sessionId, String searchPattern)
    throws ServerException;

  public abstract short getActiveExternalIdentitySystem(long sessionId)
    throws ServerException;
}
