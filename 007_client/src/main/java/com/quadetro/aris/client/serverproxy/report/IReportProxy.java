package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

/**
 * Interface for client-connection-dependent access to report server objects
 * on the server.
 */
public interface IReportProxy extends IServerProxy, IDialogFuncCaller {
    
}
