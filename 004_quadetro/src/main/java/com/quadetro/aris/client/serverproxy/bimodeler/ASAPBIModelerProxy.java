/*
 * Client proxy that forwards SAP BI modeler requests (log system lookup, root and child info area
 * browsing, and sync) to the server's BI modeler component. The constructor looks the component up
 * and probes it once, recording whether the component, JCo or the middleware layer is unavailable,
 * which callers read through the status getters. Each remote call turns the AR3CxnData login into
 * a SAPR3Connection and attaches a DatabaseInfo built from the node's database and server
 * sessions. It then maps server exceptions to client exceptions and drops the stored password when
 * logon fails.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHelper;
import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.utils.crypt.APasswordHelper;

public class ASAPBIModelerProxy
        implements ISAPBIModelerProxy
{
    /**
     * Narrowed server component; it stays null when the lookup in the constructor fails, so the
     * remote methods are only usable while isServerComponentMissing returns false.
     */
    private IBIModelerBI m_server;

    /**
     * Handler given at construction; it is used for the component lookup and for the database
     * session id in getDbInfo.
     */
    private IServerAccessHandler m_serverAccessHandler = null;

    /**
     * Set when the availability probe fails with anything other than the middleware-layer error
     * code.
     */
    private boolean m_bJcoMissing = false;

    /**
     * Server message from a probe that reported the middleware layer could not be loaded; null
     * otherwise.
     */
    private String m_sMiddlewareLayerError = null;

    /**
     * Set when looking up or narrowing the component throws; the probe is then skipped.
     */
    private boolean m_bServerComponentMissing = false;

    public ASAPBIModelerProxy(IServerAccessHandler serverAccessHandler)
    {
        m_serverAccessHandler = serverAccessHandler;

        // Lookup and probe failures are both caught and only recorded in flags, so construction
        // does not fail because of the server component.
        try
        {
            m_server = IBIModelerHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.BIMODELER));
        }
        catch(Exception e)
        {
            m_bServerComponentMissing = true;
        }

        // Probes the component once and never refreshes the result. A WebBIModelerException
        // carrying ERROR_COULD_NOT_LOAD_MIDDLEWARE_LAYER fills m_sMiddlewareLayerError and leaves
        // m_bJcoMissing false. One with any other code, or any other exception, sets
        // m_bJcoMissing.
        try
        {
            if(!m_bServerComponentMissing)
                m_server.isAvailable();
        }
        catch(WebBIModelerException e)
        {
            if(e.m_lErrorCode == BIError.ERROR_COULD_NOT_LOAD_MIDDLEWARE_LAYER.getErrorCode())
            {
                m_sMiddlewareLayerError = e.m_sErrorMessage;
            }
            else
            {
                m_bJcoMissing = true;
            }
        }
        catch(Exception e)
        {
            m_bJcoMissing = true;
        }
    }

    public boolean isJcoMissing()
    {
        return m_bJcoMissing;
    }

    public String isMiddlewareLayerMissing()
    {
        return m_sMiddlewareLayerError;
    }

    public String getLogSys(AR3CxnData connectionData, INodeId objRealId)
            throws ASAPBIProxyException
    {
        try
        {
            // Optional text fields become empty strings, and the password goes through the same
            // null-to-empty step before it is encrypted. Client and web service URL are passed
            // unchanged, so they may be null.
            SAPR3Connection connectionParams = new SAPR3Connection(
                    connectionData.m_sClient,
                    connectionData.m_sUser != null ? connectionData.m_sUser: "",
                    APasswordHelper.encryptPassword(connectionData.m_sPassword != null ? connectionData.m_sPassword : ""),
                    connectionData.m_sLanguage != null ? connectionData.m_sLanguage : "",
                    connectionData.m_sSysNr != null ? connectionData.m_sSysNr : "",
                    connectionData.m_sAppServer != null ? connectionData.m_sAppServer : "",
                    connectionData.m_sSapRouterString != null ? connectionData.m_sSapRouterString : "",
                    connectionData.m_sOrigin != null ? connectionData.m_sOrigin : "",
                    connectionData.m_sRouter2 != null ? connectionData.m_sRouter2 : "",
                    connectionData.m_sRouterChoice != null ? connectionData.m_sRouterChoice : "",
                    connectionData.m_sDescription != null ? connectionData.m_sDescription : "",
                    connectionData.m_sMSSrvName != null ? connectionData.m_sMSSrvName : "",
                    connectionData.m_sMSSysName != null ? connectionData.m_sMSSysName : "",
                    connectionData.m_sMSSrvPort != null ? connectionData.m_sMSSrvPort : "",
                    connectionData.m_sUrl != null ? connectionData.m_sUrl : "",
                            connectionData.m_sWebServiceUrl);

            // The database info ties the call to the node's database session and its current
            // server session.
            return m_server.getLogSys(connectionParams, getDbInfo(objRealId));
        }
        catch(WebBIModelerException e)
        {
            // On a rejected logon the caller's AR3CxnData loses its password, so a later call no
            // longer sends the rejected one. The server's code, code string and message are
            // carried into the proxy exception.
            if(e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
            {
                connectionData.m_sPassword= null;
            }
            throw new ASAPBIProxyException(e.m_lErrorCode, e.m_sErrorCodeString, e.m_sErrorMessage);
        }
    }

    public boolean isServerComponentMissing()
    {
        return m_bServerComponentMissing;
    }

    public AInfoArea[] getRootInfoAreas(AR3CxnData connectionData, INodeId objRealId)
            throws ASAPBIProxyException, AErrorCodeException
    {
        try
        {
            // Same connection mapping as in getLogSys, null fields included.
            SAPR3Connection connectionParams = new SAPR3Connection(
                    connectionData.m_sClient,
                    connectionData.m_sUser != null ? connectionData.m_sUser: "",
                    APasswordHelper.encryptPassword(connectionData.m_sPassword != null ? connectionData.m_sPassword : ""),
                    connectionData.m_sLanguage != null ? connectionData.m_sLanguage : "",
                    connectionData.m_sSysNr != null ? connectionData.m_sSysNr : "",
                    connectionData.m_sAppServer != null ? connectionData.m_sAppServer : "",
                    connectionData.m_sSapRouterString != null ? connectionData.m_sSapRouterString : "",
                    connectionData.m_sOrigin != null ? connectionData.m_sOrigin : "",
                    connectionData.m_sRouter2 != null ? connectionData.m_sRouter2 : "",
                    connectionData.m_sRouterChoice != null ? connectionData.m_sRouterChoice : "",
                    connectionData.m_sDescription != null ? connectionData.m_sDescription : "",
                    connectionData.m_sMSSrvName != null ? connectionData.m_sMSSrvName : "",
                    connectionData.m_sMSSysName != null ? connectionData.m_sMSSysName : "",
                    connectionData.m_sMSSrvPort != null ? connectionData.m_sMSSrvPort : "",
                    connectionData.m_sUrl != null ? connectionData.m_sUrl : "",
                            connectionData.m_sWebServiceUrl);

            InfoArea[] infoAreas = m_server.getRootInfoAreas(connectionParams, getDbInfo(objRealId));

            return AInfoArea.convertInfoArea2AInfoArea(infoAreas);
        }
        catch(WebBIModelerException e)
        {
            if(e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
            {
                connectionData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(e.m_lErrorCode, e.m_sErrorCodeString, e.m_sErrorMessage);
        }
        catch(ErrorCodeException e)
        {
            // Generic server errors lose their numeric code and are reported as -1, keeping the
            // code string and message and chaining the original exception.
            throw new AErrorCodeException(-1L, e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    public AInfoArea[] getChildInfoAreas( AR3CxnData connectionData, INodeId objRealId, AInfoArea fatherInfoArea )
            throws ASAPBIProxyException, AErrorCodeException
    {
        try
        {
            SAPR3Connection connectionParams = new SAPR3Connection(
                    connectionData.m_sClient,
                    connectionData.m_sUser != null ? connectionData.m_sUser: "",
                    APasswordHelper.encryptPassword(connectionData.m_sPassword != null ? connectionData.m_sPassword : ""),
                    connectionData.m_sLanguage != null ? connectionData.m_sLanguage : "",
                    connectionData.m_sSysNr != null ? connectionData.m_sSysNr : "",
                    connectionData.m_sAppServer != null ? connectionData.m_sAppServer : "",
                    connectionData.m_sSapRouterString != null ? connectionData.m_sSapRouterString : "",
                    connectionData.m_sOrigin != null ? connectionData.m_sOrigin : "",
                    connectionData.m_sRouter2 != null ? connectionData.m_sRouter2 : "",
                    connectionData.m_sRouterChoice != null ? connectionData.m_sRouterChoice : "",
                    connectionData.m_sDescription != null ? connectionData.m_sDescription : "",
                    connectionData.m_sMSSrvName != null ? connectionData.m_sMSSrvName : "",
                    connectionData.m_sMSSysName != null ? connectionData.m_sMSSysName : "",
                    connectionData.m_sMSSrvPort != null ? connectionData.m_sMSSrvPort : "",
                    connectionData.m_sUrl != null ? connectionData.m_sUrl : "",
                            connectionData.m_sWebServiceUrl);

            // The parent area is converted to the server type so the server can list the areas
            // below it.
            InfoArea[] infoAreas =
                    m_server.getChildInfoAreas (connectionParams, getDbInfo(objRealId),
                            AInfoArea.convertSingleAInfoAreaToInfoArea(fatherInfoArea));

            return AInfoArea.convertInfoArea2AInfoArea(infoAreas);
        }
        catch(WebBIModelerException e)
        {
            if(e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
            {
                connectionData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(e.m_lErrorCode, e.m_sErrorCodeString, e.m_sErrorMessage);
        }
        catch(ErrorCodeException e)
        {
            throw new AErrorCodeException(-1L, e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    public IProgressResultsFileTransferBI sync(AR3CxnData connectionData, INodeId[] nodeIds,
                                               AInfoArea[] selectedInfoAreas, ABISyncOptions syncOptions)
            throws ASAPBIProxyException, AErrorCodeException
    {
        try
        {
            SAPR3Connection connectionParams = new SAPR3Connection(
                    connectionData.m_sClient,
                    connectionData.m_sUser != null ? connectionData.m_sUser: "",
                    APasswordHelper.encryptPassword(connectionData.m_sPassword != null ? connectionData.m_sPassword : ""),
                    connectionData.m_sLanguage != null ? connectionData.m_sLanguage : "",
                    connectionData.m_sSysNr != null ? connectionData.m_sSysNr : "",
                    connectionData.m_sAppServer != null ? connectionData.m_sAppServer : "",
                    connectionData.m_sSapRouterString != null ? connectionData.m_sSapRouterString : "",
                    connectionData.m_sOrigin != null ? connectionData.m_sOrigin : "",
                    connectionData.m_sRouter2 != null ? connectionData.m_sRouter2 : "",
                    connectionData.m_sRouterChoice != null ? connectionData.m_sRouterChoice : "",
                    connectionData.m_sDescription != null ? connectionData.m_sDescription : "",
                    connectionData.m_sMSSrvName != null ? connectionData.m_sMSSrvName : "",
                    connectionData.m_sMSSysName != null ? connectionData.m_sMSSysName : "",
                    connectionData.m_sMSSrvPort != null ? connectionData.m_sMSSrvPort : "",
                    connectionData.m_sUrl != null ? connectionData.m_sUrl : "",
                            connectionData.m_sWebServiceUrl);

            // The selected client info areas are converted to server types before the call.
            InfoArea[] infoAreas = AInfoArea.convertAInfoArea2InfoArea(selectedInfoAreas);

            // Database info is taken from the first node only, so all nodes are expected to share
            // that database. An empty nodeIds array throws an index exception here.
            IProgressResultsFileTransferBI retInterf = m_server.sync(connectionParams,
                    getDbInfo(nodeIds[0]), createVSOIds(nodeIds), infoAreas,
                    ABISyncOptions.convertABISyncOptionsToSyncOptions(syncOptions));

            return retInterf;
        }
        catch(WebBIModelerException e)
        {
            if(e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
            {
                connectionData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(e.m_lErrorCode, e.m_sErrorCodeString, e.m_sErrorMessage);
        }
        catch(ErrorCodeException e)
        {
            throw new AErrorCodeException(-1L, e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    //private methods

    private VSOID[] createVSOIds(INodeId[] nodeIds)
    {
        // One server id per node, in the same order, each made through a VNodeId wrapper.
        VSOID[] bimIds = new VSOID[nodeIds.length];
        for (int i = 0; i < nodeIds.length; i++)
        {
            bimIds[i] = ANodeIdFactory.createVNodeId(nodeIds[i]).toVSOID();
        }
        return bimIds;
    }

    private DatabaseInfo getDbInfo(INodeId objRealId)
    {
        // -1 marks "no server session". It is kept when the node's handler has no session or when
        // reading the session id throws.
        long arisServerSessionId = -1;
        // The server session comes from the handler in the node's own server context, which must
        // be an IServerAccessHandler or the cast throws. The database session id comes from this
        // proxy's handler for the node's database context.
        IServerAccessHandler serverAccessHandler = (IServerAccessHandler) objRealId.getServerContext();
        ISessionBI session = serverAccessHandler.getSession();
        if(session != null)
        {
            try
            {
                arisServerSessionId = session.getSessionId();
            }
            catch (ServerException e)
            {
                // The failure is only logged, and the call continues with -1.
                ADebug.printStackTrace(e);
            }
        }
        DatabaseInfo dbInfo =
                new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(objRealId.getDatabaseContext()).getDBSessionId(),
                        arisServerSessionId);
        return dbInfo;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
     */
    public AServerProxyType getProxyType()
    {
        // Matches the type used in the constructor to look up the server component.
        return AServerProxyType.BIMODELER;
    }
}
