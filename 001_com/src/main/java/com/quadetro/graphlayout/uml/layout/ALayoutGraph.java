package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base implementation of {@link com.quadetro.graphlayout.uml.layout.IGraphLayout}.
 */
public class ALayoutGraph extends AGraph implements IGraphLayout {

    /**
     * Layouts are created on first request, so entries exist only for elements whose layout was
     * asked for.
     */
    private HashMap<INode, INodeLayout> m_mapNode2Layout;
    private HashMap<IEdge, IEdgeLayout> m_mapEdge2Layout;
    private ArrayList<AVerticalLane> m_listVerticalLanes;


    /**
     * Creates a layout graph ({@link IGraphLayout}) that is able
     * to store layout data for nodes and edges.
     */
    public ALayoutGraph() {
        m_mapNode2Layout = new HashMap<INode, INodeLayout>();
        m_mapEdge2Layout = new HashMap<IEdge, IEdgeLayout>();
        m_listVerticalLanes = new ArrayList<AVerticalLane>();
    }


    /**
     * Returns the {@link INodeLayout} associated with given node.
     * If no node layout exists for this node, a default layout is created and recorded.
     * <br><br>
     * Note that nodes that are not contained in this graph will have layout in any case.
     * 
     * @param node a node
     * 
     * @return the node layout for the node
     */
    public INodeLayout getNodeLayout(INode node) {
        // Any node gets a recorded layout on first request, even one not in this graph, and it
        // stays in the map.
        final INodeLayout layout = m_mapNode2Layout.get(node);
        if (layout == null) {
            return createNodeLayout(node);
        } else {
            return layout;
        }
    }

    private INodeLayout createNodeLayout(INode node) {
        INodeLayout result = new ANodeLayout();
        m_mapNode2Layout.put(node, result);
        return result;
    }

    /**
     * Returns the {@link com.quadetro.graphlayout.uml.layout.IEdgeLayout} associated with given edge.
     * If there is no edge layout for this edge, a default layout is created and recorded.
     * <br><br>
     * Note that edges that are not contained in this graph will have layout in any case.
     *
     * @param edge an edge
     * 
     * @return the edge layout for the edge
     */
    public IEdgeLayout getEdgeLayout(IEdge edge) {
        IEdgeLayout layout = m_mapEdge2Layout.get(edge);
        if (layout == null) {
            layout = createEdgeLayout(edge);
        } 
        return layout;
    }
    
    private IEdgeLayout createEdgeLayout(IEdge edge) {
        IEdgeLayout result = new AEdgeLayout();
        m_mapEdge2Layout.put(edge, result);
        return result;
    }

    public void reverseEdge(ILayoutEdge edge) {
        // The graph structure is reversed first, then the layout is changed to match the new
        // direction.
        super.reverseEdge(edge);
        reverseEdgeLayout((IEdge) edge);
    }
    
    private void reverseEdgeLayout(IEdge edge) {
        IEdgeLayout layout = getEdgeLayout(edge);
        swapSourceAndTargetPoint(layout);
        reverseEdgeType(layout);
        reverseBends(layout);
    }

    private void swapSourceAndTargetPoint(IEdgeLayout layout) {
        APoint p = layout.getSourcePoint();
        layout.setSourcePoint(layout.getTargetPoint());
        layout.setTargetPoint(p);
    }

    private void reverseBends(IEdgeLayout layout) {
        int bends = layout.getBendPointCount();
        // Swaps pairs from both ends toward the middle. With 5 bends, 0↔4 and 1↔3 are swapped and
        // 2 stays. Both points are read before either is written.
        for (int i = 0; i < bends / 2; i++) {
            APoint pForward = layout.getBendPoint(i);
            APoint pReversed = layout.getBendPoint(bends - i - 1);
            layout.setBendPoint(i, pReversed.x, pReversed.y);
            layout.setBendPoint(bends - i - 1, pForward.x, pForward.y);
        }
    }
    
    private void reverseEdgeType(IEdgeLayout layout) {
        IEdgeType edgeType = layout.getEdgeType();
        // Reversing a reversed type unwraps it, so two reversals restore the original type instead
        // of nesting wrappers.
        if (edgeType instanceof AReversedEdgeType) {
            layout.setEdgeType(((AReversedEdgeType) edgeType).getOriginalEdgeType());
        } else {
            layout.setEdgeType(new AReversedEdgeType(edgeType));
        }
    }
    
    private static class AReversedEdgeType implements IEdgeType {
        private IEdgeType m_originalEdgeType;

        AReversedEdgeType(IEdgeType type) {
            m_originalEdgeType = type;
        }

        IEdgeType getOriginalEdgeType() {
            return m_originalEdgeType;
        }
        
        /**
         * Delegates to the wrapped type, so reversals of equal types are equal and hash alike. The
         * wrapped type must not be null.
         */
        public int hashCode() {
            return m_originalEdgeType.hashCode();
        }
        
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof AReversedEdgeType)) {
                return false;
            } else {
                AReversedEdgeType type = (AReversedEdgeType) o;
                return m_originalEdgeType.equals(type.m_originalEdgeType);
            }
        }

        public String toString() {
            return "reverse of " + m_originalEdgeType;
        }
    }


    
    /**
     * Creates a new {@link IVerticalLane layout lane}.
     * A lane is a vertical area, whose layout can be modified, but
     * without affecting the rest of the layout.
     * The lane is represented by a newly created node.
     * 
     * @return the created {@link IVerticalLane}
     */
    public IVerticalLane createLane() {
        INode node = newNode();
        return createLane(node);
    }
    
    /**
     * Creates a new {@link IVerticalLane} for given node in this layout graph.
     * It is used internally in this class and subclasses.
     * 
     * @param node the node whose node layout shall represent the lane
     * 
     * @return the new {@link IVerticalLane}
     */
    protected IVerticalLane createLane(INode node) {
        // The index is the list size before adding, so lanes are numbered 0, 1, 2 and so on in
        // creation order.
        AVerticalLane result = new AVerticalLane(m_listVerticalLanes.size(), node, this);
        m_listVerticalLanes.add(result);
        return result;
    }

    
    /**
     * Returns all {@link IVerticalLane lanes} that have been created
     * for this layout graph by one of the create-methods.
     * See {@link #createLane()} for further information.
     * 
     * @return an array with all lanes of this layout graph.
     */
    public IVerticalLane[] getLanes() {
        // Returns a fresh array, so changing it does not affect this graph's lanes.
        return m_listVerticalLanes.toArray(new IVerticalLane[m_listVerticalLanes.size()]);
    }
 
}
