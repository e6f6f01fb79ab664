/*
 * Lays out a graph in stages. Each central subgraph found by ZZentralFinder is laid out on its
 * own, and the central node then stands in for it during a global placement. Layout optionally
 * scales priority-0 nodes. For each subgraph it hides implicit neighbours of the central node,
 * runs ZZentralPrioOrderBFS and ZZentralLayout, and copies the subgraph's box onto the original
 * central node. Non-central nodes are hidden while ZNodePlacer places the rest, then unhidden.
 * Each subgraph is moved to its central node's new spot and that node's own size is restored.
 * Finally inter-subgraph edges are laid out and the subclass's router runs over the placer's
 * channels.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;
import com.quadetro.graphlayout.classic.logic.topsort.ZZentralFinder;
import com.quadetro.graphlayout.classic.logic.topsort.bfs.ZZentralPrioOrderBFS;

import java.awt.Point;
import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

public abstract class ZBaseLayout {

	/**
	 * Shared parameter object, handed to every placer, router and helper this class creates.
	 */
	protected ILayParams m_Layparam;

	public ZBaseLayout( ILayParams  aLayParams )
	{
		m_Layparam = aLayParams;
	}
	
	/**
	 * Subclasses supply the router; Layout calls it only after every node has reached its final
	 * position.
	 */
	protected abstract ZMultiEdgeRouter createEdgeRouter( LayGraphInterface aGraph );

	/**
	 * Overridable; Layout passes the same placer instance to routeEdges, so its channels feed the
	 * router.
	 */
	protected ZNodePlacer createNodePlacer( LayGraphInterface aGraph ) {
		return new ZNodePlacer( m_Layparam, aGraph );
	}

	public void Layout(LayGraphInterface  aGraph)
	{
		final ZZentralFinder lZentralFinder = new ZZentralFinder();
		// Each entry is treated as a LayGraphInterface subgraph; the same finder later supplies
		// the edges between subgraphs.
		final YList lZentralen = lZentralFinder.FindCentrals( aGraph );

		if ( m_Layparam.isAdaptNodeSize() )
		{
			// Scaling runs before any sub-layout or placement, so both see the adapted node sizes.
			ScaleObjInGraph( aGraph, m_Layparam.isEPKhorizontal() );
		}

		for ( YCursor lZentralCursor = lZentralen.cursor(); lZentralCursor.ok(); lZentralCursor.next() )
		{
			final LayGraphInterface lSubG = (LayGraphInterface) lZentralCursor.current();


			// Runs before the BFS and sub-layout so the hidden neighbours take no part in them.
			hideImplicitSatellites( lSubG );

			
			new ZZentralPrioOrderBFS( lSubG, m_Layparam ).Start();
			new ZZentralLayout( m_Layparam ).Layout(lSubG);
			// The placer below then treats the original central node as large as its whole
			// laid-out subgraph.
			adoptBoxOfCentralNodeInOrigGraph( lSubG );
			
		}


		final EdgeList lInterEdges = lZentralFinder.GetInterEdges();


		// The node sequence is copied so hiding nodes does not change what is walked, and the same
		// cursor can be rewound for unhideSatellites.
		final NodeCursor lAlleZuBewegt = new NodeList( aGraph.nodes() ).nodes();
		final EdgeList lEdgesNachHide = hideSatellites( lAlleZuBewegt );
		final ZNodePlacer lNodePlacer = createNodePlacer( aGraph );
		lNodePlacer.PlaceNodes();
		unhideSatellites( lAlleZuBewegt );
		// Edges are restored only after their end nodes are visible again.
		unhideEdgesToSatellites( lEdgesNachHide.edges() );

		for ( YCursor lZentralCursor = lZentralen.cursor(); lZentralCursor.ok(); lZentralCursor.next() )
		{
			final LayGraphInterface lSubG = (LayGraphInterface) lZentralCursor.current();
			// The location the placer gave the original central node in the full graph.
			Point lOrigCentralPoint = GetNewLocationOfOriginalCentralNode( lSubG );

			final Point lSubGDistToZero = ZHelper.GetDistanceToZero( lSubG );


			// The target point is the central node's new location minus the subgraph's offset from
			// the origin; e.g. (200,100) and (10,5) give (190,95).
			ZHelper.MoveInOrigGraph( lSubG,
					new Point(lOrigCentralPoint.x - lSubGDistToZero.x, lOrigCentralPoint.y - lSubGDistToZero.y));

			// Undoes adoptBoxOfCentralNodeInOrigGraph, shrinking the original central node back to
			// its own node size.
			RestoreBoxOfOriginalCentralNode( lSubG );
			
		}
		// Inter-subgraph edges are laid out only after all subgraphs sit at their final positions.
		ZHelper.layoutEdges( lInterEdges , aGraph, m_Layparam );

		final ZMultiEdgeRouter lEdgeRouter = createEdgeRouter( aGraph );
		routeEdges( lEdgeRouter, lNodePlacer );
	}

	/**
	 * Uses each neighbour's own owning graph (getGraph0) to hide it, not aSubG.
	 */
	private void hideImplicitSatellites(  LayGraphInterface  aSubG )
	{
		final LayNodeInterface lCentralNode = findCentralNode( aSubG );
		for (final Iterator  lIT = lCentralNode.getEdges(); lIT.hasNext(); )
		{
			final LayEdgeInterface  lNextEdge = (LayEdgeInterface) lIT.next();
			if ( lNextEdge.getInformation().IsImplicit() )
			{
				final LayNodeInterface  lSourceN = lNextEdge.Opposite( lCentralNode );
				lSourceN.getGraph0().hide( lSourceN );
			}
		}
	}

	/**
	 * Hook that subclasses may override; by default it hands the placer's horizontal and vertical
	 * channels to the router.
	 */
	protected void routeEdges( ZMultiEdgeRouter  aEdgeRouter, ZNodePlacer  aPlacer ) {
		aEdgeRouter.routeEdges(aPlacer.GetHChannels(), aPlacer.GetVChannels() );
	}
	/**
	 * Each edge is unhidden through the graph of its source node.
	 */
	private void unhideEdgesToSatellites( EdgeCursor aEdgesToKind )
	{
		EdgeCursor lEdgesToKind = aEdgesToKind;
		while  (lEdgesToKind.ok() )
		{
			final LayEdgeInterface lCurrentEdge = (LayEdgeInterface) lEdgesToKind.edge();
			lCurrentEdge.Source().getGraph0().unhide( lCurrentEdge );
			lEdgesToKind.next();
		}
	}

	// Hides all non-central nodes and returns their edges so they can be restored later
	private EdgeList hideSatellites( NodeCursor aAlleZuBewegt )
	{
		final EdgeList lImplicitEdges = new EdgeList();
		// Rewinds first, because the cursor may already have been walked.
		aAlleZuBewegt.toFirst();
		while  (aAlleZuBewegt.ok() )
		{
			final LayNodeInterface lNextNode = (LayNodeInterface) aAlleZuBewegt.node();
			if ( lNextNode.isNOTCentralNode())
			{
				// Edges are copied before the hide call, since hiding the node takes its edges out
				// of view with it.
				lImplicitEdges.addAll( new EdgeList( lNextNode.edges() ).cursor() );
				lNextNode.getGraph0().hide( lNextNode );
			}
			aAlleZuBewegt.next();
		}
		return lImplicitEdges;
	}


	private void unhideSatellites( NodeCursor aAlleZuBewegt)
	{
		// lAlleZuBewegt and aAlleZuBewegt are the same cursor, so advancing one advances both.
		final NodeCursor lAlleZuBewegt = aAlleZuBewegt;
		aAlleZuBewegt.toFirst();
		while  (aAlleZuBewegt.ok() )
		{
			final LayNodeInterface lNextNode = (LayNodeInterface) lAlleZuBewegt.node();
			if ( lNextNode.isNOTCentralNode() )
						lNextNode.getGraph0().unhide( lNextNode );
		aAlleZuBewegt.next();
		}
	}
	


	/**
	 * The anchor is set to the central node's centre relative to the subgraph's origin before the
	 * box is stored. A copy is then stored on the original central node. The anchor is set even
	 * when no central node exists.
	 */
	private static void adoptBoxOfCentralNodeInOrigGraph( LayGraphInterface  aGraphWithC )
	{
		final ZBoundingBox lNewBox = aGraphWithC.getBoundingBox();
		final Point lCenterOfBox =
									CentralNodeCenterOffset( aGraphWithC );
		lNewBox.SetAnchor( lCenterOfBox.x, lCenterOfBox.y );
		final LayNodeInterface	lCentralNode = findCentralNode( aGraphWithC );
		if ( lCentralNode == null )
			return;
		final LayNodeInterface lOrigNode = lCentralNode.getInformation().getPrNodeInfo().getOrigNode();

		lOrigNode.getInformation().setBoundingBox( lNewBox.createCopy() );
	}


		
	/**
	 * Example: central box at (50,40), size 20x10, gives centre (60,45). With distance to zero
	 * (10,5) the result is (50,40).
	 */
	public static Point CentralNodeCenterOffset( LayGraphInterface  aGraph )
	{
		final Point lCenterOfNode = GetCentralCenterPoint( aGraph );
		final Point lDist0 = ZHelper.GetDistanceToZero( aGraph );
		return new Point( lCenterOfNode.x - lDist0.x, lCenterOfNode.y - lDist0.y );
	}

	/**
	 * Uses integer halves, so a width of 21 adds 10. Returns (0,0) when the graph has no central
	 * node.
	 */
	private static Point GetCentralCenterPoint( LayGraphInterface  aGraph )
	{
		final Point lResult = new Point( 0, 0 );
		final  LayNodeInterface lCentralNode = findCentralNode( aGraph ); 
		if  ( lCentralNode == null )
			return lResult;

		final Point lLocPoint = lCentralNode.getInformation().getBoundingBox().getLocation();
		lResult.setLocation( lLocPoint.x, lLocPoint.y );
		lResult.x += lCentralNode.getInformation().getBoundingBox().GetWidth() / 2;
		
		lResult.y += lCentralNode.getInformation().getBoundingBox().GetHeight() / 2;
		return lResult;
	}


	/**
	 * Returns the first node flagged central in iteration order, or null if there is none.
	 */
	private static LayNodeInterface findCentralNode( LayGraphInterface aGraphWithC ) {
		LayNodeInterface	lCentralNode = null;
		for (final Iterator  lIT = aGraphWithC.nodeIterator(); lIT.hasNext();)
		{
			final LayNodeInterface lNextNode = (LayNodeInterface) lIT.next();
			if ( lNextNode.isCentralNode())
			{
				lCentralNode = lNextNode;
				break;
			}
		}
		return lCentralNode;
	}

	/**
	 * Falls back to the origin when the subgraph has no central node.
	 */
	private static Point GetNewLocationOfOriginalCentralNode(
			LayGraphInterface aGraphWithC) {
		final LayNodeInterface lCentralNode  = findCentralNode( aGraphWithC);
		if ( lCentralNode == null )
			return new Point( 0, 0 );
		final LayNodeInterface lOrigNode = lCentralNode.getInformation().getPrNodeInfo().getOrigNode();
		return lOrigNode.getInformation().getBoundingBox().getLocation();
	}
		
	/**
	 * Example: a 30x11 central node gives the original box size 30x11 and anchor (15,5).
	 */
	private static void RestoreBoxOfOriginalCentralNode(
			LayGraphInterface aSubG) {

		final LayNodeInterface lCentralNode  = findCentralNode( aSubG );
		if ( lCentralNode == null )
			return;

		final LayNodeInterface lOrigNode = lCentralNode.getInformation().getPrNodeInfo().getOrigNode();

		final ZBoundingBox lOrigBox = lOrigNode.getInformation().getBoundingBox();
		
		lOrigBox.SetWidth(		lCentralNode.getInformation().getBoundingBox().GetWidth() );
		lOrigBox.SetHeight( 	lCentralNode.getInformation().getBoundingBox().GetHeight() );
		
		lOrigBox.SetAnchor( lOrigBox.GetWidth() / 2, lOrigBox.GetHeight() / 2 );
		
		lOrigNode.getInformation().setBoundingBox( lOrigBox );
	}


	/**
	 * Only priority-0 nodes are scaled; the flag and the parameters' minimum port distance are
	 * passed to ZHelper.ScaleStructObj.
	 */
	protected void ScaleObjInGraph( LayGraphInterface aGraph, boolean m_horleft2rightNavigation )
	{
		Iterator  lIT = aGraph.nodeIterator();
		while  ( lIT.hasNext() )
		{
			LayNodeInterface a2ScaleNode = ( LayNodeInterface ) lIT .next();
			if ( a2ScaleNode.isPriority0() )
			{
				ZHelper.ScaleStructObj( a2ScaleNode, m_horleft2rightNavigation, m_Layparam.getMinPortDistance() );
			}
		}
	}



}
