/*
 * Describes the connections that the interaction instance set type takes part in, on top of
 * ATypeInfoModelElement. Each of its three collection hooks first lets the parent fill the
 * caller's set, then appends the one participating-stimuli triple from addParticipatingStimuli.
 * The set belongs to the caller and is changed in place; nothing is returned or kept between
 * calls. The stimuli triple goes into the one-step, multi-step copy and reorg sets. The multi-step
 * and one-step copy sets stay as the parent fills them.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaInteractionInstanceSet</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoInteractionInstanceSet extends ATypeInfoModelElement {

    /**
     * Add the connection to the participating stimuli.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addParticipatingStimuli(HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(565, 1,
                460));
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnections(connections);
        addParticipatingStimuli(connections);
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    public void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        // This override widens the hook to public. An override may widen access but never narrow
        // it, so any subclass overriding this hook must also declare it public.
        super.addMultiStepConnectionsForCopy(connections);
        addParticipatingStimuli(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addParticipatingStimuli(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlInteractionInstanceSet.class;
    }

}
