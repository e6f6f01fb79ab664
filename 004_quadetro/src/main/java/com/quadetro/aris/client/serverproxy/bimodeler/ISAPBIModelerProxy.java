/*
 * Client-side contract for the SAP BI modeler server proxy, which ASAPBIModelerProxy implements.
 * The status getters report what the one-time probe at construction found. The other methods take
 * an AR3CxnData login and one or more nodes and return a log system, info areas or a sync progress
 * handle.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;

public interface ISAPBIModelerProxy
        extends IServerProxy
{
    /**
     * @return true if sapjco can't be loaded
     */
    public boolean isJcoMissing();

    /** getLogSys.
     * @param connectionData  login
     * @param objRealId a node in the context
     * @return the logsys
     * @throws ASAPBIProxyException
     */
    public String getLogSys(AR3CxnData connectionData, INodeId objRealId)
            throws ASAPBIProxyException;

    /**
     * Returns the top-level info areas for the login and for the database of the given node.
     */
    public AInfoArea[] getRootInfoAreas(AR3CxnData connectionData, INodeId objRealId)
            throws ASAPBIProxyException, AErrorCodeException;

    /**
     * Returns the info areas beneath fatherInfoArea for the same login and node context.
     */
    public AInfoArea[] getChildInfoAreas( AR3CxnData connectionData, INodeId objRealId, AInfoArea fatherInfoArea)
            throws ASAPBIProxyException, AErrorCodeException;

    /** sync the infoAreas
     */
    public IProgressResultsFileTransferBI sync(AR3CxnData connectionData, INodeId[] nodeIds,
                                               AInfoArea[] selectedInfoAreas, ABISyncOptions syncOptions)
            throws ASAPBIProxyException, AErrorCodeException;

    /**
     * True when the server component could not be obtained, in which case the remote methods
     * cannot reach the server.
     */
    public boolean isServerComponentMissing();

    /**
     * Despite its name, returns the middleware-layer error message, or null when the probe
     * reported no such error.
     */
    public String isMiddlewareLayerMissing();
}
