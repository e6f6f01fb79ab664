/*
 * Describes IUmlTaggedValue. Owner, type and reference-value triples are appended to the one-step
 * and reorg sets. The one-step copy set, and through it the diagram-copy set, gets type and
 * reference value but not owner.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoTaggedValue extends ATypeInfoModelElement {

    /**
     * Shares its first argument with the base addTaggedValues triple, with 0 instead of 1 as the
     * second argument and a different third.
     */
    private void addOwner(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(578, 0, 0));
    }

    /**
     * Differs from the parameter and structural-feature type triples only in the third argument.
     */
    private void addType(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(508, 1, 298));
    }

    private void addReferenceValue(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(581, 1, 0));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addOwner(keys);
        addType(keys);
        addReferenceValue(keys);
    }

    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnectionsForCopy(keys);
        addType(keys);
        addReferenceValue(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addOwner(keys);
        addType(keys);
        addReferenceValue(keys);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlTaggedValue.class;
    }
}
