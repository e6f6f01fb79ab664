/*
 * Declares the connection triples a state adds on top of those of a state vertex. Private helpers
 * each add a fixed group of triples to the caller's set, and the overrides combine them. The
 * one-step set takes sub-vertices, state machine and submachine. The multi-step set takes entry,
 * exit, do-activity, deferrable events and internal transitions. Its copy variant takes the same
 * five plus sub-vertices, and reorganisation takes all eight groups. Each override first lets the
 * superclass fill the set.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoState extends ATypeInfoStateVertex
{
    /**
     * Third values for addInternalTransitions. The same six numbers, in the same order, are the
     * first values of the triples in ATypeInfoStateVertex.addTransitions.
     */
    private static final int[] OBJECT_TYPES = new int[]
    {
        459,
        118,
        50,
        49,
        116,
        43
    };

    /**
     * Entry, exit and do-activity triples differ only in their first value (546, 547, 548). All
     * three use middle value 1 and third value 284.
     */
    private void addEntry(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(546, 1, 284));
    }

    private void addExit(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(547, 1, 284));
    }

    private void addDoActivity(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(548, 1, 284));
    }

    private void addSubMachine(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(538, 1, 279));
        connections.add(new ATypeNumTriple(538, 1, 287));
    }

    /**
     * Same third values as addSubMachine, 279 and 287, but with first value 540 and middle value 0
     * instead of 538 and 1.
     */
    private void addStateMachine(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(540, 0, 279));
        connections.add(new ATypeNumTriple(540, 0, 287));
    }

    private void addDeferableEvents(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(550, 1, 18));
    }

    private void addSubVertices(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(200, 0, 153));
        connections.add(new ATypeNumTriple(200, 0, 22));
        connections.add(new ATypeNumTriple(200, 0, 50));
    }

    /**
     * Adds one triple per array entry, giving six triples from (551, 1, 459) to (551, 1, 43). A
     * value appended to OBJECT_TYPES reaches both multi-step sets and the reorganisation set.
     */
    private void addInternalTransitions(HashSet<ATypeNumTriple> connections)
    {
        for (int i = 0; i < OBJECT_TYPES.length; i++)
        {
            connections.add(new ATypeNumTriple(551, 1, OBJECT_TYPES[i]));
        }
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnections(connections);
        addSubVertices(connections);
        addStateMachine(connections);
        addSubMachine(connections);
    }

    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addMultiStepConnections(connections);
        addEntry(connections);
        addExit(connections);
        addDoActivity(connections);
        addDeferableEvents(connections);
        addInternalTransitions(connections);
    }

    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections)
    {
        super.addMultiStepConnectionsForCopy(connections);
        addEntry(connections);
        addExit(connections);
        addDoActivity(connections);
        addDeferableEvents(connections);
        addInternalTransitions(connections);
        addSubVertices(connections);
    }

    /**
     * Calls all eight helpers of this class, so it holds every triple that the one-step and
     * multi-step overrides here add.
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections)
    {
        super.addConnectionsForReorg(connections);
        addSubVertices(connections);
        addStateMachine(connections);
        addSubMachine(connections);
        addEntry(connections);
        addExit(connections);
        addDoActivity(connections);
        addDeferableEvents(connections);
        addInternalTransitions(connections);
    }

    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlState.class;
    }
}
