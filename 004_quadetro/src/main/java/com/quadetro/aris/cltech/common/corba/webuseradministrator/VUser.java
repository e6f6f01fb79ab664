/*
 * Value type that extends the base user record with a full name, a system flag, a short LDAP
 * indicator and an LDAP unique value, streaming the base fields first and its own fields after
 * them.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/*
 * File: ./com/quadetro/aris/cltech/common/corba/webuseradministrator/VUser.java
 */
public abstract class VUser extends com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserBase
{
  public String m_FullName;
  public boolean m_isSystem;
  public short m_isLDAP;
  public String m_LDAPUniqueVal;

  private static String[] _OB_truncatableIds_ =
  {
    VUserHelper.id ()
  };

  public String[] _truncatable_ids() { return _OB_truncatableIds_;  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Base fields must be read first because _write emits them first; the two methods must keep
    // the same order.
    super._read (istream);
    m_FullName = istream.read_wstring();
    m_isSystem = istream.read_boolean();
    m_isLDAP = istream.read_short();
    m_LDAPUniqueVal = istream.read_wstring();
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    super._write (ostream);
    ostream.write_wstring(m_FullName);
    ostream.write_boolean(m_isSystem);
    ostream.write_short(m_isLDAP);
    ostream.write_wstring(m_LDAPUniqueVal);
  }
  public org.omg.CORBA.TypeCode _type() { return VUserHelper.type(); }
}
