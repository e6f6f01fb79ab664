/*
 * Edge-rewiring and match-coverage helpers shared by the connector subclasses. They work on node
 * predecessor and successor links and on a graph's MATCH_INFORMATION property.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.Map;

public class AMTPOReplacers extends AMTPOConnectors
{

    public AMTPOReplacers(AMTPOBaseConnectingInfo info)
    {
        super(info);
    }
    
    /**
     * Predecessors of oldNode are linked to newNode, and successors of oldNode are linked to
     * successorNode. Passing different nodes therefore splices in a chain that enters at newNode
     * and leaves at successorNode.
     */
    protected void replaceIt(IGraphNode oldNode, IGraphNode newNode, IGraphNode successorNode) 
    {     
        for(IGraphNode predessorNode :  oldNode.getAllPredecessorNodes())
        {
            predessorNode.addSuccessorNode(newNode);
            newNode.addPredecessorNode(predessorNode);
            predessorNode.removeSuccessorNode(oldNode);
        }
        for(IGraphNode pappedNode : oldNode.getAllSuccessorNodes())
        {
            pappedNode.addPredecessorNode(successorNode);
            successorNode.addSuccessorNode(pappedNode);
            pappedNode.removePredecessorNode(oldNode);
        }
    }
    
    /**
     * Returns true if any relevant source node list of the graph's match contains the node.
     * Returns false when the graph has no MATCH_INFORMATION.
     */
    protected boolean matched4Rule(IGraph graph, IGraphNode selectedMatchRoot)
    {
        IMatch match = (IMatch) graph.getProperty("MATCH_INFORMATION");
        if (match != null)
            for(Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry : match.getAllRelevantSourceNodes().entrySet())
            		if(entry.getValue().contains(selectedMatchRoot))
            			return true;
        return false;
    }
}
