package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayering;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Layers a graph with the Coffman-Graham algorithm.
 */
class ACoffmanGrahamLayererImpl {

    // /////////////////////////////////////////////////////////////////////////
    //
    //  Attributes
    //
    // /////////////////////////////////////////////////////////////////////////

    private IGraphLayout        m_layoutGraph;

    private ILayering           m_layering;

    private ACoffmanGrahamLabeling  m_labeling;

    private int                 m_nMaxNumberOfNodesPerLayer;

    // /////////////////////////////////////////////////////////////////////////
    //
    //  Construction
    //
    // /////////////////////////////////////////////////////////////////////////

    ACoffmanGrahamLayererImpl(IGraphLayout layout, int nMaxNumberOfNodesPerLayer) {
        m_layoutGraph     = layout;
        m_nMaxNumberOfNodesPerLayer = nMaxNumberOfNodesPerLayer;
        m_layering        = new ALayering(layout);

        computeLayering();
    }

    ILayering getLayering() {
        return m_layering;
    }

    // /////////////////////////////////////////////////////////////////////////
    //
    //  Coffman-Graham algorithm of the layer assignment
    //
    // /////////////////////////////////////////////////////////////////////////

    private void computeLayering() {
        removeTransitveEdges();

        // Labeling
        labelNodes();

        // Layering
        layerNodes();

        restoreTransitveEdges();
    }

    private void removeTransitveEdges() {
    }

    private void restoreTransitveEdges() {
    }


    private void labelNodes() {
        m_labeling = new ACoffmanGrahamLabeling(m_layoutGraph);
    }


    /**
     * Fills layers upward from 0. Each step places the ready node with the smallest label. A new
     * layer starts when the current one is full or has no candidate.
     */
    private void layerNodes() {
        int layerStack = 0;
        // Holds the nodes not yet given a layer; setLabledNodes holds those already placed.
        LinkedList unlabledNodes = nodeList();

        HashSet setLabledNodes = new HashSet();

        while (!unlabledNodes.isEmpty()) {
            INode node = findMinimalNode(unlabledNodes, setLabledNodes, layerStack);
            if (node != null) {
                // When the current layer is full, the node goes one layer up. Its predecessors all
                // lie below the old layer, so they stay below the new one.
                if (!canBePutIntoLayer(node, layerStack))
                    layerStack++;
                m_layering.assignLayer(node, layerStack);
                unlabledNodes.remove(node);
                setLabledNodes.add(node);
            } else {
                // No candidate means every remaining node has a predecessor that is unplaced or in
                // the current layer. Moving up makes nodes whose predecessors are all placed
                // eligible again.
                layerStack++;
            }
        }
    }

    private boolean canBePutIntoLayer(INode node, int layerStack) {
        // An equality test; layers grow one node per assignLayer, so the count reaches the cap
        // before it could pass it.
        if (m_layering.getTopLevelLayer(layerStack).getCount() == m_nMaxNumberOfNodesPerLayer)
            return false;

        return true;
    }


    /**
     * Finds the minimal node to be layered.
     *
     * In the current layer, a node is candidate to be put into the current
     * layer if all predecessor notes are assigned in a layer smaller then the
     * current layer number.
     *
     * The node with the smallest label in the set of all candidates is
     * returned.
     *
     * @return null, if no node is a candidate.
     *
     */
    private INode findMinimalNode(
        LinkedList unlayeredNodes, HashSet layeredNodes, int layerStack)
    {
        INode minimalNode = null;
        for (Iterator itr = unlayeredNodes.iterator(); itr.hasNext();) {
            INode node = (INode) itr.next();
            if (areAllPredecessorsLayered(node, layeredNodes, layerStack)) {
                // current node is candidate
                if (minimalNode == null
                    || m_labeling.getLabel(node) < m_labeling.getLabel(minimalNode))
                {
                    //  and has current minimal label
                    minimalNode = node;
                }
            }
        }

        return minimalNode;
    }

    private boolean areAllPredecessorsLayered(
        INode node, HashSet layerdNodes, int layerStack)
    {
        if (node.getInDegree() == 0)
            return true;

        for (Iterator itr = node.getInEdges(); itr.hasNext();) {
            IEdge edge = (IEdge) itr.next();
            // A predecessor without a layer blocks the node entirely.
            if (!layerdNodes.contains(edge.other(node)))
                return false;
            // a predecessor must lie in a layer below the current one
            if (m_layering.getLayer(edge.other(node)).getLayerNum() == layerStack)
                return false;
        }
        return true;
    }

    private LinkedList nodeList() {
        LinkedList resultList = new LinkedList();

        for (Iterator itr = m_layoutGraph.nodeIterator(); itr.hasNext();) {
            Object next = itr.next();
            resultList.add(next);
        }
        return resultList;
    }

}
