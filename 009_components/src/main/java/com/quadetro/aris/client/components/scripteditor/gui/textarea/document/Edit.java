package com.quadetro.aris.client.components.scripteditor.gui.textarea.document;

/**
 * An undoable step that is not a text change, put into a buffer's undo history with
 * ABuffer.insertExternalUndoObject. undo and redo return the number of steps they performed.
 */
public abstract class Edit
{
	public abstract int undo();

	public abstract int redo();
}
