package com.quadetro.utils.commands;

/**
 * A command that has been executed and recorded by a command stack, so that it can be undone
 * and redone.
 */
public interface Command
{
    void undo();

    void redo();

    /**
     * Releases the command; it is not used afterwards.
     */
    void dispose();
}
