/*
 * Runner contract built on report creation: executeReport produces a report result, continueScript
 * and callDialogFunc drive dialogs from dialog state data, getState, getCurrentDialogData and
 * getCurrentMessage query the run, and stop and destroy end it.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface IScriptProgressRunner extends IScriptProgressBase {
   AReportResult executeReport(String sReportName, IWritableProgress progress) throws AScriptExecutionNotProperlyInitializedException;

   boolean continueScript(IDialogStateData dialogStateData) throws AScriptExecutionNotProperlyInitializedException;

   AReportResult callDialogFunc(IDialogStateData dialogStateData, long lDialogStateID, int iButtonID, int iCommandID) throws AScriptExecutionNotProperlyInitializedException;

   int getState();

   AReportResult getCurrentDialogData();

   boolean stop();

   void destroy();

   String getCurrentMessage();
}
