/*
 * Describes the connection triples an association contributes by overriding the classifier hooks,
 * then adds a fixed group of association-end triples to the one-step, copy and reorg connection
 * sets. Each hook first calls the superclass and then adds its own triples to the caller's set,
 * filling that set in place.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoAssociation extends com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier {

    @Override
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(415, 0, 87));
    }

    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(415, 1, 87));
    }

    protected void addInstances(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(419, 1, 129));
    }

    // Object types that can be attached as association ends
    private static final int[] OBJECT_TYPES = new int[] {
        90,
        24,
        188,
        289,
        270,
        280,
        22,
        78,
        43,
        45,
        6,
        46,
        128,
        283,
        276,
        281
    };

    /**
     * Adds one triple per entry of OBJECT_TYPES, each with first value 456, second value 0 and the
     * extra flag set. With sixteen entries this adds sixteen triples.
     */
    private void addAssociationEnds(HashSet<ATypeNumTriple> set) {
        for (int i = 0; i < OBJECT_TYPES.length; i++) {
            set.add(new ATypeNumTriple(456, 0, OBJECT_TYPES[i], true));
        }
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addAssociationEnds(set);
    }

    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnectionsForCopy(set);
        addAssociationEnds(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addAssociationEnds(set);
    }

    /**
     * ATypeInfoClassifier.addFeatures tests this interface, so the feature triples for an
     * association depend on which featuring interfaces IUmlAssociation extends.
     */
    protected Class getUmlRuntimeInterface() {
        return IUmlAssociation.class;
    }

}
