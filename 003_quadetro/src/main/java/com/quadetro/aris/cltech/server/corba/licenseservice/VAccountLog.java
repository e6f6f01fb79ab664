/*
 * Plain data record for one accounting log entry as it crosses the CORBA boundary, with public
 * fields and no behaviour. VAccountLogHelper marshals it, and VAccountLogConvertor maps it to the
 * core type.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.portable.IDLEntity;

public final class VAccountLog implements IDLEntity {
  /**
   * Repository id string; it matches the value that VAccountLogHelper.id() returns.
   */
  private static final String _ob_id = "IDL:licenseservice/VAccountLog:1.0";
  
  public VAccountLog() {}
  
  public VAccountLog(String m_sDbSrv, String m_sDbName, String m_sUser, byte[] m_Filter, ClientType m_ClientType, long m_Start, long m_End, String m_sClientIP, String m_sClientHost, String m_ClientLicenseKey, byte[] m_ClientID) {
    this.m_sDbSrv = m_sDbSrv;
    this.m_sDbName = m_sDbName;
    this.m_sUser = m_sUser;
    this.m_Filter = m_Filter;
    this.m_ClientType = m_ClientType;
    this.m_Start = m_Start;
    this.m_End = m_End;
    this.m_sClientIP = m_sClientIP;
    this.m_sClientHost = m_sClientHost;
    this.m_ClientLicenseKey = m_ClientLicenseKey;
    this.m_ClientID = m_ClientID;
  }
  
  public String m_sDbSrv;
  public String m_sDbName;
  public String m_sUser;
  public byte[] m_Filter;
  public ClientType m_ClientType;
  /**
   * Start and end are marshalled as CORBA long long values, so the full Java long range survives
   * the wire.
   */
  public long m_Start;
  public long m_End;
  public String m_sClientIP;
  public String m_sClientHost;
  public String m_ClientLicenseKey;
  public byte[] m_ClientID;
}
