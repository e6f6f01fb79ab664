package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.awt.Point;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Follows a path from the deepest sink back through parents exactly one rank up. It then moves the
 * source and the children on that path to the slot the strategy picks, and flags the path nodes.
 */
public class LongestPathArranger implements IComponentPreprocessor {
	private Parameters m_parameters;
	
	
	public LongestPathArranger(Parameters parameters) {
		m_parameters = parameters;
	}

	
	public void preprocessComponent(Graph model) {
		// This is null only when the model has no sinks.
		Node startNode = determineDeepestSink(model, null);
		if(startNode == null) return;
		
		// save the longest path in a list				
		LinkedList<Node> longestPathList = determineLongestPathRecursive(startNode);
				
		// Arrange the orderd sources, so that the source which leads to the deepest-lying sink, will be placed
		// at the index given by 'determineTargetIntex'.
		arrangeSources(model, longestPathList, m_parameters);
		
		arrangeChildrenOnPath(longestPathList);
				
		markLongestPath(longestPathList);
	}
	
	
	/**
	 * The first sink with the highest rank wins, and ties keep the earlier one. A null startNode
	 * means no initial candidate.
	 */
	private Node determineDeepestSink(Graph model, Node startNode) {
		for(int i=0; i<model.sinkCount(); i++) {
			Node currentNode = model.getSink(i);
			if(startNode == null)
				startNode = currentNode;
			else if(currentNode.topology().getRank() > startNode.topology().getRank())
				startNode = currentNode;
		}
		return startNode;
	}
	
	
	/**
	 * The list runs from the sink toward the top, so its last element is the highest node reached.
	 * It ends where no parent sits exactly one rank up.
	 */
	private LinkedList<Node> determineLongestPathRecursive(Node track) {
		LinkedList<Node> longestPath = new LinkedList<Node>();
		longestPath.add(track);
		
		int correctParentIndex = determineCorrectParentIndex(track);
		while(correctParentIndex != -1) {
			track = track.getParent(correctParentIndex);
			longestPath.add(track);
			correctParentIndex = determineCorrectParentIndex(track);
		}
		return longestPath;
	}
	

	private int determineCorrectParentIndex(Node node) {
		int parentCount = node.parentCount();
		// Only a parent at exactly rank - 1 counts, and the lowest index wins. A parent two ranks
		// up ends the path.
		int targetRank = node.topology().getRank() - 1;
		for(int parentIndex = 0; parentIndex < parentCount; parentIndex++) {
			Node parent = node.getParent(parentIndex);
			if(parent.topology().getRank() == targetRank)
				return parentIndex;
		}
		return -1;
	}
	

	/**
	 * Arranges nodes according to the given strategy and horizontal / vertical layout.
	 */
	public static void arrangeSources(Graph model, LinkedList<Node> longestPathList, Parameters parameters) {
		if(model.sourceCount() <= 1)
			return;
		
		// without a path there is no source to arrange
		if(longestPathList.isEmpty())
			return;
		
		LinkedList<Node> orderedSources = new LinkedList<Node>();
		for(int i=0; i<model.sourceCount(); i++)
			orderedSources.add(model.getSource(i));
		
		// sort the sources by their position
		if(parameters.isHorizontalLayout()) {
			// Collections.sort is stable, so the horizontal order is by Y, and equal Y values are
			// in descending X.
			Collections.sort(orderedSources, new NodeXComparator());
			Collections.reverse(orderedSources);
			Collections.sort(orderedSources, new NodeYComparator());
		}
		else {
			Collections.sort(orderedSources, new NodeYComparator());
			Collections.reverse(orderedSources);
			Collections.sort(orderedSources, new NodeXComparator());
		}
			
		// The end of the path may not be a source, for example when it was cut short by a rank
		// gap.
		Node sourceOnLongestPath = longestPathList.getLast();
		
		// If the source (which leads to the longest path) is not in the sources list, skip sorting the sources
		if(!orderedSources.contains(sourceOnLongestPath)) 
			return;
		
		int indexOfSourceOnLongestPath = orderedSources.indexOf(sourceOnLongestPath);
		
		// The strategy, how to arrange all sources is decided in this method 
		int targetIndex = determineTargetIntex(model.sourceCount(), indexOfSourceOnLongestPath, parameters.getLongestPathLayoutStrategy());
		
		// The new index is different from the old index, so rearrange the sources 
		if(targetIndex != indexOfSourceOnLongestPath) {
			orderedSources.remove(sourceOnLongestPath);
			orderedSources.add(targetIndex, sourceOnLongestPath);
		}
		// Sources are laid out on a diagonal 100 apart, so position order equals list order on
		// both axes. For example, the third source is placed at (200,200).
		Point location = new Point(0, 0);
		for (Node source : orderedSources) {
			source.geometry().getBoundingBox().setLocation(location);
			location.translate(100, 100);
		}
	}
	
	
	private void arrangeChildrenOnPath(LinkedList<Node> pathList) {
		// A copy is made so that polling does not empty the caller's list.
		LinkedList<Node> path = new LinkedList<Node>(pathList);
		Node previousNode = path.poll();
		arrangeChildrenOnPath(path, previousNode);
	}
	
	
	private void arrangeChildrenOnPath(LinkedList<Node> pathList, Node previousNode) {
		if(pathList.size() == 0) return;
		
		Node currentNode = pathList.poll();
		// A single child needs no reordering. previousNode is the path child of currentNode.
		if(currentNode.childCount() > 1) {
			// index of the child lying on the path
			int indexOfPathChild = currentNode.getChildIndex(previousNode);
			
			// The strategy, how to arrange all children is decided in this method 
			int targetIndex = determineTargetIntex(currentNode.childCount(), indexOfPathChild, m_parameters.getLongestPathLayoutStrategy());
			rearrangeChildren(currentNode, indexOfPathChild, targetIndex);
			
		}
		arrangeChildrenOnPath(pathList, currentNode);
	}

	
	/**
	 * maxIndex is a count. Strategy 0 keeps the index, 2 gives first, 3 gives last, and any other
	 * value gives the middle rounded down: 4 gives 1, 5 gives 2. Callers pass counts of at least
	 * 2.
	 */
	public static int determineTargetIntex(int maxIndex, int oldIndex, int strategyType) {
		if(strategyType == 0)
			return oldIndex;
		else if(strategyType == 2)
			return 0;
		else if(strategyType == 3)
			return maxIndex - 1;
		else
			return (maxIndex - 1) / 2;
	}
	
	private void rearrangeChildren(Node source, int indexOfCurrent, int targetIndex) {
		if(indexOfCurrent == targetIndex) return;
		source.rearrangeChild(indexOfCurrent, targetIndex);
	}
	
	
	private void markLongestPath(LinkedList<Node> longestPathList) {
		for(Node n : longestPathList)
			n.topology().setLiesOnLongestPath(true);	
	}


	public void postprocessModel() {
		
	}

	public LinkedList<Edge> getEdgesToProcess() {
		return null;
	}

	public boolean hasEdgesToProcess() {
		return false;
	}
}
