package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

/**
 * Base graph class implements algorithms on directed (acyclical) graphs. It combines with AGraphNodeBase and
 * AGraphEdgeBase the outer fences of the generic graph implementation.
 */

abstract class AGraphBase {

    /** list of all node objects */
    protected ANodeList NodeList;

    /** list of all edge objects */
    protected AEdgeList EdgeList;

    /** list of additional pseudo node objects, used in connect operations */
    protected ANodeList PseudoNodeList;

    /** list of additional pseudo edge objects, used in connect operations */
    protected AEdgeList PseudoEdgeList;

    /**
     * default constructor
     */
    public AGraphBase() {
    }

    /**
     * clears internal lists used by graph
     */
    public void Clear() {
        // Only the graph's lists are emptied; the nodes keep their edge lists and pGraph.
        NodeList.clear();
        EdgeList.clear();
        PseudoNodeList.clear();
        PseudoEdgeList.clear();
    }

    /**
     * algorithm to find cycles
     * 
     * @return true if cycle detected
     */
    public boolean HasCycle() {
        // Topological removal: nodes with indegree 0 are taken one by one, lowering their
        // successors' counts. Nodes on a cycle, or reachable only through one, never reach 0.
        // Example: C alone plus A->B->A gives counter 1 < 3, so true.
        HashSet stack = new HashSet();
        HashMap map = new HashMap();
        long counter = 0;

        // save all indegrees and push all nodes without entrances on stack
        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            if (node.GetIndegree() == 0)
                stack.add(node);

            // Working copy of the indegrees; the nodes' own counts stay unchanged.
            map.put(node, new Long(node.GetIndegree()));
        }

        while (!stack.isEmpty()) {
            // reference from top of stack
            AGraphNodeBase node = (AGraphNodeBase) stack.iterator().next();
            counter++;

            // push each successor with indegree=0 on the stack again
            AEdgeList.Iterator incomiter = node.GetOutgoingEdges().iterator();
            while (incomiter.hasNext()) {
                AGraphEdgeBase incomnode = incomiter.next();

                AGraphNodeBase myincomnode = incomnode.GetDestination();

                // Edges into pseudo nodes are skipped, since pseudo nodes have no entry in the
                // map.
                if (myincomnode.GetPseudo())
                	continue;
                
                // decrease indegree and push only if 0
                long indegree = ((Long) map.get(myincomnode)).longValue() - 1;
                map.remove(myincomnode);
                map.put(myincomnode, new Long(indegree));

                // A successor is released only after all its predecessors were taken.
                if (indegree == 0)
                    stack.add(myincomnode);
            }

            // finally remove poped node from stack
            stack.remove(node);
        }

        // An empty graph gives 0 < 0, so no cycle.
        return (counter < NodeList.size());
    }

    /**
     * algorithm to find a tree (at most one node has indegree 0, number of edge = number of nodes -1)
     * 
     * @return true if tree struccture
     */
    public boolean IsTree() {

        // if tree, graph is cycle free
        // one root, each element in graph has one incoming edge
        // root has no one incoming edges

        if (CountEdges() != (CountNodes() - 1))
            return false;

        // Only two checks are made: edges equal nodes minus one, and no more than one node with
        // indegree 0. A single node passes; an empty graph already failed above, as 0 != -1.
        int iroots = 0;

        // search for root
        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            if (node.GetIndegree() == 0) {
                iroots++;
                if (iroots > 1)
                    return false;
            }
        }

        return true;
    }

    /**
     * algorithm to decide if the graph is connected
     * 
     * @return true if connected
     */
    public boolean IsConnected() {

        // Counts the component of the first node, following edges both ways. An empty graph gives
        // 0 == 0, so true.
        long ConnectedNodes = 0;

        ANodeList.Iterator iter = NodeList.iterator();

        // count nodes reachable from the first node
        ResetNodesComponents();
        if (iter.hasNext())
            ConnectedNodes = ConnectedNodes + CountConnectedNodes(iter.next());

        return (NodeList.size() == ConnectedNodes);
    }

    /**
     * search path in graph
     * 
     * @param source
     *            node to search path from
     * @param dest
     *            node to search path to
     * @return true: path between nodes
     */
    public boolean Connected(AGraphNodeBase source, AGraphNodeBase dest) {

        // Follows regular outgoing edges only and never passes through pseudo nodes, so it tests
        // whether dest is reachable from source, not the reverse. source == dest gives true.
        Stack stack = new Stack();

        // test both nodes belong to one graph
        if (source.GetGraph() != dest.GetGraph())
            return false;
        if (source.GetGraph() != this)
            return false;

        // test, both nodes are no pseudo nodes
        if (source.GetPseudo())
            return false;
        if (dest.GetPseudo())
            return false;

        // reset search-flags
        ResetNodesConnected();

        // put first node on stack
        stack.push(source);

        // dfs-search for node
        while (!stack.empty()) {

            // Nodes are marked when popped, so a node can be pushed twice; the visited check below
            // drops the repeat.
            AGraphNodeBase node = (AGraphNodeBase) stack.peek();
            stack.pop();

            // only use no-searched nodes
            if (node.GetVisitedConnected())
                continue;

            // search for destination
            if (node == dest)
                return true;

            // node is now searched
            node.MarkVisitedConnected();

            // put all successors on stack
            AEdgeList.Iterator iter = node.out_edges.iterator();
            while (iter.hasNext()) {
                AGraphEdgeBase edge = iter.next();
                if (edge.GetDestination().GetVisitedConnected())
                    continue;

                if (edge.GetDestination().GetPseudo())
                    continue;

                stack.push(edge.GetDestination());
            }

        }

        return false;
    }

    /**
     * finds the outgoing edge of source that leads to dest
     * 
     * @param source
     *            node,the source node of the edge
     * @param dest
     *            node, the dest node of the edge
     * @return the edge between the nodes or null
     */
    public AGraphEdgeBase Neighbour(AGraphNodeBase source, AGraphNodeBase dest) {
        // Only regular outgoing edges are searched; with parallel edges the earliest added one is
        // returned.
        AEdgeList.Iterator iter = source.out_edges.iterator();

        while (iter.hasNext()) {
            AGraphEdgeBase edge = iter.next();

            if (edge.GetDestination() == dest)
                return edge;
        }

        return null;
    }

    /**
     * merges two graphs, all nodes of right graph are moved to left graph. The right graph instance gets empty and
     * unusable.
     * 
     * @param right
     *            graph
     */
    public void Merge(AGraphBase right) {

        // push all nodes in list
        ANodeList.Iterator iter = right.NodeList.iterator();
        // right must not be this, since adding to the list being iterated would throw
        // ConcurrentModificationException. Nodes are moved and pointed at this graph; edges are
        // only moved between lists.
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            node.pGraph = this;
            NodeList.add(node);
        }

        // push all pseudo nodes in list
        iter = right.PseudoNodeList.iterator();
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            node.pGraph = this;
            PseudoNodeList.add(node);
        }

        // push all edges in list
        AEdgeList.Iterator iteredge = right.EdgeList.iterator();
        while (iteredge.hasNext()) {
            AGraphEdgeBase edge = iteredge.next();
            EdgeList.add(edge);
        }

        // push all pseudo edges in list
        iteredge = right.PseudoEdgeList.iterator();
        while (iteredge.hasNext()) {
            AGraphEdgeBase edge = iteredge.next();
            PseudoEdgeList.add(edge);
        }

        // clean right graph
        right.NodeList.clear();
        right.EdgeList.clear();
        right.PseudoNodeList.clear();
        right.PseudoEdgeList.clear();
    }

    /**
     * resets all node visited flag
     */
    public void ResetNodes() {

        // reset all nodes
        ANodeList.Iterator iter = NodeList.iterator();
        // Calls ResetVisited on both node lists; the DFS, BFS, connection and component flags are
        // reset by the separate methods below.
        while (iter.hasNext())
            iter.next().ResetVisited();

        // reset all pseudo nodes
        iter = PseudoNodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisited();
    }

    /**
     * delete a specific node from graph
     * 
     * @param node
     *            graph object
     */
    public void DeleteNode(AGraphNodeBase node) {

        // test if node belongs to graph
        if (node.GetGraph() != this)
            return;

        // delete incoming edges
        AEdgeList.Iterator iter = node.GetIncomingEdges().iterator();
        // A node of another graph was ignored above. Each deleted edge also leaves the list of the
        // node at its other end.
        while (iter.hasNext())
            DeleteEdge(iter.next());

        // delte incoming pseudo edges
        iter = node.GetIncomingPseudoEdges().iterator();
        while (iter.hasNext())
            DeleteEdge(iter.next());

        // delete outgoing edges
        iter = node.GetOutgoingEdges().iterator();
        while (iter.hasNext())
            DeleteEdge(iter.next());

        // delete outgoing pseudo edges
        iter = node.GetOutgoingPseudoEdges().iterator();
        while (iter.hasNext())
            DeleteEdge(iter.next());

        // remove from list
        if (node.GetPseudo())
            PseudoNodeList.remove(node);
        else
            NodeList.remove(node);
    }

    /**
     * deletes edge from graph
     * 
     * @param edge
     *            graph object
     */
    public void DeleteEdge(AGraphEdgeBase edge) {
        // test if edge belongs to graph

        AGraphNodeBase source = edge.GetSource();
        AGraphNodeBase dest = edge.GetDestination();

        // The edge is deleted only if both ends belong to this graph; otherwise nothing changes.
        if (source.GetGraph() != this)
            return;
        if (dest.GetGraph() != this)
            return;

        // remove edge from list
        if (edge.GetPseudo()) {
            // The pseudo flag picks which graph list and which node lists the edge leaves. Removal
            // uses equals and drops the first match.
            PseudoEdgeList.remove(edge);
            // remove from node list
            source.pseudo_out_edges.remove(edge);
            dest.pseudo_in_edges.remove(edge);
        } else {
            EdgeList.remove(edge);
            // remove from node list
            source.out_edges.remove(edge);
            dest.in_edges.remove(edge);
        }
    }

    /**
     * @return number of nodes in graph
     */
    public long CountNodes() {
        // Pseudo nodes are not counted.
        return NodeList.size();
    }

    /**
     * @return number of edges in graph
     */
    public long CountEdges() {
        // Pseudo edges are not counted.
        return EdgeList.size();
    }

    /**
     * find start nodes of graph (nodes with no predecessor)
     * 
     * @return list of nodes
     */
    public ANodeList GetStartNodes() {
        // A new list on each call; pseudo nodes are never included. An isolated node is both a
        // start node and an end node.
        ANodeList list = new ANodeList();

        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            if (node.GetIndegree() == 0)
                list.add(node);
        }

        return list;
    }

    /**
     * find end nodes of graph (nodes with no successor)
     * 
     * @return list of nodes
     */
    public ANodeList GetEndNodes() {
        ANodeList list = new ANodeList();

        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext()) {
            AGraphNodeBase node = iter.next();
            if (node.GetOutdegree() == 0)
                list.add(node);
        }

        return list;
    }

    /**
     * resets the DFS flags of all nodes
     */
    protected void ResetNodesDFS() {

        // reset all nodes
        ANodeList.Iterator iter = NodeList.iterator();
        // Each traversal kind has its own flag per node, so DFS, BFS, Connected and component
        // counting do not disturb each other, but two runs of one kind on one graph do.
        while (iter.hasNext())
            iter.next().ResetVisitedDFS();

        // reset all pseudo nodes
        iter = PseudoNodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedDFS();
    }

    protected void ResetNodesBFS() {
        // reset all nodes
        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedBFS();

        // reset all pseudo nodes
        iter = PseudoNodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedBFS();
    }

    /**
     * resets node flag
     */
    protected void ResetNodesConnected() {

        // reset all normal nodes
        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedConnected();

        // reset all pseudo nodes
        iter = PseudoNodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedConnected();

    }

    /**
     * resets component flag
     */
    protected void ResetNodesComponents() {

        // reset all normal nodes
        ANodeList.Iterator iter = NodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedComponents();

        // reset all pseudo nodes
        iter = PseudoNodeList.iterator();
        while (iter.hasNext())
            iter.next().ResetVisitedComponents();
    }

    /**
     * counts the nodes of the component containing the given node, following edges in both directions
     * 
     * @param node
     *            node in component
     * @return number of connected nodes in component, -1 for a pseudo node
     */
    protected long CountConnectedNodes(AGraphNodeBase node) {
        // The caller must clear the component flags first, because already marked nodes are
        // neither counted nor followed. A pseudo start returns -1 before any flag is touched.
        long counter = 0;

        if (node.GetPseudo())
            return -1;

        // create stack
        Stack stack = new Stack();

        // add begin node to the stack
        stack.push(node);

        while (!stack.empty()) {
            AGraphNodeBase nodetostack = (AGraphNodeBase) stack.pop();

            // A node can be pushed several times before it is visited; only its first pop counts
            // it.
            if (nodetostack.GetVisitedComponents()) {
                continue;
            }

            // node is not visited yet, so we count it
            counter++;

            // search for the successors of the last node
            ANodeList succs = nodetostack.GetSuccNodes();
            // Marking before the pushes keeps a self-loop from pushing the node again.
            nodetostack.MarkVisitedComponents();

            // push all the neighbours on the stack to repeat the process from
            // there
            ANodeList.Iterator it = succs.iterator();

            while (it.hasNext()) {
                AGraphNodeBase newnode = it.next();

                if (!newnode.GetVisitedComponents())
                    stack.push(newnode);
            }

            // search for predescessors from the last node
            ANodeList.Iterator iter = nodetostack.GetPredNodes().iterator();

            while (iter.hasNext()) {
                AGraphNodeBase newnode = iter.next();

                if (!newnode.GetVisitedComponents())
                    stack.push(newnode);
            }
        }

        return counter;
    }

}
