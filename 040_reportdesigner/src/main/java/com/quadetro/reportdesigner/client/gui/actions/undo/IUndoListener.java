package com.quadetro.reportdesigner.client.gui.actions.undo;

import javax.swing.undo.UndoableEdit;

/**
 * Told about the changes recorded by the designer's undo manager.
 */
public interface IUndoListener
{
	void undoEditAdded(UndoableEdit edit);

	void undoOrRedoDone();
}
