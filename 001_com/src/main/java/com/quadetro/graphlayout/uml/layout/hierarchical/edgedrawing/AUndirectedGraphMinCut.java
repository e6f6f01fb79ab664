package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Calculates a minimum cut in an undirected graph. As data providers are used on the original network, the class
 * creates a copy of the network.
 */
class AUndirectedGraphMinCut {

	private final ISTNetwork m_originalNetwork;
	private final ISTNetwork m_network;
	private final List<IEdge> m_listMinCutEdges;
	private final APhaseData[] m_arPhaseData;
	private final int m_nMinCutPhase;
	private final ABilayerNetworkCopier m_copy;
	
	/**
	 * Creates a new instance and calculates the min cut.
	 * 
	 * @param originalNetwork
	 *            the network to calculate the min cut from. The calculation
	 *            works on a copy of this network.
	 */
	AUndirectedGraphMinCut(ISTNetwork originalNetwork) {
		m_originalNetwork = originalNetwork;
		m_copy = new ABilayerNetworkCopier(originalNetwork);
		m_network = m_copy.getCopy();
		// There is one phase per merge, so n nodes give n-1 phases. At least one node is needed;
		// one node leaves the array empty.
		m_arPhaseData = new APhaseData[m_network.nodeCount() - 1];
		// Must run before computeMinCutEdgesSolution, which reads the chosen phase.
		m_nMinCutPhase = computeMinCut();
		m_listMinCutEdges = computeMinCutEdgesSolution();
	}

	/**
	 * Returns the nodes of the given phase. The deleted node in the given
	 * phase is the first node of the result list.
	 */
	private List<INode> getPhaseNodes(int nPhase) {
		// Earlier phases are walked backwards. A node deleted into a node already in the list
		// joins the list, which yields the full set that was merged into the phase's deleted node.
		List<INode> phasenNodes = new ArrayList<INode>(nPhase + 1);
		phasenNodes.add(m_arPhaseData[nPhase].getDeletedNode());
		for (int i = nPhase - 1; i >= 0; --i) {
			INode additionalNode = getDeletedNode(phasenNodes, m_arPhaseData[i]);
			if (additionalNode != null) {
				phasenNodes.add(additionalNode);
			}
		}
		return phasenNodes;
	}

	private INode getDeletedNode(List<INode> phaseNodes, APhaseData data) {
		for (INode node : phaseNodes) {
			if (node == data.getMergedNode()) {
				return data.getDeletedNode();
			}
		}
		return null;
	}

	/**
	 * 
	 * @return the calculated min cut value
	 */
	int getMinCut() {
		if (m_nMinCutPhase == -1) {
			// did not exist because one node
			return Integer.MAX_VALUE;
		}
		return m_arPhaseData[m_nMinCutPhase].getMinCutValue();
	}
	
	/**
	 * 
	 * @return the edges of the original graph, which must be cut in order to
	 *         receive the calculated min cut solution
	 */
	IEdge[] getMinCutEdges() {
		return m_listMinCutEdges.toArray(new IEdge[m_listMinCutEdges.size()]);
	}

	/**
	 * Starts the algorithm and returns the phase with the minimum cut of the
	 * graph. This method can be only called once.
	 * 
	 * @return the minimum phase (or -1 if the graph has only one node)
	 */
	private int computeMinCut() {
		// perform n-1 phases
		for (int i = 0; i < m_arPhaseData.length; ++i) {
			performMinCutPhase(i);
		}

		// determine minimum phase
		int nMinPhase = -1;
		int nMinCut = Integer.MAX_VALUE;
		for (int i = 0; i < m_arPhaseData.length; ++i) {
			int nPhaseMinCut = m_arPhaseData[i].getMinCutValue();
			// The strict comparison keeps the earliest phase on ties. If every phase has
			// MAX_VALUE, the result stays -1 and no edges are cut.
			if (nPhaseMinCut < nMinCut) {
				nMinCut = nPhaseMinCut;
				nMinPhase = i;
			}
		}
		return nMinPhase;
	}

	private List<IEdge> computeMinCutEdgesSolution() {
		if (m_nMinCutPhase == -1) {
			// no min cut phase, so there is nothing to cut
			return new ArrayList<IEdge>();
		}
		/**
		 * We use the original network here, as we will determine edges which
		 * must be cut in order to receive the min cut solution (and so do not
		 * need the position entries of a bilayer network).
		 */
		List<INode> phaseNodes = getPhaseNodes(m_nMinCutPhase);
		Set<INode> phaseNodesSet = new HashSet<INode>(phaseNodes.size());
		for (INode node : phaseNodes) {
			// Copied nodes are mapped back, so the cut is made of edges of the original network
			// that cross this set in either direction.
			phaseNodesSet.add(m_copy.getOrigNode(node));
		}
		List<IEdge> edges = new ArrayList<IEdge>();
		for (Iterator it = m_originalNetwork.edgeIterator(); it.hasNext();) {
			IEdge e = (IEdge)it.next();
			if (phaseNodesSet.contains(e.Source()) && !phaseNodesSet.contains(e.Target())
				|| !phaseNodesSet.contains(e.Source()) && phaseNodesSet.contains(e.Target())) {
				edges.add(e);
			}
		}
		return edges;
	}

	private void performMinCutPhase(int nPhase) {
		List<INode> A = new ArrayList<INode>(m_network.nodeCount());
		Set<INode> V = new HashSet<INode>(m_network.nodeCount());
		for (Iterator it = m_network.nodeIterator(); it.hasNext();) {
			V.add((INode)it.next());
		}

		// Any start node works; the first one is taken.
		INode node = m_network.nodes()[0]; // ignore position smart (s and t are
											// later merged)
		V.remove(node);
		A.add(node);
		while (!V.isEmpty()) {
			INode nMaxEdgeSumNode = getMaxCapNode(A, V);
			// Also raised when the only links to the remaining nodes have capacity 0, because a
			// node is chosen only with a sum above 0.
			if (nMaxEdgeSumNode == null) {
				throw new IllegalArgumentException("graph is not connected");
			}
			V.remove(nMaxEdgeSumNode);
			A.add(nMaxEdgeSumNode);
		}
		// The last node added is t. Its edges all lead into A, so their sum is the cut of this
		// phase. t is then merged into the second-to-last node s.
		INode t = A.get(A.size() - 1);
		final int nCut = getSumEdgeCap(t);
		INode s = A.get(A.size() - 2);
		ABilayerNetworkNodeMerger.mergeNodes(m_network, s, t);

		m_arPhaseData[nPhase] = new APhaseData(nCut, t, s);
	}

	private INode getMaxCapNode(List<INode> A, Set<INode> V) {
		INode nMaxCapVertex = null;
		int nMaxCap = 0;

		for (Iterator it = V.iterator(); it.hasNext();) {
			INode node = (INode)it.next();
			int nCap = 0;
			for (Iterator it2 = node.getEdges(); it2.hasNext();) {
				IEdge edge = (IEdge)it2.next();
				if (!V.contains(edge.other(node))) {
					int nCapacity = m_network.getCapacity(edge);
					// This is a saturating sum: MAX_VALUE means infinite. Example: 5 plus
					// MAX_VALUE gives MAX_VALUE, not an overflow.
					if (nCap >= Integer.MAX_VALUE || nCapacity >= Integer.MAX_VALUE) {
						nCap = Integer.MAX_VALUE;
					}else{
						nCap += nCapacity;
					}
				}
			}
			if (nCap > nMaxCap) {
				nMaxCap = nCap;
				nMaxCapVertex = node;
			}
		}
		return nMaxCapVertex;
	}

	private int getSumEdgeCap(INode node) {
		int nSum = 0;
		for (Iterator it = node.getEdges(); it.hasNext();) {
			IEdge edge = (IEdge)it.next();
			int nCapacity = m_network.getCapacity(edge);
			if (nSum >= Integer.MAX_VALUE || nCapacity >= Integer.MAX_VALUE) {
				nSum = Integer.MAX_VALUE;
			}else{
				nSum += m_network.getCapacity(edge);
			}
		}
		return nSum;
	}
	
	/**
	 * Phase record: the cut value, the node deleted by the merge, and the node it was merged into.
	 */
	private static class APhaseData {

		private final int m_nMinCutValue;
		private final INode m_deleteNode;
		private final INode m_mergedNode;

		APhaseData(int nMinCutValue, INode deleteNode, INode mergedNode) {
			m_nMinCutValue = nMinCutValue;
			m_deleteNode = deleteNode;
			m_mergedNode = mergedNode;
		}
		
		int getMinCutValue() {
			return m_nMinCutValue;
		}
		
		INode getDeletedNode() {
			return m_deleteNode;
		}
		
		INode getMergedNode() {
			return m_mergedNode;
		}
	}
}
