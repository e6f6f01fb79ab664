/*
 * Extends VUserBase with name, system and LDAP fields, and overrides _getCLID so that a VUser
 * reports its own _CLID rather than the base one.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUser extends VUserBase implements java.io.Serializable, ITLObject
{
  static final long serialVersionUID = 6831521073984196920L;

  public String m_FullName;

  public boolean m_isSystem;
  public short m_isLDAP;
  public String m_LDAPUniqueVal;

  public static String _CLID = "IDL:webuseradministrator/VUser:1.0";

  @Override
  public String _getCLID()
  {
    return _CLID;
  }
}
