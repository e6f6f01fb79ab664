/*
 * Adds one powertype triple to the one-step, copy and reorg sets, each after the
 * ATypeInfoRelationship chain. It reports IUmlGeneralization as the runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoGeneralization extends ATypeInfoRelationship {

    /**
     * The third value, 90, also appears first in ATypeInfoAssociation.OBJECT_TYPES and among the
     * association-end specification triples.
     */
    private void addPowertype(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(531, 1, 90));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addPowertype(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addPowertype(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addPowertype(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlGeneralization.class;
    }

}
