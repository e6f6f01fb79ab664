package com.quadetro.utils.commands;

/**
 * Is told each time the content of a command stack changes.
 */
public interface CommandStackListener
{
    void commandStackChanged();
}
