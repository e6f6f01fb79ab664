package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

/**
 * Computes a layering following the steps of the network simplex layering approach.
 */
class ANetworkSimplexLayererImpl
{
    private ALayeredLayoutGraph m_layoutGraph;
    private IEdge[] arFeasibleTree;


    /**
     * All work happens in the constructor, and getLayering only returns the computed layering.
     */
    ANetworkSimplexLayererImpl(IGraphLayout p_layout)
    {
        m_layoutGraph = new ALayeredLayoutGraph(p_layout);
        arFeasibleTree = null;

        computeLayering();
    }

    ILayering getLayering()
    {
        return m_layoutGraph.getLayering();
    }

    /**
     *  Builds a feasible tree, exchanges tree edges while one leaves the tree, then normalizes and balances.
     */
    private void computeLayering()
    {
        // Ranks are assigned and then shifted by the tight-tree step, which changes the layering
        // in place.
        feasibleTree();

        IEdge edgeLeave = null;
        while ((edgeLeave = leaveEdge()) != null) {
            IEdge edgeEnter = enterEdge(edgeLeave);
            exchangeEdge(edgeLeave, edgeEnter);
        }

        normalize();
        balance();
    }

    private void feasibleTree()
    {
        new AInitialFeasibleRanking(m_layoutGraph).computeRanking();

        // Building the tight tree reassigns layers as a side effect. Only its edge array is kept.
        arFeasibleTree = new AInitialTightTree(m_layoutGraph).tightTree();
        if (arFeasibleTree != null) {
        }
    }


    private IEdge leaveEdge()
    {
        return null;    // not implemented yet
    }

    private IEdge enterEdge(IEdge p_edgeToLeave)
    {
        return null;    // not implemented yet
    }

    private void exchangeEdge(IEdge p_edge1, IEdge p_edge2)
    {

    }

    private void normalize()
    {
        m_layoutGraph.getLayering().normalize();
    }

    private void balance()
    {

    }
}
