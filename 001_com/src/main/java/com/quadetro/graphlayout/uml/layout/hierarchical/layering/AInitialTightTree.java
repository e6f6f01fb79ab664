/*
 * Builds a spanning tree of the layered layout graph in which every edge spans exactly one layer,
 * shifting layers as needed to make such edges. A tree of tight edges is grown with the
 * spanning-tree routine. While the tree misses nodes, the outside edge touching it with the least
 * slack is found, all tree nodes are moved by that slack so the edge becomes tight, and the tree
 * is grown again. The finished edge array is kept for tightTree, and the layers of the layout
 * graph are changed along the way.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.algorithms.mst.AMST;
import com.quadetro.graphlayout.uml.graph.algorithms.mst.APriorityQueueFringe;
import com.quadetro.graphlayout.uml.graph.algorithms.mst.IFringe;
import com.quadetro.graphlayout.uml.graph.algorithms.mst.IFringeProvider;
import com.quadetro.graphlayout.uml.graph.algorithms.mst.ISpanningTree;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;

import java.util.Iterator;

class AInitialTightTree
{
    private ALayeredLayoutGraph m_layoutGraph;
    private IEdge[] arTree;

    AInitialTightTree(ALayeredLayoutGraph p_layoutGraph)
    {
        m_layoutGraph = p_layoutGraph;

        buildTightTree();
    }

    IEdge[] tightTree()
    {
        return arTree;
    }

    private void buildTightTree()
    {
        ISpanningTree treeCurrentSpanning = maximalTightTree();
        // A spanning tree over n nodes has n - 1 edges, so the loop ends once the tight tree
        // reaches every node.
        while (treeCurrentSpanning.getEdgeCount() < m_layoutGraph.getLayoutGraph().nodeCount() - 1) {

            IEdge edge = findIncidentNonTreeEdgeWithMinimumSlack(treeCurrentSpanning);
            if (edge == null) {
                // No outside edge touches the tree, so the remaining nodes cannot be reached from
                // it.
                throw new IllegalArgumentException("ASSERT graph is not connected");
            }
            // Slack is the edge length minus the single layer it should span. For example, with
            // the tree's source end at layer 2 and the other end at 5, a slack of 2 moves the tree
            // so the source reaches 4. If the tree holds the target instead, the sign flips and
            // the target moves from 5 to 3.
            int slack = getEdgeLength(edge)- 1;
            if (treeCurrentSpanning.incidentNodeWithTree(edge) == edge.Target()) {
                slack = - slack;
            }

            reRankNodes(treeCurrentSpanning.toNodeArray(), slack);
            treeCurrentSpanning = maximalTightTree();
        }

        arTree = treeCurrentSpanning.toEdgeArray();
    }

    /**
     * Every tree node moves by the same amount, which keeps each tree edge's length and so keeps
     * the tree tight.
     */
    private void reRankNodes(INode[] p_arNodes, int p_slackDistance)
    {
        for (int i = 0; i < p_arNodes.length; i++) {
            m_layoutGraph.getLayering().assignLayer(p_arNodes[i], m_layoutGraph.getLayering().getLayer(p_arNodes[i]).getLayerNum() + p_slackDistance);
        }
    }

    private IEdge findIncidentNonTreeEdgeWithMinimumSlack(ISpanningTree p_treeSpanning)
    {
        IEdge edgeMinimumSlack = null;
        int slackMinimum = Integer.MAX_VALUE;

        Iterator iterEdges = m_layoutGraph.getLayoutGraph().edgeIterator();
        while(iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();
            // Only edges with exactly one end in the tree qualify; shifting the whole tree cannot
            // change the length of an edge between two tree nodes.
            if (!p_treeSpanning.containsEdge(edge) && p_treeSpanning.isIncidentWithTree(edge) && !areBothEndsInTree(edge, p_treeSpanning)) {
                int slackTmp = getEdgeLength(edge) - 1;
                if (slackTmp < slackMinimum) {
                    slackMinimum = slackTmp;
                    edgeMinimumSlack = edge;
                }
            }
        }
        return edgeMinimumSlack;
    }

    private boolean areBothEndsInTree(IEdge p_edge, ISpanningTree p_tree)
    {
        return p_tree.containsNode(p_edge.Source()) && p_tree.containsNode(p_edge.Target());
    }

    private ISpanningTree maximalTightTree()
    {
        // The priority of an edge is its current layer distance, computed on each call, so a tree
        // grown after reRankNodes sees the new lengths.
        IDataProvider dataProvider = new IDataProvider()
        {
            public double getDouble(ILayoutElement p_element) {
                return getEdgeLength((IEdge) p_element);
            }
            public void setDouble(ILayoutElement p_element, double p_value) {
                throw new UnsupportedOperationException();
            }

            public int getInt(ILayoutElement p_element) {
                throw new UnsupportedOperationException();
            }
            public void setInt(ILayoutElement p_element, int p_value) {
                throw new UnsupportedOperationException();
            }

            public Object getObject(ILayoutElement p_element) {
                throw new UnsupportedOperationException();
            }
            public void setObject(ILayoutElement p_element, Object p_object) {
                throw new UnsupportedOperationException();
            }
        };

        IFringeProvider fringeProvider = new IFringeProvider() {
            public IFringe createFringe() {
                return new APriorityQueueFringe() {
                    public void add(INode p_node, double p_dPriority, IEdge p_incidentEdge) {
                        // Drops every edge whose length is not exactly 1, so only tight edges join
                        // the tree; an add with no incident edge is let through.
                        if (p_incidentEdge == null || p_dPriority == 1) {
                            super.add(p_node, p_dPriority, p_incidentEdge);
                        }
                    }
                };
            }
        };

        ISpanningTree tree = AMST.spanningTreeOfSubGraph(m_layoutGraph.getLayoutGraph(), dataProvider, fringeProvider, true);
        return tree;
    }

    /**
     * Length is the absolute layer difference, so it does not depend on edge direction.
     */
    private int getEdgeLength(IEdge p_edge)
    {
        return Math.abs(
            m_layoutGraph.getLayering().getLayer(p_edge.Source()).getLayerNum() -
            m_layoutGraph.getLayering().getLayer(p_edge.Target()).getLayerNum());
    }
}
