package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;

/**
 * Client proxy for the BI modeler server component. The availability queries report the result of
 * a check made once when the proxy was built. On a failed logon, the calls clear the password in
 * the given logon data.
 */
public interface ISAPBIModelerProxy extends IServerProxy {

    /** whether the JCO library is missing. */
    boolean isJcoMissing();

    /**
     * get the logical system.
     * @param ar3CxnData sap logon data
     * @param dbCxt db context node id needed for get nodes from sap
     * @return the logical system
     * @throws com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException wraps ws error
     * with error code
     */
    String getLogSys(AR3CxnData ar3CxnData, INodeId dbCxt)
        throws ASAPBIProxyException;

    /**
     * get info areas
     * @param ar3CxnData sap logon data
     * @param dbCxt db context node id needed for get nodes from sap
     * @return info areas
     * @throws com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException wraps ws error
     * with error code
     */
    AInfoArea[] getRootInfoAreas(AR3CxnData ar3CxnData, INodeId dbCxt)
        throws ASAPBIProxyException, AErrorCodeException;

    /**
     * get child info areas for the delivered info area parent.
     * @param ar3CxnData sap logon data
     * @param dbCxt db context node id needed for get nodes from sap
     * @param infoArea the parent info area
     * @return child info areas
     * @throws com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException wraps ws error
     * with error code
     */
    AInfoArea[] getChildInfoAreas(AR3CxnData ar3CxnData, INodeId dbCxt, AInfoArea infoArea)
        throws ASAPBIProxyException, AErrorCodeException;    

    /**
     * sync
     * @param ar3CxnData sap logon data
     * @param nodeIds nodes which should be synced, should belong to same db
     * @param infoAreas info areas to search for models, not sync'ed objects
     * @param syncOptions options for sync
     * @return the sync progress
     * @throws com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException wraps ws error
     * with error code
     */
    IProgressResultsFileTransferBI sync(AR3CxnData ar3CxnData, INodeId[] nodeIds,
                              AInfoArea[] infoAreas, ABISyncOptions syncOptions)
        throws ASAPBIProxyException, AErrorCodeException;

    /**
     * Downloads query files for the given nodes. A single database node is sent without node ids.
     * The nodes must not be empty, because the database is taken from the first one.
     */
    IProgressResultsFileTransferBI downloadQueryFiles(AR3CxnData ar3CxnData, INodeId[] nodeIds, ABIDownloadQueryFilesOption bqo) throws ASAPBIProxyException, AErrorCodeException;

    /**
     * Like downloadQueryFiles, but it also passes the server system path from the option.
     */
    IProgressResultsFileTransferBI downloadQueryFilesEx(AR3CxnData ar3CxnData, INodeId[] nodeIds, ABIDownloadQueryFilesOption bqo) throws ASAPBIProxyException, AErrorCodeException;

    /** whether the BI modeler server component was not found. */
    public boolean isServerComponentMissing();

    /** the error message if the middleware layer could not be loaded, else null. */
    public String isMiddlewareLayerMissing();
    
}
