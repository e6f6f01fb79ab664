package com.quadetro.utils.commands;

/**
 * Base of the commands that are run through an undo stack. The stack calls execute once, and
 * undo and redo afterwards.
 */
public abstract class AbstractCommand
{
    /**
     * Carries out the change.
     *
     * @return true if something was changed; only then the command is recorded for undo
     */
    protected abstract boolean execute();

    /**
     * Takes back what execute changed.
     */
    protected abstract void undo();

    /**
     * Carries out the change again after an undo; by default by executing the command again.
     */
    protected void redo()
    {
        execute();
    }
}
