/*
 * Writes a BPEL while as a while node (symbol 0x040A) with its single inner activity beneath it.
 * The inner activity's first node is joined to the while node by an edge of type 598, and all its
 * nodes are embedded into the while node, so enclosing writers see the while node as first, last
 * and sole node.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;

import java.util.ArrayList;
import java.util.List;

public class BpelWhileWriter extends WriterBase
{
    protected BpelWhileWriter(IBpelGraphNavigation nav, WriterData writerData, BpelWhile bpelElem) {
        super(nav, writerData, bpelElem);
    }
    
    private BpelWhile getBpelWhile() {
        return (BpelWhile)getBpelElement();
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#write()
     */
    public void write() throws ArisBpelExcpetion, ProcessMalformedException
    {
        final IArisBpelGraph graph = getArisBpelGraph();

        // Created before the inner activity, since the edge and the embedding use it as their
        // source.
        whileNode = createNode(0x040A);
        
        // die innere Activity schreiben
        final WriterBase subActivityWriter = writeBpelElement(getBpelWhile().getActivity());
        // The while node is kept even if the inner activity yields no writer; it then has no edge
        // and nothing embedded.
        if (subActivityWriter == null)
            // subActivity ist ungültig
            return;

        // an unseren While anhängen
        final IArisBpelNode innerActivityNode = subActivityWriter.getFirstNode();
        // Targets the inner writer's first node: for an invisible sequence of A and B that is A,
        // while both A and B are embedded below.
        graph.createEdge(598, whileNode, innerActivityNode);

        // die Knoten der inneren Activity in das while einbetten
        final List subActivityNodes = subActivityWriter.getArisNodes();
        ArisBpelUtils.embedActivities(graph, whileNode, subActivityNodes);
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getFirstNode()
     */
    public IArisBpelNode getFirstNode()
    {
        return whileNode;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getLastNode()
     */
    public IArisBpelNode getLastNode()
    {
        return whileNode;
    }
    
    /*
    * (non-Javadoc)
    * @see com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase#getArisNodes()
    */
    public List getArisNodes() {
        List result = new ArrayList();
        // The list stays empty until write has run.
        if (whileNode != null)
            result.add(whileNode);
        return result;
    }

    private IArisBpelNode whileNode = null;
}
