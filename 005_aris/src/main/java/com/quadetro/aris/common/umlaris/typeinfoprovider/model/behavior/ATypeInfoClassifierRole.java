/*
 * Type info for classifier roles. It has one generalization triple per direction and no instance
 * triples, plus a base-classifier triple and a message triple, which are spread unevenly across
 * the one-step, copy and reorg hooks.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoClassifierRole
    extends
        ATypeInfoClassifier
{

    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            276));
    }


    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            276));
    }


    /**
     * Empty override without super, so the inherited instance hook does not run for classifier
     * roles.
     */
    protected void addInstances(HashSet<ATypeNumTriple> out)
    {

    }


    private void addBaseClassifiers(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(529, ATypeNumTriple.RELATION_DIRECTION_OUT, 0));
    }


    /**
     * Uses RELATION_DIRECTION_BOTH rather than a single direction, with OTN 0 as given.
     */
    private void addMessages(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(556, ATypeNumTriple.RELATION_DIRECTION_BOTH, 0));
    }


    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addBaseClassifiers(out);
        addMessages(out);
    }


    /**
     * Unlike the one-step and reorg hooks, the copy set gets the base-classifier triple but not
     * the message triple.
     */
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnectionsForCopy(out);
        addBaseClassifiers(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addBaseClassifiers(out);
        addMessages(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlClassifierRole.class;
    }
}
