/*
 * Declares the common contract for nodes of a state machine graph: incoming and outgoing
 * transitions, the containing state, the owning machine, and a containment cycle check. Changes
 * are announced through nested hints; the four transition hints share TransitionHint, which
 * carries the affected transition, while container and state machine changes carry no object.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.Iterator;
import java.util.List;

public interface IUmlStateVertex extends IUmlModelElement {
	public static final boolean IS_ABSTRACT = true;

	/**
	 * 
	 * @return Outgoing Transitions from this Source State
	 */
	public Iterator<IUmlTransition> getOutgoingTransitions();

	/**
	 * 
	 * @return Incoming Transitions to this Target State
	 */
	public Iterator<IUmlTransition> getIncomingTransitions();

	//entry/exit activities are in IUmlState

	public IUmlState getContainer();

	public List<IUmlStateVertex> detectContainerCycle();
	public IUmlState getTopLevelState();

	public IUmlStateMachine getStateMachine();

	public abstract class TransitionHint extends UpdateHint {

		public TransitionHint(IUmlTransition information) {
			super(information);
		}

		/**
		 * Final so subclasses cannot change how the payload is read; it casts the hint's
		 * information object, which the constructor only accepts as an IUmlTransition.
		 */
		public final IUmlTransition getTransition() {
			return (IUmlTransition) getInformationObject();
		}
	}

	public static class OutgoingTransitionAddedHint extends TransitionHint {

		public OutgoingTransitionAddedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	public static class OutgoingTransitionRemovedHint extends TransitionHint {

		public OutgoingTransitionRemovedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	public static class IncomingTransitionAddedHint extends TransitionHint {

		public IncomingTransitionAddedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	public static class IncomingTransitionRemovedHint extends TransitionHint {

		public IncomingTransitionRemovedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	/**
	 * Built through UpdateHint's no-argument constructor, so it only signals that the container
	 * changed; read the new one back through getContainer.
	 */
	public static class ContainerChangedHint extends UpdateHint {
	}

	public static class StateMachineChangedHint extends UpdateHint {
	}
}
