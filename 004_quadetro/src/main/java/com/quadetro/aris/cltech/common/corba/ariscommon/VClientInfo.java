/*
 * Carries one client's identity and environment as a plain CORBA struct of twelve public fields,
 * filled either one field at a time or all at once through the full constructor. Encoding is done
 * by VClientInfoHelper, which reads and writes the fields in the order they are declared here.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VClientInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:ariscommon/VClientInfo:1.0";
  public com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID m_ClientID = null;
  public String m_IPAddr = null;
  public String m_HostName = null;
  public String m_User = null;
  public int m_GUILocale = 0;
  public String m_LicenseKey = null;
  public com.quadetro.aris.cltech.common.corba.ariscommon.eClientType m_ClientType = null;
  public String m_ClientText = null;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion m_RequiredComponents[] = null;
  public int m_ClientTimeZone = 0;
  public String m_ClientVersion = null;
  public String m_ClientOEMProfile = null;

  /**
   * Leaves every reference field null and both ints at zero.
   */
  public VClientInfo ()
  {
  } // ctor

  /**
   * Stores each argument as given; the components array is kept by reference, so later changes to
   * the caller's array show through m_RequiredComponents.
   */
  public VClientInfo (com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID _m_ClientID, String _m_IPAddr, String _m_HostName, String _m_User, int _m_GUILocale, String _m_LicenseKey, com.quadetro.aris.cltech.common.corba.ariscommon.eClientType _m_ClientType, String _m_ClientText, com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersion[] _m_RequiredComponents, int _m_ClientTimeZone, String _m_ClientVersion, String _m_ClientOEMProfile)
  {
    m_ClientID = _m_ClientID;
    m_IPAddr = _m_IPAddr;
    m_HostName = _m_HostName;
    m_User = _m_User;
    m_GUILocale = _m_GUILocale;
    m_LicenseKey = _m_LicenseKey;
    m_ClientType = _m_ClientType;
    m_ClientText = _m_ClientText;
    m_RequiredComponents = _m_RequiredComponents;
    m_ClientTimeZone = _m_ClientTimeZone;
    m_ClientVersion = _m_ClientVersion;
    m_ClientOEMProfile = _m_ClientOEMProfile;
  } // ctor

} // class VClientInfo
