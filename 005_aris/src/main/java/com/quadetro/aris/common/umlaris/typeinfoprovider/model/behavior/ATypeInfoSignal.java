package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaSignal</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoSignal extends ATypeInfoClassifier {

    /**
     * Add the incoming generalization connection.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addIncomingGeneralizations(
            HashSet<ATypeNumTriple> connections) {
        // Both generalization directions use connection 415 and target 280. Only the middle value,
        // 0 or 1, differs.
        connections.add(new ATypeNumTriple(415, 0,
                280));
    }

    /**
     * Add the outgoing generalization connection.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addOutgoingGeneralizations(
            HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(415, 1,
                280));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier#addInstances(java.util.HashSet)
     */
    @Override
    protected void addInstances(HashSet connections) {
        // No Instances instead of the default implementation
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        // Because addInstances above is overridden empty, signals get none of the instance
        // connections a classifier would otherwise add.
        return IUmlSignal.class;
    }
}
