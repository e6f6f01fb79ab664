/*
 * Describes one export as a serializable record: server name and server info, database name,
 * export name and description, a long time value and an active flag. _getCLID returns a fixed
 * class identifier.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPDatabaseExportInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1057370636435509882L;
  public String m_sServerName;
  public VBPWebAppServerInfo m_WebAppServerInfo;
  public String m_sDbName;
  public String m_sExportName;
  public String m_sExportDescription;
  public long m_ExportDT;
  public boolean m_bActive;

  public VBPDatabaseExportInfo()
  {
  }

  /**
   * Stores every argument as given, so the VBPWebAppServerInfo object is shared with the caller
   * rather than copied, and nulls are accepted.
   */
  public VBPDatabaseExportInfo(String m_sServerName, VBPWebAppServerInfo m_WebAppServerInfo, String m_sDbName, String m_sExportName, String m_sExportDescription, long m_ExportDT, boolean m_bActive)
  {
    this.m_sServerName = m_sServerName;
    this.m_WebAppServerInfo = m_WebAppServerInfo;
    this.m_sDbName = m_sDbName;
    this.m_sExportName = m_sExportName;
    this.m_sExportDescription = m_sExportDescription;
    this.m_ExportDT = m_ExportDT;
    this.m_bActive = m_bActive;
  }

  public String _getCLID()
  {
    return "IDL:businesspublisher/VBPDatabaseExportInfo:1.0";
  }
}
