/*
 * Queries and changes exports on remote web application servers over CORBA: it lists export infos,
 * fetches one export's data, transfers, deletes and activates exports, and reads or sets the
 * anonymous flags of access profiles. Each public method gets a fresh remote reference from
 * createTransferObject, calls one remote operation and turns the result into local types through
 * ABPExportDataProviderHelper. Failures are mapped to connection, server or export exceptions. The
 * only mutable state is the last fetched export. getExportDataFromWebServer caches it; a failed
 * fetch or any successful delete drops it.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.ActivateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DeleteExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.GetExportDataException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPExportDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPExportDataTransferHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPDatabaseExportInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPExportDataTransfer;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.IBPExportEngine;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.net.ANetworkHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public class ABPExportDataProvider implements IBPExportDataProviderInterface,IBPAccessProfileProviderInterface {
    
    /**
     * Supplies the list of available web application servers; it is read only in
     * getDatabaseExportInfosFromAllWebServers.
     */
    private IBPExportEngine m_Engine = null;
    /**
     * Single-entry cache of the last export fetched by getExportDataFromWebServer, keyed by export
     * name plus server address; null when nothing is cached.
     */
    private IBPExportData m_awpExportData = null;

    public ABPExportDataProvider(IBPExportEngine engine) {
        m_Engine = engine;
    }

    /**
     * Asks one server for all its export infos, sending this machine's host name, and tags each
     * result with a server info built from the given address.
     */
    public IBPDatabaseExportInfo [] getServerExportInfos(String serverAddress) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException {

        boolean connectFailed = false;
        String hostname = getServerHostName();
        IBPWebAppServerInfo serverInfo = new ABPWebAppServerInfo(serverAddress);
        ArrayList<IBPDatabaseExportInfo> retList = new ArrayList<IBPDatabaseExportInfo>();

        VBPDatabaseExportInfo [] dbExportInfo = null;
        try {
            dbExportInfo = createTransferObject(serverInfo.getServerAddress()).getServerExportInfos(hostname);
        } catch (ABPWebServerConnectionFailedException ex) {
            // The failure is only recorded here so that the throw decision below sees an empty
            // result list.
            connectFailed = true;
        }

        // dbExportInfo stays null when the connection failed, so the loop is skipped and the list
        // stays empty.
        if(dbExportInfo != null) {
            for(int i = 0; i<dbExportInfo.length; i++) {
                retList.add(ABPExportDataProviderHelper.toABPDatabaseExportInfo(dbExportInfo[i], serverInfo));
            }
        }

        //Exception nur schmeißen, wenn nichts gefunden wurde
        if(connectFailed && retList.isEmpty()) {
            // With a single server a connection failure always leaves the list empty, so every
            // connection failure ends here; a reachable server that returns no exports yields an
            // empty array instead.
            throw new ABPWebServerConnectionFailedException("Connection to WebServer failed");
        }

        return retList.toArray(new IBPDatabaseExportInfo[retList.size()]);
    }

    /**
     * Takes the site manager host from the server configuration and replaces a localhost name with
     * this machine's host name, so the value sent to remote servers names this machine rather than
     * a loopback alias.
     */
    private String getServerHostName() {
        String hostname = AArisServerCfgReader.theInstance().getSiteManagerHostName();
        if(ANetworkHelper.isLocalhost(hostname)) {
            hostname = AClientInfoCreater.getLocalHostName();
        }

        return hostname;
    }

    /**
     * Collects the export infos of the current user's database from every available server,
     * passing this machine's host name and the database name to each.
     */
    public IBPDatabaseExportInfo [] getDatabaseExportInfosFromAllWebServers(IUserObjectManager usoManager) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException {
        boolean connectFailed = false;

        IBPWebAppServerInfo [] serverInfo = null;
        try {
            serverInfo = m_Engine.getAvailableWebAppServers();
            if (serverInfo == null || serverInfo.length == 0) {
                // The bare exception sends a null or empty server list into the same catch as a
                // failure of the engine call, so both surface as
                // ABPNoWebAppServerAvailableException.
                throw new Exception();
            }
        } catch (Exception ex) {
            throw new ABPNoWebAppServerAvailableException("",ex);
        }

        String hostname = getServerHostName();
        String databaseName = usoManager.getDatabaseName();
        ArrayList<IBPDatabaseExportInfo> retList = new ArrayList<IBPDatabaseExportInfo>();

        for(int i = 0; i<serverInfo.length; i++) {

            VBPDatabaseExportInfo [] dbExportInfo = null;
            try {
                // Each server gets its own remote reference; an unreachable server only skips its
                // own entries.
                dbExportInfo = createTransferObject(serverInfo[i].getServerAddress()).getDatabaseExportInfos(hostname, databaseName);
            } catch (ABPWebServerConnectionFailedException ex) {
                connectFailed = true;
                // Skipping keeps results from the remaining servers; for example, with three
                // servers where the first is unreachable and the second returns two infos, two
                // infos are returned and nothing is thrown.
                continue;
            }

            for(int j = 0; j<dbExportInfo.length; j++) {
                retList.add(ABPExportDataProviderHelper.toABPDatabaseExportInfo(dbExportInfo[j], serverInfo[i]));
            }
        }

        //Exception nur schmeissen, wenn auf keinem Server Daten hinterlegt waren
        if(connectFailed && retList.isEmpty()) {
            // Throws only if at least one server failed and no server contributed an entry; if all
            // servers answered with no exports, an empty array is returned.
            throw new ABPWebServerConnectionFailedException("Connection to WebServer failed");
        }
        
        return retList.toArray(new IBPDatabaseExportInfo[retList.size()]);
    }

    /**
     * Returns the cached export when both export name and server address match; otherwise it
     * fetches the export remotely and replaces the cache. A non-null cache requires a non-null
     * serverAddress for the comparison.
     */
    public IBPExportData getExportDataFromWebServer(String serverAddress, String exportName) throws ABPWebServerConnectionFailedException, ServerException {

        if(m_awpExportData != null) {
            if(m_awpExportData.getExportName().equals(exportName)) {
                if(serverAddress.equals(m_awpExportData.getWebAppServerInfo().getServerAddress())) {
                    return m_awpExportData;
                }
            }
        }

        try {

            VBPExportDataTransfer exportDataVal = createTransferObject(serverAddress).getExportData(exportName);
            IBPWebAppServerInfo serverInfo = new ABPWebAppServerInfo(serverAddress);

            m_awpExportData = ABPExportDataProviderHelper.toABPExportData(exportDataVal, serverInfo);
            return m_awpExportData;
        } catch (ABPWebServerConnectionFailedException ex) {
            // Every failure path clears the cache, so an earlier export is not served after a
            // failed fetch.
            m_awpExportData = null;
            throw ex;
        } catch (GetExportDataException ex) {
            m_awpExportData = null;
            // Remote export errors and any other failure are both turned into the same server
            // error code, with the original exception attached.
            throw AServerExceptionFactory.createException(40002, Locale.US, ex, false);
        } catch (Exception ex) {
            m_awpExportData = null;
            throw AServerExceptionFactory.createException(40002, Locale.US, ex, false);
        }
    }

    /**
     * Converts the export together with this machine's host name and the user's database name,
     * then sends it to the server named in the export's own server info. The cached export is left
     * as it is.
     */
    public void transferExportDataToWebServer(IBPExportData exportData, IUserObjectManager usoManager) throws ABPWebServerConnectionFailedException, CreateExportException {
        String hostname = getServerHostName();
        String databaseName = usoManager.getDatabaseName();
        
        try {
            VBPExportDataTransfer exportTransfer = ABPExportDataProviderHelper.toVBPExportDataTransfer(exportData, hostname, databaseName);
            IBPExportDataTransfer expTransfer = createTransferObject(exportData.getWebAppServerInfo().getServerAddress());
            expTransfer.transferExportData(exportTransfer);
        } catch (ABPWebServerConnectionFailedException ex) {
            throw ex;
        } catch (CreateExportException ex) {
            throw ex;
        } catch(Exception ex) {
            // Any other failure, including conversion errors and CORBA runtime exceptions, becomes
            // a CreateExportException that carries only the original message.
            throw new CreateExportException(ex.getMessage());
        }
    }

    /**
     * Returns true and clears the cached export after a remote delete, whatever export was cached.
     * A remote delete error or any other non-connection failure returns false; only the latter
     * prints a stack trace.
     */
    public boolean deleteExportDataOnWebServer(String serverAddress, String exportIdentifier) throws ABPWebServerConnectionFailedException, ServerException {
        try {
            createTransferObject(serverAddress).deleteExportData(exportIdentifier);
            m_awpExportData = null;

            return true;
        } catch (ABPWebServerConnectionFailedException ex) {
            // The connection exception is wrapped again with an empty message; this pattern
            // repeats in the methods below.
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (DeleteExportException ex) {
            return false;
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);

            return false;
        }
    }

        /**
         * Switches an export on or off remotely and returns true on success. A remote activation
         * error is logged and rethrown as ABPActivateExportException; other non-connection
         * failures print a stack trace and return false.
         */
        public boolean activateExportDataOnWebServer(String serverAddress, String exportIdentifier, boolean activate) throws ABPWebServerConnectionFailedException, ABPActivateExportException {
        try {
            createTransferObject(serverAddress).activateExportData(exportIdentifier, activate);

            return true;
        } catch (ABPWebServerConnectionFailedException ex) {
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (ActivateExportException ex) {
            ABPLogger.severe("ACTIVATE EXPORT :: Unable to activate export. Probably is your used database schema for your existing exports older than it is necessary. First you have to update this existing exports.");
            ADebug.printStackTrace(ex);
            throw new ABPActivateExportException("Unable to activate export. Probably is your used database schema for your existing exports older than it is necessary. First you have to update this existing exports.", ex);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            
            return false;
        }
    }
    
    /**
     * Returns the remote result unchanged. BAD_OPERATION, a CORBA runtime exception, is caught
     * before the general case because it signals that the remote side lacks this operation.
     */
    public boolean setProfileToAnonymous(String serverAddress, String exportIdentifier, String webOutputName, String profileName, boolean anonLogon) throws ABPWebServerConnectionFailedException, ServerException {
        try {
            return createTransferObject(serverAddress).setProfileToAnonymous(exportIdentifier, webOutputName, profileName, anonLogon);
        } catch (ABPWebServerConnectionFailedException ex) {
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (BAD_OPERATION ex) {
            ABPLogger.severe("PROFILE OPERATIONS :: BusinessPublisher server is not compatible with ARIS Server. Used method 'setProfileToAnonymous' is not available on Business Publisher server.");
            ADebug.printStackTrace(ex);
            // Both the unsupported-operation case and the general case produce a server exception
            // in US locale; they differ only in the severe log line.
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        }
    }

    /**
     * Same error mapping as setProfileToAnonymous, but the profile is addressed by its numeric id.
     */
    public boolean setProfileWithIdToAnonymous(String serverAddress, long profileId, boolean anonLogon) throws ABPWebServerConnectionFailedException, ServerException {
        try {
            return createTransferObject(serverAddress).setProfileWithIdToAnonymous(profileId, anonLogon);
        } catch (ABPWebServerConnectionFailedException ex) {
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (BAD_OPERATION ex) {
            ABPLogger.severe("PROFILE OPERATIONS :: BusinessPublisher server is not compatible with ARIS Server. Used method 'setProfileWithIdToAnonymous' is not available on Business Publisher server.");
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        }
    }

    /**
     * Sets the anonymous flag for every profile of one export; errors are mapped as in
     * setProfileToAnonymous.
     */
    public boolean setAllProfilesToAnonymous(String serverAddress, String exportIdentifier, boolean anonLogon) throws ABPWebServerConnectionFailedException, ServerException {
        try {
            return createTransferObject(serverAddress).setAllProfilesToAnonymous(exportIdentifier, anonLogon);
        } catch (ABPWebServerConnectionFailedException ex) {
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (BAD_OPERATION ex) {
            ABPLogger.severe("PROFILE OPERATIONS :: BusinessPublisher server is not compatible with ARIS Server. Used method 'setAllProfilesToAnonymous' is not available on Business Publisher server.");
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        }
    }

    /**
     * Looks up a profile id remotely by export, web output and profile name; errors are mapped as
     * in setProfileToAnonymous.
     */
    public long getProfileId(String serverAddress, String exportIdentifier, String webOutputName, String profileName) throws ABPWebServerConnectionFailedException, ServerException {
        try {
            return createTransferObject(serverAddress).getProfileId(exportIdentifier, webOutputName, profileName);
        } catch (ABPWebServerConnectionFailedException ex) {
            throw new ABPWebServerConnectionFailedException("", ex);
        } catch (BAD_OPERATION ex) {
            ABPLogger.severe("PROFILE OPERATIONS :: BusinessPublisher server is not compatible with ARIS Server. Used method 'getProfileId' is not available on Business Publisher server.");
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            throw AServerExceptionFactory.createServerException(ex, Locale.US);
        }
    }

    /**
     * Builds a new remote reference on each call, without reuse; every failure, including
     * resolution errors and CORBA runtime exceptions from narrowing, becomes
     * ABPWebServerConnectionFailedException.
     */
    private IBPExportDataTransfer createTransferObject(String serverAddress) throws ABPWebServerConnectionFailedException {

        IBPExportDataTransfer expTransfer = null;

        try {
            // der orb
            ORB orb = AOrb.client().getORB();
            // referenz auf das exportInfo objekt holen
            org.omg.CORBA.Object obj = null;

            // The address is either used directly as an object reference string or resolved
            // through the name service. In the name service case the path is the configured prefix
            // followed by "/QuadeTro/ARIS71/businesspublisher/ExportInfo".
            if(!ACorbaLocHelper.isUseNameService()) {
                // Converts the address derived from serverAddress directly into an object
                // reference.
                obj = orb.string_to_object(ACorbaLocHelper.getExportInfoAddress(serverAddress));
            } else {
                // Resolves the name, made from the configured prefix and a fixed path, at the name
                // service location derived from serverAddress.
                obj = new ANameServiceClient(orb, ACorbaLocHelper.getNameServiceCorbaLoc(serverAddress)).resolve(ACorbaLocHelper.getNameServicePrefix() + "/" +
                                                                            "IDSScheer/ARIS71" + "/businesspublisher/" + "ExportInfo");
            }

            // narrow checks that the reference has the expected remote interface; a null reference
            // yields null.
            expTransfer = IBPExportDataTransferHelper.narrow(obj);

            // This throw happens inside the try, so the catch below wraps it again with the same
            // message and this exception as cause.
            if(expTransfer == null)
                throw new ABPWebServerConnectionFailedException("Connection to WebServer failed");
        } catch (Exception ex) {
            throw new ABPWebServerConnectionFailedException("Connection to WebServer failed", ex);
        }

        return expTransfer;
    }

}
