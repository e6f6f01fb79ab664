/*
 * Builds the reflexive transitive closure and the transitive reduction of an AGraph from its
 * ATopSortQuery numbering. Nodes are handled from the highest number down, so each successor's
 * reachable set is complete before a predecessor copies it. Both results are stored as sets of
 * ordered node pairs and answered by containsEdge and isReducedEdge.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class ATransitiveClosure {
    private static class ANodePair {
        private INode m_node1;
        private INode m_node2;
        public ANodePair(INode node1, INode node2) {
            m_node1 = node1;
            m_node2 = node2;
        }
        
        /**
         * Order matters: (a, b) and (b, a) are different pairs, because both hashCode and equals
         * read the nodes by position.
         */
        public int hashCode() {
            return m_node1.hashCode() * 53 + m_node2.hashCode();
        }
        
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            ANodePair pair = (ANodePair) obj;
            return m_node1.equals(pair.m_node1) && m_node2.equals(pair.m_node2);
        }
        
        public String toString() {
            return new StringBuffer(40).append("(").append(m_node1).append(",").append(m_node2).append(")").toString();
        }
    }

    private AGraph m_graph;
    private ATopSortQuery m_topsortQuery;
    private HashSet<ANodePair> m_setNodePairsOfClosure;
    private HashSet<ANodePair> m_setNodePairsOfReduction;
    
    public ATransitiveClosure(AGraph graph) {
        m_graph = graph;
        m_topsortQuery = new ATopSortQuery(m_graph);
        m_setNodePairsOfClosure = new HashSet<ANodePair>(m_graph.nodeCount() * m_graph.nodeCount());
        m_setNodePairsOfReduction = new HashSet<ANodePair>(m_graph.nodeCount());
        // All work happens here. If any node lacks a topological number, as on a directed cycle,
        // the number lookups throw and construction fails.
        computeTransitiveClosure();
    }
    
    public boolean containsEdge(INode node1, INode node2) {
        return m_setNodePairsOfClosure.contains(new ANodePair(node1, node2));
    }

    private void addClosureEdge(INode node1, INode node2) {
        m_setNodePairsOfClosure.add(new ANodePair(node1, node2));
    }

    public boolean isReducedEdge(INode node1, INode node2) {
        return m_setNodePairsOfReduction.contains(new ANodePair(node1, node2));
    }
    
    private void addReducedEdge(INode node1, INode node2) {
        m_setNodePairsOfReduction.add(new ANodePair(node1, node2));
    }
    
    private void computeTransitiveClosure() {
        LinkedList<INode> toplist = topsortedNodesInDescendingOrder();
        for (INode node : toplist) {
            computeTransitiveClosure(node);
        }
    }
    
    private void computeTransitiveClosure(INode node) {
        // wir haben schon alle nachfolgeknoten in der closure
        addClosureEdge(node, node); // we reachable ourself
        LinkedList<INode> sucessors = new LinkedList<INode>();
        for (Iterator iter = node.getSucessorNodes(); iter.hasNext();) {
            sucessors.add((INode) iter.next());
        }
        // Ascending order handles first any successor through which another successor is
        // reachable, because that one always has a smaller number.
        Collections.sort(sucessors, new Comparator<INode>() {
            public int compare(INode node1, INode node2) {
                return m_topsortQuery.getOrderNum(node1) - m_topsortQuery.getOrderNum(node2);
            }
        });
        for (INode sucessor : sucessors) {
            // Successors are visited in ascending topological order, so a successor already reached
            // through an earlier successor is skipped, and its edge is not recorded as reduced.
            if (!containsEdge(node, sucessor)) {
                // alle knoten die topologisch danach kommen und 
                // -> von sucessor erreichbar sind, sind von node auch erreichbar
                for (int iOrderNum = m_topsortQuery.getOrderNum(sucessor); iOrderNum <= m_graph.nodeCount(); iOrderNum++) {
                    // Every node reachable from sucessor has a number at least as large as
                    // sucessor's. Scanning from that number up to nodeCount therefore covers its
                    // whole reachable set, which is already complete.
                    INode reachedNode = m_topsortQuery.getNode(iOrderNum);
                    if (!containsEdge(node, reachedNode) && containsEdge(sucessor, reachedNode)) {
                        addClosureEdge(node, reachedNode);
                    }
                }
                // Example: edges a->b, a->c, b->c are numbered 1, 2, 3. Handling a's successor b
                // adds (a,b) and (a,c) and marks a->b reduced. c is then already reachable from a,
                // so a->c is not reduced.
                addReducedEdge(node, sucessor);
            }
        }
    }

    private LinkedList<INode> topsortedNodesInDescendingOrder() {
        LinkedList<INode> list = nodesAsList(m_graph);
        // Orders by topological number and treats only the same node object as equal. Reversing
        // the list afterwards puts the highest number first.
        Collections.sort(list, new Comparator<INode>() {
            public int compare(INode node1, INode node2) {
                if (node1 == node2) {
                    return 0;
                }
                else if (m_topsortQuery.isBefore(node1, node2)) {
                    return -1;
                }
                else {
                    return 1;
                }
            }
        }); 
        Collections.reverse(list);
        return list;
    }

    private static LinkedList<INode> nodesAsList(AGraph graph) {
        LinkedList<INode> list = new LinkedList<INode>();
        for (Iterator iter = graph.nodeIterator(); iter.hasNext();) {
            INode node = (INode) iter.next();
            list.add(node);
        }
        return list;
    }
}
