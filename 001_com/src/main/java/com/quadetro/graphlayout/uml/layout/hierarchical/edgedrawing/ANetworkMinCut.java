/*
 * Computes a maximum flow and a minimum cut of an s-t network. It repeatedly augments along the
 * path whose smallest residual capacity is largest, found by a Dijkstra-style search with a
 * max-priority queue. The constructor does all the work at once. The spanning tree left behind by
 * the last, failed search marks the nodes still reachable from S, and the cut edges are read from
 * that set. The network passed in is changed, because flow is added to its edges.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class ANetworkMinCut {

    private final ISTNetwork m_network;
    /**
     * Maps each reached node to the edge it was reached through. After construction it holds the
     * tree from the final search, which never reaches T.
     */
    private final Map<INode, IEdge> m_mapSpanningTree;
    private final List<IEdge> m_listMinCutEdges;
    private final int m_nMaxFlow;



    ANetworkMinCut(ISTNetwork network) {
        m_network = network;
        m_mapSpanningTree = new HashMap<INode, IEdge>(m_network.nodeCount());
        // Must run before findMinCutEdges, which reads the spanning tree this leaves behind.
        m_nMaxFlow = computeMaxFlow();
        m_listMinCutEdges = findMinCutEdges();
    }

    int getMinCut() {
        return m_nMaxFlow;
    }

    IEdge[] getMinCutEdges() {
        return m_listMinCutEdges.toArray(new IEdge[m_listMinCutEdges.size()]);
    }

    private int computeMaxFlow() {
        // Each augmentation adds at least 1, because zero-residual edges are never used, so the
        // loop ends for finite integer capacities.
        while (findAugmentationPath()) {
            addResidualFlowAmountToAugmentationPath(getMaxResidualFlowAmountForAugmentation());
        }

        // Sums getFlow over every edge incident to S.
        return getSumFlowOfSource();
    }

    private int getSumFlowOfSource() {
        int nMaxFlow = 0;
        for (Iterator iter = m_network.getS().getEdges(); iter.hasNext();) {
            IEdge arc = (IEdge) iter.next();

            nMaxFlow += m_network.getFlow(arc);
        }
        return nMaxFlow;
    }

    private int getMaxResidualFlowAmountForAugmentation() {
        int nMaxResidualFlow = Integer.MAX_VALUE;
        // Walks from T back to S along tree edges and takes the smallest residual capacity into
        // each node. Example: S→a with 5 and a→T with 3 gives 3.
        for (INode currentNode = m_network.getT(); currentNode != m_network.getS();
             currentNode = getParentInSpanningTree(currentNode)) {
            nMaxResidualFlow = Math.min(nMaxResidualFlow,
                                        m_network.getResidualCapacity(getEdgeInSpanningTree(currentNode), currentNode));
        }
        return nMaxResidualFlow;
    }

    private void addResidualFlowAmountToAugmentationPath(int nResidualFlow) {
        for (INode currentNode = m_network.getT(); currentNode != m_network.getS();
             currentNode = getParentInSpanningTree(currentNode)) {
            m_network.addResidualFlow(getEdgeInSpanningTree(currentNode), currentNode, nResidualFlow);
        }
    }

    private IEdge getEdgeInSpanningTree(INode node) {
        return m_mapSpanningTree.get(node);
    }

    private INode getParentInSpanningTree(INode node) {
        return getEdgeInSpanningTree(node).other(node);
    }

    // Searches the augmenting path with the largest bottleneck capacity from S to T.
    private boolean findAugmentationPath() {
        m_mapSpanningTree.clear();

        Map<INode, Integer> mapNode2Potential = new HashMap<INode, Integer>(m_network.nodeCount());
        AMaxIntPriorityQueue potentialPQ = new AMaxIntPriorityQueue(mapNode2Potential);

        // Potential 0 marks a node as not reached. S gets Integer.MAX_VALUE so its own edges set
        // the first bottlenecks.
        int nInf = 0;
        for (Iterator iter = m_network.nodeIterator(); iter.hasNext();) {
            INode node = (INode) iter.next();
            mapNode2Potential.put(node, new Integer(nInf));
            potentialPQ.add(node);
        }
        // S is removed before its value changes and added again after, because the TreeSet sorts
        // by the value map and would not find S otherwise.
        potentialPQ.remove(m_network.getS());
        mapNode2Potential.put(m_network.getS(), new Integer(Integer.MAX_VALUE));
        potentialPQ.add(m_network.getS());

        while (!potentialPQ.isEmpty()) {
            INode node = (INode) potentialPQ.getMaxElement();
            potentialPQ.remove(node);

            int nNodePotential = mapNode2Potential.get(node).intValue();
            // T is popped with its final, widest bottleneck, so the search can stop.
            if (node == m_network.getT()) {
                break;
            }
            // A popped node with no tree edge has potential 0, and so does every node left in the
            // queue; none can be reached.
            if (node != m_network.getS() && !m_mapSpanningTree.containsKey(node)) {
                break;
            }
            for (Iterator iterInner = node.getEdges(); iterInner.hasNext();) {
                IEdge edge = (IEdge) iterInner.next();

                INode otherNode = edge.other(node);
                int nResidualCapacity = m_network.getResidualCapacity(edge, otherNode);
                if (nResidualCapacity < 0) {
                    throw new IllegalStateException("negative residual flow");
                } else if (nResidualCapacity == 0) {
                    continue;
                }

                // A node already popped has a potential at least as large as the current one, so
                // this strict test never reopens it.
                int nNewPotentialOfOtherNode = Math.min(nResidualCapacity, nNodePotential);
                if (nNewPotentialOfOtherNode > (mapNode2Potential.get(otherNode)).intValue()) {
                    // Remove, update, re-add: the queue's order depends on the value, which must
                    // not change while the node is queued.
                    potentialPQ.remove(otherNode);
                    mapNode2Potential.put(otherNode, new Integer(nNewPotentialOfOtherNode));
                    potentialPQ.add(otherNode);

                    m_mapSpanningTree.put(otherNode, edge);
                }
            }
        }

        // The tree is left in place on failure; findMinCutEdges reads it.
        return m_mapSpanningTree.containsKey(m_network.getT());
    }

    private List<IEdge> findMinCutEdges() {
        List<IEdge> listMinCutEdges = new ArrayList<IEdge>();

        Set<INode> nodeSetOfS = new HashSet<INode>(m_network.nodeCount());
        nodeSetOfS.add(m_network.getS());
        // Both ends of every tree edge are reached nodes, so this set is exactly S plus the nodes
        // reachable with positive residual capacity.
        for (IEdge spanningTreeEdge : m_mapSpanningTree.values()) {
            nodeSetOfS.add(spanningTreeEdge.Source());
            nodeSetOfS.add(spanningTreeEdge.Target());
        }

        for (Iterator iterEdge = m_network.edgeIterator(); iterEdge.hasNext();) {
            IEdge edge = (IEdge) iterEdge.next();

            // Only edges leaving the reachable side in their Source to Target direction count as
            // cut edges.
            if (nodeSetOfS.contains(edge.Source()) && !nodeSetOfS.contains(edge.Target())) {
                listMinCutEdges.add(edge);
            }
        }

        return listMinCutEdges;
    }

    // Orders nodes by descending value; the value map must not change while a node is queued.
    private static class AMaxIntPriorityQueue {

        private final TreeSet<INode> m_setElements;
        private final Map<INode,Integer> m_mapElement2Value;

        AMaxIntPriorityQueue(Map<INode,Integer> mapElement2Value) {
            m_mapElement2Value = mapElement2Value;
            m_setElements = new TreeSet<INode>(new Comparator<INode>() {
                public int compare(INode elem1, INode elem2) {
                    if (elem1 == elem2) return 0;

                    int v1 = getValue(elem1);
                    int v2 = getValue(elem2);

                    if (v1 > v2) {
                        return -1;
                    } else if (v1 < v2) {
                        return 1;
                    } else {
                        // Equal values fall back to the nodes' own order. Distinct nodes must
                        // never compare as 0, or the TreeSet would drop one of them.
                        return elem1.compareTo(elem2);
                    }
                }
            });
        }

        boolean isEmpty() {
            return m_setElements.isEmpty();
        }

        void add(INode node) {
            m_setElements.add(node);
        }

        Object getMaxElement() {
            // Throws NoSuchElementException when empty; the caller checks isEmpty first.
            return m_setElements.first();
        }

        void remove(Object node) {
            m_setElements.remove(node);
        }

        private int getValue(Object node) {
            return m_mapElement2Value.get(node).intValue();
        }
    }
}
