package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IWebUserAdministratorOperations extends IArisWebComponentOperations
{

  /** Returns a list off all users within the configured database. 
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser[] getAllUsers (long aSessionID) throws ServerException;

  /** Returns a list off all user groups within the configured database. 
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup[] getAllUserGroups (long aSessionID) throws ServerException;

  /** Create a new user within the configured database. 
   */
  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createUser (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser aUserDetails) throws ServerException;

  /** Create a new user group within the configured database. 
   */
  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createUserGroup (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup aUserGroupDetails) throws ServerException;

  /** Get VDetailedUser object for the requested user id 
   * @param aUserId VNodeId of a user.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser getDetailedUser (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId) throws ServerException;

  /** Get VDetailedUserGroup object for the requested user group id
   * @param aUserGroupId VNodeId of a user group.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup getDetailedUserGroup (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserGroupId) throws ServerException;

  /** Edit a user. 
   */
  void editUser (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser aUserDetails) throws ServerException;

  /** Edit a user group. 
   */
  void editUserGroup (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup aUserGroupDetails) throws ServerException;

  /** Set a new user password for a user.
   * * @param[in] aOldPassword old password from the user, they was deposited within the db
   * * @param[in] aNewPassword new password, they should be deposited within the db
   */
  void setUserPassword (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId, String aOldPassword, String aNewPassword) throws ServerException;

  /** Overwrite password of an user. 
   * @param[in] aPassword password to deposit within the db
   */
  void overwriteUserPassword (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId, String aPassword) throws ServerException;

  /** Get all access rights for a user on a list of objects. 
   * @param[in] aUserId VNodeId of a user or a group
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] getAccessRightsForObjects (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] aObjectIds) throws ServerException;

  /** Get all acces rights from several VNodeIds for a list of object ids
   * @param[in] aUserIdList a list off VNodeIds (users, groups) 
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] getAccessRightsForObjectsExt (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] aUserIdList, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] aObjectIds) throws ServerException;

  /** Set acces rights for a user and objects. 
   * @param aOverwrite if true, all existing settings are overwritten
   */
  void setAccessRightsForObjects (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] aObjectsList, boolean aOverwrite) throws ServerException;

  /** Set acces rights for a user and objects. 
   * @param aOverwrite if true, all existing settings are overwritten
   */
  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] setAccessRightsForObjectsExt (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId aUserId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] aObjectsList, boolean aOverwrite) throws ServerException;

  /** Removes an object. 
   * @param aObjectIds a list of VNodeIds of objects to delete
   */
  void removeObject (long aSessionID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] aObjectIds) throws ServerException;

  /** Get the LDAP settings of the calling user. 
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings getLDAPSettings (long aSessionID) throws ServerException;

  /** Edit the LDAP settings of the calling user. 
   */
  void editLDAPSettings (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings aLDAPSettings) throws ServerException;

  /** Get the extended LDAP settings of the calling user. 
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt getLDAPSettingsExt (long aSessionID) throws ServerException;

  /** Edit the extended LDAP settings of the calling user. 
   */
  void editLDAPSettingsExt (long aSessionID, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt aLDAPSettings) throws ServerException;

  /** Get all LDAP  users from the current used ldap server.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] browseLDAPUser (long aSessionID) throws ServerException;

  /** Get all LDAP user groups from the current used ldap server.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] browseLDAPUserGroups (long aSessionID) throws ServerException;

  /** Get global LDAP settings
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings getGlobalLDAPSettings () throws ServerException;

  /** Store global LDAP settings
   */
  void editGlobalLDAPSettings (com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings aLDAPSettings) throws ServerException;

  /** Get LDAP user info for a search string.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] searchLDAPUser (long aSessionID, String aSearchString) throws ServerException;

  /** Get LDAP user groups info for a search string.
   */
  com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] searchLDAPUserGroups (long aSessionID, String aSearchString) throws ServerException;

  /** Get current active external identity system
   */
  short getActiveExternalIdentitySystem (long aSessionID) throws ServerException;

    void editLDAPSettingsExt2(long dbSessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 settings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    void editUMCSettings(long dbSessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings settings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 getLDAPSettingsExt2(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings getUMCSettings(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
} // interface IWebUserAdministratorOperations
