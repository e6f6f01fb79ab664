/*
 * Undoable command contract: execute runs the action and reports success, undo and redo reverse
 * and repeat it, and canUndo and canRedo report whether they apply.
 */
package com.quadetro.aris.common.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * BasisInterface für Commands (UndoStack)
 */
public interface ICommand extends IDisposable {
	public abstract boolean execute() throws Exception;

	public abstract void undo() throws Exception;

	public abstract void redo() throws Exception;

	public abstract boolean canUndo();

	public abstract boolean canRedo();

}
