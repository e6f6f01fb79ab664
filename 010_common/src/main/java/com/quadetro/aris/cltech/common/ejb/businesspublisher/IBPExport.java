/*
 * Declares remote operations on business publisher exports, layouts, interface languages, licenses
 * and web application servers, extending IArisWebComponent. Every method takes a session id and a
 * database id first and declares ServerException and java.rmi.RemoteException. Single exports are
 * addressed by an export key together with an interface language key, and web application servers
 * by name. The operations that create, administer, update or delete exports return a StubHolder
 * rather than a direct result.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public interface IBPExport extends com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent {


    /**
     * Reads one export's data for a given database version; VBPExportData is also the type that
     * createExport and adminExport accept.
     */
    VBPExportData getExportData(String sessionId, long databaseId, long databaseVersion, String exportKey, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * This method and getDatabaseExportInfos are the only ones that declare
     * NoWebAppServerAvailableException; this one takes a language key, the other a web application
     * server version.
     */
    VBPDatabaseExportInfo[] getServerExportInfos(String sessionId, long databaseId, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException, java.rmi.RemoteException;


    VBPDatabaseExportInfo[] getDatabaseExportInfos(String sessionId, long databaseId, long webAppServerVersion)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, NoWebAppServerAvailableException, java.rmi.RemoteException;


    com.quadetro.aris.cltech.common.ejb.StubHolder createExport(String sessionId, long databaseId, long databaseVersion, VBPExportData vbpExportData)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * Differs from createExport in taking a web application server version instead of a database
     * version.
     */
    com.quadetro.aris.cltech.common.ejb.StubHolder adminExport(String sessionId, long databaseId, long webAppServerVersion, VBPExportData vbpExportData)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * Takes flBPVersion as an int, unlike the long version parameters elsewhere in this interface.
     */
    com.quadetro.aris.cltech.common.ejb.StubHolder updateExport(String sessionId, long databaseId, long databaseVersion, String exportKey, String interfaceLanguageKey, int flBPVersion)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    com.quadetro.aris.cltech.common.ejb.StubHolder deleteExport(String sessionId, long databaseId, String exportKey, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * Takes several exports at once as VBPExportInfo entries instead of a key pair.
     */
    com.quadetro.aris.cltech.common.ejb.StubHolder deleteExports(String sessionId, long databaseId, VBPExportInfo[] vbpExportInfos)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * Takes an activate flag and, unlike the other per-export changes, returns a boolean instead
     * of a StubHolder.
     */
    boolean activateExport(String sessionId, long databaseId, String exportKey, String interfaceLanguageKey, boolean activate)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    boolean exportExists(String sessionId, long databaseId, String exportKey, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    VBPLayoutInfo[] getAvailableLayouts(String sessionId, long databaseId, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(String sessionId, long databaseId, String interfaceLanguageKey)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * The license calls name the web application server directly instead of passing a
     * VBPWebAppServerInfo.
     */
    boolean hasBusinessPublisherLicense(String sessionId, long databaseId, String webAppServerName)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    boolean uploadBusinessPublisherLicense(String sessionId, long databaseId, String webAppServerName)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, WebServerConnectionFailedException, java.rmi.RemoteException;


    /**
     * This method and the two after it do not declare WebServerConnectionFailedException, unlike
     * every other method here.
     */
    boolean addWebAppServer(String sessionId, long databaseId, VBPWebAppServerInfo vbpWebAppServerInfo)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;


    boolean deleteWebAppServer(String sessionId, long databaseId, String webAppServerName)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;


    VBPWebAppServerInfo[] getAvailableWebAppServers(String sessionId, long databaseId)
            throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

}
