package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.Iterator;
import java.util.List;

/**
 * A StateVertex is an abstraction of a state or pseudostate in the state
 * machine graph. A StateVertex is an abstract class.
 *
 */
public interface IUmlStateVertex extends IUmlModelElement {
	/**
	 * True, and hidden by false in the concrete vertex interfaces. The value depends on the static
	 * type used to read it, not on the runtime object.
	 */
	boolean IS_ABSTRACT = true;

	/**
	 * Returns an iterator over all outgoing transitions from this StateVertex.
	 */
	public Iterator<IUmlTransition> getOutgoingTransitions();

	/**
	 * Returns an iterator over all incoming transitions to this StateVertex.
	 */
	public Iterator<IUmlTransition> getIncomingTransitions();

	/**
	 * Returns the composite state containing the state vertex; the value is
	 * null if the state vertex is at the top level.
	 */
	public IUmlState getContainer();

	/**
	 * Detects a cyclic nesting and returns a list with the members of the
	 * cycle if a cycle found and null otherwise.
	 */
	public List<IUmlStateVertex>detectContainerCycle();
		
	/**
	 * Returns the top level container of this StateVertex. If this StateVertex is part of the
	 * top state in a state machine the top state is returned, otherwize the
	 * composite state, whose container is the top state is returned. A null
	 * pointer can be returned if a cyclic nesting is detected.
	 */
	public IUmlState getTopLevelState();
	
	/**
	 * Returns the state machine, that contains this StateVertex. A null pointer
	 * can be returned if a cyclic nesting is detected.
	 */
	public IUmlStateMachine getStateMachine();
	
	/**
	 * The container of the StateVertex has changed.
	 */
	public static class ContainerChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * The statemachine of the StateVertex has changed.
	 */
	public static class StateMachineChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * Abstract class for all updates affecting the transitions of the
	 * StateVertex.
	 */
	public static abstract class TransitionHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	
		/**
		 * The constructor accepts only an IUmlTransition, which keeps the cast in getTransition
		 * valid.
		 */
		public TransitionHint(IUmlTransition transition) {
			super(transition);
		}

		/**
		 * Returns the information object that has been changed, i.e. the
		 * Transition.
		 */
		public final IUmlTransition getTransition() {
			return (IUmlTransition) getInformationObject();
		}
	}

	/**
	 * An outgoing transition has been added to the StateVertex.
	 */
	public static class OutgoingTransitionAddedHint extends TransitionHint {       
	    /**
	     * The outgoing and incoming hints share one payload, the transition. Which end changed,
	     * and whether it was added or removed, is told only by the concrete hint class.
	     */
	    public OutgoingTransitionAddedHint(IUmlTransition transition){
	       super(transition);
	    }
	}

	/**
	 * An outgoing transition has been removed from the stateVertex.
	 */
	public static class OutgoingTransitionRemovedHint extends TransitionHint {       
	    public OutgoingTransitionRemovedHint(IUmlTransition transition){
	       super(transition);
	    }
	}

	/**
	 * An incoming transition has been added to the stateVertex.
	 */
	public static class IncomingTransitionAddedHint extends TransitionHint {       
	    /**
	     * The vertex receiving the hint is the transition's target here. For the outgoing hints it
	     * is the source.
	     */
	    public IncomingTransitionAddedHint(IUmlTransition transition){
	       super(transition);
	    }
	}

	/**
	 * An incoming transition has been removed from the stateVertex.
	 */
	public static class IncomingTransitionRemovedHint extends TransitionHint {       
	    public IncomingTransitionRemovedHint(IUmlTransition transition){
	       super(transition);
	    }
	}
}
