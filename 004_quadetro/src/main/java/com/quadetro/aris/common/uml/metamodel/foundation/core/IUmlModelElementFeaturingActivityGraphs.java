/*
 * Extends the model element contract with reading a list of state machines and with adding and
 * removing activity graphs. The nested hints wrap a single IUmlStateMachine under an abstract base
 * with added and removed subclasses. Adding and removing state machines is declared only in the
 * IUmlModelElementFeaturingStateMachines subinterface.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

import java.util.List;

public interface IUmlModelElementFeaturingActivityGraphs extends IUmlModelElement {

    /**
     * This interface can only read state machines; the matching add and remove calls belong to
     * IUmlModelElementFeaturingStateMachines.
     */
    public List<IUmlStateMachine> getStateMachines();

    public abstract class StateMachineHint extends UpdateHint {

        public StateMachineHint(IUmlStateMachine usmStateMachine) {
            super(usmStateMachine);
        }

        /**
         * The final getter casts the stored information object back to IUmlStateMachine, which
         * succeeds only if that object is the one passed in.
         */
        public final IUmlStateMachine getStateMachine() {
            return (IUmlStateMachine)this.getInformationObject();
        }
    }

    public class StateMachineAddedHint extends StateMachineHint {

        public StateMachineAddedHint(IUmlStateMachine usmStateMachine) {
            super(usmStateMachine);
        }
    }

    public class StateMachineRemovedHint extends StateMachineHint {

        public StateMachineRemovedHint(IUmlStateMachine usmStateMachine) {
            super(usmStateMachine);
        }
    }

    public void addActivityGraph(IUmlActivityGraph activityGraph);

    public void removeActivityGraph(IUmlActivityGraph activityGraph);
    
}
