/*
 * Extends ATypeInfoAction for the send action type with a single sent-signal triple from
 * addSignal. That triple is appended after the parent's work in the one-step, one-step copy and
 * reorg hooks. The multi-step hooks are inherited unchanged, and each hook fills the caller's set
 * in place.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaSendAction</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoSendAction extends ATypeInfoAction {

    /**
     * Add the connection to the sent signal.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addSignal(HashSet<ATypeNumTriple> connections) {
        // Only one last value, 280, is added here. ATypeInfoReception adds both 280 and 281, under
        // the first value 541.
        connections.add(new ATypeNumTriple(545, 1,
                280));
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnections(connections);
        addSignal(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnectionsForCopy(connections);
        addSignal(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addSignal(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlSendAction.class;
    }
}
