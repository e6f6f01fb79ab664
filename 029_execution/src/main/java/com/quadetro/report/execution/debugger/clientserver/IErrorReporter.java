package com.quadetro.report.execution.debugger.clientserver;

import org.mozilla.javascript.ErrorReporter;

/**
 * A Rhino error reporter that keeps what it is told, so that errors and warnings can be handed to
 * the client.
 */
public interface IErrorReporter extends ErrorReporter
{
    public AErrorEntry[] getErrors();

    public AErrorEntry[] getWarnings();

    public void clear();
}
