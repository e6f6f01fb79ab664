/*
 * Wraps a metamodel Command as an ICommand so the designer's undo stack can undo and redo it,
 * bracketing each step with the container's dialog change watcher. Before undo or redo, the
 * watcher is asked whether an inline edit on the edited element may start. A refusal marks the
 * command failed, and from then on undo, redo, canUndo and canRedo all turn it down. After a step
 * runs, the watcher is told the inline edit closed.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.utils.commands.Command;

public final class UmlMetamodelCommand implements ICommand {
	private final Command m_Command;

	private final UmlDesignerComponent m_designerComponent;
	private final IUmlElement m_editedElement;

	/**
	 * This flag is set once a watcher refuses and is never cleared, so a single refusal disables
	 * the command permanently.
	 */
	private boolean m_bFailed;

	public UmlMetamodelCommand(final UmlDesignerComponent designerComponent,
			final IUmlElement editedElement, final Command theMetamodelCommand) {
		ADebug.Assert(designerComponent != null,
				"Parameter darf nicht null sein!");
		ADebug.Assert(theMetamodelCommand != null,
				"Parameter darf nicht null sein!");
		ADebug.Assert(editedElement != null, "Parameter darf nicht null sein!");

		m_Command = theMetamodelCommand;

		m_designerComponent = designerComponent;
		m_editedElement = editedElement;

		m_bFailed = false;
	}

	public final void dispose() {
		m_Command.dispose();
	}

	/**
	 * Returns true without touching m_Command or the watcher.
	 */
	public final boolean execute() {
		// Nicht benutzen. Muss notwendigerweise mindestens einmal manuell
		// ausgefuehrt
		// werden, bevor diese Klasse benutzt werden darf.
		return true;
	}

	public final void undo() {
		if (!canExecute()) {
			return;
		}

		IDialogChangeWatcher watcher = getDialogChangeWatcher();
		if (prepareExecute(watcher)) {
			m_Command.undo();
			executeFinished(watcher);
		}
	}

	public final void redo() {
		if (!canExecute()) {
			return;
		}

		IDialogChangeWatcher watcher = getDialogChangeWatcher();
		if (prepareExecute(watcher)) {
			m_Command.redo();
			executeFinished(watcher);
		}
	}

	private boolean prepareExecute(final IDialogChangeWatcher watcher) {
		// A null watcher means no check is made: the step runs and nothing is marked failed.
		if (watcher != null && !watcher.inlineEditWillStart(m_editedElement)) {
			m_bFailed = true;
			return false;
		}
		return true;
	}

	private void executeFinished(final IDialogChangeWatcher watcher) {
		if (watcher != null) {
			watcher.inlineEditClosed(m_editedElement, true);
		}
	}

	public final boolean canUndo() {
		return canExecute();
	}

	public final boolean canRedo() {
		return canExecute();
	}

	private final IDialogChangeWatcher getDialogChangeWatcher() {
		return m_designerComponent.getContainer().getDialogChangeWatcher();
	}

	private final boolean canExecute() {
		return !m_bFailed;
	}
}
