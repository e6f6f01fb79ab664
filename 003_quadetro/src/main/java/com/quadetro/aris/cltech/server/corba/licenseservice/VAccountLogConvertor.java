/*
 * Copies accounting log records field by field between the CORBA VAccountLog and the core
 * VAccountLog of the same shape, in both directions. The one- and two-dimensional array overloads
 * call the single-record overloads element by element. The client type is the only field
 * translated through its own convertor rather than assigned directly.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class VAccountLogConvertor {
  /**
   * A null record maps to null. The byte arrays m_Filter and m_ClientID are assigned by reference,
   * so both records share the same arrays afterwards.
   */
  public static VAccountLog convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog log) {
    if (log == null)
      return null; 
    VAccountLog ret = new VAccountLog();
    ret.m_sDbSrv = log.m_sDbSrv;
    ret.m_sDbName = log.m_sDbName;
    ret.m_sUser = log.m_sUser;
    ret.m_Filter = log.m_Filter;
    ret.m_ClientType = ClientTypeConvertor.convert(log.m_ClientType);
    ret.m_Start = log.m_Start;
    ret.m_End = log.m_End;
    ret.m_sClientIP = log.m_sClientIP;
    ret.m_sClientHost = log.m_sClientHost;
    ret.m_ClientLicenseKey = log.m_ClientLicenseKey;
    ret.m_ClientID = log.m_ClientID;
    return ret;
  }
  
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog convert(VAccountLog log) {
    if (log == null)
      return null; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog();
    ret.m_sDbSrv = log.m_sDbSrv;
    ret.m_sDbName = log.m_sDbName;
    ret.m_sUser = log.m_sUser;
    ret.m_Filter = log.m_Filter;
    ret.m_ClientType = ClientTypeConvertor.convert(log.m_ClientType);
    ret.m_Start = log.m_Start;
    ret.m_End = log.m_End;
    ret.m_sClientIP = log.m_sClientIP;
    ret.m_sClientHost = log.m_sClientHost;
    ret.m_ClientLicenseKey = log.m_ClientLicenseKey;
    ret.m_ClientID = log.m_ClientID;
    return ret;
  }
  
  /**
   * A null array maps to an empty array, not to null, while null elements stay null. For example,
   * {r, null} becomes {r', null}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[] convert(VAccountLog[] logs) {
    if (logs == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[0]; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[] ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[logs.length];
    for (int i = 0; i < logs.length; i++)
      ret[i] = convert(logs[i]); 
    return ret;
  }
  
  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{r}, null}
   * becomes {{r'}, {}}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[][] convert(VAccountLog[][] logs) {
    if (logs == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[0][]; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[][] ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[logs.length][];
    for (int i = 0; i < logs.length; i++)
      ret[i] = convert(logs[i]); 
    return ret;
  }
  
  public static VAccountLog[] convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[] logs) {
    if (logs == null)
      return new VAccountLog[0]; 
    VAccountLog[] ret = new VAccountLog[logs.length];
    for (int i = 0; i < logs.length; i++)
      ret[i] = convert(logs[i]); 
    return ret;
  }
  
  /**
   * Mirror of the core-to-CORBA conversion, with the same null handling for arrays and rows.
   */
  public static VAccountLog[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog[][] logs) {
    if (logs == null)
      return new VAccountLog[0][]; 
    VAccountLog[][] ret = new VAccountLog[logs.length][];
    for (int i = 0; i < logs.length; i++)
      ret[i] = convert(logs[i]); 
    return ret;
  }
}
