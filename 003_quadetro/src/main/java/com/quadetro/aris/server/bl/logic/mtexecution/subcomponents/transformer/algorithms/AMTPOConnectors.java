/*
 * Locates, matches and wires nodes in pattern graphs during a model transformation. All methods
 * share one AMTPOBaseConnectingInfo, which supplies the logger, transform context, node ID
 * counter, validator predecessor map and transformation properties, and collects newly created
 * target nodes. Type 2 nodes act as connections: connectingNodes places them between a source and
 * a target. Container membership is read from the parent node of an object, or of a connection's
 * first endpoint. Graph nodes are matched to source nodes in two ways: by splitting
 * MC_CORRESPONDENCE on "%" and comparing against the item OID, or by CLONED_NODE_ID.
 * makeDefaultConnectionInContainer records each adopted child's parent and CONTAINER_CONNECTION
 * list, and getContainersInfo and connectNodesWithContainer later read these back.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AContainerConnectionInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds no state besides mBaseInfo. The public static lookups getGraphNodesById(list, id) and
 * getGraphNode need no instance.
 */
public class AMTPOConnectors {
	
	/**
	 * Source of the logger, transform context, node IDs, source graph GUID, validator maps and
	 * transformation properties. It also receives every connection node created here via
	 * addTargetNode.
	 */
	protected AMTPOBaseConnectingInfo mBaseInfo;
	
	public AMTPOConnectors(AMTPOBaseConnectingInfo pBaseInfo) {
		mBaseInfo = pBaseInfo;
	}
	
	/**
	 * A node counts as relevant if it is flagged itself, or if both its first predecessor and its
	 * first successor are flagged. This lets an unflagged connection between two relevant objects
	 * count. Only index 0 of each neighbour list is looked at, and all three nodes are cast to
	 * IPatternGraphNode.
	 */
	protected boolean isStructuralRelevant(IGraphNode successor) {
		IPatternGraphNode preNode = null; 
		IPatternGraphNode postNode = null;
		if (!successor.getAllPredecessorNodes().isEmpty()) {
			preNode = (IPatternGraphNode) successor.getAllPredecessorNodes().get(0);
		}
		if (!successor.getAllSuccessorNodes().isEmpty()) {
			postNode = (IPatternGraphNode) successor.getAllSuccessorNodes().get(0);
		}
		
		return ((IPatternGraphNode)successor).isStructuralRelevant() 
				|| (preNode != null && postNode != null && preNode.isStructuralRelevant() && postNode.isStructuralRelevant());
	}
	
	/**
	 * The cloner is configured through its constructor and fills its copy only in cloneGraph, so
	 * that call must come before getClonedGraph.
	 */
	protected IGraph cloneGraph(IGraph pGraph) {
		AGraphCloner cloner = new AGraphCloner(pGraph, true, true, mBaseInfo.getLogger(), 
				mBaseInfo.getTransformContext(), false);
		cloner.cloneGraph();
		return cloner.getClonedGraph();
	}

	/**
	 * Returns true at the first node found in a container, but only when pExcludeContainers is
	 * false. With true, or with an empty list, the result is false.
	 */
	protected boolean areInContainer(ArrayList<IGraphNode> pNodeList, boolean pExcludeContainers) {
		for (IGraphNode node : pNodeList) {
			if (isInContainer(node) && !pExcludeContainers) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Reads back the parent and the CONTAINER_CONNECTION list that
	 * makeDefaultConnectionInContainer stored on pConNode. A node with no parent is left
	 * untouched.
	 */
	protected void connectNodesWithContainer(IGraphNode pConNode, ArrayList<IGraphNode> pConSuccessors) {
		if (pConNode.getParentNode() == null) return;
		makeDefaultConnectionInContainer(pConSuccessors, pConNode.getParentNode(), 
						(ArrayList<AContainerConnectionInfo>) pConNode.getProperty("CONTAINER_CONNECTION"));
	}

	/**
	 * For every qualifying child and every allowed flow, a new type 2 node is placed between the
	 * container and the child unless an equal connection already exists. The flow's direction
	 * decides which end is the source. Each new node gets a fresh ID from mBaseInfo, the flow's
	 * API name and the source graph GUID, and is registered as a target node.
	 */
	protected void makeDefaultConnectionInContainer(ArrayList<IGraphNode> pContainerChildren, 
			IGraphNode pContNode, ArrayList<AContainerConnectionInfo> pAllFlows) {

		for (IGraphNode conNode : pContainerChildren) {
			// Only type 1 children are wired, and never the container itself or the container's
			// own parent, so a container is not linked to itself or to its enclosing node.
			if (conNode.getNodeType() != 1 || (conNode.equals(pContNode)) || conNode.equals(pContNode.getParentNode())) continue;
			
			// Children that already belong to a different container are skipped. Children with no
			// container, or already inside pContNode, are processed.
			if (isInContainer(conNode) && !isInContainer(conNode, pContNode) ) {
				continue;
			}
			
			for (AContainerConnectionInfo allowedConn : pAllFlows) {
				
				// Re-running on the same container creates no duplicate connection, because an
				// existing one with the same API name and endpoints is detected first.
				if (!containsContainerCxn(pContNode, conNode, allowedConn)) {
					// The ID comes from the shared counter, so each created node gets a distinct
					// number within this base info.
					IGraphNode newNode = AGraphCloner.createPatternNode(2, null,
							mBaseInfo.increaseNodeID(), null, false, false, false, false, -2, false);
					newNode.setItemApiName(allowedConn.getApiName());
					newNode.setAttribute("AT_MOD_TRANSFORM_SRC_OBJ",
							mBaseInfo.getSourceGraphGUID());
					newNode.setAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5);
					// Existing positive flags keep their bits and gain 16 through AFlagHelper. A
					// zero or negative flag value is replaced by 16 alone.
					if (newNode.getFlags() > 0) {
						newNode.setFlags(AFlagHelper.setFlag(newNode.getFlags(), 16));
					} else {
						newNode.setFlags(16);
					}
					
					//connecting the container with the node in the direction given by the connection info
					if (allowedConn.isFromContainer()) {
						connectingNodes(pContNode, newNode, conNode);
						mBaseInfo.addTargetNode(newNode);
					}
					else  {
						connectingNodes(conNode, newNode, pContNode);
						mBaseInfo.addTargetNode(newNode);
					}
				}
				
				// The adoption sits inside the flow loop, so a child is adopted only when
				// pAllFlows has at least one entry. Later iterations see the parent already set
				// and skip it.
				if (conNode.getParentNode() == null) {
					conNode.setParentNode(pContNode);
					conNode.setProperty("CONTAINER_CONNECTION", pAllFlows);
				}
			}
		}
	}

	/**
	 * Looks for a connection with allowedConn's API name joining the two nodes in the flow's
	 * direction. Example: container C, child X and a from-container flow "F". A node n named "F"
	 * among X's predecessors whose first predecessor is C makes the result true.
	 */
	protected boolean containsContainerCxn(IGraphNode pConNode, IGraphNode pOtherCon, AContainerConnectionInfo allowedConn) {
		//connection from the container to the node
		if (allowedConn.isFromContainer()) {
			for (IGraphNode sourceNode : pOtherCon.getAllPredecessorNodes()) {
				if (allowedConn.getApiName().equals(sourceNode.getItemApiName())) {
					if (!sourceNode.getAllPredecessorNodes().isEmpty() && 
							sourceNode.getAllPredecessorNodes().get(0).equals(pConNode)) {
						return true;
					}
				}
			}
		}else if (!allowedConn.isFromContainer()){
			for (IGraphNode sourceNode : pOtherCon.getAllSuccessorNodes()) {
				if (allowedConn.getApiName().equals(sourceNode.getItemApiName())) {
					if (!sourceNode.getAllSuccessorNodes().isEmpty() && 
							sourceNode.getAllSuccessorNodes().get(0).equals(pConNode)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * A null node gives false. A type 2 node is contained when the parent of its first predecessor
	 * or first successor is set. A type 1 node is contained when its own parent is set. Any other
	 * node type gives false.
	 */
	protected boolean isInContainer(IGraphNode pNode) {
		if (pNode != null)  {
			
			//connection: parent node of the connected objects
			if ((pNode.getNodeType() == 2) && 
					(!pNode.getAllPredecessorNodes().isEmpty() && 
							pNode.getAllPredecessorNodes().get(0).getParentNode() != null || 
					(!pNode.getAllSuccessorNodes().isEmpty() &&
							pNode.getAllSuccessorNodes().get(0).getParentNode() != null))) {
				return true;
			}
			//object's parent node
			else if (pNode.getNodeType() == 1 && pNode.getParentNode() != null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only the direct parent is compared, so a node in a container nested inside pContainer gives
	 * false. A type 2 node whose first successor is pContainer itself also counts as inside.
	 * pContainer must not be null, because equals is called on it.
	 */
	protected boolean isInContainer(IGraphNode pNode, IGraphNode pContainer) {
		//handling object between containers, object's predecessor is inside pContainer, so the 
		//function should be true and connection object <-> container should not be taken into account
		if (pNode.getNodeType() == 2) {
			if (!pNode.getAllPredecessorNodes().isEmpty() && 
							pContainer.equals(pNode.getAllPredecessorNodes().get(0).getParentNode())) {
				return true;
			}
			//handling connection between object and container itself
			else if ((!pNode.getAllSuccessorNodes().isEmpty() && (
					pContainer.equals(pNode.getAllSuccessorNodes().get(0).getParentNode()) || 
					pContainer.equals(pNode.getAllSuccessorNodes().get(0))))) {
				return true;
			}
		}
		//object's parent node
		else if (pNode.getNodeType() == 1 && 
				pContainer.equals(pNode.getParentNode())) {
			return true;
		}
		
		return false;
	}

	/**
	 * For a connection, the predecessor's container is preferred. The successor is consulted only
	 * when that yields null, and recursion follows endpoints until a non-connection node is
	 * reached. Any node not of type 2 simply returns its parent.
	 */
	protected IGraphNode getContainerNode(IGraphNode pNode) {
		IGraphNode contNode = null;
		//connection: container of the connected objects
		if (pNode.getNodeType() == 2) {
			if (!pNode.getAllPredecessorNodes().isEmpty()) {
				contNode = getContainerNode(pNode.getAllPredecessorNodes().get(0));
			}
			
			if (contNode == null && !pNode.getAllSuccessorNodes().isEmpty()) {
				contNode = getContainerNode(pNode.getAllSuccessorNodes().get(0));
			}
		}
		//object's parent node
		else {
			contNode = pNode.getParentNode();
		}
		return contNode;
	}
	
	/**
	 * Returns {parent, CONTAINER_CONNECTION} from the first reachable non-connection node. When a
	 * connection has a predecessor, that predecessor's array is non-null even if its parent is
	 * null, so the successor is never consulted. Null comes back only for a connection with no
	 * endpoints.
	 */
	protected Object[] getContainersInfo(IGraphNode pNode) {
		Object[] contAndFlows = null;
		//connection: container info of the connected objects
		if (pNode.getNodeType() == 2) {
			if (!pNode.getAllPredecessorNodes().isEmpty()) {
				contAndFlows = getContainersInfo(pNode.getAllPredecessorNodes().get(0));
			}
			
			if (contAndFlows == null && !pNode.getAllSuccessorNodes().isEmpty()) {
				contAndFlows = getContainersInfo(pNode.getAllSuccessorNodes().get(0));
			}
		}
		//object's parent node
		else {
			contAndFlows = new Object[2];
			contAndFlows[0] = pNode.getParentNode();
			contAndFlows[1] = pNode.getProperty("CONTAINER_CONNECTION");
		}
		return contAndFlows;
	}

	/**
	 * When the first node is not contained but the second is, the call repeats with the arguments
	 * swapped, which then takes the first branch. Two uncontained nodes give false.
	 */
	protected boolean isInTheSameContainer(IGraphNode pFuncNode, IGraphNode pObjNode) {
		if (isInContainer(pFuncNode)) {
			IGraphNode contNode = getContainerNode(pFuncNode);
			if (contNode != null && isInContainer(pObjNode, contNode)) {
				return true;
			}
		}
		else if (isInContainer(pObjNode)) {
			if (isInTheSameContainer(pObjNode, pFuncNode)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Links both directions of source→new→target. If any argument is null, nothing changes. The
	 * new node is not added to a graph here.
	 */
	protected void connectingNodes(IGraphNode pSource, IGraphNode pNewNode, IGraphNode pTarget) {
		if (pSource == null || pTarget == null || pNewNode == null ) return;
		
		pSource.addSuccessorNode(pNewNode);
		pNewNode.addPredecessorNode(pSource);
		pNewNode.addSuccessorNode(pTarget);
		pTarget.addPredecessorNode(pNewNode);
	}	
	
	/**
	 * Works in three stages. First, a candidate is taken from AMethodHelper.getPredecessor when
	 * objects may be connected between containers, or else by correspondence through getGraphNode.
	 * Second, a usable candidate is returned directly, or used as the start of a search. Third,
	 * the search falls back to the graph's main root.
	 */
	protected IGraphNode getNode4Connection(IGraph pGraph, IGraphNode node, boolean isTarget) {
		IGraphNode connectionNode = null;
		
		if (node != null){
			if (AMTHelper.connectObjectsBetweenContainers(mBaseInfo.getMTransformationProperties())) {
				connectionNode = AMethodHelper.getPredecessor(node, pGraph.getAllGraphNodes(), 
					mBaseInfo.getValidator().getNodeToPredecessorsMap(), mBaseInfo.getNodeToGenGraphsMap());
			}
			if (connectionNode == null) {
				connectionNode = getGraphNode(pGraph, node, true);
			}
		}
		
		
		if (connectionNode != null) {
			// A contained candidate is final for targets. With the between-containers option on,
			// any found candidate is final.
			if ((isInContainer(connectionNode) && isTarget) ||
					AMTHelper.connectObjectsBetweenContainers(mBaseInfo.getMTransformationProperties())) {
				return connectionNode;
			}
			
			IGraphNode nodeToReturn = searchStartNode(connectionNode, null, null, isTarget);
			if (nodeToReturn != null) {
				return nodeToReturn;
			}
		}
		
		// Reached when no candidate was found or the search from it gave null.
		IGraphNode prevNode = pGraph.getMainRootNode();
		
		
		//root node is an EMPTY GRAPH NODE
		if (prevNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			return prevNode;
		}else {
			
			//root node is a container, the rule node should be returned
			if (AMTHelper.isContainer(prevNode) && isTarget) { 
				// Passing the root as parentNode confines the placeholder search to that
				// container. A non-null parentNode also makes getLast return the container itself.
				return searchStartNode(prevNode, prevNode, null, isTarget);
			}
			else if (isInContainer(prevNode)){
				// The root's own container acts as the boundary, so the result is a placeholder
				// within it or that container.
				return searchStartNode(prevNode, prevNode.getParentNode(), null, isTarget);
			}
			else {
				return searchStartNode(prevNode, null, null, isTarget);
			}
		}
	}
	
	/**
	 * Collects distinct results of repeated root-based lookups. The loop stops at the first null
	 * or repeated node and runs at most node count plus one times.
	 */
	protected ArrayList<IGraphNode> getNodes4Connection(IGraph pGraph, boolean isTarget) {
		ArrayList<IGraphNode> connectedNodes = new ArrayList<IGraphNode>(0);
		
		int size = pGraph.getAllGraphNodes().size();
		IGraphNode connectedNode = null;
		for (int i =0 ; i <= size; i++) {
			connectedNode = getNode4Connection(pGraph, isTarget);
		
			if (connectedNode != null && !connectedNodes.contains(connectedNode)) {
				connectedNodes.add(connectedNode);
			}
			else {
				break;
			}
		}
		return connectedNodes;
	}

	/**
	 * Same fallback chain as the public overload, but there is no source node to match. A
	 * contained root is returned at once for targets, before any search.
	 */
	private IGraphNode getNode4Connection(IGraph pGraph, boolean isTarget) {
		IGraphNode prevNode;
		IGraphNode nodeToReturn;
		
		prevNode = pGraph.getMainRootNode();
		if (isInContainer(prevNode) && isTarget) {
			return prevNode;
		}
		
		nodeToReturn = searchStartNode(prevNode, null, null, isTarget);
		if (nodeToReturn != null) {
			return nodeToReturn;
		}
		
		prevNode = pGraph.getMainRootNode();
		
		
		//root node is an EMPTY GRAPH NODE
		if (prevNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			return prevNode;
		}else {
			
			//root node is a container, the rule node should be returned
			if (AMTHelper.isContainer(prevNode) && isTarget) { 
				return searchStartNode(prevNode, prevNode, null, isTarget);
			}
			else if (isInContainer(prevNode)){
				return searchStartNode(prevNode, prevNode.getParentNode(), null, isTarget);
			}
			else {
				return searchStartNode(prevNode, null, null, isTarget);
			}
		}
	}
	
	/**
	 * For targets starting at a non-placeholder, a depth-first placeholder search runs first. If a
	 * connection placeholder is found, the object before it is returned. In every other case the
	 * result is whatever getLast yields, which may be null.
	 */
	private IGraphNode searchStartNode(IGraphNode prevNode, IGraphNode parentNode, ArrayList<IGraphNode> processedNodes,
			boolean isTarget) {
		
		if (processedNodes == null) processedNodes = new ArrayList<IGraphNode>(0);
		
		IGraphNode nodeToReturn;
		if (isTarget && !((IPatternGraphNode)prevNode).isPlaceholder()) {
			
			IGraphNode placeHolderNode = getPlaceHolder(prevNode, parentNode, new ArrayList<IGraphNode>(processedNodes),
					isTarget);
			
			if (placeHolderNode != null) {
				IGraphNode pattNode = placeHolderNode.getNodeType() == 1 ? placeHolderNode : 
													placeHolderNode.getAllPredecessorNodes().get(0);
				return pattNode;
			}
		}
		
		// getPlaceHolder works on a copy of processedNodes, so getLast starts from the same list
		// and returns null only for nodes already in it.
		nodeToReturn = getLast(prevNode, parentNode, processedNodes);
		if (nodeToReturn != null) {
			return nodeToReturn;
		}

		return null;
	}
	
	/**
	 * Depth-first over successors. The processed list is shared within one search to stop cycles.
	 * Targets accept the first placeholder reached. A placeholder that is rejected returns null,
	 * and its successors are not searched.
	 */
	private IGraphNode getPlaceHolder(IGraphNode prevNode, IGraphNode parentNode, 
				ArrayList<IGraphNode> processedNodes, boolean isTarget) {
		
		if (processedNodes == null) processedNodes = new ArrayList<IGraphNode>(0);
		
		IGraphNode nodeToReturn = null;
		
		// Visited nodes give null, so cyclic graphs terminate.
		if (processedNodes.contains(prevNode)) return nodeToReturn;
		
		processedNodes.add(prevNode);
		
		if (prevNode == null){
			return null;
		}
		
		
		if (((IPatternGraphNode) prevNode).isPlaceholder()) {
			// Two cases are rejected for non-targets. In the first, there is no boundary and the
			// placeholder's first successor lies in a container. In the second, a boundary is
			// given and that successor is outside it. The empty branches encode those rejections.
			if (parentNode == null && !isTarget && !prevNode.getAllSuccessorNodes().isEmpty() && prevNode.getAllSuccessorNodes().get(0).getParentNode() != null) {
			}
			else if (parentNode != null && !isTarget && !prevNode.getAllSuccessorNodes().isEmpty()
					&& !parentNode.equals(prevNode.getAllSuccessorNodes().get(0).getParentNode())) {
			}
			else {
				return prevNode;
			}
		} else {
			for (IGraphNode node : prevNode.getAllSuccessorNodes()) {
				nodeToReturn = getPlaceHolder(node, parentNode, processedNodes, isTarget);
				if (nodeToReturn != null) {
					break;
				}
			}

		}
		return nodeToReturn;
	}
	
	/**
	 * Without parentNode, descends through structurally relevant successors and returns the last
	 * node before a dead end or container edge. Example, with every node flagged: A→c1→B→c2→X,
	 * where X is in a container. getLast(c2) is null, so B is returned. With a non-null
	 * parentNode, every non-null result is parentNode itself.
	 */
	private IGraphNode getLast(IGraphNode prevNode, IGraphNode parentNode,
			ArrayList<IGraphNode> processedNodes) {
		
		if (processedNodes == null) processedNodes = new ArrayList<IGraphNode>(0);
		
		if (prevNode == null || processedNodes.contains(prevNode)){
			return null;
		}
		
		processedNodes.add(prevNode);
		
		IGraphNode nodeToReturn = null;
		if (parentNode != null) {
			
			for (IGraphNode consNode : parentNode.getAllSuccessorNodes()) {
				if (isInContainer(consNode, parentNode)) {
					continue;
				}
				
				nodeToReturn = getLast(consNode, parentNode, processedNodes);
				if (nodeToReturn != null) {
					return nodeToReturn;
				}
			}
			return parentNode;
		}
	
		// A connection leading into a container stops the descent, so its predecessor becomes the
		// result.
		if (prevNode.getNodeType() == 2 &&
				(!prevNode.getAllSuccessorNodes().isEmpty() &&
				prevNode.getAllSuccessorNodes().get(0).getParentNode() != null)){
			return null;
		}
		
		// A contained object likewise ends the walk with null.
		if (prevNode.getNodeType() == 1 && 
				prevNode.getParentNode() != null ) {
			return null;
		}
		
		for (IGraphNode node : prevNode.getAllSuccessorNodes()) {
			
			if (!isStructuralRelevant(node)) continue;
			
			nodeToReturn = getLast(node, parentNode, processedNodes);
			if (nodeToReturn != null) {
				return nodeToReturn;
			}
		}

		return prevNode;		
	}
	
	/**
	 * Matching uses Integer.equals, so pId must be an Integer for any node to match. Nodes without
	 * CLONED_NODE_ID are skipped.
	 */
	public static ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraphNode> pGraphNodes,
			Object pId) {
		
		ArrayList<IGraphNode> relevantNodes = new ArrayList<IGraphNode>();
		for (IGraphNode node : pGraphNodes) {
			
			Integer nodeId = (Integer) node.getProperty("CLONED_NODE_ID");
			
			if (nodeId != null && nodeId.equals(pId)) {
				relevantNodes.add(node);
			}
		}
		return relevantNodes;
	}
	
	/**
	 * Returns the source nodes, not the graph nodes, whose CLONED_NODE_ID appears anywhere in
	 * pGraphNodes. Each appears once, in pSourceNodes order. Source nodes without an ID never
	 * match.
	 */
	protected ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraphNode> pSourceNodes, ArrayList<IGraphNode> pGraphNodes) {
		
		ArrayList<IGraphNode> relevantNodes = new ArrayList<IGraphNode>();
		for (IGraphNode sourceNode : pSourceNodes) {
			
			Integer sourceNodeId = (Integer) sourceNode.getProperty("CLONED_NODE_ID");
			
			for (IGraphNode node : pGraphNodes) {
				if (sourceNodeId != null && sourceNodeId.equals(node.getProperty("CLONED_NODE_ID")) &&
						!relevantNodes.contains(sourceNode)) {
					relevantNodes.add(sourceNode);
				}
			}
		}
		
		return relevantNodes;
	}
	
	/**
	 * A source node matching several graphs appears once per graph in the result. pNodeToGraphMap
	 * keeps the last such graph.
	 */
	protected ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraph> pGraphs, ArrayList<IGraphNode> pSourceConsNodes,
			HashMap<IGraphNode, IGraph> pNodeToGraphMap) {
		ArrayList<IGraphNode> relevantNodes = new ArrayList<IGraphNode>();
		
		for (IGraph graph : pGraphs) {
			ArrayList<IGraphNode> relevantNodesForGraph = getGraphNodesById(graph.getAllGraphNodes(), pSourceConsNodes);
			
			if (!relevantNodesForGraph.isEmpty()) {
				for (IGraphNode node : relevantNodesForGraph) {
					pNodeToGraphMap.put(node, graph);
				}
				relevantNodes.addAll(relevantNodesForGraph);
			}
			
		}
		
		return relevantNodes;
	}
	
	/**
	 * Compares the source's item OID string against each non-connection node's correspondence
	 * list. Example, for a target: N1 unflagged, N2 flagged, N3 flagged with IS_FIRST_NODE gives
	 * N3. Without IS_FIRST_NODE it gives N2. N1 is returned only when no flagged node matches. For
	 * non-targets, the first flagged match wins, otherwise the first match.
	 */
	public static IGraphNode getGraphNode(IGraph pGraph, IGraphNode pSourceNode, boolean isTargetObject) {
		
		if (pSourceNode == null) return null;
		
		String nodeCorrespondence = ((IGraphNodeWithItem)pSourceNode).getItemOID().toString();
		IGraphNode graphNodeToReturn = null;
		
		ArrayList<IGraphNode> functionNodes = new ArrayList<IGraphNode>(0);
		
		for (IGraphNode node : pGraph.getAllGraphNodes()) {
			
			if (node.getNodeType() == 2) {
				continue;
			}
			
			ArrayList<String> nodeCorresponded = getOIDList(node.getPropertiesMap());
			
			if (nodeCorrespondence != null && nodeCorresponded.contains(nodeCorrespondence)) {
				// The first unflagged match for a target is kept as a fallback. Further unflagged
				// matches are ignored.
				if (isTargetObject && !((IPatternGraphNode)node).isStructuralRelevant() && (graphNodeToReturn == null)) {
					graphNodeToReturn = node;
					continue;
					
				}
				else if (isTargetObject && !((IPatternGraphNode)node).isStructuralRelevant()) {
					continue;
				}
				functionNodes.add(node);
				
				if (node.getProperty("IS_FIRST_NODE") != null) {
					graphNodeToReturn = node;
				}
			}
		}
		
		// Replaces the fallback, or the absence of an IS_FIRST_NODE match, with a preferred match.
		if (!functionNodes.isEmpty() && (graphNodeToReturn == null || !functionNodes.contains(graphNodeToReturn))) {			
			for (IGraphNode graphNode : functionNodes) {
				
				if (((IPatternGraphNode)graphNode).isStructuralRelevant()) {
					return graphNode;
				}
			}
			
			graphNodeToReturn = functionNodes.get(0);
		}
		
		return graphNodeToReturn;
	}
	
	/**
	 * Collects every matching non-connection node. For targets, unflagged matches are set aside as
	 * placeholders. If nothing matches, the search repeats through the validator's predecessors of
	 * pNextNode, and the first non-empty result wins. visitedNodes ends revisits with null.
	 */
	protected ArrayList<IGraphNode> getGraphNodes(IGraph pGraph, IGraphNode pNode, IGraphNode pNextNode, boolean isTargetObject,
			HashMap<IGraphNode, ArrayList<IGraphNode>> processedNodes, ArrayList<IGraphNode> visitedNodes,
			boolean isObjectChanged) {
		
		if (pNextNode == null) {
			return null;
		}
		
		if (visitedNodes == null) visitedNodes = new ArrayList<IGraphNode>();
		
		if (visitedNodes.contains(pNextNode)) return null;
		visitedNodes.add(pNextNode);
		
		ArrayList<IGraphNode> graphNodeToReturn = new ArrayList<IGraphNode>(0);
		
		ArrayList<IGraphNode> placeholderNodes = new ArrayList<IGraphNode>(0);
		
		String nodeCorresponded = ((IGraphNodeWithItem)pNextNode).getItemOID().toString();
		
		for (IGraphNode node : pGraph.getAllGraphNodes()) {
			
			if (node.getNodeType() == 2) {
				continue;
			}
			
			ArrayList<String> nodeCorrespondence = getOIDList(node.getPropertiesMap());
			
			if (nodeCorresponded != null && nodeCorrespondence.contains(nodeCorresponded)) {
				if (isTargetObject && !((IPatternGraphNode)node).isStructuralRelevant()) {
					placeholderNodes.add(node);
					continue;
				}
				else if (isTargetObject && !((IPatternGraphNode)node).isStructuralRelevant()) {
					continue;
				}
				graphNodeToReturn.add(node);
			}
		}
		
		// The predecessor walk runs only when neither flagged matches nor placeholders were found.
		if (graphNodeToReturn.isEmpty() && placeholderNodes.isEmpty()) {
			
			//there is no graph node for the given next node, 
			//so the path for the graph node should be searched via predecessors
			ArrayList<IGraphNode> allPredecessors = mBaseInfo.getValidator().getNodeToPredecessorsMap().get(pNextNode);
			if (allPredecessors != null) {
				for (IGraphNode predNode : allPredecessors) {
					
					//there was no pattern graph node with the requested correspondence, so the predecessor node will be used as next node
					graphNodeToReturn = getGraphNodes(pGraph, pNode, predNode, isTargetObject, processedNodes, 
							visitedNodes, isObjectChanged);
					
					if (graphNodeToReturn != null && !graphNodeToReturn.isEmpty()) {
						break;
					}
				}
			}
		}
		
		// A null from an already visited predecessor is turned into a list here, so callers
		// receive null only when pNextNode was null or already visited.
		if (graphNodeToReturn == null || graphNodeToReturn.isEmpty()) {
			graphNodeToReturn = new ArrayList<IGraphNode>(placeholderNodes);
		}
			
		// When the object changed, a single result outside pNode's placeholder empties the whole
		// result.
		if (isObjectChanged) {
			for (IGraphNode graphNode : graphNodeToReturn) {
				if (!isInTheSamePlaceHolder(pGraph, pNode, graphNode, processedNodes)) {
					return new ArrayList<IGraphNode>(0);
				}
			}
		}
		
		
		return graphNodeToReturn;
	}
	
	/**
	 * Example: "a%b" gives [a, b]. A missing property gives an empty list, and String.split drops
	 * trailing empty pieces.
	 */
	private static ArrayList<String> getOIDList(HashMap<String, Object> correspondence) {
		Object ancestor = correspondence.get("MC_CORRESPONDENCE");
		
		ArrayList<String> mcCorrespondence = new ArrayList<String>();
		if (ancestor != null) {
			mcCorrespondence.addAll(Arrays.asList(ancestor.toString().split("%")));
		}
		return mcCorrespondence;
	}

	/**
	 * The connected case is decided by the first matching connection, compared either by identity
	 * or by symbol and non-empty identificator. Item nodes then return whether both or neither are
	 * structurally relevant objects. A failed check returns false, and later connections are not
	 * tried.
	 */
	protected boolean areConnectedNodes(IGraphNode pSourceNode, IGraphNode pTargetNode, boolean pForConsolidation) {
		for (IGraphNode consNode : pSourceNode.getAllSuccessorNodes()) {
			
			// the same nodes
			if (pTargetNode.equals(consNode.getAllSuccessorNodes().get(0))
					// same node in different pattern items (the same node550 connected with the
					// same node438, but created in different pattern items)
					|| (pTargetNode.getSymbolApiName()
							.equals((consNode.getAllSuccessorNodes().get(0)).getSymbolApiName())
							&& !"".equals(pTargetNode.getIdentificator().getValue()) && (pTargetNode.getIdentificator()
									.getValue()
									.equals(consNode.getAllSuccessorNodes().get(0).getIdentificator().getValue())))) {

				if (pSourceNode instanceof IGraphNodeWithItem && pTargetNode instanceof IGraphNodeWithItem) {
					try {
						boolean isSourceSRO = AMethodHelper.isStructurallyRelevantObject(
								mBaseInfo.getTransformContext().getEntireMethod(), mBaseInfo.getModelApiName(),
								pSourceNode);

						boolean isTargetSRO = AMethodHelper.isStructurallyRelevantObject(
								mBaseInfo.getTransformContext().getEntireMethod(), mBaseInfo.getModelApiName(),
								pTargetNode);

						return (isSourceSRO && isTargetSRO) || (!isSourceSRO && !isTargetSRO);
					} catch (Exception ex) {
						return false;
					}
				} else {
					return true;
				}
			}
		}

		// Example: the source list holds IDs {7} and the target list {3}. Since 7 > 3, the pair
		// counts as connected in inverse order.
		if (!pForConsolidation) {
			// check if the given nodes have inverse order
			ArrayList<IGraphNode> pSourceNode2List = (ArrayList<IGraphNode>) pSourceNode
					.getProperty("SOURCENODE2LIST");
			ArrayList<IGraphNode> pTargetNode2List = (ArrayList<IGraphNode>) pTargetNode
					.getProperty("SOURCENODE2LIST");

			if (pSourceNode2List != null && pTargetNode2List != null) {
				for (IGraphNode pSourceGraph2Node : pSourceNode2List) {
					for (IGraphNode pTargetGraph2Node : pTargetNode2List) {
						if (pSourceGraph2Node.getNodeID() > pTargetGraph2Node.getNodeID()) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Matches non-connection nodes with equal CLONED_NODE_ID and an equal non-null
	 * MC_CORRESPONDENCE.
	 */
	protected boolean existsInGraph(IGraphNode pNode, IGraph pGraph) {
		for (IGraphNode node : pGraph.getAllGraphNodes()) {
			
			if (node.getNodeType() == 2) continue;
			
			if (node.getProperty("CLONED_NODE_ID").equals(pNode.getProperty("CLONED_NODE_ID")) &&
					node.getProperty("MC_CORRESPONDENCE") != null && 
					node.getProperty("MC_CORRESPONDENCE").equals(pNode.getProperty("MC_CORRESPONDENCE"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when any graph node's SOURCE_RULE_NODE is among pNode's generation nodes. A missing or
	 * empty list gives false.
	 */
	protected boolean isInPlaceHolder(IGraph pGraph, IGraphNode pNode,
			HashMap<IGraphNode, ArrayList<IGraphNode>> nodeToGraphNode) {
		
		ArrayList<IGraphNode> genNodes = nodeToGraphNode.get(pNode);
		
		if (genNodes == null || genNodes.isEmpty()) return false;
		
		for (IGraphNode node : pGraph.getAllGraphNodes()) {
			if (genNodes.contains(node.getProperty("SOURCE_RULE_NODE"))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Tests graph nodes in order, and the first one meeting any case returns true. When neither
	 * node has generation nodes, the result is false.
	 */
	protected boolean isInTheSamePlaceHolder(IGraph pGraph, IGraphNode pNode1, IGraphNode pNode2,
			HashMap<IGraphNode, ArrayList<IGraphNode>> nodeToGraphNode) {
		
		ArrayList<IGraphNode> genNodes1 = nodeToGraphNode.get(pNode1);
		ArrayList<IGraphNode> genNodes2 = nodeToGraphNode.get(pNode2);
		
		if (genNodes1 != null && !genNodes1.isEmpty() || genNodes2 != null && !genNodes2.isEmpty()) { 
		//generation nodes for at least one node exist
			
			for (IGraphNode node : pGraph.getAllGraphNodes()) {
				
				//generation nodes for both nodes exist
				if (genNodes1 != null && genNodes2 != null && genNodes1.contains(node.getProperty("SOURCE_RULE_NODE")) &&
						genNodes2.contains(node.getProperty("SOURCE_RULE_NODE"))) {
					return true;
				}
				//generation node for first node doesn't exist, but for second does
				//the node should be connected outside the placeholder, so if the generation node of the second node is not inside the placeholder, do not create the content
				else if ((genNodes1 == null || genNodes1.isEmpty()) && genNodes2.contains(node.getProperty("SOURCE_RULE_NODE")) &&
						getRelevantSuccConnections(node, null, true).isEmpty()) {
					return true;
				}
				//generation node for second should be located inside of the first generation nodes
				else if (genNodes1 != null && !genNodes1.isEmpty() && (pNode2 instanceof IPatternGraphNode) && 
						((IPatternGraphNode)pNode2).isPlaceholder() && genNodes1.contains(node.getProperty("SOURCE_RULE_NODE"))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Keeps three kinds of successor. The first is flagged successors matching the target's item
	 * API name, which needs isObjConsol and a non-null target. The second is any placeholder. The
	 * third is unmarked non-container connections tagged IS_CXN_FROM_TO_PH, but only when node is
	 * no container or the connection leads outside it.
	 */
	protected ArrayList<IGraphNode> getRelevantSuccConnections(IGraphNode node, IGraphNode pTargetNode, boolean isObjConsol) {
		ArrayList<IGraphNode> allSuccessors = node.getAllSuccessorNodes();
		
		ArrayList<IGraphNode> relevantSucc = new ArrayList<IGraphNode>();
		for (IGraphNode successor : allSuccessors) {
			
			if ((isObjConsol && isStructuralRelevant(successor) && pTargetNode != null && 
							successor.getItemApiName().equals(pTargetNode.getItemApiName())) ||
					(((IPatternGraphNode)successor).isPlaceholder()) || 
					(isObjConsol && !AMethodHelper.isContainerConnection(successor) &&
								successor.getProperty("IS_CXN_FROM_TO_PH") != null &&
								(node.getProperty("IS_CONTAINER") == null ||
								!isInContainer(successor.getAllSuccessorNodes().get(0),node)))) {
				relevantSucc.add(successor);
			}
		}
		return relevantSucc;
	}
	
	/**
	 * A null target graph is a no-op. Removing preNode before adding the consolidated nodes means
	 * preNode stays registered if it is among them.
	 */
	protected void processReplacement(IGraph pTargetGraph, IGraphNode preNode, AMTConsolidatedGraph consolidatedModel, boolean isObjConsolidation) {
		
		if (pTargetGraph == null) return;
		
		//remove the node from the nodes registered under the NULL GUID
		ArrayList<IGraphNode> nullLinks = pTargetGraph.getGraphNodesByGUID(
				AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString());
		
		// The removal acts only on the list the graph returns for the NULL GUID, and only during
		// object consolidation.
		if (nullLinks != null && isObjConsolidation) {
			nullLinks.remove(preNode);
		}
			
		for (IGraphNode node : consolidatedModel.getGraphNodes()) {
			
			pTargetGraph.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), node);
		}
	}
}
