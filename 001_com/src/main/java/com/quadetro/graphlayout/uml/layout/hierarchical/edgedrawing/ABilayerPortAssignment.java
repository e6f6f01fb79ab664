package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.IEdgeType;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Manages the edge end points (ports) of the nodes of two neighbouring layers
 */
class ABilayerPortAssignment {

    /** upper layer for which node ports will be calculated */
    private ILayer m_upperLayer;

    /** lower layer for which node ports will be calculated */
    private ILayer m_lowerLayer;

    /** the layered graph associated with this layer */
    private ALayeredLayoutGraph m_layeredGraph;

    /** maps edges to bilayers */
    private HashMap<IEdge, ABilayerSubgraph> m_mapEdge2CompleteBilayerSubgraphs;

    /** <IEdge> edges of the upper layer nodes in the order their ports were assigned */
    private LinkedList<IEdge> m_listXSortedUpperEdges;

    /** <IEdge> edges of the lower layer nodes in the order their ports were assigned */
    private LinkedList<IEdge> m_listXSortedLowerEdges;

    /**
     * Forwarded to every gridline decision built in getEdgesToSameLayer; it decides which
     * same-layer edges get ports on upper nodes.
     */
    private boolean m_bDrawAlwaysGridline;

    /** <IEdge> Set of edges which must be perfectly aligned */
    private Set<IEdge> m_setAlignedEdges;

    /**
     * creates an instance using layout graph and layers and assigns the ports
     *
     * @param upperLayer        the upper layer for which the node ports will be calculated
     * @param lowerLayer        the lower layer for which the node ports will be calculated
     * @param layeredGraph      the layered graph
     * @param mapEdge2Bilayers  maps edges to bilayers
     * @param useGridlines      passed to the gridline decision for edges within the same layer
     */
    ABilayerPortAssignment (final ILayer upperLayer, final ILayer lowerLayer, final ALayeredLayoutGraph layeredGraph, final HashMap<IEdge, ABilayerSubgraph> mapEdge2Bilayers, final boolean useGridlines) {
        m_upperLayer = upperLayer;
        m_lowerLayer = lowerLayer;
        m_layeredGraph = layeredGraph;
        m_mapEdge2CompleteBilayerSubgraphs = mapEdge2Bilayers;
        m_bDrawAlwaysGridline = useGridlines;

        // The lists and the set must exist before assignPorts runs, because it fills all three.
        m_listXSortedUpperEdges = new LinkedList<IEdge> ();
        m_listXSortedLowerEdges = new LinkedList<IEdge> ();
        m_setAlignedEdges = new HashSet<IEdge> ();

        // All ports are computed once, here; the getters and isAlignedEdge only read the results
        // afterwards.
        assignPorts ();
    }

    /**
     * Returns a fresh array. For a node with an aligned edge, that edge is listed before the edges
     * placed left of it, so the order is not strictly by x.
     */
    IEdge [] getXSortedUpperEdges () {
        return m_listXSortedUpperEdges.toArray(new IEdge [0]);
    }

    IEdge [] getXSortedLowerEdges () {
        return m_listXSortedLowerEdges.toArray(new IEdge [0]);
    }

    /**
     * return true if the given edge has to end and also start at the same x position as its target/source-node
     */
    boolean isAlignedEdge (final IEdge edge) {
        // At most one edge per node is added, and only when some incident edge links nodes with
        // equal center x.
        return m_setAlignedEdges.contains(edge);
    }

    /**
     * assigns ports for all nodes from the upper and lower layer
     */
    private void assignPorts () {
        // Upper nodes fill m_listXSortedUpperEdges and lower nodes fill m_listXSortedLowerEdges,
        // so each edge between the layers appears once in each list.
        final INode [] upperNodes = m_upperLayer.toArray();
        for (int i=0; i<upperNodes.length; ++i) {
            assignPorts(upperNodes[i], true);
        }

        final INode [] lowerNodes = m_lowerLayer.toArray();
        for (int i=0; i<lowerNodes.length; ++i) {
            assignPorts(lowerNodes[i], false);
        }
    }

    /**
     * assigns ports for one node
     * @param bIsUpper: true if node is from the upper layer
     */
    private void assignPorts (final INode node, final boolean bIsUpper) {

        // Only upper nodes also take same-layer edges; lower nodes get ports only for edges to the
        // upper layer.
        final LinkedList<IEdge> listEdges = bIsUpper ? getEdgesToLowerLayer(node) : getEdgesToUpperLayer(node);

        if (bIsUpper)
            listEdges.addAll(getEdgesToSameLayer(node));

        // thisLayer holds the far ends of the edges between the layers, and oppositeLayer is the
        // node's own layer, where same-layer edges have their far end.
        final ILayer thisLayer = bIsUpper ? m_lowerLayer : m_upperLayer;
        final ILayer oppositeLayer = bIsUpper ? m_upperLayer : m_lowerLayer;

        // sort edges based on the positions of their other nodes in the layers
        Collections.sort(listEdges, new AEdgePortComparator(node, thisLayer, oppositeLayer));

        final INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
        final HashMap<ABilayerSubgraph, Integer> subgraphPortMap = new HashMap<ABilayerSubgraph, Integer> ();

        // An aligned edge gets the node's center x. The remaining edges are spread over the left
        // half or the right half, depending on their sorted position relative to it.
        if (hasEdgeToBeAligned(listEdges)) {
            // there exists an edge which must be aligned for drawing it with pure straight segment

            // calculate port for the edge which must be aligned
            final IEdge edgeToBeAligned = getEdgeTobeAligned(listEdges);
            // Only the first aligned edge in sorted order is kept; later edges with equal center x
            // are spread like the others.
            m_setAlignedEdges.add(edgeToBeAligned);
            final HashMap<IEdgeType, Integer> mapType2PortPosition = new HashMap<IEdgeType, Integer> ();
            assignPortOfAlignedEdge(node, edgeToBeAligned, bIsUpper, subgraphPortMap, mapType2PortPosition);

            // calculate ports for edges which are left of the edge to be aligned
            HashMap<IEdgeType, Integer> mapLeft = new HashMap<IEdgeType, Integer> (mapType2PortPosition);
            // Each side starts from its own copy, so a type port made on the left is not reused on
            // the right. Both copies still hold the aligned edge's type, if it has one. The
            // subgraph map is shared by both sides.
            HashMap<IEdgeType, Integer> mapRight = new HashMap<IEdgeType, Integer> (mapType2PortPosition);
            assignPortsLeftOftAlignedEdge(node, listEdges, edgeToBeAligned, bIsUpper, subgraphPortMap, mapLeft);

            // calculate ports for edges which are right of the edge to be aligned
            assignPortsRightOftAlignedEdge(node, listEdges, edgeToBeAligned, bIsUpper, subgraphPortMap, mapRight);

        } else {
            // no edges that has to be aligned in this node
            final int iSpacing = nodeLayout.getWidth() / (countNeededPorts(listEdges)+1);
            // Example: width 100 and 3 needed ports give spacing 100/4=25, so ports lie at
            // center-25, center and center+25. Integer division truncates.
            final int iStartX = nodeLayout.getCenterX() - nodeLayout.getWidth()/2 + iSpacing;
            assignPorts(node, listEdges, iStartX, iSpacing, bIsUpper, subgraphPortMap, new HashMap<IEdgeType, Integer> ());
        }
    }

    /**
     * assigns node ports for edges that are left of a given aligned edge
     */
    private void assignPortsLeftOftAlignedEdge (final INode node, final LinkedList<IEdge> edges, final IEdge edgeToBeAligned,
                                                final boolean bIsUpper, final HashMap<ABilayerSubgraph, Integer> mapSubgraph2Port,
                                                final HashMap<IEdgeType, Integer> mapType2Port) {
        // get the subset of edges left of edgeToBeAligned
        final LinkedList<IEdge> subEdges = edgesLeftOfEdge(edges, edgeToBeAligned);
        final INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
        // Ports stay within the left half. Example: width 100 and 1 port give spacing 50/2=25, so
        // the port is at center-25. With 3 ports the spacing is 12, giving center-38, -26 and -14.
        final int iSpacing = nodeLayout.getWidth()/2 / (1 + countNeededPorts(subEdges));
        final int iStartX = nodeLayout.getCenterX() - nodeLayout.getWidth()/2 + iSpacing;
        assignPorts(node, subEdges, iStartX, iSpacing, bIsUpper, mapSubgraph2Port, mapType2Port);
    }

    /**
     * assigns node ports for edges that are right of a given aligned edge
     */
    private void assignPortsRightOftAlignedEdge (final INode node, final LinkedList<IEdge> edges, final IEdge edgeToBeAligned,
                                                 final boolean bIsUpper, final HashMap<ABilayerSubgraph, Integer> mapSubgraph2Port,
                                                 final HashMap<IEdgeType, Integer> mapType2Port) {
        // get the subset of edges right of edgeToBeAligned
        final LinkedList<IEdge> subEdges = edgesRightOf(edges, edgeToBeAligned);
        final INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
        final int iSpacing = nodeLayout.getWidth()/2 / (1 + countNeededPorts(subEdges));
        // Starts one spacing right of center, so no port here lands on the aligned edge's center
        // x.
        final int iStartX = nodeLayout.getCenterX() + iSpacing;
        assignPorts(node, subEdges, iStartX, iSpacing, bIsUpper, mapSubgraph2Port, mapType2Port);
    }

    /**
     * assigns a port to the given aligned edge and register it into lists
     */
    private void assignPortOfAlignedEdge (final INode node, final IEdge edge, final boolean bIsUpper,
                                          final HashMap<ABilayerSubgraph, Integer> mapSubgraph2Port,
                                          final HashMap<IEdgeType, Integer> mapType2Port) {
        final INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
        final IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);

        final int iX = nodeLayout.getCenterX();

        // Edges of the same subgraph, or without a subgraph but of the same type, reuse this
        // center x later on this node.
        ABilayerSubgraph subgraph = m_mapEdge2CompleteBilayerSubgraphs.get(edge);
        if (subgraph != null) {
            mapSubgraph2Port.put(subgraph, new Integer(iX));
        } else {
            mapType2Port.put(edgeLayout.getEdgeType(), new Integer(iX));
        }

        setEndPoint(node, edgeLayout, iX, bIsUpper);

        if (bIsUpper) {
            m_listXSortedUpperEdges.add(edge);
        } else {
            m_listXSortedLowerEdges.add(edge);
        }
    }

    /**
     * returns the first edge from the given list of edges which has to be drawn pure straight
     * @return the edge to be aligned or null if no such edge exists in the given list
     */
    private IEdge getEdgeTobeAligned (final LinkedList<IEdge> listEdges) {
        // Scans in comparator order, so the leftmost qualifying edge wins.
        final Iterator iterEdges = listEdges.iterator();
        while (iterEdges.hasNext()) {
            final IEdge edge = (IEdge) iterEdges.next();
            if (isEdgeToBeAligned(edge))
                return edge;
        }
        return null;
    }

    /**
     * returns a subset of edges which are left of a given one
     */
    private LinkedList<IEdge> edgesLeftOfEdge (final LinkedList<IEdge> listEdges, final IEdge edge) {
        final LinkedList<IEdge> subSet = new LinkedList<IEdge> ();
        final Iterator iterEdges = listEdges.iterator();
        while (iterEdges.hasNext()) {
            final IEdge otherEdge = (IEdge) iterEdges.next();
            // Compared by identity. The given edge itself is excluded, and if it is absent the
            // whole list is returned.
            if (otherEdge == edge)
                break;
            subSet.add(otherEdge);
        }
        return subSet;
    }

    /**
     * return a subset of edges which are on the right side of a given one
     */
    private LinkedList<IEdge> edgesRightOf (final LinkedList<IEdge> listEdges, final IEdge edge) {
        boolean bBehindEdge = false;
        final LinkedList<IEdge> subSet = new LinkedList<IEdge> ();
        final Iterator iterEdges = listEdges.iterator();
        while (iterEdges.hasNext()) {
            final IEdge otherEdge = (IEdge) iterEdges.next();
            // The given edge is excluded; if it is absent the result is empty.
            if (bBehindEdge)
                subSet.add(otherEdge);
            else if (otherEdge == edge)
                bBehindEdge = true;
        }
        return subSet;
    }

    /**
     * return true if there exists at least one edge that has to be drawn pure straight
     */
    private boolean hasEdgeToBeAligned (final LinkedList<IEdge> listEdges) {
        return getEdgeTobeAligned(listEdges) != null;
    }

    /**
     * return true if the source and the target node of the given edge have the same center x-value
     */
    private boolean isEdgeToBeAligned (IEdge edge) {
        // Equal center x lets the edge run as one straight segment between its end nodes.
        return (m_layeredGraph.getLayoutGraph().getNodeLayout(edge.Source ()).getCenterX()
                == m_layeredGraph.getLayoutGraph().getNodeLayout(edge.Target ()).getCenterX());
    }

    /**
     * count edges which are not in subgraph or which represents a different subgraph for a minimal number of needed ports
     */
    private int countNeededPorts (final LinkedList<IEdge> listEdges) {
        // One port per distinct subgraph plus one per distinct edge type among edges with no
        // subgraph. An empty list gives 0, so callers divide by 1.
        int iCount = 0;
        final HashSet<ABilayerSubgraph> setIncludedSubgraphs = new HashSet<ABilayerSubgraph> ();
        final HashSet<IEdgeType> setIncludedEdgeTypes = new HashSet<IEdgeType> ();
        Iterator iterEdges = listEdges.iterator();
        while (iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();
            ABilayerSubgraph subgraphOfEdge = m_mapEdge2CompleteBilayerSubgraphs.get(edge);
            if (subgraphOfEdge == null) {
                IEdgeType edgeType = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getEdgeType();
                if (!setIncludedEdgeTypes.contains(edgeType)) {
                    ++iCount;
                    setIncludedEdgeTypes.add(edgeType);
                }
            } else {
                if (!setIncludedSubgraphs.contains(subgraphOfEdge)) {
                    ++iCount;
                    setIncludedSubgraphs.add(subgraphOfEdge);
                }
            }
        }
        return iCount;
    }

    /**
     * assigns a port for each edge starting with a given x global offset and using a given spacing
     */
    private void assignPorts(final INode node, final LinkedList<IEdge> listEdges, int iStartX, final int iSpacing,
                             boolean bIsUpper, final HashMap<ABilayerSubgraph, Integer> mapSubgraph2Port,
                             final HashMap<IEdgeType, Integer> mapType2Port) {
        int iNextX = iStartX;
        final Iterator iterEdges = listEdges.iterator();
        while (iterEdges.hasNext()) {
            final IEdge edge = (IEdge) iterEdges.next();
            final IEdgeLayout edgeLayout = m_layeredGraph.getLayoutGraph().getEdgeLayout(edge);

            final ABilayerSubgraph subgraph = m_mapEdge2CompleteBilayerSubgraphs.get(edge);

            // For edges between the layers, the upper end is always treated as the source. An edge
            // with both ends in the upper layer decides by which end this node is.
            boolean bSource = bIsUpper;
            // special case of an edge starting and ending in the upper layer
            if (m_upperLayer.contains(edge.Source()) && m_upperLayer.contains(edge.Target()))
                bSource = edge.isSource(node);

            if (subgraph == null) { // edge belongs to no subgraph
                IEdgeType type = edgeLayout.getEdgeType();
                // All subgraph-less edges of one type meet at a single x on this node.
                if (mapType2Port.containsKey(type)) {
                    setEndPoint(node, edgeLayout, mapType2Port.get(type).intValue(), bSource);
                } else {
                    mapType2Port.put(edgeLayout.getEdgeType(), new Integer(iNextX));
                    setEndPoint(node, edgeLayout, iNextX, bSource);
                    // iNextX advances only when a new port is created, so shared ports use no
                    // spacing slot.
                    iNextX += iSpacing;
                }
            } else  { // edge belongs to a subgraph
                // Every edge of one subgraph ends at the same x on this node.
                if (!mapSubgraph2Port.containsKey(subgraph)) {
                    // port does not exist for this node: assign new spacing value and register
                    setEndPoint(node, edgeLayout, iNextX, bSource);
                    mapSubgraph2Port.put(subgraph, new Integer(iNextX));
                    iNextX += iSpacing;
                } else {
                    // port already exists: set endpoint for current node and edge to previous stored position
                    setEndPoint(node, edgeLayout, mapSubgraph2Port.get(subgraph).intValue (), bSource);
                }
            }
            // A same-layer edge is appended once for each of its end nodes that lists it.
            if (bIsUpper) {
                m_listXSortedUpperEdges.add(edge);
            } else {
                m_listXSortedLowerEdges.add(edge);
            }
        }
    }

    /**
     * Set the source or target endpoint for the incident edge of the given node.
     * If the node is in the upper layer, the endpoint is offset by half the node height in positive y direction,
     * otherwise in negative y direction.
     */
    private void setEndPoint (final INode node, final IEdgeLayout edgeLayout, final int iPosX, boolean bSource) {
        final INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
        // Upper nodes use their bottom border and lower nodes their top border. Example: centerY
        // 200 and height 40 give 220 in the upper layer and 180 in the lower one.
        final int iPosY = nodeLayout.getCenterY() + (m_upperLayer.contains(node) ? nodeLayout.getHeight()/2 : - nodeLayout.getHeight()/2);
        APoint point = new APoint(iPosX, iPosY);
        if (bSource) {
            edgeLayout.setSourcePoint(point);
        } else {
            edgeLayout.setTargetPoint(point);
        }
    }

    /** get edges from node in upper layer to lower layer */
    private LinkedList<IEdge> getEdgesToLowerLayer (final INode node) {
        LinkedList<IEdge> listEdges = new LinkedList<IEdge> ();

        // add edges to lower nodes
        Iterator iterEdges = m_upperLayer.getEdgesToLowerNodes(node);
        while (iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();
            listEdges.add(edge);
        }

        return listEdges;
    }

    /** get edges from node in lower layer to upper layer */
    private LinkedList<IEdge> getEdgesToUpperLayer (final INode node) {
        LinkedList<IEdge> listEdges = new LinkedList<IEdge> ();

        // add edges to upper nodes
        Iterator iterEdges = m_lowerLayer.getEdgesToUpperNodes(node);
        while (iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();
            listEdges.add(edge);
        }

        return listEdges;
    }

    /**
     * get all edges from node to same layer which should be drawn in gridlines
     */
    private LinkedList<IEdge> getEdgesToSameLayer (final INode node) {
        LinkedList<IEdge> listSameLayerEdges = new LinkedList<IEdge> ();

        // add all edges for the given node which start and end in the same layer
        final ILayer layer = m_layeredGraph.getLayering().getLayer(node);
        // The layout graph must be an ACopiedLayoutGraph, or this cast throws ClassCastException.
        // A new decision object is built for every node.
        AShouldBeDrawnInGridlineDecision decision = new AShouldBeDrawnInGridlineDecision (
                (ACopiedLayoutGraph)m_layeredGraph.getLayoutGraph(),
                m_layeredGraph.getLayering (),
                m_upperLayer,
                m_lowerLayer);
        decision.setDrawAlwaysGridline(m_bDrawAlwaysGridline);
        Iterator iterEdges = layer.getEdgesToSameLayerNodes (node);
        while (iterEdges.hasNext()) {
            final IEdge edge = (IEdge) iterEdges.next();
            if (decision.shouldBeGridDrawn(edge)) {
                listSameLayerEdges.add(edge);
            }
        }

        return listSameLayerEdges;
    }

    /**
     * compares two edges with respect to the positions of their other nodes in the layers
     */
    private static class AEdgePortComparator implements Comparator<IEdge> {
        private final INode m_node;
        private final ILayer m_thisLayer, m_otherLayer;

        private AEdgePortComparator (final INode node, final ILayer thisLayer, final ILayer otherLayer) {
            m_node = node;
            m_thisLayer = thisLayer;
            m_otherLayer = otherLayer;
        }

        /**
         * Edges reaching the opposite layer sort by their far end's position there. Same-layer
         * edges sort by positions in the node's own layer.
         */
        public int compare (final IEdge edge1, final IEdge edge2) {
            if (edge1 == edge2)
                return 0;

            final int i1 = m_otherLayer.getPosition(edge1.other(m_node));
            final int i2 = m_otherLayer.getPosition(edge2.other(m_node));

            // A negative position is treated as the node not being in that layer.
            if (i1 >= 0 && i2 >= 0)
                return i1 - i2;

            if (i1 >= 0) // also true for normal edges in the same layer
                return m_thisLayer.getPosition(m_node) - m_thisLayer.getPosition(edge2.other(m_node));

            if (i2 >= 0) // also true for normal edges in the same layer
                return m_thisLayer.getPosition(edge1.other(m_node)) - m_thisLayer.getPosition(m_node);

            return m_thisLayer.getPosition(edge1.other(m_node)) - m_thisLayer.getPosition(edge2.other(m_node));
        }
    }
}
