/*
 * Extends the base sets for namespace types by adding one owned-elements triple, after the
 * inherited triples, to the one-step, multi-step copy and reorg sets.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public abstract class ATypeInfoNameSpace extends ATypeInfoModelElement {

    /**
     * Differs from the base addNamespace triple only in the second argument: 0 here against 1
     * there.
     */
    private void addOwnedElements(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(418, 0, 0));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addOwnedElements(keys);
    }


    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addMultiStepConnectionsForCopy(keys);
        addOwnedElements(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addOwnedElements(keys);
    }
}
