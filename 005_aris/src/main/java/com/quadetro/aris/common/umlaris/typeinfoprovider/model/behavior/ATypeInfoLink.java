package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaLink</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoLink extends ATypeInfoInstance {
    /** Object types whose link ends can be owned by a link. */
    private static final int[] OBJECT_TYPES = {
        98,
        271,
        290,
        76,
        94,
        274,
        273
    };
    
    /**
     * Add the connection to the classifier. A Classifier is mandatory for
     * Instances of Classifiers.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addClassifier(HashSet<ATypeNumTriple> connections) {
        // Subclasses replace this target. ATypeInfoLinkObject uses 264 instead of 87.
        connections.add(new ATypeNumTriple(419, 0,
                87));
    }
    
    /**
     * Add the connection to the corresponding stimuli.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addAssociatedStimuli(HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(562, 0,
                460));
    }
    
    /**
     * Add the connections to the link ends owned by the link.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addOwnedLinkEnds(HashSet<ATypeNumTriple> connections) {
        // Each of the seven types gets its own triple with the fourth argument true. 274 also
        // comes in with middle value 0 from ATypeInfoInstance, so a link carries it both ways.
        for (int i = 0; i < OBJECT_TYPES.length; i++) {
            connections.add(new ATypeNumTriple(424, 1,
                    OBJECT_TYPES[i], true));
        }
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    public void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        // Associated stimuli are added only to the one-step set, never to the copy or reorg sets.
        super.addOneStepConnections(connections);
        addOwnedLinkEnds(connections);
        addAssociatedStimuli(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnectionsForCopy(connections);
        addOwnedLinkEnds(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addOwnedLinkEnds(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlLink.class;
    }
}
