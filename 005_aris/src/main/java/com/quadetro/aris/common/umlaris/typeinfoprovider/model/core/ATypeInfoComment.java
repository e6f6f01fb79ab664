/*
 * Adds one annotated-element triple, with third value 0, to the one-step connection set after the
 * ATypeInfoModelElement chain. The copy and reorg sets get only what the superclass adds.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoComment extends ATypeInfoModelElement {

    private void addAnnotatedElements(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(423, 1, 0));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addAnnotatedElements(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlComment.class;
    }

}
