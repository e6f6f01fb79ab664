/*
 * Server proxy contract for a BMC CMDB export; the declared exceptions keep a user cancel
 * (AUserCancelException) apart from server or export failures (AException).
 */
package com.quadetro.aris.client.serverproxy.bmccmdbintegration;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IProgress;

public interface IBmcCmdbExportProxy extends IServerProxy {

    /**
     * @return duration in milliseconds
     */
    long export(IBmcCmdbExportOptions options, IProgress progress) throws AUserCancelException, AException;

}
