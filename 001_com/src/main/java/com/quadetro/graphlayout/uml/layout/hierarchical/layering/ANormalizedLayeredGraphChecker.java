/*
 * Decides whether a layering is normalized: every edge must join either two top-level nodes or two
 * inner nodes whose outer nodes have equal compound layer IDs, and the last component of the
 * target's layer ID must exceed the source's by exactly one. isNormalized() tests every edge of
 * the graph and stops at the first one that fails, so a graph with no edges counts as normalized.
 * isNormalized(edge) applies the same test to one edge, using the graph and layering given to the
 * constructor.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

import java.util.Iterator;

public class ANormalizedLayeredGraphChecker
{
    private IGraph m_graph;

    private ICompoundLayerInfo m_layering;

    public ANormalizedLayeredGraphChecker(IGraph graph, ICompoundLayerInfo layering)
    {
        m_graph = graph;
        m_layering = layering;
    }

    public boolean isNormalized()
    {
        return checkEdges();
    }

    public boolean isNormalized(IEdge edge)
    {
        return checkEdge(edge);
    }

    private boolean checkEdges()
    {
        Iterator iter = m_graph.edgeIterator();
        while (iter.hasNext()) {
            IEdge edge = (IEdge) iter.next();
            if (!isNormalized(edge)) {
                return false;
            }
        }
        
        return true;
    }

    private boolean checkEdge(IEdge edge)
    {
        INode node1 = edge.Source();
        INode node2 = edge.Target();

        if (!haveSameParentAssignment(node1, node2)) {
            return false;
        }

        return getDistance(node1, node2) == 1;
    }

    /**
     * An edge between one top-level node and one inner node fails. Outer nodes are compared by
     * their layer IDs, not by identity.
     */
    private boolean haveSameParentAssignment(INode node1, INode node2)
    {
        if (areBothTopLevel(node1, node2)) {
            return true;
        }
        
        if (!areBothInnerNodes(node1, node2)) {
            return false;
        }
        
        INode parent1 = node1.getOuterNode();
        INode parent2 = node2.getOuterNode();
        return m_layering.getCompoundLayerID(parent1).equals(m_layering.getCompoundLayerID(parent2));
    }

    private boolean areBothTopLevel(INode node1, INode node2)
    {
        return !node1.hasOuterNode() && !node2.hasOuterNode(); 
    }

    private boolean areBothInnerNodes(INode node1, INode node2)
    {
        return node1.hasOuterNode() && node2.hasOuterNode(); 
    }

    /**
     * Only the last ID components are compared, so source [2,3] and target [2,4] give 4 - 3 = 1. A
     * target layered above its source gives a negative distance and fails.
     */
    private int getDistance(INode node1, INode node2)
    {
        int layer1 = tailFromAssignment(node1);
        int layer2 = tailFromAssignment(node2);
        
        return layer2 - layer1;
    }

    private int tailFromAssignment(INode node)
    {
        ICompoundLayerID id = m_layering.getCompoundLayerID(node);
        int[] array = id.toArray();
        int tail = array[array.length - 1];
        
        return tail;
    }

}
