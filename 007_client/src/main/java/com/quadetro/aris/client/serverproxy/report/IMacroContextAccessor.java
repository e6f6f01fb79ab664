/*
 * Declares two getResult overloads. A long language plus a debug step result yields a step result,
 * and a macro string plus an error array yields a report result.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface IMacroContextAccessor {

    public ADebugStepResult getResult(long language, ADebugStepResult result);
    
    public AReportResult getResult(String macro, AErrorEntry[] errorList);
}
