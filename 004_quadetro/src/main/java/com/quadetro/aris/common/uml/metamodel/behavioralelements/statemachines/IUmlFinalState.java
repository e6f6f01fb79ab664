package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

/**
 * A FinalState is a special state, that indicates that the enclosing
 * submachine of a state has been completed. This termination is applicable
 * only to the orthogonal component state that directly contains the final
 * state. It is a shortcut for denoting completion of the state.
 *
 */

public interface IUmlFinalState extends IUmlState {
	/**
	 * False here, hiding the values reached through IUmlState and IUmlStateVertex. The latter is
	 * true.
	 */
	boolean IS_ABSTRACT = false;
		
}
