/*
 * Describes IUmlStereotype. It adds a defined-tags triple to the multi-step and multi-step copy
 * sets and two generalization triples to the one-step set. The reorg set gets defined tags but
 * only the incoming generalization. Because getMultiStepConnectionsForDiagramCopy goes through
 * addMultiStepConnections, defined tags appear in that set too.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoStereotype extends ATypeInfoModelElement {

    private void addDefinedTags(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(577, 1, 298));
    }

    /**
     * These two helpers are protected, unlike the other helpers, so a subclass can replace their
     * triples. The pair differs only in the second argument.
     */
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(415, 0, 297));
    }

    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(415, 1, 297));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addIncomingGeneralizations(keys);
        addOutgoingGeneralizations(keys);

    }

    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addMultiStepConnections(keys);
        addDefinedTags(keys);
    }

    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addMultiStepConnectionsForCopy(keys);
        addDefinedTags(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addDefinedTags(keys);
        addIncomingGeneralizations(keys);
    }

    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlStereotype.class;
    }


}
