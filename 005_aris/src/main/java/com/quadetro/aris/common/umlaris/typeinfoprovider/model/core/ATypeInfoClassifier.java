/*
 * Abstract base for classifier type info that fills connection sets in stages. The one-step path
 * adds generalization, instance and association triples, and the multi-step and copy paths add
 * feature triples. Subclasses supply the generalization and instance triples and the runtime
 * interface, and the feature triples are chosen by testing that interface. Reorg takes incoming
 * generalizations, associations and features, but not outgoing generalizations or instances.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public abstract class ATypeInfoClassifier extends ATypeInfoNameSpace {

    /**
     * Checks the subclass's interface with isAssignableFrom, so each featuring interface it
     * extends adds one triple. For example, an interface that extends only the attributes
     * interface adds only the triple with third value 19.
     */
    private void addFeatures(HashSet<ATypeNumTriple> set) {
        if (IUmlClassifierFeaturingOperations.class.isAssignableFrom(getUmlRuntimeInterface())) {
            set.add(new ATypeNumTriple(420, 1, 22));
        }
        if (IUmlClassifierFeaturingAttributes.class.isAssignableFrom(getUmlRuntimeInterface())) {
            set.add(new ATypeNumTriple(420, 1, 19));
        }
        if (IUmlClassifierFeaturingReceptions.class.isAssignableFrom(getUmlRuntimeInterface())) {
            set.add(new ATypeNumTriple(420, 1, 282));
        }
    }

    protected abstract void addIncomingGeneralizations(HashSet<ATypeNumTriple> set);

    protected abstract void addOutgoingGeneralizations(HashSet<ATypeNumTriple> set);

    protected abstract void addInstances(HashSet<ATypeNumTriple> set);

    private void addAssociations(HashSet<ATypeNumTriple> set) {
        set.add(new ATypeNumTriple(456, 1, 87));
        set.add(new ATypeNumTriple(456, 1, 264));
    }

    protected void addOneStepConnections(HashSet<ATypeNumTriple> set) {
        super.addOneStepConnections(set);
        addIncomingGeneralizations(set);
        addOutgoingGeneralizations(set);
        addInstances(set);
        addAssociations(set);
    }

    protected void addMultiStepConnections(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnections(set);
        addFeatures(set);
    }

    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> set) {
        super.addMultiStepConnectionsForCopy(set);
        addFeatures(set);
    }

    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> set) {
        super.addConnectionsForReorg(set);
        addIncomingGeneralizations(set);
        addAssociations(set);
        addFeatures(set);
    }

}
