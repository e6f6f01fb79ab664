/*
 * Moves the whole laid-out graph up or down by one offset: shiftY is added to the y of each node
 * centre and of each edge's source, target and bend points, and x is left unchanged. Nodes are
 * shifted first, then edges, both through the layout graph of the layered graph given at
 * construction.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Iterator;

class AShiftLayoutInYDirection
{
	private ALayeredLayoutGraph m_layeredLayoutGraph;
	
	AShiftLayoutInYDirection( ALayeredLayoutGraph layeredLayoutGraph  )
	{
		m_layeredLayoutGraph = layeredLayoutGraph;
	}
	
	void shiftLayout(  int shiftY )
	{
		shiftLayoutNodes( shiftY );
		shiftLayoutEdges( shiftY );
	}
	
	private void shiftLayoutNodes( int shiftY )
	{
		for( Iterator it = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); it.hasNext(); )
		{
			INode node = ( INode )it.next();
			
			setY( node, getY( node ) + shiftY );
		}
	}
	
	private void shiftLayoutEdges( int shiftY )
	{
		for( Iterator it = m_layeredLayoutGraph.getLayoutGraph().edgeIterator(); it.hasNext(); )
			shiftLayoutEdge( ( IEdge )it.next(), shiftY );
	}
	
	private void shiftLayoutEdge( IEdge edge, int shiftY )
	{
		IEdgeLayout edgeLayout = m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout( edge );
		
		APoint point = edgeLayout.getSourcePoint();
		// The changed point is written back through the setter, so the shift is stored whether or
		// not the getter hands out a copy.
		point.y += shiftY;
		edgeLayout.setSourcePoint( point );
		
		point = edgeLayout.getTargetPoint();
		point.y += shiftY;
		edgeLayout.setTargetPoint( point );
		
		int bendPointCount = edgeLayout.getBendPointCount();
		
		// The count is read once; an edge with no bend points skips the loop and moves only its
		// two ends.
		for( int i = 0; i < bendPointCount; i++ )
		{
			point = edgeLayout.getBendPoint( i );
			
			point.y += shiftY;
			
			edgeLayout.setBendPoint( i, point.x, point.y );
		}
	}
	
	private int getY( INode node )
	{
		return m_layeredLayoutGraph.getLayoutGraph().getNodeLayout( node ).getCenterY();
	}

	private void setY( INode node, int y )
	{
		INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout( node );
		
		// Keeps the centre x and the node size, so only the vertical position changes.
		nodeLayout.setCenter( nodeLayout.getCenterX(), y );
	}
}
