/*
 * Type info for actors. The generalization hooks replace the inherited ones with fixed lists of
 * six triples each, all with CTN 415; the instance hook adds nothing, and the runtime interface is
 * IUmlActor.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoActor
    extends
        ATypeInfoClassifier
{

    /**
     * There is no super call, so only these six IN triples come from this hook. Their OTN values
     * match those in addOutgoingGeneralizations one for one.
     */
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            78));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            43));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            45));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            6));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            46));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            128));
    }


    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            78));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            43));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            45));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            6));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            46));
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            128));
    }


    /**
     * Empty override without super, so the inherited implementation does not run and actors
     * contribute no instance triples through this hook.
     */
    protected void addInstances(HashSet<ATypeNumTriple> out)
    {
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlActor.class;
    }
}
