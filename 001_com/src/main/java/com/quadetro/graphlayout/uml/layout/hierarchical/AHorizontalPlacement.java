package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.AInsets;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer.ABrandesHorizontalCoordinatePlacement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Horizontally places all nodes of the graph.
 */
class AHorizontalPlacement {

	private ALayeredLayoutGraph m_layeredLayoutGraph;

	private int m_nMinXSeparation;
	
	private int m_nGridSize;
	
	private int m_nMarginLeft;
	
	private int m_nInnerMarginLeft;

	/**
	 * Constructor, which directly executes the horizontal placement.
	 * 
	 * @param layeredLayoutGraph the graph
	 * @param marginLeft the left margin of the top level nodes
	 * @param innerMarginLeft the distance between an inner drawed node and the left border of its outer node
	 * @param minXSeparation the minimal x distance between two drawn nodes
	 * @param gridSize the size of the grid
	 */
	AHorizontalPlacement(
		ALayeredLayoutGraph layeredLayoutGraph, 
		int marginLeft, 
		int innerMarginLeft,
		int minXSeparation, 
		int gridSize) 
	{
		m_layeredLayoutGraph = layeredLayoutGraph;
		m_nMarginLeft = marginLeft;
		m_nMinXSeparation = minXSeparation;
		m_nGridSize = gridSize;
		m_nInnerMarginLeft = innerMarginLeft;
		
		// Must run before the absolute pass. Local placement leaves inner positions relative to
		// the outer node's left border, and the absolute pass shifts them. Null stands for the
		// top-level graph.
		computeLocalPlacement(null);
		computeAbsolutePlacement();
	}

	/**
	 * Transform relative to absolute positions.
	 */
	private void computeAbsolutePlacement() {
		for (Iterator itNode = getTopLevelNodes().iterator(); itNode.hasNext();)
			computeAbsolutePlacement((INode) itNode.next());
	}

	/**
	 * Transform relative to absolute positions.
	 * 
	 * @param node the node to start recursively
	 */
	private void computeAbsolutePlacement(INode node) {
		for (Iterator itNode = node.getInnerNodes(); itNode.hasNext();) {
			INode innerNode = (INode) itNode.next();

			INodeLayout innerNodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(innerNode);
			INodeLayout outerNodeLayout = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
			
			// Turns a relative x into an absolute one from the outer node's left edge. Example:
			// outer center 300 and width 200 give a left edge of 200, so a relative x of 50
			// becomes 250. The outer node is already absolute because the recursion runs top-down.
			innerNodeLayout.setCenter(
				outerNodeLayout.getCenterX() - outerNodeLayout.getWidth() / 2 + innerNodeLayout.getCenterX(),
				innerNodeLayout.getCenterY());

			// Recurses only after this node is shifted, so its own inner nodes are offset from its
			// absolute position.
			computeAbsolutePlacement(innerNode);
		}
	}

	

	/**
	 * @return a list of top level nodes of the whole graph
	 */
	private List<INode> getTopLevelNodes() {
		List<INode> nodes = new ArrayList<INode>();
		for (Iterator itNode = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); itNode.hasNext();) {
			INode node = (INode) itNode.next();
			if (!node.hasOuterNode())
				nodes.add(node);
		}
		return nodes;
	}

	/**
	 * Place all nodes of a subgraph.
	 * 
	 * @param node the node representing the subgraph
	 * @return the width of the nodes drawed within the subgraph
	 */
	private int computeLocalPlacement(INode node) {
		ALocalSubgraph localSubgraph =
			new ALocalSubgraph(m_layeredLayoutGraph.getLayoutGraph(), node);
		for (Iterator itNode = localSubgraph.nodeIterator(); itNode
				.hasNext();) {
			INode copyNode = (INode) itNode.next();
			INode originalNode = localSubgraph.getOriginalNode(copyNode);
			// Places nested subgraphs first, bottom-up, so each copy node gets the width of its
			// contents before its own level is placed.
			if (originalNode.hasInnerNodes()) {
				int width = computeLocalPlacement(originalNode);
				INodeLayout layout = localSubgraph.getNodeLayout(copyNode);
				layout.setSize(width, layout.getHeight());
			}
		}
		computeRelPos(localSubgraph, node);
		// Copies the relative positions back to the original nodes. computeWidth below still reads
		// the copies.
		localSubgraph.transferLayoutDataToOriginalGraph();

		return computeWidth(localSubgraph, node);
	}

	
	/**
	 * Compute the distance between the outer nodes border and the border of its inner node,
	 * which is directly below of it.
	 * 
	 * @param node is the outer node
	 * @return the distance between the outer nodes border and the border of its inner node, which is directly below of it.
	 */
	private int getMarginLeft(INode node) {
		// Top-level nodes use the outer margin. Inner nodes use the inner margin plus the outer
		// node's left inset.
		if (node == null)
			return m_nMarginLeft;
		
		AInsets insets = m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node).getInsets();
		return m_nInnerMarginLeft + insets.getLeft(); 
	}

	/**
	 * Compute the width of the nodes drawed within this subgraph.
	 *
	 * @param localSubgraph the subgraph
	 * @param node the node representing the subgraph
	 * @return the width of the nodes drawed within this subgraph
	 */
	private int computeWidth(ALocalSubgraph localSubgraph, INode node) {
		int maxX = 0;
		for (Iterator itNode = localSubgraph.nodeIterator(); itNode.hasNext();) {
			INode copyNode = (INode) itNode.next();
			INodeLayout layout = localSubgraph.getNodeLayout(copyNode);
			int x = layout.getCenterX() + layout.getWidth() / 2;
			if (maxX < x)
				maxX = x;
		}
		// Adds the left margin again after the rightmost border, which leaves the same margin on
		// the right. Example: a right edge of 400 with margin 100 and inset 10 gives 510. An empty
		// subgraph gives just the margin.
		return maxX + getMarginLeft(node);
	}

	/**
	 * Compute the relative positions of a copied subgraph.
	 * 
	 * @param localSubgraph subgraph to place
	 * @param node is the node representing the subgraph
	 */
	private void computeRelPos(ALocalSubgraph localSubgraph, INode node) {
		ILayering layering = createLocalLayering(localSubgraph, node);
		ALayeredLayoutGraph layeredGraph = new ALayeredLayoutGraph(localSubgraph, layering);

		final ABrandesHorizontalCoordinatePlacement hcPlacement =
			new ABrandesHorizontalCoordinatePlacement(layeredGraph);
		hcPlacement.setMinXSeparation(m_nMinXSeparation);
		hcPlacement.setGridSize(m_nGridSize);
		hcPlacement.setMarginLeft(getMarginLeft(node));
		hcPlacement.placeHorizontalCoordinates();

		for (Iterator itNode = layeredGraph.getLayoutGraph().nodeIterator(); itNode.hasNext();) {
			INode curNode = (INode) itNode.next();
			INodeLayout nodeLayout = layeredGraph.getLayoutGraph().getNodeLayout(curNode);
			// Only x is replaced; y is left as it was.
			nodeLayout.setCenter(
				hcPlacement.getX(curNode),
				nodeLayout.getCenterY());
		}
	}

	/**
	 * Create local layering for a given node.
	 * 
	 * @param localSubgraph the subgraph on which the local layering should be based
	 * @param node is the node representing the subgraph
	 * @return the layering
	 */
	private ILayering createLocalLayering(ALocalSubgraph localSubgraph, INode node) {
		if (node == null)
			return createTopLevelLocalLayering(localSubgraph);
		return createSubLevelLocalLayering(localSubgraph, node);
	}

	/**
	 * Create top level local layering.
	 * 
	 * @param localSubgraph the subgraph on which the local layering should be based
	 * @return the layering
	 */
	private ILayering createTopLevelLocalLayering(ALocalSubgraph localSubgraph) {
		ILayering layering = m_layeredLayoutGraph.getLayering();

		ALayering localLayering = new ALayering(localSubgraph);
		int countLayers = layering.getCountLayers();
		for (int i=0; i<countLayers; i++)
			copyLayerToLocalLayering(layering.getTopLevelLayer(i), localLayering, localSubgraph);

		return localLayering;
	}

	/**
	 * Create local layering on sublevel
	 * 
	 * @param localSubgraph the subgraph on which the local layering should be based
	 * @param node is the node representing the subgraph
	 * @return the layering
	 */
	private ILayering createSubLevelLocalLayering(ALocalSubgraph localSubgraph, INode node) {
		ILayering layering = m_layeredLayoutGraph.getLayering();

		ALayering localLayering = new ALayering(localSubgraph);
		// The outer node's layer holds the inner layers of its contents.
		ILayer layer = layering.getLayer(node);
		int countLayers = layer.getInnerLayerCount();
		for (int i=0; i<countLayers; i++)
			copyLayerToLocalLayering(
				layer.getInnerLayer(i), 
				localLayering, localSubgraph);

		return localLayering;
	}

	/**
	 * Copy the all nodes within a given layer to the copied
	 * nodes within the subgraph.
	 * 
	 * @param layer the layer in which the nodes should be copyed
	 * @param localLayering the copied layering
	 * @param localSubgraph the subgraph in which the copied nodes should be added
	 */
	private void copyLayerToLocalLayering(ILayer layer, ALayering localLayering, ALocalSubgraph localSubgraph) {
		for (Iterator itNodes = layer.getNodes(); itNodes.hasNext();) {
			INode node = (INode) itNodes.next();
			INode copyNode = localSubgraph.getCopyNode(node);
			// Layer nodes without a copy in this subgraph are skipped.
			if (copyNode != null)
				localLayering.assignLayer(copyNode, layer.getLayerNum());
		}
	}
	
}
