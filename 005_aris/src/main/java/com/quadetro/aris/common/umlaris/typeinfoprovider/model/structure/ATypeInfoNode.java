/*
 * Describes nodes for the type-info lookup: generalization triples ending in 24 in both
 * directions, one instance triple, and a deployed-component triple appended after the superclass
 * entries in both the one-step and reorg hooks. The copy hook is not overridden, so copies get
 * only what ATypeInfoClassifier supplies. getUmlRuntimeInterface binds to IUmlNode.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoNode extends ATypeInfoClassifier {
    @Override
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(415,
                                      0,
                                      24));
    }

    @Override
    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(415,
                                      1,
                                      24));
    }

    @Override
    protected void addInstances(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(419, 1,
                                      76));
    }

    /**
     * Reverse of ATypeInfoComponent's (555, 0, 24): the middle value flips, and each triple ends
     * in the other class's generalization value, 188 here.
     */
    private void addDeployedComponents(HashSet<ATypeNumTriple> result) {
        result.add(new ATypeNumTriple(555,
                                      1, 188));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> result) {
        super.addOneStepConnections(result);
        addDeployedComponents(result);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> result) {
        super.addConnectionsForReorg(result);
        addDeployedComponents(result);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlNode.class;
    }

}
