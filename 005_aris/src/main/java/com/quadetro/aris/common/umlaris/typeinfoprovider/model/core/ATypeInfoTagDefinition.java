/*
 * Describes IUmlTagDefinition. A stereotype triple and a reference-enumeration triple join the
 * one-step and reorg sets. The copy set, and through it the diagram-copy set, takes only the
 * reference enumeration.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoTagDefinition extends ATypeInfoModelElement {

    private void addReferenceEnumeration(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(653, 1, 90));
    }

    /**
     * Shares its first argument with ATypeInfoStereotype's defined-tags triple but differs in the
     * other two.
     */
    private void addStereotype(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(577, 0, 297));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addStereotype(keys);
        addReferenceEnumeration(keys);
    }

    /**
     * Leaves out addStereotype, unlike the one-step and reorg overrides.
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnectionsForCopy(keys);
        addReferenceEnumeration(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addStereotype(keys);
        addReferenceEnumeration(keys);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlTagDefinition.class;
    }
}
