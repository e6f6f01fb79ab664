package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

import java.util.List;

/**
 * Interface for those model elements which can be (transitively) owned by activity graphs. Normally, only namespaces and events are
 * involved in such an association.
 */
public interface IUmlModelElementFeaturingActivityGraphs extends IUmlModelElement {

    /**
     * Returns all state machines whose top states are activity graphs.
     *
     * @return The state machines whose top states are activity graphs, where this model element is the context.
     */
    public List<IUmlStateMachine> getStateMachines();

    /**
     * Adds the given activity graph to this model element. Hence,
     * automatically a state machine with the given activity graph is
     * additionally created and added to this model element.
     *
     * @param activityGraph The activity graph that is added to this model element.
     */
    public void addActivityGraph(IUmlActivityGraph activityGraph);

    /**
     * Removes the given activity graph from this model element.
     * Therefore, the state machine that is used to represent the
     * activity graph is determined and then removed from this model element.
     *
     * @param activityGraph The activity graph that is removed from this element.
     */
    public void removeActivityGraph(IUmlActivityGraph activityGraph);
    
    /**
     * A class nested in an interface is implicitly public and static, so it needs no enclosing
     * instance even though the static keyword is missing. Its payload is the state machine, not
     * the activity graph passed to addActivityGraph.
     */
    public class StateMachineAddedHint extends StateMachineHint {
    	public StateMachineAddedHint(IUmlStateMachine stateMachine) {
    		super(stateMachine);
    	}
    }

    /**
     * Base for both state machine hints. A listener reaches the activity graph through the state
     * machine it carries.
     */
    public static abstract class StateMachineHint extends UpdateHint {
    	public StateMachineHint(IUmlStateMachine stateMachine) {
    		super(stateMachine);
    	}

    	public final IUmlStateMachine getStateMachine() {
    		return (IUmlStateMachine) getInformationObject();
    	}
    }

    /**
     * Removed variant. It is also implicitly static, as a member of an interface.
     */
    public class StateMachineRemovedHint extends StateMachineHint {
    	public StateMachineRemovedHint(IUmlStateMachine stateMachine) {
    		super(stateMachine);
    	}
    }
}
