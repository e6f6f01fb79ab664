package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.HashMap;

/**
 * Main Graph-Class. Includes highlevel-functions and simple-access to nodes and ednges. <br>
 * Provides nodes and edges as List, resp as iterateable object.
 */


public class AGraph extends AGraphBase {

    /**
     * Default Constructor, creates all lists
     */
    public AGraph() {
        // The base constructor leaves all four lists null; they must exist before Clear, CopyGraph
        // or any Connect runs.
        super();
        NodeList = new ANodeList();
        EdgeList = new AEdgeList();
        PseudoNodeList = new ANodeList();
        PseudoEdgeList = new AEdgeList();
    }

    /**
     * Copy Constructor. Same as 'CopyGraph.'
     *
     * @param graph
     */
    public AGraph(AGraph graph) {
        // this() must run first so CopyGraph finds the lists it clears.
        this();
        CopyGraph(graph);
    }

    /**
     * Creates new node with property.
     *
     * @param information
     * @return new AGraphNode
     * @see AGraphNode
     */
    public AGraphNode NewNode(Object information) {
        AGraphNode node = new AGraphNode(this, information);
        NodeList.add(node);
        return node;
    }

    /**
     * Creates new node with no property.
     *
     * @return new AGraphNode
     * @see AGraphNode
     */
    public AGraphNode NewNode() {
        AGraphNode node = new AGraphNode(this);
        NodeList.add(node);
        return node;
    }

    /**
     * Creates new pseudo-node.
     *
     * @return new AGraphNode
     */
    protected AGraphNode NewPseudoNode() {
        AGraphNode node;
        // Pseudo nodes go to their own list, so CountNodes, FindNode and the start and end node
        // lists never see them.
        node = new AGraphNode(true, this);
        PseudoNodeList.add(node);
        return node;
    }

    /**
     * Finds a node compatible to Comparable. For more information on comparables see Standard Java or Book
     * "Effective Java: Programming Languages Guide" by Joshua Bloch (Maybe English Version).
     *
     * @param comparable node
     * @return AGraphNode with same information as comparable
     * @see AGraphNode
     */
    public AGraphNode FindNode(Comparable comparable) {
        // The overload is picked by static type: a String or other Comparable argument lands here,
        // anything else in FindNode(Object). Returns the first regular node in insertion order
        // whose information compares equal.
        ANodeList.Iterator iter = GetNodeList().iterator();
        while (iter.hasNext()) {
            AGraphNode node = (AGraphNode) iter.next();
            if (node.Information != null && comparable.compareTo(node.Information) == 0)
                return node;
        }
        return null;
    }

    /**
     * Finds a node compatible to Object e. For more information on comparables see Standard Java or Book
     * "Effective Java: Programming Languages Guide" by Joshua Bloch (Maybe English Version).<br>
     * Uses methods equals, so for object which supports the comparable interface use method
     * 'FindNode(Comparable comparable)'.
     *
     * @param e object node
     * @return AGraphNode with same information as e
     * @see AGraphNode
     */
    public AGraphNode FindNode(Object e) {
        // equals is called on each node's information, not on e, so e itself may be null.
        ANodeList.Iterator iter = GetNodeList().iterator();
        while (iter.hasNext()) {
            AGraphNode node = (AGraphNode) iter.next();
            if (node.Information != null && node.Information.equals(e))
                return node;
        }
        return null;
    }

    /**
     * Finds and edge compatible to Object e. For more information on comparables see Standard Java or Book
     * "Effective Java: Programming Languages Guide" by Joshua Bloch (Maybe English Version).
     *
     * @param e edge information
     * @return AGraphEdge  with same information as e
     * @see AGraphEdge
     */
    public AGraphEdge FindEdge(Object e) {
        // A null argument matches nothing and the list is not scanned.
        if (e == null) {
            return null;
        }

        AEdgeList.Iterator iter = GetEdgeList().iterator();
        while (iter.hasNext()) {
            AGraphEdge edge = (AGraphEdge) iter.next();
            if (edge.Information != null && edge.Information.equals(e))
                return edge;
        }
        return null;
    }

    /**
     * Finds and edge compatible to Comparable comparable.
     *
     * @param comparable edge information
     * @return AGraphEdge with same information as comparable
     * @see AGraphEdge
     */
    public AGraphEdge FindEdge(Comparable comparable) {
        AEdgeList.Iterator iter = GetEdgeList().iterator();
        while (iter.hasNext()) {
            AGraphEdge edge = (AGraphEdge) iter.next();
            if (edge.Information != null && comparable.compareTo(edge.Information) == 0)
                return edge;
        }
        return null;
    }

    /**
     * Same as 'Connect(Object information, AGraphNode source, AGraphNode dest)'. But it uses no information.
     *
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(AGraphNode source, AGraphNode dest) {
        return Connect(null, source, dest);
    }

    /**
     * Creates edge between two regular nodes. A null source or destination is replaced by a new pseudo-node; if both
     * are null, null is returned.
     *
     * @param information
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(Object information, AGraphNode source, AGraphNode dest) {
        // With one endpoint null, a fresh pseudo node stands in for it. With both null nothing is
        // created.
        if ((source == null) && (dest == null))
            return null;

        AGraphNode newsource = source;
        if (source == null)
            newsource = NewPseudoNode();

        AGraphNode newdest = dest;
        if (dest == null)
            newdest = NewPseudoNode();

        AGraphEdge edge = new AGraphEdge(information, newsource, newdest);

        // Nodes of different graphs are not connected; the edge built above is then registered
        // nowhere.
        if (newsource.GetGraph() != newdest.GetGraph())
            return null;

        // The edge must sit in the graph list and in both endpoint lists; DeleteEdge removes it
        // from all three.
        EdgeList.add(edge);
        newsource.AddOutgoingEdge(edge);
        newdest.AddIncomingEdge(edge);

        return edge;
    }

    /**
     * Same as 'Connect(Object information, AGraphNode source, AGraphEdge dest)'. But it uses no information.
     *
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(AGraphNode source, AGraphEdge dest) {
        return Connect(null, source, dest);
    }

    /**
     * Creates edge between regular node as source and regular edge as destination. This is handled via inserting an
     * intermediate pseudo-node and creating edges between.<br>
     * If source is null a pseudo-node is created as source. If dest is null, null will be returned.
     *
     * @param information
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(Object information, AGraphNode source, AGraphEdge dest) {

        // For edge A->B and source X this builds pseudo node P, pseudo edges A->P and P->B, and a
        // regular edge X->P. The edge A->B is left in place. A null source becomes another pseudo
        // node in the final Connect.
        if (dest == null)
            return null;

        // Creating one pseudo-node
        AGraphNode newDest = NewPseudoNode();

        // Creating one pseudo-edge as Output for Source or 0. This edge is
        // saved in separate list
        AGraphEdge pseudoSource = new AGraphEdge(dest.Source(), newDest, true);
        // Pseudo edges go only to PseudoEdgeList, so CountEdges and IsTree ignore them.
        PseudoEdgeList.add(pseudoSource);
        // newDest saves it as incoming edge
        newDest.AddIncomingPseudoEdge(pseudoSource);
        // AGraphNode of 'dest' and 'source' save pseudoSource as outgoing edge
        pseudoSource.Source().AddOutgoingPseudoEdge(pseudoSource);

        // Creating second pseudo-edge as input of Destination or 1. This edge
        // is saved in separate list
        AGraphEdge pseudoDest = new AGraphEdge(newDest, dest.Dest(), true);
        PseudoEdgeList.add(pseudoDest);
        // newDest saves it as output edge
        newDest.AddOutgoingPseudoEdge(pseudoDest);
        // AGraphNode of 'dest' saves pseudoDest as incoming edge
        pseudoDest.Dest().AddIncomingPseudoEdge(pseudoDest);

        // connecting actual source with pseudo-node
        return Connect(information, source, newDest);
    }

    /**
     * Same as 'Connect(Object information, AGraphEdge source, AGraphNode dest)'. But it uses no information.
     *
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(AGraphEdge source, AGraphNode dest) {
        return Connect(null, source, dest);
    }

    /**
     * Creates edge between regular edge as source and regular node as destination. This is handled via inserting an
     * intermediate pseudo-node and creating edges between.<br>
     * If source or dest is null, null will be returned.
     *
     * @param information
     * @param source
     * @param dest
     * @return Created Edge or null
     * @see AGraphEdge
     */
    public AGraphEdge Connect(Object information, AGraphEdge source, AGraphNode dest) {

        // Mirror of the node-to-edge case: for edge A->B and destination Y it builds P, pseudo
        // edges A->P and P->B, and a regular edge P->Y.
        if ((source == null) || (dest == null))
            return null;

        // Creating one pseudo-node
        AGraphNode newDest = NewPseudoNode();

        // Creating one pseudo-edge as Output for Source or 0. This edge is
        // saved in separate list
        AGraphEdge pseudoSource = new AGraphEdge(source.Source(), newDest, true);
        PseudoEdgeList.add(pseudoSource);
        // newDest saves it as incoming edge
        newDest.AddIncomingPseudoEdge(pseudoSource);
        // AGraphNode of 'dest' and 'source' save pseudoSource as outgoing edge
        pseudoSource.Source().AddOutgoingPseudoEdge(pseudoSource);

        // Creating second pseudo-edge as input of Destination or 1. This edge
        // is saved in separate list
        AGraphEdge pseudoDest = new AGraphEdge(newDest, source.Dest(), true);
        PseudoEdgeList.add(pseudoDest);
        // newDest saves it as output edge
        newDest.AddOutgoingPseudoEdge(pseudoDest);
        // AGraphNode of 'dest' saves pseudoDest as incoming edge
        pseudoDest.Dest().AddIncomingPseudoEdge(pseudoDest);

        // connecting pseudo-node with actual destination
        return Connect(information, newDest, dest);

    }

    /**
     * Gets NodeList
     *
     * @return ANodeList
     * @see ANodeList
     */
    public ANodeList GetNodeList() {
        // Returns the live list; changes made through it change the graph.
        return NodeList;
    }

    /**
     * Gets EdgeList
     *
     * @return AEdgeList
     * @see AEdgeList
     */
    public AEdgeList GetEdgeList() {
        return EdgeList;
    }

    /**
     * Gets PseudoNodeList
     *
     * @return ANodeList
     * @see ANodeList
     */
    public ANodeList GetPseudoNodeList() {
        return PseudoNodeList;
    }

    /**
     * Gets PseudoEdgeList
     *
     * @return AEdgeList
     * @see AEdgeList
     */
    public AEdgeList GetPseudoEdgeList() {
        return PseudoEdgeList;
    }

    /**
     * Gets DFSIEnumeration
     *
     * @return DFS Iterator (ADFSIterator)
     */

    public ADFSIterator getDFSIterator(AGraphNode node) {
        // The traversal runs over the node's own graph; this graph is not consulted. A null node
        // gives an iterator whose next() always returns null.
        return new ADFSIterator(node);
    }

    /**
     * Gets BFSIEnumeration
     *
     * @return BFS Iterator (ABFSIterator)
     */
    public ABFSIterator getBFSIterator(AGraphNode node) {
        return new ABFSIterator(node);
    }

    /**
     * Copies an AGraph object.
     *
     * @param graph
     * @return A copy of "graph"
     */
    protected AGraph CopyGraph(AGraph graph) {

        // Maps each node of the source graph to its counterpart here. graph must not be this,
        // since Clear below would empty the source before anything is copied.
        HashMap nodemap = new HashMap();

        // Clean-Up new graph
        Clear();

        // push all nodes in list
        ANodeList.Iterator iter = graph.GetNodeList().iterator();
        while (iter.hasNext()) {
            AGraphNode node = (AGraphNode) iter.next();
            AGraphNode newnode = NewNode(node.Information);
            nodemap.put(node, newnode);
        }

        // Pseudo nodes must be mapped too, because regular edges made by Connect can end at them.
        ANodeList.Iterator pseudoiter = graph.GetPseudoNodeList().iterator();
        while (pseudoiter.hasNext()) {
            Object node = pseudoiter.next();
            nodemap.put(node, NewPseudoNode());
        }

        // push edges and save into new list
        AEdgeList.Iterator edge = graph.GetEdgeList().iterator();
        // All nodes exist before any edge, so both lookups below find a counterpart.
        while (edge.hasNext()) {
            AGraphEdge oldedge = (AGraphEdge) edge.next();
            AGraphNode newsource = (AGraphNode) nodemap.get(oldedge.Source());
            AGraphNode newdest = (AGraphNode) nodemap.get(oldedge.Dest());
            Connect(oldedge.Information, newsource, newdest);
        }

        edge = graph.GetPseudoEdgeList().iterator();
        while (edge.hasNext()) {
            AGraphEdge oldedge = (AGraphEdge) edge.next();
            AGraphNode newsource = (AGraphNode) nodemap.get(oldedge.Source());
            AGraphNode newdest = (AGraphNode) nodemap.get(oldedge.Dest());

            // Pseudo edges are rebuilt by hand rather than through Connect, so they land in
            // PseudoEdgeList and the pseudo adjacency lists instead of EdgeList.
            AGraphEdge newedge = new AGraphEdge(newsource, newdest, true);
            PseudoEdgeList.add(newedge);
            newsource.AddOutgoingPseudoEdge(newedge);
            newdest.AddIncomingPseudoEdge(newedge);
        }

        // Returns this graph filled in, not a new one.
        return this;
    }

}
