/*
 * For the root model only, finds each pool whose graph holds nothing but lanes and records the
 * edges held in that pool graph. A DeCycler then picks back edges over a temporary copy of all
 * lane contents plus those edges, and the chosen edges inside lanes are removed from the lane
 * graphs. After layout, postprocessModel turns each lane's connected components into meta nodes
 * joined by the recorded edges and propagates flow along the layout direction (d1). It then
 * resizes and stacks lanes in the cross direction (d2), stretches pool and lanes along d1, may
 * reorder lanes to shorten cross-lane edges, and adds the removed back edges again.
 * preprocessModel must run first, since only it fills the map and the cycle edge list.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.algorithms.FlowPropagation;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.BPMNHelper;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;
import com.quadetro.graphlayout.adapted.preprocessors.component.DeCycler;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class BPMNLayerFlowPropagater implements IModelPreprocessor {

    /**
     * Per pool node, a snapshot of its pool graph's edge list taken in preprocessModel;
     * generateMetaGraph later appends the edges it reassigns to the stored list.
     */
    private HashMap<Node, ArrayList<Edge>> m_mapEdgesToPool = new HashMap<>();
    private Parameters m_parameters;
    /**
     * Back edges picked for all pools together; they are removed from lane graphs during
     * preprocessing and added again at the end of postprocessModel.
     */
    private LinkedList<Edge> m_cycleEdges = new LinkedList<>();

    public BPMNLayerFlowPropagater(Parameters parameters) {
        m_parameters = parameters;
    }

    @Override
    public boolean hasEdgesToProcess() {
        return false;
    }

    @Override
    public LinkedList<Edge> getEdgesToProcess() {
        return null;
    }

    public void preprocessModel(Graph model) {
        // Only a graph without a parent node, the root, is scanned.
        if (model.getParent() != null) {
            return;
        }

        for (int i = 0; i < model.subGraphCount(); i++) {
            Graph subGraph = model.getSubGraph(i);
            if (BPMNHelper.parentIsPool(subGraph) &&
                    BPMNHelper.containsLanesOnly(subGraph)) {
                // The list is copied, so later edge changes on the pool graph do not alter the
                // snapshot.
                m_mapEdgesToPool.put(subGraph.getParent(), new ArrayList<>(subGraph.getEdgeList()));
                m_cycleEdges.addAll(identifyBackEdges(subGraph.getParent(), m_mapEdgesToPool, m_parameters));
            }
        }
    }

    /**
     * Copies each node of every lane subgraph into one flat graph, then copies lane-internal edges
     * and the pool's recorded edges onto those copies, and runs a DeCycler on it. The copied edges
     * it returns are mapped back to originals. Originals found in a lane subgraph are removed
     * there; pool-level originals stay in place but are still returned.
     */
    private static LinkedList<Edge> identifyBackEdges(Node pool, HashMap<Node, ArrayList<Edge>> mapEdgesToPool, Parameters parameters) {
        //build cycle removal temp graph
        Graph cycleGraph = new Graph();
        HashMap<Node, Node> mapNodeCopy = new HashMap<>();
        HashMap<Edge, Edge> mapEdgeCopyToOrig = new HashMap<>();
        for (Node laneNode : pool.getSubgraph().getNodeList()) {
            if (laneNode.getSubgraph() == null){
                continue;
            }

            for (Node subnode : laneNode.getSubgraph().getNodeList()) {
                Node subnodeCopy = new Node(new Rectangle());
                subnodeCopy.setName(subnode.getName() + "(C)");
                subnodeCopy.method().setIsPrimary(subnode.method().isPrimary());
                cycleGraph.addNode(subnodeCopy);
                mapNodeCopy.put(subnode, subnodeCopy);
            }
            for (Edge edge : laneNode.getSubgraph().getEdgeList()) {
                Edge edgeCopy = new Edge(mapNodeCopy.get(edge.source()), mapNodeCopy.get(edge.target()), true);
                // An endpoint without a copy lies outside the nodes copied so far, and that edge
                // is left out of the cycle graph.
                if (edgeCopy.source() == null || edgeCopy.target() == null){
                    continue;
                }
                edgeCopy.method().setIsPrimary(edge.method().isPrimary());
                cycleGraph.addEdge(edgeCopy);
                mapEdgeCopyToOrig.put(edgeCopy, edge);
            }
        }
        // Pool edges are copied only after all lanes, so endpoints in any lane resolve; an
        // endpoint outside every lane subgraph yields null and the edge is skipped.
        for (Edge edge : mapEdgesToPool.get(pool)) {
            Edge edgeCopy = new Edge(mapNodeCopy.get(edge.source()), mapNodeCopy.get(edge.target()), true);
            if (edgeCopy.source() == null || edgeCopy.target() == null){
                continue;
            }
            edgeCopy.method().setIsPrimary(edge.method().isPrimary());
            cycleGraph.addEdge(edgeCopy);
            mapEdgeCopyToOrig.put(edgeCopy, edge);
        }

        //perform cycle removal
        cycleGraph.findSourcesAndSinks(parameters.isHorizontalLayout());

        // Sources and sinks are computed on the copy along the layout direction just before the
        // DeCycler runs on it.
        DeCycler deCycler = new DeCycler(parameters);
        deCycler.preprocessComponent(cycleGraph);

        //remove cyclic edges from lane graphs
        LinkedList<Edge> cycleEdges = new LinkedList<>();
        // Each returned copy maps back through mapEdgeCopyToOrig, and the original is searched in
        // every lane of the pool.
        for (Edge edge : deCycler.getEdgesToProcess()) {
            Edge origEdge = mapEdgeCopyToOrig.get(edge);
            cycleEdges.add(origEdge);
            for (Node laneNode : pool.getSubgraph().getNodeList()) {
                if (laneNode.getSubgraph() == null){
                    continue;
                }
                if (laneNode.getSubgraph().getEdgeList().contains(origEdge)) {
                    laneNode.getSubgraph().removeEdge(origEdge);
                }
            }
        }
        return cycleEdges;
    }

    /**
     * d1 is the flow axis (X for a horizontal layout, Y otherwise) and d2 the cross axis along
     * which lanes are stacked; every step below measures through these two manipulators rather
     * than fixed coordinates.
     */
    public void postprocessModel() {
        //set up rectangle manipulators for vertical / horizontal
        IRectangleManipulator d1Manip =
                m_parameters.isHorizontalLayout() ? new RectangleXDimensionManipulator() : new RectangleYDimensionManipulator();
        IRectangleManipulator d2Manip =
                m_parameters.isHorizontalLayout() ? new RectangleYDimensionManipulator() : new RectangleXDimensionManipulator();


        // One DeCycler serves all pools in turn.
        DeCycler deCycler = new DeCycler(m_parameters);

        //perform flow propagation within lanes
        for (Node pool : m_mapEdgesToPool.keySet()) {
            // Fresh maps per pool: each member node to its meta node, and each meta edge to the
            // original edge it stands for.
            HashMap<Node, Node> mapNodeCell = new HashMap<>();
            HashMap<Edge, Edge> mapEdgeCellToOrig = new HashMap<>();
            Graph metaGraph = generateMetaGraph(pool, mapNodeCell, mapEdgeCellToOrig);
            metaGraph.findSourcesAndSinks(m_parameters.isHorizontalLayout());

            // The meta graph is decycled before flow is propagated over it.
            deCycler.preprocessComponent(metaGraph);

            //distribute d2 coordinates on individual lane graphs(!)
            Rectangle dummyBPMNPoolDim = null;
            // Ends as the bounding box of the last lane with a subgraph; its d1 end, read before
            // any fix-up, is the reference dEnd for stretching the pool.
            for (Node laneNode : pool.getSubgraph().getNodeList()) {
                if (laneNode.hasSubgraph()) {
                    dummyBPMNPoolDim = laneNode.geometry().getBoundingBox();
                }
            }

            // A pool with no lane subgraph is skipped entirely, including the re-insertion of
            // cycle edges.
            if (dummyBPMNPoolDim == null) {
                continue;
            }
            int dEnd = d1Manip.getEnd(dummyBPMNPoolDim);

            FlowPropagation.propagateDepth(metaGraph, mapEdgeCellToOrig, m_parameters);

            // Lane sizes along d2 are settled before the d1 stretch, and the optional reordering
            // restacks lanes using those final d2 sizes.
            fixLaneDim2(pool, metaGraph, d1Manip, d2Manip);
            fixLaneDim1(pool, dEnd, d1Manip);

            if (m_parameters.isBPMNOptimizeLaneArrangement()) {
                optimizeLaneArrangement(pool, metaGraph, mapEdgeCellToOrig, d2Manip);
            }

            //re-insert removed cyclic edges
            for (Edge edge : m_cycleEdges) {
                // All cycle edges of every pool are tried. An edge goes into the lane subgraph
                // that contains its source, so a removed pool-level edge also lands in a lane
                // graph. An edge whose source is in no lane of this pool is left for the other
                // pools.
                for (Node laneNode : pool.getSubgraph().getNodeList()) {
                    if (laneNode.getSubgraph() != null && laneNode.getSubgraph().getNodeList().contains(edge.source())) {
                        laneNode.getSubgraph().addEdge(edge);
                    }
                }
            }
        }
    }

    /**
     * Builds a graph holding one primary meta node per connected component of each lane subgraph
     * and one meta edge per recorded pool edge, filling mapNodeCell and mapEdgeCellToOrig for the
     * caller. The edge reassignment runs first, so reassigned edges join the pool's list and
     * become meta edges too.
     */
    private Graph generateMetaGraph(Node pool, HashMap<Node, Node> mapNodeCell, HashMap<Edge, Edge> mapEdgeCellToOrig) {
        // This is the stored list itself, so the addAll below grows the pool's entry in
        // m_mapEdgesToPool, and the final loop over that entry iterates the added edges as well.
        ArrayList<Edge> laneEdges = m_mapEdgesToPool.get(pool);
        LinkedList<Edge> reassignEdges = new LinkedList<>();
        //sanity check lane edges
        for (Node laneNode : pool.getSubgraph().getNodeList()){
            if (!laneNode.hasSubgraph()){
                continue;
            }
            for (Node laneSubNode : laneNode.getSubgraph().getNodeList()){
                // Every incoming non-pool-level edge of a node with more than one parent is
                // re-added to its target's graph through addEdgeNoAssign.
                if (laneSubNode.parentCount() > 1) {
                    for (Edge laneSubEdge : laneSubNode.getParentEdges()) {
                        if (!laneEdges.contains(laneSubEdge)) {
                            reassignEdges.add(laneSubEdge);
                        }
                    }
                }
            }
        }
        for (Edge laneEdge : laneEdges) {
            // Other incoming edges of a node that already receives a pool-level edge get the same
            // treatment, unless they are that edge, already pool-level or already queued.
            for (Edge laneTargetEdge : laneEdge.target().getParentEdges()) {
                if (laneTargetEdge == laneEdge) {
                    continue;
                }
                if (laneEdges.contains(laneTargetEdge) || reassignEdges.contains(laneTargetEdge)) {
                    continue;
                }
                reassignEdges.add(laneTargetEdge);
            }
        }
        // Each queued edge is removed from its target's parent graph and put back there through
        // addEdgeNoAssign.
        for (Edge reassignEdge : reassignEdges) {
            reassignEdge.target().topology().getParentGraph().removeEdge(reassignEdge);
            reassignEdge.target().topology().getParentGraph().addEdgeNoAssign(reassignEdge);
        }
        laneEdges.addAll(reassignEdges);

        Graph metaGraph = new Graph();

        int metaNodeCount = 0;
        for (Node laneNode : pool.getSubgraph().getNodeList()) {
            if (laneNode.getSubgraph() == null){
                continue;
            }

            // Components are computed after the reassignment and stored on each lane subgraph.
            ConnectedComponents cc = new ConnectedComponents(laneNode.getSubgraph(), m_parameters);
            laneNode.getSubgraph().setConnectedComponents(cc);

            for (Graph connectedComponent : cc.getComponentList()) {
                Node metaNode = new Node(connectedComponent.geometry());
                metaNode.method().setIsPrimary(true);
                // Names count across all lanes of the pool: "Meta (0)", "Meta (1)", and so on.
                metaNode.setName("Meta (" + metaNodeCount++ + ")");
                metaNode.setSubgraph(connectedComponent);
                metaGraph.addNode(metaNode);
                for (Node nodeCCNode : connectedComponent.getNodeList()) {
                    mapNodeCell.put(nodeCCNode, metaNode);
                }
            }
        }

        // An edge whose endpoint belongs to no lane component gets a null end and is dropped;
        // mapEdgeCellToOrig keeps the link from each meta edge to its original.
        for (Edge orig : m_mapEdgesToPool.get(pool)) {
            Edge metaEdge = new Edge(mapNodeCell.get(orig.source()), mapNodeCell.get(orig.target()), true);
            if (metaEdge.source() == null || metaEdge.target() == null) {
                continue;
            }

            metaEdge.method().setIsPrimary(true);
            metaGraph.addEdge(metaEdge);
            mapEdgeCellToOrig.put(metaEdge, orig);
        }

        return metaGraph;
    }

    /**
     * Per lane, merges the flow of its meta nodes and compresses empty space. It then fits the
     * lane's d2 size to its content plus the spacing parameter and pushes later lanes along d2 by
     * the growth so far; the pool grows by the total. Example with parameter 40: a lane box at d2
     * 100 with size 150 and content at 80 with size 200 gets its content moved by 120 - 80 = 40
     * and its size set to 240, and each following lane shifts 90 further.
     */
    private void fixLaneDim2(Node pool, Graph metaGraph, IRectangleManipulator d1Manip,
                             IRectangleManipulator d2Manip) {
        ArrayList<Node> laneNodes = pool.getSubgraph().getNodeList();
        HashMap<Node, ArrayList<Node>> mapLaneNodeToMetaNodes = new HashMap<>();
        for (Node subNode : metaGraph.getNodeList()) {
            // A meta node's lane is the parent node of the graph holding the first node of its
            // component, so each component must be non-empty.
            Node laneNode = subNode.getSubgraph().getNode(0).topology().getParentGraph().getParent();
            ArrayList<Node> metaNodes = mapLaneNodeToMetaNodes.get(laneNode);
            if (metaNodes == null) {
                ArrayList<Node> metaNodesMap = new ArrayList<>();
                metaNodesMap.add(subNode);
                mapLaneNodeToMetaNodes.put(laneNode, metaNodesMap);
            } else {
                metaNodes.add(subNode);
            }
        }

        int additionalRows = 0;
        // Lanes are handled in pool graph order, which is the d2 stacking order.
        for (Node laneNode : laneNodes) {
            ArrayList<Node> laneMetaNodes = mapLaneNodeToMetaNodes.get(laneNode);
            // A lane with no meta nodes keeps its size and is not shifted by earlier growth.
            if (laneMetaNodes == null) {
                continue;
            }

            FlowPropagation.combineFlowInCell(d1Manip, d2Manip, laneMetaNodes, m_parameters);
            FlowPropagation.compressEmptySpace(laneMetaNodes, d2Manip, m_parameters);

            Rectangle laneNodeDim = laneNode.geometry().getBoundingBox();
            // Half the parameter sits before the content; with the full parameter added to the
            // height below, the other half sits after it.
            int dim2Start =
                    d2Manip.getCoordinate(laneNodeDim) + (d2Manip.getAppropriateParameter(m_parameters) / 2);
            Rectangle laneNodeSubDim = laneNode.getSubgraph().geometry();
            if (m_parameters.isHorizontalLayout()) {
                laneNode.getSubgraph().moveBy(0, dim2Start - d2Manip.getCoordinate(laneNodeSubDim));
            } else {
                laneNode.getSubgraph().moveBy(dim2Start - d2Manip.getCoordinate(laneNodeSubDim), 0);
            }

            int laneNodeHeight =
                    d2Manip.getDimension(laneNodeSubDim) + d2Manip.getAppropriateParameter(m_parameters);
            int laneNoddeHeightIncrease = laneNodeHeight - d2Manip.getDimension(laneNodeDim);
            d2Manip.setDimension(laneNodeDim, laneNodeHeight);

            if (m_parameters.isHorizontalLayout()) {
                // This lane moves by the growth of the lanes before it; its own growth only shifts
                // later lanes.
                laneNode.geometry().moveBy(0, additionalRows);
            } else {
                laneNode.geometry().moveBy(additionalRows, 0);
            }
            additionalRows += laneNoddeHeightIncrease;
        }

        Rectangle poolRect = pool.geometry().getBoundingBox();
        d2Manip.setDimension(poolRect, d2Manip.getDimension(poolRect) + additionalRows);
    }

    /**
     * Stretches the pool and every lane along d1 by the parameter plus how far the furthest lane
     * content now ends beyond dEnd. Example with parameter 30: dEnd 500 and a furthest content end
     * of 620 add 150. If content ended at 450 the value would be -20 and the sizes shrink.
     */
    private void fixLaneDim1(Node pool, int dEnd, IRectangleManipulator d1Manip) {
        ArrayList<Node> laneNodes = pool.getSubgraph().getNodeList();
        //fix d1 overlaps

        int origDimSpan = 0;
        for (Node laneNode : laneNodes) {
            if (laneNode.getSubgraph() == null){
                continue;
            }

            Rectangle subRect = laneNode.getSubgraph().geometry();
            origDimSpan = Math.max(origDimSpan, d1Manip.getEnd(subRect));
        }
        int newMaxLength = (d1Manip.getAppropriateParameter(m_parameters) + origDimSpan - dEnd);
        Rectangle poolRect = pool.geometry().getBoundingBox();
        d1Manip.setDimension(poolRect, d1Manip.getDimension(poolRect) + newMaxLength);

        // All lanes, including those without a subgraph, change by the same amount as the pool.
        for (Node laneNode : laneNodes) {
            Rectangle subRect = laneNode.geometry().getBoundingBox();
            d1Manip.setDimension(subRect, d1Manip.getDimension(subRect) + newMaxLength);
        }
    }

    /**
     * Reorders lanes to keep cross-lane edges short. Lanes are split into consecutive groups of at
     * most BPMNMaxLaneGroupCount, and each group is permuted on its own by exhaustive search. The
     * lanes are then restacked along d2 from the pool's start in the resulting order. Edges
     * between lanes of different groups take no part.
     */
    private void optimizeLaneArrangement(Node pool, Graph metaGraph,
                                         HashMap<Edge, Edge> mapEdgeCellToOrig,
                                         IRectangleManipulator d2Manip) {

        // Meta edges are first turned into lane-to-lane edges through translateEdgeList.
        ArrayList<Node> laneNodes = pool.getSubgraph().getNodeList();
        //map edges to lanes
        ArrayList<Edge> laneEdgeList = translateEdgeList(metaGraph.getEdgeList(), mapEdgeCellToOrig);

        //global lane permutation
        int[] perm = new int[laneNodes.size()];

        HashMap<Integer, Node> mapIndexToNode = new HashMap<>();

        ArrayList<ArrayList<Node>> nodeLanes = new ArrayList<>();
        ArrayList<ArrayList<Edge>> edgeLanes = new ArrayList<>();
        subdivide(laneNodes, laneEdgeList, nodeLanes, edgeLanes);

        // Local indices of each group are shifted by the count of lanes in earlier groups; with
        // group size 3 and 7 lanes the groups hold 3, 3 and 1 lanes at offsets 0, 3 and 6.
        int globalNodeOffset = 0; //offset on global scale
        int i = 0;
        for (int nodeLaneIdx = 0; nodeLaneIdx < nodeLanes.size(); nodeLaneIdx++) {
            HashMap<Integer, Node> mapIndexToNodeLocal = new HashMap<>();
            int[] nodeLaneOrder = determineBestPermutation(nodeLanes.get(nodeLaneIdx),
                    edgeLanes.get(nodeLaneIdx), mapIndexToNodeLocal);
            for (int subOffset = 0; subOffset < nodeLaneOrder.length; subOffset++) {
                mapIndexToNode.put(subOffset + globalNodeOffset, mapIndexToNodeLocal.get(subOffset));
            }
            //write to global array
            for (int j = 0; j < nodeLaneOrder.length; j++) {
                perm[i++] = nodeLaneOrder[j] + globalNodeOffset;
            }
            globalNodeOffset = i;
        }

        // For a vertical layout the whole order is reversed, groups included.
        if (!m_parameters.isHorizontalLayout()) {
            int l = 0;
            int r = perm.length - 1;
            while (l < r) swap(perm, l++, r--);
        }

        //apply permutation

        int curD2Pos = d2Manip.getCoordinate(pool.geometry().getBoundingBox());
        // perm[j] is the global index of the lane that goes to slot j.
        ArrayList<Node> lanesHorizOptimized = new ArrayList<>(laneNodes.size());
        for (int j = 0; j < laneNodes.size(); j++) {
            lanesHorizOptimized.add(mapIndexToNode.get(perm[j]));
        }
        for (Node laneNode : lanesHorizOptimized) {
            // Each lane's d2 start is set to the running position, which then advances by that
            // lane's d2 size, so lanes sit edge to edge.
            int d2Move = curD2Pos - d2Manip.getCoordinate(laneNode.geometry().getBoundingBox());

            if (m_parameters.isHorizontalLayout()) {
                laneNode.geometry().moveBy(0, d2Move);
            } else {
                laneNode.geometry().moveBy(d2Move, 0);
            }

            Rectangle laneRect = laneNode.geometry().getBoundingBox();
            curD2Pos += d2Manip.getDimension(laneRect);
        }

        pool.getSubgraph().replaceNodes(lanesHorizOptimized);
    }

    /**
     * Each result is a new edge between the lanes (the parent nodes of the endpoints' graphs) of
     * the original edge behind a meta edge; the two lists stay index-aligned.
     */
    private ArrayList<Edge> translateEdgeList(ArrayList<Edge> edgeList,
                                              HashMap<Edge, Edge> mapEdgeCellToOrig) {
        ArrayList<Edge> ret = new ArrayList<>(edgeList.size());
        for (Edge e : edgeList) {
            Edge origEdge = mapEdgeCellToOrig.get(e);
            ret.add(new Edge(origEdge.source().topology().getParentGraph().getParent(),
                    origEdge.target().topology().getParentGraph().getParent(), true));
        }
        return ret;
    }

    /**
     * Splits nodeList into ceil(size / max) consecutive groups, so 7 lanes with a maximum of 3
     * give groups of 3, 3 and 1. Each group gets an empty edge list for assignEdges to fill.
     */
    private void subdivide(ArrayList<Node> nodeList, ArrayList<Edge> edgeList,
                           ArrayList<ArrayList<Node>> nodeLaneList,
                           ArrayList<ArrayList<Edge>> edgeLaneList) {
        //subdivide node set into lanes
        int nSubLanes = nodeList.size() / m_parameters.getBPMNMaxLaneGroupCount();
        if (nodeList.size() % m_parameters.getBPMNMaxLaneGroupCount() != 0) {
            nSubLanes++;
        }
        int nodeIdx = 0;
        for (int i = 0; i < nSubLanes; i++) {
            ArrayList<Node> lane = new ArrayList<>(m_parameters.getBPMNMaxLaneGroupCount());
            for (int j = 0; j < m_parameters.getBPMNMaxLaneGroupCount() && nodeIdx < nodeList.size();
                 j++) {
                lane.add(nodeList.get(nodeIdx++));
            }
            nodeLaneList.add(lane);
            edgeLaneList.add(new ArrayList<>());
        }

        assignEdges(nodeLaneList, edgeList, edgeLaneList);
    }

    /**
     * An edge goes to the first group holding both its lanes; edges spanning two groups are set
     * aside and not used for ordering.
     */
    private void assignEdges(ArrayList<ArrayList<Node>> nodeLaneList, ArrayList<Edge> edgeList,
                             ArrayList<ArrayList<Edge>> edgeLaneList) {
        //assign edges
        LinkedList<Edge> spuriousEdges = new LinkedList<>();
        for (Edge edge : edgeList) {
            boolean edgeAssigned = false;
            for (int laneIdx = 0; laneIdx < nodeLaneList.size(); laneIdx++) {
                ArrayList<Node> nodeList = nodeLaneList.get(laneIdx);
                if (nodeList.contains(edge.source()) && nodeList.contains(edge.target())) {
                    edgeLaneList.get(laneIdx).add(edge);
                    edgeAssigned = true;
                    break;
                }
            }
            if (!edgeAssigned) {
                spuriousEdges.add(edge);
            }
        }
    }

    /**
     * Walks all n! orders in lexicographic order from the identity, scoring each with
     * calcEdgeCrossCount. A strictly lower score wins, and a tie is broken by a smaller
     * calcLanePositionDelta, so among equal scores the order closest to the original is kept. The
     * identity starts as best with delta 0, so only a lower score can first replace it. Run time
     * grows as n!, bounded by the group size; mapIndexToNode is filled with the identity mapping
     * for the caller.
     */
    private int[] determineBestPermutation(ArrayList<Node> nodeList, ArrayList<Edge> edgeList,
                                           HashMap<Integer, Node> mapIndexToNode) {
        //prepare temp
        int fcode = calcEdgeCrossCount(nodeList, edgeList); //code for the start permutation
        int wcode = 0; //lane position delta code
        int[] perm = new int[nodeList.size()];
        int[] bestPerm = new int[nodeList.size()];
        for (int j = 0; j < nodeList.size(); j++) {
            perm[j] = j;
            bestPerm[j] = j;
            mapIndexToNode.put(j, nodeList.get(j));
        }

        //loop over all permutations
        ArrayList<Node> laneNodePermutation = new ArrayList<>(nodeList.size());
        // The loop runs exactly n! times, so the final nextPerm call reaches the last order and
        // leaves it unchanged.
        for (int i = 0; i < factorial(nodeList.size()); i++) {
            laneNodePermutation.clear();
            int[] perm_ = perm;
            for (int j : perm_) {
                laneNodePermutation.add(mapIndexToNode.get(j));
            }

            int fcodeT = calcEdgeCrossCount(laneNodePermutation, edgeList);
            // A worse order is passed over without computing its delta.
            if (fcodeT > fcode) {
                nextPerm(perm);
            } else {
                int wcodeT = calcLanePositionDelta(perm);
                if (fcodeT < fcode) {
                    fcode = fcodeT;
                    wcode = wcodeT;
                    copy(bestPerm, perm);
                    nextPerm(perm);
                } else {
                    if (wcodeT < wcode) {
                        wcode = wcodeT;
                        copy(bestPerm, perm);
                    }
                    nextPerm(perm);
                }
            }
        }
        return bestPerm;
    }

    private long factorial(int x) {
        long ret = 1;
        for (int i = 2; i <= x; i++) {
            ret *= i;
        }
        return ret;
    }

    /**
     * Advances a to the next lexicographic order. It finds the rightmost ascent a[i-1] < a[i],
     * swaps a[i-1] with the rightmost larger element, then reverses the tail; [0, 2, 1] becomes
     * [1, 0, 2]. On the last order, such as [2, 1, 0], it returns without change.
     */
    private static void nextPerm(int[] a) {
        int i = a.length - 1;
        while (i > 0 && a[i - 1] >= a[i]) {
            i--;
        }
        if (i <= 0) { return; }

        int j = a.length - 1;
        while (a[j] <= a[i - 1]) {
            j--;
        }
        int temp = a[i - 1];
        a[i - 1] = a[j];
        a[j] = temp;

        // Reverse elements from a[i] to a[n-1]
        for (j = a.length - 1; i < j; i++, j--) {
            temp = a[i];
            a[i] = a[j];
            a[j] = temp;
        }
    }

    private static void swap(int[] a, int x, int y) {
        int temp = a[x];
        a[x] = a[y];
        a[y] = temp;
    }

    /**
     * Throws IllegalDataException when the lengths differ.
     */
    private static void copy(int[] destination, int[] source) {
        if (destination.length != source.length) {
            throw new IllegalDataException("array copy length mismatch!");
        }
        for (int i = 0; i < destination.length; i++) {
            destination[i] = source[i];
        }
    }

    /**
     * Sums, per edge, the distance between its two lanes in the order minus one, which is the
     * lanes it passes over. In order A, B, C an edge A to C adds 1, A to B adds 0, and an edge
     * within one lane adds -1.
     */
    private int calcEdgeCrossCount(ArrayList<Node> laneNodePermutation, ArrayList<Edge> laneEdgeList) {
        int edgeCrossCode = 0;
        for (Edge laneEdgeTest : laneEdgeList) {
            edgeCrossCode +=
                    Math.abs(laneNodePermutation.indexOf(laneEdgeTest.source()) -
                            laneNodePermutation.indexOf(laneEdgeTest.target())) - 1;
        }
        return edgeCrossCode;
    }

    /**
     * Total displacement from the identity; [1, 0, 2] gives 1 + 1 + 0 = 2.
     */
    private int calcLanePositionDelta(int[] perm) {
        int lanePosDeltaCode = 0;
        for (int i = 0; i < perm.length; i++) {
            lanePosDeltaCode += Math.abs(perm[i] - i);
        }
        return lanePosDeltaCode;
    }
}
