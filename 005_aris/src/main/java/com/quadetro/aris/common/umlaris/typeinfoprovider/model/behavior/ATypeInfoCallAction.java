/*
 * Type info for call actions. It adds an outgoing operation triple (CTN 426, OTN 22) to the
 * one-step, one-step-copy and reorg sets and reports IUmlCallAction.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoCallAction
    extends
        ATypeInfoAction
{

    private void addOperation(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(426, ATypeNumTriple.RELATION_DIRECTION_OUT, 22));
    }


    /**
     * The multi-step hooks are inherited from ATypeInfoAction, so the 534 triple still reaches
     * those sets for call actions.
     */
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


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addOperation(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlCallAction.class;
    }

}
