/*
 * Assigns vertical center coordinates to the nodes of a layered graph whose layers may contain
 * nested inner layers. The constructor runs two passes. The first pass walks the top-level layers
 * from top to bottom. It lays out each layer's inner layers before placing that layer, stores each
 * node's center relative to the top of its outer node, and enlarges nodes that hold inner layers.
 * The second pass turns relative centers into absolute ones by adding the top edge of each outer
 * node, which is resolved recursively.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.AInsets;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The class assigns Y's to the nodes
 */
class AYCoordinateNodePlacement
{
	private ALayeredLayoutGraph m_layeredLayoutGraph;
	private int m_nMinYSeparation;
	private int m_nGridSize; // 1 <=> no grid
	private int m_nMarginTop;
	private int m_nInnerMarginTop;

	// associations between node and assigned Y's, relative to the top of the outer node

	private HashMap<INode, Integer> m_mapNode2RelYPos;

	
	AYCoordinateNodePlacement( ALayeredLayoutGraph layeredLayoutGraph_, int nMarginTop_, 
							   int nInnerMarginTop_, int nMinYSeparation_, int nGridSize_)
	{
		m_layeredLayoutGraph = layeredLayoutGraph_;
		m_nMarginTop = nMarginTop_;
		m_nMinYSeparation = nMinYSeparation_;
		m_nGridSize = nGridSize_;
		m_nInnerMarginTop = nInnerMarginTop_;

		// All three maps must exist before the placement calls below, including the two declared
		// further down the class.
		m_mapNode2RelYPos = new HashMap<INode, Integer>();
		m_mapNode2AbsoluteYPos = new HashMap<INode, Integer>();
		m_mapNode2Height = new HashMap<INode, Integer>();

		// Order matters: the absolute pass reads the relative centers and the enlarged outer-node
		// heights recorded by the first pass.
		computeRelativePlacement();
		computeAbsoluteYPosition();
	}

	/**
	 * Throws IllegalArgumentException for a node that received no absolute position.
	 */
	int getYCenter( INode node_)
	{
		Integer yCenter = m_mapNode2AbsoluteYPos.get(node_);

		if (yCenter == null)
			throw new IllegalArgumentException();

		return yCenter.intValue();
	}

	/**
	 * if the height of layer is increased to prevent the nodes from overlapping
	 * the new height is asigned to the nodes
	 */
	int getHeight( INode node_)
	{
		Integer height = m_mapNode2Height.get(node_);

		if (height != null)
			return height.intValue();

		return m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node_).getHeight();
	}

	private HashMap<INode, Integer> m_mapNode2AbsoluteYPos;
	private HashMap<INode, Integer> m_mapNode2Height;

	//---------------------------------
	// implementation
	//---------------------------------

	private void computeRelativePlacement()
	{
		if (m_layeredLayoutGraph.getLayering().getCountLayers() == 0)
			return;

		int nYShiftedLayerTop = 0;

		ILayering layering = m_layeredLayoutGraph.getLayering();
		int nCountLayers = layering.getCountLayers();
		
		for ( int i=0; i<nCountLayers; ++i)
		{
			ILayer layer = layering.getTopLevelLayer(i);
			computeRelativePlacement(layer);

			nYShiftedLayerTop = setYCoordinatesOfNodes(layer, nYShiftedLayerTop);
		}
	}

	// lays out the inner layers recursively and enlarges the outer nodes of this layer to hold them
	private void computeRelativePlacement( ILayer layer_)
	{
		if (layer_.getInnerLayerCount() == 0)
			return;

		int nYShiftedLayerTop = 0;
		int nLayers = layer_.getInnerLayerCount();

		for ( int i=0; i<nLayers; ++i)
		{
			ILayer layer = layer_.getInnerLayer(i);
			// Inner layers are placed first so that the enlarged heights of outer nodes are known
			// before this layer measures its tallest node.
			computeRelativePlacement(layer);

			nYShiftedLayerTop = setYCoordinatesOfNodes(layer, nYShiftedLayerTop);
		}

		// The bottom of the inner stack plus the inner top margin becomes the outer nodes' height,
		// unless a node of this layer is already taller.
		nYShiftedLayerTop += m_nInnerMarginTop;
		assignHeightToLayer( layer_, Math.max(nYShiftedLayerTop, heighestNodeOfLayer(layer_)));
	}

	private int setYCoordinatesOfNodes( ILayer layer_, int nYShiftedLayerTop_)
	{
		int hightestNode = heighestNodeOfLayer(layer_);

		// nCurrent is the center point of the nodes
		int nCurrent = nYShiftedLayerTop_ + minYSeparation(layer_) + hightestNode / 2;
		nCurrent = adjustToGrid(nCurrent);

		assignYToLayer( layer_, nCurrent);

		nYShiftedLayerTop_ = nCurrent + hightestNode / 2;

		return nYShiftedLayerTop_;
	}

	/**
	 * A layer after the first uses the minimum separation. A first top-level layer uses the top
	 * margin. A first inner layer uses the inner top margin plus the largest top inset of its
	 * nodes' outer nodes.
	 */
	private int minYSeparation( ILayer layer_)
	{
		if ( layer_.getLayerNum() > 0)
			return m_nMinYSeparation;

		if ( layer_.isTopLevelLayer())
			return m_nMarginTop;

		return m_nInnerMarginTop + getHeighestTopOfInsets(layer_);
	}

	private int getHeighestTopOfInsets( ILayer layer_)
	{
		int max  = 0;

		for ( Iterator it = layer_.getNodes(); it.hasNext();)
		{
			INode node = (INode) it.next();
			if ( node.hasOuterNode())
			{
				AInsets insets = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node.getOuterNode()).getInsets();
				if ( insets.getTop() > max)
					max = insets.getTop();
			}
		}

		return max;
	}

	private int adjustToGrid( int y_)
	{
		// Rounds up to the next grid multiple, for example 25 becomes 30 with grid 10, while 30
		// stays 30.
		if ( m_nGridSize > 1 && (y_ % m_nGridSize) != 0)
			y_ = (y_ / m_nGridSize) * m_nGridSize + m_nGridSize;

		return y_;
	}

	private int heighestNodeOfLayer( ILayer layer_)
	{
		int nMaxHeight = 0;

		for ( Iterator it = layer_.getNodes(); it.hasNext();)
		{
			INode node = (INode) it.next();
			int nHeight = getHeight(node);
			if ( nMaxHeight < nHeight)
				nMaxHeight = nHeight;
		}

		return nMaxHeight;
	}

	private void computeAbsoluteYPosition()
	{
		for ( Iterator it = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); it.hasNext();)
			computeAbsoluteYPosition((INode) it.next());
	}

	// result is put into m_mapNode2AbsoluteYPos
	private void computeAbsoluteYPosition( INode node_)
	{
		// Is already done?
		if ( m_mapNode2AbsoluteYPos.get(node_) != null)
			return;

		int nYPosition = 0;

		if ( node_.hasOuterNode())
		{
			INode outerNode = node_.getOuterNode();
			computeAbsoluteYPosition(outerNode);
			// The outer node's top edge is its absolute center minus half of its possibly enlarged
			// height.
			nYPosition = getYCenter(outerNode) - getHeight(outerNode)/2;
		}

		if ( m_mapNode2RelYPos.get(node_) == null)
			throw new IllegalArgumentException("unexpected node: " + node_);

		nYPosition += m_mapNode2RelYPos.get(node_).intValue();
		m_mapNode2AbsoluteYPos.put( node_, new Integer(nYPosition));
	}

	private void assignYToLayer( ILayer layer_, int y_)
	{
		for ( Iterator it = layer_.getNodes(); it.hasNext();)
		{
			INode node = (INode) it.next();
			m_mapNode2RelYPos.put( node, new Integer(y_));
		}
	}

	private void assignHeightToLayer( ILayer layer_, int nHeight_)
	{
		for ( Iterator it = layer_.getNodes(); it.hasNext();)
		{
			INode node = (INode) it.next();
			// Only nodes with inner nodes get an entry, so other nodes keep their layout height in
			// getHeight.
			int nCurHeight = Math.max( nHeight_, m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node).getHeight());
			if ( node.hasInnerNodes())
				m_mapNode2Height.put(node, new Integer(nCurHeight));
		}
	}
}
