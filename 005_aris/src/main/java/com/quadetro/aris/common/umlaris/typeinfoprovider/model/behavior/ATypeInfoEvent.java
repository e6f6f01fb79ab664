/*
 * Abstract base for event type info. It adds one outgoing triple (CTN 510, OTN 184) to the
 * multi-step, multi-step-copy and reorg sets, each time after the parent's triples from super.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public abstract class ATypeInfoEvent
    extends
        ATypeInfoModelElement
{

    private void addParameters(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(510, ATypeNumTriple.RELATION_DIRECTION_OUT, 184));
    }


    /**
     * Declared public, which is wider than the inherited hook, so callers outside the hierarchy
     * can reach this method and the copy variant below.
     */
    public void addMultiStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addMultiStepConnections(out);
        addParameters(out);
    }


    public void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addMultiStepConnectionsForCopy(out);
        addParameters(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addParameters(out);
    }

}
