/*
 * Decides on and carries out the nesting of state vertices inside states for the UML statechart
 * designer. Nesting is read from each vertex's container, not stored as its own relationship
 * element, so both getRelationship and the parent-based unembed lookup return null.
 * canCreateRelationship checks the types, rejects concurrent states and defers the rest to
 * UmlStatechartDiagramUtilities.canAddSubstate. Creating and removing a nesting both go through
 * the designer document's command controller, and removal moves the vertex under the diagram's top
 * state.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.AddSubVertexCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.RemoveSubVertexCommand;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

/**
 * Liefert Existenz-Prüfung und Erzeuger für die Verschachtelungsbeziehung.
 */
public final class SubstateFactory extends NestingRelationshipFactory
{
	/** Singleton */
	static private SubstateFactory theInstance = null;

	/**
	 * Builds the shared instance on the first call. Because the constructor is private, this is
	 * the only way to obtain one.
	 */
	static public final SubstateFactory instance()
	{
		if (theInstance == null)
			theInstance = new SubstateFactory();
		return theInstance;
	}
	
	private SubstateFactory()
	{
	}

	/** {@inheritDoc} */
	@Override
	public IUmlModelElement getModelElementToUnembed(UpdateHint hint)
	{
		// Only a sub-vertex removal hint names an element to unembed; any other hint gives null.
		if (false == hint instanceof IUmlState.SubVertexRemovedHint)
			return null;

		IUmlState.SubVertexRemovedHint removedHint = (IUmlState.SubVertexRemovedHint) hint;
		return removedHint.getSubVertex();
	}

	/** {@inheritDoc} */
	@Override
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement parent)
	{
		//
		// Es gibt keine gespeicherte Relation die gelöscht werden müsste (see getRelationship)
		//
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean existsRelationship(UmlDesignerComponent comp, IUmlModelElement parent, IUmlModelElement child)
	{
		if (false == child instanceof IUmlStateVertex)
			return false;
		// Compares by identity, so the child counts as nested only when its container is exactly
		// this parent object.
		return ((IUmlStateVertex)child).getContainer() == parent;
	}

	/** {@inheritDoc} */
	@Override
	public IUmlModelElement getRelationship(UmlDesignerComponent comp, IUmlModelElement parent, IUmlModelElement child)
	{
		//
		// Die Verschachtelungs-Relation wird direkt aus den Modell-Elementen abgeleitet,
		// es gibt keine Co-Relationen
		//
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean canCreateRelationship(UmlDesignerComponent comp, IUmlModelElement parent, IUmlModelElement child)
	{
		if (false == parent instanceof IUmlState || false == child instanceof IUmlStateVertex)
			return false;

		final IUmlState parentState = (IUmlState) parent;
		// A concurrent state is refused before the utility check runs, so canAddSubstate is only
		// asked about non-concurrent states.
		if (parentState.isConcurrent())
			return false;
		
		if (false == UmlStatechartDiagramUtilities.canAddSubstate((IUmlStateVertex) child, parentState))
			return false;
		
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public boolean createRelationship(UmlDesignerComponent comp, IUmlModelElement parent, IUmlModelElement child)
		throws UmlDesignerException
	{
		if (parent instanceof IUmlState && child instanceof IUmlStateVertex)
		{
			// Returns whatever the command controller reports for the add command. The
			// canCreateRelationship checks are not repeated here, and any other pair of types
			// returns false without running a command.
			return comp.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new AddSubVertexCommand((IUmlState) parent, (IUmlStateVertex) child));
		}
			
		return false;
	}

	@Override
	public void removeRelationship(UmlDesignerComponent comp, IUmlModelElement parent, IUmlModelElement child)
	{
		if (false == parent instanceof IUmlState || false == child instanceof IUmlStateVertex)
			return;

		final IUmlStateVertex subVertex = (IUmlStateVertex) child;
		// The vertex is first detached from its parent state and then, in a second command,
		// re-added under the top state from ensureTopState. If the diagram is not a state machine
		// diagram, or no top state comes back, only the removal happens.
		comp.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new RemoveSubVertexCommand((IUmlState) parent, subVertex));
		final IUmlDiagram diagram = comp.getDiagram();
		if (diagram instanceof IUmlStateMachineDiagram)
		{
			final IUmlStateMachineDiagram stateMachine = (IUmlStateMachineDiagram) diagram;
			final IUmlState topState = UmlStateVertexUtilities.ensureTopState(stateMachine);
			if (topState != null)
			{
				comp.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new AddSubVertexCommand(topState, subVertex));
			}
		}
	}
}
