/*
 * Adds one constrained-element triple, with third value 0, to the one-step set after the
 * ATypeInfoModelElement chain. The copy and reorg sets get only what the superclass adds.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoConstraint extends ATypeInfoModelElement {

    private void addConstrainedElements(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(192, 1, 0));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addConstrainedElements(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlConstraint.class;
    }

}
