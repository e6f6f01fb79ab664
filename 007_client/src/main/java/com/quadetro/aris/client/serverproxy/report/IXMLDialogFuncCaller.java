/*
 * Declares two per-user calls: continueScript takes a user id and dialog state data and returns a
 * debug step result, and cancel returns a boolean.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;

public interface IXMLDialogFuncCaller {

    public ADebugStepResult continueScript(long userId, ADialogStateData dialogState);

    public boolean cancel(long userId);

}
