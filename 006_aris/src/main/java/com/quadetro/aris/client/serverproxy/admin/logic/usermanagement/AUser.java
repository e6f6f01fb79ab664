/*
 * Represents one user of a database's user administration, built from a server VUser record and
 * kept in step with the server through AUserDatabaseCache. Group membership is loaded lazily: the
 * public constructor leaves the group ids null and getUserGroups fetches them from the cache on
 * first use. Each setter calls the cache first and updates its own field only after that call
 * returns, so a failing call leaves the object unchanged. Privilege checks combine the user's own
 * bitmask, the bitmasks of its groups and a system-user override.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AUser extends AUserBase implements IUser
{

  private String m_fullName;

  /**
   * Null until getUserGroups or setGroupAssignments fills it; getUserGroupIds returns this field
   * directly and so can return null.
   */
  private INodeId[] m_groups = null;

  private boolean m_isSystemUser;

  private short m_isLdapUser;

  /**
   * Kept so the lazy group load can look up user details by the record's id.
   */
  private VUser m_user;

  public AUser(AUserDatabaseCache cache, VUser user)
  {
    // The VUser id is turned into a USER node id, and null is passed for the groups so they are
    // fetched on demand.
    this(cache, cache.convertV2InodeId(user.m_ID, ANodeKind.USER), user.m_Name,
        user.m_FunctionPrivileges, user.m_FullName,
        // lazy loading of user groups
        null, user.m_isSystem, user.m_isLDAP, user.m_Identifier);
    // Assigned after the delegating constructor, because the private constructor does not take the
    // record.
    m_user = user;
  }

  private AUser(AUserDatabaseCache cache, INodeId id, String name,
                int functionPrivileges, String fullName, INodeId[] groups,
                boolean isSystemUser, short isLdapUser, String Identifier)
  {
    super(cache, id, name, functionPrivileges, Identifier);
    m_fullName = fullName;
    m_groups = groups;
    m_isSystemUser = isSystemUser;
    m_isLdapUser = isLdapUser;
  }

  public void setGroupAssignments(IUserGroup[] groups) throws AAdminException
  {
    // Only the group ids are kept; the cache is told of the new assignment before the field is
    // replaced.
    INodeId[] ids = new INodeId[groups.length];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = groups[i].getId();
    }
    m_cache.setGroupAssignments(this, ids);
    m_groups = ids;
  }

  public IFunctionPrivilege[] getAbsoluteFunctionPrivileges()
      throws AAdminException
  {
    // A HashSet merges own and inherited privileges, so one held both directly and through a group
    // appears once; the order of the returned array is not defined.
    Set s = new HashSet(Arrays.asList(getFunctionPrivileges()));
    s.addAll(Arrays.asList(getInheritedFunctionPrivileges()));
    return (IFunctionPrivilege[]) s.toArray(new IFunctionPrivilege[s.size()]);
  }

  public String getFullName()
  {
    return m_fullName;
  }

  public IFunctionPrivilege[] getInheritedFunctionPrivileges()
      throws AAdminException
  {
    Set s = new HashSet();
    IUserGroup[] groups = getUserGroups();
    for (int i = 0; i < groups.length; i++)
      s.addAll(Arrays.asList(groups[i].getFunctionPrivileges()));
    return (IFunctionPrivilege[]) s.toArray(new IFunctionPrivilege[s.size()]);
  }

  public boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege
      functionPrivilege) throws AAdminException
  {
    // A system user passes every check without the privilege list being built.
    if (isSystemUser())
      return true;
    // The merged privileges are folded into one bitmask and tested against the privilege's
    // constant; for example a mask of 5 and a constant of 4 give 5 & 4 = 4, which is non-zero, so
    // the result is true.
    int allPrivs = AFunctionPrivilege
        .convert(getAbsoluteFunctionPrivileges());
    return ((allPrivs & functionPrivilege.getConstant()) != 0);

  }

  public IUserGroup[] getUserGroups() throws AAdminException
  {
    if (m_groups == null) {
      // get groups on demand
      m_groups = m_cache.convertV2InodeId(
          m_cache.getUserDetails(m_user.m_ID).m_UserGroups, ANodeKind.USERGROUP);
    }
    // The ids are fetched only once, but they are resolved to group objects through the cache on
    // every call.
    return m_cache.getUserGroupsByIds(m_groups);
  }

  public boolean isSystemUser()
  {
    return m_isSystemUser;
  }

  public boolean isExternalUser()
  {
    // Any non-zero value of the short counts as external.
    return m_isLdapUser != 0;
  }

  public void setFullName(final String name) throws AAdminException
  {
    m_cache.setFullName(this, name);
    m_fullName = name;
  }

  public void setPassword(final String oldPassword, final String newPassword)
      throws AAdminException
  {
    m_cache.setPassword(this, oldPassword, newPassword);
  }

  public void setSystemUser(final boolean system) throws AAdminException
  {
    m_cache.setSystemUser(this, system);
    m_isSystemUser = system;
  }

  public INodeId[] getUserGroupIds()
  {
    return m_groups;
  }

  @Override
  public boolean hasFunctionPrivilege(final IFunctionPrivilege functionPrivilege)
      throws AAdminException
  {
    // Unlike hasAbsoluteFunctionPrivilege, this checks only the user's own bitmask and ignores
    // privileges inherited from groups.
    return isSystemUser()
        || (this.getPrivilegesAsInt() & functionPrivilege.getConstant()) != 0;
  }
}
