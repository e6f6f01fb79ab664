package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOFragmentConsolidator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTGroupFragmentHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Consolidates the PO transformation fragments held by the fragment helper. It walks the source
 * graph so that predecessor branches are handled before a node's successors.
 */
public class AMTFragmentConsolidator extends AMTFragmentAdapter {
	
	/**
	 * Constructor for class AMTFragmentConsolidator
	 * 
	 * @param fragmentHelper - the fragment helper class
	 * @param isUMLGraph - true if source graph is a UML-Graph
	 * @param logger - the result logger
	 * @param sModelAPIName - model API name
	 * @param context - the transformation context
	 * 
	 */
	public AMTFragmentConsolidator(AMTGroupFragmentHelper fragmentHelper, 
			boolean isUMLGraph, AMTResultLogger logger, String sModelAPIName, ATransformationContext context) {
		super(fragmentHelper, isUMLGraph, logger, sModelAPIName, context);
	}

	/**
	 * Perform the consolidation algorithm for all PO fragments assigned to graph node.
	 * The method execute a depth-first search algorithm
	 *  
	 * @param graphNode - the analyzed graph node
	 * @param aConsolidationAlg - the consolidation algorithm
	 * @param processedNodes - the list for already processed graph nodes
	 * @throws AMTTransformerException - exception in case that the fragment cannot be connected
	 */
	public void consolidationFragments(IGraphNode graphNode, AMTPOFragmentConsolidator aConsolidationAlg, ArrayList<IGraphNode> processedNodes) 
			throws AMTTransformerException {
		// A type 2 node is marked processed itself, and the walk continues at its first successor.
		// Such a node must therefore have at least one successor.
		IGraphNode visitedNode = graphNode;
		// consolidate transformation fragments for current graph node
		if (graphNode.getNodeType() == 2) {
			processedNodes.add(graphNode);
			visitedNode = graphNode.getAllSuccessorNodes().get(0);
		}
		// An already processed node skips consolidation, but its neighbours are still walked
		// below.
		if (!processedNodes.contains(visitedNode)) {
			processedNodes.add(visitedNode);
			// sortList drops empty fragment lists and moves lists whose first fragment has an
			// empty identificator to the front. A null collection stays null.
			Collection<ArrayList<IGraph>> fragmentsCollection = sortList(mFragmentHelper.getFragmentsForNode(visitedNode));
			if (fragmentsCollection != null) {
				Iterator<ArrayList<IGraph>> it = fragmentsCollection.iterator();
				while (it.hasNext()) {
					ArrayList<IGraph> list = it.next();
					aConsolidationAlg.consolidate(list, visitedNode);
				}
			}
		}
		// process next graph nodes
		processNextGraphNodes(visitedNode, processedNodes, aConsolidationAlg);
	}
	
	/**
	 * Perform the consolidation for all unvisited fragment nodes
	 * 
	 * @param unvisiteGraphNodes - all unvisited graph nodes which containing PO transformation fragments
	 * @param consolidationAlg - the consolidation algorithm
	 * @param visitedGraphNodes - the list for visited graph nodes and the already processed PO transformation fragments
	 */
	public void consolidateUnvisitedNodes(ArrayList<IGraphNode> unvisiteGraphNodes, 
			AMTPOFragmentConsolidator consolidationAlg, ArrayList<IGraphNode> visitedGraphNodes) {
		Iterator<IGraphNode> it = unvisiteGraphNodes.iterator();
		while (it.hasNext()) {
			IGraphNode nextNode = it.next();
			if (visitedGraphNodes.contains(nextNode)) {
				continue;
			}
			visitedGraphNodes.add(nextNode);
			// Unlike consolidationFragments, the lists are handed over unsorted and empty lists
			// are not skipped.
			Collection<ArrayList<IGraph>> fragmentsCollection = mFragmentHelper.getFragmentsForNode(nextNode);
			if (fragmentsCollection != null) {
				Iterator<ArrayList<IGraph>> itF = fragmentsCollection.iterator();
				while (itF.hasNext()) {
					ArrayList<IGraph> list = itF.next();
					consolidationAlg.consolidate(list, nextNode);
				}
			}
		}
	}
	
	/**
	 * Consolidate unattached generator patterns
	 * 
	 * @param consolidationAlg - the consolidation algorithm 
	 */
	public void consolidateGeneratorPatterns(AMTPOFragmentConsolidator consolidationAlg) {
		// The null key selects fragments stored without a source node.
		Collection<ArrayList<IGraph>> fragmentsCollection = mFragmentHelper.getFragmentsForNode(null);
		if (fragmentsCollection != null) {
			Iterator<ArrayList<IGraph>> it = fragmentsCollection.iterator();
			while (it.hasNext()) {
				ArrayList<IGraph> list = it.next();
				consolidationAlg.consolidate(list, null);
			}
		}
	}

	/**
	 * Method for sorting the PO transformation fragment list. Fragments with an empty identificator
	 * are moved to the front of the list, empty fragment lists are skipped.
	 * 
	 * @param fragmentsCollection - PO transformation fragment 
	 * @return the sorted fragment list  
	 */
	private Collection<ArrayList<IGraph>> sortList(Collection<ArrayList<IGraph>> fragmentsCollection) {
		ArrayList<ArrayList<IGraph>> sortedList = new ArrayList<ArrayList<IGraph>>(0);
		if (fragmentsCollection == null) {
			return null;
		}
		Iterator<ArrayList<IGraph>> it = fragmentsCollection.iterator();
		while (it.hasNext()) {
			ArrayList<IGraph> list = it.next();
			if (list.isEmpty()) {
				continue;
			}
			// Each such list is inserted at index 0, so their relative order is reversed: [A(""),
			// B("x"), C("")] becomes [C, A, B].
			if (list.get(0) != null && ("").equals(list.get(0).getIdentificator().getValue())) {
				sortedList.add(0, list);
			} else {
				sortedList.add(list);
			}
		}
		return sortedList;
	}

	/**
	 * Method process all next graph nodes 
	 * 
	 * @param graphNode - the actual graph node
	 * @param processedNodes - the list for already processed graph nodes
	 * @param aConsolidationAlg - the consolidation algorithm
	 * @throws AMTTransformerException - exception in case that the fragment cannot be connected
	 */
	private void processNextGraphNodes(IGraphNode graphNode, ArrayList<IGraphNode> processedNodes, 
			AMTPOFragmentConsolidator aConsolidationAlg) throws AMTTransformerException {
		// process unvisited predecessors
		ArrayList<IGraphNode> predecessors = getUnvisitedPredecessors(graphNode, processedNodes);
		if (!predecessors.isEmpty()) {
			Iterator<IGraphNode> it = predecessors.iterator();
			while (it.hasNext()) {
				IGraphNode next = it.next();
				// getFirstNode marks nodes in a copy, so its visits never count as processed. Only
				// consolidationFragments adds to processedNodes.
				ArrayList<IGraphNode> firstNodes = getFirstNode(next, new ArrayList<IGraphNode>(processedNodes));
				Iterator<IGraphNode> itPre = firstNodes.iterator();
				while (itPre.hasNext()) {
					IGraphNode aNextNode = itPre.next();
					
					// Recursion starts at each start node found behind the predecessor, so
					// upstream fragments are consolidated before this node's successors.
					consolidationFragments(aNextNode, aConsolidationAlg, processedNodes);
				}
			}
		}
		// process successors
		Iterator<IGraphNode> it = graphNode.getAllSuccessorNodes().iterator();
		while (it.hasNext()) {
			IGraphNode sucessor = it.next();
			if (processedNodes.contains(sucessor)) {
				continue;
			}
			// Successors that exist only at definition level are never consolidated from here.
			if (sucessor.existsOnlyAtDefinitionLevel()) {
				continue;
			}
			// If a relevance check throws, the exception is logged and the successor is processed
			// anyway.
			try {
				if (sucessor.getNodeType() == 2
					&& !AMethodHelper.isStructurallyRelevantConnection(mTransformContext.getEntireMethod(), mModelAPIName, sucessor)) {
					// ignore structurally irrelevant connections
					continue;
				}
				
				if (sucessor.getNodeType() != 2
					&& !AMethodHelper.isStructurallyRelevantObject(mTransformContext.getEntireMethod(), mModelAPIName, sucessor)) {
					// ignore all unimportant object patterns
					continue;
				}
			} 
			catch (AMTException e) {
				mLogger.logException("", e);
			}
			
			consolidationFragments(sucessor, aConsolidationAlg, processedNodes);
		}
	}

	/**
	 * Method returns all not visited predecessors of source graph node 
	 * 
	 * @param sourceNode - the source node
	 * @param visitedNodes - the list for already processed graph nodes
	 * @return list of not visited predecessors
	 */
	private ArrayList<IGraphNode> getUnvisitedPredecessors(IGraphNode sourceNode, ArrayList<IGraphNode> visitedNodes) {
		// get all relevant predecessors
		ArrayList<IGraphNode> predecessors = getAllStructurallyRelevantPredecessors(sourceNode);
		// ignore all already tested predecessors
		ArrayList<IGraphNode> unvisitedPredecessors = new ArrayList<IGraphNode>();
		Iterator<IGraphNode> it = predecessors.iterator();
		while (it.hasNext()) {
			IGraphNode next = it.next();
			if (!visitedNodes.contains(next)) {
				unvisitedPredecessors.add(next);
			}
		}
		return unvisitedPredecessors;
	}

	/**
	 * Method determines the first structurally relevant predecessor node of a given graph node 
	 * 
	 * @param graphNode - a graph node
	 * @param visitedGraphNodes - analyzed nodes
	 * @return the first structurally relevant predecessor which could be processed
	 * @throws AMTTransformerException 
	 */
	private ArrayList<IGraphNode> getFirstNode(IGraphNode graphNode, ArrayList<IGraphNode> visitedGraphNodes) 
			throws AMTTransformerException {
		ArrayList<IGraphNode> predecessors = getAllStructurallyRelevantPredecessors(graphNode);
		ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
		if (!predecessors.isEmpty()) {
			Iterator<IGraphNode> it = predecessors.iterator();
			while (it.hasNext()) {
				IGraphNode element = it.next();
				if (visitedGraphNodes.contains(element)) {
					continue;
				}
				visitedGraphNodes.add(element);
				try {
					// On UML graphs every predecessor is followed; otherwise only type 2 nodes and
					// structurally relevant objects are. A node that is not followed contributes
					// no start node.
					if (mIsUMLGraph || element.getNodeType() == 2 
						|| AMethodHelper.isStructurallyRelevantObject(mTransformContext.getEntireMethod(), mModelAPIName, element)) {
						ArrayList<IGraphNode> hasPredecessors = getFirstNode(element, visitedGraphNodes);
						if (!hasPredecessors.isEmpty()) {
							nodes.addAll(hasPredecessors);
						}
					}
				} catch (AMTException e) {
					// Unlike processNextGraphNodes, a failed relevance check aborts the whole walk
					// here.
					throw new AMTTransformerException(e);
				}
			}
		} else {
			// node without predecessors is a start node
			nodes.add(graphNode);
		}
		// If every predecessor was already visited or not followed, the result is empty and
		// nothing is consolidated for that branch.
		return nodes;
	}
	
}
