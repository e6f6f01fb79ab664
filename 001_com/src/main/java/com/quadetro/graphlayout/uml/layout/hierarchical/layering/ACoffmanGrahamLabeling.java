/*
 * Gives every node of the layout graph a distinct label from 1 to the node count, in
 * Coffman-Graham order. The constructor labels all nodes at once. Each round gathers the unlabeled
 * nodes whose predecessors all carry labels, and it labels the one whose set of predecessor labels
 * sorts smallest under ALabelSet's ordering. The graph must be acyclic: if a round finds no
 * candidate, TreeSet.first throws NoSuchElementException. The labels are read afterwards through
 * getLabel and isLabeled.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeSet;

class ACoffmanGrahamLabeling {

    // /////////////////////////////////////////////////////////////////////////
    //
    //  Attributes
    //
    // /////////////////////////////////////////////////////////////////////////

    private IGraphLayout    m_layoutGraph;

    /**
     * Maps each node to its Integer label and is sized for the node count.
     */
    private HashMap mapNode2Label;


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Construction
    //
    // /////////////////////////////////////////////////////////////////////////

    ACoffmanGrahamLabeling(IGraphLayout layout) {
        m_layoutGraph     = layout;
        mapNode2Label     = new HashMap(layout.nodeCount());
        labelNodes();
    }


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Coffman-Graham labeling of the nodes
    //
    // /////////////////////////////////////////////////////////////////////////

    private void labelNodes() {
        int nodeCount = m_layoutGraph.nodeCount();
        LinkedList listNodes = nodeList();

        // Label i is handed out in round i, so labels rise in the order the nodes are chosen; with
        // n nodes, n rounds run and listNodes ends empty.
        for (int i=1; i<=nodeCount; i++) {
            labelNode(i, listNodes);
        }
    }

    private void labelNode(int label, LinkedList listNodes) {
        // The candidates are recomputed from scratch each round, so every round rescans all
        // remaining nodes.
        LinkedList listSetLabeledPredeccesorNodes = nodesWhereAllPredecessorsAreLabeled(listNodes);
        INode node = nodeWithSmallestPredecessorOrder(listSetLabeledPredeccesorNodes);
        setLabel(node, label);
        listNodes.remove(node);
    }

    private INode nodeWithSmallestPredecessorOrder(LinkedList nodes) {

        Iterator itr = nodes.iterator();

        TreeSet treeSortedNodes = new TreeSet();
        while (itr.hasNext()) {
            INode node = (INode)itr.next();
            treeSortedNodes.add(new ALabelSet(node));
        }

        // The first element is the node whose predecessor labels compare smallest; a node without
        // predecessors comes before any node that has some.
        return ((ALabelSet)treeSortedNodes.first()).getNode();
    }

    private LinkedList nodesWhereAllPredecessorsAreLabeled(LinkedList unlabledNodes) {
        LinkedList setLabeledPredecessorNodes = new LinkedList();

        for (Iterator itrNodes = unlabledNodes.iterator(); itrNodes.hasNext();) {
            INode node = (INode)itrNodes.next();
            if (areAllPredecessorsAreLabeled(node))
                setLabeledPredecessorNodes.add(node);
        }
        return setLabeledPredecessorNodes;
    }

    private boolean areAllPredecessorsAreLabeled(INode node) {
        if (node.getInDegree() == 0)
            return true;
        for (Iterator itr=node.getInEdges(); itr.hasNext();) {
            IEdge edge = (IEdge)itr.next();
            // Predecessors are the far ends of the in-edges.
            INode pre  = edge.other(node);
            if (!isLabeled(pre))
                return false;
        }
        return true;
    }

    private void setLabel(INode node, int label) {
        mapNode2Label.put(node, new Integer(label));
    }

    int getLabel(INode node) {
        // Unboxing a missing entry throws NullPointerException, so call this only for labeled
        // nodes.
        return ((Integer)mapNode2Label.get(node)).intValue();
    }

    boolean isLabeled(INode node) {
        return mapNode2Label.containsKey(node);
    }

    private LinkedList nodeList() {
        LinkedList resultList = new LinkedList();
        for (Iterator itr=m_layoutGraph.nodeIterator(); itr.hasNext();) {
            Object next = itr.next();
            resultList.add(next);
        }
        return resultList;
    }


    // /////////////////////////////////////////////////////////////////////////
    //
    //  Implementation classes
    //
    // /////////////////////////////////////////////////////////////////////////


    private class ALabelSet implements Comparable<ALabelSet>
    {
        private TreeSet m_setLabel;
        private INode         m_node;

        public ALabelSet(INode node) {
            m_node = node;
            m_setLabel = new TreeSet();
            for (Iterator itr=m_node.getInEdges();
                    itr.hasNext();)
            {
                IEdge edge = (IEdge)itr.next();
                // Built only for candidates, so every predecessor already has a label and getLabel
                // finds it.
                m_setLabel.add(new Integer(getLabel(edge.other(m_node))));
            }
        }

        private INode getNode() {
            return m_node;
        }

        public int compareTo(ALabelSet another) {
            if (this == another)
                return 0;

            ALabelSet otherLabelSet = another;
            int nResult = compareTwoSets(m_setLabel, otherLabelSet.m_setLabel);
            if (nResult != 0)
                return nResult;
            // When the label sets are equal, hash codes decide which of the tied nodes is picked.
            return m_node.hashCode() - otherLabelSet.m_node.hashCode();
        }

        /**
         * Compares from the largest label downward. Example: {1,4} vs {2,4} both top out at 4,
         * drop it, then {1} vs {2} gives -1; {3} vs {1,2} gives 1 since 3 > 2. An empty set is
         * smaller than any non-empty one.
         */
        private int compareTwoSets(TreeSet mysetLabel, TreeSet othersetLabel) {
            if (mysetLabel.isEmpty() && !othersetLabel.isEmpty())
                return -1;
            if (!mysetLabel.isEmpty() && othersetLabel.isEmpty())
                return 1;
            if (mysetLabel.isEmpty() && othersetLabel.isEmpty())
                return 0;

            int value1 = ((Integer)mysetLabel.last()).intValue();
            int value2 = ((Integer)othersetLabel.last()).intValue();

            if (value1 < value2)
                return -1;
            else if (value1 > value2)
                return 1;
            else {
                TreeSet reduced1 = new TreeSet(mysetLabel);
                reduced1.remove(new Integer(value1));
                TreeSet reduced2 = new TreeSet(othersetLabel);
                reduced2.remove(new Integer(value2));
                return compareTwoSets(reduced1, reduced2);
            }
        }
    }
}
