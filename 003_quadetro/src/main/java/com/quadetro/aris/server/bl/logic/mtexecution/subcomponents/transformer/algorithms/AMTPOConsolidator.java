package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphAnalyzer;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Merges graphs passed to parseGraph into one target graph. Assigned graphs are kept in
 * mCompositionGraphHelper, keyed by identificator value.
 */
public class AMTPOConsolidator {
	protected AMTResultLogger mLogger;
	protected ATransformationContext mTransformContext;
	protected IGraph mTargetGraph;
	protected HashMap<String, IGraph> mCompositionGraphHelper = new HashMap<String, IGraph>();
	protected ArrayList<IGraphNode> mTableGraphNodes;

	protected int mCloneNodeID;

	protected HashMap<String, Integer> mOID2CloneNodeIDMap;

	public AMTPOConsolidator(AMTResultLogger aResultLogger, ATransformationContext aContext) {
		mLogger = aResultLogger;
		mTransformContext = aContext;
		mOID2CloneNodeIDMap = new HashMap<String, Integer>(0);
		init();
		// With -1, cloneGraph does not advance the counter until setCloneNodeID sets 0 or more.
		mCloneNodeID = -1;
	}

	/**
	 * Resets only the target graph and table nodes. mCompositionGraphHelper, the OID map and the
	 * clone counter persist.
	 */
	public void init() {
		mTableGraphNodes = new ArrayList<IGraphNode>(0);
		mTargetGraph = null;
	}

	/**
	 * Returns the live values view of the map.
	 */
	public Collection<IGraph> getCollectionGraphsWithID() {
		return mCompositionGraphHelper.values();
	}

	public IGraph getTargetGraph() {
		return mTargetGraph;
	}

	public ArrayList<IGraphNode> getTableGraphNodes() {
		return mTableGraphNodes;
	}

	public int getCloneNodeID() {
		return mCloneNodeID;
	}

	public void setCloneNodeID(int aCloneNodeID) {
		mCloneNodeID = aCloneNodeID;
	}

	/**
	 * Keys are input-side nodes and values are their target-side counterparts. When only the
	 * target node has assigned graphs, they are copied to the input node. Otherwise the input
	 * node's assigned graphs are joined into the target node. A null map does nothing.
	 */
	private void processAssignments(IGraph currentGraph, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		if (hNodes2SelectedGraphNodesMap == null)
			return; // nothing to do

		for (Map.Entry<IGraphNode, IGraphNode> entry : hNodes2SelectedGraphNodesMap.entrySet()) {
			if (!entry.getKey().getAllAssignedGraphs().isEmpty() || !entry.getValue().getAllAssignedGraphs().isEmpty()) {
				if (entry.getKey().getAllAssignedGraphs().isEmpty() && !entry.getValue().getAllAssignedGraphs().isEmpty()) {
					entry.getKey().getAllAssignedGraphs().addAll(entry.getValue().getAllAssignedGraphs());
				} else {
					// A single-node target graph stops after the first pair with assignments.
					if (mTargetGraph.getAllGraphNodes().size() == 1) {
						// if we have only one node and the selected node has assignements, get them all
						joinAssignetGraphs(entry.getValue(), entry.getKey().getAllAssignedGraphs());
						break;
					} else {
						joinAssignetGraphs(entry.getValue(), entry.getKey().getAllAssignedGraphs());
					}
				}

			}
		}
	}

	/**
	 * Adopts currentGraph only when no target is set, and returns false otherwise. The assigned
	 * graphs of its type 1 nodes are reconciled with stored graphs that have the same
	 * identificator.
	 */
	private boolean setTargetGraph(IGraph currentGraph) {
		if (mTargetGraph == null) {
			mTargetGraph = currentGraph;
			// set for each node the map from the graph and add the remaining graph to the
			// helper map
			for (IGraphNode currentNode : currentGraph.getAllGraphNodes()) {
				// only for graph nodes
				if (currentNode.getNodeType() != 1) {
					continue; // do nothing
				}
				if (!currentNode.getAllAssignedGraphs().isEmpty()) {
					// Iterates over an array copy because the loop removes from and adds to the
					// same list.
					for (IGraph gr : currentNode.getAllAssignedGraphs().toArray(new IGraph[currentNode.getAllAssignedGraphs().size()])) {
						final IGraph aRetrievedGraphFromHelper = mCompositionGraphHelper.get(gr.getIdentificator().getValue());

						// An assigned graph without root nodes is swapped for the stored graph.
						if (aRetrievedGraphFromHelper != null && (gr.getAllRootNodes() == null || gr.getAllRootNodes().isEmpty())) {
							currentNode.getAllAssignedGraphs().remove(gr); // remove this graph from the current list as the representation without GUID is available
							currentNode.addAssignedGraph(aRetrievedGraphFromHelper);
						} else {
							// One with root nodes absorbs the stored graph and replaces it in the
							// map.
							if (aRetrievedGraphFromHelper != null) {
								consolidateGraph(gr, aRetrievedGraphFromHelper, true);
								mCompositionGraphHelper.put(gr.getIdentificator().getValue(), gr);
							}
						}
					}
				}
			}

			return true;
		}
		return false;
	}

	/**
	 * Feeds one graph into the consolidation and returns true when it was absorbed. Merging
	 * changes only the clone. The steps run in this order: a merge by identificator into
	 * mCompositionGraphHelper, then adoption as the first target graph, then a merge into the
	 * target when the model API names match.
	 */
	public boolean parseGraph(IGraph currentGraph) {
		IGraph aClonedGraph = cloneGraph(currentGraph);
		boolean result = consolidateAssignments(aClonedGraph);
		if (result == false) {
			// try to consolidate by considering also all nodes from this graph.
			if (setTargetGraph(aClonedGraph)) {
				currentGraph.setProperty("COMP_USED_FOR_CONSOLIDATION", "");
				// Registers the assigned graphs of the clone so later graphs with the same
				// identificator merge into them.
				addAssignedGraphsByIdentificator(aClonedGraph.getAllGraphNodes(), null);
				return true;
			} else {
				// Without a model API name match this falls through and returns false.
				if (AMethodHelper.isMatchingModelAPIName(aClonedGraph.getModelApiName(), mTargetGraph.getModelApiName(), mTransformContext.getEntireMethod())) {
					HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap = consolidateGraph(mTargetGraph, aClonedGraph, false);
					// A duplicate of the target also yields a non-empty map, so it is reported as
					// absorbed although no nodes were added.
					if (!hNodes2SelectedGraphNodesMap.isEmpty()) {
						processAssignments(aClonedGraph, hNodes2SelectedGraphNodesMap);

						currentGraph.setProperty("COMP_USED_FOR_CONSOLIDATION", "");

						// always thake the source node from the current graph
						@SuppressWarnings("unchecked")
						ArrayList<IGraphNode> currentGraphSourceNodes = (ArrayList<IGraphNode>) currentGraph.getProperty("SRC_NODES_LIST");
						@SuppressWarnings("unchecked")
						ArrayList<IGraphNode> selectedGraphSourceNodes = ((ArrayList<IGraphNode>) mTargetGraph.getProperty("SRC_NODES_LIST"));
						// Both graphs must carry a SRC_NODES_LIST list, otherwise this throws a
						// NullPointerException.
						selectedGraphSourceNodes.addAll(currentGraphSourceNodes); // add both list of nodes

						addAssignedGraphsByIdentificator(aClonedGraph.getAllGraphNodes(), null);
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Counts target non-placeholder graph nodes that have a pair. Returns true when neither graph
	 * has structurally relevant nodes and a non-structural pair exists, or when the structural
	 * pairs equal either graph's structurally relevant count. Example: target 3, input 2, 2 pairs
	 * gives true. Type 1 nodes must be IPatternGraphNode.
	 */
	protected boolean canBeConsolidated(IGraph inputGraph, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		// first take the number of the structural relevant
		int numStructRelevantInSelectedGraph = getNumStructuralyRelevant(mTargetGraph.getAllGraphNodes());
		int numStructRelevantInInputGraph = getNumStructuralyRelevant(inputGraph.getAllGraphNodes());

		//count the structural/ structural relevant pairs
		int countNonStructural = 0;
		int countStructural = 0;
		for (IGraphNode sourceNode : mTargetGraph.getAllGraphNodes()) {
			// only for graph nodes
			if (sourceNode.getNodeType() != 1) {
				continue; // do nothing
			}

			if (((IPatternGraphNode) sourceNode).isPlaceholder()) {
				continue;
			}

			if (hasPair(sourceNode, hNodes2SelectedGraphNodesMap)) {
				if (((IPatternGraphNode) sourceNode).isStructuralRelevant()) {
					countStructural++;
				} else {
					countNonStructural++;
				}
			}
		}
		if ((numStructRelevantInInputGraph == 0 && numStructRelevantInSelectedGraph == 0 && countNonStructural != 0) || (numStructRelevantInInputGraph != 0 && countStructural == numStructRelevantInInputGraph)
				|| (numStructRelevantInSelectedGraph != 0 && countStructural == numStructRelevantInSelectedGraph)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares only with the identificators of the map keys.
	 */
	private boolean hasPair(IGraphNode sourceNode, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		for (Map.Entry<IGraphNode, IGraphNode> node : hNodes2SelectedGraphNodesMap.entrySet()) {
			if (node.getKey().getIdentificator().getValue().equals(sourceNode.getIdentificator().getValue())) {
				return true;
			}
		}
		return false;
	}

	private void joinAssignetGraphs(IGraphNode nodeToHaveAssignements, ArrayList<IGraph> assignedList) {
		for (IGraph assignedGraph : assignedList) {
			final IGraph findedGraph = getAssignedGraph(assignedGraph, nodeToHaveAssignements.getAllAssignedGraphs());
			if (findedGraph == null) {
				boolean matchingEncountered = false;
				// check to whether the modelapiname is the same and if so join the graphs
				for (IGraph gr : nodeToHaveAssignements.getAllAssignedGraphs()) {
					if (AMethodHelper.isMatchingModelAPIName(gr.getModelApiName(), assignedGraph.getModelApiName(), mTransformContext.getEntireMethod())) { // ok, add the root node to the existing graph
						gr.getAllRootNodes().add(assignedGraph.getMainRootNode());
						gr.getAttributeMap().putAll(assignedGraph.getAttributeMap());
						gr.getPropertiesMap().putAll(assignedGraph.getPropertiesMap());
						matchingEncountered = true;
					}
				}
				if (matchingEncountered == false) {
					nodeToHaveAssignements.getAllAssignedGraphs().add(assignedGraph);
				}
			} else {
				// combine the 2 graphs if they are in the same model type
				consolidateGraph(findedGraph, assignedGraph, true);
			}
		}
	}

	/**
	 * Returns the first graph in list order that shares the identificator or has a matching model
	 * API name, so an earlier name match beats a later identificator match.
	 */
	private IGraph getAssignedGraph(IGraph assignedGraph, ArrayList<IGraph> allAssignedGraphs) {
		for (IGraph gr : allAssignedGraphs) {
			// the graphs are the same if the id is unique
			if (gr.getIdentificator().getValue().equals(assignedGraph.getIdentificator().getValue())) {
				return gr;
			} else if (AMethodHelper.isMatchingModelAPIName(gr.getModelApiName(), assignedGraph.getModelApiName(), mTransformContext.getEntireMethod())) {

				return gr;
			}
		}

		return null;
	}

	/**
	 * Merges aCurrentGraph into aSelectedGraph and returns the map from getNodesForConsolidation
	 * (current-graph node to selected-graph node). An empty map means nothing was merged. With
	 * bIgnoreExistNodesPWCheck false, a current graph whose nodes all have counterparts counts as
	 * a duplicate: the non-empty map is returned and nothing is added.
	 */
	public HashMap<IGraphNode, IGraphNode> consolidateGraph(IGraph aSelectedGraph, IGraph aCurrentGraph, boolean bIgnoreExistNodesPWCheck) {
		ArrayList<IGraphNode> hNodeAlreadyMatched = new ArrayList<IGraphNode>();
		HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap = getNodesForConsolidation(aCurrentGraph, aSelectedGraph.getAllGraphNodes(), hNodeAlreadyMatched);
		final ArrayList<IGraphNode> combinedNodes = aSelectedGraph.getAllGraphNodes();

		if (!hNodes2SelectedGraphNodesMap.isEmpty()) {
			final ArrayList<IGraphNode> currentGraphNodes = aCurrentGraph.getAllGraphNodes();
			if (!bIgnoreExistNodesPWCheck && nodesExistInCurrentGraph(combinedNodes, currentGraphNodes)) {
				return hNodes2SelectedGraphNodesMap;
			} else {
				addNodes(combinedNodes, currentGraphNodes, hNodes2SelectedGraphNodesMap);
				final IGraphNode aContainerFromAnotherGraph = getContainer(hNodes2SelectedGraphNodesMap);

				// now add all not existing nodes to the final Graph
				for (IGraphNode node : combinedNodes) {
					if (currentGraphNodes.contains(node)) {
						node.setProperty("MC_GRAPH_ID", aSelectedGraph.getProperty("MC_GRAPH_ID"));
						aSelectedGraph.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), node);
						replaceContainers(node, hNodes2SelectedGraphNodesMap, aContainerFromAnotherGraph);
					}
				}
			}
		}

		return hNodes2SelectedGraphNodesMap;
	}

	private void replacePlaceHolders(IGraph finalGraph, IGraph anAnotherGraph) {
		// replace all place holders in final graph with nodes from another graph
		final ArrayList<IGraphNode> aNodesFromAnotherGraph = anAnotherGraph.getAllGraphNodes();
		AGraphAnalyzer.processGraph(anAnotherGraph, null, mTransformContext);
		for (IGraphNode currentNode : finalGraph.getAllGraphNodes()) {
			// only for graph nodes
			if (currentNode.getNodeType() != 1) {
				continue; // do nothing
			}

			if (((IPatternGraphNode) currentNode).isPlaceholder()) {
				final String correspondenceOID = (String) currentNode.getProperty("MC_CORRESPONDENCE");

				if (correspondenceOID != null) {
					// we have oid get the node from another graph
					final ArrayList<IGraphNode> theFoundNodes = AMethodHelper.getNodesWithOID(currentNode, aNodesFromAnotherGraph);

					if (theFoundNodes != null && !theFoundNodes.isEmpty()) {
						// we must replace the new node(s) in the place holder node
						if (theFoundNodes.size() == 1) {
							// simply connect the new node with parnet/child nodes for the place holder
							connectNodes(currentNode, theFoundNodes.get(0), true);
							connectNodes(currentNode, theFoundNodes.get(0), false);
						} else {
							IGraphNode firstNode = getFirstLastNode(theFoundNodes, true);
							IGraphNode lastNode = getFirstLastNode(theFoundNodes, false);
							if (firstNode != null && lastNode != null) {
								connectNodes(currentNode, firstNode, true);
								connectNodes(currentNode, lastNode, false);
							}
						}

					}
				}

			}
		}
	}

	private IGraphNode getFirstLastNode(ArrayList<IGraphNode> theFoundNodes, boolean bGetFirst) {
		for (IGraphNode node : theFoundNodes) {

			if (bGetFirst && node.getProperty("IS_FIRST_NODE") != null) {
				// we have a node in the list which is marked as first node
				return node;
			} else if (bGetFirst == false && node.getProperty("IS_LAST_NODE") != null) {
				return node;
			}

		}
		return null;
	}

	/**
	 * True when every node of currentGraph has a counterpart in finalGraph. Non-connections need
	 * equal symbol and item API names plus equal non-empty identificators, or both empty with
	 * equal non-null MC_CORRESPONDENCE. Each current node is counted once, so the sizes can be
	 * compared. Example: 4 of 5 matched gives false.
	 */
	private boolean nodesExistInCurrentGraph(ArrayList<IGraphNode> finalGraph, ArrayList<IGraphNode> currentGraph) {
		// finalGraph is the graph which we set before as final graph
		// currentGraph is the graph which we try to consolidate and which seems to be
		// the same. Now we check whether it is and if yes discard this one.

		ArrayList<IGraphNode> currentMappedNodes = new ArrayList<IGraphNode>();
		for (IGraphNode finalNode : finalGraph) {
			for (IGraphNode node : currentGraph) {
				final Object finalNodeOID = finalNode.getProperty("MC_CORRESPONDENCE");
				final Object currentNodeOID = node.getProperty("MC_CORRESPONDENCE");

				if (finalNode.getNodeType() == 2 && // in case of connection use only itemapiname
						finalNode.getItemApiName().equals(node.getItemApiName()) && // ok, nodes seam to match
						!currentMappedNodes.contains(node)) {
					currentMappedNodes.add(node);
				} else if (finalNode.getSymbolApiName().equals(node.getSymbolApiName()) && finalNode.getItemApiName().equals(node.getItemApiName())
						&& ((!"".equals(finalNode.getIdentificator().getValue()) && !"".equals(node.getIdentificator().getValue()) && // in case of nodes use the identificator
								node.getIdentificator().getValue().equals(finalNode.getIdentificator().getValue()))
								|| // or the OID from the correspondence
								("".equals(finalNode.getIdentificator().getValue()) && "".equals(node.getIdentificator().getValue()) && finalNodeOID != null && currentNodeOID != null && finalNodeOID.equals(currentNodeOID)))
						&& !currentMappedNodes.contains(node)) {
					currentMappedNodes.add(node);
				}
			}
		}
		if (currentMappedNodes.size() == currentGraph.size()) {
			// the graph seems to be the same, so do not add the current graph to the final
			// graph
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the parent of a mapped node with a parent but no children. When several qualify,
	 * HashMap order decides.
	 */
	protected IGraphNode getContainer(HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		for (IGraphNode node : hNodes2SelectedGraphNodesMap.values()) {
			if (node.getParentNode() != null && node.getAllChildNodes().isEmpty()) {
				return node.getParentNode(); // only one exists
			}
		}
		return null;
	}

	/**
	 * Redirects currentNode's parent to its counterpart. For a mapped child whose counterpart has
	 * no parent, the child is removed and the counterpart is parented to currentNode. If the
	 * counterpart has a parent, the child stays only when that parent is currentNode's
	 * counterpart.
	 */
	protected void replaceContainers(IGraphNode currentNode, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap, IGraphNode containerFromAnotherGraph) {

		if (currentNode.getParentNode() != null) {
			IGraphNode parentNodeFromAnotherGraph = hNodes2SelectedGraphNodesMap.get(currentNode.getParentNode());
			if (parentNodeFromAnotherGraph != null) {
				// we have a mapped parent node
				currentNode.setParentNode(parentNodeFromAnotherGraph);
			}
		}

		if (!currentNode.getAllChildNodes().isEmpty()) {
			// Copied because removeChildNode changes the list being iterated.
			ArrayList<IGraphNode> childNodes = new ArrayList<IGraphNode>(currentNode.getAllChildNodes());
			for (IGraphNode childNode : childNodes) {
				IGraphNode childNodeInAnotherGraph = hNodes2SelectedGraphNodesMap.get(childNode);
				if (childNodeInAnotherGraph != null) {
					// remove the child node that we add later the parent node again
					if (childNodeInAnotherGraph.getParentNode() == null) {
						currentNode.removeChildNode(childNode);
						// now add the childNode with his parent node
						childNodeInAnotherGraph.setParentNode(currentNode);
					} else {
						IGraphNode anAnothergraphNodeParent = hNodes2SelectedGraphNodesMap.get(currentNode);
						// check whether we have the correct parent
						if (anAnothergraphNodeParent != null && anAnothergraphNodeParent.equals(childNodeInAnotherGraph.getParentNode())) {
							// this is correct
						} else {
							currentNode.removeChildNode(childNode);
						}
					}

				}
			}
		}
	}

	/**
	 * Handles a graph whose non-empty identificator is already stored. A stored graph without root
	 * nodes is replaced by this one and false is returned, since the check below still sees the
	 * old graph. A stored graph with root nodes and the same model API name (plain equals) absorbs
	 * this one, and the target graph stays untouched.
	 */
	private boolean consolidateAssignments(IGraph aCurrentGraph) {
		// check whether the identifier is in put this into the map
		if (!"".equals(aCurrentGraph.getIdentificator().getValue())) {
			// if not null, we have already a graph with this identificator
			IGraph aGraphFromMap = mCompositionGraphHelper.get(aCurrentGraph.getIdentificator().getValue());
			if (aGraphFromMap != null && aGraphFromMap.getAllRootNodes().isEmpty()) {
				// in case the graph from map has no root node and this is fully modeled
				// assignement, we adapt the object with current object
				mCompositionGraphHelper.put(aCurrentGraph.getIdentificator().getValue(), aCurrentGraph);
			}

			if (aGraphFromMap != null && aGraphFromMap.getModelApiName().equals(aCurrentGraph.getModelApiName()) && !aGraphFromMap.getAllRootNodes().isEmpty()) {
				consolidateGraph(aGraphFromMap, aCurrentGraph, true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the node of graphNodes that corresponds to incomeNode, or null. A node flagged
	 * MC_DONT_CONSOLIDATE on either side never matches. Besides compareNodes, both identificators
	 * must be non-empty and equal, or both empty with equal non-null MC_CORRESPONDENCE. The
	 * returned node is always added to alreadyMatchedNodes.
	 */
	private IGraphNode getNodeFromGraph(IGraphNode incomeNode, ArrayList<IGraphNode> graphNodes, ArrayList<IGraphNode> alreadyMatchedNodes) {

		final Object guidOfIncomeNode = incomeNode.getProperty("MC_CORRESPONDENCE");

		ArrayList<IGraphNode> foundedNodes = new ArrayList<IGraphNode>(0);
		if (incomeNode.getPropertiesMap().containsKey("MC_DONT_CONSOLIDATE")) {
			return null;
		}
		for (IGraphNode currentNode : graphNodes) {
			if (currentNode.getPropertiesMap().containsKey("MC_DONT_CONSOLIDATE")) {
				// ignore this nodes as the should not participate in consolidation
				continue;
			}
			final Object guidOfcurrentNode = currentNode.getProperty("MC_CORRESPONDENCE");
			if (compareNodes(incomeNode, currentNode)) {
				// ok, the node seams to match, the only difference that we can have is that
				// a node with a identificator is already in the list of final graph nodes
				// In all other cases we have a duplicate
				if ((!"".equals(incomeNode.getIdentificator().getValue()) && !"".equals(currentNode.getIdentificator().getValue()) && // in case of nodes use and identificator
						currentNode.getIdentificator().getValue().equals(incomeNode.getIdentificator().getValue())
						&& !alreadyMatchedNodes.contains(currentNode)) // skip the check if the node was already matched
						|| // or the OID from the correspondence
						("".equals(incomeNode.getIdentificator().getValue()) && "".equals(currentNode.getIdentificator().getValue()) && guidOfIncomeNode != null
								&& guidOfIncomeNode.equals(guidOfcurrentNode))) {
					foundedNodes.add(currentNode);
				}
			}
		}
		// if there is no node found return null, if a node is found return this node or combine the nodes
		if (foundedNodes.isEmpty()) {
			return null;
		}
		if (foundedNodes.size() == 1) {
			alreadyMatchedNodes.add(foundedNodes.get(0));
			return foundedNodes.get(0);
		} else {

			// if we have two or more nodes we take the first which is with same symbol
			if ("".equals(incomeNode.getIdentificator().getValue()) && !((IPatternGraphNode) incomeNode).mustConsiderSymbol()) {
				for (IGraphNode node : foundedNodes) {
					if (!((IPatternGraphNode) node).mustConsiderSymbol() && node.getSymbolApiName().equals(incomeNode.getSymbolApiName())) {
						alreadyMatchedNodes.add(node);
						return node;
					}
				}
				alreadyMatchedNodes.add(foundedNodes.get(0));
				return foundedNodes.get(0);
			} else {
				// simply return the first node
				alreadyMatchedNodes.add(foundedNodes.get(0));
				return foundedNodes.get(0);
			}
		}
	}

	// finalGraph is the graph in which we add from other graph all the nodes
	// if the other graph has some nodes that we already have in map containing
	// the node from other graph and currentNodes we should replace it in the final graph
	protected boolean addNodes(ArrayList<IGraphNode> finalGraph, ArrayList<IGraphNode> currentNodes, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		for (IGraphNode node : currentNodes) {
			if (node.getNodeType() == 2) {
				// connection has at maximum one predecessor and one successor, so
				// if this has not this nodes in the map we add it maximal to the graph or skip it
				if (node.getAllPredecessorNodes().isEmpty() || node.getAllSuccessorNodes().isEmpty()) {
					continue; // nothing to do
				}
				// When neither end is mapped, the connection joins finalGraph unchanged; its ends
				// are unmapped nodes that are added as well.
				if (!node.getAllSuccessorNodes().isEmpty() && !node.getAllPredecessorNodes().isEmpty() && !hNodes2SelectedGraphNodesMap.containsKey(node.getAllSuccessorNodes().get(0))
						&& !hNodes2SelectedGraphNodesMap.containsKey(node.getAllPredecessorNodes().get(0))) {
					// we have no matches from successor or predecessor node
					finalGraph.add(node);
				} else {
					// When both ends are mapped and the selected graph already has an equivalent
					// edge, the connection is skipped so the edge is not duplicated.
					if (node.getAllSuccessorNodes().isEmpty() || node.getAllPredecessorNodes().isEmpty()
							|| (hNodes2SelectedGraphNodesMap.containsKey(node.getAllSuccessorNodes().get(0)) && hNodes2SelectedGraphNodesMap.containsKey(node.getAllPredecessorNodes().get(0))
									&& connectionExists(node, hNodes2SelectedGraphNodesMap))) {
						continue; // nothing to do
					}
					boolean bAddNode = true;
					// we have some of predecessors / successors matched, so we try to replace them(put the correct links)
					IGraphNode successorFromSelectedGraph = hNodes2SelectedGraphNodesMap.get(node.getAllSuccessorNodes().get(0));
					if (successorFromSelectedGraph != null) {
						// we have matching
						if (AMethodHelper.isContainerConnection(node) && successorFromSelectedGraph.getParentNode() != null && node.getAllSuccessorNodes().get(0) != null) {
							// in this case do not add it to the graph
							bAddNode = false;
						} else {
							// The original end is removed before the counterpart is added, and the
							// counterpart gets the back link, so both sides point into the
							// selected graph.
							node.getAllSuccessorNodes().remove(0);
							node.addSuccessorNode(successorFromSelectedGraph);
							successorFromSelectedGraph.addPredecessorNode(node); // set also here because we shall modify the correct graph
						}
					}

					IGraphNode predecessorFromSelectedGraph = hNodes2SelectedGraphNodesMap.get(node.getAllPredecessorNodes().get(0));
					if (predecessorFromSelectedGraph != null) {
						// we have matching
						if (AMethodHelper.isContainerConnection(node) && predecessorFromSelectedGraph.getParentNode() != null && node.getAllPredecessorNodes().get(0) != null) {
							// in this case do not add it to the graph
							bAddNode = false;
						} else {
							node.getAllPredecessorNodes().remove(0);
							node.addPredecessorNode(predecessorFromSelectedGraph);
							predecessorFromSelectedGraph.addSuccessorNode(node); // set also here because we shall modify the correct graph
						}
					}
					if (bAddNode) {
						finalGraph.add(node);
					}
				}
			} else {
				if (hNodes2SelectedGraphNodesMap.containsKey(node)) {
					// we must put correct connection
				} else {
					// ok, this is simply another node, so we simply add it
					finalGraph.add(node);
				}
			}
		}
		return true;
	}

	/**
	 * Both ends of node must be mapped, otherwise selectedGraphPredecessorNode is null. It checks
	 * the connections leaving the predecessor's counterpart. One that already reaches the
	 * successor's counterpart counts if it has node's item API name. Otherwise its first successor
	 * must share the counterpart's non-empty identificator and item API name.
	 */
	private boolean connectionExists(IGraphNode node, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		IGraphNode selectedGraphPredecessorNode = hNodes2SelectedGraphNodesMap.get(node.getAllPredecessorNodes().get(0));
		IGraphNode selectedGraphSuccessorNode = hNodes2SelectedGraphNodesMap.get(node.getAllSuccessorNodes().get(0));

		// check whether there exists the connection in the selected graph
		for (IGraphNode predecessorNode : selectedGraphPredecessorNode.getAllSuccessorNodes()) {
			if (!predecessorNode.getAllSuccessorNodes().contains(selectedGraphSuccessorNode)) {
				if (!"".equals(predecessorNode.getAllSuccessorNodes().get(0).getIdentificator().getValue()) && predecessorNode.getAllSuccessorNodes().get(0).getIdentificator().getValue().equals(
						selectedGraphSuccessorNode.getIdentificator().getValue())
						&& predecessorNode.getAllSuccessorNodes().get(0).getItemApiName().equals(selectedGraphSuccessorNode.getItemApiName()) && predecessorNode.getItemApiName().equals(node.getItemApiName())) {
					// ok, the connection exists
					return true;
				}
			} else if (predecessorNode.getItemApiName().equals(node.getItemApiName())) {
				return true;
			}
		}
		return false;
	}

	protected boolean existNodesForConsolidation(IGraph aCurrentGraph, HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap) {
		ArrayList<IGraphNode> alreadyMatchedNodes = new ArrayList<IGraphNode>();
		ArrayList<IGraphNode> nodesFromCurrentGraph = aCurrentGraph.getAllGraphNodes();
		// The map direction is reversed here: keys are target-graph nodes and values are nodes of
		// aCurrentGraph, unlike getNodesForConsolidation.
		for (IGraphNode node : mTargetGraph.getAllGraphNodes()) {
			// skip connections
			if (node.getNodeType() == 2) {
				continue; // do nothing
			}
			if (node.getPropertiesMap().containsKey("MC_DONT_CONSOLIDATE")) {
				continue;
			}

			// get the node from current graph and put this to the map if myNodeList contains a node with same item api name
			// and have same guid of correspondence
			IGraphNode theNodeFromCurrentGraph = getNodeFromGraph(node, nodesFromCurrentGraph, alreadyMatchedNodes);
			if (theNodeFromCurrentGraph != null) {
				hNodes2SelectedGraphNodesMap.put(node, theNodeFromCurrentGraph);

				AMTHelper.copyAttributes(theNodeFromCurrentGraph, node);
			}
		}
		if (!hNodes2SelectedGraphNodesMap.isEmpty()) {
			return true;
		}
		return false;
	}

	private int getNumStructuralyRelevant(ArrayList<IGraphNode> allGraphNodes) {
		int count = 0;
		for (IGraphNode currentNode : allGraphNodes) {
			// only for graph nodes
			if (currentNode.getNodeType() != 1) {
				continue; // do nothing
			}
			if (!((IPatternGraphNode) currentNode).isPlaceholder()) {
				if (((IPatternGraphNode) currentNode).isStructuralRelevant()) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Builds a map from nodes of aCurrentGraph to their counterparts in myNodeList. The main root
	 * node is matched first so it gets first pick among the candidates. Only when it matches are
	 * the other nodes tried, with the root skipped. Apart from the root, only type 1 nodes are
	 * mapped, so connections are never keys and addNodes rewires them instead.
	 * matchedNodesFromList collects the claimed counterparts. alreadyMatchedNodes receives the
	 * current-graph nodes that found a partner. The main root node must not be null.
	 */
	protected HashMap<IGraphNode, IGraphNode> getNodesForConsolidation(IGraph aCurrentGraph, ArrayList<IGraphNode> myNodeList, ArrayList<IGraphNode> alreadyMatchedNodes) {
		// nodes of myNodeList which were already matched
		ArrayList<IGraphNode> matchedNodesFromList = new ArrayList<IGraphNode>();
		ArrayList<IGraphNode> nodesFromCurrentGraph = aCurrentGraph.getAllGraphNodes();
		HashMap<IGraphNode, IGraphNode> hNodes2SelectedGraphNodesMap = new HashMap<IGraphNode, IGraphNode>();

		final IGraphNode theMainRootNodeFromCurrentGraph = aCurrentGraph.getMainRootNode();

		//first we try to see whether the root node is matching
		final IGraphNode theNodeFromCurrentGraph = getNodeFromGraph(theMainRootNodeFromCurrentGraph, myNodeList, matchedNodesFromList);
		if (theNodeFromCurrentGraph != null) {
			hNodes2SelectedGraphNodesMap.put(aCurrentGraph.getMainRootNode(), theNodeFromCurrentGraph);
			AMTHelper.copyAttributes(aCurrentGraph.getMainRootNode(), theNodeFromCurrentGraph);
			alreadyMatchedNodes.add(aCurrentGraph.getMainRootNode());

			// get now the other graph nodes and chek whether they are matching
			for (IGraphNode currentNode : nodesFromCurrentGraph) {
				if (currentNode.equals(aCurrentGraph.getMainRootNode())) {
					continue; // do nothing here as we have done this before
				}
				// only for graph nodes
				if (currentNode.getNodeType() != 1) {
					continue; // do nothing
				}

				// get the node from current graph and put this to the map if myNodeList contains a node with same item api name
				// and have same guid of correspondence
				final IGraphNode theNodeFromSelectedGraph = getNodeFromGraph(currentNode, myNodeList, matchedNodesFromList);
				if (theNodeFromSelectedGraph != null) {
					hNodes2SelectedGraphNodesMap.put(currentNode, theNodeFromSelectedGraph);
					AMTHelper.copyAttributes(currentNode, theNodeFromSelectedGraph);
					alreadyMatchedNodes.add(currentNode);
				}
			}
		} else {
			// we have not matched the root node, so get only attributes we have copy
			// the attributes of the nodes
			for (IGraphNode currentNode : nodesFromCurrentGraph) {
				// only for graph nodes
				if (currentNode.getNodeType() != 1) {
					continue; // do nothing
				}

				// get the node from current graph and put this to the map if myNodeList contains a node with same item api name
				// and have same guid of correspondence
				final IGraphNode theNodeFromSelectedGraph = getNodeFromGraph(currentNode, myNodeList, matchedNodesFromList);
				if (theNodeFromSelectedGraph != null) {
					hNodes2SelectedGraphNodesMap.put(currentNode, theNodeFromSelectedGraph);
					AMTHelper.copyAttributes(currentNode, theNodeFromSelectedGraph);
					alreadyMatchedNodes.add(currentNode);
				}
			}
		}

		return hNodes2SelectedGraphNodesMap;
	}

	/**
	 * Item API names must be equal. Symbol API names are compared only when both nodes must
	 * consider the symbol. Example: one node requires its symbol, the other does not, their
	 * symbols differ, and they still match.
	 */
	private boolean compareNodes(IGraphNode newGraphNode1, IGraphNode newGraphNode2) {
		if (newGraphNode1.getItemApiName().equals(newGraphNode2.getItemApiName()) && //
				(((((IPatternGraphNode) newGraphNode1).mustConsiderSymbol() || ((IPatternGraphNode) newGraphNode2).mustConsiderSymbol()) && newGraphNode1.getSymbolApiName().equals(newGraphNode2.getSymbolApiName())) || !((IPatternGraphNode) newGraphNode1).mustConsiderSymbol()
						|| !((IPatternGraphNode) newGraphNode2).mustConsiderSymbol())) { //
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The OID map is shared by all clones. The counter advances only from 0 or more: from 10, with
	 * the cloner ending at 14, the next cloner gets 15. At -1 it stays -1.
	 */
	private IGraph cloneGraph(IGraph currentGraph) {
		AGraphCloner aCloner = new AGraphCloner(currentGraph, true, true, mLogger, mTransformContext, true);
		aCloner.setCloneNodeID(mCloneNodeID);
		aCloner.checkOIDMap(mOID2CloneNodeIDMap);
		aCloner.cloneGraph();
		if (mCloneNodeID > -1) {
			mCloneNodeID = aCloner.getCloneNodeID() + 1;
		}
		return aCloner.getClonedGraph();
	}

	/**
	 * aAlreadyChecked is shared across the recursion, so a graph reached twice or through a cycle
	 * is visited once. The first graph seen for an identificator is kept, and null or empty
	 * identificators are skipped.
	 */
	private void addAssignedGraphsByIdentificator(ArrayList<IGraphNode> allGraphNodes, ArrayList<IGraph> aAlreadyChecked) {
		if (aAlreadyChecked == null) {
			aAlreadyChecked = new ArrayList<IGraph>();
		}
		for (IGraphNode node : allGraphNodes) {
			for (IGraph graph : node.getAllAssignedGraphs()) {
				if (aAlreadyChecked.contains(graph)) {
					continue;
				}
				aAlreadyChecked.add(graph);
				if (graph.getIdentificator().getValue() != null && !"".equals(graph.getIdentificator().getValue()) && !mCompositionGraphHelper.containsKey(graph.getIdentificator().getValue())) {
					mCompositionGraphHelper.put(graph.getIdentificator().getValue(), graph);
				}

				addAssignedGraphsByIdentificator(graph.getAllGraphNodes(), aAlreadyChecked);
			}
		}
	}

	private void connectNodes(IGraphNode nodeToReplace, IGraphNode newNode, boolean isPredecessor) {
		final ArrayList<IGraphNode> successorsOrPredecessors = isPredecessor ? nodeToReplace.getAllSuccessorNodes() : nodeToReplace.getAllPredecessorNodes();
		for (IGraphNode node : successorsOrPredecessors) {
			if (isPredecessor) {
				// replace the existing predecessors
				node.addPredecessorNode(newNode);
				newNode.addSuccessorNode(node);
				node.removePredecessorNode(nodeToReplace);
			} else {
				// replace the successors
				node.addSuccessorNode(newNode);
				newNode.addPredecessorNode(node);
				node.removeSuccessorNode(nodeToReplace);
			}
		}

		// clean also the parent/child relation
		if (nodeToReplace.getParentNode() != null) {
			nodeToReplace.getParentNode().removeChildNode(nodeToReplace);
			if (newNode.getParentNode() == null) {
				newNode.setParentNode(nodeToReplace.getParentNode());
			}
		}
	}
}
