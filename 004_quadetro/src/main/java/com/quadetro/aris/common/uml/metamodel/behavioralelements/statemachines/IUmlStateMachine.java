package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.Set;

/**
 * A StateMachine describes the states an object or an interaction can have
 * during its lifetime. It also describes the transitions from one state to
 * another, the events and conditions that trigger state changes and the
 * actions to be taken in conjunction with these state changes.
 *
 */
public interface IUmlStateMachine extends IUmlModelElement, Autonomous {
	/**
	 * This is a compile-time constant. A class that reads it keeps the old value until it is
	 * recompiled, so change it together with its readers.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the model element that owns the behavior specified by the
	 * statemachine.
	 */
	public IUmlModelElement getContext();

	/**
	 * Returns the composite state that represents the whole container region
	 * for all the states represented by this statemachine.
	 */
	public IUmlState getTop();
	/**
	 * Associating the composite state that represents the whole container
	 * region for all the states represented by this statemachine.
	 */
	public void setTop(IUmlState top);

	/**
	 * Returns the transitions owned by the StateMachine.
	 */
	public Set<IUmlTransition> getTransitions();
	
	/**
	 * Read-only through this interface, because no method here sets the diagram descriptor.
	 */
	public UmlDiagramDescriptor getStatechartDiagram();

	/**
	 * The context of the state machine has changed.
	 */
	public static class ContextChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * The top state of the state machine has changed.
	 */
	public static class TopChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
