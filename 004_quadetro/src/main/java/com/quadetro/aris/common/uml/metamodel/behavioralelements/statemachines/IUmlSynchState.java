package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

/**
 * A SynchState represents the synchronization of regions of orthogonal
 * states in a state machine instance.
 *
 */
public interface IUmlSynchState extends IUmlStateVertex {
	/**
	 * False, hiding the true value declared by IUmlStateVertex.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the upper bound on the number of concurrent regions that may be
	 * active to get by the synch state.
	 */
	public int getBound();
	/**
	 * Associating the upper bound on the number of concurrent regions that
	 * may be active to get by the synch state.
	 */
	public void setBound(int bound);

	/**
	 * This hint carries no number. Listeners re-read getBound for the new bound.
	 */
	public static class BoundChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
