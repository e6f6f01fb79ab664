/*
 * Extends VUserGroup with member user ids and linked LDAP group entries. It overrides _getCLID so
 * its own static id is returned rather than the hidden parent one.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDetailedUserGroup extends VUserGroup
implements Serializable, ICLObject
{
  static final long serialVersionUID = -205997809860059881L;
  public VNodeId[] m_Users;
  public VLDAPInfo[] m_LDAPUserGroups;
  public static String _CLID = "IDL:webuseradministrator/VDetailedUserGroup:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
