package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

/**
 * Interface for State Chart Diagram.
 * 
 */
public interface IUmlStateChartDiagram extends IUmlStateMachineDiagram {

	/**
	 * Get the state machine which belongs to this diagram.
	 * 
	 * @return the state machine which belongs to this diagram
	 */
	public IUmlStateMachine getStateMachine();

	/**
	 * Sets the state machine for this diagram.
	 * 
	 * @param value
	 *            the state machine
	 */
	public void setStateMachine(IUmlStateMachine value);

	/**
	 * Update hint used for the {@link IUmlStateChartDiagram#setStateMachine(IUmlStateMachine)} operation.
	 * 
	 */
	public class StateMachineChangedHint extends UpdateHint {
	}

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}
