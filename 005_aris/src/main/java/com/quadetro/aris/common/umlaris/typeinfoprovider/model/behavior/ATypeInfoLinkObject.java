package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaLinkObject</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoLinkObject extends ATypeInfoLink {

    /**
     * Add the connection to the classifier. A Classifier is mandatory for
     * Instances of Classifiers.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addClassifier(HashSet<ATypeNumTriple> connections) {
        // Only the classifier target changes, from ATypeInfoLink's 87 to 264. Owned link ends and
        // associated stimuli are inherited.
        connections.add(new ATypeNumTriple(419, 0,
                264));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlLinkObject.class;
    }
}
