/*
 * Extends VUserBase with a full name, a system flag and LDAP fields, and overrides _getCLID to
 * report the VUser id.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUser extends VUserBase
implements Serializable, ICLObject
{
  static final long serialVersionUID = -7686846630071492771L;
  public String m_FullName;
  public boolean m_isSystem;
  /**
   * Held as a short rather than a boolean, unlike m_isSystem.
   */
  public short m_isLDAP;
  public String m_LDAPUniqueVal;
  public static String _CLID = "IDL:webuseradministrator/VUser:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
