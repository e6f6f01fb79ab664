/*
 * Supplies the triples shared by the state vertex classes here: a container group and a
 * transitions group. The one-step and reorganisation sets receive both groups, and the implicit
 * copy set receives only transitions. The concrete subclasses shown each supply their own
 * getUmlRuntimeInterface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public abstract class ATypeInfoStateVertex extends ATypeInfoModelElement
{
    private void addContainer(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(200, 1, 153));
        connections.add(new ATypeNumTriple(200, 1, 22));
    }

    /**
     * Six triples with middle value 2 and third value 0. This differs from the container triples,
     * which use middle value 1 and a nonzero third value.
     */
    private void addTransitions(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(459,2,0));
        connections.add(new ATypeNumTriple(118,2,0));
        connections.add(new ATypeNumTriple(50,2,0));
        connections.add(new ATypeNumTriple(49,2,0));
        connections.add(new ATypeNumTriple(116,2,0));
        connections.add(new ATypeNumTriple(43,2,0));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnections(connections);
        addContainer(connections);
        addTransitions(connections);
    }

    @Override
    protected void addImpliciteConnectionsForCopy(HashSet<ATypeNumTriple> connections)
    {
        super.addImpliciteConnectionsForCopy(connections);
        addTransitions(connections);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections)
    {
        super.addConnectionsForReorg(connections);
        addContainer(connections);
        addTransitions(connections);
    }
}
