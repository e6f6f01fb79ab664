/*
 * Creates one user per map entry from its directory info and the IDs of its target groups.
 * Creation failures with error code 41600 are collected, and a single ServerException with that
 * code is thrown after the loop. Any other ServerException stops the import at once.
 */
package com.quadetro.aris.client.serverproxy.common.externalidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Helper class for importing users from the external identity service.
 *
 */
final public class AImportUserHelper {
	
  public static void importUsers(long sessionID, IWebUserAdministratorBI userAdmin, Map<VLDAPInfo, Collection<VDetailedUserGroup>> map, short isLDAP) throws ServerException {
    // One transfer object and one ID list are reused for every entry, so each field is overwritten
    // on every pass and the list is cleared first.
    VDetailedUser vDetailedUser = new VDetailedUser();
    Collection<VNodeId> userGroupIds = new ArrayList<VNodeId>();
    boolean errorOccurred = false;
    for (Map.Entry<VLDAPInfo, Collection<VDetailedUserGroup>> entry : map.entrySet()) {
      // set values to vUser transfer object
      vDetailedUser.m_Identifier = vDetailedUser.m_LDAPUniqueVal = entry.getKey().m_UniqueVal;
      vDetailedUser.m_Name = entry.getKey().m_ARISName;
      vDetailedUser.m_FullName = entry.getKey().m_DistinguishedName;
      // This narrows a distinguished name to its first value. For example, "cn=abc,ou=x" gives
      // indexEQ 2 and index 6, so substring(3,6) yields "abc". Without a comma after the '=', the
      // full string is kept.
      int index = vDetailedUser.m_FullName.indexOf(',');
      int indexEQ = vDetailedUser.m_FullName.indexOf('=');
      if(index > 0 && indexEQ > 0 && index > indexEQ) {
        vDetailedUser.m_FullName = vDetailedUser.m_FullName.substring(indexEQ+1,index);
      } 

      vDetailedUser.m_FunctionPrivileges = 0;
      vDetailedUser.m_isSystem = false;
      // AEISServerProxy passes its system ID as this argument.
      vDetailedUser.m_isLDAP = isLDAP;
      userGroupIds.clear();
      for(VDetailedUserGroup vDetailedUserGroup: entry.getValue()) {
        userGroupIds.add(vDetailedUserGroup.m_ID);
      }
      vDetailedUser.m_UserGroups = userGroupIds.toArray(new VNodeId[userGroupIds.size()]);

      try {
	userAdmin.createUser(sessionID, vDetailedUser);
      } catch(ServerException ex) {
	// The import goes on with the next entry, so one such failure does not block the rest.
	if(ex.m_shErrorCode == 41600)
	  errorOccurred = true;
	else 
	  throw ex;
      }
    }

    // This method does not undo the users created before the exception is thrown.
    if(errorOccurred) {
      ServerException serverException = new ServerException();
      serverException.m_shErrorCode = 41600;
      throw serverException;
    }
  }
}
