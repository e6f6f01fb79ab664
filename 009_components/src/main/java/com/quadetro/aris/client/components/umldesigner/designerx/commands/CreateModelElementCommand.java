/*
 * Records the creation of a model element that already exists, so that the creation can be undone
 * and redone. Execute does nothing and reports success. Undo deletes the element and redo
 * undeletes it, each guarded by the element's own canBeDeleted and canUndelete checks.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class CreateModelElementCommand implements ICommand {
	private final IUmlModelElement m_createdModelElement;

	public CreateModelElementCommand(IUmlModelElement createdModelElement) {
		ADebug.Assert(createdModelElement != null, "Paraemter darf nicht null sein!");
		m_createdModelElement = createdModelElement;
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean execute() {
		return true;
	}

	@Override
	public boolean canUndo() {
		return m_createdModelElement.canBeDeleted();
	}

	@Override
	public void undo() {
		m_createdModelElement.deleteElement();
	}

	@Override
	public boolean canRedo() {
		return m_createdModelElement.canUndelete();
	}

	@Override
	public void redo() {
		m_createdModelElement.undeleteElement();
	}
}
