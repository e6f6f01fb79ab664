package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.AInsets;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.Iterator;

/**
 * Edge drawer for edges between adjacent layers in a hierarchical layout.
 */
public class AGridLineEdgeDrawer {

	private ALayeredLayoutGraph m_layeredGraph;
	private int m_nInnerMarginTop;
	
	private int m_nGridDistance;
	
	private boolean m_bGridDrawnDirectedEdges;
	
	public AGridLineEdgeDrawer(ALayeredLayoutGraph layeredGraph, int innerMarginTop, int gridDistance) {
		m_layeredGraph = layeredGraph;
		m_nGridDistance = gridDistance;
		m_nInnerMarginTop = innerMarginTop;
		
		m_bGridDrawnDirectedEdges = false;
	}
	
	/**
	 * Directed edges will be drawn on grid lines as well.
	 */
	public void setGridDrawnDirectedEdges() {
		m_bGridDrawnDirectedEdges = true;
	}
	
	public void drawEdges() {
		drawEdgesBetweenLayers(null);
	}
	
	/**
	 * Draws edges between the inner layers of the given layer, which either is an outer layer 
	 * or null (top level layers).
	 * In the end enlarges the outer nodes of the given layer, so that the inner nodes
	 * and the edges below them fit into the outer node, and moves the following layers down.
	 */
	private void drawEdgesBetweenLayers(ILayer outerLayer) {

		int nLayerCount = getLayerCount(outerLayer);

		// Measured before any edges at this level are drawn; this is the baseline for the delta
		// below.
		int nHeightBefore = computeMinHeightOfLayer(outerLayer, 0);

		int nHeightAfter = 0;

		for (int i = 0; i < nLayerCount; i++) {

			ILayer layer = getLayer(outerLayer, i);
			ILayer layerDown = null;

			// draw egdes between inner layers of layer
			if (layer.getInnerLayerCount() > 0) {
				// Inner layers are handled first, so their enlargement is already in the node
				// sizes when this level is measured.
				drawEdgesBetweenLayers(layer);
			}

			// if there is a lower layer in the outer node

			if (i < nLayerCount - 1) {

				layerDown = layer.getLayerDown();

				drawEdgesBetweenLayers(layer, layerDown);

			}
			else { // layer is the lowest layer of the outer node

				// Only the lowest layer adds extra height below the nodes.
				nHeightAfter = drawEdgesBelowLastLayer(layer);

			}

		}

		// Compares the span before drawing with the span after, including the grid lines below the
		// last inner layer. Only growth is applied, and top-level layers (null) are never
		// enlarged.
		int nDelta = computeMinHeightOfLayer(outerLayer, nHeightAfter) - nHeightBefore;

		if (outerLayer != null && nDelta > 0) {

			enlargeAndMoveNodes(outerLayer, nDelta);

			if (outerLayer.getLayerNum() < getLayerCount(outerLayer.getOuterLayer()) - 1) {
				// Later layers shift by the full delta, together with all their nested nodes.
				moveNodesStartingWith(outerLayer.getLayerDown(), nDelta);
			}

		}

	}

	private int drawEdgesBetweenLayers(ILayer layer1, ILayer layer2) {

		AGridLineEdgeDrawerForSingleLayer alg = new AGridLineEdgeDrawerForSingleLayer(m_layeredGraph, layer1, layer2, m_nGridDistance);
		// The flag must be set before drawEdges; each per-layer drawer receives it anew.
		if (m_bGridDrawnDirectedEdges) {
			alg.setGridDrawnDirectedEdges();
		}
		alg.drawEdges();
		
		return alg.getDelta();

	}

	private int drawEdgesBelowLastLayer(ILayer layer) {

		AGridLineEdgeDrawerForSingleLayer alg = new AGridLineEdgeDrawerForSingleLayer(m_layeredGraph, layer, layer
				.getLayerDown(true), m_nGridDistance);
		if (m_bGridDrawnDirectedEdges) {
			alg.setGridDrawnDirectedEdges();
		}
		alg.drawEdges();
		
		// Each grid line takes one grid distance, e.g. 3 lines at 10 px reserve 30 px.
		int delta = alg.getGridLineCount() * m_nGridDistance;

		return delta;

	}

	/**
	 * @param layer layer to get the layer count of
	 * @return if layer is null, number of top level layers, 
	 * 		else number of inner layers of layer
	 */
	private int getLayerCount(ILayer layer) {
		if (layer == null)
			return m_layeredGraph.getLayering().getCountLayers();
		else
			return layer.getInnerLayerCount();
	}

	/**
	 * @param layer
	 * @param nNum
	 * @return if layer is null, number nNum-st top level layer, else number nNum-st inner layer of layer
	 */
	private ILayer getLayer(ILayer layer, int nNum) {
		if (layer == null)
			return m_layeredGraph.getLayering().getTopLevelLayer(nNum);
		else
			return layer.getInnerLayer(nNum);
	}

	private void enlargeAndMoveNodes(ILayer layer, int nDelta) {

		Iterator it = layer.getNodes();
		while (it.hasNext()) {

			INode node = (INode) it.next();

			if (node.hasInnerNodes()) {
				enlargeNode(node, nDelta);
			}

			// Height grows by nDelta, so shifting the center by half keeps the top edge fixed:
			// height 100 at center 200 (top 150) becomes 120 at center 210, top still 150. Odd
			// deltas lose a pixel to integer division. Inner nodes are not moved here.
			moveNode(node, nDelta / 2);

		}

	}

	/**
	 * enlarges an outer node by nDelta pixel (node keeps centered everything else is left unchanged)
	 * @param node outer node to enlarge
	 * @param nDelta amount of pixel to add
	 */
	private void enlargeNode(INode node, int nDelta) {

		// Only outer nodes may grow; the caller checks this first.
		if (!node.hasInnerNodes()) {
			throw new IllegalArgumentException("node is no outer node");
		}

		INodeLayout nodeLayout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

		// Width and center stay unchanged, so the node grows equally up and down until it is
		// moved.
		nodeLayout.setSize(nodeLayout.getWidth(), nodeLayout.getHeight() + nDelta);

	}

	private int getUpperMostYOfAllNodes(ILayer layer) {

		int nInsertedLayersCount = getLayerCount(layer);

		if (nInsertedLayersCount == 0)
			return Integer.MAX_VALUE;

		int nUpperMostYOfAllNodes = Integer.MAX_VALUE;

		// Only the first inner layer is scanned for the top edge.
		Iterator it = getLayer(layer, 0).getNodes();
		while (it.hasNext()) {

			INode node = (INode) it.next();
			INodeLayout layout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
			int nTempY = layout.getCenterY() - layout.getHeight() / 2;
			if (nTempY < nUpperMostYOfAllNodes) {
				nUpperMostYOfAllNodes = nTempY;
			}
		}

		return nUpperMostYOfAllNodes;
	}

	private int getLowerMostYOfAllNodes(ILayer layer) {

		int nInsertedLayersCount = getLayerCount(layer);

		if (nInsertedLayersCount == 0)
			return 0;

		// Empty trailing layers are skipped; the result is 0 if every layer is empty.
		ILayer layerLowerMost = getLowerMostPopulatedLayer(layer);

		if (layerLowerMost == null)
			return 0;

		int nLowerMostHeightOfAllNodes = 0;

		Iterator it = layerLowerMost.getNodes();
		while (it.hasNext()) {

			INode node = (INode) it.next();
			INodeLayout layout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
			int nTempHeight = layout.getCenterY() + (layout.getHeight() / 2);
			if (nTempHeight > nLowerMostHeightOfAllNodes) {
				nLowerMostHeightOfAllNodes = nTempHeight;
			}
		}

		return nLowerMostHeightOfAllNodes;
	}

	private ILayer getLowerMostPopulatedLayer(ILayer layer) {
		int nLayerCount = getLayerCount(layer);
		for (int i = nLayerCount - 1; i >= 0; i--) {
			ILayer l = getLayer(layer, i);
			if (l.getCount() != 0)
				return l;
		}
		return null;
	}

	private int computeMinHeightOfLayer(ILayer layer, int nHeightAfter) {

		// With no inner layers or an empty first layer this is Integer.MAX_VALUE. The span then
		// turns negative for non-negative margins, so the node heights decide.
		int nUpperMostYOfAllNodes = getUpperMostYOfAllNodes(layer);
		int nLowerMostHeightOfAllNodes = getLowerMostYOfAllNodes(layer) + nHeightAfter;

		int nUpperMostYOfAllNodesWithMargin = nUpperMostYOfAllNodes - m_nInnerMarginTop - getMaxInsetTop(layer);
		// The inner top margin is also used as the bottom margin.
		int nLowerMostHeightOfAllNodesWithMargin = nLowerMostHeightOfAllNodes + m_nInnerMarginTop;

		// Example: top 100, bottom 300, height after 30, margin 10, top inset 20 gives (300 + 30 +
		// 10) - (100 - 10 - 20) = 270.
		int nResult = nLowerMostHeightOfAllNodesWithMargin - nUpperMostYOfAllNodesWithMargin;

		if (layer != null) {
			Iterator it = layer.getNodes();
			while (it.hasNext()) {
				final INode node = (INode) it.next();
				final INodeLayout layout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);
				// The result is never smaller than the tallest node in the layer.
				if (layout.getHeight() > nResult) {
					nResult = layout.getHeight();
				}
			}
		}

		return nResult;
	}

	/**
	 * @return the largest top inset of the outer nodes in the layer, 0 if layer is null.
	 */
	private int getMaxInsetTop(ILayer layer) {
		if (layer == null)
			return 0;
		int res = 0;
		Iterator nodesIter = layer.getNodes();
		while (nodesIter.hasNext()) {
			INode node = (INode) nodesIter.next();
			if (node.hasInnerNodes()) {
				AInsets insets = m_layeredGraph.getLayoutGraph().getNodeLayout(node).getInsets();
				if (insets.getTop() > res)
					res = insets.getTop();
			}
		}
		return res;
	}

	private void moveNode(INode node, int nDelta) {
		INodeLayout layout = m_layeredGraph.getLayoutGraph().getNodeLayout(node);

		layout.setCenter(layout.getCenterX(), layout.getCenterY() + nDelta);
	}

	/**
	 * moves all nodes (with their inner nodes) in the given layer and in all following layers
	 * of the same outer layer
	 * @param layer layer to start with
	 * @param nDelta amount of pixel to move the nodes down
	 */
	private void moveNodesStartingWith(ILayer layer, int nDelta) {

		// Layer numbers index into the outer layer's inner layers, so the loop covers this layer
		// and every one after it.
		int nInsertedLayersCount = getLayerCount(layer.getOuterLayer());

		for (int i = layer.getLayerNum(); i < nInsertedLayersCount; i++) {

			ILayer followingLayer = getLayer(layer.getOuterLayer(), i);
			moveNodesWithInnerNodes(followingLayer, nDelta);

		}

	}

	private void moveNodesWithInnerNodes(ILayer layer, int nDelta) {

		Iterator it = layer.getNodes();
		while (it.hasNext()) {

			INode node = (INode) it.next();

			moveNodeWithInnerNodes(node, nDelta);

		}

	}

	private void moveNodeWithInnerNodes(INode node, int nDelta) {

		moveNode(node, nDelta);

		if (node.hasInnerNodes() == false)
			return;

		Iterator it = node.getInnerNodes();
		while (it.hasNext()) {
			INode innerNode = (INode) it.next();
			// Recursion moves the whole subtree, so nested nodes keep their position relative to
			// their outer node.
			moveNodeWithInnerNodes(innerNode, nDelta);
		}

	}

}
