/*
 * Declares the server-side operations for publishing exports to named web application servers.
 * These cover reading, creating, updating, deleting and activating exports; querying layouts,
 * interface languages and licensing; keeping the list of web app servers; and switching profiles
 * to anonymous access. Most calls identify the target by a server name, often with an export name,
 * and declare a connection-failure exception for when that server cannot be reached. The
 * export-producing calls share a user object manager, a context and a writable progress, and each
 * returns an export result.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Collection;

public interface IBPExportEngine
{
  IBPExportData getExportData(IUserObjectManager manager, String serverName, String exportName)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  /**
   * Lists export infos by server name, whereas the next method derives them from a user object
   * manager; both also declare an exception for when no web app server is available.
   */
  IBPDatabaseExportInfo[] getServerExportInfos(String serverName)
    throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException, ServerException;
  
  IBPDatabaseExportInfo[] getDatabaseExportInfos(IUserObjectManager manager)
    throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException, ServerException;
  
  /**
   * Takes the same arguments and returns the same result type as adminExport; at this level the
   * two differ only in name.
   */
  IBPExportResult createExport(IUserObjectManager manager, IArisContext context, IBPExportData exportData, IWritableProgress progress)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  IBPExportResult adminExport(IUserObjectManager manager, IArisContext context, IBPExportData exportData, IWritableProgress progress)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  /**
   * Identifies the existing export by server and export name plus an int asn, instead of by a full
   * export data object.
   */
  IBPExportResult updateExport(IUserObjectManager manager, IArisContext context, String serverName, String exportName, int asn, IWritableProgress progress)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  /**
   * Removes a whole collection of exports under a single progress and returns one result for the
   * batch.
   */
  IBPExportResult deleteExports(Collection<IBPExportInfo> exports, IWritableProgress progress)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  boolean activateExport(String serverName, String exportName, boolean active)
    throws ABPWebServerConnectionFailedException, ABPActivateExportException;
  
  IBPLayoutInfo[] getAvailableLayouts(String serverName)
    throws ABPWebServerConnectionFailedException;
  
  IBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(String serverName)
    throws ABPWebServerConnectionFailedException;
  
  boolean hasBusinessPublisherLicense(String serverName)
    throws ABPWebServerConnectionFailedException;
  
  boolean uploadBusinessPublisherLicense(String serverName)
    throws ABPWebServerConnectionFailedException;
  
  boolean exportExists(String serverName, String exportName)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  /**
   * The three web app server registry calls declare only ServerException, not the
   * connection-failure exception that the other calls carry.
   */
  boolean addWebAppServer(IBPWebAppServerInfo serverInfo)
    throws ServerException;
  
  boolean deleteWebAppServer(String serverName)
    throws ServerException;
  
  IBPWebAppServerInfo[] getAvailableWebAppServers()
    throws ServerException;
  
  boolean setProfileToAnonymous(String serverName, String databaseName, String exportName, String profileName, boolean profileIsAnonymous)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  /**
   * Addresses a profile by numeric id; getProfileId maps server, database, export and profile
   * names to such an id, so its result can feed this call.
   */
  boolean setProfileWithIdToAnonymous(String serverName, long profileID, boolean profileIsAnonymous)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  boolean setAllProfilesToAnonymous(String serverName, String databaseName, boolean anonymous)
    throws ABPWebServerConnectionFailedException, ServerException;
  
  long getProfileId(String serverName, String databaseName, String exportName, String profileName)
    throws ABPWebServerConnectionFailedException, ServerException;
}
