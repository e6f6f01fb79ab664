package com.quadetro.report.execution.javascript;

/**
 * Called while a script runs, at each name lookup in the global scope, while event dispatch is on.
 */
public interface IScriptCallback
{
    public void executeInstruction();
}
