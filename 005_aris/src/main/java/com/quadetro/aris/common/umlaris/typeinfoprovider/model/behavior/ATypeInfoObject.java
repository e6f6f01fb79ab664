package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaObject</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoObject extends ATypeInfoInstance {

    /**
     * Add the stimuli connection, as Objects can receive stimuli.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addStimuli(HashSet<ATypeNumTriple> connections) {
        // This overrides the empty default in ATypeInfoInstance. The third value is 0, as in the
        // flow triples.
        connections.add(new ATypeNumTriple(460, 1,
                0));
    }

    /**
     * Add the supported resident relationships.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addResidentRelationships(HashSet<ATypeNumTriple> connections) {
        // These use middle value 0, while ATypeInfoNodeInstance uses 1 for the same connection
        // number.
        connections.add(new ATypeNumTriple(421, 0,
                290));
        connections.add(new ATypeNumTriple(421, 0,
                24));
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
        connections.add(new ATypeNumTriple(419, 0,
                90));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlObject.class;
    }
}
