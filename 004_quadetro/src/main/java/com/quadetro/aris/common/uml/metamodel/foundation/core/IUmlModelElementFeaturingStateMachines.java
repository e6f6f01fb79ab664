/*
 * Adds calls to add and remove state machines to the activity-graph-featuring element, pairing
 * with the inherited getStateMachines.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

public interface IUmlModelElementFeaturingStateMachines extends IUmlModelElementFeaturingActivityGraphs {

    public void addStateMachine(IUmlStateMachine stateMachine);

    public void removeStateMachine(IUmlStateMachine stateMachine);
    
}
