/*
 * Walks the layers in order and makes nodes taller where needed, so their edge ports can be spaced
 * at least m_nMinPortDistance apart. A node needs as many ports as the larger of its left edge
 * count and its right edge count plus two per undirected self edge. The counts and self edges are
 * read from the layout graph's data providers. When a node's height divided by ports + 1 falls
 * below the minimum distance, the height is set to (ports + 1) * distance and the width stays the
 * same. No node is moved.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Collection;
import java.util.Iterator;

class AVerticalNodeEnlargement
{
	private ALayeredLayoutGraph m_layeredLayoutGraph;
	private int					m_nMinPortDistance;
	
	AVerticalNodeEnlargement( ALayeredLayoutGraph layeredLayoutGraph, int nMinPortDistance )
	{
		m_layeredLayoutGraph = layeredLayoutGraph;
		m_nMinPortDistance = nMinPortDistance;
	}
	
	void enlargeNodesIfNeeded()
	{
		int countLayers = m_layeredLayoutGraph.getLayering().getCountLayers();
		int topFreeLayer = m_layeredLayoutGraph.getLayering().getMinLayer().getLayerNum();
	
		// Visits countLayers consecutive layer numbers, starting at the number of the minimum
		// layer.
		for ( int i = 0; i < countLayers; i++ )
		{
			ILayer currentLayer = m_layeredLayoutGraph.getLayering().getTopLevelLayer( topFreeLayer + i );
		
			enlargeAndMoveNodesIfNeeded( currentLayer );
		}    	
	}

	private void enlargeAndMoveNodesIfNeeded( ILayer layer )
	{
		Iterator it = layer.getNodes();

		while ( it.hasNext() )
		{
			INode        node = (INode       )it.next();

			enlargeNodesIfNeeded( layer, node );
		}    	
	}

	private void enlargeNodesIfNeeded( ILayer layer, INode node )
	{
		// Self edges are charged to the right side only, two ports each. Example: 3 left edges, 1
		// right edge and 1 undirected self edge give max(3, 1 + 2) = 3.
		int requiredPortCount = Math.max( countLeftEdges( node ), 
				countRightEdges( node ) + 2 * countNumberOfSelfEdges( node ) );

		if ( requiredPortCount == 0 )
			return; 

		// skip nodes which have enough ports
		if ( !isNodeToSmall( node, requiredPortCount ) )
			return;

		if ( !isEnlargementPossible( node ) )
			return;

		enlargeNode( node, requiredPortCount );
	}

	// here you can check for example if it is ok to enlarge a node
	private boolean isEnlargementPossible( INode node )
	{
		return true;
	}

	private void enlargeNode( INode node, int requiredPortCount )
	{
		INodeLayout nodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout( node );

		// One more gap than ports. With 3 ports and a distance of 10 the height becomes 40, and 40
		// / 4 = 10 then passes isNodeToSmall.
		nodeLayout.setSize( nodeLayout.getWidth(), ( requiredPortCount + 1 ) * m_nMinPortDistance );
	}
	
	private boolean isNodeToSmall( INode node, int requiredPortCount )
	{
		int height = getHeight( node );
		
		// Integer division. Example: a height of 30 with 3 ports gives 30 / 4 = 7, which is below
		// 10, so the node is too small.
		return ( height / ( requiredPortCount + 1 ) ) < m_nMinPortDistance;
	}

	private int getHeight( INode node )
	{
		return m_layeredLayoutGraph.getLayoutGraph().getNodeLayout( node ).getHeight();
	}

	// Only selfedges with a connection with both ends on the right side need two 
	// ports (hack) 
	final int countNumberOfSelfEdges( INode node )
    {
        IDataProvider dp = 
        	m_layeredLayoutGraph.getLayoutGraph().getDataProvider( ADataProviderKeys.SELF_EDGES );
        
        int count = 0;
        
        // A missing provider or no entry for the node counts as zero self edges.
        if ( dp != null && dp.getObject( node ) != null )
        {
        	Collection<IEdge> collection = (Collection<IEdge>)dp.getObject( node );
        	
        	for ( Iterator<IEdge> it = collection.iterator(); it.hasNext(); )
        	{
        		IEdge edge = it.next();
        		
        		if ( !edge.isDirected())
        		{
        			count++;// only for undirected edges
        		}
        	}
        }

        return count;
    }


    private int countLeftEdges( INode node )
    {
        IDataProvider dp =
        	m_layeredLayoutGraph.getLayoutGraph().getDataProvider( ADataProviderKeys.LEFT_EDGES_COUNT );

    	// The LEFT_EDGES_COUNT provider must already be registered, since it is used without a
    	// null check. The same holds for RIGHT_EDGES_COUNT below.
    	return dp.getInt( node );
    }
    
    private int countRightEdges( INode node )
    {
        IDataProvider dp =
        	m_layeredLayoutGraph.getLayoutGraph().getDataProvider( ADataProviderKeys.RIGHT_EDGES_COUNT );

        return dp.getInt( node );
    }
}
