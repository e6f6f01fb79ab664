/*
 * Carries a VLDAPInfo array as a CORBA out or inout argument, handing reading, writing and type
 * lookup to LDAPInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class LDAPInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VLDAPInfo value[] = null;

  public LDAPInfoList_tHolder ()
  {
  }

  public LDAPInfoList_tHolder (VLDAPInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces value with a freshly decoded array rather than filling the old one.
    value = com.quadetro.aris.cltech.common.corba.webuseradministrator.LDAPInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set before writing, since the helper reads its length.
    com.quadetro.aris.cltech.common.corba.webuseradministrator.LDAPInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webuseradministrator.LDAPInfoList_tHelper.type ();
  }

}
