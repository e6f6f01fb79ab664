package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* This class models the following type:
* <pre>
* struct CoScriptProtection {
*   wstring m_sCDKey;
*   long m_nProtectionKind;
*   wstring m_sChkPassword;
* };
* </pre>
*/
final public class CoScriptProtection implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository id that CoScriptProtectionHelper.id() returns.
   */
  private static final String _ob_id = "IDL:webreportbase/CoScriptProtection:1.0";

  public CoScriptProtection ()
  {
  }

  public CoScriptProtection (String __m_sCDKey, int __m_nProtectionKind, String __m_sChkPassword)
  {
    m_sCDKey = __m_sCDKey;
    m_nProtectionKind = __m_nProtectionKind;
    m_sChkPassword = __m_sChkPassword;
  }

  // Instance members
  public String m_sCDKey;
  /**
   * The IDL long maps to a signed 32-bit Java int.
   */
  public int m_nProtectionKind;
  public String m_sChkPassword;

}
