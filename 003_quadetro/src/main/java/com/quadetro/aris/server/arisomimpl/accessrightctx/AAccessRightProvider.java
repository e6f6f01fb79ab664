package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAccessRightProvider;
import com.quadetro.aris.server.arisom.aris.IUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the access right provider
 */
public class AAccessRightProvider implements IAccessRightProvider {

  private AAccessRightContext m_AccessRightContext;
  private IOID m_GroupID;

  /**
   * Creates an instance
   * @param p_AccessRightContext access right context
   * @param p_GroupID ID of the  group
   */
  public AAccessRightProvider(AAccessRightContext p_AccessRightContext, IOID p_GroupID) {
    m_AccessRightContext = p_AccessRightContext;
    m_GroupID = p_GroupID;
  }

  /**
   * Get the rights for all users
   * @return map with user ID as key and rights (bit mask) as value
   */
  public Map<IOID, Integer> getAccessRights4Users() {
    Map<IOID, Integer> _AccessRights = new HashMap<IOID, Integer>();
    IUser[] _Users = m_AccessRightContext.getAllUsers();
    for (IUser _User : _Users) {
      _AccessRights.put(_User.getID(), getAccessRight(_User));
    }
    return _AccessRights;
  }

  /**
   * Get the access right of a user
   * @param p_User the user
   * @return  rights (bit mask)
   */
  public int getAccessRight(IUser p_User) {
    if (p_User == null) {
      // A null user is rejected before any rights are computed.
      throw new IllegalArgumentException("Parameter p_user must not be 'null'.");
    }
    if (p_User.isSystem()) {
      //System user always has read, write and delete rights
      return 7;
    }
    Map<IOID, Integer> _AccessRights = new HashMap<IOID, Integer>();
    // The rights are computed afresh into a new map on each call, and nothing is cached here.
    m_AccessRightContext.calcAbsoluteRights4User(p_User, _AccessRights);
    // A user with no right on this group gets 0.
    return _AccessRights.containsKey(m_GroupID) ? _AccessRights.get(m_GroupID) : 0;
  }

  public boolean hasAbsoluteWriteAccess(IUser p_User) {
    // Only bit 2 is tested here.
    return checkPermission(getAccessRight(p_User), 2);
  }

  public boolean hasAbsoluteReadAccess(IUser p_User) {
    return checkPermission(getAccessRight(p_User), 1);
  }

  private boolean checkPermission(int p_absoluteRights, int p_RightToCheck) {
    return (p_absoluteRights & p_RightToCheck) != 0;
  }
}
