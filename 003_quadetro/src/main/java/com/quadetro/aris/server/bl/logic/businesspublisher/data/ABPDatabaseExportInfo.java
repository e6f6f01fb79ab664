/*
 * Mutable bean holding one export's server name, database name, export name, description, a long
 * export timestamp, an active flag and its web app server info, all read and written through plain
 * getters and setters.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;

public class ABPDatabaseExportInfo implements IBPDatabaseExportInfo
{
  /**
   * Setters store whatever they are given without checks, so a field that is never set stays null,
   * 0 or false.
   */
  protected String m_sServerName;
  protected String m_sDbName;
  protected String m_sExportName;
  protected String m_sExportDescription;
  /**
   * A long timestamp that is returned exactly as set, with no unit conversion in this class.
   */
  protected long m_ExportDT;
  protected boolean m_bActive;
  /**
   * Typed as the interface, so any IBPWebAppServerInfo implementation can be stored here.
   */
  protected IBPWebAppServerInfo m_WebAppServerInfo;
  
  public String getServerName()
  {
    return this.m_sServerName;
  }
  
  public void setServerName(String m_sServerName)
  {
    this.m_sServerName = m_sServerName;
  }
  
  public String getDbName()
  {
    return this.m_sDbName;
  }
  
  public void setDbName(String sDBName)
  {
    this.m_sDbName = sDBName;
  }
  
  public String getExportName()
  {
    return this.m_sExportName;
  }
  
  public void setExportName(String sExportName)
  {
    this.m_sExportName = sExportName;
  }
  
  public String getExportDescription()
  {
    return this.m_sExportDescription;
  }
  
  public void setExportDescription(String sDescription)
  {
    this.m_sExportDescription = sDescription;
  }
  
  public long getExportDT()
  {
    return this.m_ExportDT;
  }
  
  public void setExportDT(long exportDT)
  {
    this.m_ExportDT = exportDT;
  }
  
  public boolean isActive()
  {
    return this.m_bActive;
  }
  
  public void setActive(boolean m_bActive)
  {
    this.m_bActive = m_bActive;
  }
  
  public IBPWebAppServerInfo getWebAppServerInfo()
  {
    return this.m_WebAppServerInfo;
  }
  
  public void setWebAppServerInfo(IBPWebAppServerInfo m_WebAppServerInfo)
  {
    this.m_WebAppServerInfo = m_WebAppServerInfo;
  }
}
