/*
 * Assigns grid positions to the layout graph's nodes as integer row (Y) and column (X) ranks when
 * the mode is 0, or runs ZEmbedder in mode 2 unless a partial layout is active. Start clamps the
 * gap count and quality from the layout parameters and seeds the random generator, so it must run
 * before the ranking helpers, which read those fields. The layering tries up to four node orders,
 * cuts each order into rows of about the square root of the node count, and fills each row's
 * columns from the row above. It keeps the try with the lowest summed Manhattan edge length.
 * Columns within a row are then refined by pairwise swaps in ImproveRow and random restarts in
 * RearrangeRow, and extra gap nodes can widen every row.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;

public class ZQPGTopSort implements ITopSort {
	private final LayGraphInterface m_Graph;
	/**
	 * Overwritten by SpreadInLayers with the floor of the square root of the node count before any
	 * row is formed.
	 */
	private int m_NodesPerLayer;
	private int m_numGaps;
	
	private int m_AlgoMode;

	private int m_Quality; //max 5
	
	/**
	 * Created in Start with a fixed seed, so repeated layouts of the same graph shuffle
	 * identically.
	 */
	private Random	random;
	
	private ILayParams m_Layparam;
	
	public ZQPGTopSort(LayGraphInterface graph, int algoMode, ILayParams layParam) {
		m_Graph = graph;
		m_NodesPerLayer = 4;
		m_AlgoMode = algoMode;
		m_Layparam = layParam;
	}
	
	public void SetParameters(ILayParams layParam) {
		m_Layparam = layParam;
	}
	
	@Override
	public void Start() {
		random = new Random(2);
		
		// Out-of-range gap counts fall back to 0, which makes AppendPseudoNodes add nothing.
		m_numGaps = m_Layparam.getQPGGapNum();
		if(m_numGaps < 0 || m_numGaps > 9)
			m_numGaps = 0;
		
		
		m_Quality = m_Layparam.getQPGQuality();
		if (m_Quality < 1)
			m_Quality = 1;
		else if (m_Quality > 5)
			m_Quality = 5;
		
		// Only modes 0 and 2 do anything here, and mode 2 skips embedding for partial layouts.
		if(m_AlgoMode == 2 && !m_Graph.isPartialLayout()) {
			ZEmbedder zemb = new ZEmbedder(m_Graph, m_Quality);
			zemb.Start();
		}
		
		if(m_AlgoMode == 0) {
			SpreadInLayers();
		}
	}
	
	@Override
	public void HandleSatellites() {
		//nothing to do here
	}

	private void SpreadInLayers() {
		NodeList nodes = new NodeList(m_Graph.nodes());
		if (nodes.size() == 0)
			return;
		// Example: 10 nodes give 3 nodes per layer, and SetYRank then yields rows
		// 1,1,1,2,2,2,3,3,3,4.
		m_NodesPerLayer = (int) Math.sqrt(nodes.size());
		
		// Capped at 4 because SetYRank knows only four orderings, for quality values 0 to 3.
		int m_MaxQ = m_Quality;
		if (m_MaxQ > 4)
			m_MaxQ = 4;
		
		if (m_MaxQ < 1)
			m_MaxQ = 1;
		
		int quid;
		LayNode t_node;
		int[] lowestXRank = new int[nodes.size()];
		int[] lowestYRank = new int[nodes.size()];
		NodeList bestNodes = new NodeList();
		int lowestLength = 99999999;
		int m_AnLngth;

		// Each pass re-sorts the same list, so ranks are snapshotted together with a copy of the
		// list order they belong to.
		for (quid = 0; quid < m_MaxQ; quid++) {
			SetYRank(nodes, quid);
			SetXRank(nodes);
			m_AnLngth = TotalEdgeLength(m_Graph);
			if (m_AnLngth < lowestLength) {
				lowestLength = m_AnLngth;
				// The rank arrays are indexed by this order, which the next SetYRank sort would
				// otherwise change. A later try replaces this one only with a strictly shorter
				// total.
				bestNodes = new NodeList(nodes.nodes());
				NodeCursor nc = nodes.nodes();
				int i = 0;
				while (nc.ok()) {
					t_node = (LayNode) nc.node();
					lowestYRank[i] = t_node.getInformation().getPrNodeInfo().getYRank();
					lowestXRank[i] = t_node.getInformation().getPrNodeInfo().getXRank();
					nc.next();
					i++;
				}
			}
		}
		// Writes back the winning ranks by walking bestNodes in the same order used when they were
		// recorded.
		int i = 0;
		NodeCursor nc = bestNodes.nodes();
		while (nc.ok()) {
			t_node = (LayNode) nc.node();
			t_node.getInformation().getPrNodeInfo().setXRank(lowestXRank[i]);
			t_node.getInformation().getPrNodeInfo().setYRank(lowestYRank[i]);
			nc.next();
			i++;
		}
	}

	private void SetYRank(NodeList nodes, int quality) {

		if (quality <= 0)
			ZHelper.SortNodesByY(nodes);
		else if (quality == 1)
			ZHelper.SortNodesByX(nodes);
		else if (quality == 2)
		{
			ZHelper.SortNodesByY(nodes);
			nodes.reverse();
		}
		else //quality == 3 
		{
			ZHelper.SortNodesByX(nodes);
			nodes.reverse();	
		}
		
		// Starting c at m_NodesPerLayer makes the first row 1 rather than 0, with each row holding
		// m_NodesPerLayer consecutive nodes.
		int c = m_NodesPerLayer;
		NodeCursor nc = nodes.nodes();
		while (nc.ok())
		{
			LayNode t_Node = (LayNode) nc.node();
			t_Node.getInformation().getPrNodeInfo().setYRank(c / m_NodesPerLayer);
			c++;
			nc.next();
		}
	}

	private void SetXRank(NodeList nodes){
		LayNode actYNode;
		
		// Undefine Rank for All Nodes !
		NodeCursor nOuter = nodes.nodes();
		while (nOuter.ok()) {
			actYNode = (LayNode) nOuter.node();
			// All columns start at -1 so the passes below can tell unplaced nodes apart, and
			// TotalEdgeLength ignores their edges.
			actYNode.getInformation().getPrNodeInfo().setXRank(-1);
			nOuter.next();
		}
		Vector<NodeList> YRanks = new Vector(ZHelper.GetYRankedNodeLists(nodes));
		// Gap nodes come from a freshly created graph and get no edges here, so they fall through
		// to SetFreeXRank below.
		AppendPseudoNodes(YRanks, m_Graph.createNewGraph());
		
		Iterator<NodeList> iY = YRanks.iterator();
		// The first row only gets positions 1 to k in list order, since there is no row above it
		// to align with.
		NodeList topYRank = iY.next();
		NodeCursor nI;
		int dN = 0;
		//first Row is easy...
		nI = topYRank.nodes();
		while (nI.ok()) {
			actYNode = (LayNode) nI.node();
			dN++;
			actYNode.getInformation().getPrNodeInfo().setXRank(dN);
			nI.next();
		}
		RearrangeRow(topYRank);

		//loop beneath
		while (iY.hasNext()) {
			NodeList belowYRank = iY.next();
			int belowYRankNum = ((LayNode) belowYRank.first()).getInformation().getPrNodeInfo().getYRank();

			// Holds the nodes of the current row that are already placed, so IsXRankFree keeps
			// column numbers unique within the row.
			NodeList takenXRanks = new NodeList();
			nOuter = topYRank.nodes();
			// First pass: an unplaced neighbour in this row inherits the column of its node
			// directly above, if no other node has taken it yet.
			while (nOuter.ok()) {
				NodeList lowerNeighbors = new NodeList();
				actYNode = (LayNode) nOuter.node();
				nI = GetConnectedNodes(actYNode).nodes();
				while (nI.ok()) {
					LayNode actZNode = (LayNode) nI.node();
					if ((actZNode.getInformation().getPrNodeInfo().getYRank() == belowYRankNum)
							&& actZNode.getInformation().getPrNodeInfo().getXRank() == -1) {
						dN = actYNode.getInformation().getPrNodeInfo().getXRank();
						if (IsXRankFree(dN, takenXRanks)) {
							actZNode.getInformation().getPrNodeInfo().setXRank(dN);
							takenXRanks.addLast(actZNode);
						}
					}
					nI.next();
				}
				nOuter.next();
			}

			// Second pass: a still unplaced node takes the column of the first neighbour in any
			// higher row whose column is still free.
			nOuter = belowYRank.nodes();
			while (nOuter.ok()) {
				actYNode = (LayNode) nOuter.node();
				if (actYNode.getInformation().getPrNodeInfo().getXRank() == -1) {
					nI = GetConnectedNodes(actYNode).nodes();
					while (nI.ok()) {
						LayNode actZNode = (LayNode) nI.node();
						dN = actZNode.getInformation().getPrNodeInfo().getXRank();
						if (actZNode.getInformation().getPrNodeInfo().getYRank() < belowYRankNum)
							if (IsXRankFree(dN, takenXRanks)) {
								actYNode.getInformation().getPrNodeInfo().setXRank(dN);
								takenXRanks.addLast(actYNode);
								break;
							}
						nI.next();
					}
				}
				nOuter.next();
			}

			// Last pass: leftovers, including gap nodes, take the smallest free column, so every
			// node of the row ends up in takenXRanks.
			nOuter = belowYRank.nodes();
			while (nOuter.ok()) {
				actYNode = (LayNode) nOuter.node();
				if (actYNode.getInformation().getPrNodeInfo().getXRank() == -1) {
					SetFreeXRank(actYNode, takenXRanks);
					takenXRanks.addLast(actYNode);
				}
				nOuter.next();
			}
			RearrangeRow(takenXRanks);
			takenXRanks.clear();
			topYRank = belowYRank;
		}
		
		// adds some post processing: 
		if (m_Quality >= 5)
		{
			// Quality 5 runs the full shuffle search once more on every finished row, while
			// qualities 2 to 4 run only the swap pass.
			for(NodeList nl : YRanks)
			{
				RearrangeRow(nl);
			}
		}
		else if (m_Quality >= 2)
		{
			for(NodeList nl : YRanks)
			{
				ImproveRow(nl);
			}
		}
	}
		
	/**
	 * With n distinct taken columns, one of 1 to n+1 must be free, so the -1 result is not
	 * reached. Example: taken {1,2,4} gives 3.
	 */
	private static int SetFreeXRank(LayNode t_Node, NodeList list) {
		int counter, grenze;
		grenze = list.size() + 1;
		for (counter = 1; counter <= grenze; counter++)
			if (IsXRankFree(counter, list)) {
				t_Node.getInformation().getPrNodeInfo().setXRank(counter);
				return counter;
			}
		return -1;
	}

	private static boolean IsXRankFree(int i, NodeList list) {
		NodeCursor	m_ActNode;
		LayNode t_Node;
		
		m_ActNode = list.nodes();
		while (m_ActNode.ok()) {
			t_Node = (LayNode) m_ActNode.node();
			if (t_Node.getInformation().getPrNodeInfo().getXRank() == i)
				return false;
			m_ActNode.next();
		}
		return true;
	}

	/**
	 * Sums over each edge touching any listed node, counted once even when both ends are in the
	 * list. The contains check makes the de-duplication quadratic.
	 */
	private static int TotalEdgeLength(NodeList nodes) {
		
		LayNode t_Node;
		EdgeList edges = new EdgeList();
		//first fetch all edges
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			t_Node = (LayNode) nc.node();
			EdgeCursor m_ActEdge = t_Node.outEdges();
			while (m_ActEdge.ok()) {
				edges.addLast(m_ActEdge.edge());
				m_ActEdge.next();
			}
			m_ActEdge = t_Node.inEdges();
			while (m_ActEdge.ok()) {
				edges.addLast(m_ActEdge.edge());
				m_ActEdge.next();
			}
			nc.next();
		}
		EdgeList unique = new EdgeList();
		EdgeCursor ec = edges.edges();
		while (ec.ok()) {
			LayEdge e = (LayEdge) ec.edge();
			if (!unique.contains(e))//evtl. performance? bei Maximalfall 2*n*(2n-1)
				unique.addLast(e);
			ec.next();
		}

		return TotalEdgeLength(unique);
	}
	
	/**
	 * Length of just the edges at v1 or v2, which are the only edges whose length can change when
	 * those two nodes swap columns.
	 */
	private static int TotalEdgeLength(LayNode v1, LayNode v2) {
		EdgeList edges = new EdgeList();
		edges.addAll(v1.outEdges());
		edges.addAll(v1.inEdges());
		edges.addAll(v2.outEdges());
		edges.addAll(v2.inEdges());
		
		EdgeList unique = new EdgeList();
		EdgeCursor ec = edges.edges();
		while (ec.ok()) {
			LayEdge e = (LayEdge) ec.edge();
			if (!unique.contains(e))//evtl. performance? bei Maximalfall 2*n*(2n-1)
				unique.addLast(e);
			ec.next();
		}
		return TotalEdgeLength(unique);

	}
	
	private static int TotalEdgeLength(LayGraphInterface m_Graph) 
	{
		EdgeList es = new EdgeList(m_Graph.edges());
		return TotalEdgeLength(es);
	}
	
	/**
	 * Each edge adds |dx| + |dy|. Example: an edge from column 2, row 1 to column 5, row 3 adds 3
	 * + 2 = 5.
	 */
	private static int TotalEdgeLength(EdgeList edges) {
		int returnvalue = 0;
		LayEdge tEdge;
		LayNode tSource, tTarget;
		int l1 = 0, l2 = 0, h1 = 0, h2 = 0;
		EdgeCursor m_ActEdge = edges.edges();
		while (m_ActEdge.ok()) {
			tEdge = (LayEdge) m_ActEdge.edge();

			tSource = (LayNode) tEdge.Source();
			tTarget = (LayNode) tEdge.Target();

			l1 = tSource.getInformation().getPrNodeInfo().getXRank();
			l2 = tTarget.getInformation().getPrNodeInfo().getXRank();
			h1 = tSource.getInformation().getPrNodeInfo().getYRank();
			h2 = tTarget.getInformation().getPrNodeInfo().getYRank();

			// Edges with an end still at column -1 add nothing, so partially placed rows are
			// measured only over placed nodes.
			if (l1 > 0 && l2 > 0) //evtl. kÃ¶nnen Knoten skippen...
				returnvalue += Math.abs(l1 - l2) + Math.abs(h1 - h2);

			m_ActEdge.next();
		}
		return returnvalue;
	}

	private void RearrangeRow(NodeList list)
	{
		
		// Improves a given Row
		int maxiter = m_Quality * 2;
		// Example: quality 3 allows 6 rounds, and quality 5 is capped at 8.
		if (maxiter > 8)
			maxiter = 8;

		int currentBestLength = 9999999;
		int [] bestXRanks = new int[list.size()];
		int actualLength;
		if (list.size() < 2) //nothing to improve
			return;

		// Each round locally improves, records the columns if the row length is the best so far,
		// then shuffles to restart from a random order. The final round's shuffle is discarded.
		for (int i = 0; i < maxiter; i++)
		{
			actualLength = ImproveRow(list);
			if (actualLength < currentBestLength)
			{
				currentBestLength = actualLength;
				LayNode t_Node;
				NodeCursor nI = list.nodes();
				int counter = 0;
				while (nI.ok()) {
					t_Node = (LayNode) nI.node();
					bestXRanks[counter] = t_Node.getInformation().getPrNodeInfo().getXRank();
					nI.next();
					counter++;
				}
			}
			ShuffleXRanks(list);
		}
		// Restores the best recorded columns. The first round always beats the start value of
		// 9999999 unless a row's length reaches it.
		LayNode t_Node;
		NodeCursor nI = list.nodes();
		int counter = 0;
		while (nI.ok()) {
			t_Node = (LayNode) nI.node();
			t_Node.getInformation().getPrNodeInfo().setXRank(bestXRanks[counter]);
			nI.next();
			counter++;
		}
	}
	
	//METHOD:	ImproveRow
	// returns the total edge length of the row after improvement
	private int ImproveRow(NodeList list) {

		// The return value is the length of edges touching the row, recomputed after each kept
		// swap.
		int returnvalue	= 9999999;
		
		LayNode n1, n2;
		int ol;
		int rund = 1;
		boolean reloop = true;

		returnvalue = TotalEdgeLength(list);

		// rund is the gap in list positions between compared nodes. Any kept swap resets it to 1,
		// and the loop ends only after a full pass at every gap up to size-1 keeps nothing.
		while (rund < list.size()) {
			reloop = true;

			// Run the List, test (i, i+Rund) and swap if the length gets shorter

			ListCell cell1 = list.firstCell();
			ListCell cell2;
			boolean breakReloop = false;
			while (cell1 != null) {
				cell2 = cell1;
				// Steps rund cells ahead. Running off the end means no more pairs exist at this
				// gap.
				for (int i = 0; i < rund; i++) {
					cell2 = cell2.succ();
					if (cell2 == null) {
						// nextcell not found
						breakReloop = true;
						break;
					}
				}
				if (breakReloop)
					break;
				// get node stored in cell
				n1 = (LayNode) cell1.getInfo();
				n2 = (LayNode) cell2.getInfo();
				// change xranks provisonially and test if ehe length is better this way 
				ol = TotalEdgeLength(n1, n2);
				ChangeXRanks(n1, n2);
				// Only edges at n1 or n2 change, so a local drop is a drop of the row total. That
				// total is a non-negative integer, so the reset to gap 1 cannot repeat forever.
				if (TotalEdgeLength(n1, n2) < ol) {
					reloop = false;
					returnvalue = TotalEdgeLength(list);
				} else
					ChangeXRanks(n1, n2);

				cell1 = cell1.succ();
			}
			
			//reloop not required again
			if (reloop)
				rund++;
			else
				rund = 1;
		}
		return returnvalue;
	}


	/**
	 * Swaps only the two columns. The list order is left as is, so ImproveRow pairs nodes by list
	 * position.
	 */
	private void ChangeXRanks(LayNode v1, LayNode v2) {
		int ox1;
		ox1 = v1.getInformation().getPrNodeInfo().getXRank();
		v1.getInformation().getPrNodeInfo().setXRank(v2.getInformation().getPrNodeInfo().getXRank());
		v2.getInformation().getPrNodeInfo().setXRank(ox1);
	}

	/**
	 * Reassigns the row's existing columns as a random permutation, so columns stay unique within
	 * the row.
	 */
	private void ShuffleXRanks(NodeList list) {
		Vector<Integer> ranks = new Vector<Integer>();
		LayNode t_node;
		NodeCursor m_ActNode = list.nodes();
		while (m_ActNode.ok()) {
			t_node = (LayNode) m_ActNode.node();
			ranks.add(new Integer(t_node.getInformation().getPrNodeInfo().getXRank()));
			m_ActNode.next();
		}

		m_ActNode = list.nodes(); 
		//evtl. besserer algo, um Knoten gleichmÃ¤sig zu verteilen?
		while (m_ActNode.ok()) {
			t_node = (LayNode)m_ActNode.node();

			// Yields an index from 0 to size-1. Example: size 4 gives nextInt 0..3, then 4..1,
			// then 3..0.
			int ri = RandomValueBetween(0, ranks.size()) - 1;
			int rd = ranks.get(ri);

			t_node.getInformation().getPrNodeInfo().setXRank(rd);
			ranks.remove(ri);

			m_ActNode.next();
		}

	}

	/**
	 * Returns a value from u+1 to o inclusive, and needs o > u or nextInt fails.
	 */
	private int RandomValueBetween(int u, int o) {
		return o - random.nextInt(o - u);
	}
	
	/**
	 * Each row gets m_numGaps extra nodes with the row's Y rank and an unplaced column, so later
	 * passes spread real nodes over wider rows.
	 */
	private void AppendPseudoNodes(Vector<NodeList> rows, LayGraphInterface m_graph) {
		if(m_numGaps <= 0)
			return;
		
		Iterator<NodeList> iter = rows.iterator();
		while(iter.hasNext())
		{
			NodeList row = iter.next();
			LayNode t_Node = (LayNode) row.first();
			int yRank = t_Node.getInformation().getPrNodeInfo().getYRank();
			
			for(int i = 0; i < m_numGaps; i++) {
				LayNode g_node = (LayNode) m_graph.createNode(((LayNode) row.first()).getName() + "<t>");
				g_node.getInformation().getPrNodeInfo().setYRank(yRank);
				g_node.getInformation().getPrNodeInfo().setXRank(-1);
				row.addLast(g_node);
			}
		}
	}
	
	private static NodeList GetConnectedNodes(LayNode t_Node)
	{
		return new NodeList(t_Node.neighbors());
	}
}
