/*
 * Abstract base that puts the subclass's owner triples into the one-step and reorg sets after the
 * ATypeInfoModelElement chain. The copy paths do not call addOwner here.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public abstract class ATypeInfoFeature extends ATypeInfoModelElement {

    protected abstract void addOwner(HashSet<ATypeNumTriple> set);

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addOwner(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addOwner(set);
    }

}
