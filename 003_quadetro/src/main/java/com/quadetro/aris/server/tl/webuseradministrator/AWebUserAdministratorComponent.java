/*
 * Serves the web user administration interface by forwarding each call to an IUserAdministrator
 * chosen from the session type. A session that is an ABODbSession gets a new ABOUserAdministrator,
 * and any other session gets a new AArisUserAdministrator. Most methods pass the db session id
 * straight through, and the component keeps no state between calls. The LDAP methods convert
 * between three settings shapes: plain or Ext settings are wrapped into VLDAPSettingsExt2 on the
 * way in, and m_Settings is unwrapped on the way out. The global LDAP settings and the active
 * identity system are read without the delegate.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPSettings;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;

public class AWebUserAdministratorComponent extends AArisWebComponent implements IWebUserAdministratorBI
{
  public AWebUserAdministratorComponent(String symbolicName)
  {
    super(symbolicName);
  }

  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministrator";
  }

  public String getSymbolicName()
  {
    return "WEBUSERADMINISTRATOR";
  }

  /**
   * Lists the repository ids of the value types this component exchanges. Each call builds a new
   * array of eight entries, so callers may keep or change the result.
   */
  public AValueTypeInfo[] getValueTypes()
  {
    return new AValueTypeInfo[] { new AValueTypeInfo("IDL:ariscommon/VGUID:1.0"), new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VUserBase:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VUser:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VDetailedUser:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VUserGroup:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VDetailedUserGroup:1.0"), new AValueTypeInfo("IDL:webuseradministrator/VAccessRight:1.0") };
  }

  public int getVersionNr()
  {
    return 1;
  }

  public VUser[] getAllUsers(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getAllUsers(dbSessionId);
  }

  /**
   * Builds a new delegate on every call instead of caching one, so the choice follows the session
   * type at the time of the call. A ServerException from the session lookup propagates to the
   * caller.
   */
  private IUserAdministrator getUserAdministrator(long dbSessionId) throws ServerException
  {
    return getDbSession(dbSessionId) instanceof ABODbSession ? new ABOUserAdministrator() : new AArisUserAdministrator();
  }

  public VUserGroup[] getAllUserGroups(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getAllUserGroups(dbSessionId);
  }

  public VNodeId createUser(long dbSessionId, VDetailedUser newUser) throws ServerException
  {
    return getUserAdministrator(dbSessionId).createUser(dbSessionId, newUser);
  }

  public VNodeId createUserGroup(long dbSessionId, VDetailedUserGroup newUserGroup) throws ServerException
  {
    return getUserAdministrator(dbSessionId).createUserGroup(dbSessionId, newUserGroup);
  }

  public VDetailedUser getDetailedUser(long dbSessionId, VNodeId userId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getDetailedUser(dbSessionId, userId);
  }

  public VDetailedUserGroup getDetailedUserGroup(long dbSessionId, VNodeId userGroupId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getDetailedUserGroup(dbSessionId, userGroupId);
  }

  public void editUser(long dbSessionId, VDetailedUser user) throws ServerException
  {
    getUserAdministrator(dbSessionId).editUser(dbSessionId, user);
  }

  public void editUserGroup(long dbSessionId, VDetailedUserGroup userGroup) throws ServerException
  {
    getUserAdministrator(dbSessionId).editUserGroup(dbSessionId, userGroup);
  }

  public void setUserPassword(long dbSessionId, VNodeId userId, String oldPassword, String newPassword) throws ServerException
  {
    getUserAdministrator(dbSessionId).setUserPassword(dbSessionId, userId, oldPassword, newPassword);
  }

  public void overwriteUserPassword(long dbSessionId, VNodeId userId, String password) throws ServerException
  {
    getUserAdministrator(dbSessionId).overwriteUserPassword(dbSessionId, userId, password);
  }

  /**
   * Wraps the single node in a one-element array so this method and the Ext form share one
   * delegate method. For example, node N with subjects S1 and S2 is sent as objects [N] and
   * subjects [S1, S2].
   */
  public VAccessRight[] getAccessRightsForObjects(long dbSessionId, VNodeId nodeId, VNodeId[] subjectIds) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getAccessRightsForObjects(dbSessionId, new VNodeId[] { nodeId }, subjectIds);
  }

  public VAccessRight[] getAccessRightsForObjectsExt(long dbSessionId, VNodeId[] objectIds, VNodeId[] subjectIds) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getAccessRightsForObjects(dbSessionId, objectIds, subjectIds);
  }

  /**
   * The delegate returns an array of node ids. This form drops that array, while
   * setAccessRightsForObjectsExt below returns it.
   */
  public void setAccessRightsForObjects(long dbSessionId, VNodeId nodeId, VAccessRight[] rightsToSet, boolean overwriteUserBase) throws ServerException
  {
    getUserAdministrator(dbSessionId).setAccessRightsForObjects(dbSessionId, nodeId, rightsToSet, overwriteUserBase);
  }

  public VNodeId[] setAccessRightsForObjectsExt(long dbSessionId, VNodeId lastParentFolder, VAccessRight[] rightsToSet, boolean overwriteUserBase) throws ServerException
  {
    return getUserAdministrator(dbSessionId).setAccessRightsForObjects(dbSessionId, lastParentFolder, rightsToSet, overwriteUserBase);
  }

  public void removeObject(long dbSessionId, VNodeId[] nodeIds) throws ServerException
  {
    getUserAdministrator(dbSessionId).removeObject(dbSessionId, nodeIds);
  }

  /**
   * Unwraps two levels. The delegate returns a VLDAPSettingsExt2, whose m_Settings is a
   * VLDAPSettingsExt, whose m_Settings is the plain VLDAPSettings returned here.
   */
  public VLDAPSettings getLDAPSettings(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getLDAPSettings(dbSessionId).m_Settings.m_Settings;
  }

  /**
   * Wraps the plain settings up to VLDAPSettingsExt2 because the delegate only accepts that shape.
   * The fields the plain form lacks are filled with empty strings and false.
   */
  public void editLDAPSettings(long dbSessionId, VLDAPSettings newSettings) throws ServerException
  {
    getUserAdministrator(dbSessionId).editLDAPSettings(dbSessionId, new VLDAPSettingsExt2(new VLDAPSettingsExt(newSettings, "", "", "", false), "", false));
  }

  public VLDAPSettingsExt getLDAPSettingsExt(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getLDAPSettings(dbSessionId).m_Settings;
  }

  public VLDAPSettingsExt2 getLDAPSettingsExt2(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).getLDAPSettings(dbSessionId);
  }
  
  public VUMCSettings getUMCSettings(long dbSessionId) throws ServerException 
  {
	  return getUserAdministrator(dbSessionId).getUMCSettings(dbSessionId);
  }
  
  public void editUMCSettings(long dbSessionId, VUMCSettings settings) throws ServerException
  {
	  getUserAdministrator(dbSessionId).editUMCSettings(dbSessionId, settings);
  }

  /**
   * Adds only the outer Ext2 layer and fills its own fields with an empty string and false.
   */
  public void editLDAPSettingsExt(long dbSessionId, VLDAPSettingsExt settings) throws ServerException
  {
    getUserAdministrator(dbSessionId).editLDAPSettings(dbSessionId, new VLDAPSettingsExt2(settings, "", false));
  }

  public void editLDAPSettingsExt2(long dbSessionId, VLDAPSettingsExt2 settings) throws ServerException
  {
    getUserAdministrator(dbSessionId).editLDAPSettings(dbSessionId, settings);
  }

  /**
   * Reads from the property service instead of a db session, so no session id is needed. The
   * helper returns the Ext2 shape, which is unwrapped here in the same way as getLDAPSettings.
   */
  public VLDAPSettings getGlobalLDAPSettings() throws ServerException
  {
    ALDAPSettings ldapSettings = new ALDAPSettings();
    ldapSettings.readSettingsFromPropertyService();
    return ALDAPSettingsHelper.getLDAPSettings(ldapSettings).m_Settings.m_Settings;
  }

  /**
   * Order matters here: the helper must copy the new values into ldapSettings before
   * saveSettingsToPropertyService writes them out. The plain settings are wrapped into the Ext2
   * shape in the same way as editLDAPSettings.
   */
  public void editGlobalLDAPSettings(VLDAPSettings newGlobalSettings) throws ServerException
  {
    ALDAPSettings ldapSettings = new ALDAPSettings();
    ALDAPSettingsHelper.editLDAPSettings(new VLDAPSettingsExt2(new VLDAPSettingsExt(newGlobalSettings, "", "", "", false), "", false), ldapSettings);
    ldapSettings.saveSettingsToPropertyService();
  }

  public VLDAPInfo[] browseLDAPUser(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).browseLDAPUser(dbSessionId);
  }

  public VLDAPInfo[] browseLDAPUserGroups(long dbSessionId) throws ServerException
  {
    return getUserAdministrator(dbSessionId).browseLDAPUserGroups(dbSessionId);
  }

  /**
   * The LDAP-named search methods map onto the delegate's searchExternalUser and
   * searchExternalUserGroups.
   */
  public VLDAPInfo[] searchLDAPUser(long dbSessionId, String userName) throws ServerException
  {
    return getUserAdministrator(dbSessionId).searchExternalUser(dbSessionId, userName);
  }

  public VLDAPInfo[] searchLDAPUserGroups(long dbSessionId, String groupName) throws ServerException
  {
    return getUserAdministrator(dbSessionId).searchExternalUserGroups(dbSessionId, groupName);
  }

  /**
   * Returns 0 when the session has no external identity service, and otherwise the system id from
   * that service's settings. The session comes from getArisDbSession, not from the delegate.
   */
  public short getActiveExternalIdentitySystem(long sessionId) throws ServerException
  {
    short systemId = 0;
    IExternalIdentityService extIdService = getArisDbSession(sessionId).getExternalIdentityService();
    if (null != extIdService)
    {
      systemId = extIdService.getSettings().getSystemId();
    }
    return systemId;
  }

}
