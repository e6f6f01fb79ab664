/*
 * Appends a type triple after whatever ATypeInfoFeature contributes, in the one-step, one-step
 * copy and reorg sets. The copy override also reaches the diagram-copy set through dispatch.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public abstract class ATypeInfoStructualFeature extends ATypeInfoFeature {


    /**
     * Builds the same argument values as ATypeInfoParameter's type helper.
     */
    private void addType(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(508, 1, 90));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addType(keys);
    }

    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnectionsForCopy(keys);
        addType(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addType(keys);
    }


}
