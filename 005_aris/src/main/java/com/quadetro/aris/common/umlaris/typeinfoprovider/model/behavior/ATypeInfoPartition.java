/*
 * Describes the connections of the partition type on top of ATypeInfoModelElement through two
 * private helpers. addContents adds four triples that share their first two values and differ in
 * the last one (153, 22, 50, 94). addActivityGraph adds one triple with 0 in the middle position.
 * The one-step and reorg hooks add both, activity graph first, while the multi-step copy hook adds
 * only the contents. Each hook lets the parent fill the caller's set before appending.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Type info for <code>ArisMetaPartition</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoPartition extends ATypeInfoModelElement {
    
    /**
     * Add the connections to the contents of the partition.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addContents(HashSet<ATypeNumTriple> connections) {
       // These contents triples start with the same (421, 1) pair that ATypeInfoNodeInstance uses
       // for its resident relationships.
       connections.add(new ATypeNumTriple(421, 1,
                153));
       connections.add(new ATypeNumTriple(421, 1,
                22));
       connections.add(new ATypeNumTriple(421, 1,
                50));
       connections.add(new ATypeNumTriple(421, 1,
               94));
    }
    
    /**
     * Add the connection to the activity graph.
     * 
     * @param connections
     *            is the set to add the connection to.
     */
    private void addActivityGraph(HashSet<ATypeNumTriple> connections) {
       connections.add(new ATypeNumTriple(552, 0,
                287));
    }

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addOneStepConnections(java.util.HashSet)
     */
    @Override
    public void addOneStepConnections(
            HashSet<ATypeNumTriple> connections) {
        // Only this hook is widened to public; the multi-step copy and reorg overrides keep
        // protected access.
        super.addOneStepConnections(connections);
        addActivityGraph(connections);
        addContents(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addMultiStepConnectionsForCopy(java.util.HashSet)
     */
    @Override
    protected void addMultiStepConnectionsForCopy(
            HashSet<ATypeNumTriple> connections) {
        // Copying picks up the contents but not the activity graph triple. There is no one-step
        // copy override, so one-step copying adds nothing of this class's own.
        super.addMultiStepConnectionsForCopy(connections);
        addContents(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement#addConnectionsForReorg(java.util.HashSet)
     */
    @Override
    protected void addConnectionsForReorg(
            HashSet<ATypeNumTriple> connections) {
        super.addConnectionsForReorg(connections);
        addActivityGraph(connections);
        addContents(connections);
    }
    
    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlPartition.class;
    }
}
