package com.quadetro.report.execution.interpreter;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;

/**
 * Runs a report script: executeReport runs it, getError tells what went wrong.
 */
public interface IJReportInterpreter extends IInterpreter
{
    public void executeReport() throws AInterpreterExecutionException;

    public AErrorEntry[] getError();

    public void addObjectProperty(Object JSObject, String strName, Object obj);

    public boolean isExecutingImports();

    public void stopScript();
}
