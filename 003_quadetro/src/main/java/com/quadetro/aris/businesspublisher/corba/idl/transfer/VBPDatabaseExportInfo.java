/*
 * Plain data struct for one database export entry, marshalled field by field by
 * VBPDatabaseExportInfoHelper in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPDatabaseExportInfo
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository ID, the same string VBPDatabaseExportInfoHelper.id() returns.
   */
  private static final String _ob_id = "IDL:transfer/VBPDatabaseExportInfo:1.0";

  public String m_sServerName;

  public String m_sDbName;

  public String m_sExportName;

  public String m_sExportDescription;

  /**
   * Sent on the wire as an IDL long long, so the full 64-bit range of the Java long survives.
   */
  public long m_ExportDT;

  public boolean m_bActive;

  public VBPDatabaseExportInfo()
  {
  }

  public VBPDatabaseExportInfo(String m_sServerName, String m_sDbName, String m_sExportName, String m_sExportDescription, long m_ExportDT, boolean m_bActive)
  {
    this.m_sServerName = m_sServerName;
    this.m_sDbName = m_sDbName;
    this.m_sExportName = m_sExportName;
    this.m_sExportDescription = m_sExportDescription;
    this.m_ExportDT = m_ExportDT;
    this.m_bActive = m_bActive;
  }
}
