/*
 * Declares operations on exports kept on named servers: reading export data and listings, starting
 * create, admin, update and delete runs, activating and probing exports, and querying layouts,
 * languages and licenses. It also registers, removes and lists web application servers. Each
 * method takes the caller's session id first and declares ServerException.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public abstract interface IBPExportBI extends IArisWebComponentBI
{
  public abstract VBPExportData getExportData(long sessionId, long databaseId, String serverName, String exportName)
    throws ServerException, WebServerConnectionFailedException;

  /**
   * This method and getDatabaseExportInfos are the only two that also declare
   * NoWebAppServerAvailableException. One lists exports by server name, the other by database id.
   */
  public abstract VBPDatabaseExportInfo[] getServerExportInfos(long sessionId, String serverName)
    throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException;

  public abstract VBPDatabaseExportInfo[] getDatabaseExportInfos(long sessionId, long databaseId)
    throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException;

  /**
   * The five methods returning IBPExportProgressBI hand back a progress object rather than a
   * finished result; its GetStatisticValues yields a VBPExportResult.
   */
  public abstract IBPExportProgressBI createExport(long sessionId, long databaseId, VBPExportData exportData)
    throws ServerException, WebServerConnectionFailedException;

  public abstract IBPExportProgressBI adminExport(long sessionId, long databaseId, VBPExportData exportData)
    throws ServerException, WebServerConnectionFailedException;

  /**
   * Names the export by server and export name instead of a data object, and adds an int option
   * whose accepted values this signature does not restrict.
   */
  public abstract IBPExportProgressBI updateExport(long sessionId, long databaseId, String serverName, String exportName, int updateOption)
    throws ServerException, WebServerConnectionFailedException;

  public abstract IBPExportProgressBI deleteExport(long sessionId, String serverName, String exportName)
    throws ServerException, WebServerConnectionFailedException;

  public abstract IBPExportProgressBI deleteExports(long sessionId, VBPExportInfo[] exportInfos)
    throws ServerException, WebServerConnectionFailedException;
  public abstract boolean activateExport(long sessionId, String serverName, String exportName, boolean active)
    throws ServerException, WebServerConnectionFailedException;

  public abstract boolean exportExists(long sessionId, String serverName, String exportName)
    throws ServerException, WebServerConnectionFailedException;

  public abstract VBPLayoutInfo[] getAvailableLayouts(long sessionId, String serverName)
    throws ServerException, WebServerConnectionFailedException;

  public abstract VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(long sessionId, String serverName)
    throws ServerException, WebServerConnectionFailedException;
  public abstract boolean hasBusinessPublisherLicense(long sessionId, String serverName)
    throws ServerException, WebServerConnectionFailedException;

  public abstract boolean uploadBusinessPublisherLicense(long sessionId, String serverName)
    throws ServerException, WebServerConnectionFailedException;

  /**
   * The three web-app-server methods declare only ServerException, not
   * WebServerConnectionFailedException.
   */
  public abstract boolean addWebAppServer(long sessionId, VBPWebAppServerInfo serverInfo)
    throws ServerException;

  public abstract boolean deleteWebAppServer(long sessionId, String serverName)
    throws ServerException;

  public abstract VBPWebAppServerInfo[] getAvailableWebAppServers(long sessionId)
    throws ServerException;
}
