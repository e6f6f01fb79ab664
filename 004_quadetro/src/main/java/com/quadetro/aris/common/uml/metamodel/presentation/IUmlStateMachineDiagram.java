package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

/**
 * Interface for Uml Diagram representing a {@link IUmlStateMachine}
 *
 */
public interface IUmlStateMachineDiagram extends IUmlDiagram {

	/**
	 * Get the state machine which belongs to this diagram.
	 * 
	 * @return the state machine which belongs to this diagram
	 */
	public IUmlStateMachine getStateMachine();
}
