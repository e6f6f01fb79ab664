/*
 * Contract for running a dialog function for one dialog, control and message against saved dialog
 * state and an interpreter, returning a report result or throwing.
 */
package com.quadetro.aris.cscommon.webreportbase;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface ICallDialogFunc {

    public AReportResult callDialogFunc(ADialogStateData dialogState,long dialogId,int controlId,int messageId,IInterpreter interpreter) throws Exception;
}
