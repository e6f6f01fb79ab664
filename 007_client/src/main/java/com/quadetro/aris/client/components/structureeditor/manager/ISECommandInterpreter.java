package com.quadetro.aris.client.components.structureeditor.manager;

import com.quadetro.aris.client.components.structureeditor.commands.ISECommand;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETree;

import javax.swing.event.ChangeListener;

/**
 * Undo and redo always act on the most recent command. Executing a new command clears the redo
 * history.
 */
public interface ISECommandInterpreter {

	/**
	 * @param command
	 */
	public abstract void executeCommand(ISECommand command);

	/**
	 * Returns the tree that is saved in ASEManager.
	 * 
	 * @return ASETree
	 */
	public abstract ASETree getTree();

	/**
	 * Undo structure manipulation command
	 */
	public abstract void undo();

	/**
	 * Redo structure manipulation command
	 */
	public abstract void redo();

	public abstract boolean isUndoPossible();

	public abstract boolean isRedoPossible();

	/**
	 * Clears the undo and redo history.
	 */
	public abstract void clearUndoRedoStack();

	/**
	 * The listener is notified after each execute, undo or redo.
	 */
	public abstract void registedStackChangeListener(ChangeListener listener);

	public abstract void unregisterAllStackChangeListener();
}
