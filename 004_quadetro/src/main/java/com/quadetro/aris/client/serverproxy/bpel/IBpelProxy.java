/*
 * Server-proxy contract for updating a BPEL process in a database context from zipped export data,
 * with failures reported as BpelProxyExcpetion.
 */
package com.quadetro.aris.client.serverproxy.bpel;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;

public interface IBpelProxy extends IServerProxy {
    public IBPELResultProgressBI updateBpelProcess(IDatabaseContext dbContext, byte[] zippedExportResult, short overwriteMode) throws BpelProxyExcpetion;
}
