/*
 * Extends a layered working graph so that every node of the original graph gets a copy placed in
 * some layer. extend runs rounds: nodesToPlace groups each unplaced original node under one placed
 * copy it shares an undirected edge with, and placeNodes puts a copy beside that anchor in its
 * layer or into a sub-layer inserted directly below it. When no group forms, addIsolatedInnerNode
 * nests one node without directed edges in its already placed outer node. Undirected edges whose
 * ends sit in different outer-node layers are routed through dummy nodes, which are recorded per
 * original edge for isNestedRoutingEdge and getNestedRoutingOfDummyBendPoints. Nodes put into
 * sub-layers are tied to their anchor by temporary directed edges that stay in the working graph
 * until removeSubLayerDummyEdges is called.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Adds the nodes of the original graph that have no copy yet to the layered working graph.
 */
class AIncrementalExtender {
    private IGraphLayout m_originalLayoutGraph;
    private ACopiedLayoutGraph m_workingGraph;
    private AProperLayerer m_properLayeredGraphConverter;
    /**
     * Maps an original undirected edge whose ends lie in different outer-node layers to the dummy
     * nodes created to route it. The list runs from the source end toward the target end.
     */
    private HashMap<IEdge, LinkedList<INode>> m_mapOrigEdge2DummyNodeSequence;
    /**
     * Layers created by insertSubLayer; hasSubLayer counts only these, so a lower layer that
     * existed before is never reused for sub-layer placement.
     */
    private HashSet<ILayer> m_setSubLayers;
    /**
     * Directed edges linking an anchor to a node placed in its sub-layer; they stay in the working
     * graph until removeSubLayerDummyEdges.
     */
    private HashSet<IEdge> m_setDummyEdgesToSubLayer;
    private ILayering m_workingGraphLayering;

    AIncrementalExtender(IGraphLayout originalLayoutGraph, ACopiedLayoutGraph workingGraph, ILayering layering, AProperLayerer properLayeredGraphConverter) {
        m_originalLayoutGraph = originalLayoutGraph;
        m_workingGraph = workingGraph;
        m_workingGraphLayering = layering;
        m_properLayeredGraphConverter = properLayeredGraphConverter;
        m_setSubLayers = new HashSet<ILayer>();
        m_setDummyEdgesToSubLayer = new HashSet<IEdge>();
        m_mapOrigEdge2DummyNodeSequence = new HashMap<IEdge, LinkedList<INode>>();
    }

    /**
     * Runs rounds until every original node has a copy; a round falls back to adding one isolated
     * inner node only when neighbour placement handled no anchor. The guard allows nodeCount()+1
     * rounds: with 5 original nodes, rounds run for nTries 0 through 5, and a seventh round
     * throws.
     */
    public void extend() {
        int nTries = 0;
        int nVertices = m_originalLayoutGraph.nodeCount();
        while (areStillNotPlacedNodesInOrigGraph()) {
            // each round places at least one node, so more rounds than nodes means no progress
            if (nTries++ > nVertices) {
                throw new IllegalStateException("never ending loop while incrementing the graph");
            } else if (placeAdjacentNodes() == 0) {
                addIsolatedInnerNode();
            }
        }
    }

    /**
     * Returns how many anchors received a group in this round, not how many nodes were placed: one
     * anchor with three neighbours counts 1. Zero means no unplaced node has an undirected edge to
     * a placed node.
     */
    private int placeAdjacentNodes() {
        int nNodesTreatedInThisRound = 0;
        HashMap<INode, List<APlacingNodeInfo>> placedUnplacedNodePairToLinkedList = nodesToPlace();
        for (INode placedNode : placedUnplacedNodePairToLinkedList.keySet()) {
            // The cast holds because both grouping methods store only LinkedList values.
            LinkedList<APlacingNodeInfo> unplacedNodes = (LinkedList<APlacingNodeInfo>) placedUnplacedNodePairToLinkedList.get(placedNode);
            placeNodes(placedNode, unplacedNodes);
            ++nNodesTreatedInThisRound;
        }
        return nNodesTreatedInThisRound;
    }

    /**
     * Removes every edge recorded by placeNodeInSubLayer and forgets them, so a second call
     * removes nothing.
     */
    public void removeSubLayerDummyEdges() {
        Iterator<IEdge> edgeIt = m_setDummyEdgesToSubLayer.iterator();
        while (edgeIt.hasNext()) {
            IEdge edge = edgeIt.next();
            m_workingGraph.removeEdge(edge);
        }
        m_setDummyEdgesToSubLayer.clear();
    }

    /**
     * True only for original edges that placeNodeInSameLayer routed through dummy nodes.
     */
    public boolean isNestedRoutingEdge(IEdge edge) {
        return m_mapOrigEdge2DummyNodeSequence.containsKey(edge);
    }

    /**
     * Returns the recorded dummy nodes of the edge as a new array in source-to-target order; any
     * other edge gets an IllegalArgumentException.
     */
    public INode[] getNestedRoutingOfDummyBendPoints(IEdge edge) {
        List<INode> dummyNodesForThisEdge = m_mapOrigEdge2DummyNodeSequence.get(edge);
        if (dummyNodesForThisEdge == null) throw new IllegalArgumentException("edge is not to route : nested");
        return dummyNodesForThisEdge.toArray(new INode[dummyNodesForThisEdge.size()]);
    }

    /**
     * Copies each listed original node into the working graph and puts it next to placedNode,
     * either beside it in the same layer or in the sub-layer below. The free right and left slots
     * are checked once up front, and each is used for at most one node per call. So with three
     * neighbours and both sides free, at most two go beside the anchor and the third goes down.
     */
    private void placeNodes(INode placedNode, LinkedList<APlacingNodeInfo> unplacedNodes) {
        if (null == unplacedNodes || 0 == unplacedNodes.size()) {
            return;
        }

        IPlacingStrategy placingStrategy = findBestPlacingStrategy(placedNode, unplacedNodes);
        ILayer placedNodeLayer = m_workingGraphLayering.getLayer(placedNode);
        boolean canPlaceRight = canAdjNodeBePlacedInSameLayer(placedNode, placedNodeLayer, true);
        boolean canPlaceLeft = canAdjNodeBePlacedInSameLayer(placedNode, placedNodeLayer, false);
        Iterator<APlacingNodeInfo> iter = unplacedNodes.iterator();
        while (iter.hasNext()) {
            APlacingNodeInfo unplacedNodeInfo = iter.next();
            INode origUnplacedNode = unplacedNodeInfo.getOrigUnplacedNode();
            INode newNode = m_workingGraph.newNode();
            m_workingGraph.setAsCopyOf(newNode, origUnplacedNode);
            INodeLayout origNodeLayout = m_originalLayoutGraph.getNodeLayout(origUnplacedNode);
            INodeLayout newNodeLayout = m_workingGraph.getNodeLayout(newNode);
            INodeLayout placedNodeLayout = m_workingGraph.getNodeLayout(placedNode);
            // Size, centre and lane number come from the original node's layout, so the lane
            // comparison below uses the original lane.
            newNodeLayout.setSize(origNodeLayout.getWidth(), origNodeLayout.getHeight());
            newNodeLayout.setCenter(origNodeLayout.getCenterX(), origNodeLayout.getCenterY());
            newNodeLayout.setHorizontalLaneNum(origNodeLayout.getHorizontalLaneNum());
            if (origUnplacedNode.hasOuterNode()) {
                INode origOuterNode = origUnplacedNode.getOuterNode();
                INode copyOuterNode = m_workingGraph.getCopyNode(origOuterNode);
                // The missing outer copy is created by a recursive call anchored on the anchor's
                // outer node, with a null edge, before the new node is nested in it.
                if (copyOuterNode == null) {
                    // the outer node has to be placed first
                    LinkedList<APlacingNodeInfo> unplacedNodeList = new LinkedList<APlacingNodeInfo>();
                    unplacedNodeList.add(new APlacingNodeInfo(placedNode.getOuterNode(), origOuterNode, null));
                    placeNodes(placedNode.getOuterNode(), unplacedNodeList);
                    copyOuterNode = m_workingGraph.getCopyNode(origOuterNode);
                }
                copyOuterNode.addInnerNode(newNode);
            }

            // A node on a different horizontal lane than its anchor is always sent down by
            // findBestPlacementDirection.
            boolean placedOnStringerFlow = newNodeLayout.getHorizontalLaneNum() == placedNodeLayout.getHorizontalLaneNum();
            // The strategy test comes first and overrides any free side slot.
            if (placingStrategy.shouldBetterPlaceInSubLayer(unplacedNodeInfo.getOrigUnplacedNode())) {
                placeNodeInSubLayer(placedNode, newNode, placedNodeLayer);
            } else {
                int maxNumberOfNodesInSameOuterNodeAndLayerIntersection = getMaxNumberOfNodesInSameOuterNodeAndLayerIntersection(origUnplacedNode);
                APlacementDirection bestDirection = findBestPlacementDirection(placedNode, canPlaceLeft, canPlaceRight,
                       placedOnStringerFlow, maxNumberOfNodesInSameOuterNodeAndLayerIntersection);
                if (bestDirection == APlacementDirection.RIGHT) {
                    placeNodeInSameLayer(placedNode, newNode, true);
                    // Each side slot is taken once per call; a later neighbour falls back to the
                    // other side or to the sub-layer.
                    canPlaceRight = false;
                } else if (bestDirection == APlacementDirection.LEFT) {
                    placeNodeInSameLayer(placedNode, newNode, false);
                    canPlaceLeft = false;
                } else {
                    placeNodeInSubLayer(placedNode, newNode, placedNodeLayer);
                }
            }
        }
    }

    /**
     * Returns DOWN when the lanes differ or neither side is free, and the only free side when
     * exactly one is. With both sides free it returns RIGHT, unless the anchor's first upper node
     * shares its outer node and sits at position p with 0 < p < max among same-outer nodes; then
     * it returns LEFT. Example: with max 8, p=3 gives LEFT, while p=0 or p=8 gives RIGHT.
     */
    private APlacementDirection findBestPlacementDirection(INode placedNode, boolean canPlaceLeft, boolean canPlaceRight, boolean placedOnStringerFlow, int maxNumberOfNodesInSameOuterNodeAndLayerIntersection) {
        if (!placedOnStringerFlow) {
            return APlacementDirection.DOWN;
        }
        if (!canPlaceRight && !canPlaceLeft) {
            return APlacementDirection.DOWN;
        } else if (canPlaceRight && !canPlaceLeft) {
            return APlacementDirection.RIGHT;
        } else if (canPlaceLeft && !canPlaceRight) {
            return APlacementDirection.LEFT;
        } else {
            ILayer placedNodeLayer = m_workingGraphLayering.getLayer(placedNode);
            // Layer 0 or no upper neighbour leaves nothing to compare against, so right is the
            // default.
            if (placedNodeLayer.getLayerNum() == 0 || placedNodeLayer.getUpperNodesCount(placedNode) == 0)
                return APlacementDirection.RIGHT;

            INode topAdjacentNode = placedNodeLayer.getUpperNode(placedNode, 0);
            if (topAdjacentNode.getOuterNode() != placedNode.getOuterNode()) {
                return APlacementDirection.RIGHT;
            }
            int positionOfNodeWithinSameOuterNodeAndLayerIntersection = getPositionOfNodeWithinSameOuterNodeAndLayerIntersection(topAdjacentNode);
            if (positionOfNodeWithinSameOuterNodeAndLayerIntersection > 0 && positionOfNodeWithinSameOuterNodeAndLayerIntersection < maxNumberOfNodesInSameOuterNodeAndLayerIntersection) {
                return APlacementDirection.LEFT;
            } else {
                return APlacementDirection.RIGHT;
            }
        }
    }

    /**
     * Grows with the square root of the outer node's inner-node count, or of the whole original
     * graph for top-level nodes, with a floor of 8. For example, 100 inner nodes give 10, while 30
     * give floor(5.47)=5, which is raised to 8.
     */
    private int getMaxNumberOfNodesInSameOuterNodeAndLayerIntersection(INode origUnplacedNode) {
        // at least 8, more only for outer nodes with very many inner nodes
        int maxNumberOfNodes = 8;
        final int nNodesInOrigOuterNode = getNumberOfOrigNodesInOuterNode(origUnplacedNode);
        return Math.max((int) Math.sqrt(nNodesInOrigOuterNode), maxNumberOfNodes);
    }

    private int getNumberOfOrigNodesInOuterNode(INode origUnplacedNode) {
        final INode origOuterNode = origUnplacedNode.getOuterNode();
        if (origOuterNode == null) {
            return m_originalLayoutGraph.nodeCount();
        } else {
            return origOuterNode.countInnerNodes();
        }
    }

    /**
     * Counts the layer nodes to the left that share the node's outer node; without an outer node
     * this is the plain layer position. If the node is not found in its layer, the count of all
     * same-outer nodes in that layer is returned.
     */
    private int getPositionOfNodeWithinSameOuterNodeAndLayerIntersection(INode topAdjacentCopyNode) {
        ILayer topLayer = m_workingGraphLayering.getLayer(topAdjacentCopyNode);
        INode outerNode = topAdjacentCopyNode.getOuterNode();
        if (outerNode == null) {
            return topLayer.getPosition(topAdjacentCopyNode);
        }

        int position = 0;
        Iterator layerNodeIter = topLayer.getNodes();
        while (layerNodeIter.hasNext()) {
            INode node = (INode) layerNodeIter.next();
            if (node == topAdjacentCopyNode) {
                return position;
            } else if (node.getOuterNode() == outerNode) {
                position++;
            }
        }
        return position;
    }

    /**
     * The attaching-edge strategy is used only when it found a node to push down; otherwise the
     * default strategy, which is always applicable, decides by how crowded the layer is.
     */
    private IPlacingStrategy findBestPlacingStrategy(INode placedNode, LinkedList<APlacingNodeInfo> unplacedNodes) {
        IPlacingStrategy defaultStrategy = new AAttachingEdgeSubLayerPlacingStrategy(placedNode, unplacedNodes);
        if (defaultStrategy.isApplicaple()) {
            return defaultStrategy;
        } else {
            defaultStrategy = new ADefaultPlacingStrategy(placedNode);
            return defaultStrategy;
        }
    }

    /**
     * A side counts as free when it has no neighbour, or when the neighbour's original shares no
     * undirected edge with the node's original.
     */
    private boolean canAdjNodeBePlacedInSameLayer(INode copyNode, ILayer nodeLayer, boolean forRight) {
        INode adjNode = forRight ? nodeLayer.getRight(copyNode) : nodeLayer.getLeft(copyNode);
        if (null == adjNode) {
             return true;
        }
        if (areConnectedByUndirectedEdge(copyNode, adjNode)) {
            return false;
        }
        return true;
    }

    /**
     * Both orientations of each undirected edge at the first original are checked, so the stored
     * direction of the edge does not matter.
     */
    private boolean areConnectedByUndirectedEdge(INode copyNode, INode adjNode) {
        INode origNode1 = m_workingGraph.getOriginalNode(copyNode);
        INode origNode2 = m_workingGraph.getOriginalNode(adjNode);

        Iterator edgeIter = origNode1.getUndirectedEdges();
        while (edgeIter.hasNext()) {
            IEdge edge = (IEdge) edgeIter.next();
            if ((edge.Source() == origNode1) && (edge.Target() == origNode2)) {
                return true;
            } else if ((edge.Target() == origNode1) && (edge.Source() == origNode2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When both outer nodes lie in the same layer, or both nodes are top-level, the new node is
     * inserted directly beside the anchor. Otherwise the original undirected edge between them is
     * routed through dummy nodes built along the anchor's outer-node chain. The new node is then
     * inserted beside the last outer node reached.
     */
    private void placeNodeInSameLayer(INode adjCopyNode, INode unplacedNode, boolean forRight) {
        if (haveSameOuterNodeLayer(adjCopyNode, unplacedNode)) {
            ILayer nodeLayer = m_workingGraphLayering.getLayer(adjCopyNode);
            if (forRight) {
                nodeLayer.addRight(adjCopyNode, unplacedNode);
            } else {
                nodeLayer.addLeft(adjCopyNode, unplacedNode);
            }
        } else {
            LinkedList<INode> dummyList = new LinkedList<INode>();
            IEdge edge = findOrigEdge(adjCopyNode, unplacedNode);
            m_mapOrigEdge2DummyNodeSequence.put(edge, dummyList);
            placeDecompositionNodes(adjCopyNode, unplacedNode, forRight, dummyList);
            // Dummies are appended starting next to the anchor. Reversing when the anchor is the
            // copy of the edge's target makes the list always start at the source end.
            if (m_workingGraph.getCopyNode(edge.Target()) == adjCopyNode) {
                Collections.reverse(dummyList);
            }
        }
    }

    /**
     * Returns the first undirected original edge between the originals of the two copies; throws
     * IllegalArgumentException when they share none.
     */
    private IEdge findOrigEdge(INode node1, INode node2) {
        INode origNode1 = m_workingGraph.getOriginalNode(node1);
        INode origNode2 = m_workingGraph.getOriginalNode(node2);
        Iterator edgeIter = origNode1.getEdges();
        while (edgeIter.hasNext()) {
            IEdge edge = (IEdge) edgeIter.next();
            if (!edge.isDirected()) {
                if (edge.other(origNode1) == origNode2) {
                    return edge;
                }
            }
        }
        throw new IllegalArgumentException("no edge for specified node pair");
    }

    /**
     * Both top-level gives true, and a mix of nested and top-level gives false. When both are
     * nested, the layers holding their outer copies are compared by identity.
     */
    private boolean haveSameOuterNodeLayer(INode copyNode1, INode copyNode2) {
        INode node1 = m_workingGraph.getOriginalNode(copyNode1);
        INode node2 = m_workingGraph.getOriginalNode(copyNode2);
        if (!node1.hasOuterNode() && !node2.hasOuterNode()) {
            return true;
        } else if (node1.hasOuterNode() && node2.hasOuterNode()) {
            INode outerNode1 = copyNode1.getOuterNode();
            INode outerNode2 = copyNode2.getOuterNode();
            ILayer outerLayer1 = m_workingGraphLayering.getLayer(outerNode1);
            ILayer outerLayer2 = m_workingGraphLayering.getLayer(outerNode2);
            return outerLayer1 == outerLayer2;
        } else {
            return false;
        }
    }

    /**
     * Walks upward from node: each step builds the dummy chain for the current node and continues
     * from the outer node of that chain's first dummy. Once a node without an outer node is
     * reached, newNode is inserted beside it in its layer.
     */
    private void placeDecompositionNodes(INode node, INode newNode, boolean forRight, LinkedList<INode> decompositionNodes) {
        INode outerNode = null;
        for (outerNode = node; outerNode.hasOuterNode(); ) {
            outerNode = placeDecompositionNodes(outerNode, forRight, decompositionNodes).getOuterNode();
        }
        ILayer topLayer = m_workingGraphLayering.getLayer(outerNode);
        if (forRight) {
            topLayer.addRight(outerNode, newNode);
        } else {
            topLayer.addLeft(outerNode, newNode);
        }
    }

    /**
     * Creates one dummy for node and one for each of its outer nodes up to the top. Each dummy is
     * inserted beside its counterpart in the counterpart's layer and appended to the list, and
     * each receives the previous dummy as an inner node, mirroring the nesting. Returns the dummy
     * beside node.
     */
    private INode placeDecompositionNodes(INode node, boolean forRight, LinkedList<INode> decompositionNodes) {
        INode innerNode = null;
        INode firstNode = null;
        INode outerNode = node;
        while (outerNode != null) {
            INode decompositionNode = m_workingGraph.newNode();
            decompositionNodes.add(decompositionNode);
            if (firstNode == null) {
                firstNode = decompositionNode;
            }
            if (innerNode != null) {
                decompositionNode.addInnerNode(innerNode);
            }
            ILayer nodeLayer = m_workingGraphLayering.getLayer(outerNode);
            if (forRight) {
                nodeLayer.addRight(outerNode, decompositionNode);
            } else {
                nodeLayer.addLeft(outerNode, decompositionNode);
            }
            outerNode = outerNode.getOuterNode();
            innerNode = decompositionNode;
        }
        return firstNode;
    }

    /**
     * Inserts the node into the sub-layer under the anchor's layer, right after the lower nodes of
     * the nearest node with outgoing edges at or left of the anchor, or at position 0 if there is
     * none. Example: if that node has out-degree 2 and its lower node at index 1 sits at sub-layer
     * position 4, the new node goes to position 5.
     */
    private void placeNodeInSubLayer(INode placedNode, INode unplacedNode, ILayer placedNodeLayer) {
        if (!hasSubLayer(placedNodeLayer)) {
            insertSubLayer(placedNodeLayer);
        }
        ILayer subLayer = placedNodeLayer.getLayerDown();
        // This is computed before the dummy edge below exists, so the new edge does not add to the
        // anchor's out-degree here.
        INode nearestLeadingNode = getNearestNodeLeadingInSubLayer(placedNode, placedNodeLayer);
        int position = 0;
        if (nearestLeadingNode != null) {
            position = 1+ subLayer.getPosition(placedNodeLayer.getLowerNode(nearestLeadingNode,
                    nearestLeadingNode.getOutDegree() - 1));
        }

        IEdge dummyEdge = m_workingGraph.newEdge(placedNode, unplacedNode, true);
        // Recorded so that removeSubLayerDummyEdges can remove it later.
        m_setDummyEdgesToSubLayer.add(dummyEdge);
        subLayer.insert(unplacedNode, position);
    }

    /**
     * Copies the first unplaced original node that has no directed edges and whose outer node
     * already has a copy. The copy is nested in that outer copy and given the inner layer matching
     * its lane. At most one node is added per call; if none qualifies, nothing changes.
     */
    private void addIsolatedInnerNode() {
        List<INode> notPlacedNodeList = getNotPlacedNodesInOrigGraph();
        for (Iterator iter = notPlacedNodeList.iterator(); iter.hasNext(); ) {
            INode origNode = (INode) iter.next();
            if ((getDirectedDegree(origNode) == 0)
                    && origNode.hasOuterNode()
                    && m_workingGraph.getCopyNode(origNode.getOuterNode()) != null) {
                INode newCopyNode = m_workingGraph.newNode();
                m_workingGraph.setAsCopyOf(newCopyNode, origNode);
                INode outerOrigNode = origNode.getOuterNode();
                INode outerCopyNode = m_workingGraph.getCopyNode(outerOrigNode);
                outerCopyNode.addInnerNode(newCopyNode);
                // Values are read from the original node's layout (held in newNodeLayout) and
                // written to the copy's layout (held in origNodeLayout).
                INodeLayout newNodeLayout = m_originalLayoutGraph.getNodeLayout(origNode);
                INodeLayout origNodeLayout = m_workingGraph.getNodeLayout(newCopyNode);
                origNodeLayout.setSize(newNodeLayout.getWidth(), newNodeLayout.getHeight());
                origNodeLayout.setCenter(newNodeLayout.getCenterX(), newNodeLayout.getCenterY());
                origNodeLayout.setHorizontalLaneNum(newNodeLayout.getHorizontalLaneNum());
                ILayer outerLayer = m_workingGraphLayering.getLayer(outerCopyNode);
                int layerNum = getLayerNumForIsolatedNode(outerCopyNode, origNodeLayout.getHorizontalLaneNum());
                // The layer ID combines the outer copy's layer ID with the inner layer number.
                m_workingGraphLayering.setCompoundLayerID(newCopyNode,
                        new ACompoundLayerID(outerLayer.getLayerID(), layerNum));
                return;
            }
        }
    }

    /**
     * Lane -1 maps to inner layer 0. Otherwise it returns the first inner layer whose horizontal
     * layer number for this outer node equals the lane, and throws IllegalStateException when none
     * matches.
     */
    private int getLayerNumForIsolatedNode(INode copyOuterNode, int horizontalLaneNum) {
        if (horizontalLaneNum == -1) {
            return 0;
        }
        ILayer outerLayer = m_workingGraphLayering.getLayer(copyOuterNode);
        ILayer[] innerLayers = outerLayer.getInnerLayers();
        for (int i = 0; i < innerLayers.length; i++) {
            ILayer innerLayer = innerLayers[i];
            if (innerLayer.getHorizontalLayerNum(copyOuterNode) == horizontalLaneNum) {
                return innerLayer.getLayerNum();
            }
        }
        throw new IllegalStateException("no consistent layer for lane found");
    }

    /**
     * Counts only directed edges; addIsolatedInnerNode treats zero as isolated, because only
     * undirected edges drive neighbour placement.
     */
    private int getDirectedDegree(INode copyNode) {
        int degree = 0;
        Iterator edgeIter = copyNode.getEdges();
        while (edgeIter.hasNext()) {
            IEdge edge = (IEdge) edgeIter.next();
            if (edge.isDirected()) {
                ++degree;
            }
        }
        return degree;
    }

    /**
     * Walks left from the anchor while the current node has no outgoing edges and is not at
     * position 0. Example: anchor at 3 and the node at 2 have none, the node at 1 has two, so the
     * node at 1 is returned; if the walk ends at a node without outgoing edges, null is returned.
     */
    private INode getNearestNodeLeadingInSubLayer(INode placedNode, ILayer placedNodeLayer) {
        INode node = placedNode;
        int position = placedNodeLayer.getPosition(node);
        while (position > 0 && node.getOutDegree() == 0) {
            node = placedNodeLayer.getLeft(node);
            position = placedNodeLayer.getPosition(node);
        }
        return node.getOutDegree() == 0 ? null : node;
    }

    /**
     * A lower layer that this extender did not insert does not count, so a new sub-layer is
     * inserted above it.
     */
    private boolean hasSubLayer(ILayer layer) {
        ILayer subLayer = layer.getLayerDown();
        if (subLayer == null) {
            return false;
        }
        return m_setSubLayers.contains(subLayer);
    }

    /**
     * Shifts the layers from layerNum+1 on, within the same outer layer, down by one to free a
     * slot, and creates the layer directly below through getLayerDown(true). It then re-normalizes
     * the layered graph and records the new layer as a sub-layer.
     */
    private void insertSubLayer(ILayer layer) {
        m_workingGraphLayering.moveLayersDown(layer.getOuterLayer(), layer.getLayerNum() + 1, 1);
        layer.getLayerDown(true);
        m_properLayeredGraphConverter.normalize();
        m_setSubLayers.add(layer.getLayerDown());
    }

    /**
     * Single-neighbour nodes are grouped first, so the balancing in addMultipleAdjacentNodes sees
     * their load.
     */
    private HashMap<INode, List<APlacingNodeInfo>> nodesToPlace() {
        HashMap<INode, List<APlacingNodeInfo>> result = singleAdjacentNodes();
        addMultipleAdjacentNodes(result);
        return result;
    }

    /**
     * Groups every unplaced original node that has exactly one undirected edge to a placed node
     * under the copy of that neighbour. A node with two parallel edges to the same placed node
     * yields two entries, so it is left for addMultipleAdjacentNodes.
     */
    private HashMap<INode, List<APlacingNodeInfo>> singleAdjacentNodes() {
        HashMap<INode, List<APlacingNodeInfo>> removedNodesMap = new HashMap<INode, List<APlacingNodeInfo>>();
        List<INode> notPlacedNodeList = getNotPlacedNodesInOrigGraph();
        Iterator<INode> iter = notPlacedNodeList.iterator();
        while (iter.hasNext()) {
            INode origNode = iter.next();
            APlacingNodeInfo[] copyNodeInfos = adjacentPlacedNodes(origNode);
            if (copyNodeInfos.length == 1) {
                APlacingNodeInfo nodeInfo = copyNodeInfos[0];
                LinkedList<APlacingNodeInfo> removedNodes = (LinkedList<APlacingNodeInfo>) removedNodesMap.get(nodeInfo.getPlacedNode());
                if (removedNodes == null) {
                    removedNodes = new LinkedList<APlacingNodeInfo>();
                    removedNodesMap.put(nodeInfo.getPlacedNode(), removedNodes);
                }
                removedNodes.add(nodeInfo);
            }
        }
        return removedNodesMap;
    }

    /**
     * Scans the original graph in its iteration order; an empty list means every node has a copy.
     */
    private List<INode> getNotPlacedNodesInOrigGraph() {
        List<INode> notPlacedNodes = new LinkedList<INode>();
        Iterator nodeIter = m_originalLayoutGraph.nodeIterator();
        while (nodeIter.hasNext()) {
            INode origNode = (INode) nodeIter.next();
            if (!m_workingGraph.containsCopyOf(origNode)) {
                notPlacedNodes.add(origNode);
            }
        }
        return notPlacedNodes;
    }

    /**
     * Stops at the first unplaced node instead of building the whole list.
     */
    private boolean areStillNotPlacedNodesInOrigGraph() {
        Iterator nodeIter = m_originalLayoutGraph.nodeIterator();
        while (nodeIter.hasNext()) {
            INode origNode = (INode) nodeIter.next();
            if (!m_workingGraph.containsCopyOf(origNode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns each remaining unplaced node that has several placed neighbours to exactly one
     * anchor. A candidate whose anchor has no group yet replaces the current choice. A candidate
     * with a group replaces it only when the current choice also has a group and that group is
     * larger. Groups grow as nodes are added, so with groups of sizes 3 and 1, the next node joins
     * the size-1 group.
     */
    private void addMultipleAdjacentNodes(HashMap<INode, List<APlacingNodeInfo>> removedNodesMap) {
        List<INode> notPlacedNodeList = getNotPlacedNodesInOrigGraph();
        Iterator<INode> iter = notPlacedNodeList.iterator();
        while (iter.hasNext()) {
            INode origNode = iter.next();
            // Nodes already in any group are skipped, so no node is placed twice in a round.
            if (isOrigNodeInValueList(origNode, removedNodesMap)) {
                continue;
            }
            APlacingNodeInfo[] copyNodeInfos = adjacentPlacedNodes(origNode);
            if (copyNodeInfos.length <= 1) {
                continue;
            } else {
                // prefer the placed neighbour with the fewest nodes already assigned to it
                APlacingNodeInfo preferredNodeInfo = null;
                for (int i = 0; i < copyNodeInfos.length; i++) {
                    APlacingNodeInfo nodeInfo = copyNodeInfos[i];
                    INode nodePlacedNode = nodeInfo.getPlacedNode();
                    if (preferredNodeInfo == null) {
                        preferredNodeInfo = nodeInfo;
                    } else {
                        List<APlacingNodeInfo> removedNodesPlaced = removedNodesMap.get(nodePlacedNode);
                        if (removedNodesPlaced == null) {
                            preferredNodeInfo = nodeInfo;
                        } else {
                            List<APlacingNodeInfo> removedNodesCurrent = removedNodesMap
                                    .get(preferredNodeInfo.getPlacedNode());
                            if (removedNodesCurrent != null
                                    && removedNodesPlaced.size() < removedNodesCurrent.size()) {
                                preferredNodeInfo = nodeInfo;
                            }
                        }
                    }
                }
                List<APlacingNodeInfo> removedNodes = removedNodesMap.get(preferredNodeInfo
                        .getPlacedNode());
                if (removedNodes == null) {
                    removedNodes = new LinkedList<APlacingNodeInfo>();
                    removedNodesMap.put(preferredNodeInfo.getPlacedNode(), removedNodes);
                }
                removedNodes.add(preferredNodeInfo);
            }
        }
    }

    /**
     * Linear scan over all groups, repeated for every unplaced node.
     */
    private boolean isOrigNodeInValueList(INode origNode, HashMap<INode, List<APlacingNodeInfo>> removedNodesMap) {
        Iterator valuesIter = removedNodesMap.values().iterator();
        while (valuesIter.hasNext()) {
            List<APlacingNodeInfo> nodeList = (List<APlacingNodeInfo>) valuesIter.next();
            Iterator nodeInfoIter = nodeList.iterator();
            while (nodeInfoIter.hasNext()) {
                APlacingNodeInfo nodeInfo = (APlacingNodeInfo) nodeInfoIter.next();
                if (nodeInfo.getOrigUnplacedNode() == origNode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns one entry per undirected edge to a node that already has a copy; directed edges are
     * ignored, and parallel edges repeat the anchor.
     */
    private APlacingNodeInfo[] adjacentPlacedNodes(INode origNode) {
        LinkedList<APlacingNodeInfo> adjPlacedNodes = new LinkedList<APlacingNodeInfo>();
        Iterator edgeIter = origNode.getEdges();
        while (edgeIter.hasNext()) {
            IEdge edge = (IEdge) edgeIter.next();
            if (!edge.isDirected()) {
                INode neighbourNode = edge.other(origNode);
                if (m_workingGraph.containsCopyOf(neighbourNode)) {
                    INode copyNeigbourNode = m_workingGraph.getCopyNode(neighbourNode);
                    adjPlacedNodes.add(new APlacingNodeInfo(copyNeigbourNode, origNode, edge));
                }
            }
        }
        return adjPlacedNodes.toArray(new APlacingNodeInfo[adjPlacedNodes.size()]);
    }

    /**
     * Enumeration-like constants that placeNodes compares by identity.
     */
    private static class APlacementDirection {
        public static final APlacementDirection LEFT = new APlacementDirection("LEFT");
        public static final APlacementDirection RIGHT = new APlacementDirection("RIGHT");
        public static final APlacementDirection DOWN = new APlacementDirection("DOWN");
        private final String m_sName;

        private APlacementDirection(String sName) {
            m_sName = sName;
        }

        public String toString() {
            return m_sName;
        }
    }

    /**
     * Non-static so that getOrigPlacedNode can read the working graph; the edge is null for
     * entries made when an outer node is placed recursively.
     */
    private class APlacingNodeInfo {
        private final INode m_placedNode;
        private final INode m_origUnplacedNode;
        private final IEdge m_origEdge;

        private APlacingNodeInfo(INode placedNode, INode origUnplacedNode, IEdge origEdge) {
            m_placedNode = placedNode;
            m_origUnplacedNode = origUnplacedNode;
            m_origEdge = origEdge;
        }

        public INode getOrigUnplacedNode() {
            return m_origUnplacedNode;
        }

        public INode getOrigPlacedNode() {
            return m_workingGraph.getOriginalNode(m_placedNode);
        }

        public INode getPlacedNode() {
            return m_placedNode;
        }

        public String toString() {
            return "placed: " + m_placedNode + "(" + getOrigPlacedNode() + ")" +
                   ", unplaced: " + m_origUnplacedNode +
                   ", edge: " + m_origEdge;
        }
    }

    /**
     * shouldBetterPlaceInSubLayer receives the original unplaced node; isApplicaple tells whether
     * the strategy can decide at all.
     */
    private  interface IPlacingStrategy {
        boolean isApplicaple();

        boolean shouldBetterPlaceInSubLayer(INode nodeToWithinSubLayer);
    }

    /**
     * Picks at most one node of a group for the sub-layer: along a flagged attaching edge between
     * two group members, the end opposite the one flagged as that edge's dummy node.
     */
    private class AAttachingEdgeSubLayerPlacingStrategy implements IPlacingStrategy {
        private INode m_nodeToBePlacedInSubLayer = null;
        private IEdge m_attachingEdgeBetweenTwoUnplacedNodes = null;


        AAttachingEdgeSubLayerPlacingStrategy(INode placedNode, LinkedList<APlacingNodeInfo> unplacedNodes) {
            computePreferredSubLayerNode(placedNode, unplacedNodes);
        }

        public boolean isApplicaple() {
            return m_nodeToBePlacedInSubLayer != null;
        }

        public boolean shouldBetterPlaceInSubLayer(INode nodeToWithinSubLayer) {
            return m_nodeToBePlacedInSubLayer == nodeToWithinSubLayer;
        }

        /**
         * Needs at least two nodes in the group. Only the first attaching edge found is examined,
         * so if neither of its ends is flagged as a dummy, the strategy stays inapplicable even
         * when another edge would qualify.
         */
        private void computePreferredSubLayerNode(INode nodeOfPlacedLayer, LinkedList<APlacingNodeInfo> unplacedNodes) {
            if (unplacedNodes == null) {
                return;
            }
            if (unplacedNodes.size() < 2) {
                return;
            }

            m_attachingEdgeBetweenTwoUnplacedNodes = findAttachingEdge(unplacedNodes);
            if (m_attachingEdgeBetweenTwoUnplacedNodes == null) {
                return;
            }

            APlacingNodeInfo placingNodeInfoForAttachingNode = findAttachingNode(m_attachingEdgeBetweenTwoUnplacedNodes, unplacedNodes);
            if (placingNodeInfoForAttachingNode == null) {
                return;
            }
            INode attachingNode = placingNodeInfoForAttachingNode.getOrigUnplacedNode();
            m_nodeToBePlacedInSubLayer= m_attachingEdgeBetweenTwoUnplacedNodes.other(attachingNode);
        }

        private APlacingNodeInfo findAttachingNode(IEdge attachingEdgeBetweenTwoUnplacedNodes, LinkedList<APlacingNodeInfo> unplacedNodes) {
            // A missing or false flag counts as not a dummy node.
            IDataProvider dataProviderForDummyNodes = m_originalLayoutGraph.getDataProvider(ADataProviderKeys.IS_DUMMY_NODE_OF_ATTACHING_EDGE);
            Iterator<APlacingNodeInfo> unplacedNodesIterator = unplacedNodes.iterator();
            while (unplacedNodesIterator.hasNext()) {
                APlacingNodeInfo placingNodeInfo = unplacedNodesIterator.next();
                if (placingNodeInfo.getOrigUnplacedNode() == attachingEdgeBetweenTwoUnplacedNodes.Source()
                    || placingNodeInfo.getOrigUnplacedNode() == attachingEdgeBetweenTwoUnplacedNodes.Target()) {
                    Boolean isDummyNode = (Boolean) dataProviderForDummyNodes.getObject(placingNodeInfo.getOrigUnplacedNode());
                    if (isDummyNode != null && isDummyNode.booleanValue()) {
                        return placingNodeInfo;
                    }
                }
            }
            return null;
        }

        private IEdge findAttachingEdge(LinkedList<APlacingNodeInfo> unplacedNodes) {
            Iterator<APlacingNodeInfo> unplacedNodesIterator = unplacedNodes.iterator();
            while (unplacedNodesIterator.hasNext()) {
                APlacingNodeInfo placingNodeInfo = unplacedNodesIterator.next();
                IEdge attachingEdge;
                attachingEdge = findAttachingEdge(placingNodeInfo.getOrigUnplacedNode(), unplacedNodes);
                if (attachingEdge != null) {
                    return attachingEdge;
                }
            }
            return null;
        }

        /**
         * Skips entries whose anchor's original is the node itself, then returns the first flagged
         * edge from node to any listed unplaced node.
         */
        private IEdge findAttachingEdge(INode node, LinkedList<APlacingNodeInfo> unplacedNodes) {
            Iterator<APlacingNodeInfo> unplacedNodesIterator = unplacedNodes.iterator();
            while (unplacedNodesIterator.hasNext()) {
                APlacingNodeInfo placingNodeInfo = unplacedNodesIterator.next();
                if (placingNodeInfo.getOrigPlacedNode() == node) {
                    continue;
                }
                IEdge attachingEdge = findAttachingEdge(node, placingNodeInfo.getOrigUnplacedNode());
                if (attachingEdge != null) {
                    return attachingEdge;
                }
            }
            return null;
        }

        /**
         * Only undirected edges count, and only when the IS_ATTACHING_EDGE provider returns true
         * for them; a missing value counts as false.
         */
        private IEdge findAttachingEdge(INode node1, INode node2) {
            Iterator edges = node1.getEdges();
            while (edges.hasNext()) {
                IEdge edge = (IEdge) edges.next();
                if (!edge.isDirected()) {
                    if (edge.other(node1) == node2) {
                        Boolean boolObj = (Boolean) m_originalLayoutGraph.getDataProvider(ADataProviderKeys.IS_ATTACHING_EDGE).getObject(edge);
                        if (boolObj != null && boolObj.booleanValue()) {
                            return edge;
                        }
                    }
                }
            }
            return null;
        }

    }

    /**
     * Sends a node down once the anchor's layer already holds at least max nodes sharing the
     * anchor's outer node. For example, with max 8, eight such nodes mean the sub-layer, while
     * seven keep the node beside the anchor.
     */
    private class ADefaultPlacingStrategy implements IPlacingStrategy {
        private final INode m_placedNode;

        ADefaultPlacingStrategy(INode placedNode) {
            m_placedNode = placedNode;
        }

        public boolean isApplicaple() {
            return true;
        }

        public boolean shouldBetterPlaceInSubLayer(INode nodeToWithinSubLayer) {
            int maxNumberOfNodesInSameOuterNodeAndLayerIntersection = getMaxNumberOfNodesInSameOuterNodeAndLayerIntersection(nodeToWithinSubLayer);
            if (getNumberOfNodesWithinSameOuterNodeAndLayerIntersection(m_placedNode) < maxNumberOfNodesInSameOuterNodeAndLayerIntersection) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * The count includes place itself; a top-level node compares against the whole layer
         * count.
         */
        private int getNumberOfNodesWithinSameOuterNodeAndLayerIntersection(INode place) {
            ILayer topLayer = m_workingGraphLayering.getLayer(place);
            INode outerNode = place.getOuterNode();
            if (outerNode == null) {
                return topLayer.getCount();
            }
            int number = 0;
            Iterator layerNodeIter = topLayer.getNodes();
            while (layerNodeIter.hasNext()) {
                INode node = (INode) layerNodeIter.next();
                if (node.getOuterNode() == outerNode) {
                    ++number;
                }
            }
            return number;
        }
    }
}
