package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IGraph;

/**
 * Static entry points that run APrimPFS and return its tree.
 */
public class AMST {

    //
    // Interface
    //

    public static ISpanningTree prim(IGraph graphConnected, IDataProvider dataProvider) {
        // Uses a priority-queue fringe and visits every component, so a disconnected graph yields
        // a spanning forest.
        return new APrimPFS(graphConnected, dataProvider).spanningTree();
    }

    /**
     * Computes a spanning tree using fringes from <code>fringeProvider</code>.
     * Unless <code>firstComponentOnly</code> is set, all components are
     * visited and a spanning forest is computed.
     */
    public static ISpanningTree spanningTreeOfSubGraph(
        IGraph graphConnected, IDataProvider dataProvider, 
        IFringeProvider fringeProvider, boolean firstComponentOnly) {
        return new APrimPFS(
            graphConnected, dataProvider, fringeProvider, firstComponentOnly).spanningTree();
    }
}
