/*
 * Assigns consecutive block ids to the connections of node graphs taken from a source list and a
 * target list. Parent counts are added up first, so nodes that no connection points to become
 * roots. Each root is wrapped in a counter holding the size of its reachable subgraph, and the
 * merged root list is sorted largest first. Roots are then walked depth first in that order,
 * numbering each connection and recording on each node the highest id in its subtree. The last id
 * used is returned.
 */
package com.quadetro.aris.server.bl.logic.bo.update;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportComplexCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

class ABONodeBlockGeneratorOldVersion {

	/**
	 * Ids start at blockId + 1; if no connection is reached, blockId comes back unchanged.
	 */
	static int build(ArrayList allSourceNodeBlocks, ArrayList allTargetNodeBlocks, int blockId) {
		countParent(allSourceNodeBlocks);
		countParent(allTargetNodeBlocks);
		ArrayList allSorted = new ArrayList();
		getSortRootNodes(allSourceNodeBlocks, allSorted);
		getSortRootNodes(allTargetNodeBlocks, allSorted);
		blockId = enumerateNodes(allSorted, blockId);
		return blockId;
	}

	/**
	 * allSorted accumulates across calls, so the target pass recounts the source roots too and
	 * sorts the merged list.
	 */
	private static void getSortRootNodes(ArrayList nodeBlocks, ArrayList allSorted) {
		getRootNodes(nodeBlocks, allSorted);
		countAllSubNodes(allSorted);
		Collections.sort(allSorted, new ABONodeCounterCmp());
	}

	private static void countAllSubNodes(ArrayList allSorted) {
		for (int i = 0; i < allSorted.size(); i++) {
			ABONodeCounter nodeCounter = (ABONodeCounter) allSorted.get(i);
			IBONodeBlock node = nodeCounter.getNode();
			int counter = countSubNodes(node, true, 0);
			nodeCounter.setCounter(counter);
			// second pass clears the visited flags set by the counting pass
			countSubNodes(node, false, counter);
		}
	}

	private static void getRootNodes(ArrayList nodeBlocks, ArrayList allSorted) {
		for (int i = 0; i < nodeBlocks.size(); i++) {
			IBONodeBlock node = (IBONodeBlock) nodeBlocks.get(i);
			if (node == null)
				continue;
			if (isRootNode(node))
				allSorted.add(new ABONodeCounter(node));
		}
	}

	/**
	 * Returns counter plus one per node reached. The visited flag, compared against counted, stops
	 * revisits, and a second call with the opposite value undoes the flags. For a root with two
	 * leaf children, a start of 0 gives 3.
	 */
	private static int countSubNodes(IBONodeBlock node, boolean counted, int counter) {
		counter++;
		Iterator iterator = node.ratioNodeIterator();
		if (iterator == null)
			return counter;
		while (iterator.hasNext()) {
			IBONodeCxnBlock targetRatio = (IBONodeCxnBlock) iterator.next();
			node.setVisited(counted);
			if (targetRatio.getCalcNode() == null)
				continue;
			if (targetRatio.getCalcNode().isVisited() != counted)
				counter = countSubNodes(targetRatio.getCalcNode(), counted, counter);
		}
		return counter;
	}

	private static int enumerateNodes(ArrayList allSorted, int blockId) {
		for (int i = 0; i < allSorted.size(); i++) {
			ABONodeCounter nodeCounter = (ABONodeCounter) allSorted.get(i);
			IBONodeBlock node = nodeCounter.getNode();
			if (node == null)
				continue;
			if (isRootNode(node))
				blockId = enumerateSubTree(node, blockId);
		}

		return blockId;
	}

	/**
	 * Numbers connections in preorder: each connection takes the next id, then the node's range is
	 * raised to the last id in that connection's subtree. From 10, a node with two leaf children
	 * gets ids 11 and 12 and range 12, and leaf complex calc nodes get range 0. Visited flags set
	 * here stay set.
	 */
	private static int enumerateSubTree(IBONodeBlock node, int counter) {
		boolean hasSubTree = false;
		Iterator iterator = node.ratioNodeIterator();
		if (iterator != null)
			while (iterator.hasNext()) {
				hasSubTree = true;
				IBONodeCxnBlock targetRatio = (IBONodeCxnBlock) iterator.next();
				counter++;
				node.setRange(counter);
				node.setVisited(true);
				targetRatio.setBlockId(counter);
				if (targetRatio.getCalcNode() != null && !targetRatio.getCalcNode().isVisited())
					counter = enumerateSubTree(targetRatio.getCalcNode(), counter);
				node.setRange(counter);
			}
		if ((iterator == null || !hasSubTree) && (node instanceof ABOImportComplexCalcNode))
			node.setRange(0);
		return counter;
	}

	private static boolean isRootNode(IBONodeBlock node) {
		return node.getParentCount() == 0;
	}

	/**
	 * A node's parent count grows by one per connection pointing at it, so roots are the nodes
	 * nothing points to.
	 */
	private static void countParent(ArrayList nodeBlocks) {
		for (int i = 0; i < nodeBlocks.size(); i++) {
			IBONodeBlock node = (IBONodeBlock) nodeBlocks.get(i);
			Iterator iterator = node.ratioNodeIterator();
			if (iterator != null) {
				while (iterator.hasNext()) {
					IBONodeCxnBlock targetRatio = (IBONodeCxnBlock) iterator.next();
					if (targetRatio.getCalcNode() == null)
						continue;
					targetRatio.getCalcNode().incParentCount();
				}
			}
		}

	}

	static class ABONodeCounter {

		public int getCounter() {
			return m_Counter;
		}

		public void setCounter(int counter) {
			m_Counter = counter;
		}

		public IBONodeBlock getNode() {
			return m_Node;
		}

		public void setNode(IBONodeBlock node) {
			m_Node = node;
		}

		public int hashCode() {
			return m_Counter;
		}

		private IBONodeBlock m_Node;
		private int m_Counter;

		/**
		 * The count stays 0 until countAllSubNodes fills it.
		 */
		public ABONodeCounter(IBONodeBlock node) {
			m_Node = null;
			m_Counter = 0;
			m_Node = node;
		}
	}

	// orders by descending sub node count
	static class ABONodeCounterCmp implements Comparator {

		/**
		 * The swapped arguments give the descending order. Equal counts yield 0, and the stable
		 * Collections.sort keeps those entries in their list order.
		 */
		public int compare(Object object1, Object object2) {
			ABONodeCounter nodeCounter1 = (ABONodeCounter) object2;
			ABONodeCounter nodeCounter2 = (ABONodeCounter) object1;
			return nodeCounter1.getCounter() - nodeCounter2.getCounter();
		}
	}
}
