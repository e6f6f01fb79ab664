package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;

/**
 * Kommando um einen Substate zu einem Zustand hinzuzufügen.
 */
final public class AddSubVertexCommand
	extends SingleCommand
{
	/** Der Zustand, zu dem der Substate hinzugefügt werden soll. */
	private final IUmlState m_parentState;
	/** Der Substate, der hinzugefügt werden soll. */
	private final IUmlStateVertex m_subVertex;
	/** Der vorherige Parent Zustand. */
	private final IUmlState m_oldParentState;
	
	/**
	 * Konstruktor des Add SubState Kommandos.
	 *
	 * @param parentState	Der Zustand, zu dem der Substate hinzugefügt werden soll.
	 * @param subVertex		Der Substate, der hinzugefügt werden soll.
	 */
	public AddSubVertexCommand(IUmlState parentState, IUmlStateVertex subVertex)
	{
		ADebug.Assert(parentState != null, "Paramter darf nicht null sein!");
		ADebug.Assert(subVertex != null, "Paramter darf nicht null sein!");
		
		m_parentState = parentState;
		m_subVertex = subVertex;
		
		// The current container is read at construction, before execute moves the vertex, so undo
		// can put it back. Null means the vertex had no earlier parent.
		m_oldParentState = m_subVertex.getContainer();
	}
	
	/**
	 * @see SingleCommand#execute()
	 */
	public boolean execute()
		throws Exception
	{
		m_parentState.addSubVertex(m_subVertex);
		return true;
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo()
		throws Exception
	{
		// Undo first detaches the vertex from the new parent and only then re-attaches it to the
		// earlier one, if there was one.
		m_parentState.removeSubVertex(m_subVertex);
		if (m_oldParentState != null)
		{
			m_oldParentState.addSubVertex(m_subVertex);
		}
	}
}
