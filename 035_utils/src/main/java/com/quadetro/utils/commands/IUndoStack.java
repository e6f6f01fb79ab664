package com.quadetro.utils.commands;

/**
 * Runs commands so that they can be undone. Commands executed between beginMultipleCommand and
 * finishMultipleCommand form one command.
 */
public interface IUndoStack
{
    /**
     * Executes the command and records it when it changed something.
     *
     * @return the result of the command's execute
     */
    boolean execute(AbstractCommand command);

    void beginMultipleCommand();

    void finishMultipleCommand();

    /**
     * Undoes the commands executed since the matching beginMultipleCommand, last first, and
     * records none of them.
     */
    void abortMultipleCommand();

    /**
     * @return the command that the last execute or finishMultipleCommand recorded, or null
     */
    Command getLastCommand();
}
