/*
 * Type info for component instances. It overrides two ATypeInfoInstance hooks without calling
 * super, so each yields only its own triple, and it reports IUmlComponentInstance.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoComponentInstance
    extends
        ATypeInfoInstance
{

    protected void addResidentRelationships(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(421, ATypeNumTriple.RELATION_DIRECTION_OUT, 94));
    }


    protected void addClassifier(HashSet<ATypeNumTriple> out)
    {
        // Direction is IN with CTN 419 and OTN 188; the data-value type uses the same CTN with OTN
        // 90.
        out.add(new ATypeNumTriple(419, ATypeNumTriple.RELATION_DIRECTION_IN, 188));
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlComponentInstance.class;
    }

}
