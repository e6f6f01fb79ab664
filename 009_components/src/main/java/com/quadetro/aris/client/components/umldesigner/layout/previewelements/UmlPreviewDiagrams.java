/*
 * A factory that picks the preview diagram class matching the kind of the given diagram, with
 * those classes held as private nested types. Each nested class passes its diagram to
 * UmlPreviewDiagram, which builds the wrapper elements, and adds the accessors its diagram
 * interface requires: getters read from the wrapped diagram and setters do nothing. Because the
 * nested constructors are private, createPreviewDiagram is the only way to obtain these classes.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;

/**
 * Not instantiable; the private constructor leaves only the static factory method.
 */
public final class UmlPreviewDiagrams
{
	//---------------------------------------------------------------------------------------------------

	private UmlPreviewDiagrams()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public static UmlPreviewDiagram createPreviewDiagram(final IUmlDiagram theDiagram)
	{
		ADebug.Assert(theDiagram != null, "Parameter darf nicht null sein!");

		UmlPreviewDiagram previewDiagram;

		// The checks run in this fixed order and the first matching interface wins, so a diagram
		// implementing several of these interfaces is wrapped by the earlier class, for example
		// the class diagram before the use case diagram.
		if (theDiagram instanceof IUmlClassDiagram) {
			previewDiagram = new UmlPreviewClassDiagram((IUmlClassDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlUseCaseDiagram) {
			previewDiagram = new UmlPreviewUseCaseDiagram((IUmlUseCaseDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlComponentDiagram) {
			previewDiagram = new UmlPreviewComponentDiagram((IUmlComponentDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlDeploymentDiagram) {
			previewDiagram = new UmlPreviewDeploymentDiagram((IUmlDeploymentDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlStateChartDiagram) {
			previewDiagram = new UmlPreviewStateChartDiagram((IUmlStateChartDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlActivityDiagram) {
			previewDiagram = new UmlPreviewActivityDiagram((IUmlActivityDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlCollaborationDiagram) {
			previewDiagram = new UmlPreviewCollaborationDiagram((IUmlCollaborationDiagram) theDiagram);
		}
		else if (theDiagram instanceof IUmlSequenceDiagram) {
			previewDiagram = new UmlPreviewSequenceDiagram((IUmlSequenceDiagram) theDiagram);
		}
		else {
			// Any other diagram kind yields null after the assertion is given the diagram's type
			// name, so callers get no preview in that case.
			previewDiagram = null;

			ADebug.Assert(false, "UmlPreviewDiagrams.createPreviewDiagram - unbekannte Art von Diagramm: " + theDiagram.getTypeName());
		}

		return previewDiagram;
	}

	//---------------------------------------------------------------------------------------------------
	//
	// Preview-Diagramm-Klassen
	//
	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewActivityDiagram extends UmlPreviewDiagram implements IUmlActivityDiagram
	{
		private UmlPreviewActivityDiagram(final IUmlActivityDiagram theDiagram)
		{
			super(theDiagram);
		}

		public final IUmlActivityGraph getActivityGraph()
		{
			// The cast rests on the factory building this class only for diagrams that passed the
			// IUmlActivityDiagram check.
			return ((IUmlActivityDiagram) getWrappedDiagram()).getActivityGraph();
		}

		/**
		 * Ignored, like every setter of the preview diagrams, so the wrapped diagram keeps its
		 * activity graph.
		 */
		public void setActivityGraph(IUmlActivityGraph theNewActivityGraph)
		{
		}
		
		public final IUmlStateMachine getStateMachine()
		{
			// For an activity diagram the state machine is its activity graph, which the return
			// type shows is an IUmlStateMachine; no separate value is kept.
			return getActivityGraph();
		}
	}

	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewClassDiagram extends UmlPreviewDiagram implements IUmlClassDiagram
	{
		/**
		 * Class, component, deployment and use case previews add nothing to the base class beyond
		 * their marker interface.
		 */
		private UmlPreviewClassDiagram(final IUmlClassDiagram theDiagram)
		{
			super(theDiagram);
		}
	}
	
	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewCollaborationDiagram extends UmlPreviewDiagram implements IUmlCollaborationDiagram
	{
		private UmlPreviewCollaborationDiagram(final IUmlCollaborationDiagram theDiagram)
		{
			super(theDiagram);
		}

		public final IUmlInteractionInstanceSet getInteractionInstanceSet()
		{
			// Read from the wrapped collaboration diagram; setInteractionInstanceSet leaves it
			// unchanged.
			return ((IUmlCollaborationDiagram) getWrappedDiagram()).getInteractionInstanceSet();
		}

		public final void setInteractionInstanceSet(IUmlInteractionInstanceSet theNewInteractionInstanceSet)
		{
		}
	}

	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewComponentDiagram extends UmlPreviewDiagram implements IUmlComponentDiagram
	{
		private UmlPreviewComponentDiagram(final IUmlComponentDiagram theDiagram)
		{
			super(theDiagram);
		}
	}
	
	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewDeploymentDiagram extends UmlPreviewDiagram implements IUmlDeploymentDiagram
	{
		private UmlPreviewDeploymentDiagram(final IUmlDeploymentDiagram theDiagram)
		{
			super(theDiagram);
		}
	}

	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewSequenceDiagram extends UmlPreviewDiagram implements IUmlSequenceDiagram
	{
		private UmlPreviewSequenceDiagram(final IUmlSequenceDiagram theDiagram)
		{
			super(theDiagram);
		}

		public final IUmlInteractionInstanceSet getInteractionInstanceSet()
		{
			// Read from the wrapped sequence diagram; setInteractionInstanceSet leaves it
			// unchanged.
			return ((IUmlSequenceDiagram) getWrappedDiagram()).getInteractionInstanceSet();
		}

		public final void setInteractionInstanceSet(IUmlInteractionInstanceSet theNewInteractionInstanceSet)
		{
		}
	}

	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewStateChartDiagram extends UmlPreviewDiagram implements IUmlStateChartDiagram
	{
		private UmlPreviewStateChartDiagram(IUmlStateChartDiagram theDiagram)
		{
			super(theDiagram);
		}

		public final IUmlStateMachine getStateMachine()
		{
			// Read from the wrapped state chart diagram; setStateMachine leaves it unchanged.
			return ((IUmlStateChartDiagram) getWrappedDiagram()).getStateMachine();
		}

		public final void setStateMachine(IUmlStateMachine theNewStateMachine)
		{
		}
	}

	//---------------------------------------------------------------------------------------------------

	private static final class UmlPreviewUseCaseDiagram extends UmlPreviewDiagram implements IUmlUseCaseDiagram
	{
		private UmlPreviewUseCaseDiagram(final IUmlUseCaseDiagram theDiagram)
		{
			super(theDiagram);
		}
	}
}
