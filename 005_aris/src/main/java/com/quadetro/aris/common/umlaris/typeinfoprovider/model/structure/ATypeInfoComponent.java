/*
 * Describes components for the type-info lookup. Besides the generalization and instance triples,
 * three private helpers add residence, implementation and deployment triples. The overrides for
 * one-step connections, copy and reorg each call the superclass first and then append a chosen
 * subset: all three helpers for one-step connections, but only residence and implementation for
 * copy and reorg. getUmlRuntimeInterface binds this to IUmlComponent.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoComponent extends ATypeInfoClassifier {
    @Override
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(415,
                                      0,
                                      188));
    }

    @Override
    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(415,
                                      1,
                                      188));
    }

    @Override
    protected void addInstances(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(419, 1,
                                      290));
    }

    /**
     * Mirrors ATypeInfoArtifact's (366, 0, 188) with the middle value flipped; each triple ends in
     * the other class's generalization value, 289 here.
     */
    private void addImplementations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(366,
                                      1, 289));
    }

    private void addInElementResidences(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(554,
                                      0, 0));
    }

    /**
     * Mirrors ATypeInfoNode's (555, 1, 188) with the middle value flipped. It is left out of the
     * copy and reorg overrides, so of this class's hooks only addOneStepConnections adds it.
     */
    private void addDeploymentLocations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(555,
                                      0, 24));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> result) {
        super.addOneStepConnections(result);
        addInElementResidences(result);
        addImplementations(result);
        addDeploymentLocations(result);
    }

    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> result) {
        super.addOneStepConnectionsForCopy(result);
        addInElementResidences(result);
        addImplementations(result);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> result) {
        super.addConnectionsForReorg(result);
        addInElementResidences(result);
        addImplementations(result);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlComponent.class;
    }
}
