/*
 * Type info for create actions. It adds an outgoing instantiation triple (CTN 445, OTN 90) in the
 * one-step, one-step-copy and reorg hooks on top of the parent's, and reports IUmlCreateAction.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoCreateAction
    extends
        ATypeInfoAction
{

    private void addInstantiation(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(445, ATypeNumTriple.RELATION_DIRECTION_OUT, 90));
    }


    /**
     * ATypeInfoAction defines no one-step hook, so this super call resolves past it to an ancestor
     * further up the chain.
     */
    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addInstantiation(out);
    }


    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnectionsForCopy(out);
        addInstantiation(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addInstantiation(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlCreateAction.class;
    }

}
