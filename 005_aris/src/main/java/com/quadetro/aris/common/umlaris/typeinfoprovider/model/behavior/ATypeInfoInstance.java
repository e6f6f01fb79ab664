package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Abstract type info common for <code>ArisMetaInstance</code>.
 */
@SuppressWarnings("unchecked")
public abstract class ATypeInfoInstance extends ATypeInfoModelElement {

    /**
     * Add the flows out of, and into, the instance.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addFlows(HashSet<ATypeNumTriple> connections) {
        // Both flow entries use connection 526 with a third value of 0. Only the middle value, 0
        // or 1, tells the two apart.
        connections.add(new ATypeNumTriple(526, 0, 0));
        connections.add(new ATypeNumTriple(526, 1, 0));
    }

    /**
     * Add the attribute value connections to the set. The attribute values of
     * an instance refer to the attributes of its classifier.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addSlots(HashSet<ATypeNumTriple> connections) {
        // ATypeInfoLinkEnd adds this same triple for qualifier values. Slots go into the
        // multi-step, multi-step copy and reorg sets, never into the one-step set.
        connections.add(new ATypeNumTriple(530, 1,
                277));
    }

    /**
     * Add links to the directly connected link ends.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addConnectedLinkEnds(HashSet<ATypeNumTriple> connections) {
        // Both targets use middle value 0. ATypeInfoLink adds connection 424 again with middle
        // value 1 for its owned link ends.
        connections.add(new ATypeNumTriple(424, 0, 129));
        connections.add(new ATypeNumTriple(424, 0, 274));
    }

    /**
     * Add the instance ownership connection.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addInstanceOwnerships(HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(525, 2, 0));
    }

    /**
     * Add relationships for modelling, as they are supported by the specific
     * instance.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    protected void addResidentRelationships(HashSet<ATypeNumTriple> connections) {
        // No generic relationships for resident type.
    }

    /**
     * Add the stimuli received by the instance.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    protected void addStimuli(HashSet<ATypeNumTriple> connections) {
        // No stimuli in the generic case.
    }

    /**
     * Add the connection to the classifier of the instance.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    protected abstract void addClassifier(HashSet<ATypeNumTriple> connections);

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#addOneStepConnections(
     *      java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        // All five hooks run for every instance. addStimuli and addResidentRelationships add
        // nothing unless a subclass overrides them, and every concrete subclass must supply
        // addClassifier.
        super.addOneStepConnections(connections);
        addConnectedLinkEnds(connections);
        addInstanceOwnerships(connections);
        addStimuli(connections);
        addResidentRelationships(connections);
        addClassifier(connections);
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnections(
     *      java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnections(connections);
        addSlots(connections);
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        // Of the one-step group, the copy set keeps only the classifier. Link ends, ownerships,
        // stimuli and resident relationships are left out of a copy.
        super.addOneStepConnectionsForCopy(connections);
        addClassifier(connections);
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnectionsForCopy(connections);
        addSlots(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        // Reorg repeats the one-step group except addStimuli and also takes the slots, so stimuli
        // added by a subclass never reach the reorg set.
        super.addConnectionsForReorg(connections);
        addConnectedLinkEnds(connections);
        addInstanceOwnerships(connections);
        addResidentRelationships(connections);
        addClassifier(connections);
        addSlots(connections);
    }
}
