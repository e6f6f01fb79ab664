/*
 * Builds a separate directed graph whose layering can stand in for the original's: one derived
 * node per original node, the inner-node containment mirrored, one edge per downward-relation
 * entry, and extra edges plus dummy nodes that order the horizontal lanes inside a container. The
 * constructor runs the whole pipeline once, and afterwards the derived graph, the two node maps
 * and the derived relation are read through the accessors. Parallel edges are merged into one.
 * Cycles are then cut edge by edge until the strong-component query counts as many components as
 * there are nodes. The sets of strict, original-matching and lane edges are filled while edges are
 * created, and they decide which edge survives a merge and which edge is cut first.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.algorithms.AStrongComponentsQuery;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

class AAcyclicDerivedGraphComputation {

    private IGraphLayout            m_originalGraph;
    private IDownwardRelation m_downwardRelation;

    /**
     * The only graph this class mutates; the original graph is only read.
     */
    private IGraph     m_derivedGraph;
    /**
     * The two maps are inverses for copied nodes; lane dummy nodes are in neither, so
     * getOriginalNode returns null for them.
     */
    private HashMap    m_mapOriginal2DerivedNode;
    private HashMap    m_mapDerived2OriginalNode;
    /**
     * Holds edges from entries whose isLess is true; isLessEdge also treats lane edges as strict,
     * although they are kept in a separate set.
     */
    private HashSet    m_setDerivedLessEdge;
    /**
     * Holds edges from strict entries that run along their own edge's direction; cycle breaking
     * cuts these last.
     */
    private HashSet    m_setDerivedEdgeOccuringInAlsoInOriginalGraph;
    private HashSet    m_setDerivedLaneEdge;

    /**
     * Holds the dummy nodes inserted between consecutive lanes, read by isLaneDummyNode.
     */
    private HashSet    m_setDerivedLaneDummyNode;


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Construction
    //
    // /////////////////////////////////////////////////////////////////////////

    AAcyclicDerivedGraphComputation(IGraphLayout graph, IDownwardRelation downwardRelation) {
        m_originalGraph              = graph;
        m_downwardRelation           = downwardRelation;

        m_mapOriginal2DerivedNode    = new HashMap();
        m_mapDerived2OriginalNode    = new HashMap();
        m_setDerivedLessEdge         = new HashSet();
        m_setDerivedEdgeOccuringInAlsoInOriginalGraph = new HashSet();
        m_setDerivedLaneEdge         = new HashSet();
        m_setDerivedLaneDummyNode    = new HashSet();
        // Every collection must exist before computeDerivedGraph runs, since each step of the
        // pipeline writes into them.
        m_derivedGraph               = new AGraph();
        computeDerivedGraph();
    }


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Access
    //
    // /////////////////////////////////////////////////////////////////////////

    IGraph getDerivedGraph() {
        return m_derivedGraph;
    }

    /** Gets the derived node of an original node. */
    INode getDerivedNode(INode originalNode) {
        return (INode)m_mapOriginal2DerivedNode.get(originalNode);
    }

    /** Gets the original node of a derived node. */
    INode getOriginalNode(INode derivedNode) {
        return (INode)m_mapDerived2OriginalNode.get(derivedNode);
    }

    /**
     * Builds the relation only from edges that survived merging and cycle breaking. Every
     * surviving edge is less-or-equal, and strict or lane edges are also less. The sets are local
     * snapshots, so later changes to the derived graph are not seen by the returned relation.
     */
    IDownwardRelation getDerivedDownwardRelation() {
        final Set setLessEdges     = new HashSet(m_derivedGraph.edgeCount());
        final Set setLessOrEqualEdges = new HashSet(m_derivedGraph.edgeCount());

        Iterator itr = m_derivedGraph.edgeIterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge) itr.next();
            if (isLessEdge(edge))
                setLessEdges.add(edge);
            setLessOrEqualEdges.add(edge);
        }

        return new IDownwardRelation() {
            // Holds only when the edge runs exactly from left to right, so asking with the sides
            // swapped gives false even for a strict edge.
            public boolean less(INode left, IEdge edge, INode right) {
                return edge.Source() == left && edge.Target() == right
                    && setLessEdges.contains(edge);
            }
            public boolean lessOrEqual(INode left, IEdge edge, INode right) {
                return edge.Source() == left && edge.Target() == right
                    && setLessOrEqualEdges.contains(edge);
            }
            // Yields one entry per edge in the hash set's iteration order, which is unspecified.
            public IDownwardRelationEntry[] getEntries() {
                List res = new ArrayList(setLessOrEqualEdges.size());
                for (Iterator itrEdges = setLessOrEqualEdges.iterator();
                        itrEdges.hasNext();)
                {
                    IEdge edge = (IEdge)itrEdges.next();
                    boolean bLess = setLessEdges.contains(edge);
                    res.add(new ADownwardRelationEntry(edge, bLess));
                }
                return (IDownwardRelationEntry[])res.toArray(
                    new IDownwardRelationEntry[res.size()]);
            }
        };
    }


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Implementation
    //
    // /////////////////////////////////////////////////////////////////////////

    private boolean isLessEdge(IEdge edge) {
        // Lane edges count as strict even though no relation entry produced them.
        return m_setDerivedLessEdge.contains(edge)
            || m_setDerivedLaneEdge.contains(edge);
    }

    /**
     * True only for a strict entry whose left side is its edge's source and whose right side is
     * its edge's target; a non-strict entry, or a strict one pointing against its edge, gives
     * false.
     */
    private boolean isAnOriginalEdge(IDownwardRelationEntry entry) {
        if (!entry.isLess())
            return false;
        return entry.getEdge().getSource().equals(entry.getLeftHandSide())
            && entry.getEdge().getTarget().equals(entry.getRightHandSide());
    }

    private boolean existsAlsoInOriginalGraph(IEdge edge) {
        return m_setDerivedEdgeOccuringInAlsoInOriginalGraph.contains(edge);
    }

    // /////////////////////////////////////////////////////////////////////////
    //
    //  Derived graph computation
    //
    // /////////////////////////////////////////////////////////////////////////

    private void computeDerivedGraph() {
        // The order matters: the node maps must be filled before containment and edges are copied,
        // lane edges need the copied containment, and merging runs before cycle breaking so each
        // component's edge list holds at most one edge per ordered node pair.
        copyNodes();
        copyNodeInclusion();
        computeEdgesFromDownwardRelation();
        computeEdgesFromHorizontalLanes();
        reduceEdges();
        breakCycles();
    }

    /**
     * Creates one derived node per original node and fills both maps together.
     */
    private void copyNodes() {
        Iterator itr = m_originalGraph.nodeIterator();
        while (itr.hasNext()) {
            INode originalNode = (INode)itr.next();
            INode derivedNode  = m_derivedGraph.newNode();
            m_mapOriginal2DerivedNode.put(originalNode, derivedNode);
            m_mapDerived2OriginalNode.put(derivedNode, originalNode);
        }
    }

    /**
     * Looks up the derived nodes in the map, so copyNodes must already have run; nodes without
     * inner nodes add nothing.
     */
    private void copyNodeInclusion() {
        Iterator itr = m_originalGraph.nodeIterator();
        while (itr.hasNext()) {
            INode originalNode = (INode)itr.next();
            if (originalNode.hasInnerNodes()) {
                INode derivedNode  = getDerivedNode(originalNode);
                Iterator itrInner = originalNode.getInnerNodes();
                while (itrInner.hasNext()) {
                    INode originalInnerNode = (INode)itrInner.next();
                    INode derivedInnerNode = getDerivedNode(originalInnerNode);
                    derivedNode.addInnerNode(derivedInnerNode);
                }
            }
        }
    }

    /**
     * Each entry becomes one directed edge from its left to its right side, even when another
     * entry already links the same pair; reduceEdges later merges such duplicates.
     */
    private void computeEdgesFromDownwardRelation() {
        IDownwardRelationEntry[] entries = m_downwardRelation.getEntries();
        for (int i=0; i<entries.length; i++) {
            IDownwardRelationEntry entry = entries[i];
            INode derivedLeft  = getDerivedNode(entry.getLeftHandSide());
            INode derivedRight = getDerivedNode(entry.getRightHandSide());
            IEdge derivedEdge  = m_derivedGraph.newEdge(
                derivedLeft, derivedRight, true);
            if (entry.isLess())
                m_setDerivedLessEdge.add(derivedEdge);
            if (isAnOriginalEdge(entry))
                m_setDerivedEdgeOccuringInAlsoInOriginalGraph.add(derivedEdge);
        }
    }

    /**
     * Only containers with at least one inner node whose lane number is zero or more receive lane
     * edges.
     */
    private void computeEdgesFromHorizontalLanes() {
        Iterator itr = m_derivedGraph.nodeIterator();
        while (itr.hasNext()) {
            INode derived = (INode)itr.next();
            if (derived.hasInnerNodes() && hasLanes(derived))
                computeEdgesFromHorizontalLanes(derived);
        }
    }

    /**
     * Example: inner nodes a and b in lane 0 and c in lane 1 give one dummy d with edges a->d,
     * b->d and d->c. With three lanes, two dummies chain them in order.
     */
    private void computeEdgesFromHorizontalLanes(INode derived) {
        // 1. collect nodes by lane num.
        TreeMap mapLaneNodes = getNodesOrderedByLaneNum(derived);

        // 2. list the nodes of each lane in lane order
        ArrayList lstNodesPerLane = new ArrayList(mapLaneNodes.values());

        // A single lane needs no ordering, so no dummy node is added.
        if (lstNodesPerLane.size() < 2)
            return;

        // 3. create edges
        INode dummyUpperNode = null;
        // dummyUpperNode carries the dummy made below lane i into iteration i+1. The first lane
        // gets no incoming dummy, and no dummy is made below the last lane.
        for (int i=0; i<lstNodesPerLane.size(); i++) {
            List lstNodesOfLane = (List)lstNodesPerLane.get(i);

            // 3.1 create edges from the previous dummy node to the nodes of this lane
            if (dummyUpperNode != null) {
                createEdgeFromDummyNodeToEachNode(dummyUpperNode, lstNodesOfLane);
            }

            // 3.2 create a dummy node below this lane and edges to it
            if (i < lstNodesPerLane.size()-1) {
                dummyUpperNode = m_derivedGraph.newNode();
                // The dummy becomes an inner node of the same container, but it gets no entry in
                // the node maps.
                derived.addInnerNode(dummyUpperNode);
                m_setDerivedLaneDummyNode.add(dummyUpperNode);
                createEdgeFromEachNodeToDummyNode(lstNodesOfLane, dummyUpperNode);
            }
        }
    }

    private void createEdgeFromDummyNodeToEachNode(INode dummy, List lstDerived) {
        for (Iterator itr=lstDerived.iterator(); itr.hasNext();) {
            INode derived = (INode)itr.next();
            IEdge newEdge = m_derivedGraph.newEdge(dummy, derived, true);
            m_setDerivedLaneEdge.add(newEdge);
        }
    }

    private void createEdgeFromEachNodeToDummyNode(List lstDerived, INode dummy) {
        for (Iterator itr=lstDerived.iterator(); itr.hasNext();) {
            INode derived = (INode)itr.next();
            IEdge newEdge = m_derivedGraph.newEdge(derived, dummy, true);
            m_setDerivedLaneEdge.add(newEdge);
        }
    }

    /**
     * TreeMap keys ascend, so lanes come out from the lowest number to the highest. Inner nodes
     * with a negative number are grouped too, under their own key, and so come before lane 0.
     */
    private TreeMap getNodesOrderedByLaneNum(INode derived) {
        TreeMap mapLaneNodes = new TreeMap();
        for (Iterator itr=derived.getInnerNodes(); itr.hasNext();) {
            INode derivedInner = (INode)itr.next();
            INode originalInner = getOriginalNode(derivedInner);
            int laneNum = m_originalGraph.getNodeLayout(originalInner).getHorizontalLaneNum();

            Integer key = new Integer(laneNum);
            List lstMap = (List)mapLaneNodes.get(key);
            if (lstMap == null) {
                lstMap = new ArrayList();
                mapLaneNodes.put(key, lstMap);
            }
            lstMap.add(derivedInner);
        }
        return mapLaneNodes;
    }

    /**
     * One inner node with a lane number of zero or more is enough to return true.
     */
    private boolean hasLanes(INode derivedNode) {
        if (!derivedNode.hasInnerNodes())
            return false;

        for (Iterator itr=derivedNode.getInnerNodes(); itr.hasNext();) {
            INode derivedConnector = (INode)itr.next();
            INode originalConnector = getOriginalNode(derivedConnector);
            if (m_originalGraph.getNodeLayout(originalConnector).getHorizontalLaneNum() >= 0)
                return true;
        }
        return false;
    }

    /**
     * For every node and each of its successors, the parallel edges from the node to that
     * successor are collapsed into one.
     */
    private void reduceEdges() {
        Iterator itr = m_derivedGraph.nodeIterator();
        while (itr.hasNext()) {
            INode node = (INode)itr.next();
            Iterator itrSucc = node.getSucessorNodes();
            while (itrSucc.hasNext()) {
                INode succ = (INode)itrSucc.next();
                Collection col = edges(node, succ);
                reduceEdges(col);
            }
        }
    }

    /**
     * Zero or one edge leaves nothing to merge.
     */
    private void reduceEdges(Collection edges) {
        if (edges.size() <= 1)
            return;

        IEdge edgeNotToBeReduced = edgeNotToBeReduced(edges);

        removeAllEdgesButOne(edges, edgeNotToBeReduced);
    }

    private void removeAllEdgesButOne(Collection edges, IEdge edgeNotToBeReduced) {
        Iterator itr = edges.iterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (!edge.equals(edgeNotToBeReduced))
                m_derivedGraph.deleteEdge(edge);
        }
    }

    /**
     * Starts with the first edge and is overwritten by each later strict edge, so the last strict
     * edge wins, or else the first edge. Example: [e1 non-strict, e2 strict, e3 strict] keeps e3,
     * and [e1, e2] both non-strict keeps e1.
     */
    private IEdge edgeNotToBeReduced(Collection edges) {
        IEdge edgeNotToBeReduced = null;
        Iterator itr = edges.iterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (edgeNotToBeReduced == null || isLessEdge(edge))
                edgeNotToBeReduced = edge;
        }
        return edgeNotToBeReduced;
    }

    /**
     * Collects the out-edges of the source that end at the target into a fresh list, so deleting
     * edges from the graph leaves the list intact while it is walked.
     */
    private Collection edges(INode sourceNode, INode targetNode) {
        ArrayList lst = new ArrayList();
        Iterator itr = sourceNode.getOutEdges();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (edge.getTarget().equals(targetNode))
                lst.add(edge);
        }
        return lst;
    }

    /**
     * Each round deletes one edge inside each component that holds any such edge, then recomputes
     * the components, since one deletion may split a component or leave a cycle in it.
     */
    private void breakCycles() {
        AStrongComponentsQuery query = new AStrongComponentsQuery(m_derivedGraph);
        while (query.getCount() < m_derivedGraph.nodeCount()) {
            Collection intraStrongComponentEdges
                = intraStrongComponentsEdges(query);
            Iterator itr = intraStrongComponentEdges.iterator();
            while (itr.hasNext()) {
                Collection edges = (Collection)itr.next();
                removeEdgeFromStrongComponent(edges);
            }
            query = new AStrongComponentsQuery(m_derivedGraph);
        }
    }

    /**
     * Prefers deleting a non-strict edge. Failing that, it deletes a strict edge that did not come
     * from an original edge. If only strict original edges remain, the first of them is deleted.
     */
    private void removeEdgeFromStrongComponent(Collection edges) {
        // Lane edges are never in the original-match set, so the second step cuts them before any
        // strict original edge.
        if (removeFirstLessOrEqualEdge(edges))
            return;
        if (removeFirstNonOriginalEdge(edges))
            return;
        m_derivedGraph.deleteEdge((IEdge)edges.iterator().next());
    }

    private boolean removeFirstLessOrEqualEdge(Collection edges) {
        Iterator itr = edges.iterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (!isLessEdge(edge)) {
                m_derivedGraph.deleteEdge(edge);
                return true;
            }
        }
        return false;
    }

    private boolean removeFirstNonOriginalEdge(Collection edges) {
        Iterator itr = edges.iterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (!existsAlsoInOriginalGraph(edge)) {
                m_derivedGraph.deleteEdge(edge);
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the edges whose ends share a component, keyed by component number; edges between
     * different components lie on no cycle and are skipped. A self-loop counts as an edge inside
     * its node's component.
     */
    private Collection intraStrongComponentsEdges(AStrongComponentsQuery query) {
        HashMap resMap = new HashMap();
        Iterator itr = m_derivedGraph.edgeIterator();
        while (itr.hasNext()) {
            IEdge edge = (IEdge)itr.next();
            if (query.getStrongComponent(edge.Source()) == query.getStrongComponent(edge.Target())) {
                Integer key = new Integer(query.getStrongComponent(edge.Source()));
                Collection col = (Collection)resMap.get(key);
                if (col == null) {
                    col = new ArrayList(8);
                    resMap.put(key, col);
                }
                col.add(edge);
            }
        }

        return resMap.values();
    }

    /**
     * True only for dummy nodes created between lanes; copied nodes and any unknown node give
     * false.
     */
    public boolean isLaneDummyNode(INode node) {
        return m_setDerivedLaneDummyNode.contains(node);
    }


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Private classes
    //
    // /////////////////////////////////////////////////////////////////////////


    private static class ADownwardRelationEntry implements IDownwardRelationEntry {

        /**
         * Wraps a derived edge; both sides are read from the edge, so they always match its
         * direction.
         */
        private final IEdge m_edge;
        private final boolean     m_bIsLess;

        ADownwardRelationEntry(IEdge edge, boolean bIsLess) {
            m_edge   = edge;
            m_bIsLess = bIsLess;
        }

        public INode getLeftHandSide() {
            return m_edge.Source();
        }
        public IEdge getEdge() {
            return m_edge;
        }
        public INode getRightHandSide() {
            return m_edge.Target();
        }
        public boolean isLess() {
            return m_bIsLess;
        }
    }
}
