/*
 * Deletes a model element as an undoable command, using the element's own delete and undelete
 * operations. Execute refuses when canBeDeleted is false and otherwise returns the result of
 * deleteElement. Undo undeletes and redo deletes again, while canUndo and canRedo ask the element
 * whether each step is currently possible.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class DeleteModelElementCommand implements ICommand {
	private final IUmlModelElement m_modelElementToDelete;

	public DeleteModelElementCommand(IUmlModelElement modelElementToDelete) {
		ADebug.Assert(modelElementToDelete != null, "Parameter darf nicht null sein!");
		m_modelElementToDelete = modelElementToDelete;
	}

	public void dispose() {
	}

	@Override
	public boolean execute() {
		if (m_modelElementToDelete.canBeDeleted() == false) {
			return false;
		}
		return m_modelElementToDelete.deleteElement();
	}

	@Override
	public boolean canUndo() {
		return m_modelElementToDelete.canUndelete();
	}

	@Override
	public void undo() {
		m_modelElementToDelete.undeleteElement();
	}

	@Override
	public boolean canRedo() {
		return m_modelElementToDelete.canBeDeleted();
	}

	@Override
	public void redo() {
		m_modelElementToDelete.deleteElement();
	}

}
