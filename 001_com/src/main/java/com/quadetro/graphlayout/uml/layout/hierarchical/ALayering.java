/*
 * Keeps a layered arrangement of graph nodes for hierarchical layout, in which each layer can hold
 * nested inner layers. Top-level layers are kept in a number-keyed TreeMap, and each ALayer keeps
 * its inner layers in its own TreeMap, so a compound layer ID such as [2,0,1] is a path: top-level
 * 2, then inner 0, then inner 1. Nodes sit in an ordered list inside their layer. Every ALayer
 * add, insert or remove also updates the shared node-to-layer map, which keeps node lookups
 * consistent. Neighbour queries between adjacent layers sort their results by position in the
 * target layer.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.layering.ICompoundLayerAssignment;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class ALayering implements ILayering {
	/**
	 * Reverse index from each node to the layer holding it; only ALayer's add, insert, addLeft,
	 * addRight, remove and clear change it.
	 */
	private HashMap<INode, ALayer> m_mapNode2Layer;
	/**
	 * Sorted by layer number, so firstKey and lastKey give the lowest and highest top-level
	 * layers.
	 */
	private TreeMap<Integer, ALayer> m_mapLayerNum2TopLevelLayers;
	
	private IGraphLayout m_layoutGraph;

	public ALayering(IGraphLayout layoutGraph) {
		this(layoutGraph, null);
	}
	
	/**
	 * When an assignment is given, every layer and node placement is built right away; otherwise
	 * the layering starts empty and is filled through assignLayer or setCompoundLayerID.
	 */
	public ALayering(IGraphLayout layoutGraph, ICompoundLayerAssignment assignment) {
		m_layoutGraph = layoutGraph;
		m_mapNode2Layer = new HashMap<INode, ALayer>();
		m_mapLayerNum2TopLevelLayers = new TreeMap<Integer, ALayer>();
		if (assignment != null)
			populateLayers(assignment);
	}

	/**
	 * All layers must exist before nodes are added, because getLayer only looks up and never
	 * creates. Lane numbers are assigned last because they need each node's outer node to be in
	 * the outer layer already.
	 */
	private void populateLayers(ICompoundLayerAssignment assignment) {
		createLayers(assignment);
		for (Iterator it = m_layoutGraph.nodeIterator(); it.hasNext(); ) {
			INode node = (INode) it.next();
			ALayer layer = (ALayer) getLayer(assignment.getCompoundLayerID(node));
			layer.add(node);
		}
		assignHorizontalLaneNums();
	}

	/**
	 * For each nested node whose layout has a lane number of 0 or more, that number is stored in
	 * the node's layer, keyed by its outer node. Sibling nodes under the same outer node in one
	 * layer must agree. For example, lanes 2 and 2 pass, but 2 and 3 throw; -1 means no lane is
	 * recorded yet.
	 */
	private void assignHorizontalLaneNums() {
		for (Iterator it = m_layoutGraph.nodeIterator(); it.hasNext(); ) {
			INode node = (INode) it.next();
			if (!node.hasOuterNode())
				continue;
			int nHorizontalLaneNum = m_layoutGraph.getNodeLayout(node).getHorizontalLaneNum();
			if (nHorizontalLaneNum < 0)
				continue;
			INode nodeOuter = node.getOuterNode();
			ILayer layer = getLayer(node);
			int nAssignedHorizontalLaneNum = layer.getHorizontalLayerNum(nodeOuter);
			if (nAssignedHorizontalLaneNum >= 0 && nAssignedHorizontalLaneNum != nHorizontalLaneNum)
				throw new IllegalStateException("inconsistent horizontal lane num assignment");
			if (nAssignedHorizontalLaneNum != -1)
				continue;
			layer.setHorizontalLayerNum(nodeOuter, nHorizontalLaneNum);
		}
	}

	private void createLayers(ICompoundLayerAssignment assignment) {
		ICompoundLayerID[] compoundLayerIDs = assignment.getAllLayerIDs();
		for (int i = 0; i < compoundLayerIDs.length; i++)
			createLayer(compoundLayerIDs[i]);
	}

	/**
	 * Looks up without creating anything: the first ID element selects the top-level layer, and
	 * the remaining elements are passed to ALayer.getLayer to walk down through the inner layers.
	 */
	public ILayer getLayer(ICompoundLayerID id) {
		int[] intArray = id.toArray();
		int nLayerNum = intArray[0];
		ALayer layer = (ALayer) m_mapLayerNum2TopLevelLayers.get(new Integer(nLayerNum));
		if (intArray.length > 1) {
			int[] anSubArray = new int[intArray.length - 1];
			System.arraycopy(intArray, 1, anSubArray, 0, intArray.length - 1);
			layer = (ALayer) layer.getLayer(anSubArray);
		}
		return layer;
	}

	/**
	 * Creates the top-level layer and then every inner layer along the ID's path, filling gaps at
	 * each level.
	 */
	private void createLayer(ICompoundLayerID id) {
		int[] intArray = id.toArray();
		int nLayerNum = intArray[0];
		createTopLevelLayer(nLayerNum);
		if (intArray.length > 1) {
			int[] anSubArray = new int[intArray.length - 1];
			System.arraycopy(intArray, 1, anSubArray, 0, intArray.length - 1);
			ALayer layer = (ALayer) m_mapLayerNum2TopLevelLayers.get(new Integer(nLayerNum));
			layer.createSubLayers(anSubArray);
		}
	}

	/**
	 * Layers are kept contiguous from 0. For example, asking for 3 on an empty map creates layers
	 * 0, 1, 2 and 3.
	 */
	private void createTopLevelLayer(int nLayerNum) {
		if (!existsTopLevelLayer(nLayerNum)) {
			// create all missing layers (if any) up to and including nLayerNum
			for (int i = 0; i <= nLayerNum; i++)
				if (m_mapLayerNum2TopLevelLayers.get(new Integer(i)) == null)
					m_mapLayerNum2TopLevelLayers.put(new Integer(i), new ALayer(null, i));
		}
	}
	
	private boolean existsTopLevelLayer(int nLayerNum) {
		return (m_mapLayerNum2TopLevelLayers.get(new Integer(nLayerNum)) != null);
	}
	
	IGraphLayout getLayoutGraph() {
		return m_layoutGraph;
	}

	/**
	 * Unlike getLayer(ICompoundLayerID), this creates the requested layer and any missing
	 * lower-numbered layers. So getUpperLayer and getLowerLayer can add layers as a side effect.
	 */
	public ILayer getTopLevelLayer(int nLayerNum) {
		if (!existsTopLevelLayer(nLayerNum))
			createTopLevelLayer(nLayerNum);
		return m_mapLayerNum2TopLevelLayers.get(new Integer(nLayerNum));
	}
	
	public ILayer getLayer(INode node) {
		return m_mapNode2Layer.get(node);
	}
	
	/**
	 * On an empty layering this asks for layer 0, which creates it.
	 */
	public ILayer getMinLayer() {
		return getTopLevelLayer(getLowestLayerNum());
	}

	private int getLowestLayerNum() {
		if (m_mapLayerNum2TopLevelLayers.isEmpty())
			return 0;
		return ((Integer) m_mapLayerNum2TopLevelLayers.firstKey()).intValue();
	}

	/**
	 * Counts the span of layer numbers, not the map size. For example, keys -1 to 3 give 5.
	 */
	public int getCountLayers() {
		if (m_mapLayerNum2TopLevelLayers.isEmpty()) { return 0; }
		int nLowestNum = ((Integer) m_mapLayerNum2TopLevelLayers.firstKey()).intValue();
		int nHighestNum = ((Integer) m_mapLayerNum2TopLevelLayers.lastKey()).intValue();
		return nHighestNum - nLowestNum + 1;
	}
	
	public void assignLayer(INode node, int nLayerNum) {
		if (isNodeInLayering(node))
			removeFromLayer(node);
		ALayer layer = (ALayer) getTopLevelLayer(nLayerNum);
		layer.add(node);
	}
	
	/**
	 * The old placement is removed first so the node map never points to two layers. The whole ID
	 * path is created before the lookup, so the lookup finds the layer.
	 */
	public void setCompoundLayerID(INode node, ICompoundLayerID id) {
		if (isNodeInLayering(node))
			removeFromLayer(node);
		createLayer(id);
		ALayer layer = (ALayer) getLayer(id);
		if (layer == null) {
			createLayer(id);
			layer = (ALayer) getLayer(id);
		}
		layer.add(node);
	}
	
	/**
	 * True when nodeChild has an incoming edge whose other end is node, which means node is a
	 * direct predecessor.
	 */
	private boolean isChild(INode nodeChild, INode node) {
		for (Iterator it = nodeChild.getInEdges(); it.hasNext(); )
			if (((IEdge) it.next()).other(nodeChild) == node)
				return true;
		return false;
	}
	
	public void remove(INode node) {
		getLayer(node).remove(node);
	}

	/**
	 * Shifts every top-level layer so the lowest becomes 0. For example, with a minimum of -2 the
	 * shift is +2. The values are copied to an array before the map is cleared, because the map's
	 * values view would empty too, and then each layer is re-keyed by its new number.
	 */
	public void normalize() {
		if (m_mapLayerNum2TopLevelLayers.isEmpty())
			return;
		int nShift = -getMinLayer().getLayerNum();
		if (nShift == 0)
			return;
		ALayer[] layers = (ALayer[]) m_mapLayerNum2TopLevelLayers.values().toArray(new ALayer[0]);
		m_mapLayerNum2TopLevelLayers.clear();
		for (int i = 0; i < layers.length; i++) {
			layers[i].m_nLayerNum += nShift;
			m_mapLayerNum2TopLevelLayers.put(new Integer(layers[i].m_nLayerNum), layers[i]);
		}
	}
	
	/**
	 * A null layerInit means the top-level layers; otherwise the inner layers of layerInit are
	 * moved. Every layer numbered nLayerNum or higher is shifted down by nDown. Nothing happens
	 * when that level has no layers or when its highest layer is below nLayerNum.
	 */
	public void moveLayersDown(ILayer layerInit, int nLayerNum, int nDown) {
		if (nDown <= 0)
			throw new IllegalArgumentException();
		ALayer layer = (ALayer) layerInit;
		if (isEmptyOuterLayer(layer))
			return;
		if (getHighestExistingLayer(layer) < nLayerNum)
			return;
		List list = listLayersToMove(layer, nLayerNum);
		// The tail map is in ascending order, and the reversal moves the highest layer first. For
		// example, with layers 0 to 3, nLayerNum 2 and nDown 1, layer 3 becomes 4 before 2 becomes
		// 3, so no key is overwritten.
		Collections.reverse(list);
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			// move the highest layer number first so no layer is overwritten
			moveLayer(layer, (ALayer) it.next(), nDown);
		}
	}
	
	private boolean isEmptyOuterLayer(ALayer layer) {
		if (layer == null)
			return m_mapLayerNum2TopLevelLayers.isEmpty();
		return layer.m_mapLayerNum2InnerLayers.isEmpty();
	}

	private int getHighestExistingLayer(ALayer layer) {
		if (layer == null)
			return ((Integer) m_mapLayerNum2TopLevelLayers.lastKey()).intValue();
		return ((Integer) layer.m_mapLayerNum2InnerLayers.lastKey()).intValue();
	}

	private List<ALayer> listLayersToMove(ALayer layer, int nLayerNum) {
		if (layer == null)
			return new LinkedList<ALayer>(m_mapLayerNum2TopLevelLayers.tailMap(new Integer(nLayerNum)).values());
		return new LinkedList<ALayer>(layer.m_mapLayerNum2InnerLayers.tailMap(new Integer(nLayerNum)).values());
	}
	
	/**
	 * The layer is removed under its old key, renumbered and put back under the new key. Its IDs
	 * are recomputed because they contain its number.
	 */
	private void moveLayer(ALayer layerOuter, ALayer layerInit, int nDown) {
		ALayer layer = (ALayer) layerInit;
		TreeMap map = (layerOuter == null) ? m_mapLayerNum2TopLevelLayers : layerOuter.m_mapLayerNum2InnerLayers;
		map.remove(new Integer(layer.m_nLayerNum));
		layer.m_nLayerNum += nDown;
		computeLayerIDs(layer);
		map.put(new Integer(layer.m_nLayerNum), layer);
	}

	/**
	 * Works top-down, because each inner ID is built from its outer layer's ID, which must already
	 * be current.
	 */
	private void computeLayerIDs(ALayer layer) {
		layer.computeLayerID();
		for (ALayer layerInner : layer.m_mapLayerNum2InnerLayers.values())
			computeLayerIDs(layerInner);
	}

	private boolean isNodeInLayering(INode node) {
		return m_mapNode2Layer.get(node) != null;
	}
	
	private void removeFromLayer(INode node) {
		m_mapNode2Layer.get(node).remove(node);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer(200).append("layering: ");
		for (ILayer layer : getAllALayers())
			buf.append("\n").append(layer.toString());
		return buf.toString();
	}

	/**
	 * Walks the layers breadth-first: all top-level layers from the lowest number, then their
	 * inner layers by index. Indexing 0 to count-1 relies on inner layer numbers staying
	 * contiguous from 0, as createSubLayers keeps them.
	 */
	private List<ILayer> getAllALayers() {
		LinkedList<ILayer> list = new LinkedList<ILayer>();
		LinkedList<ILayer> listLayers = new LinkedList<ILayer>();

		for (int nLayer = getMinLayer().getLayerNum(), i = 0; i < getCountLayers(); i++)
			listLayers.addLast(getTopLevelLayer(nLayer + i));

		while (!listLayers.isEmpty()) {
			ILayer layer = listLayers.removeFirst();
			list.add(layer);
			for (int i = 0; i < layer.getInnerLayerCount(); ++i)
				listLayers.addLast(layer.getInnerLayer(i));
		}
		return list;
	}

	public ICompoundLayerID getCompoundLayerID(INode node) {
		return getLayer(node).getLayerID();
	}

	/**
	 * A single layer, either top-level (null outer layer) or nested inside an outer layer. Its
	 * node list order is the left-to-right order that position queries use.
	 */
	private class ALayer implements ILayer {
		private ALayer m_outerLayer;
		private int m_nLayerNum;
		private TreeMap<Integer, ALayer> m_mapLayerNum2InnerLayers;
		private List<INode> m_nodes;
		private ACompoundLayerID m_layerID;
		/**
		 * Lane number per outer node, for nodes of this layer that are nested in that outer node;
		 * only inner layers use it.
		 */
		private HashMap<INode, Integer> m_mapOuterNodeToHorizontalLaneNum;

		public ALayer(ALayer outerLayer, int layerNumber) {
			m_outerLayer = outerLayer;
			m_nLayerNum = layerNumber;
			m_nodes = new LinkedList<INode>();
			m_mapLayerNum2InnerLayers = new TreeMap<Integer, ALayer>();
			m_mapOuterNodeToHorizontalLaneNum = new HashMap<INode, Integer>();
			computeLayerID();
		}

		public int getLayerNum() {
			return m_nLayerNum;
		}

		public int getCount() {	return m_nodes.size(); }
		
		public Iterator<INode> getNodes() {	return m_nodes.iterator(); }

		public Iterator<INode> getNodesReversed() {
			List<INode> list = new LinkedList<INode>(m_nodes);
			Collections.reverse(list);
			return list.iterator();
		}

		public INode getNode(int nPosition) { return m_nodes.get(nPosition); }
		
		public INode[] toArray() {
			return m_nodes.toArray(new INode[0]);
		}

		/**
		 * Entries are removed from the shared node map before the list is cleared, so
		 * getLayer(INode) then returns null for those nodes.
		 */
		public void clear() {
			for (Iterator it = m_nodes.iterator(); it.hasNext(); )
				m_mapNode2Layer.remove(it.next());
			m_nodes.clear();
		}

		public void remove(INode node) {
			m_nodes.remove(node);
			m_mapNode2Layer.remove(node);
		}
		
		public boolean contains(INode node) {
			return (m_nodes.indexOf(node) >= 0);
		}
		
		public int getPosition(INode node) {
			return m_nodes.indexOf(node);
		}
				
		/**
		 * A position equal to the current size is allowed and appends the node.
		 */
		public void insert(INode node, int nPosition) {
			if (nPosition > m_nodes.size())
				throw new IllegalArgumentException();
			m_nodes.add(nPosition, node);
			m_mapNode2Layer.put(node, this);
		}
		
		/**
		 * Swaps the two nodes' positions; both must already be in this layer.
		 */
		public void changePosition(INode node1, INode node2) {
			int nIndex1 = m_nodes.indexOf(node1);
			int nIndex2 = m_nodes.indexOf(node2);
			if (nIndex1 < 0 || nIndex2 < 0)
				throw new IllegalArgumentException();
			m_nodes.set(nIndex1, node2);
			m_nodes.set(nIndex2, node1);
		}

		public boolean hasLeft(INode node) {
			int nIndex = m_nodes.indexOf(node);
			if (nIndex < 0)
				throw new IllegalArgumentException();
			return nIndex > 0;
		}

		public INode getLeft(INode node) {
			int nIndex = m_nodes.indexOf(node);
			if (nIndex < 0 || nIndex >= m_nodes.size())
				throw new IllegalArgumentException();
			if (nIndex == 0)
				return null;
			return m_nodes.get(nIndex - 1);
		}

		public boolean hasRight(INode node) {
			int nIndex = m_nodes.indexOf(node);
			if (nIndex < 0)
				throw new IllegalArgumentException();
			return nIndex < m_nodes.size() - 1;
		}

		public INode getRight(INode node) {
			int nIndex = m_nodes.indexOf(node);
			if (nIndex < 0 || nIndex >= m_nodes.size())
				throw new IllegalArgumentException();
			if (nIndex == m_nodes.size() - 1)
				return null;
			return m_nodes.get(nIndex + 1);
		}
		
		/**
		 * Scans the layer above in its order and returns the nPosition-th node that has an edge
		 * into node. For example, position 1 returns the second such parent found left to right,
		 * and null is returned if there are fewer parents or no layer above.
		 */
		public INode getUpperNode(INode node, int nPosition) {
			if (m_nodes.indexOf(node) < 0)
				throw new IllegalArgumentException();
			int nCount = 0;
			ALayer layerUp = getUpperLayer();
			if (layerUp == null)
				return null;
			for (Iterator<INode> it = layerUp.getNodes(); it.hasNext(); ) {
				INode nodeUpper = it.next();
				if (isChild(node, nodeUpper)) {
					if (nCount == nPosition)
						return nodeUpper;
					++nCount;
				}
			}
			return null;
		}
		
		private ALayer getUpperLayer() {
			// For a top-level layer this goes through getTopLevelLayer and may create layers. For
			// an inner layer it only looks among the parent's inner layers, where it returns null
			// if the number is missing.
			return isTopLevelLayer() ? (ALayer) getTopLevelLayer(getLayerNum() - 1) : (ALayer) getParentLayer().getInnerLayer(getLayerNum() - 1);
		}
		
		private ALayer getLowerLayer() {
			return isTopLevelLayer() ? (ALayer) getTopLevelLayer(getLayerNum() + 1) : (ALayer) getParentLayer().getInnerLayer(getLayerNum() + 1);
		}
		
		public ILayer getOuterLayer() { return m_outerLayer; }
		
		private ALayer getParentLayer() { return m_outerLayer; }
		
		public boolean isTopLevelLayer() { return m_outerLayer == null; }
		
		public Iterator<INode> getUpperNodes(INode node) {
			return getUpperNodesList(node).iterator();
		}

		public int getUpperNodesCount(INode node) {
			return getUpperNodesList(node).size();
		}
		
		/**
		 * Predecessors that lie in the layer above are collected once each, then sorted by their
		 * position in that layer. The guard compares against the lowest top-level number.
		 */
		private List<INode> getUpperNodesList(INode node) {
			// the minimum layer has no upper neighbours
			if (getLayerNum() == ALayering.this.getMinLayer().getLayerNum())
				return new LinkedList<INode>();
			ILayer layerUp = getUpperLayer();
			LinkedList<INode> list = new LinkedList<INode>();
			for (Iterator<INode> it = (Iterator) node.getPredecessorNodes(); it.hasNext(); ) {
				INode nodeUp = it.next();
				if (layerUp.contains(nodeUp) && !list.contains(nodeUp))
					list.add(nodeUp);
			}
			Collections.sort(list, new ANodeOrderComparator(layerUp));
			return list;
		}

		/**
		 * Takes edges in either direction whose other end lies in the layer above.
		 */
		public Iterator<IEdge> getEdgesToUpperNodes(INode node) {
			ILayer layerUp = getUpperLayer();
			LinkedList<IEdge> list = new LinkedList<IEdge>();
			if (layerUp == null)
				return list.iterator();
			for (Iterator<IEdge> it = (Iterator) node.getEdges(); it.hasNext(); ) {
				IEdge edge = it.next();
				if (layerUp.contains(edge.other(node)))
					list.add(edge);
			}
			return list.iterator();
		}
		
		public int getLowerNodesCount(INode node) {
			return getLowerNodesList(node).size();
		}
		
		/**
		 * The mirror of getUpperNode: it counts nodes in the layer below that have an in-edge from
		 * node.
		 */
		public INode getLowerNode(INode node, int nPosition) {
			if (m_nodes.indexOf(node) < 0)
				throw new IllegalArgumentException();
			int nCount = 0;
			for (Iterator<INode> it = getLowerLayer().getNodes(); it.hasNext(); ) {
				INode nodeLower = it.next();
				if (isChild(nodeLower, node)) {
					if (nCount == nPosition)
						return nodeLower;
					++nCount;
				}
			}
			return null;
		}
		
		private List<INode> getLowerNodesList(INode node) {
			// For the last top-level layer this returns early, because getLowerLayer would
			// otherwise create a new empty top-level layer below it. Unlike the upper list,
			// duplicate successors are not removed.
			if (isTopLevelLayer() && getLayerNum() == ALayering.this.getMinLayer().getLayerNum() + ALayering.this.getCountLayers() - 1)
				return new LinkedList<INode>();
			ILayer layerDown = getLowerLayer();
			if (layerDown == null)
				return new LinkedList<INode>();
			LinkedList<INode> list = new LinkedList<INode>();
			for (Iterator<INode> it = (Iterator) node.getSucessorNodes(); it.hasNext(); ) {
				INode nodeDown = it.next();
				if (layerDown.contains(nodeDown))
					list.add(nodeDown);
			}
			Collections.sort(list, new ANodeOrderComparator(layerDown));
			return list;
		}

		public Iterator<INode> getLowerNodes(INode node) {
			return getLowerNodesList(node).iterator();
		}

		public Iterator<IEdge> getEdgesToSameLayerNodes(INode node) {
			LinkedList<IEdge> list = new LinkedList<IEdge>();
			for (Iterator<IEdge> it = (Iterator) node.getEdges(); it.hasNext(); ) {
				IEdge edge = it.next();
				if (contains(edge.other(node)))
					list.add(edge);
			}
			return list.iterator();
		}

		public Iterator<IEdge> getEdgesToLowerNodes(INode node) {
			ILayer layerDown = getLowerLayer();
			LinkedList<IEdge> list = new LinkedList<IEdge>();
			for (Iterator<IEdge> it = (Iterator) node.getEdges(); it.hasNext(); ) {
				IEdge edge = it.next();
				if (layerDown.contains(edge.other(node)))
					list.add(edge);
			}
			return list.iterator();
		}

		/**
		 * Inserts node just before nodeRef and addRight inserts just after it; both shift the
		 * later nodes right.
		 */
		public void addLeft(INode nodeRef, INode node) {
			int nIndex = m_nodes.indexOf(nodeRef);
			m_nodes.add(nIndex, node);
			m_mapNode2Layer.put(node, this);
		}

		public void addRight(INode nodeRef, INode node) {
			int nIndex = m_nodes.indexOf(nodeRef);
			m_nodes.add(nIndex + 1, node);
			m_mapNode2Layer.put(node, this);
		}

		private void add(INode node) {
			m_nodes.add(node);
			m_mapNode2Layer.put(node, this);
		}
		
		public String toString() {
			StringBuffer buf = new StringBuffer(40).append("layer ").append(getLayerID()).append(": {");
			// The flag becomes true after the first node, so a separator goes only between nodes.
			boolean bFirst = false;
			for (Iterator it = getNodes(); it.hasNext(); ) {
				if (bFirst)
					buf.append(", ");
				else
					bFirst = true;
				buf.append(it.next());
			}
			return buf.append("}").toString();
		}
		
		public ILayer getLayerUp() {
			return getUpperLayer();
		}

		public ILayer getLayerDown() {
			return getLowerLayer();
		}
		
		/**
		 * Returns the largest bottom edge (centre plus half the height), starting from 0, so an
		 * empty layer gives 0. For example, centre 100 and height 40 give 120. getTopMostY uses
		 * centre minus half the height and gives Integer.MAX_VALUE for an empty layer.
		 */
		public int getBottomMostY() {
			int bottomY = 0;
			for (Iterator it = getNodes(); it.hasNext(); ) {
				INode node = (INode) it.next();
				int nodeY = getCenterY(node) + getHeight(node) / 2;
				if (nodeY > bottomY)
					bottomY = nodeY;
			}
			return bottomY;
		}
		
		public int getTopMostY() {
			int topY = Integer.MAX_VALUE;
			for (Iterator it = getNodes(); it.hasNext(); ) {
				INode node = (INode) it.next();
				int nodeY = getCenterY(node) - getHeight(node) / 2;
				if (nodeY < topY)
					topY = nodeY;
			}
			return topY;
		}
		
		private int getCenterY(INode node) {
			return m_layoutGraph.getNodeLayout(node).getCenterY();
		}
		
		private int getHeight(INode node) {
			return m_layoutGraph.getNodeLayout(node).getHeight();
		}
		
		public ILayer[] getInnerLayers() { return (ILayer[]) m_mapLayerNum2InnerLayers.values().toArray(new ILayer[0]); }
		
		public ICompoundLayerID getLayerID() { return m_layerID; }

		/**
		 * Fills the inner layers 0 to the first number, creating any that are missing, then
		 * continues with the rest of the path inside that inner layer. For example, [1,2] creates
		 * inner layers 0 and 1, then layers 0, 1 and 2 inside inner layer 1.
		 */
		void createSubLayers(int[] intArrayLayerNrs) {
			int nLayerNum = intArrayLayerNrs[0];
			if (m_mapLayerNum2InnerLayers.get(new Integer(nLayerNum)) == null) {
				// create all missing lower layers (if any) up to and including nLayerNum
				for (int i = 0; i <= nLayerNum; i++)
					if (m_mapLayerNum2InnerLayers.get(new Integer(i)) == null)
						m_mapLayerNum2InnerLayers.put(new Integer(i), new ALayer(this, i));
			}
			if (intArrayLayerNrs.length == 1)
				return;
			int[] anSubArray = new int[intArrayLayerNrs.length - 1];
			System.arraycopy(intArrayLayerNrs, 1, anSubArray, 0, intArrayLayerNrs.length - 1);
			ALayer layer = (ALayer) m_mapLayerNum2InnerLayers.get(new Integer(nLayerNum));
			layer.createSubLayers(anSubArray);
		}

		/**
		 * An empty path returns this layer; otherwise each element selects an inner layer by
		 * number, without creating anything.
		 */
		ALayer getLayer(int[] intArrayLayerNrs) {
			if (intArrayLayerNrs.length == 0)
				return this;
			int nLayerNum = intArrayLayerNrs[0];
			ALayer layer = (ALayer) m_mapLayerNum2InnerLayers.get(new Integer(nLayerNum));
			if (intArrayLayerNrs.length == 1)
				return layer;
			int[] anSubArray = new int[intArrayLayerNrs.length - 1];
			System.arraycopy(intArrayLayerNrs, 1, anSubArray, 0, intArrayLayerNrs.length - 1);
			return (ALayer) layer.getLayer(anSubArray);
		}
		
		public ILayer getInnerLayer(int nLayerNum) { return (ALayer) m_mapLayerNum2InnerLayers.get(new Integer(nLayerNum)); }
		
		/**
		 * With bCreate, the recursion creates every lower-numbered inner layer first, so the
		 * sequence stays contiguous.
		 */
		public ILayer getInnerLayer(int nLayerNum, boolean bCreate) {
			if (bCreate) {
				if (nLayerNum > 0) getInnerLayer(nLayerNum - 1, true);
				createSubLayers(new int[] { nLayerNum });
			}
			return getInnerLayer(nLayerNum);
		}

		public int getInnerLayerCount() {
			return m_mapLayerNum2InnerLayers.size();
		}
		
		/**
		 * Builds the ID from the outer layer's current ID plus this number, so it must be called
		 * again after either number changes.
		 */
		public void computeLayerID() {
			if (m_outerLayer == null)
				m_layerID = new ACompoundLayerID(m_nLayerNum);
			else
				m_layerID = new ACompoundLayerID(m_outerLayer.getLayerID(), m_nLayerNum);
		}

		/**
		 * A top-level layer always goes through getTopLevelLayer, which creates the next layer
		 * whatever bCreate is. An inner layer creates its next sibling only when bCreate is set.
		 */
		public ILayer getLayerDown(boolean bCreate) {
			if (isTopLevelLayer())
				return (ALayer) getTopLevelLayer(getLayerNum() + 1);
			if (bCreate && getParentLayer().getInnerLayer(getLayerNum() + 1) == null)
				getParentLayer().createSubLayers(new int[] {getLayerNum() + 1});
			return (ALayer) getParentLayer().getInnerLayer(getLayerNum() + 1);
		}

		/**
		 * Returns -1 when no lane has been set for nodeOuter. Both get and set require an inner
		 * layer whose outer layer contains nodeOuter.
		 */
		public int getHorizontalLayerNum(INode nodeOuter) {
			if (nodeOuter == null)
				throw new IllegalArgumentException("null not allowed"); 
			if (isTopLevelLayer())
				throw new IllegalStateException("operation undefined for top level layers");
			if (!getOuterLayer().contains(nodeOuter))
				throw new IllegalArgumentException("outer node not contained in outer layer");
			Integer nLaneNum = (Integer) m_mapOuterNodeToHorizontalLaneNum.get(nodeOuter);
			if (nLaneNum == null)
				return -1;
			return nLaneNum.intValue();
		}

		public void setHorizontalLayerNum(INode nodeOuter, int nLaneNum) {
			if (nodeOuter == null)
				throw new IllegalArgumentException("null not allowed"); 
			if (isTopLevelLayer())
				throw new IllegalStateException("operation undefined for top level layers");
			if (!getOuterLayer().contains(nodeOuter))
				throw new IllegalArgumentException("outer node not contained in outer layer");
			m_mapOuterNodeToHorizontalLaneNum.put(nodeOuter, new Integer(nLaneNum));
		}
	}

	/**
	 * Orders nodes by their index in the given layer. A node not in that layer has index -1 and so
	 * sorts first.
	 */
	private static class ANodeOrderComparator implements Comparator<INode> {
		private ILayer m_layer; 

		ANodeOrderComparator(ILayer layer) {
			m_layer = layer;
		}

		public int compare(INode nodeLeft, INode nodeRight) {
			if (nodeLeft == nodeRight)
				return 0;
			if (m_layer.getPosition(nodeLeft) < m_layer.getPosition(nodeRight))
				return -1;
			if (m_layer.getPosition(nodeLeft) > m_layer.getPosition(nodeRight))
				return 1;
			return 0;
		}
	}

}
