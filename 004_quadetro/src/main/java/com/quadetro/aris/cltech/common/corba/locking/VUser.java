/*
 * Pairs a user's object identifier with the user's name as a CORBA IDL struct, either left empty
 * or filled through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VUser
    implements org.omg.CORBA.portable.IDLEntity {
    private static final java.lang.String _ob_id =
        "IDL:locking/VUser:1.0";
  /**
   * m_OID defines logon user.
   */
  public VSOID m_OID;
  /**
   * m_Name defines user's name.
   */
  public String m_Name;
    
  public VUser() {
  }

  public VUser(VSOID m_OID, String m_Name) {
    this.m_OID = m_OID;
    this.m_Name = m_Name;
  }
}
