/*
 * Numbers the nodes of a graph by depth and picks root objects of a model, both resting on one
 * relevance test: a node or object is structurally relevant when any of its connections has
 * priority 0 in the method's connection table. fillNodeIndicees picks a top node (one already
 * holding ID 1, else the top of the longest predecessor chain above a final relevant node, else
 * the first starting node). It numbers everything reachable through successors and, for source
 * models, back-fills unnumbered predecessors. Relevance results are cached per node for one
 * fillNodeIndicees call. detectRootObjects works on model object occurrences and returns a tiered
 * choice of roots.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AGraphIndexHandler {

	private ATransformationContext m_TransformContext;
	/**
	 * Caches relevance results per node. It is emptied at the start and end of fillNodeIndicees,
	 * so results never carry over from one graph to the next.
	 */
	private HashMap<IGraphNode, Boolean> m_mapNodeToRelevantState = new HashMap<IGraphNode, Boolean>(); 
	 
	public AGraphIndexHandler(ATransformationContext context) {
		m_TransformContext = context;
	}

	/**
	 * fills the node indices for all the nodes
	 * @param graph
	 */
	public void fillNodeIndicees(IGraph graph){		
		AMTTimerManager timer = new AMTTimerManager(m_TransformContext.getLogger());
		int timerID = timer.start(AMTTimerManager.TIMER_FILL_INDEX);
		try{
			m_mapNodeToRelevantState.clear();
			ArrayList<IGraphNode> startingObjectNodes = getAllStartingObjectNodes(graph);
			ArrayList<IGraphNode> finalObjectNodes = getAllFinalObjectNodes(graph);
			// Paths run from a final node upward, so the last element is the topmost predecessor.
			// For a chain X→Y→Z with Z final, the path is [Z, Y, X] and X becomes the start node.
			ArrayList<IGraphNode> longestPath = getLongestPath(finalObjectNodes, graph);
			IGraphNode startNode = getDefinedTopNode(graph);
			
			// A node that already carries ID 1 wins, the longest chain comes next, and the first
			// starting node is the last fallback. A graph with no candidates leaves every ID
			// untouched.
			if(startNode == null){				
				if(longestPath != null && longestPath.size() != 0){
					startNode = longestPath.get(longestPath.size() - 1);
				}
				else{
					startNode = startingObjectNodes.size() == 0 ? null : startingObjectNodes.get(0);	
				}
			}
			
			if(startNode == null){
				return;
			}
			// IDs grow with successor depth: the start gets 1, its successors 2, and theirs 3.
			int index = 1;
			startNode.setNodeID(index++);
			ArrayList<IGraphNode> predPath = new ArrayList<IGraphNode>();
			predPath.add(startNode);
			processNextGraphNode(startNode, predPath,  index);	
			// The remove does nothing when the start node came from the longest path and is not in
			// the list. Each remaining starting node is numbered again from 1, so several nodes
			// can share ID 1, and later walks may raise IDs set by earlier ones.
			startingObjectNodes.remove(startNode);
			
			for(IGraphNode otherObjectNode : startingObjectNodes){
				predPath = new ArrayList<IGraphNode>();
				index = 1;
				predPath.add(otherObjectNode);
				otherObjectNode.setNodeID(index++);
				processNextGraphNode(otherObjectNode, predPath, index);
			}
			//sanity check
			if(graph.getGraphType().equals("SOURCE_MODEL")){
				ensureAllIndexesSet(graph);
			}
		}
		catch(Exception ex){
			this.m_TransformContext.getLogger().logError(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString("SUBCOMPONENT_PARSER_COULD_NOT_FILL_NODE_INDEX.ERR"), ex);
		}
		finally{
			m_mapNodeToRelevantState.clear();
		}
		timer.stop(timerID, AMTTimerManager.LEVEL_DETAIL);
	}
	
	/**
	 * Walks backwards from every numbered node, treating -1 as unnumbered. Predecessors that the
	 * successor walks missed still get an ID one below their successor's.
	 */
	private void ensureAllIndexesSet(IGraph graph) {
		for(IGraphNode node : graph.getAllGraphNodes()){
			if(node.getNodeID() == -1){
				continue;
			}
			ArrayList<IGraphNode> predecessors = node.getAllPredecessorNodes();
			for(IGraphNode pred : predecessors){				
				handlePred(pred, node.getNodeID());				
			}
		}		
	}
	
	/**
	 * Counting down past ID 1 jumps to -2 and continues into lower negatives, so these never read
	 * as unnumbered. For a node with ID 3 and an unnumbered chain A←B←C←D above it, A gets 2, B
	 * gets 1, C gets -2 and D gets -3. Only unnumbered nodes are changed, which also ends the
	 * recursion on cycles.
	 */
	private void handlePred(IGraphNode pred, int nodeID){
		if(pred.getNodeID() == -1){
			if(nodeID == 1){ //root reached
				pred.setNodeID(-2);
				ArrayList<IGraphNode> neighboursOfroot = pred.getAllPredecessorNodes();
				for(IGraphNode tWigOfRoot : neighboursOfroot){
					handlePred(tWigOfRoot, -2);
				}
			}
			else{
				pred.setNodeID(nodeID - 1);
				ArrayList<IGraphNode> predNeighbours = pred.getAllPredecessorNodes();
				for(IGraphNode predOfpred : predNeighbours){
					handlePred(predOfpred, nodeID - 1);
				}
			}
		}
	}

	/**
	 * gets the longest predecessor path starting at any of the given nodes
	 * @param tqStartGraphNodes
	 * @param tmpGraph
	 * @return the longest path, or <code>null</code> if no path was found
	 */
	private ArrayList<IGraphNode> getLongestPath(ArrayList<IGraphNode> tqStartGraphNodes, IGraph tmpGraph) {
		// Ties keep the first path found because the comparison is strict. The result is null when
		// no final node yields a path that reaches a node without predecessors.
		int currentMax = 0;
		ArrayList<IGraphNode> curMax = null;
		for(IGraphNode currentStart : tqStartGraphNodes){
			ArrayList<IGraphNode> testPath = new ArrayList<IGraphNode>();
			testPath.add(currentStart);
			ArrayList<IGraphNode> longestPath = parseLevelUpGraphNode(currentStart, testPath, new ArrayList<IGraphNode>(),  tmpGraph);
			if(longestPath.size() > currentMax){
				currentMax = longestPath.size();
				curMax = longestPath;
			}
		}
		return curMax;
		
	}

	/**
	 * Climbs predecessors depth-first and returns the longer of currentMax and any complete path
	 * found. A path counts only when it ends at a node with no predecessors, so a branch that
	 * stops because every predecessor is skipped contributes nothing. Each branch copies the path,
	 * and nodes already on it are skipped to break cycles.
	 */
	private ArrayList<IGraphNode> parseLevelUpGraphNode(IGraphNode currentGraphNode, ArrayList<IGraphNode> currentPath, ArrayList<IGraphNode> currentMax, IGraph tmpGraph) {
		ArrayList<IGraphNode> predecessors = currentGraphNode.getAllPredecessorNodes();
		if(predecessors.size() == 0 && currentMax.size() < currentPath.size()){
			return currentPath;
		}
		for(IGraphNode predecessor : predecessors){
			if(currentPath.contains(predecessor) || isNoRelevantGraphNode(predecessor, tmpGraph)){
				continue;
			}
			ArrayList<IGraphNode> predPath = new ArrayList<IGraphNode>();
			predPath.addAll(currentPath);
			predPath.add(predecessor);
			currentMax = parseLevelUpGraphNode(predecessor, predPath, currentMax, tmpGraph);
		}
		return currentMax;
	}

	/**
	 * Only item nodes of node type 1 that exist beyond definition level and are not structurally
	 * relevant are skipped. Every other node, including irrelevant nodes of other types, stays
	 * climbable.
	 */
	private boolean isNoRelevantGraphNode(IGraphNode predecessor, IGraph tmpGraph) {
		int nodeType = predecessor.getNodeType();
		if(nodeType != 1 
				|| !(predecessor instanceof IGraphNodeWithItem)
				|| predecessor.existsOnlyAtDefinitionLevel()){
			return false;
		}
		/* item nodes that are not structurally relevant can be ignored */
		if(isStructurallyRelevantNode(predecessor, tmpGraph.getModelApiName())){
			return false;
		}
		return true;
	}

	/**
	 * starting from startNode continues with its successor and inserts an internal index in all nodes
	 * @param startNode
	 * @param predPath
	 * @param index
	 */
	private void processNextGraphNode(IGraphNode startNode, ArrayList<IGraphNode> predPath, int index){
		// Numbers depth-first: a successor takes the current depth unless it already holds a
		// larger ID, so a node reached by paths of different lengths ends with the largest depth
		// reached, and an equal ID is walked again. Nodes already on the current path are skipped,
		// which stops cycles.
		ArrayList<IGraphNode> successors = startNode.getAllSuccessorNodes();
		for(IGraphNode successor : successors){
						
			if(predPath.contains(successor)){
				continue;
			}
						
			int successorIndex = successor.getNodeID();			
			if(successorIndex != -1 && successorIndex > index){
				continue;
			}	
			successor.setNodeID(index);
			ArrayList<IGraphNode> newPredPath = new ArrayList<IGraphNode>();
			newPredPath.addAll(predPath);
			newPredPath.add(successor);
			processNextGraphNode(successor, newPredPath, index + 1);
		}		
	}

	/**
	 * collects all structurally relevant nodes whose successors are not structurally relevant
	 * @param tmpGraph
	 * @return
	 */
	private ArrayList<IGraphNode> getAllFinalObjectNodes(IGraph tmpGraph) {
		// Nodes of type 2 are never candidates.
		ArrayList<IGraphNode> tqStartGraphNodes = new ArrayList<IGraphNode>();
		for(IGraphNode graphNode : tmpGraph.getAllGraphNodes()){
			int nodeType = graphNode.getNodeType();
			if(nodeType == 2){
				continue;
			}
			if(isFinalObjectNode(graphNode, tmpGraph)){
				tqStartGraphNodes.add(graphNode);				
			}
		}
		return tqStartGraphNodes;
	}

	/**
	 * A relevant node is final when no successor leads, through that successor's first own
	 * successor, to another relevant node. Each direct successor is treated as an intermediate
	 * step and must have at least one successor of its own.
	 */
	private boolean isFinalObjectNode(IGraphNode graphNode, IGraph tmpGraph) {
		boolean isRelevantObject = isStructurallyRelevantNode(graphNode, tmpGraph.getModelApiName());
		if(!isRelevantObject){
			return false;
		}
		//check if this might be lower in process than expected
		ArrayList<IGraphNode> successors = graphNode.getAllSuccessorNodes();
		for(IGraphNode successor : successors){
			ArrayList<IGraphNode> succSucc = successor.getAllSuccessorNodes();
			IGraphNode succSuccRelevantPart = succSucc.get(0);
			if(isStructurallyRelevantNode(succSuccRelevantPart, tmpGraph.getModelApiName())){
				return false;
			}
		}
				
		return true;
	}

	private int getModelTypeNumForApiName(String modelApiName, IMethodInstance methodInstance) {
		return AMethodHelper.getModelTypeNumForApiName(modelApiName, methodInstance);
	}

	/**
	 * gets all starting graph node items -> means all first nodes beneath the beginning model element: 
	 * e.g. TQ definition with an object node at the beginning of the process flow
	 * @param tmpGraph
	 * @return
	 */
	private ArrayList<IGraphNode> getAllStartingObjectNodes(IGraph tmpGraph) {
		// A node already numbered 1 is returned alone, and the scan is skipped.
		ArrayList<IGraphNode> startGraphNodes = new ArrayList<IGraphNode>();
		IGraphNode definedTopNode = getDefinedTopNode(tmpGraph);
		if(definedTopNode != null){
			startGraphNodes.add(definedTopNode);
			return startGraphNodes;
		}
		for(IGraphNode graphNode : tmpGraph.getAllGraphNodes()){
			int nodeType = graphNode.getNodeType();
			if(nodeType == 2){
				continue;
			}
			if(isStartingObjectNode(graphNode, tmpGraph)){
				startGraphNodes.add(graphNode);				
			}
		}
		return startGraphNodes;
	}

	/**
	 * fillNodeIndicees calls this before it sets any ID, so a hit there is an ID the graph already
	 * carried.
	 */
	private IGraphNode getDefinedTopNode(IGraph tmpGraph) {
		for(IGraphNode graphNode : tmpGraph.getAllGraphNodes()){
			if(graphNode.getNodeID() == 1){
				return graphNode;
			}
		}
		return null;
	}

	/**
	 * checks whether the node is a starting node: in source models a structurally relevant node without
	 * structurally relevant predecessors, otherwise a node without predecessors
	 * @param graphNode
	 * @param tmpGraph
	 * @return
	 */
	private boolean isStartingObjectNode(IGraphNode graphNode, IGraph tmpGraph) {
		// Mirrors isFinalObjectNode on the predecessor side: each predecessor must have at least
		// one predecessor of its own, and the first of those must not be relevant.
		if(tmpGraph.getGraphType().equals("SOURCE_MODEL")){			
			boolean isRelevantObject = isStructurallyRelevantNode(graphNode, tmpGraph.getModelApiName());
			if(!isRelevantObject){
				return false;
			}
			//check if this might be lower in process than expected
			ArrayList<IGraphNode> predecessors = graphNode.getAllPredecessorNodes();
			for(IGraphNode predecessor : predecessors){
				ArrayList<IGraphNode> succSucc = predecessor.getAllPredecessorNodes();
				IGraphNode succSuccRelevantPart = succSucc.get(0);
				if(isStructurallyRelevantNode(succSuccRelevantPart, tmpGraph.getModelApiName())){
					return false;
				}
			}
					
			return true;
			
		}
		else{
			return graphNode.getAllPredecessorNodes().size() == 0;
		}
	}
	
	
	/**
	 * if this model has a defined position the array contains one element.
	 * If no root can be found the first object node will be taken as root element.  
	 * @param model the model to find roots for
	 * @param patternObjectName created to check for
	 * @throws AAOMException
	 */
	public ArrayList<IObjOcc> detectRootObjects(IModel model, String patternObjectName) throws AAOMException {
		// Sorts candidates into tiers, and the first non-empty tier wins: relevant, root-usable
		// objects without relevant predecessors; then relevant, root-usable ones; then relevant
		// ones without relevant predecessors; then ones without incoming connections; and last the
		// first occurrence. A model with no occurrences yields an empty list.
		ArrayList<IObjOcc> result = new ArrayList<IObjOcc>();
		ArrayList<IObjOcc> possibleToUseAsPatterRootNode = new ArrayList<IObjOcc>();
		ArrayList<IObjOcc> relevantObjOccWithoutRelevantPredecessors = new ArrayList<IObjOcc>();
		ArrayList<IObjOcc> objectItemsWithStartingEdge = new ArrayList<IObjOcc>();
		IObjOcc[] objOccs = model.getObjOccs();
		if(objOccs.length > 0){
			// In pattern models an occurrence whose node ID is 1 is returned alone at once, and
			// anything collected so far is dropped.
			if(AParserHelper.isPatternModel(patternObjectName)){
				for(IObjOcc objOcc : objOccs){
					if(AParserHelper.getNodeId(objOcc, m_TransformContext.getDbAccess().getLanguage()) == 1){
						result.clear();
						result.add(objOcc);
						return result;
					}

					boolean startingObjectNode = isStartingObj(objOcc);
					boolean hasNoStructurallyRelevantPredecessor = !containsStructurallyRelevantPredecessors(
							m_TransformContext.getEntireMethod(), 
							objOcc);
					boolean isRelevantObj = isStructurallyRelevantObject(
							m_TransformContext.getEntireMethod(),
							objOcc, 
							model.getTypeNum())
							|| AParserHelper.isStructurallyRelevant(objOcc, m_TransformContext.getDbAccess().getLanguage());
					boolean confForUseAsRootOK = canBeUsedAsPatternRootNode(objOcc);
					// The else-if chain puts each occurrence into at most one tier, the highest it
					// qualifies for.
					if(hasNoStructurallyRelevantPredecessor && isRelevantObj && confForUseAsRootOK){
						result.add(objOcc);
					}
					else if(isRelevantObj && confForUseAsRootOK){
						possibleToUseAsPatterRootNode.add(objOcc);
					}
					else if(hasNoStructurallyRelevantPredecessor && isRelevantObj){
						relevantObjOccWithoutRelevantPredecessors.add(objOcc);
					}
					else if(startingObjectNode){
						objectItemsWithStartingEdge.add(objOcc);
					}
				}
			}
			else{
				// Non-pattern models use only the first tier's test, without the root-usability
				// check. When that test finds nothing, the other tiers are empty and the first
				// occurrence is returned.
				for(IObjOcc objOcc : objOccs){
					if(!containsStructurallyRelevantPredecessors(
							m_TransformContext.getEntireMethod(), 
							objOcc)
					&& isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), objOcc, model.getTypeNum())){
						result.add(objOcc);							
					}
				}
			}
		}
		if(result.size() > 0){
			return result;
		}
		if(possibleToUseAsPatterRootNode.size() > 0){
			return possibleToUseAsPatterRootNode;
		}
		if(relevantObjOccWithoutRelevantPredecessors.size() > 0){
			return relevantObjOccWithoutRelevantPredecessors; 
		}
		if(objectItemsWithStartingEdge.size() > 0){
			return objectItemsWithStartingEdge;
		}
		if(objOccs.length > 0){
			result.add(objOccs[0]);
			return result;
		}
		
		return result;
	}
	
	private boolean containsStructurallyRelevantPredecessors(IMethodInstance methodInstanceOfEntireModelAndRefModel, IObjOcc objOcc) throws AAOMException {
		ArrayList<IObjOcc> allPredecessorObjOccs = AParserHelper.getIncomingObjOccs(objOcc);
		for(IObjOcc incommingObjOcc : allPredecessorObjOccs){
			if(isStructurallyRelevantObject(methodInstanceOfEntireModelAndRefModel, incommingObjOcc, incommingObjOcc.getModel().getTypeNum())){
				return true;
			}
		}
		return false;
	}

	/**
	 * An occurrence is usable as a root only when it is neither optional nor a placeholder and the
	 * factor read from it equals -2.
	 */
	private boolean canBeUsedAsPatternRootNode(IObjOcc objOcc) throws AAOMException {
		boolean isOptional = AParserHelper.checkIsOptional(objOcc, m_TransformContext.getDbAccess().getLanguage()) 
							|| AParserHelper.isPlaceholder(objOcc, m_TransformContext.getDbAccess().getLanguage());
		return !isOptional && -2 == AParserHelper.getFactor(objOcc, m_TransformContext.getDbAccess().getLanguage(), m_TransformContext);
	}

	/**
	 * an object occurrence without incoming connections is a starting object
	 * @param ObjOcc
	 * @return
	 */
	private boolean isStartingObj(IObjOcc ObjOcc) {
		boolean isStartingObject = ObjOcc.getIncomingCxns().length == 0;
		return isStartingObject;
	}
	
	/**
	 * checks whether any incoming or outgoing connection of the object occurrence has priority 0
	 * @param methodInstanceOfEntireModelAndRefModel
	 * @param objOccOnModel
	 * @param modelTypeNum
	 * @return
	 * @throws AAOMException 
	 */
	private boolean isStructurallyRelevantObject(IMethodInstance methodInstanceOfEntireModelAndRefModel, IObjOcc objOccOnModel, int modelTypeNum) throws AAOMException {
		
		// Each connection is looked up in the priority table by model type, source symbol, target
		// symbol and connection type, and the first entry with priority 0 decides. Incoming
		// connections use the model type passed in, while outgoing ones use the type of the model
		// the occurrence sits on. A method lookup failure is logged as a warning with the object's
		// name and counted as not relevant.
		try{
			ICxnOcc[] incommingConnections = objOccOnModel.getIncomingCxns();
			IModel modelObjIsOn = objOccOnModel.getModel();
			int currentItemSymbolNum = objOccOnModel.getSymbolNum();
			for(ICxnOcc inCxnOcc : incommingConnections){
				int sourceSymbolNum = inCxnOcc.getSource().getSymbolNum();			
				int connectionPrio = methodInstanceOfEntireModelAndRefModel.getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, 
													sourceSymbolNum, 
													currentItemSymbolNum, 
													inCxnOcc.getDefinition().getTypeNum()).Priority;
				if(connectionPrio == 0){
					return true;
				}
			}
			ICxnOcc[] outgoingConnections = objOccOnModel.getOutgoingCxns();
			for(ICxnOcc outCxnOcc : outgoingConnections){
				int targetSymbolNum = outCxnOcc.getTarget().getSymbolNum();			
				int connectionPrio = methodInstanceOfEntireModelAndRefModel.getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(modelObjIsOn.getTypeNum(), 
													currentItemSymbolNum, 
													targetSymbolNum, 
													outCxnOcc.getDefinition().getTypeNum()).Priority;
				if(connectionPrio == 0){
					return true;
				}
			}
		}catch(AMethodException ex){
			String name = objOccOnModel.getDefinition().getAttr(1, m_TransformContext.getDbAccess().getLanguage()).toString();
			this.m_TransformContext.getLogger().logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString("SUBCOMPONENT_PARSER_ERROR_ON_CHECKING_STRUCTURAL_RELEVANCE_FOR.ERR"), name, ex.getMessage()));
			return false;
		}
		
		return false;
	}
	
	/**
	 * checks whether the node is structurally relevant, caching the result per node
	 * 
	 * @param graphNode
	 * @param modelApiName
	 * @return
	 */
	private boolean isStructurallyRelevantNode(IGraphNode graphNode, String modelApiName) {
		// The cache is keyed by node only, so modelApiName matters only for the first check of a
		// node within one fillNodeIndicees run.
		if(!m_mapNodeToRelevantState.containsKey(graphNode)){
			m_mapNodeToRelevantState.put(graphNode, checkIStructurallyRelevantNode(graphNode, modelApiName));
		}
		return m_mapNodeToRelevantState.get(graphNode).booleanValue();
	}
	
	
	/**
	 * Treats neighbours as intermediate nodes: the item API name gives the connection type, and
	 * the first own predecessor or successor is the node at the other end. Ends that exist only at
	 * definition level are skipped, and a priority of 0 for any remaining connection makes the
	 * node relevant.
	 */
	private boolean checkIStructurallyRelevantNode(IGraphNode graphNode, String modelApiName) {
		
		try{
			//if nodes only exist at definition level, they are not structurally relevant by definition
			if(graphNode.existsOnlyAtDefinitionLevel()){
				return false;
			}
			
			IMethodInstance methodInstanceOfEntireModelAndRefModel = m_TransformContext.getEntireMethod();
			int modelTypeNum = getModelTypeNumForApiName(modelApiName, methodInstanceOfEntireModelAndRefModel);
			
			ArrayList<IGraphNode> incommingConnections = graphNode.getAllPredecessorNodes();
			int currentItemSymbolNum = AMethodHelper.getTypeNum(graphNode.getSymbolApiName(), methodInstanceOfEntireModelAndRefModel.getIMethod());
			for(IGraphNode inCxnOcc : incommingConnections){
				IGraphNode source = inCxnOcc.getAllPredecessorNodes().get(0);
				if(source.existsOnlyAtDefinitionLevel()){
					continue;
				}
				int sourceSymbolNum = AMethodHelper.getTypeNum(source.getSymbolApiName(), methodInstanceOfEntireModelAndRefModel.getIMethod());			
				int connectionPrio = methodInstanceOfEntireModelAndRefModel.getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, 
													sourceSymbolNum, 
													currentItemSymbolNum, 
													AMethodHelper.getTypeNum(inCxnOcc.getItemApiName(), methodInstanceOfEntireModelAndRefModel.getIMethod())).Priority;
				if(connectionPrio == 0){
					return true;
				}
			}
			ArrayList<IGraphNode> outgoingConnections = graphNode.getAllSuccessorNodes();
			for(IGraphNode outCxnOcc : outgoingConnections){
				IGraphNode target = outCxnOcc.getAllSuccessorNodes().get(0);
				if(target.existsOnlyAtDefinitionLevel()){
					continue;
				}
				int targetSymbolNum = AMethodHelper.getTypeNum(target.getSymbolApiName(), methodInstanceOfEntireModelAndRefModel.getIMethod());			
				int connectionPrio = methodInstanceOfEntireModelAndRefModel.getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, 
													currentItemSymbolNum, 
													targetSymbolNum, 
													AMethodHelper.getTypeNum(outCxnOcc.getItemApiName(), methodInstanceOfEntireModelAndRefModel.getIMethod())).Priority;
				if(connectionPrio == 0){
					return true;
				}
			}
		}catch(AMethodException ex){
			this.m_TransformContext.getLogger().logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString("SUBCOMPONENT_PARSER_ERROR_ON_CHECKING_STRUCTURAL_RELEVANCE_FOR.ERR"), graphNode.getName(), ex.getMessage()));
			return false;
		}
		
		return false;	
		
	}
	
}
