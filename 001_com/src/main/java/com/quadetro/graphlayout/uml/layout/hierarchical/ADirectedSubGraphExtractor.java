package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.algorithms.AConnectedComponentsQuery;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.ALayoutGraph;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * ADirectedSubGraphExtractor implements the extractor of the directed subgraph
 */
class ADirectedSubGraphExtractor {
    /**
     * the copied graph
     */
    private ACopiedLayoutGraph m_copiedLayoutGraph = null;

    /**
     * the constructor
     * @param layoutGraph the graph which contains the directed subgraph
     */
    ADirectedSubGraphExtractor(IGraphLayout layoutGraph) {
        // All extraction runs in the constructor, so getDirectedSubGraph only returns the finished
        // result.
        extractDirectedSubGraph(layoutGraph);
    }

    /**
     * the getter of the copied graph what contains the directed subgraph
     * @return the copied graph
     */
    ACopiedLayoutGraph getDirectedSubGraph() {
        return m_copiedLayoutGraph;
    }

    /**
     * the directed subgraph will be extracted for the given graph
     *
     * @param layoutGraph the graph which contains the directed subgraph
     */
    private void extractDirectedSubGraph(IGraphLayout layoutGraph) {
        // All later deletions go to this copied graph, never through the layoutGraph reference
        // passed in.
        m_copiedLayoutGraph = new ACopiedLayoutGraph(layoutGraph);

        // Component indices are computed once, before any deletion, and are not refreshed as edges
        // go; each component is handled by its original index.
        AConnectedComponentsQuery connectedComponentsQuery =
                new AConnectedComponentsQuery(m_copiedLayoutGraph);

        for (int i = 0; i < connectedComponentsQuery.getCount(); i++) {
            // Edges go first so that isolation in the next step is judged on directed edges only.
            removeUndirectedEdgesFromComponent(m_copiedLayoutGraph, i, connectedComponentsQuery);
            removeIsolatedNodesFromComponent(m_copiedLayoutGraph, i, connectedComponentsQuery);
        }
    }

    /**
     * The undirected edges from the connected component with the given index will be removed
     *
     * @param alayoutGraph            the graph with the strict directed edges
     * @param i_component             index of the connected component
     * @param connectedComponentQuery connected component query
     */
    private void removeUndirectedEdgesFromComponent(ALayoutGraph alayoutGraph,
                                                    int i_component,
                                                    AConnectedComponentsQuery connectedComponentQuery) {
        IEdge[] a_edges = alayoutGraph.edges();

        for (int i = 0; i < a_edges.length; i++) {
            // Only undirected edges are dropped. The component is read from the source node, which
            // shares its component with the target.
            if (!(a_edges[i].isDirected())
                    &&
                    connectedComponentQuery.getComponent(a_edges[i].Source()) == i_component) {
                alayoutGraph.deleteEdge(a_edges[i]);
            }
        }
    }

    /**
     * remove the isolated nodes from the connected component
     *
     * @param alayoutGraph            the graph with the strict directed edges
     * @param i_component             the index of the connected component
     * @param connectedComponentQuery the instance of the connected component query
     */
    private void removeIsolatedNodesFromComponent(ALayoutGraph alayoutGraph,
                                                  int i_component,
                                                  AConnectedComponentsQuery connectedComponentQuery) {
        Set set_componentNodes =
                getComponentNodes(alayoutGraph,
                        i_component,
                        connectedComponentQuery);

        // Reverse of the graph's node order, which the LinkedHashSet keeps.
        List list_connectedComponentsNodesInRemoveOrder =
                getNodesInRemoveOrder(set_componentNodes);

        for (Iterator it_nodes =
                list_connectedComponentsNodesInRemoveOrder.iterator();
             it_nodes.hasNext();) {
            INode node = (INode) it_nodes.next();

            // Skips nodes already taken out of the set as inner nodes of a node handled earlier.
            if (!set_componentNodes.contains(node)) {
                continue;
            }

            if (isIsolatedNode(node)) {
                // A node goes only if it and every nested inner node have degree 0; a degree-0
                // container holding a connected node stays.
                if (!hasNonIsolatedInnerNodes(node)) {
                    removeNodeAndInnerNodesFromSet(node,
                            set_componentNodes);

                    //check if there are still nodes in set
                    if (set_componentNodes.size() > 0) {
                        // The node whose removal empties the set stays in the graph with its inner
                        // nodes, so a component whose nodes are all isolated keeps at least one
                        // node.
                        removeNodeAndInnerNodesFromGraph(node,
                                alayoutGraph);
                    }
                }
            }
        }
    }

    /**
     * creates a collection for nodes where the inner nodes must be first
     *
     * @param nodes the nodes
     * @return the reverted collection of all nodes of a connected component
     */
    private List getNodesInRemoveOrder(Collection<INode> nodes) {
        // Reversing a copy leaves the component set in its insertion order.
        List list_nodesInRemoveOrder = new ArrayList(nodes);
        Collections.reverse(list_nodesInRemoveOrder);
        return list_nodesInRemoveOrder;
    }

    /**
     * removes the references for all inner nodes and the given node from the graph
     *
     * @param node        the node
     * @param alayoutGraph
     */
    private void removeNodeAndInnerNodesFromGraph(INode node,
                                                  ALayoutGraph alayoutGraph) {
        if (node.hasOuterNode()) {
            // Detached from its outer node first, so no container keeps a reference to a deleted
            // node.
            node.getOuterNode().removeInnerNode(node);
        }

        // Inner nodes are copied first so that removeInnerNode does not change the collection
        // still being iterated.
        List list_innerNodes = new ArrayList();

        for (Iterator it_innerNodes = node.getInnerNodes(); it_innerNodes.hasNext();) {
            list_innerNodes.add(it_innerNodes.next());
        }

        for (Iterator it_innerNodes = list_innerNodes.iterator(); it_innerNodes.hasNext();) {
            INode innerNode = (INode) it_innerNodes.next();
            removeNodeAndInnerNodesFromGraph(innerNode, alayoutGraph);
            node.removeInnerNode(innerNode);
        }
        // Deleted only after all nested inner nodes, depth first.
        alayoutGraph.deleteNode(node);
    }

    /**
     * remove all nodes and their inner nodes from the given set
     *
     * @param node        the node
     * @param setOfNodes nodes
     */
    private void removeNodeAndInnerNodesFromSet(INode node, Set<INode> setOfNodes) {
        // Takes the whole nesting tree of the node out of the set; nodes not in the set are
        // ignored by Set.remove.
        setOfNodes.remove(node);
        if (!node.hasInnerNodes()) {
            return;
        }
        for (Iterator it_innerNodes = node.getInnerNodes(); it_innerNodes.hasNext();) {
            INode innerNode = (INode) it_innerNodes.next();
            removeNodeAndInnerNodesFromSet(innerNode, setOfNodes);
        }
    }

    /**
     * receive all Nodes which belogs to a connected component
     *
     * @param alayoutGraph
     * @param i_component             the index of the connected component
     * @param connectedComponentQuery
     * @return a set with all nodes of a connected component
     */
    private Set<INode> getComponentNodes(ALayoutGraph alayoutGraph, int i_component,
                                         AConnectedComponentsQuery connectedComponentQuery) {
        // A LinkedHashSet keeps the order of nodes(), so the removal order is repeatable; 53 is
        // only the initial capacity.
        Set setOfNodes = new LinkedHashSet(53);
        INode[] a_nodes = alayoutGraph.nodes();
        for (int i = 0; i < a_nodes.length; i++) {
            INode node = a_nodes[i];
            if (connectedComponentQuery.getComponent(node) == i_component) {
                setOfNodes.add(node);
            }
        }
        return setOfNodes;
    }

    /**
     * the method checks the degree of a node for 0
     *
     * @param node a node
     * @return true if the degree is equal 0 otherwise false
     */
    private static boolean isIsolatedNode(INode node) {
        if (node.getDegree() != 0) {
            return false;
        }
        return true;
    }

    /**
     * check the node for inner nodes with degree unequals 0
     *
     * @param node a node
     * @return true if is a non-isolated node otherwise false
     */
    private static boolean hasNonIsolatedInnerNodes(INode node) {
        if (!node.hasInnerNodes()) {
            return false;
        }
        for (Iterator it_innerNodes = node.getInnerNodes(); it_innerNodes.hasNext();) {
            INode innerNode = (INode) it_innerNodes.next();
            // An inner node at any depth that has edges counts.
            if (innerNode.getDegree() != 0) {
                return true;
            }
            if (hasNonIsolatedInnerNodes(innerNode)) {
                return true;
            }
        }
        return false;
    }
}
