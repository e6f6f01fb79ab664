/*
 * Client proxy that passes zipped export data to the server's BPEL component to update a BPEL
 * process. The component is looked up and narrowed once in the constructor. Each update then
 * resolves the session id for the given database context, and every failure becomes a
 * BpelProxyExcpetion.
 */
package com.quadetro.aris.client.serverproxy.bpel;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.cltech.common.core.bpel.IBPELHelper;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;

public final class BpelProxyImpl implements IBpelProxy {
    private final IBPELBI bpelComp;
    private final IServerAccessHandler serverAccess;

    public BpelProxyImpl(IServerAccessHandler serverAccess) throws ServerException {
        this.serverAccess = serverAccess;
        // Because the lookup happens here, a ServerException surfaces from the constructor rather
        // than from later update calls.
        bpelComp = IBPELHelper.narrow(serverAccess.getBLComponent(AServerProxyType.BPEL));
    }

    public IBPELResultProgressBI updateBpelProcess(IDatabaseContext dbContext, byte[] zippedExportResult, short overwriteMode) throws BpelProxyExcpetion {
        try{
            // A failure inside getDBSessionId is also caught below, so a lost connection becomes a
            // BpelProxyExcpetion too.
            return bpelComp.updateBpelProcess(getDBSessionId(dbContext), zippedExportResult, overwriteMode);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw new BpelProxyExcpetion(e.m_sErrorMessage, e);
        }catch(Throwable t){
            throw new BpelProxyExcpetion(t.getMessage(), t);
        }
    }

    @Override
    public final AServerProxyType getProxyType() {
        return AServerProxyType.BPEL;
    }

    /**
     * Any failure to reach the database access or its session id is rethrown as a plain Exception
     * with the message No connection and the original cause.
     */
    private long getDBSessionId(final IDatabaseContext m_dbContext) throws Exception {
        try {
            return serverAccess.getDatabaseAccess(m_dbContext).getDBSessionId();
        } catch (Throwable t) {
            throw new Exception("No connection", t);
        }
    }

}
