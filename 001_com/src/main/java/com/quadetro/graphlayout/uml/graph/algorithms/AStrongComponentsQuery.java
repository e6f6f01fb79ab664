/*
 * Tarjan's method: each node not yet numbered starts a recursive walk over getSucessorNodes. The
 * walk gives nodes increasing preorder numbers, pushes them on m_stackNodes and tracks the lowest
 * preorder number each reaches. When a node reaches nothing lower than itself, it and the nodes
 * above it on the stack become one component with the next number. All work happens in the
 * constructor, and the getters only read the maps.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/*
 * computes the strongly connected components by depth-first search
 */
public class AStrongComponentsQuery {
    private ILayoutGraph m_graph;
    private int m_nComponents;
    /**
     * Filled for every graph node by the time the constructor returns. Looking up a node outside
     * the graph fails with a NullPointerException when the null result is unboxed.
     */
    private HashMap<ILayoutNode, Integer> m_mapNodeToComponent;
    private HashMap<ILayoutNode, Integer> m_mapNodeToPre; // preorder number
    private HashMap<ILayoutNode, Integer> m_mapNodeToLow; // lowest preorder number
    private LinkedList<ILayoutNode> m_stackNodes;
    private int m_nPreOrderCounter;
    
    public AStrongComponentsQuery(ILayoutGraph graph) {
        m_graph = graph;
        m_nComponents = 0;
        m_mapNodeToComponent = new HashMap<ILayoutNode, Integer>(m_graph.nodeCount());
        m_mapNodeToPre = new HashMap<ILayoutNode, Integer>(m_graph.nodeCount());
        m_mapNodeToLow = new HashMap<ILayoutNode, Integer>(m_graph.nodeCount());
        m_stackNodes = new LinkedList<ILayoutNode>();
        m_nPreOrderCounter = 0;
        
        strongComponents();
    }

    public int getCount() {
        return m_nComponents;
    }
    
    public int getStrongComponent(ILayoutNode node) {
        return m_mapNodeToComponent.get(node).intValue();
    }
    
    /**
     * True exactly when each node can reach the other along successor edges, or when both are the
     * same node.
     */
    public boolean isStronglyReachable(ILayoutNode node1, ILayoutNode node2) {
        return getStrongComponent(node1) == getStrongComponent(node2);
    }

    private void strongComponents() {
        for (Iterator iter = m_graph.nodeIterator(); iter.hasNext();) {
            ILayoutNode node = (ILayoutNode) iter.next();
            if (!hasPreOrderNum(node)) {
                strongComponents(node);
            }
        }
    }
    
    private void strongComponents(ILayoutNode v) {
        int nPreOrderNumOfV = m_nPreOrderCounter++;
        setPreOrderNum(v, nPreOrderNumOfV);
        setLowestOrderNum(v, nPreOrderNumOfV);
        m_stackNodes.addFirst(v);
        int nLowestOrderNumFromSucessorVisit = nPreOrderNumOfV;
        for (Iterator iter = v.getSucessorNodes(); iter.hasNext();) {
            ILayoutNode w = (ILayoutNode) iter.next();
            if (!hasPreOrderNum(w)) {
                strongComponents(w);
            }
            // This also runs when w was visited earlier. If w is already assigned to a component,
            // its low value is nodeCount and never wins this comparison.
            if (getLowestOrderNum(w) < nLowestOrderNumFromSucessorVisit) {
                nLowestOrderNumFromSucessorVisit = getLowestOrderNum(w);
            }
        }
        if (nLowestOrderNumFromSucessorVisit < getLowestOrderNum(v)) {
            // we got an lower order number from a successor visit, so we are in the
            // case that there is a cycle. we have to set v's new lowest order
            // number from the sucessor
            setLowestOrderNum(v, nLowestOrderNumFromSucessorVisit);
        }
        else {
            // v is the root of its strong component,
            // so remove all the cycle nodes from the stack and assign them a new component
            ILayoutNode cycleNode = null;
            // Pops v and every node pushed after it that is still on the stack. Example: for
            // a->b->a, b takes low 0 from a, so only a is a root, and it pops b then a into
            // component 0.
            do {
                cycleNode = m_stackNodes.removeFirst();
                m_mapNodeToComponent.put(cycleNode, new Integer(m_nComponents));
                // nodeCount exceeds every preorder number (0 to nodeCount-1), so finished nodes
                // can no longer lower the low value of nodes in later components.
                m_mapNodeToLow.put(cycleNode, new Integer(m_graph.nodeCount()));
            } while (cycleNode != v);
         
            // A component completes only after every component it reaches, so an edge between two
            // components always points to the lower number.
            m_nComponents++;
        }
    }

    private void setPreOrderNum(ILayoutNode node, int nPreOrderNum) {
        m_mapNodeToPre.put(node, new Integer(nPreOrderNum));
    }
    
    private boolean hasPreOrderNum(ILayoutNode node) {
        return m_mapNodeToPre.containsKey(node);
    }

    private void setLowestOrderNum(ILayoutNode node, int nLowestOrderNum) {
        m_mapNodeToLow.put(node, new Integer(nLowestOrderNum));
    }
    
    private int getLowestOrderNum(ILayoutNode node) {
        return m_mapNodeToLow.get(node).intValue();
    }
}
