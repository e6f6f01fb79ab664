/*
 * Condenses a graph into a meta graph with one meta node per component found by
 * PrioOrderSubGraphsFinder. Each meta node holds the component's prio order, a link to the
 * component and its root's bounding box. Edges crossing between components are grouped by the
 * unordered pair of components they join, and each pair yields at most one meta edge, linked back
 * to one original edge, under a rule on prio order and degree.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.topsort.PrioOrderSubGraphsFinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.YList;

public class PrioOrderMetaGraphBuilder
{
    public LayGraphInterface buildMetaGraph(LayGraphInterface graph)
    {
        // createNewGraph keeps the meta graph the same graph type as the input.
        LayGraphInterface metaGraph = graph.createNewGraph();
        YList subGraphs = new PrioOrderSubGraphsFinder().FindComponents(graph);
        Map subgraph2metanode = new HashMap(subGraphs.size());
        
        // Erstelle die Meta Knoten zu den Teiligraphen
        for (Iterator iterator = subGraphs.iterator(); iterator.hasNext();) {
            LayGraphInterface subgraph = (LayGraphInterface) iterator.next();
            NodeCursor nodeCursor = subgraph.nodes();
            LayNodeInterface partNode = ((LayNodeInterface)nodeCursor.current());
            // The meta node is named after the component's first node plus its node count, e.g.
            // "A<M3>" for a three-node component whose first node is A.
            LayNodeInterface metaNode = (LayNodeInterface)metaGraph.createNode(partNode.getName() + "<M"+ subgraph.nodeCount()+">");
            metaNode.getInformation().SetPrioOrder(getSubGraphPrioOrder(subgraph));
            // This external link is what PrioOrderSubGraphsLayout follows to reach the component
            // behind a meta node.
            metaNode.getInformation().getPrNodeInfo().setExternal(subgraph);
            metaNode.getInformation().setBoundingBox(getBBOfGraphRoot(subgraph));
            subgraph2metanode.put(subgraph,metaNode);
        }
        
        // 1. Finde Kanten die von einem Graph in einen anderen zeigen
        EdgeCursor edges = ZHelper.findInterClusterEdges(graph.edgeIterator());
        // 2. Kanten by source/ Target Grapph 
        Map edgeMap = new HashMap();
        // Walking from last to first means a later put for the same pair overwrites an earlier
        // one, so the edge kept is the first in cursor order; e.g. with e1 and e2 both joining A
        // and B, e2 is stored and then replaced by e1. Because Pair is unordered, A-to-B and
        // B-to-A edges share one entry.
        for(edges.toLast();edges.ok();edges.prev()){
            LayEdgeInterface edge = (LayEdgeInterface) edges.edge();
            // An endpoint's external link must lead to a node whose getGraph0 is the very
            // component object used as a key above, or the lookups below return null.
            LayGraphInterface src = ((LayNodeInterface)edge.Source().getInformation().getPrNodeInfo().getExternal()).getGraph0();
            LayGraphInterface tgt = ((LayNodeInterface)edge.Target().getInformation().getPrNodeInfo().getExternal()).getGraph0();
            edgeMap.put(new Pair(src,tgt),edge);
        }
        
        for (Iterator iterator = edgeMap.keySet().iterator(); iterator.hasNext();) {
            Pair oriEdge = (Pair) iterator.next();
            LayNodeInterface src = (LayNodeInterface)subgraph2metanode.get(oriEdge.getFirst());
            LayNodeInterface tgt= (LayNodeInterface)subgraph2metanode.get(oriEdge.getSecond());

            // A meta edge is added when the higher-ordered side is the source and still has no
            // edges, or the lower-ordered side is the source and the target has none; e.g. orders
            // 2 and 1 with an isolated source give an edge, and equal orders never do.
            if((src.getInformation().GetPrioOrder() > tgt.getInformation().GetPrioOrder() && src.getDegree() == 0) 
                    || (src.getInformation().GetPrioOrder() < tgt.getInformation().GetPrioOrder() && tgt.getDegree() == 0)) {
                LayEdgeInterface targetEdge = metaGraph.newEdge(src,tgt);
                targetEdge.getInformation().getPrEdgeInfo().SetExternal(edgeMap.get(oriEdge));
            }
        }
       
        return metaGraph;
    }
    
    /**
     * Returns the box of the first central node with no incoming structure-building edges, or null
     * if there is none.
     */
    private ZBoundingBox getBBOfGraphRoot(LayGraphInterface subgraph) {
        for (Iterator iterator = subgraph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface node = (LayNodeInterface) iterator.next();
            if(node.isCentralNode() && getInDegreeOfStrBldEdges(node) == 0)
                return node.getInformation().getBoundingBox();
        }
        return null;
    }
    
    private int getInDegreeOfStrBldEdges(LayNodeInterface node) {
        int ret = 0;
        for (Iterator iterator = node.getInEdges(); iterator.hasNext();) {
            LayEdgeInterface inEdge = (LayEdgeInterface) iterator.next();
            if(inEdge.isStructureBuildingEdge())
                ret ++;
        }
        return ret;
    }

    private int getSubGraphPrioOrder(LayGraphInterface subgraph) {
        for (Iterator iterator = subgraph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface node = (LayNodeInterface) iterator.next();
            if(node.isCentralNode())
                return node.getInformation().GetPrioOrder();
        }
        // Integer.MIN_VALUE is returned when no node is central.
        return Integer.MIN_VALUE;
    }
    
    // Unordered pair: (a, b) equals (b, a)
    private static class Pair{
        private final Object m_first, m_second;

        Pair(Object first, Object second) {
            m_first = first;
            m_second = second;
        }

        public Object getFirst() {
            return m_first;
        }

        public Object getSecond() {
            return m_second;
        }

        @Override
        public boolean equals(Object obj) {
            Pair objPr = (Pair)obj;
            return (objPr.getFirst().equals(getFirst()) && objPr.getSecond().equals(getSecond()))
                    || (objPr.getFirst().equals(getSecond()) && objPr.getSecond().equals(getFirst()));
        }

        @Override
        public int hashCode() {
            // A constant hash puts (a, b) and (b, a) in the same bucket, as the swapped-pair
            // equality requires.
            return 0;
        }
        
        
    }
}
