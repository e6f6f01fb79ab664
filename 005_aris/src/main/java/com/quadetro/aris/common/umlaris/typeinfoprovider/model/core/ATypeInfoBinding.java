/*
 * Adds a single argument triple to the relationship's one-step, copy and reorg connection sets,
 * each after the ATypeInfoRelationship chain. It reports IUmlBinding as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoBinding extends ATypeInfoRelationship {

    /**
     * Passes third value 0 with the extra flag set, the same four-argument form used for
     * association ends.
     */
    private void addArguments(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(534, 1, 0, true));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addArguments(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addArguments(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addArguments(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlBinding.class;
    }

}
