/*
 * Forwards SAP BI modeler requests from the client to a remote BI modeler component that the
 * constructor obtains through the server access handler. The constructor also probes that
 * component once and records which of three failure states applied, and the is... getters report
 * them. Each remote method builds a SAPR3Connection from the caller's AR3CxnData and a
 * DatabaseInfo from a node id, then delegates to m_server. WebBIModelerException is rethrown as
 * ASAPBIProxyException, and on a logon failure the caller's password field is cleared first.
 * ErrorCodeException is rethrown as AErrorCodeException with code -1.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.BIOption;
import com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx;
import com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption;
import com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHelper;
import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions;
import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.utils.crypt.APasswordHelper;

/**
 * Implementation of {@link ISAPBIModelerProxy}.
 */
public class ASAPBIModelerProxy implements ISAPBIModelerProxy {

    /**
     * Stays unassigned when the component lookup in the constructor throws;
     * isServerComponentMissing reports that case.
     */
    private IBIModelerBI m_server;

    /**
     * Used both for the component lookup in the constructor and, in getDbInfo, to reach the
     * database access that supplies the DB session id.
     */
    private IServerAccessHandler m_serverAccessHandler = null;
    /**
     * Set only by the availability probe, when it fails with anything other than the
     * middleware-layer error code.
     */
    private boolean m_bJcoMissing = false;
    /**
     * Holds the server's message when the probe reports that the middleware layer could not be
     * loaded; stays null otherwise.
     */
    private String m_sMiddlewareLayerError = null;
    /**
     * When this is true the probe is skipped, so the JCo and middleware states keep their defaults
     * of false and null.
     */
    private boolean m_bServerComponentMissing = false;

    /**
     * The order matters: the availability probe runs only after a successful lookup. At most one
     * of the three failure states is recorded, because each failure path sets exactly one of them.
     */
    public ASAPBIModelerProxy(IServerAccessHandler accessHandler) {
        m_serverAccessHandler = accessHandler;
        // Any exception from the lookup or from narrowing the result counts as a missing
        // component.
        try {
            m_server = IBIModelerHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.BIMODELER));
        } catch (Exception e) {
            m_bServerComponentMissing = true; // server component missing?
        }

        try {
            if(!m_bServerComponentMissing){
                // Called only for its exceptions; the return value is ignored.
                m_server.isAvailable();
            }
        } catch (WebBIModelerException e) {
            // Only this error code stores the message. Any other WebBIModelerException code is
            // classified as a missing JCo library instead.
            if (e.m_lErrorCode == BIError.ERROR_COULD_NOT_LOAD_MIDDLEWARE_LAYER.getErrorCode()) {
                m_sMiddlewareLayerError = e.m_sErrorMessage; // middleware layer missing
            } else {
                m_bJcoMissing = true; // jco missing
            }
        } catch (Exception e) {
            // Exceptions that are not WebBIModelerException are also classified as a missing JCo
            // library.
            m_bJcoMissing = true;
        }
    }

    public boolean isJcoMissing() {
        return m_bJcoMissing;
    }

    /**
     * Despite the is prefix this returns the stored message, and null means no middleware error
     * was recorded.
     */
    public String isMiddlewareLayerMissing() {
        return m_sMiddlewareLayerError;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy#getLogSys(com.quadetro.aris.common.sap.AR3CxnData, com.quadetro.aris.client.framework.identification.INodeId)
     */
    public String getLogSys(AR3CxnData ar3CxnData, INodeId dbCxt) throws ASAPBIProxyException {
        // The connection is built from the caller's data. Each optional field that is null becomes
        // "", so a null user is sent as "". The password is encrypted after the same null-to-""
        // step. Client and web service URL are passed unchanged.
        try {
            /* create the SAP R/3 connection data */
            SAPR3Connection r3CxnData = new SAPR3Connection(ar3CxnData.m_sClient, 
                                                            (ar3CxnData.m_sUser != null) ? ar3CxnData.m_sUser : "", 
                                                            APasswordHelper.encryptPassword((ar3CxnData.m_sPassword != null) ? ar3CxnData.m_sPassword : ""), 
                                                            (ar3CxnData.m_sLanguage != null) ? ar3CxnData.m_sLanguage : "", 
                                                            (ar3CxnData.m_sSysNr != null) ? ar3CxnData.m_sSysNr : "",
                                                            (ar3CxnData.m_sAppServer != null) ? ar3CxnData.m_sAppServer : "",
                                                            (ar3CxnData.m_sSapRouterString != null) ? ar3CxnData.m_sSapRouterString : "",
                                                            (ar3CxnData.m_sOrigin != null) ? ar3CxnData.m_sOrigin : "",
                                                            (ar3CxnData.m_sRouter2 != null) ? ar3CxnData.m_sRouter2 : "",
                                                            (ar3CxnData.m_sRouterChoice != null) ? ar3CxnData.m_sRouterChoice : "",
                                                            (ar3CxnData.m_sDescription != null) ? ar3CxnData.m_sDescription : "",
                                                            (ar3CxnData.m_sMSSrvName != null) ? ar3CxnData.m_sMSSrvName : "",
                                                            (ar3CxnData.m_sMSSysName != null) ? ar3CxnData.m_sMSSysName : "",
                                                            (ar3CxnData.m_sMSSrvPort != null) ? ar3CxnData.m_sMSSrvPort : "",
                                                            (ar3CxnData.m_sUrl != null) ? ar3CxnData.m_sUrl : "",
                                                            ar3CxnData.m_sWebServiceUrl);

            // The DatabaseInfo comes from dbCxt through getDbInfo, which reads the node's session
            // and this proxy's database access.
            return m_server.getLogSys(r3CxnData, getDbInfo(dbCxt));
        }        catch (WebBIModelerException ex) {
            // if the pwd was not correct, set the password in the r3CxnData to null, so caller knows, "password was not correct"
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                // This mutates the caller's argument, and only this error code does so. Any other
                // code leaves the password as it was.
                ar3CxnData.m_sPassword = null;
            }
            // Error code, code string and message are carried over unchanged. This method has no
            // ErrorCodeException branch, unlike the other remote methods.
            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        }
    }

    /**
     * True when the constructor could not obtain or narrow the BI modeler component.
     */
    public boolean isServerComponentMissing() {
        return m_bServerComponentMissing;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy#getRootInfoAreas(com.quadetro.aris.common.sap.AR3CxnData, com.quadetro.aris.client.framework.identification.INodeId)
     */
    public AInfoArea[] getRootInfoAreas(AR3CxnData ar3CxnData, INodeId dbCxt) throws ASAPBIProxyException, AErrorCodeException {
        // The connection is built the same way as in getLogSys and getSAPR3Connection.
        try {
            /* create the SAP R/3 connection data */
            SAPR3Connection r3CxnData = new SAPR3Connection(ar3CxnData.m_sClient, 
                                                            (ar3CxnData.m_sUser != null) ? ar3CxnData.m_sUser : "", 
                                                            APasswordHelper.encryptPassword((ar3CxnData.m_sPassword != null) ? ar3CxnData.m_sPassword : ""), 
                                                            (ar3CxnData.m_sLanguage != null) ? ar3CxnData.m_sLanguage : "", 
                                                            (ar3CxnData.m_sSysNr != null) ? ar3CxnData.m_sSysNr : "",
                                                            (ar3CxnData.m_sAppServer != null) ? ar3CxnData.m_sAppServer : "",
                                                            (ar3CxnData.m_sSapRouterString != null) ? ar3CxnData.m_sSapRouterString : "",
                                                            (ar3CxnData.m_sOrigin != null) ? ar3CxnData.m_sOrigin : "",
                                                            (ar3CxnData.m_sRouter2 != null) ? ar3CxnData.m_sRouter2 : "",
                                                            (ar3CxnData.m_sRouterChoice != null) ? ar3CxnData.m_sRouterChoice : "",
                                                            (ar3CxnData.m_sDescription != null) ? ar3CxnData.m_sDescription : "",
                                                            (ar3CxnData.m_sMSSrvName != null) ? ar3CxnData.m_sMSSrvName : "",
                                                            (ar3CxnData.m_sMSSysName != null) ? ar3CxnData.m_sMSSysName : "",
                                                            (ar3CxnData.m_sMSSrvPort != null) ? ar3CxnData.m_sMSSrvPort : "",
                                                            (ar3CxnData.m_sUrl != null) ? ar3CxnData.m_sUrl : "",
                                                            ar3CxnData.m_sWebServiceUrl);

            InfoArea[] infoAreas = m_server.getRootInfoAreas(r3CxnData, getDbInfo(dbCxt));
            // Converts the server-side InfoArea array into client AInfoArea objects for the
            // caller.
            return AInfoArea.convertInfoArea2AInfoArea(infoAreas);
        } catch (WebBIModelerException ex) {
            // if the pwd was not correct, set the password in the r3CxnData to null, so caller knows, "password was not correct"
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                ar3CxnData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        } catch (ErrorCodeException ex) {
            // The original code is replaced by -1, while the code string and message are kept and
            // the original exception is chained as the cause.
            throw new AErrorCodeException(-1L, ex.m_sErrorCodeString, ex.m_sErrorMessage, ex);
        }
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy#getChildInfoAreas(com.quadetro.aris.common.sap.AR3CxnData, com.quadetro.aris.client.framework.identification.INodeId, com.quadetro.aris.cscommon.bimodeler.AInfoArea)
     */
    public AInfoArea[] getChildInfoAreas(AR3CxnData ar3CxnData, INodeId dbCxt, AInfoArea infoArea) throws ASAPBIProxyException, AErrorCodeException {
        // The connection is built the same way as in getLogSys, and the DatabaseInfo comes from
        // dbCxt.
        try {
            /* create the SAP R/3 connection data */
            SAPR3Connection r3CxnData = new SAPR3Connection(ar3CxnData.m_sClient, 
                                                            (ar3CxnData.m_sUser != null) ? ar3CxnData.m_sUser : "", 
                                                            APasswordHelper.encryptPassword((ar3CxnData.m_sPassword != null) ? ar3CxnData.m_sPassword : ""),
                                                            (ar3CxnData.m_sLanguage != null) ? ar3CxnData.m_sLanguage : "", 
                                                            (ar3CxnData.m_sSysNr != null) ? ar3CxnData.m_sSysNr : "", 
                                                            (ar3CxnData.m_sAppServer != null) ? ar3CxnData.m_sAppServer : "",
                                                            (ar3CxnData.m_sSapRouterString != null) ? ar3CxnData.m_sSapRouterString : "",
                                                            (ar3CxnData.m_sOrigin != null) ? ar3CxnData.m_sOrigin : "",
                                                            (ar3CxnData.m_sRouter2 != null) ? ar3CxnData.m_sRouter2 : "",
                                                            (ar3CxnData.m_sRouterChoice != null) ? ar3CxnData.m_sRouterChoice : "",
                                                            (ar3CxnData.m_sDescription != null) ? ar3CxnData.m_sDescription : "",
                                                            (ar3CxnData.m_sMSSrvName != null) ? ar3CxnData.m_sMSSrvName : "",
                                                            (ar3CxnData.m_sMSSysName != null) ? ar3CxnData.m_sMSSysName : "",
                                                            (ar3CxnData.m_sMSSrvPort != null) ? ar3CxnData.m_sMSSrvPort : "",
                                                            (ar3CxnData.m_sUrl != null) ? ar3CxnData.m_sUrl : "",
                                                            ar3CxnData.m_sWebServiceUrl);

            // The parent is converted to the server-side type before the call, and the children
            // are converted back on return.
            InfoArea infoAreaIntf = AInfoArea.convertSingleAInfoAreaToInfoArea(infoArea);
            InfoArea[] infoAreas = m_server.getChildInfoAreas(r3CxnData, getDbInfo(dbCxt), infoAreaIntf);
            return AInfoArea.convertInfoArea2AInfoArea(infoAreas);
        } catch (WebBIModelerException ex) {
            // if the pwd was not correct, set the password in the r3CxnData to null, so caller knows, "password was not correct"
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                ar3CxnData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        } catch (ErrorCodeException ex) {
            throw new AErrorCodeException(-1L, ex.m_sErrorCodeString, ex.m_sErrorMessage, ex);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy#sync(com.quadetro.aris.common.sap.AR3CxnData, com.quadetro.aris.client.framework.identification.INodeId[], com.quadetro.aris.cscommon.bimodeler.AInfoArea[], com.quadetro.aris.cscommon.bimodeler.ABISyncOptions)
     */
    public IProgressResultsFileTransferBI sync(AR3CxnData ar3CxnData, INodeId[] nodeIds, AInfoArea[] infoAreas, ABISyncOptions syncOptions) throws ASAPBIProxyException, AErrorCodeException {
        // nodeIds must hold at least one element, because nodeIds[0] supplies the database info.
        // Every node id is also converted to a VSOID for the call.
        try {
            /* create the SAP R/3 connection data */
            SAPR3Connection r3CxnData = new SAPR3Connection(ar3CxnData.m_sClient,  
                                                            (ar3CxnData.m_sUser != null) ? ar3CxnData.m_sUser : "", 
                                                            APasswordHelper.encryptPassword((ar3CxnData.m_sPassword != null) ? ar3CxnData.m_sPassword : ""), 
                                                            (ar3CxnData.m_sLanguage != null) ? ar3CxnData.m_sLanguage : "", 
                                                            (ar3CxnData.m_sSysNr != null) ? ar3CxnData.m_sSysNr : "", 
                                                            (ar3CxnData.m_sAppServer != null) ? ar3CxnData.m_sAppServer : "",
                                                            (ar3CxnData.m_sSapRouterString != null) ? ar3CxnData.m_sSapRouterString : "",
                                                            (ar3CxnData.m_sOrigin != null) ? ar3CxnData.m_sOrigin : "",
                                                            (ar3CxnData.m_sRouter2 != null) ? ar3CxnData.m_sRouter2 : "",
                                                            (ar3CxnData.m_sRouterChoice != null) ? ar3CxnData.m_sRouterChoice : "",
                                                            (ar3CxnData.m_sDescription != null) ? ar3CxnData.m_sDescription : "",
                                                            (ar3CxnData.m_sMSSrvName != null) ? ar3CxnData.m_sMSSrvName : "",
                                                            (ar3CxnData.m_sMSSysName != null) ? ar3CxnData.m_sMSSysName : "",
                                                            (ar3CxnData.m_sMSSrvPort != null) ? ar3CxnData.m_sMSSrvPort : "",
                                                            (ar3CxnData.m_sUrl != null) ? ar3CxnData.m_sUrl : "",
                                                            ar3CxnData.m_sWebServiceUrl);

            // The options and info areas are converted to server-side types, and the name cleanup
            // below then works on the converted info areas.
            SyncOptions syncOptionsIntf = ABISyncOptions.convertABISyncOptionsToSyncOptions(syncOptions);
            InfoArea[] infoAreasIntf = AInfoArea.convertAInfoArea2InfoArea(infoAreas);
            // the display name may contain the technical name in brackets; remove the technical
            // name part before passing the info areas on.
            for (int i = 0; i < infoAreasIntf.length; ++i) {
                // Both name and technical name must be non-null, because methods are called on
                // them. An empty technical name, or a name without " [", leaves the entry
                // unchanged.
                String sName = infoAreasIntf[i].m_sName;
                String sGUID = infoAreasIntf[i].m_sTechnicalName;
                if (!sGUID.equals("") && sName.indexOf(" [") != -1) {
                    // technical name in front: keep the part inside the " [...]"
	            if ((sName.indexOf(sGUID)) == 0) {
                        // Example: name "0IA_SALES [Sales]" with technical name "0IA_SALES" starts
                        // with it. " [" is at index 9, so substring(11, 16) yields "Sales". The
                        // last character is dropped on the assumption that it is "]".
                        sName = sName.substring(sName.indexOf(" [") + 2, sName.length() - 1);
                        infoAreasIntf[i].m_sName = sName;
                    // technical name behind: keep the part before the " ["
		    } else if ((sName.indexOf(sGUID)) != -1) {
                        // Example: name "Sales [0IA_SALES]" contains the technical name at index
                        // 7, not 0. substring(0, 5) keeps "Sales". A name with " [" that does not
                        // contain the technical name is left as is.
                        sName = sName.substring(0, sName.indexOf(" ["));
                        infoAreasIntf[i].m_sName = sName;
                    }
                }
            }

            // the db info is taken from the first nodeId
            return m_server.sync(r3CxnData, getDbInfo(nodeIds[0]), createVSOIds(nodeIds), infoAreasIntf, syncOptionsIntf);
        } catch (WebBIModelerException ex) {
            // if the pwd was not correct, set the password in the r3CxnData to null, so caller knows, "password was not correct"
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                // Same side effect as in the other methods: only a logon failure clears the
                // caller's password.
                ar3CxnData.m_sPassword = null;
            }
            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        } catch (ErrorCodeException ex) {
            // The code is replaced by -1 and the original is kept as the cause, as in the
            // info-area methods.
            throw new AErrorCodeException(-1L, ex.m_sErrorCodeString, ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Wraps the download options in a BIOption whose operation type is fixed at 3. Its sync
     * options never include children and carry an empty version string, so the caller's input
     * affects only the DMS flag and the paths.
     */
    public IProgressResultsFileTransferBI downloadQueryFiles(AR3CxnData ar3CxnData, INodeId[] nodeIds, ABIDownloadQueryFilesOption bqo) throws ASAPBIProxyException, AErrorCodeException {
        try {
            // The shared helper applies the same field mapping that the other methods write out
            // inline.
            SAPR3Connection dbRef = this.getSAPR3Connection(ar3CxnData);
            DownloadQueryFilesOption queryFileOptionWrapper = new DownloadQueryFilesOption();
            queryFileOptionWrapper.m_bUseDMS = bqo.useDMS();
            queryFileOptionWrapper.m_dmsPath = bqo.getDMSPath();
            queryFileOptionWrapper.m_systemPath = bqo.getSystemPath();
            SyncOptions syncOptionsIntf = new SyncOptions();
            syncOptionsIntf.m_bWithChildren = false;
            syncOptionsIntf.m_sVersions = "";
            BIOption boption = new BIOption();
            boption.m_nOperationType = 3;
            boption.m_syncOption = syncOptionsIntf;
            boption.m_downloadQueryFilesOption = queryFileOptionWrapper;

            // A single database node is sent as an empty VSOID array, so [db] becomes VSOID[0]
            // while [db, model] becomes two VSOIDs. In both branches the database info comes from
            // nodeIds[0], so an empty array fails there.
            if (nodeIds.length == 1 && nodeIds[0].getKind() == ANodeKind.DATABASE) {
                return m_server.downloadQueryFiles(dbRef, this.getDbInfo(nodeIds[0]), new VSOID[0], boption);
            } else {
                return m_server.downloadQueryFiles(dbRef, this.getDbInfo(nodeIds[0]), this.createVSOIds(nodeIds), boption);
            }
        } catch (WebBIModelerException ex) {
            // Clears the caller's password on a logon failure and then wraps the error like the
            // other methods.
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                ar3CxnData.m_sPassword = null;
            }

            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        } catch (ErrorCodeException ex) {
            // The code is replaced by -1, with the original exception chained.
            throw new AErrorCodeException(-1L, ex.m_sErrorCodeString, ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Differs from downloadQueryFiles only in adding the server path from getServerSystemPath and
     * in using BIOptionEx and downloadQueryFilesEx. The operation type 3, the fixed sync options
     * and the database-node rule are the same.
     */
    public IProgressResultsFileTransferBI downloadQueryFilesEx(AR3CxnData ar3CxnData, INodeId[] nodeIds, ABIDownloadQueryFilesOption bqo) throws ASAPBIProxyException, AErrorCodeException {
        try {
            SAPR3Connection dbRef = this.getSAPR3Connection(ar3CxnData);
            DownloadQueryFilesOptionEx queryFileOptionWrapperEx = new DownloadQueryFilesOptionEx();
            queryFileOptionWrapperEx.m_bUseDMS = bqo.useDMS();
            queryFileOptionWrapperEx.m_dmsPath = bqo.getDMSPath();
            queryFileOptionWrapperEx.m_systemPath = bqo.getSystemPath();
            // This is the one field the Ex option adds over DownloadQueryFilesOption.
            queryFileOptionWrapperEx.m_serverPath = bqo.getServerSystemPath();
            SyncOptions syncOptionsIntf = new SyncOptions();
            syncOptionsIntf.m_bWithChildren = false;
            syncOptionsIntf.m_sVersions = "";
            BIOptionEx boption = new BIOptionEx();
            boption.m_nOperationType = 3;
            boption.m_syncOption = syncOptionsIntf;
            boption.m_downloadQueryFilesOptionEx = queryFileOptionWrapperEx;

            // A single database node again sends an empty VSOID array, and nodeIds[0] supplies the
            // database info in both branches.
            if (nodeIds.length == 1 && nodeIds[0].getKind() == ANodeKind.DATABASE) {
                return m_server.downloadQueryFilesEx(dbRef, this.getDbInfo(nodeIds[0]), new VSOID[0], boption);
            } else {
                return m_server.downloadQueryFilesEx(dbRef, this.getDbInfo(nodeIds[0]), this.createVSOIds(nodeIds), boption);
            }
        } catch (WebBIModelerException ex) {
            // The same logon-failure handling as the non-Ex variant.
            if (ex.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode()) {
                ar3CxnData.m_sPassword = null;
            }

            throw new ASAPBIProxyException(ex.m_lErrorCode, ex.m_sErrorCodeString, ex.m_sErrorMessage);
        } catch (ErrorCodeException ex) {
            throw new AErrorCodeException(-1L, ex.m_sErrorCodeString, ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Optional fields that are null become "", and the password is encrypted after that step.
     * m_sClient and m_sWebServiceUrl are passed without a null check.
     */
    private SAPR3Connection getSAPR3Connection(AR3CxnData ar3CxnData) {
        return new SAPR3Connection(
                ar3CxnData.m_sClient, ar3CxnData.m_sUser != null ? ar3CxnData.m_sUser : "",
                APasswordHelper.encryptPassword(ar3CxnData.m_sPassword != null ? ar3CxnData.m_sPassword : ""),
                ar3CxnData.m_sLanguage != null ? ar3CxnData.m_sLanguage : "",
                ar3CxnData.m_sSysNr != null ? ar3CxnData.m_sSysNr : "",
                ar3CxnData.m_sAppServer != null ? ar3CxnData.m_sAppServer : "",
                ar3CxnData.m_sSapRouterString != null ? ar3CxnData.m_sSapRouterString : "",
                ar3CxnData.m_sOrigin != null ? ar3CxnData.m_sOrigin : "",
                ar3CxnData.m_sRouter2 != null ? ar3CxnData.m_sRouter2 : "",
                ar3CxnData.m_sRouterChoice != null ? ar3CxnData.m_sRouterChoice : "",
                ar3CxnData.m_sDescription != null ? ar3CxnData.m_sDescription : "",
                ar3CxnData.m_sMSSrvName != null ? ar3CxnData.m_sMSSrvName : "",
                ar3CxnData.m_sMSSysName != null ? ar3CxnData.m_sMSSysName : "",
                ar3CxnData.m_sMSSrvPort != null ? ar3CxnData.m_sMSSrvPort : "",
                ar3CxnData.m_sUrl != null ? ar3CxnData.m_sUrl : "",
                ar3CxnData.m_sWebServiceUrl);
    }

    /**
     * create VSOIds from INodeIds
     */
    private VSOID[] createVSOIds(final INodeId[] nodeIds) {
        // The result has the same length and order as the input, one VSOID per node id.
        VSOID[] vsoIds = new VSOID[nodeIds.length];
        for (int i = 0; i < nodeIds.length; ++i) {
            // Each node id goes first through ANodeIdFactory.createVNodeId and then through
            // toVSOID.
            vsoIds[i] = ANodeIdFactory.createVNodeId(nodeIds[i]).toVSOID();
        }
        return vsoIds;
    }

    /**
     * create DatabaseInfo for BI Client calls from INodeId
     */
    private DatabaseInfo getDbInfo(final INodeId nodeId) {
        // The node's server context must be an IServerAccessHandler, or the cast throws
        // ClassCastException. The session comes from that context, not from m_serverAccessHandler.
        ISessionBI serverSession = ((IServerAccessHandler) nodeId.getServerContext()).getSession();
        // -1 is kept as the user handle when there is no session or the session id lookup fails.
        long lUserHandle = -1;
        if (serverSession != null) {
            try {
                lUserHandle = serverSession.getSessionId();
            } catch (ServerException ex) {
                // A ServerException is only printed, so the DatabaseInfo is still built with the
                // -1 handle.
                ADebug.printStackTrace(ex);
            }
        }
        // The DB session id is read through this proxy's own handler using the node's database
        // context, and it is paired with the user handle from the node's session.
        return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId(), lUserHandle);
    }

    public AServerProxyType getProxyType() {
        // The same type that the constructor uses to look up the server component.
        return AServerProxyType.BIMODELER;
    }
}
