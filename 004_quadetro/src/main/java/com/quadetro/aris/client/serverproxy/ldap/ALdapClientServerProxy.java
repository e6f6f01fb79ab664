/*
 * Client-side proxy for LDAP and user-group administration, where each method resolves a database
 * session id with the inherited getDBSessionID and forwards the request to the user administrator
 * from getUserAdmin. Arrays returned by the server are wrapped into lists. Extended LDAP settings
 * are treated as optional server support: loading them yields null, and saving falls back to the
 * plain settings, whenever the server throws BadOperationException.
 */
package com.quadetro.aris.client.serverproxy.ldap;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.AEISServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ALdapClientServerProxy extends AEISServerProxy implements ILdapClientServerProxy {

public ALdapClientServerProxy(IServerAccessHandler comHandler) {
  // Defaults the version passed to the superclass to 1.
  this((short) 1, comHandler);
}


public ALdapClientServerProxy(short version, IServerAccessHandler comHandler) {
  super(version, comHandler);
}


public AServerProxyType getProxyType() {
  return AServerProxyType.LDAP;
}


public Collection<VLDAPInfo> getLdapUserGroups(IDatabaseContext database) throws ServerException {
  // Arrays.asList wraps the returned array in a fixed-size list, so callers cannot add or remove
  // entries.
  return  Arrays.asList(getUserAdmin().browseLDAPUserGroups(getDBSessionID(database)));
}


public Collection<VLDAPInfo> getLdapUsers(IDatabaseContext database) throws ServerException {
  return  Arrays.asList(getUserAdmin().browseLDAPUser(getDBSessionID(database)));
}



public ArrayList<VDetailedUserGroup> getUserGroups(INodeId ... nodes) throws ServerException {

  ArrayList<VDetailedUserGroup> groups = new ArrayList<VDetailedUserGroup>();
  // Each node supplies its own database context, so one call may mix databases. There is one
  // server request per node, and results keep the argument order. With no arguments the list comes
  // back empty.
  for (INodeId node : nodes){
    VNodeId nodeId = ANodeIdFactory.createVNodeId(node);
    groups.add(getUserAdmin().getDetailedUserGroup(getDBSessionID(node.getDatabaseContext()), nodeId));
  }

  return groups;
}


public VLDAPSettings loadLdapSettings(IDatabaseContext database) throws ServerException {
 
  return getUserAdmin().getLDAPSettings(getDBSessionID(database));    
}


public VLDAPSettingsExt loadLdapSettingsExt(IDatabaseContext database) throws ServerException {
  try {
    // A BadOperationException is read as the server lacking extended settings and becomes null,
    // while a ServerException still propagates.
    return getUserAdmin().getLDAPSettingsExt(getDBSessionID(database));
  } catch (BadOperationException e) {
    return null;
  }
}


public boolean saveLdapSettings(IDatabaseContext database, VLDAPSettingsExt settingsExt) throws ServerException {

  boolean settingSaved = false;
  
  // A null argument saves nothing and returns false.
  if (settingsExt != null) {
    try {
      getUserAdmin().editLDAPSettingsExt(getDBSessionID(database), settingsExt);
    } catch (BadOperationException ex) {
      // not supported, use old method without extended settings
      getUserAdmin().editLDAPSettings(getDBSessionID(database), settingsExt.m_Settings);
    }
    // This is reached only after either the extended save or the fallback save returns, because a
    // ServerException from either one skips it.
    settingSaved = true;
  } 
  
  return settingSaved;
}


public void saveUserGroups(IDatabaseContext database, VDetailedUserGroup ... userGroups) throws ServerException {
  
  IWebUserAdministratorBI userAdmin = getUserAdmin();
  // Groups are sent one at a time, so a failure stops the loop and leaves the earlier groups
  // already saved.
  for (VDetailedUserGroup userGroup : userGroups) {
    userAdmin.editUserGroup(getDBSessionID(database), userGroup);
  }
}

}
