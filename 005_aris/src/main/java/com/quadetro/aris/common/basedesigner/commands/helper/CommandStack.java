package com.quadetro.aris.common.basedesigner.commands.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.ICommandStack;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

import java.util.Iterator;
import java.util.Stack;

/**
 * Verwaltet die Undo- und Redo-Stacks.
 */
public final class CommandStack implements ICommandStack {
	/**
	 * Stack fuer Undo-Operationen
	 */
	private final Stack m_undoStack = new Stack();

	/**
	 * Stack fuer Redo-Operationen
	 */
	private final Stack m_redoStack = new Stack();

	/**
	 * Open multi-part operations, innermost on top. While this is non-empty, clearUndo and
	 * clearRedo only set the deferred-clear flag.
	 */
	private final Stack m_multipleCommands = new Stack();

	/**
	 * Wenn CommandStack.clearRedo/CommandStack.clearUndo aufgerufen wurde, waehrend ein mehrteiliger Command-Vorgang
	 * aktiv war, wird dieses Flag gesetzt. Die Stacks werden erst geleert, wenn der aeusserste Vorgang mit
	 * CommandStack.finishMultipleCommand oder CommandStack.cancelMultipleCommand beendet wird.
	 */
	private boolean m_clearStacksAfterFinishMultipleCommand = false;

	/**
	 * Erstellt einen neuen leeren CommandStack
	 */
	public CommandStack() {
	}

	/**
	 * Schiebt den uebergebenen Command auf den Undo-Stack.
	 * 
	 * @param command
	 *        Der zu pushende Command.
	 */
	public final void pushUndo(ICommand command) {
		pushStack(m_undoStack, command);
	}

	/**
	 * Schiebt den uebergebenen Command auf den Redo-Stack.
	 * 
	 * @param command
	 *        Der zu pushende Command.
	 */
	public final void pushRedo(ICommand command) {
		pushStack(m_redoStack, command);
	}

	/**
	 * Schiebt den uebergebenen Command auf den uebergebenen Stack. <strong>Nicht oeffentlich verwenden!</strong>
	 * 
	 * @param command
	 *        Der zu pushende Command.
	 */
	private void pushStack(Stack stack, ICommand command) {
		// Null commands are not allowed, since clearStack calls dispose on every entry.
		ADebug.Assert(command != null, "Parameter \"command\" darf nicht null sein!");
		stack.push(command);
	}

	/**
	 * Liefert den ersten Command des Undo-Stacks oder null im Fehlerfall.
	 * 
	 * @return Den ersten Command des Undo-Stacks oder null im Fehlerfall.
	 */
	public final ICommand popUndo() {
		// The empty check avoids the EmptyStackException that Stack.pop would throw.
		return isUndoEmpty() ? null : (ICommand) m_undoStack.pop();
	}

	/**
	 * Liefert den ersten Command des Redo-Stacks oder null im Fehlerfall.
	 * 
	 * @return Den ersten Command des Redo-Stacks oder null im Fehlerfall.
	 */
	public final ICommand popRedo() {
		return isRedoEmpty() ? null : (ICommand) m_redoStack.pop();
	}

	/**
	 * Loescht den Undo-Stack, wobei Objekte, die die Schnittstelle IDisposable unterstuetzen, dispose aufgerufen wird.
	 */
	public final void clearUndo() {
		// Wenn Transaction aufgrund eines Multi-Commands aktiv ist,
		// so werden die Stacks erst nach dem finishMultipleCommand geleert.
		if (isMultipleCommandActive()) {
			// Only the flag is set here. Once the outermost operation ends, both stacks are
			// emptied, not only this one.
			m_clearStacksAfterFinishMultipleCommand = true;
			return;
		}

		clearStack(m_undoStack);
	}

	/**
	 * Loescht den Redo-Stack, wobei Objekte, die die Schnittstelle IDisposable unterstuetzen, dispose aufgerufen wird.
	 */
	public final void clearRedo() {
		// Wenn Transaction aufgrund eines Multi-Commands aktiv ist,
		// so werden die Stacks erst nach dem finishMultipleCommand geleert.
		if (isMultipleCommandActive()) {
			m_clearStacksAfterFinishMultipleCommand = true;
			return;
		}

		clearStack(m_redoStack);
	}

	/**
	 * Loescht den Redo-und Undostack.
	 */
	private void clear() {
		// This goes through clearUndo and clearRedo, so while an operation is open it only sets
		// the flag.
		clearUndo();
		clearRedo();
	}

	/**
	 * Loescht den uebergebenen Stack, wobei Objekte, die die Schnittstelle IDisposable unterstuetzen, dispose aufgerufen
	 * wird.
	 * 
	 * @param stack
	 *        Der Stack, der geloescht werden soll (undo oder redo).
	 */
	private void clearStack(Stack stack) {
		// Each entry is disposed before the stack drops its references, bottom entry first.
		for (Iterator iterator = stack.iterator(); iterator.hasNext();) {
			ICommand command = (ICommand) iterator.next();
			command.dispose();
		}

		stack.clear();
	}

	/**
	 * Prueft, ob der Undo-Stack leer ist.
	 * 
	 * @return True, wenn der Undo-Stack leer ist, ansonsten false.
	 */
	public final boolean isUndoEmpty() {
		return m_undoStack.empty();
	}

	/**
	 * Prueft, ob der Redo-Stack leer ist.
	 * 
	 * @return True, wenn der Redo-Stack leer ist, ansonsten false.
	 */
	public final boolean isRedoEmpty() {
		return m_redoStack.empty();
	}

	/**
	 * Fuehrt die obersten commandCount Commands des Undo-Stacks zu einem zusammen
	 * 
	 * @param commandCount
	 *        Anzahl der zusammenzufuehrenden Commands
	 * @return Anzahl der zusammengefuehrten Commands
	 */
	public int mergeCommands(int commandCount) {
		// An empty stack or a count below 2 leaves the stacks untouched.
		if (isUndoEmpty() || commandCount < 2) {
			return CommonDefaultValues.NO_MERGED_COMMANDS; //Nichts zu mergen
		}
		int mergedCount = 0;

		Stack stackTmp = new Stack();

		MultipleCommand command = new MultipleCommand();

		// This stops early when the undo stack runs out: commandCount 5 with 3 entries folds 3,
		// and commandCount 2 with 1 entry folds 1.
		for (int i = 0; (i < commandCount) && !isUndoEmpty(); i++) {
			stackTmp.push(popUndo());
			++mergedCount;
		}
		// Popping stackTmp restores the original order. With A, B, C on the stack (C on top),
		// merging 2 gives children [B, C], and undo then reverts C before B.
		int size = stackTmp.size();
		for (int i = 0; i < size; i++) {
			command.add((ICommand) stackTmp.pop());
		}

		// Pushing the merged entry leaves the redo stack as it is.
		pushUndo(command);

		return mergedCount;
	}

	/**
	 * Startet einen mehrteiligen Command-Vorgang.
	 */
	public final void beginMultipleCommand() {
		// Each begin must be matched by exactly one finish or cancel; otherwise repairCommandStack
		// is needed.
		MultipleCommand multipleCommand = new MultipleCommand();
		m_multipleCommands.push(multipleCommand);
	}

	/**
	 * Beendet einen mehrteiligen Command-Vorgang. Die bis dahin erledigten Commands werden in einem Undo-Block
	 * zusammengefasst und gespeichert.
	 */
	public final void finishMultipleCommand() {
		if (!isMultipleCommandActive()) {
			ADebug.println("CommandStack.finishMultipleCommand() ohne vorhergehendes CommandStack.beginMultipleCommand() aufgerufen!");
			return;
		}

		MultipleCommand multipleCommand = (MultipleCommand) m_multipleCommands.pop();
		// An empty operation leaves no undo entry and keeps the redo stack unless a clear is pending.
		if (!multipleCommand.containsCommands()) {
			if (m_clearStacksAfterFinishMultipleCommand && !isMultipleCommandActive()) {
				m_clearStacksAfterFinishMultipleCommand = false;
				clear();
			}
			return;
		}

		// Befinden wir uns in einem verschachtelten MultipleCommand?
		MultipleCommand parentMultipleCommand = getCurrentMultipleCommand();
		// A nested block becomes one child of its parent, so the outer undo reverts it as a whole.
		if (parentMultipleCommand != null) {
			// Wenn ja, dann setzen wir das aktuelle MultipleCommand als
			// "untergeordnet" ins uebergeordnete.
			parentMultipleCommand.add(multipleCommand);
		}
		else {
			// Wenn nein, dann clearen wir Redo-Stack und pushen das MultipleCommand
			// auf den Undo-Stack.
			clearStack(m_redoStack);
			// A new top-level block disposes all redo entries before it is pushed.
			m_undoStack.push(multipleCommand);
			//
			// Muss der Redo-und Undostack geleert werden?
			if (m_clearStacksAfterFinishMultipleCommand) {
				// No operation is open any more, so clear() acts at once and also discards the
				// block just pushed.
				m_clearStacksAfterFinishMultipleCommand = false;
				clear();
			}
		}
	}

	/**
	 * Bricht einen mehrteiligen Command-Vorgang ab. Die bis dahin erledigten Commands werden rueckgaengig gemacht.
	 */
	public final void cancelMultipleCommand() {
		if (!isMultipleCommandActive()) {
			ADebug.println("CommandStack.cancelMultipleCommand() ohne vorhergehendes CommandStack.beginMultipleCommand() aufgerufen!");
			return;
		}

		MultipleCommand command = (MultipleCommand) m_multipleCommands.pop();
		if (!command.containsCommands()) {
			if (m_clearStacksAfterFinishMultipleCommand && !isMultipleCommandActive()) {
				m_clearStacksAfterFinishMultipleCommand = false;
				clear();
			}
			return;
		}

		try {
			// Children are reverted newest first. A failure is only logged, and the cancelled
			// block is neither pushed nor disposed.
			command.undo();
		}
		catch (Exception e) {
			ADebug.println("Exception im CommandStack.cancelMultipleCommand(): " + e.getMessage());
			ADebug.printStackTrace(e);
		}

		// die Transaktionsstacks wurden waehrend des MultipleCommand nicht geleert, daher der Cleaner!!
		// Check for nested multicommands
		if (m_clearStacksAfterFinishMultipleCommand && !isMultipleCommandActive()) {
			m_clearStacksAfterFinishMultipleCommand = false;
			clear();
		}
	}

	/**
	 * Gibt den aktuellen Multiple-Command zurueck oder null, wenn keiner aktiv ist. <strong>Nicht oeffentlich
	 * verwenden!</strong>
	 */
	public final MultipleCommand getCurrentMultipleCommand() {
		return m_multipleCommands.empty() ? null : (MultipleCommand) m_multipleCommands.peek();
	}

	/**
	 * Handelt es sich um einen mehrteiligen Command-Vorgang?
	 */
	public final boolean isMultipleCommandActive() {
		return getCurrentMultipleCommand() != null;
	}

	/**
	 * Repariert den Stack, um fehlerhaft haengende mehrteilige Commands zu entfernen. Wenn clearStacks gesetzt ist,
	 * wird auch gleich noch der UndoStack und der RedoStack geleert.
	 */
	public final void repairCommandStack(boolean clearStacks) {
		// Open operations are dropped without undoing or disposing their children. If none were
		// open, even clearStacks=true does nothing.
		if (!m_multipleCommands.empty()) {
			m_multipleCommands.clear();
			if (clearStacks) {
				clear();
			}
		}
	}
}
