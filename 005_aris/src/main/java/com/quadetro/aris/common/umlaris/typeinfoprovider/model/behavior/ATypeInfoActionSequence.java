/*
 * Type info for action sequences. It adds one outgoing triple (CTN 421, OTN 284) in the one-step,
 * multi-step-copy and reorg hooks and reports IUmlActionSequence as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoActionSequence
    extends
        ATypeInfoAction
{

    private void addActions(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(421, ATypeNumTriple.RELATION_DIRECTION_OUT, 284));
    }


    /**
     * This triple goes into the one-step set, while the plain multi-step hook is inherited
     * unchanged from ATypeInfoAction.
     */
    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addActions(out);

    }


    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        // Super is ATypeInfoAction's version here, so the copy set first gets the 534 triple and
        // then this 421 triple.
        super.addMultiStepConnectionsForCopy(out);
        addActions(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addActions(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlActionSequence.class;
    }

}
