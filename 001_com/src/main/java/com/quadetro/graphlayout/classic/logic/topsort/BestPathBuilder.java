package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.GraphComponent;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * A {@link BestPathBuilder} allows to find the best
 * or longest paths or weighted paths of graphs. Paths
 * are chosen considering their position on the canvas.
 * 
 *
 */
public class BestPathBuilder {

	private final ILayParams m_Layparam;

	/**
	 * Creates a new instance with the given parameters.
	 * 
	 * @param layParam
	 *            parameters to be used during path building
	 */
	public BestPathBuilder(ILayParams layParam) {
		m_Layparam = layParam;
	}

	/**
	 * Choose the best rootnode of preceded graph components by best rank value.
	 * 
	 * @param rootNodes
	 *            an array of the deepest root nodes per component indexed by
	 *            the component number
	 * @return array of nodes which are the best paths of every component the
	 *         given root nodes belong to
	 */
	public NodeList[] buildLongestPathsForComponents(
			final LayNodeInterface[] rootNodes) {
		// Slots whose root node is null stay null in the result.
		NodeList[] bestPathRoots = new NodeList[rootNodes.length];
		for (int i = 0; i < rootNodes.length; i++) {
			if (rootNodes[i] != null) {
				bestPathRoots[i] = new NodeList();
				LayNodeInterface v = rootNodes[i];
				// Walks upward from the deepest root, prepending each node so the list runs from
				// top to root. A node with a Y rank below 1 ends the walk and is not added.
				while (v.getInformation().getPrNodeInfo().getYRank() >= 1) {
					bestPathRoots[i].addFirst(v);
					// The filtering below removes cells from this copy only, not from the node's
					// own edges.
					EdgeList precs = new EdgeList(v.inEdges());
					// keep only edges from prio 0 predecessors one rank above
					// in the same component
					ListCell cell = precs.firstCell();
					while (cell != null) {
						LayEdge act = (LayEdge) cell.getInfo();
						if (act.Source().getInformation().GetPriority() != 0
								|| act.Target().getInformation()
										.getPrNodeInfo().getYRank()
										- act.Source().getInformation()
												.getPrNodeInfo().getYRank() != 1
								|| act.Target().getInformation()
										.getPrNodeInfo().getCompo() != act
										.Source().getInformation()
										.getPrNodeInfo().getCompo()) {
							precs.removeCell(cell);
						}
						cell = cell.succ();
					}
					// No predecessor qualifies, so the path ends at v, which has already been
					// added.
					if (precs.size() == 0) {
						break;
					} else if (precs.size() == 1) {
						v = ((LayEdge) precs.firstEdge()).Source();
					} else {
						// With several candidates, the configured longest path position picks one
						// of their sources.
						NodeList leftPart = new NodeList();
						EdgeCursor ec = precs.edges();
						while (ec.ok()) {
							leftPart.add(((LayEdge) ec.edge()).Source());
							ec.next();
						}
						// 1: leftmost path, 2: rightmost path, otherwise central
						if (m_Layparam.getLongestPathPosition() == 1) {
							v = sortNodesByXPosition(leftPart).firstElement();
						} else if (m_Layparam.getLongestPathPosition() == 2) {
							v = sortNodesByXPosition(leftPart).lastElement();
						} else {
							v = getBestNodeForCenterAmongNodes(leftPart);
						}
					}
				}
			}
		}
		return bestPathRoots;
	}

	/**
	 * Sorts the nodes of the given {@link NodeList} based on their x-position
	 * (least to most).
	 * 
	 * @param nodes
	 *            to be sorted
	 * @return a vector of the sorted nodes
	 */
	private Vector<LayNodeInterface> sortNodesByXPosition(NodeList nodes) {
		Vector<LayNodeInterface> toSort = nodes.toVector();
		Collections.sort(toSort, new ZHelper.NodeXPositionComparator());
		return toSort;
	}

	/**
	 * Find a better node for center based on predecessors nodes. If we have two
	 * possible lanes to choose, we chose the best rank based on a more central
	 * predecessor.
	 */
	private LayNodeInterface getBetterNodeForCenter(LayNodeInterface newNode,
			LayNodeInterface currentNode) {
		// currentNode is kept only when newNode has no same-component neighbours. Otherwise the
		// result is chosen from those neighbours and can be a node other than either argument.
		LayNodeInterface result = currentNode;
		NodeList sameComponentNeighbours = getNeighboursOfSameComponentForNode(newNode);
		if (sameComponentNeighbours.size() > 0) {
			result = getBestNodeForCenterAmongNodes(sameComponentNeighbours);
		}
		return result;
	}

	/**
	 * Returns the middle node of the given nodes sorted by x-position; for an
	 * even count the left one of the two middle nodes.
	 * 
	 * @param nodes
	 *            nodes to choose from
	 * @return the most central node
	 */
	private LayNode getBestNodeForCenterAmongNodes(NodeList nodes) {
		LayNode result = null;
		Vector<LayNodeInterface> sortedNodes = sortNodesByXPosition(nodes);
		// With 4 nodes, middleIndex is 2 and index 1 is taken; with 5 nodes, index 2 is taken. The
		// list must not be empty, because size 0 would index -1.
		int middleIndex = sortedNodes.size() / 2;
		if (sortedNodes.size() % 2 == 0) {
			result = (LayNode) sortedNodes.get(middleIndex - 1);
		} else {
			result = (LayNode) sortedNodes.get(middleIndex);
		}
		return result;
	}

	/**
	 * Determines the other nodes on the same level as the given node and
	 * belonging to the same graph component.
	 * 
	 * @param ln
	 *            node whose other predecessor/successor (only immediately
	 *            adjacent predecessor/successor count) should be found
	 * @return a {@link NodeList} with the detected nodes
	 */
	private NodeList getNeighboursOfSameComponentForNode(LayNodeInterface ln) {

		// A successor reached through several predecessors is added once per predecessor, so
		// duplicates can occur and shift the middle choice. ln itself is included when it has
		// priority 0.
		NodeList result = new NodeList();
		Iterator predIterator = ln.getInEdges();
		while (predIterator.hasNext()) {
			LayNodeInterface pred = ((LayEdgeInterface) predIterator.next())
					.Source();
			if (pred.isPriority0()
					&& pred.getInformation().getPrNodeInfo().getCompo() == ln
							.getInformation().getPrNodeInfo().getCompo()) {
				Iterator edgeIterator = pred.getOutEdges();
				while (edgeIterator.hasNext()) {
					LayNodeInterface succ = ((LayEdgeInterface) edgeIterator
							.next()).Target();
					if (succ.isPriority0()
							&& succ.getInformation().getPrNodeInfo().getCompo() == ln
									.getInformation().getPrNodeInfo()
									.getCompo()) {
						result.add(succ);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Chooses between the given nodes according to the configured longest
	 * path position (left, right or center).
	 * 
	 * @param newNode
	 *            the newly found candidate
	 * @param curNode
	 *            the current best node
	 * @return the preferred node
	 */
	public LayNodeInterface findBetterNodeBasedOnPathType(
			LayNodeInterface newNode, LayNodeInterface curNode) {
		LayNodeInterface result = curNode;
		// Value 1 keeps the leftmost candidate and 2 the rightmost; on equal x-positions curNode
		// is kept. Any other value uses the center choice.
		if (m_Layparam.getLongestPathPosition() == 1) {
			if (new ZHelper.NodeXPositionComparator().compare(curNode, newNode) > 0) {
				result = newNode;
			}
		} else if (m_Layparam.getLongestPathPosition() == 2) {
			if (new ZHelper.NodeXPositionComparator().compare(curNode, newNode) < 0) {
				result = newNode;
			}
		} else {
			result = getBetterNodeForCenter(newNode, curNode);
		}
		return result;
	}

	/**
	 * Determine the rank for all of the the passed root nodes and identify the
	 * deepest root node per component.
	 * 
	 * @param rootNodes
	 *            nodes to be checked whether they are the deepest root per
	 *            component
	 * @param componentCount
	 *            number of components inside the graph
	 * @return an array of the deepest root nodes per component indexed by the
	 *         component number
	 */
	public LayNodeInterface[] getDeepestNodePerComponent(NodeList rootNodes,
			final int componentCount) {
		// ranks
		int[] actLevelRoot = new int[componentCount];
		// MIN_VALUE makes the first root of each component always pass the greater-than test.
		Arrays.fill(actLevelRoot, Integer.MIN_VALUE);
		int actLevelRank = 0;
		int actCompo = 0;
		LayNodeInterface[] bestPathRoots = new LayNodeInterface[componentCount];
		LayNodeInterface actualNode;
		NodeCursor nc = rootNodes.nodes();
		while (nc.ok()) {
			actualNode = (LayNode) nc.node();
			// The node's level is one above the value returned for its priority-0 predecessors.
			actLevelRank = ZHelper.maxRankAmongPredWithPrio0(actualNode);
			// check level rank
			actLevelRank++;
			actCompo = actualNode.getInformation().getPrNodeInfo().getCompo();
			// Component numbers are 1-based. A number of 0 or above componentCount would index
			// outside both arrays.
			if (actLevelRank > actLevelRoot[actCompo - 1]) {
				// a deeper node is found, so reset with
				// the new rootnode and level rank
				actLevelRoot[actCompo - 1] = actLevelRank;
				bestPathRoots[actCompo - 1] = actualNode;
			} else if (actLevelRank == actLevelRoot[actCompo - 1]) {
				// On equal depth, the path position setting decides between the two roots.
				bestPathRoots[actCompo - 1] = findBetterNodeBasedOnPathType(
						actualNode, bestPathRoots[actCompo - 1]);
			}
			// assign this level rank to the record
			// of this node
			actualNode.getInformation().getPrNodeInfo().setYRank(actLevelRank);
			// get next node
			nc.next();
		}
		return bestPathRoots;
	}

	/**
	 * Choose the best weighted path from a preceded graph.
	 * 
	 * @param compos
	 *            components whose root nodes are the start nodes of the path
	 *            search
	 * @return node pathes of the given start nodes beeing the weighted paths
	 */
	public NodeList[] buildWeightedPathsForComponents(
			final List<GraphComponent> compos) {
		// One entry per component, in list order, each holding the path starting at its root node.
		NodeList[] bestPathRoots = new NodeList[compos.size()];
		int componentNumber = 0;
		for (GraphComponent nextCompo : compos) {
			bestPathRoots[componentNumber] = buildWeightedPath(nextCompo
					.getRootNode());
			componentNumber++;
		}
		return bestPathRoots;
	}

	/**
	 * Builds the best weighted path for the given node.
	 * 
	 * <p>
	 * Starting from the given root node the algorithm searches for the success
	 * node with the highest edge weight. If two nodes have the same weight the
	 * longest path is preferred. This may result in an invalid weighted path
	 * while there will still be a longest path.
	 * </p>
	 * 
	 * @param rootNode
	 *            start node to begin with
	 * @return the best weighted path for the given root node
	 */
	private NodeList buildWeightedPath(LayNodeInterface rootNode) {
		// find weighted path starting from given root node
		NodeList result = new NodeList();
		result.addLast(rootNode);
		LayNodeInterface curNodeOnWeightedPath = rootNode;
		while (curNodeOnWeightedPath.getOutDegree() > 0) {
			LayEdgeInterface bestWeightEdge = null;
			// Double.MIN_VALUE is the smallest positive double, so edges weighted 0 or below never
			// qualify and end the path.
			double bestWeight = Double.MIN_VALUE;
			Iterator succEdgeIterator = curNodeOnWeightedPath.getOutEdges();
			while (succEdgeIterator.hasNext()) {
				LayEdgeInterface succEdge = (LayEdgeInterface) succEdgeIterator
						.next();
				if (succEdge.getInformation().isCyclicEdge()) {
					// edge is part of a circle, ignore it
					continue;
				}
				double edgeWeight = succEdge.getInformation().getWeight();
				if (edgeWeight == bestWeight) {
					// On equal weights, the longer weighted path from each target decides, which
					// rebuilds both paths recursively for every tie.
					bestWeightEdge = chooseLongestPathBetweenEdgesOfSameWeight(
							succEdge, bestWeightEdge);
				} else if (edgeWeight > bestWeight) {
					bestWeightEdge = succEdge;
					bestWeight = Math.max(bestWeight, edgeWeight);
				}
			}
			// Every out-edge was cyclic or had a weight at or below Double.MIN_VALUE.
			if (bestWeightEdge == null) {
				// no suitable successor edge found
				break;
			}
			curNodeOnWeightedPath = bestWeightEdge.Target();
			result.addLast(curNodeOnWeightedPath);
		}
		return result;

	}

	/**
	 * Selects the edge with the longest path leading to its target from the two
	 * passed edges.
	 * 
	 * <p>
	 * The selected edge will be the one whose target has the longest path in
	 * edges as determined using
	 * {@link #buildWeightedPath(LayNodeInterface)}.
	 * </p>
	 * 
	 * @param ms
	 *            the newly found edge
	 * @param bestSoFar
	 *            the best edge found so far
	 * @return the edge with the longer path, <code>bestSoFar</code> on a tie
	 */
	private LayEdgeInterface chooseLongestPathBetweenEdgesOfSameWeight(
			LayEdgeInterface ms, LayEdgeInterface bestSoFar) {
		// Sizes count nodes, including the target itself.
		int msWeightedPathSize = buildWeightedPath(ms.Target()).size();
		int bestSoFarWeightedPathSize = buildWeightedPath(bestSoFar.Target())
				.size();
		// The comparison is strict, so bestSoFar wins when both paths are the same length.
		if (msWeightedPathSize > bestSoFarWeightedPathSize) {
			return ms;
		}
		return bestSoFar;
	}
}
