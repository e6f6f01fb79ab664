/*
 * Lists the connection triples that the link end type adds on top of ATypeInfoModelElement. Two
 * private helpers each add one fixed triple. The association-end triple goes into the one-step and
 * reorg sets. The qualifier-value triple goes into the multi-step, multi-step copy and reorg sets.
 * Every hook calls super before its own helpers and fills the caller's set in place.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaLinkEnd</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoLinkEnd extends ATypeInfoModelElement {

    /**
     * Add the connection to the associated association end.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addAssociationEnd(HashSet<ATypeNumTriple> connections) {
        connections.add(new ATypeNumTriple(419, 1,
                456));
    }
    
    /**
     * Add the connection to the qualifier values.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addQualifierValues(HashSet<ATypeNumTriple> connections) {
        // Adds the same (530, 1, 277) triple that ATypeInfoInstance adds for an instance's slots.
        connections.add(new ATypeNumTriple(530, 1,
                277));
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
        // The one-step copy hook is not overridden here, so copying a link end adds neither of
        // this class's triples at the one-step stage.
        super.addOneStepConnections(connections);
        addAssociationEnd(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnections(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnections(connections);
        addQualifierValues(connections);
   }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
        super.addMultiStepConnectionsForCopy(connections);
        addQualifierValues(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
        // Reorg calls both helpers, so its set holds every triple this class adds anywhere, after
        // whatever the parent adds for reorg.
        super.addConnectionsForReorg(connections);
        addAssociationEnd(connections);
        addQualifierValues(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlLinkEnd.class;
    }
}
