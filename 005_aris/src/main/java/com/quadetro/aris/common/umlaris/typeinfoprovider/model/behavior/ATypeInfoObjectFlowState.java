/*
 * Extends the connection rules of ATypeInfoState for the object flow state type with two helpers.
 * Their connection type numbers come from UmlArisTypeMapping rather than literals. addType adds
 * three triples that share one mapped number, and the one-step, one-step copy and reorg hooks use
 * it. addParameters adds one triple, and the multi-step, multi-step copy and reorg hooks use it.
 * Each hook calls super first and then appends to the caller's set.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaObjectFlowState</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoObjectFlowState extends ATypeInfoState {

    /**
     * Add the connection to the parameters.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addParameters(HashSet<ATypeNumTriple> connections) {
        // The triple's first value is whatever the mapping returns for 9. It is looked up on every
        // call, not cached in a field.
        int parameterCxn = UmlArisTypeMapping.getCxnTypeNumForUmlOperation(9);
        connections.add(new ATypeNumTriple(parameterCxn, 1, 
                184));
    }

    /**
     * Add the connections to the type.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addType(HashSet<ATypeNumTriple> connections) {
        // A single lookup serves all three triples below. They differ only in their last value:
        // 90, 264 and 283.
        int typeCxn = UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25);
        connections.add(new ATypeNumTriple(typeCxn, 1, 
                90));
        connections.add(new ATypeNumTriple(typeCxn, 1, 
                264));
        connections.add(new ATypeNumTriple(typeCxn, 1, 
                283));
    }

    
    /**
     * This hook and the next three are declared public, widening the parent's access. The reorg
     * hook stays protected.
     */
    @Override
    public void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnections(connections);
        addType(connections);
    }
    
    @Override
    public void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnections(connections);
        addParameters(connections);
    }
    
    @Override
    public void addOneStepConnectionsForCopy(
            HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnectionsForCopy(connections);
        addType(connections);
    }
    
    @Override
    public void addMultiStepConnectionsForCopy(
            HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnectionsForCopy(connections);
        addParameters(connections);
    }
    
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addType(connections);
        addParameters(connections);
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlObjectFlowState.class;
    }
}
