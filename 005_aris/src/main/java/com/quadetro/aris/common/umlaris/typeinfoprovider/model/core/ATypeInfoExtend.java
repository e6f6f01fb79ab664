/*
 * Adds one extension-point triple to the one-step, copy and reorg connection sets, each after the
 * ATypeInfoRelationship chain has filled the set. It reports IUmlExtend as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoExtend extends ATypeInfoRelationship {

    /**
     * One helper feeds all three paths, so changing this triple changes each of them.
     */
    private void addExtensionPoints(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(514, 1, 265));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addExtensionPoints(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addExtensionPoints(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addExtensionPoints(set);
    }

    protected Class getUmlRuntimeInterface() {
        return IUmlExtend.class;
    }

}
