package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;

import java.util.List;

public interface IUmlState extends IUmlStateVertex {
	public static final boolean IS_ABSTRACT = false;

	public boolean isTop();

	/**
	 * 
	 * @return true if the state is a CompositeState: a state that has substates.
	 */
	public boolean isCompositeState();

	/**
	 * 
	 * @return true if the state is a SubmachineState.
	 */
	public boolean isSubmachineState();

	/**
	 * 
	 * @return true if the state is a SimpleState: a state that does not have substates.
	 */
	public boolean isSimpleState();

	/**
	 * 
	 * @return the entry actions of this state
	 */
	public IUmlAction getEntry();

	/**
	 * Replaces the existing entry actions of this state by the given <em>entry</em> as
	 * the new entry actions in this state.
	 */
	public void setEntry(IUmlAction entry);

	/**
	 * 
	 * @return the exit actions of this state
	 */
	public IUmlAction getExit();

	/**
	 * Replaces the existing exit activity of the state by the given <em>exit</em> as
	 * the new exit activity in this state.
	 */
	public void setExit(IUmlAction exit);

	/**
	 * 
	 * @return the "doActivity" of the state
	 */
	public IUmlAction getDoActivity();

	/**
	 * Replaces the existing "doActivity" action of the state by the given <em>doActivity</em> as
	 * the new "doActivity" action in this state.
	 */
	public void setDoActivity(IUmlAction doActivity);

	public List<IUmlEvent> getDeferrableEvents();
	public void addDeferrableEvent(IUmlEvent event);
	public void removeDeferrableEvent(IUmlEvent event);

	/**
	 * contains internal transitions only.
	 */
	public List<IUmlTransition> getInternalTransitions();
	/**
	 * No transition is passed in: the state creates and returns it, while removal takes an
	 * existing one. Each change is reported by the internal-transition hints below.
	 */
	public IUmlTransition createInternalTransition();
	public void removeInternalTransition(IUmlTransition transition);

	/**
	 * Only the concurrent flag has a setter. isTop and isRegion are read-only on this interface.
	 */
	public boolean isConcurrent();
	public void setConcurrent(boolean concurrent);
	public boolean isRegion();

	public List<IUmlStateVertex> getSubVertices();
	public void addSubVertex(IUmlStateVertex subVertex);
	public void removeSubVertex(IUmlStateVertex subVertex);

	public IUmlStateMachine getSubMachine();
	public void setSubMachine(IUmlStateMachine subMachine);

	/**
	 * The added and removed hints carry the same kind of event, so listeners tell them apart by
	 * hint class.
	 */
	public abstract class EventHint extends UpdateHint {

		public EventHint(IUmlEvent event) {
			super(event);
		}

		public final IUmlEvent getEvent() {
			return (IUmlEvent) getInformationObject();
		}
	}

	public static class DeferrableEventAddedHint extends EventHint {

		public DeferrableEventAddedHint(IUmlEvent event) {
			super(event);
		}
	}

	public static class DeferrableEventRemovedHint extends EventHint {

		public DeferrableEventRemovedHint(IUmlEvent event) {
			super(event);
		}
	}

	/**
	 * These hints hold no object, so a listener must read the new value back through the matching
	 * getter.
	 */
	public static class EntryChangedHint extends UpdateHint {
	}

	public static class ExitChangedHint extends UpdateHint {
	}

	public static class DoActivityChangedHint extends UpdateHint {
	}

	public static class IsConcurrentChangedHint extends UpdateHint {
	}

	/**
	 * TransitionHint here is the class declared in IUmlStateVertex. It is inherited because
	 * IUmlState extends that interface.
	 */
	public static class InternalTransitionAddedHint extends TransitionHint {

		public InternalTransitionAddedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	public static class InternalTransitionRemovedHint extends TransitionHint {

		public InternalTransitionRemovedHint(IUmlTransition transition) {
			super(transition);
		}
	}

	public static class SubMachineChangedHint extends UpdateHint {
	}

	/**
	 * The cast in getSubVertex holds because the constructor only accepts an IUmlStateVertex.
	 */
	public abstract class SubVertexHint extends UpdateHint {

		public SubVertexHint(IUmlStateVertex subVertex) {
			super(subVertex);
		}

		public IUmlStateVertex getSubVertex() {
			return (IUmlStateVertex) getInformationObject();
		}
	}

	public static class SubVertexAddedHint extends SubVertexHint {

		public SubVertexAddedHint(IUmlStateVertex subVertex) {
			super(subVertex);
		}
	}

	public static class SubVertexRemovedHint extends SubVertexHint {

		public SubVertexRemovedHint(IUmlStateVertex subVertex) {
			super(subVertex);
		}
	}
}
