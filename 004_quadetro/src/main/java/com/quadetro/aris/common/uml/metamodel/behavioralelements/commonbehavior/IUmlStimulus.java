/*
 * Declares the model contract for a stimulus: a relationship between sender and receiver
 * instances, with an ordered argument list, a dispatch action, a communication link, an activator
 * and predecessor stimuli, plus a sequence number. Nested UpdateHint subclasses name each kind of
 * change. Hints about arguments or predecessors store the affected object as the information
 * object and cast it back in their getters.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.SequenceNumber;

import java.util.List;

public interface IUmlStimulus extends IUmlRelationship {
	/**
	 * Marks stimulus as a concrete metaclass, whereas abstract ones such as IUmlEvent set this to
	 * true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Sender and receiver are read-only here, since no setters are declared for them.
	 */
	public IUmlInstance getSender();
	public IUmlInstance getReceiver();

	public IUmlInteractionInstanceSet getInteractionInstanceSet();

	public IUmlAction getDispatchAction();
	public void setDispatchAction(IUmlAction dispatchAction);

	public List<IUmlInstance> getArguments();
	public void addArgument(IUmlInstance instance);
	public void removeArgument(IUmlInstance instance);

	/**
	 * Moves an argument to a new index within the ordered list returned by getArguments.
	 */
	public void setArgumentPosition(IUmlInstance arg, int position);
	
	public IUmlLink getCommunicationLink();
	public void setCommunicationLink(IUmlLink link);

	public IUmlStimulus getActivator();
	public void setActivator(IUmlStimulus stim);

	public List<IUmlStimulus> getPredecessors();
	public void addPredecessor(IUmlStimulus pred);
	public void removePredecessor(IUmlStimulus pred);
	/**
	 * Predecessors form a graph that can contain cycles, so these queries report whether one
	 * exists and which stimuli form it.
	 */
	public boolean hasPredecessorCycle();
	public List<IUmlStimulus> getPredecessorCycle();
	public boolean hasPredecessor(IUmlStimulus pred);

	public SequenceNumber getSequenceNumber();
	public String getAllSequenceTerms();

	public static class InteractionInstanceSetChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static class DispatchActionChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}
	
	public static abstract class ArgumentHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
		public ArgumentHint(IUmlInstance argument) {
			super(argument);
		}
		
		public final IUmlInstance getArgument() {
			// The cast holds because the only constructor stores an IUmlInstance as the
			// information object.
			return (IUmlInstance) getInformationObject();
		}
	}

	public static class ArgumentAddedHint extends ArgumentHint {		
		public ArgumentAddedHint(IUmlInstance argument) {
			super(argument);
		}
	}

	public static class ArgumentRemovedHint extends ArgumentHint {		
		public ArgumentRemovedHint(IUmlInstance argument) {
			super(argument);
		}
	}

	public static class ArgumentPositionChangedHint extends ArgumentHint {		
		public ArgumentPositionChangedHint(IUmlInstance arg) {
			super(arg);
		}
	}

	public static class CommunicationLinkChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static class ActiviatorChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

	public static abstract class StimulusHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
		public StimulusHint(IUmlStimulus stimulus) {
			super (stimulus);
		}
		
		public IUmlStimulus getStimulus() {
			return (IUmlStimulus) getInformationObject();
		}
	}

	/**
	 * Carries the predecessor that was added, not the stimulus whose predecessor list changed.
	 */
	public static class PredecessorAddedHint extends StimulusHint {		
		public PredecessorAddedHint(IUmlStimulus predecessor) {
			super(predecessor);
		}
	}

	public static class PredecessorRemovedHint extends StimulusHint {		
		public PredecessorRemovedHint(IUmlStimulus predecessor) {
			super(predecessor);
		}
	}

	public static class SequenceNumberChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
