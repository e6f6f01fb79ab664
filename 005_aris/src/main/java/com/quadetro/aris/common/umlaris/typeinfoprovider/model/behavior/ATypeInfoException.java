/*
 * Type info for exceptions. It builds on the signal type info but replaces both generalization
 * hooks with a single CTN 415 triple per direction (OTN 281), and it reports IUmlException.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoException
    extends
        ATypeInfoSignal
{

    /**
     * There is no super call, so whatever ATypeInfoSignal adds in this hook is not included for
     * exceptions.
     */
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_IN,
            281));
    }


    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(415, ATypeNumTriple.RELATION_DIRECTION_OUT,
            281));
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlException.class;
    }

}
