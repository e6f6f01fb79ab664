package com.quadetro.report.execution.javascript;

/**
 * Thrown into a script that the user stopped, at its next name lookup in the global scope.
 */
public class ScriptStoppedError extends Error
{
    public ScriptStoppedError()
    {
        super("script stopped");
    }
}
