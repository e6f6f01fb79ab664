package com.quadetro.aris.client.serverproxy.ldap;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Client proxy for LDAP browsing, user group access and LDAP settings of a database.
 * loadLdapSettingsExt returns null when the server lacks extended settings. saveLdapSettings then
 * falls back to the plain settings and still reports true. getUserGroups queries each node in its
 * own database context.
 */
public interface ILdapClientServerProxy extends IEISServerProxy, IServerProxy {

  /**
   * browse LDAP user groups
   * @param database
   * @throws ServerException
   */
  public Collection<VLDAPInfo> getLdapUserGroups(IDatabaseContext database) throws ServerException; 

  /**
   * get all LDAP users
   * @param database
   * @throws ServerException
   */
  public Collection<VLDAPInfo> getLdapUsers(IDatabaseContext database) throws ServerException; 


  /**
   * get UserGroups
   * @param nodes
   * @return user groups
   * @throws ServerException
   */
  public ArrayList<VDetailedUserGroup> getUserGroups(INodeId ... nodes) throws ServerException;


  /**
   * loads VLDAPSettings of a database
   */
  public VLDAPSettings loadLdapSettings(IDatabaseContext database) throws ServerException;


  /**
   * loads VLDAPSettingsExt of a database
   * returns null if ldap extended not supported by server
   */
  public VLDAPSettingsExt loadLdapSettingsExt(IDatabaseContext database) throws ServerException;


  /**
   * Save LDAPSettingsExt to database, falls back to the plain settings if the
   * extended settings are not supported by the server
   *
   * @return true if settings were given and saved, false if settingsExt is null
   */
  public boolean saveLdapSettings(IDatabaseContext database, VLDAPSettingsExt settingsExt) throws ServerException;


  /**
   * saves UserGroups
   */
  public void saveUserGroups(IDatabaseContext database, VDetailedUserGroup... userGroups) throws ServerException;
}
