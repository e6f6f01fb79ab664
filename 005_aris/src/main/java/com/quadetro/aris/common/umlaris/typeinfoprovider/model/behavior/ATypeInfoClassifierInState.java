/*
 * Type info for classifier-in-state elements. The generalization hooks are replaced with a single
 * CTN 415 triple per direction, and instance triples are suppressed. The one-step, one-step-copy
 * and reorg hooks each add two type triples and one in-state triple after the parent's.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoClassifierInState
    extends
        ATypeInfoClassifier
{

    /**
     * There is no super call, so this single triple replaces whatever the inherited hook would
     * add.
     */
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            283));
    }


    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            283));
    }


    /**
     * Empty override without super, so no instance triples are added for this type.
     */
    protected void addInstances(HashSet<ATypeNumTriple> out)
    {

    }



    /**
     * Both triples use CTN 508 and differ in OTN (90 and 264), so both survive in the set.
     */
    private void addType(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(508, ATypeNumTriple.RELATION_DIRECTION_OUT, 90));
        out.add(new ATypeNumTriple(508, ATypeNumTriple.RELATION_DIRECTION_OUT, 264));
    }


    private void addInState(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(543, ATypeNumTriple.RELATION_DIRECTION_OUT, 153));
    }


    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addType(out);
        addInState(out);
    }


    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnectionsForCopy(out);
        addType(out);
        addInState(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addType(out);
        addInState(out);
    }

    protected Class getUmlRuntimeInterface()
    {
        return IUmlClassifierInState.class;
    }

}
