/*
 * Holds four string fields as an IDL struct. All four start as null, and the four-argument
 * constructor sets them in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

final public class VLDAPInfo implements org.omg.CORBA.portable.IDLEntity
{

  private static final String _ob_id = "IDL:webuseradministrator/VLDAPInfo:1.0";
  public String m_DistinguishedName = null;
  public String m_Cn = null;
  public String m_UniqueVal = null;
  public String m_ARISName = null;
  public VLDAPInfo ()
  {
  } // ctor

  public VLDAPInfo (String _m_DistinguishedName, String _m_Cn, String _m_UniqueVal, String _m_ARISName)
  {
    m_DistinguishedName = _m_DistinguishedName;
    m_Cn = _m_Cn;
    m_UniqueVal = _m_UniqueVal;
    m_ARISName = _m_ARISName;
  } // ctor

} // class VLDAPInfo
