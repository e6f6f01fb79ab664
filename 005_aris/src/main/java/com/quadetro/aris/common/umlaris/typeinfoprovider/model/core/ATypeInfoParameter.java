/*
 * Describes IUmlParameter by adding a type triple and an owner triple to the base one-step and
 * reorg sets. The one-step copy set, and through it the diagram-copy set, gets only the type
 * triple.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoParameter extends ATypeInfoModelElement {

    /**
     * Builds the same argument values as ATypeInfoStructualFeature's type helper.
     */
    private void addType(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(508, 1, 90));
    }

    private void addOwner(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(510, 0, 0));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addType(keys);
        addOwner(keys);
    }

    /**
     * Leaves out addOwner, unlike the one-step and reorg overrides.
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnectionsForCopy(keys);
        addType(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addType(keys);
        addOwner(keys);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlParameter.class;
    }

}
