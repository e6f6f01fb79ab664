/*
 * Keeps only the per-layer node limit and creates a new implementation object on each call, so no
 * state carries over between layerings.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayerer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

/**
 * Layers a graph with the Coffman-Graham algorithm.
 */
public class ACoffmanGrahamLayerer implements ILayerer {

    private int m_nMaxNumberOfNodesPerLayer;

    public ACoffmanGrahamLayerer() {
        // The default limit is 8 nodes per layer.
        this(8);
    }

    public ACoffmanGrahamLayerer(int nMaxNumberOfNodesPerLayer) {
        m_nMaxNumberOfNodesPerLayer = nMaxNumberOfNodesPerLayer;
    }

    public ILayering computeLayering(IGraphLayout graph) {
        return
            new ACoffmanGrahamLayererImpl(graph, m_nMaxNumberOfNodesPerLayer).getLayering();
    }
}
