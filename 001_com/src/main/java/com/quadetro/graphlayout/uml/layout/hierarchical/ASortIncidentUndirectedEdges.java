/*
 * Collects the undirected edges at one node that leave toward one side, right when
 * m_bRightHandSide is true and left otherwise, and returns them in a TreeSet ordered by
 * AEdgeComparator. An edge's side is decided by the x of its point next to the node: the first
 * bend point when the node is the source, the last when it is the target, or the far endpoint when
 * there are no bends. Edges whose first segment is vertical are left out. The set lists edges to
 * upper layers first by rising x, then same-layer edges by rising x, then edges to lower layers by
 * falling x.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

class ASortIncidentUndirectedEdges
{
	private ALayeredLayoutGraph m_layeredLayoutGraph;
	private ILayer		m_layer;
	private INode		m_node;
	private boolean		m_bRightHandSide;
	
	ASortIncidentUndirectedEdges( ALayeredLayoutGraph layeredLayoutGraph, ILayer layer, INode node, boolean bRightHandSide )
	{
		m_layeredLayoutGraph = layeredLayoutGraph;
		m_layer = layer;
		m_node = node;
		m_bRightHandSide = bRightHandSide;
	}
	
	Collection<IEdge> sortEdges()
	{
		Set<IEdge> setEdges = new TreeSet<IEdge>( new AEdgeComparator() );
		
		for ( Iterator it = m_node.getEdges(); it.hasNext(); )
		{
			IEdge edge = ( IEdge)it.next();

			if ( !edge.isDirected() && isOnTheWantedSide( edge ) )
			{
				setEdges.add( edge );
			}
		}
		
		return setEdges;
	}

	private boolean isOnTheWantedSide( IEdge edge )
	{
		if ( isVerticallyLeavingEdge( edge ) )
			return false;

		INodeLayout layout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout( m_node );

		// Example for the right side: a centre x of 100 and a nearest x of 140 count as right. An
		// equal x counts as neither side, so that edge is dropped.
		return m_bRightHandSide ? layout.getCenterX() < getNearestX( edge ) : layout.getCenterX() > getNearestX( edge );
	}

	// ignore vertically leaving edges!
	private boolean isVerticallyLeavingEdge( IEdge edge )
	{
		APoint point1 = getFirstEdgePointFromNode( edge );
		APoint point2 = getSecondEdgePointFromNode( edge );

		// Vertical means the same x and a different y. A zero-length first segment is not treated
		// as vertical.
		return point1.x == point2.x && point1.y != point2.y;
	}

	private APoint getFirstEdgePointFromNode( IEdge edge )
	{
		IEdgeLayout layout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout( edge );

		return edge.isSource( m_node ) ? layout.getSourcePoint() : layout.getTargetPoint();
	}

	private APoint getSecondEdgePointFromNode( IEdge edge )
	{
		IEdgeLayout layout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout( edge );

		if ( layout.getBendPointCount() == 0 )
		{
			return edge.isSource( m_node ) ? layout.getTargetPoint() : layout.getSourcePoint();
		}
		else
		{
			return edge.isSource( m_node      ) ? 
					layout.getBendPoint( 0                           ) : 
						layout.getBendPoint( layout.getBendPointCount() - 1 );
		}
	}

	/**
	 * Gives the same x as getSecondEdgePointFromNode, worked out without building the point.
	 */
	private int getNearestX( IEdge edge )
	{
		IEdgeLayout layout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout( edge );

		int count = layout.getBendPointCount();

		if ( count > 0 )
		{
			int idx = edge.isSource( m_node ) ? 0 : count - 1;
	
			return layout.getBendPoint( idx ).x;
		}
		else
		{
			return edge.isSource( m_node ) ? layout.getTargetPoint().x : layout.getSourcePoint().x;
		}
	}

	private class AEdgeComparator implements Comparator<IEdge>
	{
		/**
		 * Distinct edges never compare as 0, since ties in x return 1. Two edges with equal
		 * nearest x therefore both stay in the TreeSet instead of one replacing the other.
		 */
		public int compare( IEdge edge1, IEdge edge2 )
		{
			if ( edge1 == edge2 )
				return 0;

			if ( leadsToUpper( edge1 ) )
			{
				if ( leadsToUpper( edge2 ) )
				{
					// Punkte, bei denen es keine bendPoints gibt und die
					// alphabetisch gleich liegen, wären gleich
					return getNearestX( edge1 ) < getNearestX( edge2 ) ? -1 : 1;
				}
				
				return -1;
			}
			else
			{
				if ( sameLayer( edge1 ) )
				{
					if ( leadsToUpper( edge2 ) )
					{
						return 1;
					}
					
					if ( leadsToLower( edge2 ) )
					{
						return -1;
					}
					
					// sowohl edge1 als auch edge2 führt auf eine ebene mit schon bekannter höhe
					// Punkte, bei denen es keine bendPoints gibt und die
					// alphabetisch gleich liegen, wären gleich
					return getNearestX( edge1 ) < getNearestX( edge2 ) ? -1 : 1;
				}
				else if ( leadsToLower( edge1 ) )
				{
					if ( leadsToLower( edge2 ) )
					{
						// The order is reversed for lower layers, so these edges come by falling
						// x.
						return getNearestX( edge1 ) < getNearestX( edge2 ) ? 1 : -1;
					}
					
					return 1;
				}
			}
			
			throw new IllegalArgumentException();
		}
		
		/**
		 * A smaller layer number means a layer higher up. Example: with this node in layer 3, a
		 * neighbour in layer 1 leads to upper and one in layer 5 leads to lower.
		 */
		private boolean leadsToUpper( IEdge edge )
		{
			return m_layeredLayoutGraph.getLayering().getLayer( 
					edge.other( m_node ) ).getLayerNum() < m_layer.getLayerNum();
		}
		private boolean leadsToLower( IEdge edge )
		{
			return m_layeredLayoutGraph.getLayering().getLayer( 
					edge.other( m_node ) ).getLayerNum() > m_layer.getLayerNum();
		}

		private boolean sameLayer( IEdge edge )
		{
			return m_layeredLayoutGraph.getLayering().getLayer( 
					edge.other( m_node ) ).getLayerNum() == m_layer.getLayerNum();
		}
	}
}
