/*
 * Lets report dialog functions be called, a paused script be resumed with dialog state, and a run
 * be cancelled, each addressed by report ID; ADebugProxy implements it.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;

public interface IDialogFuncCaller
{
  ADebugStepResult callDialogFunc (long reportID, ADialogStateData dialogState, long funcID, int startX, int startY) throws AReportProxyException;

  ADebugStepResult continueScript (long reportID, ADialogStateData dialogState);

  /**
   * Returns whether the cancel request succeeded.
   */
  boolean cancel (long reportID);
}
