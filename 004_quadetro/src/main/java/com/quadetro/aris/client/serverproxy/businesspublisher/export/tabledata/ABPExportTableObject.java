/*
 * Immutable client-side row describing one export: its name, description, database, server, web
 * application server address, timestamp and active flag, plus the database and server contexts it
 * belongs to. The server proxy creates these from remote export records. It picks the constructor
 * by whether a database context could be resolved for the export. The node id is not set by either
 * constructor and stays null until setNodeId is called.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class ABPExportTableObject
  implements IBPExportTableObject
{
  private String m_sExportName;
  private String m_sExportDescription;
  private String m_sDBName;
  private String m_sARISServerName;
  private long m_nExportDT;
  private boolean m_bActive;
  private String m_sWebAppServerAddress;
  private IDatabaseContext m_dbContext;
  private IServerContext m_ServerContext;
  private INodeId m_NodeId;

  /**
   * Derives the server context from the given database context, so dbContext must not be null
   * here.
   */
  public ABPExportTableObject(IDatabaseContext dbContext, String sDBName, String sARISServer, String sExportName, String sWebAppServerAddress, String sExportDescription, long nExportDT, boolean bActive)
  {
    this.m_sExportName = sExportName;
    this.m_sExportDescription = sExportDescription;
    this.m_sDBName = sDBName;
    this.m_sARISServerName = sARISServer;
    this.m_nExportDT = nExportDT;
    this.m_bActive = bActive;
    this.m_sWebAppServerAddress = sWebAppServerAddress;
    this.m_dbContext = dbContext;
    this.m_ServerContext = this.m_dbContext.getServerContext();
  }

  /**
   * Used when no database context is known for the export: the database context becomes
   * ANodeIdFactory.NULL_DATABASE and the server context is taken as given.
   */
  public ABPExportTableObject(IServerContext serverContext, String sDBName, String sARISServer, String sExportName, String sWebAppServerAddress, String sExportDescription, long nExportDT, boolean bActive)
  {
    this.m_sExportName = sExportName;
    this.m_sExportDescription = sExportDescription;
    this.m_sDBName = sDBName;
    this.m_sARISServerName = sARISServer;
    this.m_nExportDT = nExportDT;
    this.m_bActive = bActive;
    this.m_sWebAppServerAddress = sWebAppServerAddress;
    this.m_dbContext = ANodeIdFactory.NULL_DATABASE;
    this.m_ServerContext = serverContext;
  }

  public String getName()
  {
    return this.m_sExportName;
  }

  public String toString()
  {
    return getName();
  }

  public String getDescription()
  {
    return this.m_sExportDescription;
  }

  public String getDBName()
  {
    return this.m_sDBName;
  }

  public String getARISServerName()
  {
    return this.m_sARISServerName;
  }

  /**
   * Formats the stored epoch milliseconds with DateFormat's short style for both date and time in
   * the given locale; getExportDTMillis returns the raw value for sorting or comparison.
   */
  public String getExportDT(Locale locale)
  {
    return DateFormat.getDateTimeInstance(3, 3, locale).format(new Date(this.m_nExportDT));
  }

  public long getExportDTMillis() {
    return this.m_nExportDT;
  }

  public boolean isActive()
  {
    return this.m_bActive;
  }

  public String getWebAppServerAddress()
  {
    return this.m_sWebAppServerAddress;
  }

  public IDatabaseContext getDBContext()
  {
    return this.m_dbContext;
  }

  public IServerContext getServerContext()
  {
    return this.m_ServerContext;
  }

  /**
   * The only writer of m_NodeId, which is otherwise null.
   */
  public void setNodeId(INodeId nodeId)
  {
    this.m_NodeId = nodeId;
  }

  public INodeId getNodeId()
  {
    return this.m_NodeId;
  }
}
