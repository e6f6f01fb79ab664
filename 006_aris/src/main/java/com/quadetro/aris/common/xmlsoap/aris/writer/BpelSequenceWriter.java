/*
 * Writes a BPEL sequence either as its own node or invisibly as just the chain of its children. In
 * both forms writeActivities writes the children in order and links the last node of each written
 * child to the first node of the next with an edge of type 477. An explicit sequence, forced by
 * setSequenceKind(true) or by any source or target link, gets a 0x0404 node with an edge of type
 * 601 to the first child node and all child nodes embedded, and it reports only that node. An
 * invisible sequence reports the children's first and last nodes and all their nodes, or a single
 * 0x0404 node when no child was written.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BpelSequenceWriter extends WriterBase
{
    protected BpelSequenceWriter(IBpelGraphNavigation nav, WriterData writerData, BpelSequence bpelElem) {
        super(nav, writerData, bpelElem);
    }
    
    private BpelSequence getBpelSequence() {
        return (BpelSequence)getBpelElement();
    }

    public void write() throws ArisBpelExcpetion, ProcessMalformedException
    {
        // Drops the nodes of any earlier call so that getArisNodes reflects only this write.
        allNodes.clear();
        
        if (isExplicitSequenceRequired()) {
            // eine Sequence-Activity schreiben und die contained elements darin einbetten

            final IArisBpelNode mySequenceNode = createNode(0x0404);
            // In the explicit form first and last node are both the sequence node, so outer
            // writers connect to it rather than to the children.
            firstNode = mySequenceNode;
            lastNode = mySequenceNode;

            // die enthaltenen Activities schreiben
            final BpelSequence bpelSequence = getBpelSequence();
            final List containedActivities = bpelSequence.getActivity();
            final List containedActivityNodes = writeActivities(containedActivities);
            
            // With no written children the sequence node stays without an edge or embedded nodes.
            if (containedActivityNodes.size() > 0) {
                final IArisBpelGraph graph = getArisBpelGraph();
            
                // die Sequence mit der ersten enthaltenen Activity verbinden
                graph.createEdge(601, mySequenceNode, (IArisBpelNode)containedActivityNodes.get(0));
                
                // die enthaltenen Knoten in die Sequence einbetten
                ArisBpelUtils.embedActivities(graph, mySequenceNode, containedActivityNodes);
            }
            
            // nach außen zählt nur der Sequence-Knoten
            allNodes.add(mySequenceNode);
        }
        else {
            // unsichtbare Sequence, die selbst nicht ausgezeichnet wird
            
            final BpelSequence bpelSequence = getBpelSequence();
            final List containedActivities = bpelSequence.getActivity();

            // die enthaltenen Activities schreiben
            final List containedActivityNodes = writeActivities(containedActivities);
            final int countNodes = containedActivityNodes.size();
            if (countNodes > 0) {
                // Children A, B, C written as single nodes give firstNode A, lastNode C and
                // allNodes [A, B, C], already chained A to B to C by writeActivities.
                firstNode = (IArisBpelNode)containedActivityNodes.get(0);
                lastNode = (IArisBpelNode)containedActivityNodes.get(countNodes-1);
                allNodes.addAll(containedActivityNodes);
            }
            else {
                // leere Sequence
                final IArisBpelNode emptyNode = createNode(0x0404);
                firstNode = emptyNode;
                lastNode = emptyNode;
                allNodes.add(emptyNode);
            }
        }
    }

    private List writeActivities(List containedActivities) throws ArisBpelExcpetion, ProcessMalformedException {
        final IArisBpelGraph graph = getArisBpelGraph();
        final ArrayList allContainedNodes = new ArrayList();
        IArisBpelNode lastWrittenActivity = null;
        IArisBpelNode firstWrittenActivity = null;
        for (final Iterator activityIt = containedActivities.iterator(); activityIt.hasNext();) {
            final BpelActivity containedActivity = (BpelActivity)activityIt.next();
            
            // A child whose writer is null is skipped without breaking the chain: for A, an
            // invalid B, then C, the 477 edge runs from A's last node to C's first node.
            final WriterBase writer = writeBpelElement(containedActivity);
            if (writer == null)
                continue;
            
            final IArisBpelNode firstContainedActivity = writer.getFirstNode();
            if (firstWrittenActivity == null)
                firstWrittenActivity = firstContainedActivity;
            
            // connect them with a FEG
            if (lastWrittenActivity != null)
                graph.createEdge(477, lastWrittenActivity, firstContainedActivity);
            
            // Collects every node each child reports, in order, so a nested invisible sequence
            // contributes its whole node list.
            allContainedNodes.addAll(writer.getArisNodes());

            // Uses the child's last node, which differs from its first node when the child is
            // itself an invisible sequence.
            lastWrittenActivity = writer.getLastNode();
        }
        
        return allContainedNodes;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getFirstNode()
     */
    public final IArisBpelNode getFirstNode()
    {
        return firstNode;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getLastNode()
     */
    public IArisBpelNode getLastNode()
    {
        return lastNode;
    }
    
    public List getArisNodes() {
        // Read-only view of the live list, so its content changes if write runs again.
        return Collections.unmodifiableList(allNodes);
    }
    
    // entscheidet, ob die Sequence als eigener Knoten dargestellt wird
    private boolean isExplicitSequenceRequired() {
        // Set by setSequenceKind, which must be called before write to have an effect.
        if (createExplicitSequence == true)
            return true;

        final BpelSequence bpelSequence = getBpelSequence();
        
        // vorhandene Links (source/target) erzwingen eine explizite Sequence
        final List source = bpelSequence.getSource();
        // A null link list counts as empty; one link on either side is enough to force the
        // explicit form.
        if (source != null && source.size() > 0)
            return true;
        
        final List target = bpelSequence.getTarget();
        if (target != null && target.size() > 0)
            return true;
        
        return false;
    }
    
    public final void setSequenceKind(boolean explicitSequence) {
        createExplicitSequence = explicitSequence;
    }

    private IArisBpelNode firstNode = null, lastNode = null;
    private final ArrayList allNodes = new ArrayList();

    /**
     * False by default, so a sequence without links is written invisibly.
     */
    private boolean createExplicitSequence = false;
}
