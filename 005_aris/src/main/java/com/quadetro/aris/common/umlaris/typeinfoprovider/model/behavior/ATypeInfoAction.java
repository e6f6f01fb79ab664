/*
 * Abstract base for action type info. It adds one outgoing triple (CTN 534, OTN 285) to the sets
 * built by the multi-step, multi-step-copy and reorg hooks, each time after the parent's
 * contribution via super.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public abstract class ATypeInfoAction
    extends
        ATypeInfoModelElement
{
    private void addActualArguments(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(534, ATypeNumTriple.RELATION_DIRECTION_OUT, 285));
    }


    /**
     * Super runs first, so the parent's triples are already in the set; if the same triple is
     * added again, the HashSet keeps a single entry.
     */
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addMultiStepConnections(out);
        addActualArguments(out);
    }


    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addMultiStepConnectionsForCopy(out);
        addActualArguments(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addActualArguments(out);
    }

}
