/*
 * Adds two triples to the inherited event connection sets: to the one-step set, the one-step copy
 * set and the reorganisation set. It also reports IUmlSignalEvent as its runtime interface. Each
 * override lets the superclass fill the caller's set first, so removing a super call would drop
 * every inherited triple from that set.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoSignalEvent extends ATypeInfoEvent
{
    /**
     * Both triples share first value 541 and middle value 1 and differ only in the third value,
     * 280 versus 281.
     */
    private void addSignal(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(541, 1, 280));
        connections.add(new ATypeNumTriple(541, 1, 281));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnections(connections);
        addSignal(connections);
    }

    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnectionsForCopy(connections);
        addSignal(connections);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections)
    {
        super.addConnectionsForReorg(connections);
        addSignal(connections);
    }

    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlSignalEvent.class;
    }
}
