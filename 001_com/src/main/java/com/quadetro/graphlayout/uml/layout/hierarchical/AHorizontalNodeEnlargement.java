/*
 * Widens nodes of a layered graph so that their connections can be attached with at least the
 * minimum port distance between neighbouring ports. enlargeNodesIfNeeded first counts top-side and
 * bottom-side connections for every node by walking each pair of adjacent layers. Each biclique
 * between the pair adds one to the bottom count of its upper nodes and one to the top count of its
 * lower nodes, and each edge not covered by a single biclique adds one on its own. Each layer is
 * then walked, and a node whose width is too small for its larger count is resized in place.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing.ABicliqueDecomposition;
import com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing.ABilayerSubgraph;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Enlarges nodes which are too narrow for the ports of their edges.
 */
class AHorizontalNodeEnlargement {

	/**
	 * The graph whose layering is walked and whose node layouts are resized in place.
	 */
	private ALayeredLayoutGraph m_layeredLayoutGraph;
	
	private int m_nMinPortDistance;
	
	/**
	 * Top-side connection count per node; a missing key means zero.
	 */
	private HashMap<INode, Integer> m_mapNodes2TopCount;

	private HashMap<INode, Integer> m_mapNodes2BottomCount;
	
	/**
	 * Constructor
	 * 
	 * @param layeredLayoutGraph layered graph to enlarge nodes
	 * @param minPortDistance the minimal distance between two ports in pixels
	 */
	AHorizontalNodeEnlargement(ALayeredLayoutGraph layeredLayoutGraph, int minPortDistance) {
		m_layeredLayoutGraph = layeredLayoutGraph;
		m_nMinPortDistance = minPortDistance;
		// Both maps stay null until enlargeNodesIfNeeded allocates them, so the counting helpers
		// depend on that method running first.
		m_mapNodes2TopCount = null;
		m_mapNodes2BottomCount = null;
	}
	
	void enlargeNodesIfNeeded() {
		// Fresh maps on each call keep counts from an earlier run from accumulating.
		m_mapNodes2TopCount = new HashMap<INode, Integer>();
		m_mapNodes2BottomCount = new HashMap<INode, Integer>();
		computeNumberOfTopAndBottomEdgesForEachNode();
		
		int countLayers = m_layeredLayoutGraph.getLayering().getCountLayers();
		// Layers are addressed from the minimum layer number onward, so the numbering need not
		// start at zero.
		int startLayer = m_layeredLayoutGraph.getLayering().getMinLayer().getLayerNum();
		for (int i=0; i<countLayers; i++)
			enlargeAndMoveNodesIfNeeded(m_layeredLayoutGraph.getLayering().getTopLevelLayer(startLayer + i));
	}
	


	private void computeNumberOfTopAndBottomEdgesForEachNode() {
		int countLayers = m_layeredLayoutGraph.getLayering().getCountLayers();
		int startLayer = m_layeredLayoutGraph.getLayering().getMinLayer().getLayerNum();
		// Stops one layer early because each step pairs a layer with the one below it, and the
		// last layer has nothing beneath it.
		for (int i=0; i<countLayers - 1; i++)
			computeNumberOfTopAndBottomEdgesForEachNode(m_layeredLayoutGraph.getLayering().getTopLevelLayer(startLayer + i));		
	}

	private void computeNumberOfTopAndBottomEdgesForEachNode(ILayer layer) {
		// A group of edges merged into a biclique costs each of its nodes one port, not one per
		// edge.
		ABilayerSubgraph[] bilayers =
			new ABicliqueDecomposition(layer, layer.getLayerDown(), m_layeredLayoutGraph).getDecompositionUnits();
		for (int i=0; i<bilayers.length; i++)
			computeNumberOfTopAndBottomFromBilayer(bilayers[i]);

		// For nodes of this layer, each neighbour below that no single biclique pairs with the
		// node adds one bottom-side connection.
		for (Iterator itBottom = layer.getNodes(); itBottom.hasNext();)
			computeNumberOfTopAndBottomEdgesBilayerFreeBottom(layer, (INode) itBottom.next(), bilayers);

		// Mirror pass over the layer below, adding one top-side connection per uncovered neighbour
		// above.
		for (Iterator itTop = layer.getLayerDown().getNodes(); itTop.hasNext();) {
			INode node = (INode) itTop.next();
			computeNumberOfTopAndBottomEdgesBilayerFreeTop(layer.getLayerDown(), node, bilayers);
		}
	}

	private void computeNumberOfTopAndBottomFromBilayer(ABilayerSubgraph bilayer) {
		computeNumberOfTopAndBottomFromBilayerUpper(bilayer);
		computeNumberOfTopAndBottomFromBilayerLower(bilayer);
	}

	private void computeNumberOfTopAndBottomFromBilayerUpper(ABilayerSubgraph bilayer) {
		for (Iterator itNodes = bilayer.upperNodes(); itNodes.hasNext();)
			increaseBottomCount((INode) itNodes.next());
	}

	private void computeNumberOfTopAndBottomFromBilayerLower(ABilayerSubgraph bilayer) {
		for (Iterator itNodes = bilayer.lowerNodes(); itNodes.hasNext();)
			increaseTopCount((INode) itNodes.next());
	}

	private void computeNumberOfTopAndBottomEdgesBilayerFreeBottom(ILayer layer, INode bottomNode, ABilayerSubgraph[] bilayers) {
		for (Iterator itEdges = layer.getLowerNodes(bottomNode); itEdges.hasNext();) {
			INode topNode = (INode) itEdges.next();
			if (!containsNodePair(bottomNode, topNode, bilayers))
				increaseBottomCount(bottomNode);
		}
	}

	private void computeNumberOfTopAndBottomEdgesBilayerFreeTop(ILayer layerDown, INode topNode, ABilayerSubgraph[] bilayers) {
		for (Iterator itEdges = layerDown.getUpperNodes(topNode); itEdges.hasNext();) {
			INode bottomNode = (INode) itEdges.next();
			if (!containsNodePair(bottomNode, topNode, bilayers))
				increaseTopCount(topNode);
		}
	}

	/**
	 * Both nodes must lie in the same biclique. If the first node is upper in biclique 0 and the
	 * second is lower only in biclique 1, the edge counts as uncovered. The first argument is
	 * checked against upper nodes.
	 */
	private boolean containsNodePair(INode bottomNode, INode topNode, ABilayerSubgraph[] bilayers) {
		for (int i=0; i<bilayers.length; i++)
			if (bilayers[i].containsUpperNode(bottomNode) && bilayers[i].containsLowerNode(topNode))
				return true;
		return false;
	}

	private void increaseBottomCount(INode node) {
		int count = (m_mapNodes2BottomCount.containsKey(node) ? m_mapNodes2BottomCount.get(node).intValue() : 0);
		m_mapNodes2BottomCount.put(node, new Integer(count + 1));
	}

	private void increaseTopCount(INode node) {
		int count = (m_mapNodes2TopCount.containsKey(node) ? m_mapNodes2TopCount.get(node).intValue() : 0);
		m_mapNodes2TopCount.put(node, new Integer(count + 1));
	}

	private void enlargeAndMoveNodesIfNeeded(ILayer layer) {
		for (Iterator itNodes = layer.getNodes(); itNodes.hasNext();)
			enlargeNodesIfNeeded(layer, (INode) itNodes.next());
	}

	private void enlargeNodesIfNeeded(ILayer layer, INode node) {
		// The busier side decides, because top and bottom ports share the same node width.
		int countEdges = Math.max(countTopEdges(node), countBottomEdges(node));
		// Nodes with no counted connections keep their size.
		if (countEdges == 0) return;
			
		if (isNodeToSmall(node, countEdges) && isEnlargementPossible(node))
			enlargeNode(node, countEdges);
	}

	private void enlargeNode(INode node, int countEdges) {
		INodeLayout layout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
		// For example, 3 connections with a port distance of 40 give a width of (3+1)*40 = 160,
		// and the height is kept.
		layout.setSize((countEdges + 1) * m_nMinPortDistance, layout.getHeight());
	}

	private boolean isEnlargementPossible(INode node) {
		// Always true, so every node found too narrow is enlarged.
		return true;
	}

	private boolean isNodeToSmall(INode node, int countEdges) {
		// This uses integer division. Width 159 with 3 connections gives 159/4 = 39 < 40, so the
		// node is too small, while width 160 gives 40 and is kept.
		return (getWidth(node) / (countEdges + 1) < m_nMinPortDistance);
	}

	private int getWidth(INode node) {
		return m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node).getWidth();
	}

	private int countTopEdges(INode node) {
		return m_mapNodes2TopCount.containsKey(node) ? m_mapNodes2TopCount.get(node).intValue() : 0; 
	}
	
	private int countBottomEdges(INode node) {
		return m_mapNodes2BottomCount.containsKey(node) ? m_mapNodes2BottomCount.get(node).intValue() : 0;
	}
	
}
