/*
 * Declares the operations of the IBPExport CORBA interface on top of the inherited web component
 * operations. They cover reading, creating, updating, deleting and activating exports, checking
 * whether an export exists, listing layouts and interface languages, handling the license, and
 * managing web application servers. Every operation takes a session id first. createExport,
 * adminExport, updateExport, deleteExport and deleteExports return an IBPExportProgress reference
 * instead of a plain result. All operations declare ServerException, all but the three web
 * application server operations also declare WebServerConnectionFailedException, and the two
 * export info listings add NoWebAppServerAvailableException.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

/**
 * Generated from IDL interface "IBPExport".
 */

public interface IBPExportOperations
        extends IArisWebComponentOperations {

    VBPExportData getExportData(long sessionId, long webServerID, String databaseName, String exportName)
            throws ServerException, WebServerConnectionFailedException;

    VBPDatabaseExportInfo[] getServerExportInfos(long sessionId, String username)
            throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException;

    VBPDatabaseExportInfo[] getDatabaseExportInfos(long sessionId, long webServerId)
            throws ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException;

    IBPExportProgress createExport(long sessionId, long webServerID, VBPExportData exportData)
            throws ServerException, WebServerConnectionFailedException;

    IBPExportProgress adminExport(long sessionId, long webServerId, VBPExportData exportData)
            throws ServerException, WebServerConnectionFailedException;

    /**
     * Unlike createExport, updateExport gets no VBPExportData; it identifies the export only by
     * the current database name and the old export name.
     */
    IBPExportProgress updateExport(long sessionId, long webServerID, String currentDatabaseName, String oldExportName, int msecsToDelegate)
            throws ServerException, WebServerConnectionFailedException;

    IBPExportProgress deleteExport(long sessionId, String databaseName, String exportName)
            throws ServerException, WebServerConnectionFailedException;

    /**
     * deleteExports takes a batch of VBPExportInfo values and yields one IBPExportProgress for the
     * whole batch, while deleteExport handles a single database and export name pair.
     */
    IBPExportProgress deleteExports(long sessionId, VBPExportInfo[] exportInfos)
            throws ServerException, WebServerConnectionFailedException;

    boolean activateExport(long sessionId, String databaseName, String exportName, boolean active)
            throws ServerException, WebServerConnectionFailedException;

    boolean exportExists(long sessionId, String exportName, String authorizationMode)
            throws ServerException, WebServerConnectionFailedException;

    VBPLayoutInfo[] getAvailableLayouts(long sessionId, String databaseName)
            throws ServerException, WebServerConnectionFailedException;

    VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(long sessionId, String databaseName)
            throws ServerException, WebServerConnectionFailedException;

    boolean hasBusinessPublisherLicense(long sessionId, String connectionString)
            throws ServerException, WebServerConnectionFailedException;

    boolean uploadBusinessPublisherLicense(long sessionId, String connectionString)
            throws ServerException, WebServerConnectionFailedException;

    boolean addWebAppServer(long sessionId, VBPWebAppServerInfo serverInfo)
            throws ServerException;

    boolean deleteWebAppServer(long sessionId, String serverName)
            throws ServerException;

    VBPWebAppServerInfo[] getAvailableWebAppServers(long sessionId)
            throws ServerException;
}
