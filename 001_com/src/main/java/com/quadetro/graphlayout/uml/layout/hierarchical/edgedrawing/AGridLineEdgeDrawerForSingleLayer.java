/*
 * Routes the edges that leave one upper layer, whether they go down to the lower layer or stay in
 * the same layer, along horizontal grid lines placed between the two layers. drawEdges runs the
 * steps in a fixed order. Edges are optionally grouped into complete bilayer subgraphs, and grid
 * line numbers are assigned by a left-to-right sweep over the edge ends. The lower layer and every
 * later layer are then pushed down to make room, and only after that are the target points and
 * bend points written. All steps share the maps held in the fields, which drawEdges rebuilds on
 * each call.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

class AGridLineEdgeDrawerForSingleLayer {

    /**
     * The upper layer is never moved; the lower layer and each later layer under the same outer
     * layer are shifted down by the delta.
     */
    private ILayer m_upperLayer, m_lowerLayer;

    private ALayeredLayoutGraph m_layeredGraph;

    private int m_nGridDistance;

    /**
     * Set only through setGridDrawnDirectedEdges. When it is false, no bilayer subgraphs are
     * computed and every edge gets its own grid line.
     */
    private boolean m_bGridDrawnDirectedEdges;


    private AShouldBeDrawnInGridlineDecision m_gridlineDecision;

    /**
     * Filled only when the directed-edge flag is set. Each edge maps to at most one subgraph,
     * because a subgraph is accepted only if none of its edges is claimed yet.
     */
    private HashMap<IEdge, ABilayerSubgraph> m_mapEdge2CompleteBilayerSubgraphs;

    /**
     * Holds grid-line edges that are not vertical; vertical edges never get an entry and so
     * receive no bend points.
     */
    private HashMap<IEdge, AGridLineAssignment> m_mapEdgeToGridLine;

    /**
     * Lets later edges of an already placed subgraph reuse its grid line instead of opening a new
     * one.
     */
    private HashMap<ABilayerSubgraph, AGridLineAssignment> m_mapBilayerSubGraph2GridLine;

    /**
     * Highest grid line number handed out; 0 means no edge needs a grid line.
     */
    private int m_nMaxGridLine;

    /**
     * Amount the lower layers were shifted down; it stays at its previous value when no grid line
     * is needed.
     */
    private int m_nDelta;

    /**
     * One sweep event, either the left or the right end of an edge, at its x position.
     */
    private static class AEdgeWithXPosition implements Comparable<AEdgeWithXPosition> {

        private IEdge m_edge;

        private int m_nX;

        AEdgeWithXPosition(IEdge edge, int nX) {
            m_edge = edge;
            m_nX = nX;
        }

        IEdge getEdge() {
            return m_edge;
        }

        int getX() {
            return m_nX;
        }

        public String toString() {
            return "(" + m_edge.toString() + ","
                   + m_nX + ")";
        }

        /**
         * Ties return 0, so Collections.sort, which is stable, keeps events with equal x in
         * insertion order, with upper-layer events before lower-layer events.
         */
        public int compareTo(AEdgeWithXPosition other) {
            if (this == other)
                return 0;

            return m_nX - other.m_nX;
        }
    }

    /**
     * Grid lines are numbered from 1; top-down numbers count from the top line, bottom-up numbers
     * from the bottom line.
     */
    private static class AGridLineAssignment {

        private int m_nGridLine;

        private boolean m_bTopDown;

        AGridLineAssignment(int nGridLine, boolean bTopDown) {
            m_nGridLine = nGridLine;
            m_bTopDown = bTopDown;
        }

        int getGridLine() {
            return m_nGridLine;
        }

        boolean isTopDown() {
            return m_bTopDown;
        }
    }

    /**
     * The layout graph of layeredGraph must be an ACopiedLayoutGraph, or the cast throws
     * ClassCastException.
     */
    public AGridLineEdgeDrawerForSingleLayer(ALayeredLayoutGraph layeredGraph,
                                      ILayer upperLayer, ILayer lowerLayer, int nGridDistance) {
        m_layeredGraph = layeredGraph;
        m_upperLayer = upperLayer;
        m_lowerLayer = lowerLayer;
        m_nGridDistance = nGridDistance;

        m_nDelta = 0;
        m_bGridDrawnDirectedEdges = false;
        m_mapEdgeToGridLine = null;
        m_mapBilayerSubGraph2GridLine = null;

        m_nMaxGridLine = 0;
        m_mapEdge2CompleteBilayerSubgraphs = null;

        m_gridlineDecision = new AShouldBeDrawnInGridlineDecision(
                (ACopiedLayoutGraph) m_layeredGraph.getLayoutGraph(),
                m_layeredGraph.getLayering(),
                m_upperLayer, m_lowerLayer);
    }


    /**
     * Takes effect only if called before drawEdges. It also makes drawEdges build bilayer
     * subgraphs and passes the flag to the port assignment.
     */
    public void setGridDrawnDirectedEdges() {
        m_bGridDrawnDirectedEdges = true;
        m_gridlineDecision.setDrawAlwaysGridline(m_bGridDrawnDirectedEdges);
    }

    public int getDelta() {
        return m_nDelta;
    }

    public int getGridLineCount() {
        return m_nMaxGridLine;
    }


    public void drawEdges() {
        m_mapEdgeToGridLine = new HashMap<IEdge, AGridLineAssignment>();
        m_mapEdge2CompleteBilayerSubgraphs = new HashMap<IEdge, ABilayerSubgraph>();
        m_mapBilayerSubGraph2GridLine = new HashMap<ABilayerSubgraph, AGridLineAssignment>();
        m_nMaxGridLine = 0;
        // Must run before the port assignment is built, because the assignment receives the
        // subgraph map.
        computeCompleteBilayerSubgraphs();

        ABilayerPortAssignment bilayerPortAssignment =
                new ABilayerPortAssignment(m_upperLayer, m_lowerLayer, m_layeredGraph,
                                           m_mapEdge2CompleteBilayerSubgraphs, m_bGridDrawnDirectedEdges);

        computeGridLines(bilayerPortAssignment);
        // Node positions change here, so the target points written in the next two steps must come
        // after it.
        insertSpaceForGridLines();
        drawAlignedEdges(bilayerPortAssignment);
        drawGridLineEdges();
    }


    /**
     * Aligned edges need no bend points; only their target y is set to the top border (center
     * minus half height) of the moved target node.
     */
    private void drawAlignedEdges(ABilayerPortAssignment bilayerPortAssignment) {
        for (IEdge edge : getEdgesBetweenLayers()) {
            if (!bilayerPortAssignment.isAlignedEdge(edge))
                continue;

            IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);
            INode node = edge.Target();
            INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

            edgeLayout.setTargetPoint(new APoint(edgeLayout.getTargetPoint().x,
                                                 nodeLayout.getCenterY() - nodeLayout.getHeight() / 2));
        }
    }

    private void drawGridLineEdges() {
        // Read after the lower layers were moved. Because the upper layer is not moved, this is
        // still its bottom border.
        int nMaxYOfUpperNodes = maxYOfUpperNodes();
        for (IEdge edge : m_mapEdgeToGridLine.keySet()) {
            AGridLineAssignment gridLine = m_mapEdgeToGridLine.get(edge);

            // bottom-up assignments are counted from the lowest grid line
            int nGridLine = gridLine.getGridLine();
            if (!gridLine.isTopDown()) {
                nGridLine = m_nMaxGridLine - nGridLine + 1;
            }

            IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);
            edgeLayout.addBendPoint(edgeLayout.getSourcePoint().x,
                                    nMaxYOfUpperNodes + nGridLine * m_nGridDistance);
            edgeLayout.addBendPoint(edgeLayout.getTargetPoint().x,
                                    nMaxYOfUpperNodes + nGridLine * m_nGridDistance);
        }

        drawTargetPointsOfAllGridLineEdges();
    }

    private void drawTargetPointsOfAllGridLineEdges() {
        for (IEdge edge : getEdgesBetweenLayers()) {
            // This loop also covers grid-drawn vertical edges, which got no grid line; they still
            // get their target y adjusted.
            if (!shouldBeGridDrawn(edge))
                continue;

            IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);
            INode node = edge.Target();
            INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

            if (isSameLayerEdge(edge)) {
                // A same-layer edge comes back up from the grid below, so it ends at the bottom
                // border of its target; an edge to the lower layer ends at the top border.
                edgeLayout.setTargetPoint(new APoint(edgeLayout.getTargetPoint().x,
                        nodeLayout.getCenterY() + nodeLayout.getHeight() / 2));
            } else {

                edgeLayout.setTargetPoint(new APoint(edgeLayout.getTargetPoint().x,
                        nodeLayout.getCenterY() - nodeLayout.getHeight() / 2));

            }
        }
    }


    private void insertSpaceForGridLines() {
        if (m_nMaxGridLine == 0) {
            return;
        }

        // Example: 3 grid lines at distance 10 give a delta of 20. Lines then sit at maxY plus 10,
        // 20 and 30.
        m_nDelta = (m_nMaxGridLine - 1) * m_nGridDistance;

        moveNodesStartingWith(m_lowerLayer, m_nDelta);
    }

    private void moveNodesStartingWith(ILayer layer, int nDelta) {
        // With no outer layer, the top-level layering supplies the sibling layers; otherwise the
        // inner layers of the outer layer do.
        int layerCount = getLayerCount(layer.getOuterLayer());

        // Moves the given layer and every sibling with a higher layer number, so everything below
        // keeps its spacing.
        for (int layerNum = layer.getLayerNum(); layerNum < layerCount; layerNum++) {
            moveNodesWithInnerNodes(getLayer(layer.getOuterLayer(), layerNum), nDelta);
        }
    }

    private ILayer getLayer(ILayer outerLayer, int layerNum) {
        if(outerLayer == null)
            return m_layeredGraph.getLayering().getTopLevelLayer(layerNum);

        return outerLayer.getInnerLayer(layerNum);
    }

    private int getLayerCount(ILayer outerLayer) {
        if(outerLayer == null)
            return m_layeredGraph.getLayering().getCountLayers();

        return outerLayer.getInnerLayerCount();
    }

    private void moveNodesWithInnerNodes(ILayer layer, int nDelta) {
        for (Iterator iter = layer.getNodes(); iter.hasNext();) {
            INode node = (INode) iter.next();
            moveNodeWithInnerNodes(node, nDelta);
        }
    }

    /**
     * Inner nodes are moved recursively with their container, so nested nodes keep their place
     * relative to it.
     */
    private void moveNodeWithInnerNodes(INode node, int nDelta) {
        moveNode(node, nDelta);

        if (!node.hasInnerNodes())
            return;

        for (Iterator iter = node.getInnerNodes(); iter.hasNext();) {
            moveNodeWithInnerNodes((INode) iter.next(), nDelta);
        }
    }

    private void moveNode(INode node, int nDelta) {
        INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

        nodeLayout.setCenter(nodeLayout.getCenterX(), nodeLayout.getCenterY() + nDelta);
    }

    private int maxYOfUpperNodes() {
        // Starts at 0, so an empty upper layer yields 0. Bottom borders above y 0 cannot lower the
        // result below 0.
        int maxY = 0;
        for (Iterator iter = m_upperLayer.getNodes(); iter.hasNext();) {
            INode node = (INode) iter.next();
            INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

            int lowerBorder = nodeLayout.getCenterY() + nodeLayout.getHeight() / 2;
            if (maxY < lowerBorder)
                maxY = lowerBorder;
        }
        return maxY;
    }

    // Sweeps the edge ends from left to right; an edge occupies a grid line from its
    // leftmost to its rightmost end and gets one above all edges still open at its start.
    private void computeGridLines(ABilayerPortAssignment bilayerPortAssignment) {
        // Each grid-drawn edge appears twice in this list, once at each end; vertical edges are
        // skipped below.
        LinkedList<AEdgeWithXPosition> edgesWithXPos = sortedEdgePosList(bilayerPortAssignment);

        HashSet<IEdge> hangingEdges = new HashSet<IEdge>();

        boolean bIsTopDown = true;
        for (AEdgeWithXPosition edgePos : edgesWithXPos) {
            IEdge edge = edgePos.getEdge();
            int nX = edgePos.getX();

            IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);
            int nSourceX = edgeLayout.getSourcePoint().x;
            int nTargetX = edgeLayout.getTargetPoint().x;

            // A vertical edge needs no horizontal run, so it is left out of both the grid lines
            // and the hanging set.
            if (nSourceX == nTargetX) {
                continue;
            }

            // The end with the smaller x opens the edge; any other event closes it.
            if (nX == Math.min(nSourceX, nTargetX)) {
                // Another edge of the same subgraph already got a line, so this edge shares it. It
                // only adds itself to the hanging set.
                if (m_mapEdge2CompleteBilayerSubgraphs.get(edge) != null &&
                    m_mapBilayerSubGraph2GridLine.get(m_mapEdge2CompleteBilayerSubgraphs.get(edge)) != null) {

                    AGridLineAssignment gridLine = m_mapBilayerSubGraph2GridLine.get(m_mapEdge2CompleteBilayerSubgraphs.get(edge));
                    m_mapEdgeToGridLine.put(edge, gridLine);
                } else {
                    int nMaxGridLineOfHangingEdges = maxGridLineOfUnfinishedEdges(hangingEdges);

                    // The direction is chosen only when no edge is open. An edge whose source lies
                    // left of its target makes the whole overlapping group bottom-up; otherwise
                    // the group is top-down.
                    if (nMaxGridLineOfHangingEdges == 0) {
                        if (nSourceX < nTargetX) {
                            bIsTopDown = false;
                        } else {
                            bIsTopDown = true;
                        }
                    }
                    int nGridLine = 1 + nMaxGridLineOfHangingEdges;
                    m_mapEdgeToGridLine.put(edge, new AGridLineAssignment(nGridLine, bIsTopDown));

                    if (m_nMaxGridLine < nGridLine) {
                        m_nMaxGridLine = nGridLine;
                    }

                    // The first edge of a subgraph to open claims the line for every non-vertical
                    // member at once. All members are marked as hanging, so edges that open inside
                    // the subgraph's span go above them.
                    if (m_mapEdge2CompleteBilayerSubgraphs.get(edge) != null &&
                        !hangingEdges.contains(edge)) {
                        for (Iterator iter = m_mapEdge2CompleteBilayerSubgraphs.get(edge).edges();
                             iter.hasNext();) {
                            IEdge bilayerEdge = (IEdge) iter.next();

                            IEdgeLayout bilayerEdgeLayout =
                                    m_layeredGraph.getLayoutGraph().getEdgeLayout(bilayerEdge);

                            if (bilayerEdgeLayout.getSourcePoint().x
                                != bilayerEdgeLayout.getTargetPoint().x) {
                                m_mapEdgeToGridLine.put(bilayerEdge,
                                                        new AGridLineAssignment(nGridLine, bIsTopDown));
                                hangingEdges.add(bilayerEdge);
                            }
                        }

                        m_mapBilayerSubGraph2GridLine.put(m_mapEdge2CompleteBilayerSubgraphs.get(edge),
                                                          new AGridLineAssignment(nGridLine, bIsTopDown));
                    }
                }
                // Added after the lookup above, so the edge never counts against its own line.
                hangingEdges.add(edge);
            }
            else {
                // Right end reached: the edge's line becomes free for edges that open later.
                hangingEdges.remove(edge);
            }
        }
    }

    /**
     * Returns 0 for an empty set. Every edge in the set already has an assignment, because edges
     * are added to it only after being put in the map.
     */
    private int maxGridLineOfUnfinishedEdges(Collection<IEdge> bEdges) {
        int nMaxGridLineOfUnfinishedEdges = 0;
        for (IEdge edge : bEdges) {
            AGridLineAssignment sporadicGridLineAssignment = m_mapEdgeToGridLine.get(edge);
            int nGridLine = sporadicGridLineAssignment.getGridLine();

            if (nMaxGridLineOfUnfinishedEdges < nGridLine) {
                nMaxGridLineOfUnfinishedEdges = nGridLine;
            }
        }
        return nMaxGridLineOfUnfinishedEdges;
    }

    private LinkedList<AEdgeWithXPosition> sortedEdgePosList(ABilayerPortAssignment bilayerPortAssignment) {
        LinkedList<AEdgeWithXPosition> edgesWithXPos = new LinkedList<AEdgeWithXPosition>();

        HashSet<IEdge> savedOrReserved = new HashSet<IEdge>();
        IEdge[] edgeFromUpperLayer = bilayerPortAssignment.getXSortedUpperEdges();
        for (int i = 0; i < edgeFromUpperLayer.length; i++) {
            IEdge edge = edgeFromUpperLayer[i];
            if (isSameLayerEdge(edge)) {
                int nSourceX = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getSourcePoint().x;
                int nTargetX = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getTargetPoint().x;

                // a same-layer edge appears twice: first for its left end, then for its right end
                int nNearestX = savedOrReserved.contains(edge) ? Math.max(nSourceX, nTargetX) :
                        Math.min(nSourceX, nTargetX);
                // Recorded even when the edge is not grid-drawn, so the second occurrence is still
                // recognised as the right end.
                savedOrReserved.add(edge);

                if (shouldBeGridDrawn(edge)) {
                    edgesWithXPos.add(new AEdgeWithXPosition(edge, nNearestX));
                }
            } else {
                // An edge to the lower layer is entered here at its source x and again below at
                // its target x.
                int nSourceX = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getSourcePoint().x;
                if (shouldBeGridDrawn(edge)) {
                    edgesWithXPos.add(new AEdgeWithXPosition(edge, nSourceX));
                }
            }
        }

        IEdge[] edgesFromLowerLayer = bilayerPortAssignment.getXSortedLowerEdges();
        for (int i = 0; i < edgesFromLowerLayer.length; i++) {
            IEdge edge = edgesFromLowerLayer[i];
            int nTargetX = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getTargetPoint().x;
            if (shouldBeGridDrawn(edge)) {
                edgesWithXPos.add(new AEdgeWithXPosition(edge, nTargetX));
            }
        }

        // Sorts only by x; see compareTo for how ties are kept.
        Collections.sort(edgesWithXPos);

        return edgesWithXPos;
    }


    private boolean shouldBeGridDrawn(IEdge edge) {
        return m_gridlineDecision.shouldBeGridDrawn(edge);
    }

    private boolean isSameLayerEdge(IEdge edge) {
        return m_layeredGraph.getLayering().getLayer(edge.Source()) ==
               m_layeredGraph.getLayering().getLayer(edge.Target());
    }


    private void computeCompleteBilayerSubgraphs() {
        LinkedList<IEdge> lowerLayerEdges = getEdgesBetweenLayers();


        // The edges are collected before this check, but they are only used when the flag is set.
        if (!m_bGridDrawnDirectedEdges) {
            return;
        }

        HashSet<IEdge> remainingEdges = new HashSet<IEdge>();
        for (IEdge edge : lowerLayerEdges) {
            remainingEdges.add(edge);
        }

        ABicliqueDecomposition bicliqueDecomposition =
                new ABicliqueDecomposition(m_upperLayer, m_lowerLayer, m_layeredGraph);
        ABilayerSubgraph[] completeBilayerSubgraphs = bicliqueDecomposition.getDecompositionUnits();

        for (int i = 0; i < completeBilayerSubgraphs.length; i++) {
            ABilayerSubgraph completeBilayerSubgraph = completeBilayerSubgraphs[i];

            // Units are taken greedily in the order the decomposition returns them. A unit that
            // shares any edge with an accepted unit is skipped whole.
            if (!containsAllEdges(completeBilayerSubgraph, remainingEdges)) {
                continue;
            }

            mapEachEdge2CompleteBilayerSubgraph(completeBilayerSubgraph);
            remainingEdges.removeAll(getEdgesOfBilayerSubgraph(completeBilayerSubgraph));

        }

    }

    private boolean containsAllEdges(ABilayerSubgraph subgraph, HashSet<IEdge> edges) {
        for (Iterator iter = subgraph.edges(); iter.hasNext();) {
            IEdge edge = (IEdge) iter.next();

            if (!edges.contains(edge)) {
                return false;
            }
        }
        return true;
    }

    private void mapEachEdge2CompleteBilayerSubgraph(ABilayerSubgraph subgraph) {
        for (Iterator iter = subgraph.edges(); iter.hasNext();) {
            IEdge edge = (IEdge) iter.next();

            m_mapEdge2CompleteBilayerSubgraphs.put(edge, subgraph);
        }
    }

    private HashSet<IEdge> getEdgesOfBilayerSubgraph(ABilayerSubgraph subgraph) {
        HashSet<IEdge> bilayerSubgraphEdges = new HashSet<IEdge>();
        for (Iterator iter = subgraph.edges(); iter.hasNext();) {
            IEdge edge = (IEdge) iter.next();

            bilayerSubgraphEdges.add(edge);
        }

        return bilayerSubgraphEdges;
    }


    /**
     * For each upper node, its edges to the lower layer come first, then its same-layer edges.
     */
    private LinkedList<IEdge> getEdgesBetweenLayers() {
        LinkedList<IEdge> edges = new LinkedList<IEdge>();

        INode[] upperLayerNodes = m_upperLayer.toArray();
        for (int i = 0; i < upperLayerNodes.length; i++) {
            edges.addAll(getEdgesToLowerLayer(upperLayerNodes[i]));
            edges.addAll(getEdgesToSameLayer(upperLayerNodes[i]));
        }

        return edges;
    }

    private LinkedList<IEdge> getEdgesToLowerLayer(INode node) {
        LinkedList<IEdge> edges = new LinkedList<IEdge>();

        for (Iterator iter = m_upperLayer.getEdgesToLowerNodes(node); iter.hasNext();) {
            edges.add((IEdge) iter.next());
        }

        return edges;
    }

    private LinkedList<IEdge> getEdgesToSameLayer(INode node) {
        LinkedList<IEdge> edges = new LinkedList<IEdge>();

        for (Iterator iter = m_upperLayer.getEdgesToSameLayerNodes(node); iter.hasNext();) {
            edges.add((IEdge) iter.next());
        }

        return edges;
    }
}
