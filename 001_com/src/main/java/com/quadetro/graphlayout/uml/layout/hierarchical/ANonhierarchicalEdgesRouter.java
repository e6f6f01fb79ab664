package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges.ANonDirectedLayerSpanningEdgeRouter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Routes the undirected edges of the original graph in the working graph.
 * Edges spanning layers inside the same parent layer are transferred
 * to an orthogonal dummy node structure, the others are counted as
 * left/right edges of their end nodes.
 */
class ANonhierarchicalEdgesRouter {
    private ACopiedLayoutGraph m_workingGraph;
    private ILayering m_workingLayering;

    private ANonDirectedLayerSpanningEdgeRouter m_nonDirectedLayerSpanningEdgeRouter;

    /**
     * The layer-spanning router stays null until routeEdges runs, so dummyNodesToEdgeWithBends
     * does nothing before that.
     */
    ANonhierarchicalEdgesRouter(ACopiedLayoutGraph workingGraph,
            ILayering wlayering) {

        m_workingGraph = workingGraph;
        m_workingLayering = wlayering;

        m_nonDirectedLayerSpanningEdgeRouter=null;
    }

    /**
     * Handles undirected edges because they are not processed during main loop and cycle
     * handling. Calc left/right edges count from bi directed edges also.
     */
   void routeEdges() {
        orthogonalRoutingOfNonhierarchicalEdges();
    }

    /**
     * Create and add to nodes missing horizontal dummy information for
     * undirected edges.
     * Handle this edge possibly like a layer spanning edge.
     */
    private void orthogonalRoutingOfNonhierarchicalEdges() {
         m_nonDirectedLayerSpanningEdgeRouter
             =new ANonDirectedLayerSpanningEdgeRouter(m_workingGraph, m_workingLayering);
        // Fresh count providers are registered on every routing run, and the counts below
        // accumulate into them.
        m_workingGraph.registerDataProvider(ADataProviderKeys.LEFT_EDGES_COUNT,
                new ADefaultIntDataProvider());
        m_workingGraph.registerDataProvider(ADataProviderKeys.RIGHT_EDGES_COUNT,
                new ADefaultIntDataProvider());

        // Each undirected edge is reached from both of its end nodes, so this set keeps it from
        // being handled twice.
        HashSet<IEdge> processedEdges = new HashSet<IEdge>();

        // -- fetch all nodes which could have undirected edges
        for (INode h : getNodesThatExistAlsoInOriginalGraph()) {
            // -- route all undirected edges adjacent to h
            Iterator<IEdge> itEdgesToRoute = getUndirectedEdgesInOriginalGraph(h);
            while (itEdgesToRoute.hasNext()) {

                IEdge edge = itEdgesToRoute.next();

                 // -- check if processed
                if (processedEdges.contains(edge))
                    continue;

                // Only edges within one parent layer that cross at least one layer get dummy
                // nodes. Edges inside a single layer, or between different parent layers, are only
                // counted as left/right edges.
                if (areBothEndsInSameParentLayer(edge) && (edgeLength(edge) > 0)) {

                    m_nonDirectedLayerSpanningEdgeRouter.routeEdgeWithDummyNodes(copyEdge(edge));

                } else {
                    // -- edge from left to right or right to left
                    INode hc = m_workingGraph.getCopyNode(edge.Source());
                    INode opc = m_workingGraph.getCopyNode(edge.Target());

                    ILayer layer = m_workingLayering.getLayer(hc);

                    IDataProvider left =m_workingGraph
                        .getDataProvider(ADataProviderKeys.LEFT_EDGES_COUNT);

                    IDataProvider right=m_workingGraph
                        .getDataProvider(ADataProviderKeys.RIGHT_EDGES_COUNT);

                    // Direction follows layer position, not which end is h. With source copy at 2
                    // and target copy at 5, the source's right count and the target's left count
                    // each grow by one. Equal positions take the else branch.
                    if (layer.getPosition(hc) < layer.getPosition(opc)) {
                        // -- set that h is source of edge going to right
                        right.setInt(hc, right.getInt(hc) + 1);

                        // -- set that op is target of edge coming from left
                        left.setInt(opc, left.getInt(opc) + 1);
                    } else {
                        // -- set that op is source of edge going to right
                        right.setInt(opc, right.getInt(opc) + 1);

                        // -- set that h is target of edge coming from left
                        left.setInt(hc, left.getInt(hc) + 1);
                    }
                }
                // -- mark as processed
                processedEdges.add(edge);
            }
        }
    }

    /**
     * Nodes that exist only in the working graph, such as dummies, have no original and are left
     * out.
     */
    private boolean isInOriginalGraph(INode n) {
        return m_workingGraph.getOriginalNode(n) != null;
    }

    private LinkedList<INode> getNodesThatExistAlsoInOriginalGraph() {
        LinkedList<INode> result = new LinkedList<INode>();

        for (INode n : m_workingGraph.nodes()) {
            if (isInOriginalGraph(n))
                result.add(n);
        }
        return result;
    }

    private Iterator<IEdge> getUndirectedEdgesInOriginalGraph(INode n) {
        return m_workingGraph.getOriginalNode(n).getUndirectedEdges();
    }

    private IEdge copyEdge(IEdge edge) {
        INode source = m_workingGraph.getCopyNode(edge.Source());
        INode target = m_workingGraph.getCopyNode(edge.Target());
        IEdge newedge = m_workingGraph.newEdge(source, target, false);
        m_workingGraph.setAsCopyOf(newedge, edge);

        return newedge;
    }

    private boolean areBothEndsInSameParentLayer(IEdge edge) {
        INode start = m_workingGraph.getCopyNode(edge.Source());
        INode end = m_workingGraph.getCopyNode(edge.Target());

        // -- check if both nodes are on top level
        ILayer slayer = m_workingLayering.getLayer(start);
        ILayer tlayer = m_workingLayering.getLayer(end);

        // If exactly one end is top level, its outer layer is null and the result is false.
        if (slayer.isTopLevelLayer() && tlayer.isTopLevelLayer()) {
            return true;
        }

        // -- get outer layers, if given layer is top level --> it is null
        ILayer souterlayer = slayer.getOuterLayer();
        ILayer touterlayer = tlayer.getOuterLayer();

        // -- check if layer IDs are equal
        if (souterlayer != null && touterlayer != null) {
            return souterlayer.getLayerID().equals(touterlayer.getLayerID());
        }
        return false;
    }

    private int edgeLength(IEdge edge) {
        INode start = m_workingGraph.getCopyNode(edge.Source());
        INode end = m_workingGraph.getCopyNode(edge.Target());

        int startlayernum = m_workingLayering.getLayer(start).getLayerNum();
        int endlayernum = m_workingLayering.getLayer(end).getLayerNum();

        // Absolute value, so direction does not matter: layers 3 and 1 give 2, and the same layer
        // gives 0.
        return Math.abs(endlayernum - startlayernum);
    }

    public void dummyNodesToEdgeWithBends() {
       if (m_nonDirectedLayerSpanningEdgeRouter==null) return;
        m_nonDirectedLayerSpanningEdgeRouter.dummyNodesToEdgeWithBends();
    }
}
