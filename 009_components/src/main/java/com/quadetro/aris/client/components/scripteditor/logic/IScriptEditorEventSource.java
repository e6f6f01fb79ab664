package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.utils.commands.IUndoStack;

/**
 * Interface for generic Script Editor Event Sources for actions
 */
public interface IScriptEditorEventSource {

    /**
     * Returns the undo stack connected to the ScriptEditor component
     *
     * @see com.quadetro.utils.commands.IUndoStack
     */
    public IUndoStack getUndoStack();

}
