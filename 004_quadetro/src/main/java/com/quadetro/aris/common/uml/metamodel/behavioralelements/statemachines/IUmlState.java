package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;

import java.util.List;

/**
 * A State models a situation during which some (usually implicit) invariant
 * condition holds. The states can be decomposed in subvertices in multiple
 * regions.
 *
 */

public interface IUmlState extends IUmlStateVertex {
	/**
	 * False, hiding the true value declared by IUmlStateVertex. Reading the constant through
	 * IUmlStateVertex still yields true, because interface constants bind to the static type, not
	 * the runtime object.
	 */
	boolean IS_ABSTRACT = false;

	public boolean isTop();
	public boolean isCompositeState();
	public boolean isSubmachineState();
	public boolean isSimpleState();
	
	/**
	 * An entry action specifies a procedure that is executed whenever this
	 * state is entered regardless of the transition taken to reach the state.
	 * If defined, entry actions are always executed to completion prior to any
	 * internal activity or transitions performed within the state.
	 */
	public IUmlAction getEntry();
	/**
	 * Associating the entry action. If defined, entry actions are always
	 * executed to completion prior to any internal activity or transitions
	 * performed within the state.
	 */
	void setEntry(IUmlAction entry);

	/**
	 * An exit action specifies a procedure that is executed whenever this
	 * state is exited regardless of which transition was taken out of the
	 * state.
	 */
	public IUmlAction getExit();
	/**
	 * Associating the exit action. If defined exit actions are always executed
	 * to completion whenever a compound transition which is internal to the
	 * region takes the state machine out of the state, and whenever the state
	 * completes by final outgoing transitions.
	 */
	void setExit(IUmlAction exit);

	/**
	 * Specifies a procedure that is executed while the state machine is in
	 * this state. The execution is initiated when the entry action
	 * (if provided) has completed and may terminate through completion or
	 * premature interruption by an outbound transition.
	 */
	public IUmlAction getDoActivity();
	/**
	 * Associating the doActivity, which specifies a procedure that is
	 * executed while the state machine is in this state. The execution is
	 * initiated when the entry action (if provided) has completed and may
	 * terminate through completion or premature interruption by an outbound
	 * transition.
	 */
	void setDoActivity(IUmlAction activity);

	/**
	 * Returns the signal events that have been deferred by this state by
	 * means of defer transitions.
	 */
	public List<IUmlEvent> getDeferrableEvents();	
	/**
	 * Changes to this list are described by DeferrableEventAddedHint and
	 * DeferrableEventRemovedHint. Both carry the event itself, read through EventHint.getEvent.
	 */
	public void addDeferrableEvent(IUmlEvent triggerEvent);
	public void removeDeferrableEvent(IUmlEvent triggerEvent);

	/**
	 * A list of transitions, which although they may be triggered by events
	 * that are also triggers of transitions outgoing from the state machine,
	 * are not triggers of any of the transitions outgoing from substates.
	 */
	public List<IUmlTransition> getInternalTransitions();
	
	/**
	 * Creates a transition without source, target and trigger.
	 */
	public IUmlTransition createInternalTransition();
	
	/**
	 * No add method is declared for internal transitions. New ones come from
	 * createInternalTransition, which leaves source, target and trigger unset for the caller to
	 * fill in.
	 */
	public void removeInternalTransition(IUmlTransition transition);

	/**
	 * Returns whether this state is concurrent (true) or region (false).
	 * For region the method isRegion returns true. For concurrent states both
	 * methods return false.
	 */
	public boolean isConcurrent();
	/**
	 * IsConcurrentChangedHint carries no value. After it, listeners re-read both isConcurrent and
	 * isRegion, since the documentation above ties the two flags together.
	 */
	public void setConcurrent(boolean concurrent);
	public boolean isRegion();

	/**
	 * Returns the subvertices of this composite state.
	 */
	public List<IUmlStateVertex> getSubVertices();
	/**
	 * Associating a StateVertex as subvertex of this composite one.
	 */
	public void addSubVertex(IUmlStateVertex subvertex);
	/**
	 * Removing a StateVertex as subvertex of this composite one.
	 */
	public void removeSubVertex(IUmlStateVertex subvertex);

	/**
	 * Returns the optional statemachine that represents the submachine of a
	 * submachine state.
	 */
	public IUmlStateMachine getSubMachine();
	/**
	 * Associating a StateMachine as the optional statemachine that represents
	 * the submachine of a submachine state, being part of a statemachine
	 * containing also statemachines for states.
	 */
	public void setSubMachine(IUmlStateMachine machine);
	

	/**
	 * Abstract class for all updates affecting the subvertices of a state.
	 */
	public static abstract class SubVertexHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {
		
		/**
		 * The constructor accepts only an IUmlStateVertex, which keeps the cast in getSubVertex
		 * valid. One hint type serves both states and pseudostates as subvertices.
		 */
		public SubVertexHint(IUmlStateVertex subvertex) {
			super (subvertex);
		}
		
		/**
		 * Returns the changed subvertex of the state.
		 */
		public IUmlStateVertex getSubVertex() {
			return (IUmlStateVertex) getInformationObject();
		}
	}

	/**
	 * A subvertex has been added to the state.
	 */
	public static class SubVertexAddedHint extends SubVertexHint {
		
		public SubVertexAddedHint(IUmlStateVertex subvertex) {
			super(subvertex);
		}
	}

	/**
	 * A subvertex has been removed from the state.
	 */
	public static class SubVertexRemovedHint extends SubVertexHint {
		
		public SubVertexRemovedHint(IUmlStateVertex subvertex) {
			super(subvertex);
		}
	}

	/**
	 * The submachine associated with the state has changed.
	 */
	public static class SubMachineChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * The entry action has been changed.
	 */
	public static class EntryChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * The exit action has been changed.
	 */
	public static class ExitChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * The doActivity has been changed.
	 */
	public static class DoActivityChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * Abstract class for all updates affecting the deferrable events of a
	 * state.
	 */
	public static abstract class EventHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	
		/**
		 * The constructor accepts only an IUmlEvent, which keeps the cast in getEvent valid.
		 */
		public EventHint(IUmlEvent event) {
			super(event);
		}
		
		/**
		 * Returns the deferrable event of this state that has been changed.
		 */
		public final IUmlEvent getEvent() {
			return (IUmlEvent) getInformationObject();
		}
	}

	/**
	 * A deferrable event has been added to the state.
	 */
	public static class DeferrableEventAddedHint extends EventHint {		
	
		public DeferrableEventAddedHint (IUmlEvent event) {
			super(event);
		}
	}

	/**
	 * A deferrable event has been removed from the state.
	 */
	public static class DeferrableEventRemovedHint extends EventHint {		
	
		public DeferrableEventRemovedHint (IUmlEvent event) {
			super(event);
		}
	}

	/**
	 * The orthogonal state has changed (concurrent flag).
	 */
	public static class IsConcurrentChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	/**
	 * An internal transition has been added to the state.
	 */
	public static class InternalTransitionAddedHint extends IUmlStateVertex.TransitionHint {		
		/**
		 * This extends IUmlStateVertex.TransitionHint, so a listener matching on TransitionHint
		 * also receives internal-transition changes. Only the concrete class separates them from
		 * incoming and outgoing ones.
		 */
		public InternalTransitionAddedHint(IUmlTransition unit) {
			super(unit);
		}
	}

	/**
	 * An internal transition has been removed from the state.
	 */
	public static class InternalTransitionRemovedHint extends IUmlStateVertex.TransitionHint {		
		/**
		 * This hint carries only the removed transition. The state it was removed from is not part
		 * of the hint.
		 */
		public InternalTransitionRemovedHint(IUmlTransition unit) {
			super(unit);
		}
	}

}
