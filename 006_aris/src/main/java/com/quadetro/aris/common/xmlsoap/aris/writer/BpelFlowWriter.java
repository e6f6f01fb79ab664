/*
 * Writes a BPEL flow as a flow node (symbol 0x0403) and hangs each contained activity beneath it.
 * For every child, the writer returned by writeBpelElement supplies its first node, which is
 * joined to the flow node by an edge of type 598, and its node list, which is embedded into the
 * flow node. The flow node is stored in flowNode and is the only node reported to enclosing
 * writers. The public writeActivity variant first sets flowNode to an existing node, so single
 * activities can be added to a flow written earlier.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BpelFlowWriter extends WriterBase
{
    public BpelFlowWriter(IBpelGraphNavigation nav, WriterData writerData,
        BpelFlow bpelElem)
    {
        super(nav, writerData, bpelElem);
    }
    
    private BpelFlow getBpelFlow() {
        return (BpelFlow)getBpelElement();
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#write()
     */
    public void write() throws ArisBpelExcpetion, ProcessMalformedException
    {
        // Created before the children, since each child's edge and embedding use flowNode as their
        // source.
        flowNode = createNode(0x0403);
        
        // die enthaltenen Activities schreiben
        final BpelFlow bpelFlow = getBpelFlow();
        final List containedActivities = bpelFlow.getActivity();
        // Children are written in list order; an empty list leaves the flow node with no edges and
        // nothing embedded.
        for (final Iterator iter = containedActivities.iterator(); iter.hasNext();) {
            final BpelActivity containedActivity = (BpelActivity) iter.next();
            writeActivity(containedActivity);
        }
    }

    /**
     * Schreibt eine Activity unter einen bereits vorhandenen Flow-Knoten.
     *
     * @param flowNode
     * @param containedActivity
     */
    public void writeActivity(IArisBpelNode flowNode,
        BpelActivity containedActivity) throws ArisBpelExcpetion, ProcessMalformedException
    {
        // Replaces any node this writer created, so later getFirstNode and getLastNode calls
        // return the given node.
        this.flowNode = flowNode;
        writeActivity(containedActivity);
    }
    
    private void writeActivity(BpelActivity containedActivity) throws ArisBpelExcpetion, ProcessMalformedException {
        final WriterBase writer = writeBpelElement(containedActivity);
        // A child without a writer adds no edge and no embedding.
        if (writer == null)
            return;
        
        final IArisBpelGraph graph = getArisBpelGraph();
            
        final IArisBpelNode firstContainedActivity = writer.getFirstNode();
        // Each child gets its own edge from the flow node, so three children give three 598 edges,
        // all starting at flowNode.
        graph.createEdge(598, flowNode, firstContainedActivity);

        final List containedActivityNodes = writer.getArisNodes();
        // Embeds every node the child reports, not only the one the edge points to.
        ArisBpelUtils.embedActivities(graph, flowNode, containedActivityNodes);

    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getFirstNode()
     */
    public IArisBpelNode getFirstNode()
    {
        return flowNode;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getLastNode()
     */
    public IArisBpelNode getLastNode()
    {
        return flowNode;
    }

    /**
     * Same node as getFirstNode and getLastNode.
     */
    public IArisBpelNode getArisNode() {
        return flowNode;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getArisNodes()
     */
    public List getArisNodes() {
        List result = new ArrayList();
        if (flowNode != null)
            result.add(flowNode);
        return result;
    }

    private IArisBpelNode flowNode = null;
}
