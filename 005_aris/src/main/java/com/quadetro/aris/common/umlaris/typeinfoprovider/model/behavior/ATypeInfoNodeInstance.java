package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaNodeInstance</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoNodeInstance extends ATypeInfoInstance {

    /**
     * Add the supported resident relationships.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addResidentRelationships(HashSet<ATypeNumTriple> connections) {
        // These use middle value 1, whereas ATypeInfoObject adds the same connection number with
        // middle value 0. The two lists share only target 290.
        connections.add(new ATypeNumTriple(421, 1,
                290));
        connections.add(new ATypeNumTriple(421, 1,
                94));
    }

    /**
     * Add the connection to the classifier. A Classifier is mandatory for
     * Instances of Classifiers.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addClassifier(HashSet<ATypeNumTriple> connections) {
        // Every concrete instance type must add exactly one classifier triple. For node instances
        // the target is 24.
        connections.add(new ATypeNumTriple(419, 0,
                24));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlNodeInstance.class;
    }
}
