/*
 * Type info for activity graphs, built on the state-machine type info. It extends the context with
 * one incoming triple and adds an outgoing partition triple (CTN 552, OTN 288) in the one-step,
 * multi-step-copy and reorg hooks, each after super.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoActivityGraph
    extends
        ATypeInfoStateMachine
{

    protected void addContext(HashSet<ATypeNumTriple> out)
    {
        // The parent's context triples are kept, and this adds one IN triple with CTN 544 and OTN
        // 187 on top of them.
        super.addContext(out);
        out.add(new ATypeNumTriple(544, ATypeNumTriple.RELATION_DIRECTION_IN, 187));
    }


    private void addPartitions(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(552, ATypeNumTriple.RELATION_DIRECTION_OUT, 288));
    }


    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addPartitions(out);
    }


    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addMultiStepConnectionsForCopy(out);
        addPartitions(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addPartitions(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlActivityGraph.class;
    }

}
