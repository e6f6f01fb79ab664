/*
 * Type info for call events. It adds the same triple as call actions (CTN 426, OTN 22) in the
 * one-step, one-step-copy and reorg hooks and reports IUmlCallEvent.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoCallEvent
    extends
        ATypeInfoEvent
{
    private void addOperation(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(426, ATypeNumTriple.RELATION_DIRECTION_OUT, 22));
    }


    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addOperation(out);

    }


    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnectionsForCopy(out);
        addOperation(out);
    }


    /**
     * Super is ATypeInfoEvent's reorg hook, so the set also holds the event's 510 triple before
     * this one.
     */
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addOperation(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlCallEvent.class;
    }
}
