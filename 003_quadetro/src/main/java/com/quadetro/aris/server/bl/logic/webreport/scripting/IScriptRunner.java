/*
 * Session-addressed runner: executeReport, continueScript and both callDialogFunc variants take a
 * session id and return a report result, unlike the progress runner whose dialog calls act on a
 * single run. Cancellation, destroy and script updates are inherited.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface IScriptRunner extends IScriptExecBase {
   AReportResult executeReport(long lSessionID, String sReportName) throws AScriptExecutionNotProperlyInitializedException;

   AReportResult continueScript(long lSessionID, ADialogStateData dialogStateData) throws AScriptExecutionNotProperlyInitializedException;

   AReportResult callDialogFunc(long lSessionID, ADialogStateData dialogStateData, long lDialogStateID, int iButtonID, int iCommandID) throws AScriptExecutionNotProperlyInitializedException;

   AReportResult callDialogFunc(long lSessionID, String sFunctionName) throws AScriptExecutionNotProperlyInitializedException;
}
