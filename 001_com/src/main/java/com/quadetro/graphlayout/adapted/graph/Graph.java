/*
 * Holds one layout graph's nodes, edges, chosen sources and sinks, and its directly nested
 * subgraphs. addEdge and createEdge register a primary edge as a child of its source node and a
 * parent of its target node, and a non-primary edge as a satellite on both ends; those
 * parent/child links drive source finding and reachability marking. findSourcesAndSinks fills the
 * source and sink lists through a chain of fallbacks and then overwrites the topology marks of
 * every node and edge. Geometry methods derive a bounding box from the node boxes and shift nodes
 * and edges by offsets.
 */
package com.quadetro.graphlayout.adapted.graph;

import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.testing.IllegalOperationException;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * A graph consists of nodes, edges and members indicating sources, sinks and
 * subgraphs directly contained in this graph.
 */
public class Graph {

    /**
     * Order matters: createEdge, getNode and findAnySource address nodes by their position in this
     * list.
     */
    private final ArrayList<Node> m_nodes = new ArrayList<Node>();
    private final ArrayList<Edge> m_edges = new ArrayList<Edge>();

    /**
     * Filled only by findSourcesAndSinks, which clears them first; sinks are only ever primary
     * nodes without children.
     */
    private final ArrayList<Node> m_sources = new ArrayList<Node>();
    private final ArrayList<Node> m_sinks = new ArrayList<Node>();

    /**
     * Only reached by index and by the recursive counts; toString walks each node's own subgraph
     * instead of this list.
     */
    private final ArrayList<Graph> m_subgraphs = new ArrayList<Graph>();

    private GraphDataLanes m_dataLanes;
    private ConnectedComponents m_connectedComponents;
    /**
     * Containing node; when null, hasObjectsOnBoundary reports false whatever the node flags say.
     */
    private Node m_parent;
    private Point m_cellOffset;
    private int m_nestingLevel;

    private int m_ID;

    private boolean m_hasFixedElements;
    private boolean m_isNoLayout;

    /**
     * Primary edges become child/parent links, which parentCount, childCount and markSubtree read;
     * other edges are only attached as satellites and never take part in reachability.
     */
    private void assignEdge(Edge e) {
        if (e.method().isPrimary()) {
            e.source().addChild(e);
            e.target().addParent(e);
        } else {
            e.source().addSatellite(e);
            e.target().addSatellite(e);
        }
    }

    /**
     * Re-reads method() to decide which lists to clear, so an edge's primary state must not change
     * between being added and removed.
     */
    private void deassignEdge(Edge e) {
        if (e.method().isPrimary()) {
            e.source().removeChild(e);
            e.target().removeParent(e);
        } else {
            e.source().removeSatellite(e);
            e.target().removeSatellite(e);
        }
    }

    /**
     * Computes the exact geometry of the graph, that is, the bounding box of
     * all nodes in the graph
     */
    public Rectangle geometry() {
        // Seeding the union with the first node's box keeps the origin of an empty Rectangle out
        // of the result. For example, boxes (10,10,5,5) and (30,20,5,5) give (10,10,25,15).
        if (m_nodes.size() == 0) {
            return new Rectangle();
        }

        Rectangle rect = new Rectangle(m_nodes.get(0).geometry().
                getBoundingBox());
        for (int i = 1; i < m_nodes.size(); i++) {
            rect.add(m_nodes.get(i).geometry().getBoundingBox());
        }
        return rect;
    }

    /**
     * Computes the exact geometry of the graph, that is, the bounding box of
     * all nodes in the graph.
     * Doesn't respect objects that lie on the boundary of the graph.
     */
    public Rectangle getBBwithoutObjectsOnBoundary() {
        if (m_nodes.size() == 0) {
            return new Rectangle();
        }

        // The helper returns nodeCount() when every node lies on the boundary, which yields the
        // empty rectangle below.
        int first = findFirstObjectNotOnBoundary();
        if (first >= m_nodes.size()) {
            return new Rectangle();
        }

        Rectangle rect = new Rectangle(m_nodes.get(first).geometry().
                getBoundingBox());
        // Boundary nodes after the first kept node are skipped one by one, so the result covers
        // only interior nodes.
        for (int i = first + 1; i < m_nodes.size(); i++) {
            if (!m_nodes.get(i).geometry().isLiesOnBoundaryOfContainer()) {
                rect.add(m_nodes.get(i).geometry().getBoundingBox());
            }
        }
        return rect;
    }

    /**
     * Returns the index of the first interior node, or the list size if there is none.
     */
    private int findFirstObjectNotOnBoundary() {
        int i = 0;
        while (i < m_nodes.size()) {
            if (!m_nodes.get(i).geometry().isLiesOnBoundaryOfContainer()) {
                return i;
            }
            i++;
        }
        return i;
    }

    /**
     * Set nesting level
     */
    public void setNestingLevel(int level) {
        m_nestingLevel = level;
    }

    /**
     * Returns nesting level
     */
    public int getNestingLevel() {
        return m_nestingLevel;
    }

    /**
     * Sets graph id
     */
    public void setID(int ID) {
        m_ID = ID;
    }

    /**
     * Returns graph id
     */
    public int getID() {
        return m_ID;
    }

    /**
     * Set associated connected components
     */
    public void setConnectedComponents(ConnectedComponents comps) {
        m_connectedComponents = comps;
    }

    /**
     * Returns associated connected components
     */
    public ConnectedComponents getConnectedComponents() {
        return m_connectedComponents;
    }

    /**
     * Add node
     */
    public void addNode(Node n) {

        // The duplicate check runs only in debug mode; otherwise the same node can be stored twice
        // and is counted twice.
        if (Parameters.isDebugMode() && m_nodes.contains(n)) {
            throw new IllegalOperationException(
                    "tried to assign the same node to a graph multiple times");
        }
        m_nodes.add(n);
    }

    /**
     * Creates a new node for this graph.
     *
     * @param x the x-coordinate of the node
     * @param y the y-coordinate of the node
     */
    public void createNode(int x, int y, int width, int height, int xOff, int yOff) {
        // The node is appended, so its index for createEdge equals nodeCount() before the call.
        Node newNode = new Node(new Point(x, y), width, height, xOff, yOff);
        m_nodes.add(newNode);
    }

    public void createNode(int x, int y, int width, int height) {
        Node newNode = new Node(new Point(x, y), 0, 0, width, height);
        m_nodes.add(newNode);
    }

    /**
     * Remove node
     */
    public void removeNode(Node n) {
        // Edges touching the node stay in the edge list and on the other nodes, and the source and
        // sink lists are left as they are.
        m_nodes.remove(n);
    }

    /**
     * Replace all nodes with new list
     */
    public void replaceNodes(ArrayList<Node> list) {
        // Clears and refills the same list rather than adopting the argument, so later changes to
        // the argument do not reach the graph; edges are not touched.
        m_nodes.clear();
        m_nodes.addAll(list);
    }

    /**
     * Add Edge and set to node tree
     */
    public void addEdge(Edge e) {
        // As with nodes, duplicates are rejected only in debug mode.
        if (Parameters.isDebugMode() && m_edges.contains(e)) {
            throw new IllegalOperationException(
                    "tried to assign the same edge to a graph multiple times");
        }

        m_edges.add(e);

        // assign edge to the correct nodes
        assignEdge(e);
    }

    /**
     * Creates a new edge between the nodes at the given indices.
     */
    public void createEdge(int srcIndex, int tgtIndex, boolean isPrimary) {
        // Indices refer to the current node list; an index out of range makes ArrayList throw
        // IndexOutOfBoundsException before anything is added.
        Edge edge = new Edge(m_nodes.get(srcIndex), m_nodes.get(tgtIndex), isPrimary);

        m_edges.add(edge);

        // assign edge to the correct nodes
        assignEdge(edge);
    }

    /**
     * Add edge without assignment
     */
    public void addEdgeNoAssign(Edge e) {
        // The endpoint nodes never learn of this edge, so it adds no parent or child links, though
        // moveBy still shifts its geometry.
        m_edges.add(e);
    }

    /**
     * Remove edge and remove from nodes
     */
    public void removeEdge(Edge e) {
        // Deassignment runs even when the edge was not in the list.
        m_edges.remove(e);

        // deassign edge from the correct nodes
        deassignEdge(e);
    }

    /**
     * Add subgraph
     */
    public void addSubGraph(Graph graph) {
        m_subgraphs.add(graph);
    }

    /**
     * Remove subgraph
     */
    public void removeSubGraph(Graph graph) {
        m_subgraphs.remove(graph);
    }

    /**
     * Finds all primary sources and sinks
     */
    public void findSourcesAndSinks(boolean shouldPreferHorizontal) {
        // Cleared first so that repeated calls replace rather than accumulate results.
        m_sources.clear();
        m_sinks.clear();

        // Each fallback runs only if the previous steps found no source. For example, in a primary
        // cycle A→B→A no node lacks a parent, so the next step picks one primary node.
        findRealPrimarySourcesAndSinks();

        // if no primary sources could be found, search for any primary node
        if (m_sources.size() == 0) {
            // Adds exactly one source whenever at least one primary node exists, picking the first
            // node after sorting by X or Y.
            findAnyPrimarySource(shouldPreferHorizontal);
        }
        // if there are still no sources, search all nodes
        if (m_sources.size() == 0) {
            // Reached only when the graph has no primary node at all; every node without a parent
            // becomes a source.
            findSecondarySources();
        }

        // if there are still no sources, simply choose the first node
        if (m_sources.size() == 0) {
            // Reached only when the graph is empty (no source is added) or every node has a parent
            // (the first node is used).
            findAnySource();
        }

        // Always runs, adding sources until every primary node is reachable; the sink list is not
        // changed here.
        performReachabilityAnalysis();
    }

    private void findRealPrimarySourcesAndSinks() {
        for (Node curNode : m_nodes) {
            if (curNode.method().isPrimary()) {
                if (curNode.parentCount() == 0) {
                    m_sources.add(curNode);
                }
                if (curNode.childCount() == 0) {
                    m_sinks.add(curNode);
                }
            }
        }
    }

    private void findAnyPrimarySource(boolean shouldPreferHorizontal) {
        LinkedList<Node> curPrimaryNodes = new LinkedList<Node>();
        for (Node curNode : m_nodes) {
            if (curNode.method().isPrimary()) {
                curPrimaryNodes.add(curNode);
            }
        }
        if (curPrimaryNodes.isEmpty()) {
            return;
        }

        if (shouldPreferHorizontal) {
            Collections.sort(curPrimaryNodes, new NodeXComparator());
        } else {
            Collections.sort(curPrimaryNodes, new NodeYComparator());
        }
        m_sources.add(curPrimaryNodes.getFirst());
    }

    private void findSecondarySources() {
        for (Node curNode : m_nodes) {
            if (curNode.parentCount() == 0) {
                m_sources.add(curNode);
            }
        }
    }

    private void findAnySource() {
        if (m_nodes.size() == 0) {
            return;
        }

        m_sources.add(m_nodes.get(0));
    }

    /**
     * Adds further sources until every primary node is reachable from a source,
     * each time choosing the unreached node that reaches the most others.
     */
    private void performReachabilityAnalysis() {
        // All node and edge marks are cleared so stale marks from earlier passes cannot hide
        // nodes.
        resetGraphMarks();

        LinkedList<Node> recursionQueue = new LinkedList<Node>();
        recursionQueue.addAll(m_sources);
        // Everything reachable through child links from the initial sources gets marked.
        markSubtree(recursionQueue);

        // Only unmarked primary nodes need a source; non-primary nodes are never collected.
        LinkedList<Node> unmarkedNodes = gatherUnmarkedNodes(m_nodes);
        LinkedList<Node> markingQueue = new LinkedList<Node>();
        // Greedy loop: each round tries every unreached node as a new source and keeps the one
        // that reaches the most unreached nodes.
        while (unmarkedNodes.isEmpty() == false) {
            LinkedList<Node> nodesLeftUnmarked;
            int maxNodesMarked = -1;
            Node bestNewSource = null;

            for (Node curNewSource : unmarkedNodes) {
                markingQueue.clear();
                markingQueue.add(curNewSource);
                // Only still-unreached nodes are unmarked, which also wipes the previous
                // candidate's trial; nodes already reached by accepted sources stay marked, and
                // markSubtree does not walk past them.
                for (Node curMarkableNode : unmarkedNodes) {
                    curMarkableNode.topology().unmark();
                }
                markSubtree(markingQueue);

                nodesLeftUnmarked = gatherUnmarkedNodes(unmarkedNodes);
                // Counts the candidate itself. For example, with 4 unreached nodes, a candidate
                // reaching itself and 2 others leaves 1 unmarked, giving 3.
                int nodesMarked = unmarkedNodes.size() - nodesLeftUnmarked.size();
                // Strict comparison keeps the earliest candidate on ties.
                if (nodesMarked > maxNodesMarked) {
                    maxNodesMarked = nodesMarked;
                    bestNewSource = curNewSource;
                }

                // this node reaches all remaining nodes
                if (nodesMarked == unmarkedNodes.size()) {
                    m_sources.add(bestNewSource);
                    unmarkedNodes.clear();
                    return;
                }
            }

            // bestNewSource is never null here because any candidate marks at least itself,
            // beating the starting value of -1. Marking is redone so the marks match the chosen
            // source rather than the last candidate tried, and each round removes at least that
            // source, so the loop ends.
            m_sources.add(bestNewSource);
            markingQueue.clear();
            markingQueue.add(bestNewSource);
            for (Node curMarkableNode : unmarkedNodes) {
                curMarkableNode.topology().unmark();
            }
            markSubtree(markingQueue);
            unmarkedNodes = gatherUnmarkedNodes(unmarkedNodes);
        }
    }

    /**
     * Breadth-first walk over child links that empties the caller's list. Seeds are marked up
     * front and children are marked when queued, so cycles and shared children are visited once.
     */
    private void markSubtree(LinkedList<Node> nodesToMark) {
        for (Node curNode : nodesToMark) {
            curNode.topology().mark();
        }

        while (nodesToMark.isEmpty() == false) {
            Node curNode = nodesToMark.removeFirst();
            for (int curChildIndex = 0; curChildIndex < curNode.childCount(); curChildIndex++) {
                Node curChild = curNode.getChild(curChildIndex);
                if (!curChild.topology().isMarked()) {
                    curChild.topology().mark();
                    nodesToMark.add(curChild);
                }
            }
        }
    }

    /**
     * Builds a new list in input order; the argument is not modified.
     */
    private LinkedList<Node> gatherUnmarkedNodes(List<Node> nodesToSearch) {
        LinkedList<Node> unmarkedNodes = new LinkedList<Node>();
        for (Node curNode : nodesToSearch) {
            if (!curNode.topology().isMarked()
                    && curNode.method().isPrimary()) {
                unmarkedNodes.add(curNode);
            }
        }
        return unmarkedNodes;
    }

    /**
     * Applies the comparator to each node's child edges; nodes without children are skipped.
     */
    public void sortChildren(Comparator<Edge> linkComparator) {
        // sort all nodes
        for (Node curNode : m_nodes) {
            if (curNode.childCount() > 0) {
                curNode.sortChildren(linkComparator);
            }
        }
    }

    /**
     * Same as sortChildren, for each node's parent edges.
     */
    public void sortParents(Comparator<Edge> linkComparator) {
        // sort all nodes
        for (Node curNode : m_nodes) {
            if (curNode.parentCount() > 0) {
                curNode.sortParents(linkComparator);
            }
        }
    }

    /**
     * Reverse children list of each node
     */
    public void reverseChildren() {
        for (Node curNode : m_nodes) {
            if (curNode.childCount() > 0) {
                curNode.reverseChildren();
            }
        }
    }

    public Node getNode(int nodeIndex) {
        return m_nodes.get(nodeIndex);
    }

    /**
     * Returns a copy of the list; adding to or removing from it does not change the graph, but the
     * nodes are the same objects.
     */
    public ArrayList<Node> getNodeList() {
        return new ArrayList<Node>(m_nodes);
    }

    public Edge getEdge(int linkIndex) {
        return m_edges.get(linkIndex);
    }

    /**
     * Copy of the edge list, with the same sharing of elements as getNodeList.
     */
    public ArrayList<Edge> getEdgeList() {
        return new ArrayList<Edge>(m_edges);
    }

    /**
     * Meaningful only after findSourcesAndSinks; before that the list is empty and any index
     * throws.
     */
    public Node getSource(int sourceIndex) {
        return m_sources.get(sourceIndex);
    }

    /**
     * Sinks are set only by the first step of findSourcesAndSinks, so this stays empty when no
     * primary node exists.
     */
    public Node getSink(int sinkIndex) {
        return m_sinks.get(sinkIndex);
    }

    public Graph getSubGraph(int gIndex) {
        return m_subgraphs.get(gIndex);
    }

    public int getNodeIndex(Node node) {
        return m_nodes.indexOf(node);
    }

    public int getEdgeIndex(Edge edge){
        return m_edges.indexOf(edge);
    }

    public int nodeCount() {
        return m_nodes.size();
    }

    public int edgeCount() {
        return m_edges.size();
    }

    /**
     * Recurses through the subgraph list only, not through subgraphs attached to nodes.
     */
    public int recursiveNodeCount() {
        int count = m_nodes.size();
        for (Graph subgraph : m_subgraphs) {
            count += subgraph.recursiveNodeCount();
        }
        return count;
    }

    /**
     * Same recursion as recursiveNodeCount, summing edge counts.
     */
    public int recursiveEdgeCount() {
        int count = m_edges.size();
        for (Graph subgraph : m_subgraphs) {
            count += subgraph.recursiveEdgeCount();
        }
        return count;
    }

    public int sourceCount() {
        return m_sources.size();
    }

    public int subGraphCount() {
        return m_subgraphs.size();
    }

    public int sinkCount() {
        return m_sinks.size();
    }

    /**
     * Checks whether graph has parent node
     */
    public boolean hasParent() {
        return m_parent != null;
    }

    /**
     * set parent node
     */
    public void setParent(Node p) {
        m_parent = p;
    }

    /**
     * Get parent node
     */
    public Node getParent() {
        return m_parent;
    }

    /**
     * Moves graph to a new location
     */
    public void moveTo(int x, int y) {
        // Puts the bounding box's top-left corner at (x,y). For example, a box at (10,20) with
        // moveTo(0,0) moves by (-10,-20).
        Rectangle rect = geometry();
        moveBy(x - rect.x, y - rect.y);
    }

    /**
     * Moves graph by the given offset
     */
    public void moveBy(int dx, int dy) {
        // Satellites are left for their owners; edge geometry is shifted separately, including
        // edges added without assignment.
        for (Node node : m_nodes) {
            node.geometry().moveByWithoutSatellites(dx, dy);
        }

        for (Edge edge : m_edges) {
            edge.geometry().moveBy(dx, dy);
        }
    }
    
    /**
     * Same target as moveTo, but edge geometry stays where it was.
     */
    public void moveToNodesOnly(int x, int y) {
        Rectangle rect = geometry();
        moveByNodesOnly(x - rect.x, y - rect.y);
    }

    public void moveByNodesOnly(int dx, int dy) {
        for (Node node : m_nodes) {
            node.geometry().moveByWithoutSatellites(dx, dy);
        }
    }

    public void setGraphDataLanes(GraphDataLanes dataLanes) {
        m_dataLanes = dataLanes;
    }

    public GraphDataLanes getGraphDataLanes() {
        return m_dataLanes;
    }

    public void setHasFixedElements(boolean value) {
        m_hasFixedElements = value;
    }

    public boolean hasFixedElements() {
        return m_hasFixedElements;
    }

    public void setCellOffset(Point offset) {
        m_cellOffset = offset;
    }

    public Point getCellOffset() {
        return m_cellOffset;
    }

    public void setIsNoLayout(boolean value) {
        m_isNoLayout = value;
    }

    public boolean isNoLayout() {
        return m_isNoLayout;
    }

    /**
     * A top-level graph never reports boundary objects, even if its nodes carry the flag.
     */
    public boolean hasObjectsOnBoundary() {
        if(m_parent == null) {
            return false;
        }
        
        for (Node node : m_nodes) {
            if (node.geometry().isLiesOnBoundaryOfContainer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike hasObjectsOnBoundary, this ignores whether a parent exists.
     */
    public ArrayList<Node> getAllObjectsOnBoundary() {
        ArrayList<Node> resultList = new ArrayList<Node>();
        for (Node node : m_nodes) {
            if (node.geometry().isLiesOnBoundaryOfContainer()) {
                resultList.add(node);
            }
        }
        return resultList;
    }

    /**
     * Also called at the start of reachability analysis, so marks set by other passes do not
     * survive findSourcesAndSinks.
     */
    public void resetGraphMarks() {
        for (Node curNode : m_nodes) {
            curNode.topology().unmark();
        }
        for (Edge curEdge : m_edges) {
            curEdge.topology().unmark();
        }
    }

    /**
     * -1 marks every node as not yet ranked.
     */
    public void resetGraphRanks() {
        for (Node node : m_nodes) {
            node.topology().setRank(-1);
        }
    }

    public void resetGraphHitCounters() {
        for (Node node : m_nodes) {
            node.topology().resetHitCounter();
        }
    }

    /**
     * Returns a readable representation of this graph with its nodes,
     * subgraphs and edges
     */
    @Override
    public String toString() {
        // Starts the nested dump with a single '*' prefix.
        return(outputGraphComplete(this, "*"));
    }

    /**
     * Dumps g rather than this. Each node's own subgraph is printed recursively, one '*' deeper,
     * right after that node.
     */
    public String outputGraphComplete(Graph g, String sign) {
        String res = "----------------------------------------\n";
        res += sign + " Nodecount: " + g.nodeCount() + "\n";
        res += sign + " Edgecount: " + g.edgeCount() + "\n";
        res += "----------------------------------------\n";
        for (int i = 0; i < g.nodeCount(); i++) {
            res += sign + " ";
            res += g.getNode(i) + "\n";
            if (g.getNode(i).hasSubgraph()) {
                res += outputGraphComplete(g.getNode(i).getSubgraph(), sign + "*") + "\n";
            }
        }
        res += sign + " ----------------------------------------\n";
        for (int i = 0; i < g.edgeCount(); i++) {
            res += sign + " ";
            res += g.getEdge(i) + "\n";
        }
        res += "----------------------------------------";
        return (res);
    }
    
    /**
     * Resets every field to its initial value; the removed nodes keep their parent, child and
     * satellite links to each other.
     */
    public void clear() {
        m_nodes.clear();
        m_edges.clear();
        m_sources.clear();
        m_sinks.clear();
        
        m_subgraphs.clear();
        
        m_parent = null;
        m_nestingLevel = 0;
        
        m_ID = 0;

        m_connectedComponents = null;
        m_dataLanes = null;
        
        m_hasFixedElements = false;
        m_cellOffset = null;
        m_isNoLayout = false;        
    }
}
