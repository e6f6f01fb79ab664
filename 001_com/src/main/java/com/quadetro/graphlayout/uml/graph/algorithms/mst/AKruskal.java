/*
 * Builds a minimum spanning tree by Kruskal's method. Edges are sorted by ascending weight from
 * the data provider, and each edge is kept when a union-find over the nodes shows its endpoints
 * are still in separate trees. The constructor does all the work; spanningTree only wraps the kept
 * edges.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Arrays;
import java.util.Comparator;

public class AKruskal {

    //
    // Interface
    //

    public AKruskal(IGraph graphConnected, IDataProvider dataGraph) {
        m_arEdgesMST = new IEdge[graphConnected.nodeCount() - 1];
        IEdge[] arEdges = graphConnected.edges();
        if (arEdges.length > 0) {
            // The root is the first edge's source, taken before sorting; it stays null when there
            // are no edges.
            m_startNode = arEdges[0].Source();
        }
        sortEdges(arEdges, dataGraph);

        AUnionFind treeFinder = new AUnionFind(graphConnected.nodes());
        int edgesAdded = 0;
        int nodeCount = graphConnected.nodeCount();
        // Stops at N - 1 edges: with AB 1, BC 2, AC 3, the edge AC is never examined.
        for (int n = 0; n < arEdges.length && edgesAdded < nodeCount - 1; n++) {
            IEdge edge = arEdges[n];
            // A shared root means the edge would close a cycle.
            if (!treeFinder.find(edge.Source(), edge.Target())) {
                treeFinder.unite(edge.Source(), edge.Target());
                m_arEdgesMST[edgesAdded++] = edge;
            }
        }
    }

    public ISpanningTree spanningTree() {
        return new ASpanningTree(m_startNode, m_arEdgesMST);
    }

    //
    // Member Variables
    //

    private INode m_startNode;
    private final IEdge[] m_arEdgesMST; // are edges of spanning tree

    //
    // Implementation
    //

    private void sortEdges(
        IEdge[] arEdges, final IDataProvider dataProvider) {

        // Sorts the given array in place.
        Arrays.sort(arEdges, new Comparator<IEdge>() {
            public int compare(IEdge o1, IEdge o2) {
                double w1 = dataProvider.getDouble(o1);
                double w2 = dataProvider.getDouble(o2);
                if (w1 < w2) {
                    return -1;
                }
                if (w1 > w2) {
                    return 1;
                }
                return 0;
            }
        });
    }
}
