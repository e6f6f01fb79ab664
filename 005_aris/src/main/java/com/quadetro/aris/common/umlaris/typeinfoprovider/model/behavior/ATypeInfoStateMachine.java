/*
 * Lists the triples a state machine adds to the sets built by its model-element superclass, and
 * reports IUmlStateMachine as its runtime interface. addTop supplies one triple and addContext
 * three. The one-step and reorganisation sets get both groups, while the multi-step copy set gets
 * only the top triple. ownsImplicitConnections answers true.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public class ATypeInfoStateMachine extends ATypeInfoModelElement
{
    private void addTop(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(540,1, 153));
    }

    /**
     * Protected, unlike addTop, so a subclass can override it. All three triples use first value
     * 544 and middle value 0, with third values 90, 22 and 282.
     */
    protected void addContext(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(544,
                                           0,
                                           90));
        connections.add(new ATypeNumTriple(544,
                                           0,
                                           22));
        connections.add(new ATypeNumTriple(544,
                                           0,
                                           282));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnections(connections);
        addTop(connections);
        addContext(connections);
    }

    /**
     * Only the top triple goes into the copy set; the three context triples reach the one-step and
     * reorganisation sets alone.
     */
    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections)
    {
        super.addMultiStepConnectionsForCopy(connections);
        addTop(connections);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections)
    {
        super.addConnectionsForReorg(connections);
        addTop(connections);
        addContext(connections);
    }

    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlStateMachine.class;
    }

    @Override
    public boolean ownsImplicitConnections()
    {
        return true;
    }
}
