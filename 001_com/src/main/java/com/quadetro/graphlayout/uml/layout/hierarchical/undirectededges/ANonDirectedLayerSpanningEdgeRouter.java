/*
 * Routes edges that span several layers of a hierarchical layering by turning each one into a
 * chain of dummy nodes and segment edges for a while, then turning that chain back into bend
 * points on the original edge. routeEdgeWithDummyNodes may be called for several edges. The first
 * call creates the shared dummy set, the modification recorder, the edge-to-segments map and the
 * end-dummy assignment. Each call removes the edge through the recorder and inserts dummies at
 * positions chosen by ABestRoutingOfAdditionalEdge. After the layering has placed the dummies,
 * dummyNodesToEdgeWithBends is called once to read their coordinates into bends, remove the
 * dummies from the layering, undo the recorded changes and clear the state.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADataProviderKeys;
import com.quadetro.graphlayout.uml.layout.hierarchical.AGraphModificationRecorder;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class ANonDirectedLayerSpanningEdgeRouter
{
	/**
	 * Both the graph and the layering are changed while edges are routed: dummy nodes are created
	 * in the graph and inserted into the layering.
	 */
	private ACopiedLayoutGraph                       m_workingGraph;
	private ILayering                                m_workingLayering;

    private AGraphModificationRecorder               m_graphModificationRecorder;
    /**
     * Holds every dummy this router creates, end dummies and chain dummies alike, so
     * dummyNodesToEdgeWithBends can remove each one from the layering; null means no routing is in
     * progress.
     */
    private HashSet<INode>                           m_setDummyNode;
    /**
     * Maps each routed original edge to its segment edges, ordered from the segment leaving the
     * end in the lower-numbered layer to the one that reaches the other end.
     */
    private HashMap<IEdge,LinkedList<IEdge> > m_mapLongEdges2DummyEdges;
    /**
     * Records which real node each end dummy stands for; it is passed to every routing computed in
     * the same session.
     */
    private AEndDummyNodeToNodeAssignment            m_endDummyNode2Node;
   
    public ANonDirectedLayerSpanningEdgeRouter(ACopiedLayoutGraph workingGraph, ILayering workingLayering)
	{
		m_workingGraph = workingGraph;
		m_workingLayering = workingLayering;

    	// The routing state stays null until the first edge is routed, which lets
    	// dummyNodesToEdgeWithBends return at once when nothing was routed.
    	m_setDummyNode = null;
    	m_graphModificationRecorder = null;
    	m_mapLongEdges2DummyEdges = null;
    	m_endDummyNode2Node = null;
	}
	
    public void routeEdgeWithDummyNodes(IEdge edge)
    {
    	// Starts a routing session lazily; after dummyNodesToEdgeWithBends sets the fields back to
    	// null, the next call begins a fresh session with a new recorder and a new end-dummy
    	// assignment.
    	if (m_setDummyNode == null)
    	{
        	m_setDummyNode = new HashSet<INode>();
        	m_graphModificationRecorder = new AGraphModificationRecorder(m_workingGraph);
        	m_mapLongEdges2DummyEdges = new HashMap<IEdge,LinkedList<IEdge> >();
        	m_endDummyNode2Node = new AEndDummyNodeToNodeAssignment();
    	}
    	replaceLongEdgeWithSegmentEdges(edge, findBestRouting(edge));
    }

	private void replaceLongEdgeWithSegmentEdges(IEdge edge, ABestRoutingOfAdditionalEdge routing)
	{
		// Counters are updated on the real end nodes, before any end dummy replaces them in the
		// chain.
		updateCountIncidentEdges(getTopNode(edge), getBottomNode(edge), routing);
		// The end for bTop false (the higher-numbered layer) is passed as createSegments' topNode
		// and the bTop true end as its bottomNode, so the chain is built from the former's layer
		// by getLayerUp.
		replaceLongEdgeWithSegmentEdges(edge,
										findOrCreateEndNode(edge, routing, false),
										findOrCreateEndNode(edge, routing, true),
										routing);
	}

	private void replaceLongEdgeWithSegmentEdges(IEdge edge, INode topNode, INode bottomNode, ABestRoutingOfAdditionalEdge routing)
    {
        LinkedList<IEdge> listDummyEdge = new LinkedList<IEdge>();
		// The list is registered before it is filled, because createSegments adds to it in place.
		m_mapLongEdges2DummyEdges.put(edge, listDummyEdge);
		
		// Removal goes through the recorder like every node and edge creation here, so the single
		// undo call in dummyNodesToEdgeWithBends covers all of them.
		m_graphModificationRecorder.removeEdge(edge);
		createSegments(topNode, bottomNode, listDummyEdge, routing);

        markSegmentEdgeWithOriginalEdge(edge, listDummyEdge);
    }

	private ABestRoutingOfAdditionalEdge findBestRouting(IEdge edge)
	{
        INode topNode = getTopNode(edge);
        INode bottomNode = getBottomNode(edge);
        
        ILayer topLayer = m_workingLayering.getLayer(topNode);
        ILayer bottomLayer = m_workingLayering.getLayer(bottomNode);
        
        return new ABestRoutingOfAdditionalEdge(topLayer, bottomLayer, topNode, bottomNode, m_endDummyNode2Node);
	}

	private INode getTopNode(IEdge edge)
	{
		return getEndNode(edge, true);
	}

	private INode getBottomNode(IEdge edge)
	{
		return getEndNode(edge, false);
	}

	/**
	 * Top is the end in the lower-numbered layer; when both ends share a layer, top is the target
	 * and bottom is the source.
	 */
	private INode getEndNode(IEdge edge, boolean bTop)
	{
		INode node1 = edge.Source();
        INode node2 = edge.Target();

        int nNodeLayer_1 = m_workingLayering.getLayer(node1).getLayerNum();
        int nNodeLayer_2 = m_workingLayering.getLayer(node2).getLayerNum();
        
       	return bTop ? (nNodeLayer_1 < nNodeLayer_2 ? node1 : node2)
					: (nNodeLayer_1 < nNodeLayer_2 ? node2 : node1);
	}

	/**
	 * An attaching edge whose end is already an attaching-edge dummy connects to that node
	 * directly; any other end gets a fresh dummy in the same layer, so the chain starts beside the
	 * real node.
	 */
	private INode findOrCreateEndNode(IEdge edge, ABestRoutingOfAdditionalEdge routing, boolean bTop)
	{
		INode nodeEnd = getEndNode(edge, bTop);
		if (isAttachingEdge(edge) && isAttachingNode(nodeEnd))
			return nodeEnd;
		return bTop ? createTopDummyNode(nodeEnd, routing) : createBottomDummyNode(nodeEnd, routing);
	}

	private boolean isAttachingEdge(IEdge edge)
	{
		// Missing data counts as false.
		Boolean bIsAttaching = (Boolean) m_workingGraph.getDataProvider(ADataProviderKeys.IS_ATTACHING_EDGE).getObject(edge);
		return bIsAttaching != null && bIsAttaching.booleanValue();
	}

	private boolean isAttachingNode(INode node)
	{
		Boolean bIsAttaching = (Boolean) m_workingGraph.getDataProvider(ADataProviderKeys.IS_DUMMY_NODE_OF_ATTACHING_EDGE).getObject(node);
		return bIsAttaching != null && bIsAttaching.booleanValue();
	}

	/**
	 * The dummy joins the end node's outer node if there is one, goes into the end node's own
	 * layer at the routing's position for that layer, and is recorded as that node's end dummy.
	 */
	private INode createTopDummyNode(INode nodeEnd, ABestRoutingOfAdditionalEdge routing)
	{
        INode dummyNode = m_graphModificationRecorder.createNode();
         	
        if (nodeEnd.hasOuterNode())
        	nodeEnd.getOuterNode().addInnerNode(dummyNode);

		ILayer topLayer = m_workingLayering.getLayer(nodeEnd);        
		topLayer.insert(dummyNode, routing.getPosition(topLayer));
		m_setDummyNode.add(dummyNode);
        m_endDummyNode2Node.setDummyOf(dummyNode, nodeEnd);
        
        return dummyNode;
	}

	/**
	 * Same steps as createTopDummyNode.
	 */
	private INode createBottomDummyNode(INode nodeEnd, ABestRoutingOfAdditionalEdge routing)
	{
        INode dummyNode = m_graphModificationRecorder.createNode();

        if (nodeEnd.hasOuterNode())
        	nodeEnd.getOuterNode().addInnerNode(dummyNode);

		ILayer topLayer = m_workingLayering.getLayer(nodeEnd);        
		topLayer.insert(dummyNode, routing.getPosition(topLayer));
		m_setDummyNode.add(dummyNode);
        m_endDummyNode2Node.setDummyOf(dummyNode, nodeEnd);

        return dummyNode;
	}

    private void markSegmentEdgeWithOriginalEdge(IEdge origEdge, List<IEdge> listDummyEdge)
    {
        // Each segment is tagged through SEGMENT_OF with the edge it replaces.
        IDataProvider segmentOfDataProvider = m_workingGraph.getDataProvider(ADataProviderKeys.SEGMENT_OF);
        for (IEdge dummy : listDummyEdge)
        {
            segmentOfDataProvider.setObject(dummy, origEdge);
        }
    }

    /**
     * Walks from topNode's layer by getLayerUp until bottomNode's layer, creating one dummy per
     * layer it passes; each dummy is inserted at the routing's position and placed in topNode's
     * outer node. Edges point from each new dummy to the previous node, and addFirst orders the
     * list from bottomNode's segment to topNode's. Example: with bottomNode three steps up,
     * dummies d1 and d2 are created and the list is bottomNode→d2, d2→d1, d1→topNode.
     */
    private void createSegments(INode topNode, INode bottomNode, LinkedList<IEdge> listDummyEdge, ABestRoutingOfAdditionalEdge routing)
    {
    	// Ends in the same layer need no segments, and the list stays empty.
    	if (getDistance(bottomNode, topNode) == 0)
    		return;
    	
        ILayer bottomLayer = m_workingLayering.getLayer(bottomNode);
        ILayer layer = m_workingLayering.getLayer(topNode).getLayerUp();
        INode child = topNode;
        while (layer != bottomLayer)
        {
            INode dummyNode = m_graphModificationRecorder.createNode();

            if (topNode.hasOuterNode())
            	topNode.getOuterNode().addInnerNode(dummyNode);

            m_setDummyNode.add(dummyNode);

            listDummyEdge.addFirst(m_graphModificationRecorder.createEdge(dummyNode, child, false));
            layer.insert(dummyNode, routing.getPosition(layer));
            layer = layer.getLayerUp();
            child = dummyNode;
        }

        listDummyEdge.addFirst(m_graphModificationRecorder.createEdge(bottomNode, child, false));
    }

    private int getDistance(INode node1, INode node2)
    {
        int layer1 = m_workingLayering.getLayer(node1).getLayerNum();
        int layer2 = m_workingLayering.getLayer(node2).getLayerNum();
        return Math.abs(layer1 - layer2);
    }
    
    public void dummyNodesToEdgeWithBends()
    {
        if (m_mapLongEdges2DummyEdges == null)
        	return;
        
        // Bends are read from the dummies' layouts, so this must run before the dummies leave the
        // layering and the recorder is undone.
        dummyToBends();

        for (INode dummyNode : m_setDummyNode)
        	m_workingLayering.remove(dummyNode);

        m_graphModificationRecorder.undo();
        
    	// m_endDummyNode2Node is left set, but the next routeEdgeWithDummyNodes replaces it
    	// because m_setDummyNode is null.
    	m_setDummyNode = null;
    	m_graphModificationRecorder = null;
    	m_mapLongEdges2DummyEdges = null;
    }

    private void dummyToBends()
    {
    	for (IEdge edge : m_mapLongEdges2DummyEdges.keySet())
    		dummyToBends(edge, m_mapLongEdges2DummyEdges.get(edge));
    }

    private void dummyToBends(IEdge edge, LinkedList<IEdge> listDummyEdge)
    {
        APoint[] aBends = dummyToBendPoints(edge, listDummyEdge);

        IEdgeLayout edgeLayout = m_workingGraph.getEdgeLayout(edge);
        for (int i = 0; i < aBends.length; i++)
        	edgeLayout.addBendPoint(aBends[i].x, aBends[i].y);

        INode source = edge.Source();
        INode target = edge.Target();
        INodeLayout nodeLayout_source = m_workingGraph.getNodeLayout(source);
        INodeLayout nodeLayout_target = m_workingGraph.getNodeLayout(target);
        
        int nSourceOffset = nodeLayout_source.getWidth() / 2;
        // The edge attaches at the side of the node that faces its first bend. Example: width 40,
        // centre x 100 and first bend x 80 give an offset of -20, so the source point is (80,
        // centre y); a bend at or right of the centre picks the right side.
        if (aBends[0].x < nodeLayout_source.getCenterX())
        	nSourceOffset = -nSourceOffset;
        
        int nTargetOffset = nodeLayout_target.getWidth() / 2;
        if (aBends[aBends.length - 1].x < nodeLayout_target.getCenterX())
        	nTargetOffset = -nTargetOffset;
        
        edgeLayout.setSourcePoint(new APoint(nodeLayout_source.getCenterX() + nSourceOffset, nodeLayout_source.getCenterY()));
        edgeLayout.setTargetPoint(new APoint(nodeLayout_target.getCenterX() + nTargetOffset, nodeLayout_target.getCenterY()));
    }

    /**
     * For each segment in list order, adds the centre of its source node and then its own bend
     * points, and finally the centre of the last segment's target. The points run from the end in
     * the lower-numbered layer to the other end and include the centres of any end dummies.
     */
    private APoint[] dummyToBendPoints(IEdge edge, LinkedList<IEdge> listSegment)
    {
        LinkedList<APoint> listBends = new LinkedList<APoint>();
        IEdge edgeFirst = null;
        IEdge edgeLast = null;
        for (IEdge segment : listSegment)
        {
        	if (edgeFirst == null)
        		edgeFirst = segment;
        	
            INodeLayout nodeLayout = m_workingGraph.getNodeLayout(segment.Source());
            listBends.add(new APoint(nodeLayout.getCenterX(), nodeLayout.getCenterY()));

            IEdgeLayout edgeLayout = m_workingGraph.getEdgeLayout(segment);
            int nBendPointCount = edgeLayout.getBendPointCount();
            for (int nPoint = 0; nPoint < nBendPointCount; nPoint++)
            {
                APoint point = edgeLayout.getBendPoint(nPoint);
                listBends.add(new APoint(point.x, point.y));
            }
            
            edgeLast = segment;
        }

        INodeLayout nodeLayout = m_workingGraph.getNodeLayout(edgeLast.Target());
        listBends.add(new APoint(nodeLayout.getCenterX(), nodeLayout.getCenterY()));

        // Reversing makes the points run from the edge's source to its target.
        if (!isTopDownEdge(edge))
        	Collections.reverse(listBends);

        return listBends.toArray(new APoint[0]);
    }

    private boolean isTopDownEdge(IEdge edge)
    {
    	return this.m_workingLayering.getLayer(edge.Source()).getLayerNum() < this.m_workingLayering.getLayer(edge.Target()).getLayerNum();
	}
    
	/**
	 * The side chosen at each end is counted on the real end node in LEFT_EDGES_COUNT or
	 * RIGHT_EDGES_COUNT.
	 */
	private void updateCountIncidentEdges(INode topNode, INode bottomNode, ABestRoutingOfAdditionalEdge routing)
	{
		if (routing.isToBeInsertedOnLeftAtTopLayer())
		{
			increaseLeftEdgeCounter(topNode);
		}
		else
		{
			increaseRightEdgeCounter(topNode);
		}

		if (routing.isToBeInsertedOnLeftAtBottomLayer())
		{
			increaseLeftEdgeCounter(bottomNode);
		}
		else
		{
			increaseRightEdgeCounter(bottomNode);
		}
	}

	private void increaseLeftEdgeCounter(INode node)
	{
		IDataProvider leftEdgeCountProvider = m_workingGraph.getDataProvider(ADataProviderKeys.LEFT_EDGES_COUNT);
		leftEdgeCountProvider.setInt(node, 1 + leftEdgeCountProvider.getInt(node));
	}

	private void increaseRightEdgeCounter(INode node)
	{
		IDataProvider rightEdgeCountProvider = m_workingGraph.getDataProvider(ADataProviderKeys.RIGHT_EDGES_COUNT);
		rightEdgeCountProvider.setInt(node, 1 + rightEdgeCountProvider.getInt(node));
	}
}
