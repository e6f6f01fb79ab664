/*
 * Matches rule paths against source-graph paths and collects the results in a map keyed by rule
 * path, each key holding the matching path informations. Each public searchMatches first matches
 * the node's successor paths and tries predecessor paths only when that leaves the map empty. It
 * then re-checks the paths of mapping nodes, marking candidates that fail, and finally rebuilds
 * the map without duplicates. Per path, searchAllMatches builds candidates, checkPath runs the
 * processors, and checkPathInfo validates and deduplicates. The map, the visited-path list and the
 * path-ID counter persist across calls, and nodes that exist only at definition level are parsed
 * into the graph on demand.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTDefaultProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.IMTProcessorInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.IMTProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser.AModelParser;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTypeConstants;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Responsible for rule path matching
 *
 */
public class AMTPathMatcher {
	/**
	 * Rule path to its accepted candidates; nested searches add to it and each public search
	 * replaces it with a deduplicated copy at the end.
	 */
	private HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> mMapMatches;
	/**
	 * Tried in list order for each rule element before the default processor is considered.
	 */
	private ArrayList<IMTProcessor> mListRegisteredProcessors;
	private AMTDefaultProcessor mDefaultProcessor;
	/**
	 * Set by the analyzer-based search; when non-null, checkPathsFor reads mapping path info from
	 * it instead of mAssignmentInfo.
	 */
	private AMTGraphPathAnalyzer mRuleAnalyzer;
	/**
	 * Starts at 1 and is taken and incremented for each accepted top-level candidate; nested
	 * candidates reuse their parent's ID instead.
	 */
	private int mPathID;
	/**
	 * Keys of the form "ruleHash:nodeHash", so a rule path is searched at most once per node for
	 * the life of this matcher.
	 */
	private ArrayList<String> mVisitedPaths;
	/**
	 * Passed as matchID to mean "top level"; searchAllMatches tests for the literal -1, which
	 * equals this value.
	 */
	private static int EMPTY_ID = -1;
	private AMTAssignmentInfo mAssignmentInfo;
	private TransformationProperties mTransformationProperties;
	/**
	 * Per source node path info shared from the constructor; lookups returning null make that node
	 * unmatchable.
	 */
	private HashMap<IGraphNode, AMTNodePathInfo> mMapNodePathInfo;
	private AMTResultLogger mLogger;
	private ATransformationContext mTransformationContext;
	private ArrayList<String> mListContextModels;

	/**
	 * Constructor
	 * 
	 * @param logger				- logger
	 * @param srcAllPaths			- source graph path information
	 * @param context				- transformation context
	 * @param env					- matching environment
	 * @param properties			- transformation properties
	 */
	public AMTPathMatcher(AMTResultLogger logger, HashMap<IGraphNode, AMTNodePathInfo> srcAllPaths, ATransformationContext context, AMatcherEnviromentBase env, TransformationProperties properties) {
		this.mDefaultProcessor = new AMTDefaultProcessor(logger, context, env);
		this.mListRegisteredProcessors = new ArrayList<IMTProcessor>(0);
		this.mMapMatches = new HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>>(0);
		this.mPathID = 1;
		this.mVisitedPaths = new ArrayList<String>(0);
		this.mMapNodePathInfo = srcAllPaths;
		this.mTransformationContext = context;
		this.mLogger = logger;
		this.mTransformationProperties = properties;
		// Splits on commas without trimming, so "A,B" gives two entries and "A, B" keeps the
		// leading space in the second.
		this.mListContextModels = new ArrayList<String>(Arrays.asList(properties.getContextModelTypes().split(",")));
	}

	/**
	 * Register a matching processor for a specific matching behaviour
	 * 
	 * @param p		- matching processor
	 */
	public void registerMatchingProcessor(IMTProcessor p) {
		this.mListRegisteredProcessors.add(p);
	}

	/**
	 * Register all matching processors
	 * 
	 * @param list		- matching processors
	 */
	public void registerAllMatchingProcessor(ArrayList<IMTProcessor> list) {
		// Stores the given list itself, so a later registerMatchingProcessor adds into the
		// caller's list.
		this.mListRegisteredProcessors = list;
	}
	
	/**
	 * Provide matching results
	 * 
	 * @return		- matching results
	 */
	public HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> getAllMatches() {
		// A reference taken here is not updated later, because every public searchMatches ends by
		// replacing the field with a new map.
		return this.mMapMatches;
	}

	/**
	 * Search path matching for rule nodes and source nodes
	 * 
	 * @param ruleAnalyzer		- rule path analyzer
	 * @param pNodeRule			- rule node
	 * @param node				- source node
	 * @return					- {@code true}, if rule and source nodes can be matched, {@code false} otherwise
	 */
	public boolean searchMatches(AMTGraphPathAnalyzer ruleAnalyzer, IGraphNode pNodeRule, IGraphNode node) {
		// Kept in the field so checkPathsFor can look up the mapping nodes' rule paths during
		// nested searches.
		mRuleAnalyzer = ruleAnalyzer;
		AMTNodePathInfo nodePathInfoRule = mRuleAnalyzer.getRulePathInfoFor(pNodeRule);
		AMTNodePathInfo nodePathInfo = mMapNodePathInfo.get(node);

		// Either node lacking path info means no match at all.
		if(nodePathInfoRule == null || nodePathInfo == null)
			return false;

		// EMPTY_ID makes every accepted top-level candidate take a fresh path ID.
		boolean btmp = searchMatches(nodePathInfoRule.getSuccPaths(), nodePathInfo.getSuccPaths(), node, EMPTY_ID, true);

		if(!btmp)
			return false;
		
		//search predecessors only if no match exists!
		if(mMapMatches.isEmpty()) 
			btmp = searchMatches(nodePathInfoRule.getPredPaths(), nodePathInfo.getPredPaths(), node, EMPTY_ID, false);
			
		// Reached with true either when successors matched and the map was non-empty, or when
		// predecessors also passed.
		if(!btmp)
			return false;

		//search predecessors for mapping nodes
		for(IGraphNode mapNodeRule : mRuleAnalyzer.getMapPaths().keySet())	
			searchOtherMatches(mRuleAnalyzer.getRulePathInfoFor(mapNodeRule));
		
		HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> tempAllMatchings = new HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>>();
		// Only keys found in the analyzer's successor or predecessor node paths are carried over;
		// any other key in the map is dropped by the rebuild.
		ArrayList<ArrayList<AMatrixInformation>> succpredpaths = new ArrayList<ArrayList<AMatrixInformation>>(mRuleAnalyzer.getNodeInfoSuccPaths());
		succpredpaths.addAll(mRuleAnalyzer.getNodeInfoPredPaths());

		for(ArrayList<AMatrixInformation> key : succpredpaths) {
			ArrayList<AMTPathInformation> newPaths = new ArrayList<AMTPathInformation>(0);
			ArrayList<AMTPathInformation> oldPaths = mMapMatches.get(key);

			if(oldPaths == null)
				continue;

			// existsSrcPath may merge placeholder contents or swap an earlier candidate for this
			// one, so the order of oldPaths affects which survive.
			for(AMTPathInformation amtpi : oldPaths)
				if(!existsSrcPath(amtpi, newPaths))
					newPaths.add(amtpi);

			tempAllMatchings.put(key, newPaths);
		}

		mMapMatches = tempAllMatchings;

		return true;
	}

	/**
	 * Clear all paths
	 */
	public void clear() {
		mVisitedPaths.clear();
		mVisitedPaths = null;
	}

	/**
	 * Returns true when amtpi duplicates a candidate already kept, so the caller skips it. A kept
	 * candidate counts as equal when, for every rule node it binds, non-placeholder nodes pass
	 * checkObjects and checkPlaceHolders and placeholder or optional nodes bound to items hold the
	 * same first item. If the kept one has more pattern-node bindings than amtpi, it is removed
	 * and amtpi added instead. Example: kept has 2 such bindings, amtpi 1, so the kept candidate
	 * is replaced.
	 */
	private boolean existsSrcPath(AMTPathInformation amtpi, ArrayList<AMTPathInformation> newPaths) {
		if(newPaths.isEmpty())
			return false;

		boolean btmp = false;
		AMTPathInformation removePI = null;

		for(AMTPathInformation tmp : newPaths) {
			Set<IGraphNode> nodeSet = tmp.getRelevantNodes().keySet();
			boolean placeholderExists = true;
			int newPathPHCount = 0, mainPathPHCount = 0;

			for(IGraphNode node: nodeSet) {
				ArrayList<IGraphNode> oldNodes = tmp.getRelevantNodes().get(node);
				ArrayList<IGraphNode> newNodes = amtpi.getRelevantNodes().get(node);

				// Nodes of type 2 are ignored when either first neighbour is a placeholder or
				// optional; the casts expect those neighbours to exist and be pattern nodes.
				if(node.getNodeType() == 2 &&
						(((IPatternGraphNode)node.getAllPredecessorNodes().get(0)).isPlaceholder() ||
								((IPatternGraphNode)node.getAllSuccessorNodes().get(0)).isPlaceholder() ||
								((IPatternGraphNode)node.getAllPredecessorNodes().get(0)).isOptional() ||
								((IPatternGraphNode)node.getAllSuccessorNodes().get(0)).isOptional()))
					continue;

				// A rule node bound in one candidate but not the other means the two differ.
				if(oldNodes == null || newNodes == null) {
					placeholderExists = false;
					break;
				}

				if(!((IPatternGraphNode)node).isPlaceholder() && !((IPatternGraphNode)node).isOptional()) {
					if(!checkObjects(oldNodes, newNodes) || !checkPlaceHolders(node, tmp, amtpi)) {
						placeholderExists = false;
						break;
					}
				}
				else {
					// Counts placeholder slots still bound to pattern nodes in the kept candidate
					// (first counter) and in amtpi (second counter).
					if(oldNodes.get(0)instanceof IPatternGraphNode)
						newPathPHCount++;
					
					if(newNodes.get(0)instanceof IPatternGraphNode)
						mainPathPHCount++;
					
					// Where both sides hold concrete items, they must be the same item.
					if(oldNodes.get(0) instanceof IGraphNodeWithItem &&
							newNodes.get(0) instanceof IGraphNodeWithItem) {
						IGraphNodeWithItem oldItem = (IGraphNodeWithItem)oldNodes.get(0);

						if(!oldItem.equals(newNodes.get(0))) {
							placeholderExists = false;
							break;
						}
					}
				}
			}

			if(!placeholderExists)
				continue;

			// The kept candidate has more pattern-node bindings, so it gives up its placeholder
			// nodes to amtpi and is removed after the loop.
			if(newPathPHCount > mainPathPHCount) {
				removePI = tmp;
				proccessPlaceHolders(amtpi, removePI);
			}
			else {
				proccessPlaceHolders(tmp, amtpi);
				btmp = true;
			}

			btmp = true;
			break;
		}

		// Returning false here makes the caller add amtpi in place of the removed candidate.
		if(removePI != null) {
			newPaths.remove(removePI);
			btmp = false;
		}

		return btmp;
	}

	/**
	 * Copies placeholder contents from oldPI into amtpi, but only for placeholder nodes missing a
	 * successor or a predecessor; nodes with both neighbours are left alone. Either map being null
	 * or empty makes this a no-op.
	 */
	private void proccessPlaceHolders(AMTPathInformation amtpi, AMTPathInformation oldPI) {
		if(amtpi.getNodesInPlaceHolder() == null || amtpi.getNodesInPlaceHolder().isEmpty() || 
				oldPI.getNodesInPlaceHolder() == null || oldPI.getNodesInPlaceHolder().isEmpty())
			return;

		for(IGraphNode phNode: amtpi.getNodesInPlaceHolder().keySet()) {
			if(!phNode.getAllSuccessorNodes().isEmpty() && !phNode.getAllPredecessorNodes().isEmpty())
				continue;

			addNodesIntoPlaceholder(phNode, amtpi, oldPI);
		}
	}

	/**
	 * Appends every node oldPI holds for phNode to amtpi's entry, keeping oldPI's order.
	 */
	private void addNodesIntoPlaceholder(IGraphNode phNode,	AMTPathInformation amtpi, AMTPathInformation oldPI) {
		ArrayList<IGraphNode> correctList = oldPI.getNodesInPlaceHolder().get(phNode);

		for(IGraphNode node: correctList)
			amtpi.addNodeInPlaceHolder(phNode, node);
	}

	/**
	 * Non-placeholder nodes always pass, and so does a missing map on either side; when both maps
	 * exist, each must hold the node, and only the first entries are compared.
	 */
	private boolean checkPlaceHolders(IGraphNode node, AMTPathInformation amtpi, AMTPathInformation oldPI) {
		if(!((IPatternGraphNode)node).isPlaceholder())
			return true;

		if(amtpi.getNodesInPlaceHolder() == null || oldPI.getNodesInPlaceHolder() == null)
			return true;

		ArrayList<IGraphNode> amtpiNodes = amtpi.getNodesInPlaceHolder().get(node);
		ArrayList<IGraphNode> oldNodes = oldPI.getNodesInPlaceHolder().get(node);

		if(amtpiNodes == null || oldNodes == null)
			return false;

		if(!amtpiNodes.get(0).equals(oldNodes.get(0)))
			return false;

		return true;
	}

	/**
	 * Every node of the first list needs a partner in the second: an equal node, or a pattern node
	 * sharing the same non-null parent. Example: [item A] against [item B, item A] fails on B,
	 * continues, then matches A. An empty first list passes.
	 */
	private boolean checkObjects(ArrayList<IGraphNode> newNodes, ArrayList<IGraphNode> oldNodes) {
		if(newNodes == null || oldNodes == null)
			return false;

		//for all existing nodes...
		for(IGraphNode tmp1: newNodes) {
			boolean found = true;

			//...check at least one node exists in second set
			for(IGraphNode tmp2: oldNodes) {
				if(!tmp1.equals(tmp2) && (tmp2 instanceof IGraphNodeWithItem || tmp1 instanceof IGraphNodeWithItem)) {
					found = false;
					continue;
				}
				else if((tmp2 instanceof IPatternGraphNode && tmp1 instanceof IPatternGraphNode &&
						tmp2.getParentNode() != null && tmp2.getParentNode().equals(tmp1.getParentNode())) ||
						tmp1.equals(tmp2)) {
					found = true;
					break;
				}
				else
					found = false;
			}

			if(!found)
				return false;
		}

		return true;
	}


	/**
	 * Search all possible matches between source and rule nodes
	 * 
	 * @param assignmentsInfo	- assignment information
	 * @param pathRule	- rule path information
	 * @param node		- node whose paths we want to compare
	 * @return			- {@code true}, if some node matches exists, {@code false} otherwise 
	 */
	public boolean searchMatches(AMTAssignmentInfo assignmentsInfo, AMTNodePathInfo pathRule, IGraphNode node) {
		// Same flow as the analyzer-based search, but mapping nodes and their paths come from the
		// assignment info.
		mAssignmentInfo = assignmentsInfo;
		AMTNodePathInfo nodePathInfoModel = mMapNodePathInfo.get(node);

		if(pathRule == null || nodePathInfoModel == null)
			return false;

		boolean btmp = searchMatches(pathRule.getSuccPaths(), nodePathInfoModel.getSuccPaths(), node, EMPTY_ID, true);

		if(!btmp)
			return false;
		
		//search predecessors only if no match exists!
		if(mMapMatches.isEmpty()){
			btmp = searchMatches(pathRule.getPredPaths(), nodePathInfoModel.getPredPaths(), node, EMPTY_ID, false);
		}

		if(!btmp)
			return false;

		//search predecessors for mapping nodes
		for(IGraphNode mapNode : mAssignmentInfo.getMapNodeToPathsAssignments().keySet()) {
			AMTNodePathInfo nodePathInfo = mAssignmentInfo.getMapNodeToPathsAssignments().get(mapNode);
			searchOtherMatches(nodePathInfo);
		}

		// Deduplicates across all keys by the hash code of each candidate's relevant-node map, so
		// a candidate already kept under one key is dropped from every later key; keys left with
		// empty lists remain in the map.
		ArrayList<Integer> alreadyUsed = new ArrayList<Integer>();
		HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> tempAllMatchings = new  HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>>(0);

		for(Map.Entry<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> entry : mMapMatches.entrySet()) {
			ArrayList<AMTPathInformation> newMatches = new ArrayList<AMTPathInformation>();
			for(AMTPathInformation pathInfo: entry.getValue()) {
				if(alreadyUsed.contains(pathInfo.getRelevantNodes().hashCode()))
					continue;

				alreadyUsed.add(pathInfo.getRelevantNodes().hashCode());
				newMatches.add(pathInfo);
			}

			tempAllMatchings.put(entry.getKey(), newMatches);
		}

		mMapMatches = tempAllMatchings;

		return true;
	}

	/**
	 * For each successor and predecessor path of the mapping node that already has candidates,
	 * verifies every object node along that path against those candidates.
	 */
	private void searchOtherMatches(AMTNodePathInfo nodePathInfo) {
		if(nodePathInfo == null)
			return;

		for(ArrayList<AMatrixInformation> srcPath: nodePathInfo.getSuccPaths()) {
			ArrayList<AMTPathInformation> matches = mMapMatches.get(srcPath);

			if(matches == null)
				continue;

			for(AMatrixInformation amtpi: srcPath)
				checkPathsFor(amtpi.getObjectNode(), matches);
		}

		for(ArrayList<AMatrixInformation> srcPath: nodePathInfo.getPredPaths()) {
			ArrayList<AMTPathInformation> matches = mMapMatches.get(srcPath);

			if(matches == null)
				continue;

			for(AMatrixInformation amtpi: srcPath)
				checkPathsFor(amtpi.getObjectNode(), matches);
		}
	}

	/**
	 * Checks that the source nodes bound to object also satisfy object's own rule paths, marking
	 * failing candidates with doesntMatch. The loop walks an array snapshot because the nested
	 * searches may add to the same list in mMapMatches. Nested searches pass the candidate's path
	 * ID, so their matches share it.
	 */
	private void checkPathsFor(IGraphNode object, ArrayList<AMTPathInformation> matches) {
		AMTNodePathInfo mappingPathInfo = null;

		// The analyzer takes precedence; assignment info is used only when no analyzer was set.
		if(mRuleAnalyzer != null)
			mappingPathInfo = mRuleAnalyzer.getRulePathInfoFor(object);
		else if(mAssignmentInfo != null)
			mappingPathInfo = mAssignmentInfo.getPath(object);

		if(mappingPathInfo == null)
			return;

		for(AMTPathInformation possMatch: matches.toArray(new AMTPathInformation[matches.size()])) {
			ArrayList<IGraphNode> srcNodes = possMatch.getListRelevantSrcNodes(object);

			for(IGraphNode model : srcNodes) {
				// Pattern nodes have no source path info to check against.
				if(model instanceof IPatternGraphNode)
					continue;

				AMTNodePathInfo srcPathInfo = mMapNodePathInfo.get(model);
				
				// Definition-level objects without known paths get paths built from a fresh parse
				// of their relations.
				if(srcPathInfo == null && object.existsOnlyAtDefinitionLevel()) {
					srcPathInfo = prepareObjectsOnDefLevel(model);
				}
				
				if(srcPathInfo == null) {
					possMatch.doesntMatch();
					continue;
				}

				// If the rule node has successor paths, the source node must have some and all
				// must match; the predecessor check below follows the same rule.
				if(!mappingPathInfo.getSuccPaths().isEmpty() && (srcPathInfo.getSuccPaths().isEmpty() || 
						!searchMatches(mappingPathInfo.getSuccPaths(), srcPathInfo.getSuccPaths(), model, possMatch.getPathID(), true))) {
					possMatch.doesntMatch();
					continue;
				}

				if(!mappingPathInfo.getPredPaths().isEmpty() && (srcPathInfo.getPredPaths().isEmpty() || 
						!searchMatches(mappingPathInfo.getPredPaths(), srcPathInfo.getPredPaths(), model, possMatch.getPathID(), false))) {
					possMatch.doesntMatch();
					continue;
				}
			}
		}
	}

	/**
	 * Returns false only when searchAllMatches does, which happens when pathModel is null or
	 * empty; an empty pathRule or fully visited rule paths give true.
	 */
	private boolean searchMatches(ArrayList<ArrayList<AMatrixInformation>> pathRule, ArrayList<ArrayList<AMatrixInformation>> pathModel, IGraphNode node, int matchID, boolean succ) {
		//search one match for every rule path
		for(ArrayList<AMatrixInformation> amtpiRule :  pathRule) {
			
			// Built from hash codes, for example "1234:5678"; two different paths with equal
			// hashes share a key.
			String uid = String.valueOf(amtpiRule.hashCode()) + ":" + String.valueOf(node.hashCode());
			
			if(mVisitedPaths.contains(uid))
				continue;
			
			// Marked before searching so recursive searches reached through checkPathsFor do not
			// retry the same pair.
			mVisitedPaths.add(uid);
			
			if(!searchAllMatches(amtpiRule, pathModel, matchID, succ))
				return false;
		}

		return true;
	}

	/**
	 * Returns false only when there are no model paths; otherwise true even when nothing matched,
	 * in which case no entry is written. New candidates are appended to any list already stored
	 * for the rule path.
	 */
	private boolean searchAllMatches(ArrayList<AMatrixInformation> amtpiRule, ArrayList<ArrayList<AMatrixInformation>> pathModel, int matchID, boolean succ) {
		if(pathModel == null || pathModel.isEmpty())
			return false;

		// May append new two-element paths to pathModel, which is the caller's list.
		prepareObjectsOnDefLevel(amtpiRule, pathModel, succ);
		
		//search all possible matches
		ArrayList<AMTPathInformation> matches = mMapMatches.get(amtpiRule);
		ArrayList<ArrayList<AMatrixInformation>> pathModelTemp = null;
		
		if(matches == null)
			matches = new ArrayList<AMTPathInformation>(0);
		
		boolean existsPH = containsPlaceHolder(amtpiRule);
		boolean existsDefLevel = containsDefLevelWithFactor(amtpiRule);
		
		// More than 20 model paths without placeholders are replaced by simple paths from the
		// first path's start node, capped at the rule length; a null or empty result falls back to
		// the full list.
		if(!existsPH && pathModel.size() > 20) {
			pathModelTemp = getSimplePaths(amtpiRule.size(), pathModel.get(0).get(0).getObjectNode(), succ);
		}
		
		if(pathModelTemp == null || pathModelTemp.isEmpty())
			pathModelTemp = pathModel;
		
		for(ArrayList<AMatrixInformation> amtpiModel: pathModelTemp) {
			//analyze possible matches
			HashMap<IMTProcessor, IMTProcessorInfo> nodesSrcRule = new HashMap<IMTProcessor, IMTProcessorInfo>(0);
			// The loop below runs max+1 times, for example rule 3 and model 5 give 6 attempts. All
			// attempts share nodesSrcRule, so processors see state from earlier attempts on the
			// same model path.
			int cntElements = amtpiModel.size() > amtpiRule.size() ? amtpiModel.size() : amtpiRule.size();
			
			while(cntElements-- >= 0) {
				//init new path
				AMTPathInformation amtpi = new AMTPathInformation(amtpiRule, amtpiModel, nodesSrcRule);
				amtpi.setSuccPath(succ);
				
				//check path and process it
				checkPath(amtpi);

				// A candidate that stopped matching ends the attempts for this model path.
				if(!amtpi.canContinueMatching())
					break;
								
				//check path info is valid
				if(checkPathInfo(amtpi, matches)) {
					//if all information fits, save the path
					if(matchID != -1)
						amtpi.setPathID(matchID);
					else
						amtpi.setPathID(mPathID++);
					
					matches.add(amtpi);
				}
				
				//repeat only for definition level objects with factor or placeholders
				if(!existsDefLevel && !existsPH)
					break;
			}
		}
		
		// Empty results are not stored, so a rule path without matches stays absent from the map.
		if(!matches.isEmpty())
			mMapMatches.put(amtpiRule, matches);

		return true;
	}

	/**
	 * Only acts when the second rule element is definition-level. The first object of the first
	 * model path is parsed, and each neighbour that parsing added becomes a new path of a start
	 * element and an element pairing that neighbour with its own first successor or predecessor.
	 * Both of those nodes are flagged NODE_EXISTS_IN_PATH.
	 */
	private void prepareObjectsOnDefLevel(ArrayList<AMatrixInformation> amtpiRule, ArrayList<ArrayList<AMatrixInformation>> pathModel, boolean succ) {
		//anything to do? -> pathRule.get(1) -> because pathRule.get(0) could be the mapping node!!!
		if(amtpiRule.size() < 2 || !amtpiRule.get(1).getObjectNode().existsOnlyAtDefinitionLevel())
			return;
				
		IGraphNode node = pathModel.get(0).get(0).getObjectNode();
		// Snapshots taken before parsing let the loops below tell newly added neighbours from
		// existing ones.
		ArrayList<IGraphNode> listPred = new ArrayList<IGraphNode>(node.getAllPredecessorNodes());
		ArrayList<IGraphNode> listSucc = new ArrayList<IGraphNode>(node.getAllSuccessorNodes());
		
		parseNodesAtDefLevel(node, mLogger, mTransformationContext, mListContextModels, mTransformationProperties);
		
		//add new paths to our src path!
		if(succ) {
			for(IGraphNode next: node.getAllSuccessorNodes()) {
				if(listSucc.contains(next))
					continue;
				
				ArrayList<AMatrixInformation> newList = new ArrayList<AMatrixInformation>(2);
				newList.add(new AMatrixInformation(null, node));
				newList.add(new AMatrixInformation(next, next.getAllSuccessorNodes().get(0)));
				next.setProperty("NODE_EXISTS_IN_PATH", true);
				next.getAllSuccessorNodes().get(0).setProperty("NODE_EXISTS_IN_PATH", true);
				pathModel.add(newList);
			}
		}
		else {
			for(IGraphNode next: node.getAllPredecessorNodes()) {
				if(listPred.contains(next))
					continue;
				
				ArrayList<AMatrixInformation> newList = new ArrayList<AMatrixInformation>(2);
				newList.add(new AMatrixInformation(null, node));
				newList.add(new AMatrixInformation(next, next.getAllPredecessorNodes().get(0)));
				next.setProperty("NODE_EXISTS_IN_PATH", true);
				next.getAllPredecessorNodes().get(0).setProperty("NODE_EXISTS_IN_PATH", true);
				pathModel.add(newList);
			}
		}
	}
	
	/**
	 * Unlike the overload, builds a fresh path info from all neighbours, not just new ones, and
	 * returns null when the node has none.
	 */
	private AMTNodePathInfo prepareObjectsOnDefLevel(IGraphNode model) {
		AMTNodePathInfo nodePathInfo = null;
		parseNodesAtDefLevel(model, mLogger, mTransformationContext, mListContextModels, mTransformationProperties);
				
		nodePathInfo = new AMTNodePathInfo();
				
		for(IGraphNode next: model.getAllSuccessorNodes()) {
			ArrayList<AMatrixInformation> newList = new ArrayList<AMatrixInformation>(2);
			newList.add(new AMatrixInformation(null, model));
			newList.add(new AMatrixInformation(next, next.getAllSuccessorNodes().get(0)));
			next.setProperty("NODE_EXISTS_IN_PATH", true);
			next.getAllSuccessorNodes().get(0).setProperty("NODE_EXISTS_IN_PATH", true);
			nodePathInfo.addSuccPath(newList);
		}
		
		for(IGraphNode next: model.getAllPredecessorNodes()) {
			ArrayList<AMatrixInformation> newList = new ArrayList<AMatrixInformation>(2);
			newList.add(new AMatrixInformation(null, model));
			newList.add(new AMatrixInformation(next, next.getAllPredecessorNodes().get(0)));
			next.setProperty("NODE_EXISTS_IN_PATH", true);
			next.getAllPredecessorNodes().get(0).setProperty("NODE_EXISTS_IN_PATH", true);
			nodePathInfo.addPredPath(newList);
		}

		if(nodePathInfo.getSuccPaths().isEmpty() && nodePathInfo.getPredPaths().isEmpty())
			return null;
		
		return nodePathInfo;
	}
	
	/**
	 * A new analyzer sized to the rule length collects paths in the requested direction only; null
	 * when the analyzer finds nothing.
	 */
	private ArrayList<ArrayList<AMatrixInformation>> getSimplePaths(int ruleCount, IGraphNode src, boolean succ) {
		AMTGraphPathAnalyzer analyzer = new AMTGraphPathAnalyzer(ruleCount);
		AMTNodePathInfo tmpPathInfo = analyzer.analyzeSimpleNodePaths(src, succ);
		
		if(tmpPathInfo == null)
			return null;
		
		return succ ? tmpPathInfo.getSuccPaths() : tmpPathInfo.getPredPaths();
	}

	/**
	 * True when any element's object is definition-level and its factor is not -2; this is what
	 * makes searchAllMatches repeat attempts.
	 */
	private boolean containsDefLevelWithFactor(ArrayList<AMatrixInformation> amtpiRule) {
		for(AMatrixInformation amt : amtpiRule) {
			if(amt.getObjectNode().existsOnlyAtDefinitionLevel() && amt.getFactor() != -2)
				return true;
		}
		
		return false;
	}

	/**
	 * Rejects a candidate already known, then walks the rule path: a non-placeholder connection or
	 * object must be bound, and if bound to several nodes they must not all be equal. A
	 * placeholder object needs a non-empty binding. Consecutive item nodes must also keep the same
	 * order as their rule nodes.
	 */
	private boolean checkPathInfo(AMTPathInformation amtpi, ArrayList<AMTPathInformation> matches) {
		IGraphNode lastSource = null;
		IGraphNode lastModel = null;
		
		//check if path is already mapped
		if(pathMatchExists(amtpi, matches))
			return false;
		
		for(AMatrixInformation pathElement: amtpi.getRulePath()) {
			if(pathElement.getConnection() != null && !((IPatternGraphNode)pathElement.getConnection()).isPlaceholder()) {
				//check connection
				ArrayList<IGraphNode> connectedNodes = amtpi.getRelevantNodes().get(pathElement.getConnection());
				
				if(connectedNodes == null)
					return false;
				
				//if duplicate -> check if all items are identically
				if(connectedNodes.size() > 1 && checkNodesInList(connectedNodes))
					return false;
			}
			
			ArrayList<IGraphNode> objectNodes = amtpi.getRelevantNodes().get(pathElement.getObjectNode());
			
			if(!((IPatternGraphNode)pathElement.getObjectNode()).isPlaceholder()) {			
				//check object
				if(objectNodes == null)
					return false;
				
				//if duplicate -> check if all items are identically
				if(objectNodes.size() > 1 && checkNodesInList(objectNodes))
					return false;
			}
			else {
				//in case of placeholder, check that the list isn't empty
				if(objectNodes == null || objectNodes.isEmpty())
					return false;
			}
			
			//check index consistency of item nodes
			if(lastSource != null && lastModel != null && lastModel instanceof IGraphNodeWithItem && 
					objectNodes.get(0) instanceof IGraphNodeWithItem) {
				// First compares the order of the previous and current bound nodes with the order
				// of their rule nodes.
				if(!checkIndexConsistency(lastModel,  objectNodes.get(0),  lastSource, pathElement.getObjectNode())) 
					return false;
				
				// Then checks the nodes held by a placeholder between the two elements.
				if(!checkIndexConsistency(lastSource, pathElement, objectNodes.get(0), amtpi.getNodesInPlaceHolder())) 
					return false;
			}
			
			// The previous rule node and its first bound node feed the order checks of the next
			// element.
			lastSource = pathElement.getObjectNode();
			lastModel = objectNodes.get(0);
		}
		
		return true;
	}
	
	/**
	 * A candidate counts as existing when an earlier one has the same number of relevant nodes,
	 * holds every used source node except those of type 2, and has the same first and last node in
	 * each placeholder. On such a hit, amtpi's placeholder contents are merged into the earlier
	 * one.
	 */
	private boolean pathMatchExists(AMTPathInformation amtpi, ArrayList<AMTPathInformation> matches) {
		if(matches.isEmpty())
			return false;
		
		Set<IGraphNode> phNodes = amtpi.getNodesInPlaceHolder().keySet();
		
		for(AMTPathInformation oldtmp : matches) {
			int cntEquals = 0;
			
			if(oldtmp.getRelevantNodes().size() != amtpi.getRelevantNodes().size())
				continue;
			
			for(IGraphNode nodeInPath : amtpi.getUsedSrcNodes()) {
				if(nodeInPath.getNodeType() == 2 || 
						oldtmp.getUsedSrcNodes().contains(nodeInPath))
					cntEquals++;
			}
			
			if(cntEquals == amtpi.getUsedSrcNodes().size()) {
				int numEqualPH = 0;
				
				for(IGraphNode ph : phNodes) {
					ArrayList<IGraphNode> newPHNodes = amtpi.getNodesInPlaceHolder().get(ph);
					ArrayList<IGraphNode> oldPHNodes = oldtmp.getNodesInPlaceHolder().get(ph);
					
					if(oldPHNodes != null && newPHNodes.get(0).equals(oldPHNodes.get(0)) && 
							newPHNodes.get(newPHNodes.size() - 1).equals(oldPHNodes.get(oldPHNodes.size() - 1)))
						numEqualPH++;
				}
				
				if(numEqualPH == amtpi.getNodesInPlaceHolder().size()) {
					proccessPlaceHolders(oldtmp, amtpi);
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * True when all non-null entries are equal: [A, null, A] gives true, [A, B] gives false.
	 */
	private boolean checkNodesInList(ArrayList<IGraphNode> list) {
		for(IGraphNode node: list) {
			if(node == null)
				continue;

			for(IGraphNode tmp: list) {
				if(tmp == null)
					continue;

				if(!node.equals(tmp))
					return false;
			}
		}

		return true;
	}

	private boolean containsPlaceHolder(ArrayList<AMatrixInformation> pathSequence) {
		for(AMatrixInformation pathElement : pathSequence)
			if(pathElement.isPlaceHolder())
				return true;

		return false;
	}

	/**
	 * Walks the rule path against the source path from the candidate's source index. Rule elements
	 * 1 through getRuleIndex are skipped without advancing the source index, while element 0 is
	 * always processed; with rule index 2, elements 1 and 2 are skipped.
	 */
	private boolean checkPath(AMTPathInformation amtpi) {
		int indexModel = amtpi.getSrcIndex();
		int tmpRuleIndex = 0;

		for(AMatrixInformation pathElementRule: amtpi.getRulePath()) {
			if(tmpRuleIndex <= amtpi.getRuleIndex() && tmpRuleIndex > 0) {
				tmpRuleIndex++;
				continue;
			}
			AMatrixInformation pathElementModel = null;
			// Past the end of the source path, a required element ends the walk, marking the
			// candidate failed and stopped if the source index is still below the rule length;
			// definition-level or optional elements go on with a null model element.
			if(indexModel >= amtpi.getSrcPath().size()) {
				if(!pathElementRule.getObjectNode().existsOnlyAtDefinitionLevel() && !((IPatternGraphNode)pathElementRule.getObjectNode()).isOptional()) {
					if(indexModel < amtpi.getRulePath().size()) {
						amtpi.doesntMatch();
						amtpi.stopMatching();
					}
					return true;
				}
			}
			else
				pathElementModel = amtpi.getSrcPath().get(indexModel);

			int status = 0;
			// Stored so processors read and may move the current source position.
			amtpi.setSrcIndex(indexModel);

			//search for registered processor
			for(IMTProcessor processor: mListRegisteredProcessors) {
				// Status 2 aborts, status 1 means handled, and any other value tries the next
				// processor.
				status = processor.processMatching(amtpi, pathElementRule, pathElementModel);

				if(status == 2)
					return false;
				else if(status == 1)
					break;
			}

			//run default processor, if no processor matches
			if(status == 3)
				if(mDefaultProcessor.processMatching(amtpi, pathElementRule, pathElementModel) == 2) {
					// Matching stops for good unless a placeholder lies at or before this rule
					// position, which leaves room for a later attempt.
					if(!isBeforePlaceHolder(amtpi, tmpRuleIndex))
						amtpi.stopMatching();
					return false;
				}

			// Re-read because a processor may have moved the source index, for example across
			// several placeholder nodes.
			indexModel = amtpi.getSrcIndex();
			indexModel++;
			tmpRuleIndex++;
		}

		return true;
	}
	
	/**
	 * True when any element at positions 0 to tmpRuleIndex is a placeholder: for [A, PH, B], index
	 * 2 gives true and index 0 gives false.
	 */
	private boolean isBeforePlaceHolder(AMTPathInformation amtpi, int tmpRuleIndex) {
		int cntElement = 0;
		
		for(AMatrixInformation amt : amtpi.getRulePath()) {
			if(amt.isPlaceHolder())
				return true;
			
			if(cntElement == tmpRuleIndex)
				break;
			
			cntElement++;
		}
		
		return false;
	}

	/**
	 * Uses node IDs as positions. Passes when any input is null, the type is hierarchical, either
	 * rule node is definition-level or any ID is -1. Otherwise both pairs must move the same way:
	 * model 3 to 5 with rule 1 to 2 passes, model 5 to 3 with rule 1 to 2 fails, and equal IDs
	 * fail.
	 */
	private boolean checkIndexConsistency(IGraphNode lastModel, IGraphNode objectNode, IGraphNode lastSource, IGraphNode object) {
		if(lastModel == null || objectNode == null || lastSource == null || object == null ||
				mTransformationProperties.getType() == AMTTypeConstants.TYPE_ID_HIERARCHICAL || lastSource.existsOnlyAtDefinitionLevel() ||
				object.existsOnlyAtDefinitionLevel())
			return true;


		int indexOld = getIndex(lastModel);
		int indexNew = getIndex(objectNode);
		int indexSrcOld = getIndex(lastSource);
		int indexSrcNew = getIndex(object);

		if(indexOld == -1 || indexNew == -1 || indexSrcOld == -1 || indexSrcNew == -1)
			return true;

		//check order of the nodes
		if(indexOld > indexNew && indexSrcOld > indexSrcNew)
			return true;
		else if(indexOld < indexNew && indexSrcOld < indexSrcNew)
			return true;
		else
			return false;
	}
	
	/**
	 * Every node held by a placeholder between the two elements must lie on the rule's side of
	 * objectNode. When rule IDs descend, no held node may have a lower ID than objectNode: rule 4
	 * to 2, objectNode 10, held [12, 9] fails on 9.
	 */
	private boolean checkIndexConsistency(IGraphNode lastSource, AMatrixInformation pathElement, IGraphNode objectNode, 
			LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> nodesInPlaceHolder) {
		if(mTransformationProperties.getType() == AMTTypeConstants.TYPE_ID_HIERARCHICAL) 
			return true;
		
		IGraphNode tmpNode = null;
		
		// The placeholder is either the previous rule node itself or the connection leading to the
		// current element.
		if(((IPatternGraphNode)lastSource).isPlaceholder())
			tmpNode = lastSource;
		else if(((IPatternGraphNode)pathElement.getConnection()).isPlaceholder())
			tmpNode = pathElement.getConnection();
		
		if(tmpNode == null)
			return true;
				
		ArrayList<IGraphNode> listNodes = nodesInPlaceHolder.get(tmpNode);
		
		if(listNodes == null)
			return true;
		
		for(IGraphNode tmp: listNodes){
			if(!(lastSource.getNodeID() == -1 || pathElement.getObjectNode().getNodeID() == -1)) {
				if( (lastSource.getNodeID() > pathElement.getObjectNode().getNodeID() && tmp.getNodeID() < objectNode.getNodeID()) || 
						(lastSource.getNodeID() < pathElement.getObjectNode().getNodeID() && tmp.getNodeID() > objectNode.getNodeID()) ) 
					return false;
			}
		}
		
		return true;
	}

	/**
	 * A null node maps to -1, which the caller treats as "order unknown".
	 */
	private int getIndex(IGraphNode node) {
		if(node == null)
			return -1;

		return node.getNodeID();
	}
	
	/**
	 * Helper to parse nodes at definition level (if no occurrence exists for a object). This helper parses the complete
	 * graph and all of its models and mappings for the detected object.
	 * 
	 * @param object			- detected object
	 * @param logger			- transformation logger
	 * @param context			- transformation context
	 * @param contextModels		- context models relevant for parsing
	 * @param properties		- transformation properties
	 */
	public static void parseNodesAtDefLevel(IGraphNode object, AMTResultLogger logger, ATransformationContext context, ArrayList<String> contextModels, TransformationProperties properties) {
		// The marker is set only after a successful parse, so each node is parsed at most once and
		// a node whose parse failed is retried on the next call.
		if(object.getProperty("PROPERTY_RELATIONS_ALREADY_PARSED") != null)
			return;
		
		AModelParser modelParser = new AModelParser("SOURCE_MODEL", new ArrayList<IGUID>(), new HashMap<IGUID, IGraph>(),
    			context, false, false, 1, contextModels, properties);
		
		// Neighbours present before parsing; only the ones added by parsing are flagged below.
		ArrayList<IGraphNode> listNodes = new ArrayList<IGraphNode>(object.getAllPredecessorNodes());
		listNodes.addAll(object.getAllSuccessorNodes());
		
		try {
			// The cast is inside the try, so a node that is not an IGraphNodeWithItem is logged
			// like any other failure.
			modelParser.parseAllRelatedGraphNodes((IGraphNodeWithItem)object, "SOURCE_MODEL");
			
			//set property so we can check, that we have already parsed a node
			object.setProperty("PROPERTY_RELATIONS_ALREADY_PARSED", "PROPERTY_RELATIONS_ALREADY_PARSED");
			
			for(IGraphNode tmp : object.getAllPredecessorNodes()) {
				if(listNodes.contains(tmp))
					continue;
				
				// Flags the new neighbour and its first predecessor so later code can tell nodes
				// added here from parsed model content.
				tmp.setProperty("CREATED_BY_DEFLEVEL_HELPER", true);
				tmp.getAllPredecessorNodes().get(0).setProperty("CREATED_BY_DEFLEVEL_HELPER", true);
			}
			
			for(IGraphNode tmp : object.getAllSuccessorNodes()) {
				if(listNodes.contains(tmp))
					continue;
				
				tmp.setProperty("CREATED_BY_DEFLEVEL_HELPER", true);
				tmp.getAllSuccessorNodes().get(0).setProperty("CREATED_BY_DEFLEVEL_HELPER", true);
			}
		} 
		catch(Exception e) {
			// Failures are logged and not rethrown, so callers carry on with whatever neighbours
			// the node already has.
			logger.logException("AMTDefinitionLevelProcessor.parseNodesAtDefLevel(...)", e);	//$NON-NLS-1$
		}
	}
}
