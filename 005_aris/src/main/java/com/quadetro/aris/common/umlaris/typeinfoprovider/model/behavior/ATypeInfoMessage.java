package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaMessage</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoMessage extends ATypeInfoModelElement {

    /**
     * Add the connection to the action of the message.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addAction(HashSet<ATypeNumTriple> connections) {
        // The action belongs to the multi-step sets, while the activator and predecessors belong
        // to the one-step set. Reorg takes all three.
        connections.add(new ATypeNumTriple(557, 1,
                284));
    }
    
    /**
     * Add the connection to the activating message.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addActivator(HashSet<ATypeNumTriple> connections) {
        // Activator and predecessors both point at 556. They differ only in connection number, 558
        // versus 559.
        connections.add(new ATypeNumTriple(558, 1,
                556));
    }
    
    /**
     * Add the connection to the predecessor messages.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addPredecessors(HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(559, 1,
                556));
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnections(connections);
        addActivator(connections);
        addPredecessors(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnections(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnections(connections);
        addAction(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        // The copy sets carry only the action. Activator and predecessor messages are not part of
        // a copied message.
        super.addMultiStepConnectionsForCopy(connections);
        addAction(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addActivator(connections);
        addPredecessors(connections);
        addAction(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlMessage.class;
    }
}
