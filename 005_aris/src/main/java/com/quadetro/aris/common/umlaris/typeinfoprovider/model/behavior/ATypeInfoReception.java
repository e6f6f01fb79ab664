/*
 * Describes the connections of the reception type as an ATypeInfoBehavioralFeature. It overrides
 * the parent's addOwner hook with fourteen owner triples and adds a private addSignal helper with
 * two signal triples. addSignal is appended after the parent's work in the one-step, one-step copy
 * and reorg hooks. addOwner is not called in this class, so the parent decides when owners are
 * added. All hooks fill the caller's set in place.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBehavioralFeature;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaReception</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoReception extends ATypeInfoBehavioralFeature {

    /**
     * Add the connections to the possible owners of the reception.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    @Override
    protected void addOwner(HashSet<ATypeNumTriple> connections) {
       // All fourteen triples share first value 420 and middle value 0, and differ only in the
       // last value, one per possible owner type. Supporting another owner type means adding one
       // more line of the same form.
       connections.add(new ATypeNumTriple(420, 0,
                90));
       connections.add(new ATypeNumTriple(420, 0,
                22));
       connections.add(new ATypeNumTriple(420, 0,
                78));
       connections.add(new ATypeNumTriple(420, 0,
                43));
       connections.add(new ATypeNumTriple(420, 0,
                45));
       connections.add(new ATypeNumTriple(420, 0,
                6));
       connections.add(new ATypeNumTriple(420, 0,
                46));
       connections.add(new ATypeNumTriple(420, 0,
                128));
       connections.add(new ATypeNumTriple(420, 0,
                24));
       connections.add(new ATypeNumTriple(420, 0,
                280));
       connections.add(new ATypeNumTriple(420, 0,
                281));
       connections.add(new ATypeNumTriple(420, 0,
                283));
       connections.add(new ATypeNumTriple(420, 0,
               264));
       connections.add(new ATypeNumTriple(420, 0,
               270));
    }
    
    /**
     * Add the connections to the received signal.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addSignal(HashSet<ATypeNumTriple> connections) {
       // The two signal triples share 541 and 1 and differ in the last value (280, 281).
       // ATypeInfoSignal uses 280 for its generalizations, and ATypeInfoSendAction uses it for its
       // sent signal.
       connections.add(new ATypeNumTriple(541, 1,
                280));
       connections.add(new ATypeNumTriple(541, 1,
                281));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBehavioralFeature#addOneStepConnections(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnections(connections);
        addSignal(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBehavioralFeature#addOneStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        super.addOneStepConnectionsForCopy(connections);
        addSignal(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBehavioralFeature#addConnectionsForReorg(java.util.HashSet)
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
        return IUmlReception.class;
    }
}
