package com.quadetro.aris.common.basedesigner.commands.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.exceptions.ISilentException;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Verwaltet einen mehrteiligen Command, der seinerseits wiederum Kinder-Commands besitzen kann. Diese Version ist
 * fehlertolerant: Fehler einzelner Kinder-Commands bei undo und redo werden nur geloggt.
 */
public final class MultipleCommand implements ICommand {
	/**
	 * Enthaelt die einzelnen Komponenten, aus denen der Command besteht.
	 */
	private final ArrayList m_commands = new ArrayList();

	/**
	 * Erzeugt ein neues MultipleCommand.
	 */
	public MultipleCommand() {
	}

	/**
	 * Fuegt einen neuen Command hinzu.
	 * 
	 * @param command
	 *        Der Komponenten-Command, der hinzugefuegt wird.
	 */
	public final void add(ICommand command) {
		// Null children are not allowed; undo, redo and dispose call into every child.
		ADebug.Assert(command != null, "Parameter \"command\" darf nicht null sein!");
		m_commands.add(command);
	}

	/**
	 * Enthaelt dieser MultipleCommand weitere Commands?
	 */
	public final boolean containsCommands() {
		return !m_commands.isEmpty();
	}

	/**
	 * Diese Methode ruft dispose auf allen Kind-Commands auf.
	 */
	public final void dispose() {
		// Von hinten nach vorne
		for (ListIterator iterator = m_commands.listIterator(m_commands.size()); iterator.hasPrevious();) {
			ICommand command = (ICommand) iterator.previous();
			command.dispose();
		}

		// With the list emptied, a second dispose or a later undo or redo does nothing.
		m_commands.clear();
	}

	/**
	 * Darf nicht aufgerufen werden.
	 * 
	 * @return Immer false.
	 */
	public final boolean execute() {
		ADebug.Assert(false, "Sollte nie aufgerufen werden!");
		return false;
	}

	/**
	 * Macht diesen MultipleCommand rueckgaengig.
	 */
	public final void undo() {
		// Children are reverted newest first. A failing child does not stop the remaining ones.
		for (ListIterator iterator = m_commands.listIterator(m_commands.size()); iterator.hasPrevious();) {
			final ICommand element = (ICommand) iterator.previous();
			try {
				element.undo();
			}
			catch (Exception ex) {
				traceException(ex, "Exception während MultipleCommand.undo(): ");
			}
		}
	}

	/**
	 * Wiederholt alle Kind-Commands in ihrer urspruenglichen Reihenfolge.
	 */
	public final void redo() {
		// Children are replayed oldest first, the reverse of undo.
		for (ListIterator iterator = m_commands.listIterator(0); iterator.hasNext();) {
			final ICommand element = (ICommand) iterator.next();
			try {
				element.redo();
			}
			catch (Exception ex) {
				traceException(ex, "Exception während MultipleCommand.redo(): ");
			}
		}
	}

	/**
	 * Liefert immer true, unabhaengig von den Kind-Commands.
	 */
	public final boolean canUndo() {
		// This is true even when the block is empty or a child would answer false.
		return true;
	}

	/**
	 * Liefert immer true, unabhaengig von den Kind-Commands.
	 */
	public final boolean canRedo() {
		return true;
	}

	// Loggt die Exception, sofern sie nicht als still markiert ist
	private void traceException(Exception ex, String msg) {
		// Exceptions marked as ISilentException are dropped without any logging.
		if (ex instanceof ISilentException) {
			return;
		}
		if (msg != null) {
			ADebug.print(msg);
		}
		ADebug.println(ex.getMessage());
		ADebug.printStackTrace(ex);
	}
}
