package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

/**
 * A StubState is an abstraction used to refer to a submachine; it specifies
 * mapping from its incoming/outgoing transitions (corresponding to the
 * entry/exit points of the referred statemachine) to the submachine's
 * internal vertices.
 *
 */
public interface IUmlStubState extends IUmlStateVertex {
	/**
	 * False, hiding the true value declared by IUmlStateVertex.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the path name of the state in the submachine statemachine that
	 * is the statemachine's 'official' representation.
	 */
	public String getReferenceState();
	/**
	 * Associating the path name of the state in the submachine statemachine
	 * that is the statemachine's 'official' representation.
	 */
	public void setReferenceState(String referenceState);

	/**
	 * This hint carries neither the old nor the new path. Listeners re-read getReferenceState.
	 */
	public static class ReferenceStateChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
