package com.quadetro.report.execution.debugger.backend.logic;

/**
 * Thrown on the script thread when the user stops a script that the debugger holds inside a
 * function. It unwinds the script to the caller that started it.
 */
public class AJavaScriptStoppedException extends RuntimeException
{
    public AJavaScriptStoppedException()
    {
        super("script stopped");
    }
}
