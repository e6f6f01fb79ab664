package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * aligns edgePorts on the left and the right side of a node on different gridlines
 */
class AGridLinePortRefinement {

    /**
     * the layered layout graph whose edge ports are aligned
     */
    private ALayeredLayoutGraph m_layeredLayoutGraph;

    /**
     * Distance in pixels of the first "spike" of a self-edge from the node, given in pixels.
     * Has a default value here
     */
    private int m_nDistanceOfFirstBendPointOfSelfEdges;

    /**
     * Constructor for a portRefinement-instance
     *
     * @param layeredLayoutGraph
     */
    AGridLinePortRefinement(ALayeredLayoutGraph layeredLayoutGraph) {
        m_layeredLayoutGraph = layeredLayoutGraph;
        //default value
        m_nDistanceOfFirstBendPointOfSelfEdges = 60;
    }

    /**
     * Setter method for the attribute.
     *
     * @param nDistanceOfFirstBendPointOfSelfEdges distance in pixels of the first bendpoint of a self edge,
     *                                              measured from the border of the node
     */
    void setDistanceOfFirstBendPointOfSelfEdges(int nDistanceOfFirstBendPointOfSelfEdges) {
        // Measured from the right border of the node; used only for undirected self edges.
        m_nDistanceOfFirstBendPointOfSelfEdges = nDistanceOfFirstBendPointOfSelfEdges;
    }

    /**
     * Aligns edge-ports on the left and the right side of each node
     * on different gridlines not collinear with the center of the node.
     * A seperate treatment is needed for self-edges attached on the right side of nodes.
     */
    void portRefinement() {
        // Only undirected edges and undirected self edges are moved here.
        gridLinePortRefinementOfNonhierarchicalEdges();
    }

    /**
     * Aligns edge-ports on the left and the right side of each node
     * on different gridlines not collinear with the center of the node.
     * A seperate treatment is needed for self-edges attached on the right side of nodes.
     */
    private void gridLinePortRefinementOfNonhierarchicalEdges() {
        int nNumberOfLayers = m_layeredLayoutGraph.getLayering().getCountLayers();
        int nIndexMinimalLayerNum = m_layeredLayoutGraph.getLayering().getMinLayer().getLayerNum();

        //iteration over all layers
        for (int i = 0; i < nNumberOfLayers; i++) {
            // Visits layer numbers from the minimum layer through minimum plus count minus one,
            // top-level layers only.
            ILayer layer = m_layeredLayoutGraph.getLayering().getTopLevelLayer(nIndexMinimalLayerNum + i);
            gridLinePortRefinementOfNonhierarchicalEdges(layer);
        }
    }

    /**
     * Aligns edge-ports on the left and the right side of each node on different gridlines
     * not collinear with the center of the node for a layer.
     * A seperate treatment is needed for self-edges.
     *
     * @param layer the layer
     */
    private void gridLinePortRefinementOfNonhierarchicalEdges(ILayer layer) {
        Iterator itNodesInLayer = layer.getNodes();
        while (itNodesInLayer.hasNext()) {
            INode actualNode = (INode) itNodesInLayer.next();
            gridLinePortRefinementOfNonhierarchicalEdges(layer, actualNode);
        }
    }

    /**
     * Aligns edge-ports on the left and the right side of a node on different gridlines not collinear
     * with the center of the node. A seperate treatment is needed for self edges on the right side.
     *
     * @param layer layer of a node
     * @param node  the node which edge-ports are aligned
     */
    private void gridLinePortRefinementOfNonhierarchicalEdges(ILayer layer, INode node) {
        //edges on the right side of the node
        gridLinePortRefinementOfNonhierarchicalEdgesRight(layer, node);
        //edges on the left side of the node
        gridLinePortRefinementOfNonhierarchicalEdgesLeft(layer, node);
    }

    /**
     * Aligns all ports on the right side of a node on different gridlines not collinear
     * with the center of the node.
     *
     * @param layer current layer of a node
     * @param node  current node
     */
    private void gridLinePortRefinementOfNonhierarchicalEdgesRight(ILayer layer, INode node) {
        //Get all nonhierarchic edges on the right side of a node and sort them
        ASortIncidentUndirectedEdges sortIncidentUndirectedEdges =
                new ASortIncidentUndirectedEdges(m_layeredLayoutGraph, layer, node, true);
        // The sorted order decides the gridlines: the first edge gets the uppermost free one.
        Collection ingoingEdges = sortIncidentUndirectedEdges.sortEdges();
        int numberOfIngoingEdges = ingoingEdges.size();

        //return if node has neither edges nor self edges on the right side
        if (numberOfIngoingEdges + countNumberOfSelfEdges(node) == 0) {
            return;
        }

        //Calculation of the distance between gridlines
        int nGridLineDistance = gridLineDistance(node, numberOfIngoingEdges + 2 * countNumberOfSelfEdges(node));
        //Start with the first  gridline
        INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
        // Each self edge takes two gridlines. Example: height 100, one edge and one self edge give
        // 100 / (1 + 2 + 1) = 25; the self edge ports sit at top+25 and top+50, the edge port at
        // top+75.
        int nCurrentY = nodeLayout.getCenterY() - getHeight(node) / 2 + nGridLineDistance;
        //make and draw self edges
        //and get the next Y coordinate for a another gridline

        nCurrentY = drawSelfEdges(node, nCurrentY, nGridLineDistance);
        //Draw all ingoing edges at individual, not node-colinear positions next to the current node.
        drawEdgesRight(node, ingoingEdges, nCurrentY, nGridLineDistance);
    }

    /**
     * Method for calculating the distance between gridlines
     *
     * @param node                    node on which the edge-ports are aligned
     * @param numberOfAlignableEdges  number of edges on the same side of the node
     * @return distance                the  distance between two gridlines
     */
    private int gridLineDistance(INode node, int numberOfAlignableEdges) {
        //Note: if there is no free space on the right (e.g. self edge is drawn up), two integer
        //divisions with round down might destroy the good alignment.
        int nHeight = getHeight(node);
        // Integer division splits the height into n+1 gaps, so no gridline lies on the top or
        // bottom border; height 100 with 3 edges gives 25, i.e. gridlines at 25, 50 and 75.
        return (nHeight / (numberOfAlignableEdges + 1));
    }

    /**
     * @param node
     * @return height of a node
     */
    private int getHeight(INode node) {
        INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
        return nodeLayout.getHeight();
    }

    /**
     * Draws the self edges on the right side of a node
     *
     * @param node          node on which self edges  are drawn
     * @param nCurrentY     current Y coordinate
     * @param nGridDistance distance between two gridlines
     * @return nCurrentY nextGridline-Y Coordinate
     */
    private int drawSelfEdges(INode node, int nCurrentY, int nGridDistance) {
        //Get data provider for self edges from layout.
        IDataProvider dpSelfEdges = m_layeredLayoutGraph.getLayoutGraph().getDataProvider(ADataProviderKeys.SELF_EDGES);
        // Without a provider or an entry for this node, no gridline is used and the y is returned
        // unchanged.
        if (dpSelfEdges == null || dpSelfEdges.getObject(node) == null) {
            return nCurrentY;
        }
        Collection colSelfEdges = (Collection) dpSelfEdges.getObject(node);
        for (Iterator iterator = colSelfEdges.iterator(); iterator.hasNext();) {
            IEdge selfEdge = (IEdge) iterator.next();
            if (selfEdge.isDirected()) {
                // Directed self edges are skipped here and in countNumberOfSelfEdges alike, so the
                // gridlines reserved match the gridlines drawn.
                continue;
            }
            //Draw self edge
            nCurrentY = drawSelfEdge(selfEdge, nCurrentY, nGridDistance);
        }
        return nCurrentY;
    }

    /**
     * Draw single self edges attached on the right side.
     *
     * @param selfEdge      self edge
     * @param nCurrentY     current Y coordinate
     * @param nGridDistance distance between two gridlines
     * @return nextY   next Y coordinate
     */
    private int drawSelfEdge(IEdge selfEdge, int nCurrentY, int nGridDistance) {
        //Set current y parameter to the next y coordinate
        int nextY = nCurrentY;
        //Use spikes for each self edge
        IEdgeLayout selfEdgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(selfEdge);
        INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(selfEdge.Source());
        // X of the right border of the node.
        int nCurrentX = nodeLayout.getCenterX() + nodeLayout.getWidth() / 2;
        selfEdgeLayout.setSourcePoint(new APoint(nCurrentX, nextY));
        // Both bend points lie m_nDistanceOfFirstBendPointOfSelfEdges right of the border, forming
        // a loop one gridline tall.
        selfEdgeLayout.addBendPoint(nCurrentX + m_nDistanceOfFirstBendPointOfSelfEdges, nextY);
        nextY = nextY + nGridDistance;
        selfEdgeLayout.addBendPoint(nCurrentX + m_nDistanceOfFirstBendPointOfSelfEdges, nextY);
        selfEdgeLayout.setTargetPoint(new APoint(nCurrentX, nextY));
        // The next free gridline lies one further gap down, so each self edge uses its source line
        // and its target line.
        return nextY + nGridDistance;
    }

    /**
     * Draws edges on the right side of a node
     *
     * @param node          node whose right side edges are drawn
     * @param edges         all incident edges of this node
     * @param nCurrentY     current Y coordinate
     * @param nGridDistance distance between two gridlines
     */
    private void drawEdgesRight(INode node, Collection edges, int nCurrentY, int nGridDistance) {
        int nextY = nCurrentY;
        for (Iterator iterator = edges.iterator(); iterator.hasNext();) {
            IEdge actualEdge = (IEdge) iterator.next();
            drawEdgeRight(node, actualEdge, nextY);
            // One gridline per edge, from top to bottom in sorted order.
            nextY = nextY + nGridDistance;
        }
    }

    /**
     * draws an ingoing edge on the right side attached with a bendpoint (as a spike) at a position
     * not colinear with the current node, but aligned with the other edge.
     *
     * @param node     current node
     * @param edge     actual edge
     * @param currentY current Y coordinate
     */
    private void drawEdgeRight(INode node, IEdge edge, int currentY) {

        IEdgeLayout edgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(edge);

        //Get the last bendpoint for this edge with respect to direction of the current edge.
        int nNumberOfBendpoints = edgeLayout.getBendPointCount();
        //If the edge has bendpoints, set y coordinate of the outside point to the next gridline. Else
        if (nNumberOfBendpoints > 0) {
            // The bend point next to this node is the first one when the node is the source,
            // otherwise the last one.
            int nIndex = 0;
            if (edge.isSource(node)) {
                nIndex = 0;
            } else {
                nIndex = nNumberOfBendpoints - 1;
            }
            // Keeping x and moving only y keeps the segment to the port horizontal.
            edgeLayout.setBendPoint(nIndex, edgeLayout.getBendPoint(nIndex).x, currentY);
        } else {
            //set y coordinate to the next gridline. (For this, handle outgoing and ingoing edges separately).
            if (edge.isSource(node)) {
                // Without bend points the far end moves as well, so the edge stays a horizontal
                // line on the gridline.
                APoint nextTargetPoint = edgeLayout.getTargetPoint();
                edgeLayout.setTargetPoint(new APoint(nextTargetPoint.x, currentY));
            } else {
                //if the current node is the target of the current edge-> change the sourceport y coordinate
                APoint nextSourcePoint = edgeLayout.getSourcePoint();
                edgeLayout.setSourcePoint(new APoint(nextSourcePoint.x, currentY));
            }
        }
        if (edge.isSource(node)) {
            // Finally the port at this node itself is put on the gridline.
            APoint newSource = edgeLayout.getSourcePoint();
            newSource.y = currentY;
            edgeLayout.setSourcePoint(newSource);
        } else {
            APoint newTarget = edgeLayout.getTargetPoint();
            newTarget.y = currentY;
            edgeLayout.setTargetPoint(newTarget);
        }
    }

    /**
     * Aligns all ports on the left side of a node on different layer-specific gridlines not collinear
     * with the center of the node.
     *
     * @param layer
     * @param node
     */
    private void gridLinePortRefinementOfNonhierarchicalEdgesLeft(ILayer layer, INode node) {
        //Get all in- and outgoing edges.
        ASortIncidentUndirectedEdges sortEdges = new ASortIncidentUndirectedEdges(m_layeredLayoutGraph, layer, node, false);
        // false selects the edges on the left side of the node.
        Collection incidentIngoingEdges = sortEdges.sortEdges();
        //return if there are no edges on the left side
        int numberOfIngoingEdges = incidentIngoingEdges.size();
        if (numberOfIngoingEdges == 0) {
            return;
        }

        //Calculate distance between gridlines
        INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
        int nNodeHeight = nodeLayout.getHeight();
        // Same spacing as gridLineDistance, but without self edges, which are drawn only on the
        // right side.
        int nGridDistance = nNodeHeight / (numberOfIngoingEdges + 1);
        //Check if there is an adjacent edge which could be drawn straight.
        IEdge horizontalNeighbor = findStraightHorizontalNeighborEdge(incidentIngoingEdges);
        ArrayList ingoingEdges = new ArrayList(incidentIngoingEdges);
        int nCurrentY = 0;
        // If an edge without bend points exists, it stays where it is as the anchor and the other
        // edges are stacked around it; otherwise all edges are spread evenly from the top.
        if (horizontalNeighbor == null) {
            // The first gridline is one gap below the top border.
            nCurrentY = nodeLayout.getCenterY() - nNodeHeight / 2 + nGridDistance;
            // Draw all edges at the next gridline.
            for (Iterator iterator = ingoingEdges.iterator(); iterator.hasNext();) {
                IEdge adjacentEdge = ((IEdge) iterator.next());
                IEdgeLayout adjacentEdgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(adjacentEdge);
                int nNumberOfBendpoints = adjacentEdgeLayout.getBendPointCount();
                //If there are more bendpoints, set coordinates to next gridline.
                if (nNumberOfBendpoints > 0) {
                    int nIndex = 0;
                    if (adjacentEdge.isSource(node)) {
                        nIndex = 0;
                    } else {
                        nIndex = nNumberOfBendpoints - 1;
                    }
                    adjacentEdgeLayout.setBendPoint(nIndex, adjacentEdgeLayout.getBendPoint(nIndex).x, nCurrentY);
                }
                //Set coordinates to next gridline.
                if (adjacentEdge.isSource(node)) {
                    // The port at this node goes on the gridline. Unlike the right side, the far
                    // end is not moved when there are no bend points.
                    APoint nextSourcePoint = adjacentEdgeLayout.getSourcePoint();
                    adjacentEdgeLayout.setSourcePoint(new APoint(nextSourcePoint.x, nCurrentY));
                } else {
                    APoint nextTargetPoint = adjacentEdgeLayout.getTargetPoint();
                    adjacentEdgeLayout.setTargetPoint(new APoint(nextTargetPoint.x, nCurrentY));
                }
                nCurrentY = nCurrentY + nGridDistance;
            }
        } else {
            //Get index of adjacent edge with horizontal direction.
            int indexOfHorizontalEdge = ingoingEdges.indexOf(horizontalNeighbor);
            //Copy current y coordinate from this edge.
            IEdgeLayout horizontalEdgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(horizontalNeighbor);
            // The anchor keeps its current y at this node.
            if (horizontalNeighbor.isSource(node)) {
                nCurrentY = horizontalEdgeLayout.getSourcePoint().y;
            } else {
                nCurrentY = horizontalEdgeLayout.getTargetPoint().y;
            }
            //Correct the current y coordinate if it is not in the range of the node
            if (nCurrentY < nodeLayout.getCenterY() - nodeLayout.getHeight() / 2 || nCurrentY > nodeLayout.getCenterY() + nodeLayout.getHeight() / 2) {
                // An anchor port outside the node's top-to-bottom range moves to the node center,
                // and two bends are added so the rest of the edge keeps its route.
                nCurrentY = nodeLayout.getCenterY();
                boolean bIsAtTarget = !(horizontalNeighbor.isSource(node));
                insertBendIfNeeded(horizontalNeighbor, bIsAtTarget, nCurrentY);
            }
            //Iterate over all edges upwards from the horizontal edges
            for (int j = indexOfHorizontalEdge - 1; j >= 0; j--) {
                //calculate next Y coordinate.
                nCurrentY = nCurrentY - nGridDistance;
                // Edges before the anchor in sorted order go above it, one gap further up at each
                // step.
                IEdge nextAdjacentEdge = (IEdge) ingoingEdges.get(j);
                IEdgeLayout nextAdjacentEdgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(nextAdjacentEdge);
                int nNumberOfBendpoints = nextAdjacentEdgeLayout.getBendPointCount();
                //If there are more bendpoints, set coordinates to correct gridline.
                if (nNumberOfBendpoints > 0) {
                    int nIndex = 0;
                    if (nextAdjacentEdge.isSource(node)) {
                        nIndex = 0;
                    } else {
                        nIndex = nNumberOfBendpoints - 1;
                    }
                    nextAdjacentEdgeLayout.setBendPoint(nIndex, nextAdjacentEdgeLayout.getBendPoint(nIndex).x, nCurrentY);
                }
                //Insert bendpoint to get the correct y position.
                boolean bIsAtTarget = !(nextAdjacentEdge.isSource(node));
                // insertBendIfNeeded changes nothing when the port already lies on this y.
                insertBendIfNeeded(nextAdjacentEdge, bIsAtTarget, nCurrentY);
            }
            //Get current y coordinate from horizontal edge.
            if (horizontalNeighbor.isSource(node)) {
                // Read again because the anchor port may have been moved to the center above.
                nCurrentY = horizontalEdgeLayout.getSourcePoint().y;
            } else {
                nCurrentY = horizontalEdgeLayout.getTargetPoint().y;
            }
            //Iterate over nodes downside from horizontal edge.
            for (int j = indexOfHorizontalEdge + 1; j < ingoingEdges.size(); j++) {
                //Calculate y position.
                nCurrentY = nCurrentY + nGridDistance;
                // Edges after the anchor in sorted order go below it.
                IEdge nextAdjacentEdge = (IEdge) ingoingEdges.get(j);
                IEdgeLayout nextAdjacentEdgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(nextAdjacentEdge);
                int nNumberOfBendpoints = nextAdjacentEdgeLayout.getBendPointCount();
                //If there are more bendpoints, set coordinates to correct gridline.
                if (nNumberOfBendpoints > 0) {
                    int nIndex = 0;
                    if (nextAdjacentEdge.isSource(node)) {
                        nIndex = 0;
                    } else {
                        nIndex = nNumberOfBendpoints - 1;
                    }
                    nextAdjacentEdgeLayout.setBendPoint(nIndex, nextAdjacentEdgeLayout.getBendPoint(nIndex).x, nCurrentY);
                }
                //Insert bendpoint to get correct y coordinate.
                boolean bIsAtTarget = !(nextAdjacentEdge.isSource(node));
                insertBendIfNeeded(nextAdjacentEdge, bIsAtTarget, nCurrentY);
            }
        }
    }

    /**
     * inserts two bendpoints at one end of an edge so that this end reaches the given y coordinate,
     * if it is not there already
     *
     * @param edge     actual edge
     * @param bAtTarget decides if the bendpoints will be inserted at the target or the source part of the edge
     * @param nCurrentY current Y coordinate
     */
    private void insertBendIfNeeded(IEdge edge, boolean bAtTarget, int nCurrentY) {
        //store edge-Layout information
        IEdgeLayout edgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(edge);

        //insert new bendpoint at the position on the ingoing or the outgoing side of an edge, if this position has to be changed
        if (bAtTarget) {
            // Nothing changes when this end already lies on the requested y.
            if (edgeLayout.getTargetPoint().y == nCurrentY) {
                return;
            }
            //Calculate x-coordinate for the new bendpoint in the middle of the last segment.
            int nNumberBendpoints = edgeLayout.getBendPointCount();
            int nXCoordinate = 0;
            if (nNumberBendpoints > 0) {
                // Midpoint of the last segment; for example, last bend x 100 and target x 200 give
                // 150.
                nXCoordinate = (edgeLayout.getBendPoint(nNumberBendpoints - 1).x + edgeLayout.getTargetPoint().x) / 2;
            } else {
                nXCoordinate = (edgeLayout.getSourcePoint().x + edgeLayout.getTargetPoint().x) / 2;
            }
            //add two bendpoints and set correct y-coordinate of the target point.
            if (nNumberBendpoints > 0) {
                // The first new bend keeps the previous y and the second reaches the new y, so the
                // detour is horizontal, vertical, horizontal.
                edgeLayout.addBendPoint(nXCoordinate, edgeLayout.getBendPoint(nNumberBendpoints - 1).y);
            } else {
                edgeLayout.addBendPoint(nXCoordinate, edgeLayout.getSourcePoint().y);
            }
            edgeLayout.addBendPoint(nXCoordinate, nCurrentY);
            edgeLayout.setTargetPoint(new APoint(edgeLayout.getTargetPoint().x, nCurrentY));
        } else { //Source side: two bendpoints are prepended.
            if (edgeLayout.getSourcePoint().y == nCurrentY) {
                return;
            }
            //Calculate position for the new bendpoint in the middle of the first segment.
            int nXCoordinate = 0;
            int nNumberBendpoints = edgeLayout.getBendPointCount();
            if (nNumberBendpoints > 0) {
                nXCoordinate = (edgeLayout.getBendPoint(0).x + edgeLayout.getSourcePoint().x) / 2;
            } else {
                nXCoordinate = (edgeLayout.getTargetPoint().x + edgeLayout.getSourcePoint().x) / 2;
            }
            if (nNumberBendpoints > 0) {
                edgeLayout.prependBendPoint(nXCoordinate, edgeLayout.getBendPoint(0).y);
            } else {
                edgeLayout.prependBendPoint(nXCoordinate, edgeLayout.getTargetPoint().y);
            }
            // Prepended after the other one, so it ends up first in the list, next to the source.
            edgeLayout.prependBendPoint(nXCoordinate, nCurrentY);
            edgeLayout.setSourcePoint(new APoint(edgeLayout.getSourcePoint().x, nCurrentY));
        }
    }

    /**
     * Finds horizontal edge (if there is any).
     *
     * @param incidentEdges all incoming edges of the node
     * @return horizontalEdgeNeighbor straight edge
     */
    private IEdge findStraightHorizontalNeighborEdge(Collection incidentEdges) {
        IEdge horizontalEdgeNeighbor = null;
        //check if there is any straight edge
        for (Iterator iterator = incidentEdges.iterator(); iterator.hasNext();) {
            IEdge edge = (IEdge) iterator.next();
            //an edge without bendpoints is straight
            IEdgeLayout edgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(edge);
            // Zero bend points counts as straight whatever the slope; the first such edge in
            // sorted order is chosen.
            if (edgeLayout.getBendPointCount() == 0) {
                horizontalEdgeNeighbor = edge;
                return horizontalEdgeNeighbor;
            }
        }
        return null;
    }

    /**
     * Counts the number of undirected self edges belonging to a node.
     *
     * @param node current node.
     * @return Number of self edges of this node.
     */
    final int countNumberOfSelfEdges(INode node) {
        // Counts only undirected self edges, matching the ones drawSelfEdges draws.
        IDataProvider dpSelfEdges = m_layeredLayoutGraph.getLayoutGraph().getDataProvider(ADataProviderKeys.SELF_EDGES);
        //no data provider or no self edges for this node
        if (dpSelfEdges == null || dpSelfEdges.getObject(node) == null) {
            return 0;
        }
        int selfEdgeCount = 0;
        //incrementation of self edges
        Collection selfEdges = (Collection) dpSelfEdges.getObject(node);
        for (Iterator selfEdgeIterator = selfEdges.iterator(); selfEdgeIterator.hasNext();) {
            IEdge edge = (IEdge) selfEdgeIterator.next();
            if (edge.isDirected()) {
                continue;
            }
            selfEdgeCount++;
        }
        return selfEdgeCount;
    }
}
