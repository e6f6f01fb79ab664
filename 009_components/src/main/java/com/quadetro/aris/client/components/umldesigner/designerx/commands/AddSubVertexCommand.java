/*
 * Moves a state vertex under a new parent state as an undoable command, remembering at
 * construction which state held it before.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;

public final class AddSubVertexCommand extends SingleCommand {
	private final IUmlState m_parentState;
	private final IUmlStateVertex m_subVertex;
	private final IUmlState m_oldParentState;

	public AddSubVertexCommand(IUmlState parentState, IUmlStateVertex subVertex) {
		ADebug.Assert(parentState != null, "Paramter darf nicht null sein!");
		ADebug.Assert(subVertex != null, "Paramter darf nicht null sein!");
		m_parentState = parentState;
		m_subVertex = subVertex;
		// Read at construction rather than in execute, so the recorded parent is the one from
		// before this command ran; if it is null the vertex had no container, and undo then only
		// detaches it.
		m_oldParentState = m_subVertex.getContainer();
	}

	@Override
	public boolean execute() throws Exception {
		m_parentState.addSubVertex(m_subVertex);
		return true;
	}

	@Override
	public void undo() throws Exception {
		m_parentState.removeSubVertex(m_subVertex);
		if (m_oldParentState != null) {
			m_oldParentState.addSubVertex(m_subVertex);
		}
	}
}
