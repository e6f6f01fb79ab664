/*
 * Declares the operations a client uses to manage business publisher exports through the server,
 * as an IServerProxy. Most calls address exports by model node id. The OneExportOfDB variants
 * address a single export by host name plus export name, and the bulk variants take arrays of node
 * ids. Further calls query layouts, interface languages, licensing and export existence, and
 * maintain the list of web application servers. All methods except the three web app server
 * methods declare ABPWebServerConnectionFailedException. The two export info listings and
 * getAvailableWebAppServers declare ABPNoWebAppServerAvailableException.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.proxy;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;

import java.util.Locale;

public interface IBPServerProxy extends IServerProxy {

    public VBPExportData getExportData(INodeId modelOrDatabaseNodeId) throws ABPWebServerConnectionFailedException;

    /**
     * The parameter is an IDatabaseContext even though it is named databaseNodeId; the result
     * comes back as table objects, one per export.
     */
    public ABPExportTableObject[] getDatabaseExportInfos(IDatabaseContext databaseNodeId) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException;

    public ABPExportTableObject[] getServerExportInfos(String hostName) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException;

    public IBPExportProgressBI createExport(INodeId modelNodeId, VBPExportData exportData) throws ABPWebServerConnectionFailedException;

    public IBPExportProgressBI adminExport(INodeId modelNodeId, VBPExportData exportData) throws ABPWebServerConnectionFailedException;

    /**
     * UnsupportedOperationException is declared here in addition to the connection failure, so
     * callers of both update methods should be ready for an implementation to refuse the update.
     */
    public ABPExportProgress updateExport(INodeId modelNodeId, int languageId) throws ABPWebServerConnectionFailedException, UnsupportedOperationException;

    public ABPExportProgress updateOneExportOfDB(INodeId modelNodeId, String hostName, String exportName, int languageIndex) throws ABPWebServerConnectionFailedException, UnsupportedOperationException;

    public ABPExportProgress deleteExport(INodeId modelNodeId) throws ABPWebServerConnectionFailedException;

    public ABPExportProgress deleteOneExportOfDB(INodeId modelNodeId, String hostName, String exportName) throws ABPWebServerConnectionFailedException;

    public ABPExportProgress deleteExports(INodeId[] modelNodeIds) throws ABPWebServerConnectionFailedException;

    public boolean activateExport(INodeId modelNodeId, boolean activate) throws ABPWebServerConnectionFailedException, ABPActivateExportException;

    public boolean activateOneExportOfDB(INodeId modelNodeId, String hostName, String exportName, boolean activate) throws ABPWebServerConnectionFailedException, ABPActivateExportException;

    /**
     * Pairs the node id array with a boolean array, the bulk form of activateExport with its
     * single id and flag.
     */
    public boolean activateExports(INodeId[] modelNodeIds, boolean[] activation) throws ABPWebServerConnectionFailedException, ABPActivateExportException;

    public ABPLayoutInfo[] getAvailableLayouts(INodeId databaseNodeId, String contextModelType) throws ABPWebServerConnectionFailedException;

    public Locale[] getAvailableInterfaceLanguages(String hostName) throws ABPWebServerConnectionFailedException;

    public boolean hasBusinessPublisherLicense(String hostName) throws ABPWebServerConnectionFailedException;

    public boolean uploadBusinessPublisherLicense(String hostName) throws ABPWebServerConnectionFailedException;

    public boolean exportExists(INodeId databaseNodeId, String hostName, String exportName) throws ABPWebServerConnectionFailedException;

    /**
     * Unlike the other server queries, this one declares only ABPNoWebAppServerAvailableException
     * and no connection failure.
     */
    public ABPWebAppServerInfo[] getAvailableWebAppServers() throws ABPNoWebAppServerAvailableException;

    /**
     * addWebAppServer and deleteWebAppServer declare no exceptions and report their outcome only
     * through the returned boolean.
     */
    public boolean addWebAppServer(String hostName);

    public boolean deleteWebAppServer(String hostName);
}
