/*
 * Adds callDialogFunc to the base dialog contract; it takes state data, a class id, function and
 * parameter numbers and an interpreter, and returns a report result or throws.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface IUserDialog extends IBaseUserDialog {
    AReportResult callDialogFunc(ADialogStateData a_sd, long a_nClassId, int a_nFunc, int a_nParam,
            IInterpreter a_intr) throws Exception;
}
