/*
 * Numbers the nodes of an AGraph in topological order by Kahn's method. Nodes with in-degree 0 are
 * queued, and each node taken from the queue gets the next number, starting at 1. It then lowers
 * the remaining in-degree of its successors and queues any that reach 0. Numbers are kept in a map
 * for lookup by node and in a list for lookup by number.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class ATopSortQuery {
    private AGraph m_graph;
    private HashMap<INode, Integer> m_mapNode2OrderNum;
    private ArrayList<INode> m_listSortedNodes;
    
    public ATopSortQuery(AGraph graph) {
        m_graph = graph;
        m_mapNode2OrderNum = new HashMap<INode, Integer>();
        m_listSortedNodes = new ArrayList<INode>(m_graph.nodeCount());
        
        sort();
    }

    public boolean isBefore(INode node1, INode node2) {
        return m_mapNode2OrderNum.get(node1).intValue() < m_mapNode2OrderNum.get(node2).intValue();
    }
    
    /**
     * Reports a node without a number as an IllegalArgumentException, whereas isBefore fails with
     * a NullPointerException from unboxing.
     */
    public int getOrderNum(INode node) {
        Integer ordernum = m_mapNode2OrderNum.get(node);
        if (ordernum == null) {
            throw new IllegalArgumentException("node has no ordernum");
        }     
        return ordernum.intValue();
    }
    
    public INode getNode(int orderNum) {
        // Valid numbers run from 1 to nodeCount, and number n is stored at list index n-1.
        if (orderNum > 0 && orderNum <= m_graph.nodeCount()) {
            return m_listSortedNodes.get(orderNum - 1);
        }
        else {
            throw new IllegalArgumentException("illegal ordernum: " + orderNum);
        }
    }

    private void sort() {
        HashMap<INode, Integer> mapNodeToIncreasedIndegree = new HashMap<INode, Integer>(m_graph.nodeCount());
        initIndegreeMap(mapNodeToIncreasedIndegree);
        LinkedList<INode> listNodesWithInDegree0 = new LinkedList<INode>();
        insertNodesWithInDegree0(listNodesWithInDegree0);
        
        int nOrderNumCounter = 1;
        // The queue is FIFO, so nodes are numbered in waves. Example: edges a->b, a->c, b->c give
        // in-degrees 0, 1, 2. a gets 1 and leaves c at 1, b gets 2 and frees c, and c gets 3.
        // Nodes on a directed cycle, or reachable only through one, never reach 0 and get no
        // number.
        while (!listNodesWithInDegree0.isEmpty()) {
            INode node = listNodesWithInDegree0.removeFirst();
            m_mapNode2OrderNum.put(node, new Integer(nOrderNumCounter));
            m_listSortedNodes.add(node);
            
            nOrderNumCounter++;
            for (Iterator iter = node.getSucessorNodes(); iter.hasNext();) {
                INode sucessor = (INode) iter.next();
                int nNewIndegree = mapNodeToIncreasedIndegree.get(sucessor).intValue() - 1;
                mapNodeToIncreasedIndegree.put(sucessor, new Integer(nNewIndegree));
                if (nNewIndegree == 0) {
                    listNodesWithInDegree0.addLast(sucessor);     
                }
            }
        }
    }

    private void insertNodesWithInDegree0(LinkedList<INode> listNodesWithInDegree0) {
        for (Iterator iter = m_graph.nodeIterator(); iter.hasNext();) {
            INode node = (INode) iter.next();
            if (node.getInDegree() == 0) {
                listNodesWithInDegree0.addLast(node);
            }
        }
    }

    private void initIndegreeMap(HashMap<INode, Integer> mapNodeToIncreasedIndegree) {
        for (Iterator iter = m_graph.nodeIterator(); iter.hasNext();) {
            INode node = (INode) iter.next();
            mapNodeToIncreasedIndegree.put(node, new Integer(node.getInDegree()));
        }
    }
}
