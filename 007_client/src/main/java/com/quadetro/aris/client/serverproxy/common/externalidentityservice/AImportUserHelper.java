/*
 * Creates one server user for each LDAP entry in the map, assigns the user groups listed for that
 * entry and reports failures per entry. A single VDetailedUser and a single group-id list are
 * reused across iterations: every field is overwritten and the list is cleared each time. Each
 * user still gets a freshly built group array.
 */
package com.quadetro.aris.client.serverproxy.common.externalidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class AImportUserHelper {

  public static Map<VLDAPInfo, ServerException> importUsers(long sessionID, IWebUserAdministratorBI webUserAdmin,
      Map<VLDAPInfo, Collection<VUserGroup>> usersToImport, short systemID) {
    Map<VLDAPInfo, ServerException> errors = new HashMap<VLDAPInfo, ServerException>();
    VDetailedUser vDetailedUser = new VDetailedUser();
    java.util.List<VNodeId> usrGroupList = new ArrayList<VNodeId>();

    Iterator<Entry<VLDAPInfo, Collection<VUserGroup>>> iterator = usersToImport.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry<VLDAPInfo, Collection<VUserGroup>> ldapUser = iterator.next();
      VLDAPInfo key = ldapUser.getKey();

      vDetailedUser.m_Identifier = vDetailedUser.m_LDAPUniqueVal = key.m_UniqueVal;
      vDetailedUser.m_Name = key.m_ARISName;
      vDetailedUser.m_FullName = key.m_DistinguishedName;

      // use the value of the first RDN as full name
      int index1 = vDetailedUser.m_FullName.indexOf(',');
      int index2 = vDetailedUser.m_FullName.indexOf('=');
      // Trims only when '=' comes before the first ','. For example, "cn=abc,ou=x" has '=' at 2
      // and ',' at 6, which gives substring(3, 6) = "abc", while a name without a comma stays
      // whole.
      if (index1 > 0 && index2 > 0 && index1 > index2)
          vDetailedUser.m_FullName = vDetailedUser.m_FullName.substring(index2+1, index1);

      vDetailedUser.m_FunctionPrivileges = 0;
      vDetailedUser.m_isSystem = false;
      vDetailedUser.m_isLDAP = systemID;

      usrGroupList.clear();
      Iterator<VUserGroup> groups = ldapUser.getValue().iterator();
      while (groups.hasNext()) {
        usrGroupList.add(groups.next().m_ID);
      }

      vDetailedUser.m_UserGroups = usrGroupList.toArray(new VNodeId[usrGroupList.size()]);

      try {

        // A null result from createUser is turned into a ServerException, so it lands in the error
        // map like a server failure.
        if (null == webUserAdmin.createUser(sessionID, vDetailedUser)) {
          // no new user data?
          throw new ServerException("",
                                    42555,
                                    new String[] {});
        }

      } catch (ServerException e) {
        // The error is keyed by the LDAP entry. Only ServerException is caught, so any other
        // exception ends the loop and propagates.
        errors.put(key, e);
      } // catch
    }

    return errors;
  }

}
