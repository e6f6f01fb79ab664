package com.quadetro.aris.common.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.MultipleCommand;

/**
 * Interface fuer Komplexe UndoStacks
 */
public interface ICommandStack {
	public abstract void pushUndo(ICommand command);

	public abstract void pushRedo(ICommand redo);

	/**
	 * Both pop methods return null on an empty stack rather than throwing.
	 */
	public abstract ICommand popUndo();

	public abstract ICommand popRedo();

	public abstract void clearUndo();

	public abstract void clearRedo();

	public abstract boolean isUndoEmpty();

	public abstract boolean isRedoEmpty();

	/**
	 * Folds the topmost commandCount undo entries into one entry and returns how many were folded.
	 */
	public abstract int mergeCommands(int commandCount);

	/**
	 * Startet einen mehrteiligen Command-Vorgang.
	 */
	public abstract void beginMultipleCommand();

	/**
	 * Beendet einen mehrteiligen Command-Vorgang. Die bis dahin erledigten Commands werden in einem Undo-Block
	 * zusammengefasst und gespeichert.
	 */
	public abstract void finishMultipleCommand();

	/**
	 * Bricht einen mehrteiligen Command-Vorgang ab. Die bis dahin erledigten Commands werden rueckgaengig gemacht.
	 */
	public abstract void cancelMultipleCommand();

	/**
	 * Gibt den aktuellen Multiple-Command zurueck oder null, wenn keiner aktiv ist. <strong>Nicht oeffentlich
	 * verwenden!</strong>
	 */
	public abstract MultipleCommand getCurrentMultipleCommand();

	/**
	 * Handelt es sich um einen mehrteiligen Command-Vorgang?
	 */
	public abstract boolean isMultipleCommandActive();

	/**
	 * Repariert den Stack, um fehlerhaft haengende mehrteilige Commands zu entfernen. Wenn clearStacks gesetzt ist,
	 * wird auch gleich noch der UndoStack und der RedoStack geleert.
	 */
	public abstract void repairCommandStack(boolean clearStacks);
}
