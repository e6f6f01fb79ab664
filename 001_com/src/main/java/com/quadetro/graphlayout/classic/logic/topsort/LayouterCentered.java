/*
 * Assigns each node a 1-based horizontal rank (XRank) by placing nodes, rank by rank, into a grid
 * so that children sit centred under their parents. layout groups the nodes by Y rank and seeds
 * the grid with the first node of the top rank. For each rank it then places any still-unplaced
 * nodes, the single children, the next-rank nodes with several placed parents, and the remaining
 * children; assignXRangs then turns column indices into XRanks. The grid is a list of columns,
 * each a list indexed by row, and a node's isMarked flag records that it already holds a cell.
 * Before placing, the placement methods call IsFreePosition and open a new column when the wanted
 * cell is taken.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeCursor;
import y.base.NodeList;

public class LayouterCentered {
	/**
	 * Number of Y-rank lists; it must be set before any column is created, because getFreeColumn
	 * sizes every column from it.
	 */
	private int m_maxRank;

	protected void layout(NodeCursor nc) {
		if (nc.size() <= 0)
			return;

		// Nodes without a positive XRank fall back to 1, so nodes that never get a grid cell still
		// end up with a valid rank.
		setDefaultXRang(nc);

		List nodeRanks = ZHelper.GetYRankedNodeLists(new NodeList(nc));
		m_maxRank = nodeRanks.size();
		if (m_maxRank <= 0) // keine Zeile
			return;

		List columns = new ArrayList();
		// With columns still empty, InsertColumnBefore(0, ...) appends one column and returns 0,
		// so the first node lands in column 0, row 1.
		insertNodeInMatrixOnPos((LayNode) ((NodeList) nodeRanks.get(0)).first(),
				columns, InsertColumnBefore(0, columns), 1);
		if (m_maxRank == 1) // nur eine Zeile
			distributeNodesWOPlace((NodeList) nodeRanks.get(0), columns, 1);
		// Grid row i+1 holds rank list i; each pass fills row i+1 and pushes children into row
		// i+2, and the order matters: single children are placed first, then multi-parent nodes at
		// their parents' average, then all other children.
		for (int i = 0; i < m_maxRank - 1; i++) {
			distributeNodesWOPlace((NodeList) nodeRanks.get(i), columns, (i + 1));
			processAllNodesWithSingleChild(nodeRanks, columns, i);
			processAllNodesOnNextLevelWithSeveralParents(nodeRanks, columns, i);
			processAllNodesOnNextLevelWithSingleParent(nodeRanks, columns, i);
		}

		// A column's XRank is its index plus one, so a column that holds no nodes still uses up
		// one XRank.
		assignXRangs(columns);
	}

	private void processAllNodesWithSingleChild(List nodeRanks, List columns,
			int i) {
		NodeList list = (NodeList) nodeRanks.get(i);
		for (NodeCursor nc = list.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			InsertNodesOnRank(GetSingleNodesOnNextRank(node),
					FindColumnWithTheNode(node, columns), (i + 2), columns);
		}
	}

	private void processAllNodesOnNextLevelWithSeveralParents(List nodeRanks,
			List columns, int i) {
		// Only next-rank nodes with more than one placed, non-cyclic parent are handled here;
		// nodes with one parent are left for the following step.
		NodeList list = (NodeList) nodeRanks.get(i + 1);
		for (NodeCursor nc = list.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			NodeList predNodes = GetPredNodes(node);
			if (predNodes.size() > 1) {
				InsertNodeOnRank(node, predNodes, (i + 2), columns);
			}
		}
	}

	private void processAllNodesOnNextLevelWithSingleParent(List nodeRanks,
			List columns, int i) {
		NodeList list = (NodeList) nodeRanks.get(i);
		for (NodeCursor nc = list.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			InsertNodesOnRank(GetSuccNodesOnNextRank(node),
					FindColumnWithTheNode(node, columns), (i + 2), columns);
		}
	}

	private void assignXRangs(List columns) {
		for (int i = 0; i < columns.size(); i++) {
			List list = (List) columns.get(i);
			for (int j = 0; j < list.size(); j++) {
				if (list.get(j) != null) {
					((LayNodeInterface) list.get(j)).getInformation()
							.getPrNodeInfo().setXRank((i + 1));

				}
			}
		}
	}

	/**
	 * Places nodes of a rank that no earlier step has marked, each to the right of the rightmost
	 * node already in that row.
	 */
	private void distributeNodesWOPlace(NodeList nl, List columns, int pos) {
		for (NodeCursor nc = nl.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNode) nc.node();
			if (!node.getInformation().getPrNodeInfo().isMarked())
				InsertNode(node, pos, columns);
		}
	}

	private List getFreeColumn() {
		// Holds m_maxRank+1 cells so that rows 1..m_maxRank can be indexed directly; index 0 is
		// never filled by layout.
		List column = new ArrayList();
		for (int i = 0; i <= m_maxRank; i++) {
			column.add(null);
		}
		return column;
	}

	private int FindColumnWithTheNode(LayNodeInterface node, List columns) {
		int posOfNode = 1;
		// The node is looked up in the row given by its own Y rank, not by scanning every cell.
		Integer columnPos = node.getInformation().getPrNodeInfo().getYRank();
		for (int i = 0; i < columns.size(); i++) {
			List column = (List) columns.get(i);
			// If that row lies outside the columns, or the node is not found, the result falls
			// back to column 1.
			if (columnPos.intValue() >= column.size()) {
				posOfNode = 1;
				break;
			}
			LayNode placedNode = (LayNode) column.get(columnPos.intValue());
			if (placedNode == null)
				continue;
			else if (placedNode.equals(node)) {
				posOfNode = i;
				break;
			}
		}
		return posOfNode;
	}

	private NodeList GetSingleNodesOnNextRank(LayNodeInterface node) {
		NodeList nodes = new NodeList();
		// A child counts only if it is the node's sole out-edge target, lies exactly one rank
		// lower, has one non-cyclic in-edge and is not yet placed.
		if (node.getOutDegree() == 1) {
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			LayEdge outEdge = (LayEdge) node.getOutEdges().next();
			LayNodeInterface targetNode = outEdge.Target();
			if (targetNode.getInformation().getPrNodeInfo().getYRank() == rank + 1) {
				if (getInDegreeWithoutCyclic(targetNode) == 1) {
					if (!targetNode.getInformation().getPrNodeInfo()
							.isMarked())
						nodes.addLast(targetNode);
				}
			}
		}
		return nodes;
	}

	private int getInDegreeWithoutCyclic(LayNodeInterface node) {
		int counter = 0;
		for (Iterator iterator = node.getInEdges(); iterator.hasNext();) {
			LayEdgeInterface layEdge = (LayEdgeInterface) iterator.next();
			if (!layEdge.getInformation().isCyclicEdge())
				counter++;
		}
		return counter;
	}

	private NodeList GetSuccNodesOnNextRank(LayNodeInterface node) {
		NodeList nodes = new NodeList();
		int rank = node.getInformation().getPrNodeInfo().getYRank();
		for (Iterator iterator = node.getOutEdges(); iterator.hasNext();) {
			LayEdge outEdge = (LayEdge) iterator.next();
			LayNodeInterface targetNode = outEdge.Target();
			if (targetNode.getInformation().getPrNodeInfo().getYRank() == rank + 1) {
				// Targets that are already placed are still returned, so they take part in the
				// sort and split in InsertNodesOnRank, but only edges to unplaced targets get
				// horizontal routing.
				if (!nodes.contains(targetNode)) {
					nodes.addLast(targetNode);
					if (!targetNode.getInformation().getPrNodeInfo().isMarked()) {
						outEdge.getInformation().getPrEdgeInfo()
								.SetHorizRouting(true);
					}
				}
			}
		}
		return nodes;
	}

	private NodeList GetPredNodes(LayNodeInterface node) {
		NodeList nodes = new NodeList();
		EdgeList edges = new EdgeList();
		for (Iterator iterator = node.getInEdges(); iterator.hasNext();) {
			LayEdgeInterface inEdge = (LayEdgeInterface) iterator.next();
			LayNodeInterface sourceNode = inEdge.Source();
			// Only placed priority-0 parents reached over non-cyclic edges count; each parent is
			// counted once even with parallel edges.
			if (sourceNode.isPriority0()
					&& sourceNode.getInformation().getPrNodeInfo().isMarked()) {
				if (!nodes.contains(sourceNode)) {
					if (!inEdge.getInformation().isCyclicEdge()) {
						nodes.addLast(sourceNode);
						edges.addLast(inEdge);
					}
				}
			}
		}
		// A node with several such parents is centred between them, so horizontal routing is
		// cleared on all of those edges.
		if (nodes.size() > 1) {
			for (EdgeCursor ec = edges.edges(); ec.ok(); ec.next()) {
				LayEdge e = (LayEdge) ec.edge();
				e.getInformation().getPrEdgeInfo().SetHorizRouting(false);
			}
		}
		return nodes;
	}

	private void InsertNodesOnRank(NodeList nl, int pos, int rank, List columns) {
		if (nl.size() == 0)
			return;

		// split the sorted nodes into two halves around a middle anchor node
		nl.sort(new ZHelper.NodeXPositionComparator());
		NodeList linksErNodelistImModell = new NodeList(nl.nodes());
		NodeList rechtserNodelistImModell = new NodeList();
		while (rechtserNodelistImModell.size() < linksErNodelistImModell.size())
			rechtserNodelistImModell.addFirst(linksErNodelistImModell.pop());

		LayNode aenchor = null;
		if (rechtserNodelistImModell.size() > linksErNodelistImModell.size())
			aenchor = (LayNode) rechtserNodelistImModell.pop();
		if (aenchor != null && !aenchor.getInformation().getPrNodeInfo().isMarked()) {
			int x = pos;
			if (!IsFreePosition(x, rank, columns))
				x = InsertColumnAfter(x, columns);
			insertNodeInMatrixOnPos(aenchor, columns, x, rank);
		}

		int x = pos + 1;
		for (NodeCursor nc = linksErNodelistImModell.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNode) nc.node();
			if (!node.getInformation().getPrNodeInfo().isMarked()) {
				// On the increasing side a taken cell gets a new column at x, which pushes the
				// occupant one column right.
				if (!IsFreePosition(x, rank, columns))
					x = InsertColumnBefore(x, columns);
				insertNodeInMatrixOnPos(node, columns, x, rank);
				x++;
			}
		}

		x = pos - 1;
		for (NodeCursor nc = rechtserNodelistImModell.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNode) nc.node();
			if (!node.getInformation().getPrNodeInfo().isMarked()) {
				// On the decreasing side x may reach -1; IsFreePosition then fails, and
				// InsertColumnAfter(-1) on a non-empty grid inserts a new column at index 0.
				if (!IsFreePosition(x, rank, columns))
					x = InsertColumnAfter(x, columns);
				insertNodeInMatrixOnPos(node, columns, x, rank);
				x--;
			}
		}
	}

	private boolean IsFreePosition(int x, int y, List columns) {
		if (x < 0)
			return false;
		else if (x >= columns.size())
			return false;
		else {
			List column = (List) columns.get(x);
			return (column.get(y) == null);
		}
	}

	private int InsertColumnAfter(int column, List columns) {
		int result = 0;
		if (column + 1 >= columns.size()) {
			while (column + 1 >= columns.size())
				columns.add(getFreeColumn());
			result = column;
		} else {
			// The column at index column+1 and everything after it shift one place right, and the
			// new empty column takes index column+1.
			columns.add(column + 1, getFreeColumn());
			result = column + 1;
		}
		return result;
	}

	private int InsertColumnBefore(int column, List columns) {
		int result = 0;
		// A negative index prepends a column, while an index past the end pads the grid with empty
		// columns until that index exists.
		if (column < 0) {
			columns.add(0, getFreeColumn());
			result = 0;
		} else if (column >= columns.size()) {
			while (column >= columns.size()) {
				columns.add(getFreeColumn());
			}
			result = column;
		} else {
			columns.add(column, getFreeColumn());
			result = column;
		}

		return result;
	}

	private void InsertNodeOnRank(LayNodeInterface node, NodeList predNodes,
			int resultRank, List columns) {
		int column = 0;
		int sum = 0;
		int left = Integer.MAX_VALUE;
		for (NodeCursor nc = predNodes.nodes(); nc.ok(); nc.next()) {
			LayNode n = (LayNode) nc.node();
			int x = FindColumnWithTheNode(n, columns);
			left = Math.min(left, x);
			sum += x;
		}

		// Integer average of the parent columns: parents in columns 2 and 5 give 7/2 = 3, which is
		// used if free; parents in columns 2 and 3 give 2, equal to the leftmost, so a new column
		// is opened after it.
		column = sum / predNodes.size();
		if (column == left || !IsFreePosition(column, resultRank, columns))
			column = InsertColumnAfter(column, columns);

		insertNodeInMatrixOnPos(node, columns, column, resultRank);
	}

	private void InsertNode(LayNodeInterface node, int resultRank, List columns) {
		// With an empty row the node goes to the last column; otherwise it goes just right of the
		// rightmost node already in that row.
		int column = columns.size() - 1;
		LayNode freeRelatedNode = null;
		for (int i = 0; i < columns.size(); i++) {
			List column2 = (List) columns.get(i);
			LayNode n = (LayNode) column2.get(resultRank);
			if (n == null)
				continue;
			column = i + 1;
			freeRelatedNode = n;
		}

		// If the node shares a priority-0 parent or child with that neighbour, it is moved one
		// column further right, leaving a gap between them.
		if (freeRelatedNode != null
				&& (hasCommonPrioParent(freeRelatedNode, node) || hasCommonPrioChild(
						freeRelatedNode, node)))
			column++;

		if (!IsFreePosition(column, resultRank, columns))
			column = InsertColumnAfter(column, columns);

		insertNodeInMatrixOnPos(node, columns, column, resultRank);
	}

	private boolean hasCommonPrioChild(LayNodeInterface n1,
			LayNodeInterface n2) {
		return hasCommonPrioNode(n1.getSucessorNodes(), n2.getSucessorNodes());
	}

	private boolean hasCommonPrioNode(Iterator iterator1, Iterator iterator2) {
		// the nodes of iterator1 are collected so each candidate is checked against all of them
		List nodes1 = new ArrayList();
		while (iterator1.hasNext())
			nodes1.add(iterator1.next());
		boolean result = false;
		while (iterator2.hasNext()) {
			LayNodeInterface node = (LayNodeInterface) iterator2.next();
			if (!node.isPriority0())
				continue;
			if (contains(nodes1.iterator(), node)) {
				result = true;
				break;
			}
		}

		return result;
	}

	private boolean contains(Iterator iterator, LayNodeInterface node) {
		boolean result = false;
		while (iterator.hasNext()) {
			LayNodeInterface n = (LayNodeInterface) iterator.next();
			if (n.equals(node)) {
				result = true;
				break;
			}
		}
		return result;
	}

	private boolean hasCommonPrioParent(LayNodeInterface n1,
			LayNodeInterface n2) {
		return hasCommonPrioNode(n1.getPredecessorNodes(), n2
				.getPredecessorNodes());
	}

	private void insertNodeInMatrixOnPos(LayNodeInterface node, List columns,
			int x, int y) {
		List column = (List) columns.get(x);
		column.set(y, node);
		// Setting the mark is what makes later steps skip this node, so every placement must go
		// through this method.
		node.getInformation().getPrNodeInfo().setIsMarked(true);
	}

	private void setDefaultXRang(NodeCursor nc) {
		// toFirst rewinds the cursor, so it may have been advanced before this call.
		for (nc.toFirst(); nc.ok(); nc.next()) {
			LayNodeInterface gratNode = (LayNodeInterface) nc.node();
			if (gratNode.getInformation().getPrNodeInfo().getXRank() <= 0)
				gratNode.getInformation().getPrNodeInfo().setXRank(1);
		}
	}
}
