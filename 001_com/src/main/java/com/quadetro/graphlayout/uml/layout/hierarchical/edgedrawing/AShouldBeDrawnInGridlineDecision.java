/*
 * Decides whether an edge whose source lies in the upper layer should be routed along a grid line.
 * The edge's target must be in the same layer or in the lower layer. Segments of undirected
 * original edges always qualify. A same-layer edge qualifies when real nodes lie between its
 * endpoints, or when it is an attaching edge and the original graph has more than one edge between
 * the endpoints. Edges between the two layers qualify only when the draw-always flag is set. The
 * working graph's data providers and original-node mapping supply the facts these checks rely on.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADataProviderKeys;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.Iterator;

class AShouldBeDrawnInGridlineDecision {

	private boolean m_bDrawAlwaysGridline;
	private ACopiedLayoutGraph m_workingGraph;
	private ILayering m_workingLayering;
	private ILayer m_upperLayer;
	private ILayer m_lowerLayer;

	/**
	 * The draw-always flag starts false, so edges between the two layers are not put on grid lines
	 * until setDrawAlwaysGridline(true) is called.
	 */
	AShouldBeDrawnInGridlineDecision(ACopiedLayoutGraph workingGraph, ILayering workingLayering, ILayer upperLayer, ILayer lowerLayer) {
		m_workingGraph = workingGraph;
		m_workingLayering = workingLayering;
		m_upperLayer = upperLayer;
		m_lowerLayer = lowerLayer;
		m_bDrawAlwaysGridline = false;
	}

	public void setDrawAlwaysGridline(boolean bAlwaysGridline) {
		m_bDrawAlwaysGridline = bAlwaysGridline; 
	}
	
	/**
	 * The three checks run before any decision and throw IllegalArgumentException when the source
	 * is not in the upper layer or the target is in neither layer.
	 */
	public boolean shouldBeGridDrawn(IEdge edge) {
		if (!m_upperLayer.contains(edge.Source()) && !m_upperLayer.contains(edge.Target())) {
			throw new IllegalArgumentException("edge "+edge+" has no nodes in upper layer");
		}
		if (!m_upperLayer.contains(edge.Source())) {
			throw new IllegalArgumentException("source node of edge "+edge+" is not in upperlayer");
		}
		if (!m_upperLayer.contains(edge.Target()) && !m_lowerLayer.contains(edge.Target())) {
			throw new IllegalArgumentException("target node of edge "+edge+" is neither in upper nor lower layer");
		}
		// drawn in a grid line: segment of an undirected edge, same layer edge between non-neighbored nodes,
		// or attaching edge which is not the only edge between source and target
		if (isSegmentOfUndirectedEdge(edge)) {
			return true;
		}
		// The edge is not neighbored when a real node lies between its endpoints, so it cannot run
		// straight across and is sent to a grid line.
		if (isSameLayerEdge(edge)) {
			if (!areNeighbored(edge.Source(), edge.Target())) {
				return true;
			}
			// attaching edge, and is not the only edge between source and target
			if (isAttachingEdge(edge) && !isTheOnlyEdgeBetweenSOurceAndTarget(edge)) {
				return true;
			}
		}else{
			// The flag affects only edges between the two layers; same-layer edges ignore it.
			if (m_bDrawAlwaysGridline) {
				return true;
			}
		}
		return false;
	}

	/**
	 * When either endpoint has no original node, the edge is treated as the only one, so the
	 * attaching-edge rule does not apply.
	 */
	private boolean isTheOnlyEdgeBetweenSOurceAndTarget(IEdge edge) {
		INode source= m_workingGraph.getOriginalNode(edge.Source());
		INode target = m_workingGraph.getOriginalNode(edge.Target());
		if (source == null || target == null) {
			return true;
		}
		return countEdgesBetween(source, target) <= 1;
	}

	/**
	 * Counts original edges between the two nodes in either direction by walking only the source's
	 * edge list.
	 */
	private int countEdgesBetween(INode source, INode target) {
		int count = 0;
		for (Iterator it = source.getEdges(); it.hasNext();) {
			IEdge edge = (IEdge)it.next();
			if (edge.isSource(source) && edge.other(source) == target) {
				++count;
			}else{
				if (edge.isSource(target) && edge.other(target) == source) {
					++count;
				}
			}
		}
		return count;
	}

	private boolean isSegmentOfUndirectedEdge(IEdge edge) {
		// The segment-of provider maps a working edge to the original edge it was split from; an
		// edge without an entry is not a segment.
		IEdge originalEdge = (IEdge)m_workingGraph.getDataProvider(ADataProviderKeys.SEGMENT_OF).getObject(edge);
		if (originalEdge == null) {
			return false;
		}
		return !originalEdge.isDirected();
	}
	
	private boolean isSameLayerEdge(IEdge edge) {
		return m_workingLayering.getLayer(edge.Source()) == m_workingLayering.getLayer(edge.Target());
	}

	/**
	 * Nodes are neighbored when they sit at adjacent positions, or when every node between them is
	 * a dummy. For example, positions 2 and 5 count as neighbored if the nodes at 3 and 4 have no
	 * original node.
	 */
	private boolean areNeighbored(INode n1, INode n2) {
		ILayer layer = m_workingLayering.getLayer(n1);
		int nPos1 = layer.getPosition(n1);
		int nPos2 = layer.getPosition(n2);
		if (Math.abs(nPos1-nPos2) == 1) {
			return true;
		}
		int startPos = Math.min(nPos1, nPos2);
		int endPos = Math.max(nPos1, nPos2);
		for (int i = startPos+1;i < endPos; ++i) {
			INode node = layer.getNode(i);
			if (m_workingGraph.getOriginalNode(node) != null) {
				// node is not a dummy node
				return false;
			}
		}
		return true;
	}

	private boolean isAttachingEdge(IEdge edge) {
		// A missing entry in the attaching-edge provider reads as false.
		Boolean bIsAttachingEdge = (Boolean)m_workingGraph.getDataProvider(ADataProviderKeys.IS_ATTACHING_EDGE).getObject(edge);
		return bIsAttachingEdge != null && bIsAttachingEdge.booleanValue();
	}
}
