/*
 * Type info for data values: it replaces the inherited classifier hook with one incoming triple
 * (CTN 419, OTN 90) and reports IUmlDataValue.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoDataValue
    extends
        ATypeInfoInstance
{

    /**
     * There is no super call, so whatever ATypeInfoInstance adds in this hook is not included.
     */
    protected void addClassifier(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(419, ATypeNumTriple.RELATION_DIRECTION_IN, 90));
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlDataValue.class;
    }
}
