package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMapAttributeException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping.AMTFragmentObjectsInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping.AMapAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTGroupFragmentHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns rule matches into target graph fragments and maps their attributes. Each fragment is
 * registered in the fragment helper under its source nodes, or, for specific fragments, in
 * mSpecificGraphs.
 */
public class AMTFragmentsProcessor {
	
	private ATransformationContext mTransformContext;
	private AMTResultLogger mLogger;
	private TransformationProperties mTransformationProperties;
	/**
	 * Next graph ID. Each AGraphFragmetCreator starts from it and the value is read back
	 * afterwards, so IDs keep counting across all fragments.
	 */
	private int mGraphID = 1;
	private AMTGroupFragmentHelper mFragmentHelper;
	private HashMap<IGraph, ArrayList<IGraph>> mSpecificGraphs;
	/**
	 * Per source node, the matches whose fragment was registered for it; filled by setAsVisited.
	 */
	private Map<IGraphNode, ArrayList<IMatch>> mVisitedMatches;
	
	public AMTFragmentsProcessor(AMTResultLogger logger, 
			TransformationProperties transformationProperties, ATransformationContext transformContext) {
		mLogger = logger;
		mTransformationProperties = transformationProperties;
		mTransformContext = transformContext;
		mFragmentHelper = new AMTGroupFragmentHelper();
		mSpecificGraphs = new HashMap<IGraph, ArrayList<IGraph>>(0);
		mVisitedMatches = new HashMap<IGraphNode, ArrayList<IMatch>>(0); 
	}
	
	/**
	 * Matches are grouped per rule key, and one attribute mapper is built per key with that key's
	 * rule name.
	 */
	public void processMatches(HashMap<String, ArrayList<IMatch>> ruleMatchCollection, 
			HashMap<String, String> ruleNames, HashMap<String, String> srcModels, 
			HashMap<String, String> tgtModels) {
		
		AMTCopyPlaceHolderAction action = new AMTCopyPlaceHolderAction(mTransformContext);
		
		Iterator<Map.Entry<String, ArrayList<IMatch>>> it = ruleMatchCollection.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, ArrayList<IMatch>> e = it.next();
			String key = e.getKey();
			ArrayList<IMatch> matches = e.getValue();
			AMapAttribute aMapper = new AMapAttribute(mTransformContext, mLogger, 
					ruleNames.get(key), srcModels, tgtModels, mTransformationProperties);
			// handling of instance matches
			Iterator<IMatch> itM = getAllAllowedMatches(matches).iterator();
			while (itM.hasNext()) {
				IMatch match = itM.next();
				// create graph fragment
				IGraph fragment = createFragment(match, aMapper);
				// store match information in fragment
				fragment.setProperty("MATCH_INFORMATION", match);
				// A rule without a source graph or without source root nodes marks its fragment as
				// a generator fragment.
				if (match.getRule() != null 
					&& ( match.getRule().getSourceGraph() == null 
						|| match.getRule().getSourceGraph().getAllRootNodes().isEmpty())) {
					fragment.setProperty("GENERATOR_FRAGMENT", true);
				}
				// map attributes
				IGraph tgtFragment = mappingAttributes(fragment, aMapper, match);
				// store part information and handling of existing place holder
				action.processCopyPlaceHolders(tgtFragment, match.getAllRelevantSourceNodes(), match.getPlaceHolders(), null);
				storeFragmentInformation(tgtFragment, match);
				setSrcRuleNodes2TargetNodes(match, tgtFragment, null);
			}
		}
	}

	public AMTGroupFragmentHelper getFragmentHelper() {
		return mFragmentHelper;
	}
	
	public HashMap<IGraph, ArrayList<IGraph>> getSpecificGraphs() {
		return mSpecificGraphs;
	}
	
	/**
	 * Method set for each target graph node the source node of the matched rule (by set the correspondence-ID to each node)  
	 * 
	 * @param match - the match information
	 * @param graph - the target transformation fragment
	 * @param processedGraphs - list of already analyzed graphs
	 */
	private void setSrcRuleNodes2TargetNodes(IMatch match, IGraph graph, ArrayList<IGraph> processedGraphs) {
		if (match.getAllRelevantSourceNodes() == null) {
			return;
		}
		// The first call passes null. The shared list then keeps a nested graph reachable several
		// times from being tagged twice, and ends cycles.
		if (processedGraphs == null) {
			processedGraphs = new ArrayList<IGraph>();
		}
		if (processedGraphs.contains(graph)) {
			return;
		}
		processedGraphs.add(graph);
		Iterator<IGraphNode> itNode = graph.getAllGraphNodes().iterator();
		while (itNode.hasNext()) {
			IGraphNode node = itNode.next();
			Iterator<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> itEntry = 
				match.getAllRelevantSourceNodes().entrySet().iterator();
			while (itEntry.hasNext()) {
				Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry = itEntry.next();
				// check if source rule pattern object exists in target graph fragment
				ArrayList<IGraphNode> nodes = entry.getValue(); 
				// The first pattern entry whose source nodes contain the node's correspondence
				// wins; later entries are not checked.
				if (containsSrcRuleNode(nodes, node.getProperty("MC_CORRESPONDENCE"))) {
					node.setProperty("SOURCE_RULE_NODE", entry.getKey());
					break;
				}
			}
			// process assigned graphs
			Iterator<IGraph> itG = node.getAllAssignedGraphs().iterator();
			while (itG.hasNext()) {
				IGraph nestedGraph = itG.next();
				setSrcRuleNodes2TargetNodes(match, nestedGraph, processedGraphs);
			}
		}
	}

	/**
	 * Method checks if URN item expected source model element is contained in source pattern object list 
	 *  
	 * @param srcPatternNodes - source pattern object list
	 * @param urnItemOID - the UCM source item OID
	 * @return true if a matched rule pattern contains a source graph node representing UCM source object
	 */
	private boolean containsSrcRuleNode(ArrayList<IGraphNode> srcPatternNodes, Object urnItemOID) {
		if (urnItemOID != null) {
			Iterator<IGraphNode> itList = srcPatternNodes.iterator();
			while (itList.hasNext()) {
				IGraphNode patternNode = itList.next();
				// eliminate special case object representation as empty place holder
				if (patternNode.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1")) {
					patternNode = (IGraphNode) patternNode.getProperty("SOURCE_NODE");
				}
				// The string form of the correspondence value is compared against the string form of the item OID.
				if (patternNode != null && urnItemOID.toString().equals(((IGraphNodeWithItem)patternNode).getItemOID().toString()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Fragments carrying MC_ASSYNCHRONOUS_END are kept per source graph and never registered in
	 * the fragment helper.
	 */
	private void storeFragmentInformation(IGraph tgtFragment, IMatch match) {
		// *** for specific fragment parts
		if (isSpecificGraph(tgtFragment)) {
			// store information as specific fragment
			ArrayList<IGraph> specificGraphs = mSpecificGraphs.get(match.getSrcGraph());
			if (specificGraphs == null) {
				specificGraphs = new ArrayList<IGraph>();
			}
			specificGraphs.add(tgtFragment);
			// Needed when the list was just created; for an existing list the put changes nothing.
			mSpecificGraphs.put(match.getSrcGraph(), specificGraphs);
		} else {
			// store fragment
			mFragmentHelper.addFragment(match.getSrcGraph(), match.getSourceRootNode(), tgtFragment);
			if (match.getAllRelevantSourceNodes() != null) {
				Iterator<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> it = match.getAllRelevantSourceNodes().entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<IGraphNode, ArrayList<IGraphNode>> e = it.next();
					ArrayList<IGraphNode> rootNodes = e.getValue();
					// When the fragment's main root has type 1, place holder pattern entries are
					// not registered.
					if (tgtFragment.getMainRootNode().getNodeType() == 1 && ((IPatternGraphNode)e.getKey()).isPlaceholder()) {
						continue;
					}
					int nodeCount = rootNodes.size();
					Iterator<IGraphNode> itN = rootNodes.iterator();
					while (itN.hasNext()) {
						IGraphNode node = itN.next();
						// for place holder connection skip representation for each place holder node
						if (node.getNodeType() == 2 && tgtFragment.getMainRootNode().getNodeType() == 1 && nodeCount > 1) {
							continue;
						}
						// get each attached source graph node
						setAsVisited(node, match);
						// The source root node was already registered above; adding it again would
						// duplicate the fragment.
						if (node.equals(match.getSourceRootNode())) {
							continue;
						}
						mFragmentHelper.addFragment(match.getSrcGraph(), node, tgtFragment);
					}
				}
			}
		}
	}
	
	private IGraph createFragment(IMatch match, AMapAttribute aMapper) {
		HashMap<IGraphNode, Integer> attributeScoreMap = null;
		ArrayList<IGraphNode> targetNotAllowedNodes = new ArrayList<IGraphNode>();
		IGraph fragment;
		// *** for rules without target graph create an empty fragment
		if (match.getRule() != null && ( match.getRule().getTargetGraph() == null 
				|| match.getRule().getTargetGraph().getMainRootNode() == null
				|| match.getRule().getTargetGraph().getAllRootNodes().isEmpty())
				&& match.getSourceRootNode() != null) {
			AGraphFragmetCreator fragmentCreator = new AGraphFragmetCreator(mLogger, 
					mTransformationProperties, mTransformContext, null, mGraphID);
			fragment = fragmentCreator.createEmptyFragment(match);					
			mGraphID = fragmentCreator.getGraphID();
			IOID correspondence = ((IGraphNodeWithItem)match.getSourceRootNode()).getItemOID();
			fragment.getMainRootNode().setProperty("MC_CORRESPONDENCE", correspondence);
		}			
		else {
			// get attribute mapping information for each instance object from the source rule pattern
			if (match.getRule() != null) {
				try {
					AMTFragmentObjectsInformation aObjectInfo = 
						aMapper.getFragmentInfo(match.getAllRelevantSourceNodes(), match.getRule());
					attributeScoreMap = aObjectInfo.getFactorMap();
					// get list of not allowed target nodes from source object fragment
					targetNotAllowedNodes = aObjectInfo.getTargetNotAllowedObjects();
				}
				catch (AMTMapAttributeException me) {
					mLogger.logException("", me);
				}
			}
			fragment = createGraphFragment(match, attributeScoreMap, targetNotAllowedNodes);
		}
		return fragment;
	}

	private IGraph createGraphFragment(IMatch match, HashMap<IGraphNode, Integer> attributeScoreMap, ArrayList<IGraphNode> targetNotAllowedNodes) {
		IGraph fragment;
		AGraphFragmetCreator fragmentCreator = new AGraphFragmetCreator(mLogger, 
				mTransformationProperties, mTransformContext, null, mGraphID);
		fragmentCreator.createGraphM(match, attributeScoreMap, targetNotAllowedNodes);
		mGraphID = fragmentCreator.getGraphID();
		fragment = fragmentCreator.getGraph();
		return fragment;
	}

	private IGraph mappingAttributes(IGraph fragment, AMapAttribute attributeMapper, 
			IMatch match) {
		IGraph tgtFragmentWithAnyNodes = fragment;
		// attribute mapping
		if (match.getRule() == null) {
			try {
				// handling without rule information
				attributeMapper.mapNoRule(match.getSourceRootNode(), tgtFragmentWithAnyNodes.getMainRootNode());
				tgtFragmentWithAnyNodes.setProperty("GRAPH_WITHOUT_RULES", true);
				tgtFragmentWithAnyNodes.getMainRootNode().setProperty("GRAPH_WITHOUT_RULES", true);
			}
			catch (AMTMapAttributeException me) {
				mLogger.logException("", me);
			}
		}
		else {
			try {
				// Rules of type 2 map only the source root onto the target main root.
				if (match.getRule().getType() == 2){
					// handle only 1:1-mappings
					attributeMapper.mapOneToOne((IGraphNodeWithItem)match.getSourceRootNode(), 
							tgtFragmentWithAnyNodes.getMainRootNode());
					tgtFragmentWithAnyNodes.getMainRootNode().setProperty("IS_1TO1_MAPPING", true);
				}
				else {
					// attribute mapping
					attributeMapper.mapAttributes(match.getAllRelevantSourceNodes(), match.getAllRelevantSourceModels(), 
							tgtFragmentWithAnyNodes, match.getRule(), -1, true);
				}
			}
			catch (AMTMapAttributeException me) {
				mLogger.logException("", me);
			}
			// Runs even if the mapping threw. The returned graph replaces the fragment, so callers
			// must use the returned value.
			tgtFragmentWithAnyNodes = AGraphCloner.removeUnmappedAnyObjetcs(tgtFragmentWithAnyNodes);
		}
		return tgtFragmentWithAnyNodes;
	}

	private boolean isSpecificGraph(IGraph tgtFragment) {
		return tgtFragment.getProperty("MC_ASSYNCHRONOUS_END") != null;
	}
		
	private ArrayList<IMatch> getAllAllowedMatches(ArrayList<IMatch> matches) {
		ArrayList<IMatch> tmpMatches = new ArrayList<IMatch>(0);
		ArrayList<IMatch> removedMacthes = new ArrayList<IMatch>(0);
		Iterator<IMatch> itM = matches.iterator();
		while (itM.hasNext()) {
			IMatch instanceMatch = itM.next();
			// The first match, rule-less matches and type 2 matches are always kept without a
			// containment check.
			if (tmpMatches.isEmpty() || instanceMatch.getRule() == null || instanceMatch.getRule().getType() == 2) {
				tmpMatches.add(instanceMatch);
				continue;
			}
			// Snapshots taken before the checks. Evictions in the loop below don't shorten it, and
			// matches removed in this pass are not tested in the second loop.
			IMatch[] existingMatches = tmpMatches.toArray(new IMatch[tmpMatches.size()]);
			IMatch[] removedMatches = removedMacthes.toArray(new IMatch[removedMacthes.size()]);
			boolean addNewMatch = true;
			for (int i=0; i<existingMatches.length; i++) {
				IMatch existingMatch = existingMatches[i];
				// check for rule matches
				if (instanceMatch.getRule().equals(existingMatch.getRule()) && existingMatch.getRule() != null) {
					// get smallest instance match
					IMatch subMatch = removeFromList(existingMatch, instanceMatch);
					// if the existing match is the smaller one
					if (subMatch != null && subMatch.equals(existingMatch)) {
						tmpMatches.remove(subMatch);
						removedMacthes.add(subMatch);
					}
					else if (subMatch != null && subMatch.equals(instanceMatch)) {
						addNewMatch = false;
						removedMacthes.add(instanceMatch);
						break;
					}
				}
			}
			if (addNewMatch) {
				// A new match is also rejected if it contains, or is contained in, a match removed
				// earlier for the same rule.
				for (int p=0; p<removedMatches.length; p++) {
					IMatch removedMatchRule = removedMatches[p];
					if (instanceMatch.getRule().equals(removedMatchRule.getRule()) && removedMatchRule.getRule() != null
							 && removedMatchRule.getRule().getType() != 2) {
						IMatch subMatch = removeFromList(removedMatchRule, instanceMatch);
						if (subMatch != null) {
							addNewMatch = false;
							break;
						}
					}
					
				}
				// add instance match
				if (addNewMatch) {
					tmpMatches.add(instanceMatch);
				}
			}
		}
		return tmpMatches;
	}
	
	/**
	 * Compares the source nodes of two matches
	 * 
	 * @param preMatch - an already accepted match
	 * @param instanceMatch - the new instance match
	 * @return the smaller match if it is contained in the bigger one, otherwise null
	 */
	private IMatch removeFromList(IMatch preMatch, IMatch instanceMatch) {
		// preExistingGraphNodes collects instanceMatch's nodes, and newGraphNodes collects
		// preMatch's nodes.
		ArrayList<IGraphNode> preExistingGraphNodes = new ArrayList<IGraphNode>(0);
		Iterator<ArrayList<IGraphNode>> it = instanceMatch.getAllRelevantSourceNodes().values().iterator();
		while (it.hasNext()) {
			ArrayList<IGraphNode> list = it.next();
			preExistingGraphNodes.addAll(list);
		}
		ArrayList<IGraphNode> newGraphNodes = new ArrayList<IGraphNode>(0);
		it = preMatch.getAllRelevantSourceNodes().values().iterator();
		while (it.hasNext()) {
			ArrayList<IGraphNode> list = it.next();
			newGraphNodes.addAll(list);
		}
		ArrayList<IGraphNode> placeHolders = new ArrayList<IGraphNode>(0);
		// get place holders from the bigger match
		if (newGraphNodes.size() > preExistingGraphNodes.size()) {
			it = preMatch.getPlaceHolders().values().iterator();
			while (it.hasNext()) {
				ArrayList<IGraphNode> list = it.next();
				placeHolders.addAll(list);
			}
		}
		else if (instanceMatch.getPlaceHolders() != null){
			it = instanceMatch.getPlaceHolders().values().iterator();
			while (it.hasNext()) {
				ArrayList<IGraphNode> list = it.next();
				placeHolders.addAll(list);
			}
		}
		int matchCounter = 0;
		ArrayList<IGraphNode> smallestList = newGraphNodes.size() > preExistingGraphNodes.size() ? preExistingGraphNodes : newGraphNodes;
		ArrayList<IGraphNode> biggerList = newGraphNodes.size() > preExistingGraphNodes.size() ? newGraphNodes : preExistingGraphNodes;
		Iterator<IGraphNode> itP = newGraphNodes.size() > preExistingGraphNodes.size() ?  
								instanceMatch.getAllRelevantSourceNodes().keySet().iterator()
							: preMatch.getAllRelevantSourceNodes().keySet().iterator();
		while (itP.hasNext()) {
			IPatternGraphNode patternNode = (IPatternGraphNode) itP.next();
			ArrayList<IGraphNode> iNodes = newGraphNodes.size() > preExistingGraphNodes.size() 
				? instanceMatch.getAllRelevantSourceNodes().get(patternNode) 
				: preMatch.getAllRelevantSourceNodes().get(patternNode);
			// test if each graph node is contained in the bigger list
			Iterator<IGraphNode> itG = iNodes.iterator();
			while (itG.hasNext()) {
				IGraphNode listNode = itG.next();
				// if it is a part pattern object
				if (listNode instanceof IPatternGraphNode || listNode.getNodeType() == 2) {
					matchCounter++;
					continue;
				}
				if (listNode instanceof IGraphNodeWithItem && listNode.getNodeType() == 1 && biggerList.contains(listNode)) {
					matchCounter++;
					continue;
				}
				if (isAfterPlaceHolder(patternNode) && placeHolders.contains(listNode)) {
					matchCounter++;
				}
			}
		}
		// Example: preMatch {a,b,c} and instanceMatch {a,b}, with a and b type 1 items. The count
		// reaches 2 and instanceMatch is returned. On equal sizes preMatch's nodes are checked and
		// instanceMatch is returned, so the earlier accepted match wins.
		if (matchCounter == smallestList.size()) {
			return newGraphNodes.size() >= preExistingGraphNodes.size() ? instanceMatch : preMatch;
		}
		return null;
	}
	
	/**
	 * True if a predecessor, or that predecessor's first predecessor, is a place holder. All nodes
	 * reached must be IPatternGraphNode, and a predecessor that is not a place holder needs at
	 * least one predecessor of its own.
	 */
	private boolean isAfterPlaceHolder(IGraphNode patternNode) {
		Iterator<IGraphNode> itPredecessor = patternNode.getAllPredecessorNodes().iterator();
		boolean isPlaceHolderSuccessor = false;
		while (itPredecessor.hasNext()) {
			IGraphNode predecessor = itPredecessor.next();
			if (((IPatternGraphNode) predecessor).isPlaceholder()
				|| ((IPatternGraphNode)predecessor.getAllPredecessorNodes().get(0)).isPlaceholder()) {
				isPlaceHolderSuccessor = true;
				break;
			}
		}
		return isPlaceHolderSuccessor;
	}
	
	/**
	 * @param node - the source graph node
	 * @param match - the match information
	 * @return true if the node has already been tested by an equivalent match
	 */
	private boolean hasBeenVisited(IGraphNode node, IMatch match) {
		// True if this exact match was recorded for the node, or if a recorded match of the same
		// rule covers every node of this match.
		ArrayList<IMatch> visitedMatches = mVisitedMatches.get(node);
		if (visitedMatches == null) {
			return false;
		}
		if (visitedMatches.contains(match)) {
			return true;
		}
		if (match.getAllRelevantSourceNodes() == null) {
			return false;
		}
		ArrayList<IGraphNode> existingGraphNodes = new ArrayList<IGraphNode>(0);
		Iterator<ArrayList<IGraphNode>> it = match.getAllRelevantSourceNodes().values().iterator();
		while (it.hasNext()) {
			ArrayList<IGraphNode> list = it.next();
			existingGraphNodes.addAll(list);
		}
		Iterator<IMatch> itM = visitedMatches.iterator();
		while (itM.hasNext()) {
			IMatch preMatch = itM.next();
			if (preMatch.getRule().equals(match.getRule())) {
				ArrayList<IGraphNode> newGraphNodes = new ArrayList<IGraphNode>(0);
				ArrayList<IGraphNode> placeHolders = new ArrayList<IGraphNode>(0);
				it = preMatch.getAllRelevantSourceNodes().values().iterator();
				while (it.hasNext()) {
					ArrayList<IGraphNode> list = it.next();
					newGraphNodes.addAll(list);
				}
				it = preMatch.getPlaceHolders().values().iterator();
				while (it.hasNext()) {
					ArrayList<IGraphNode> list = it.next();
					placeHolders.addAll(list);
				}
				int matchCounter = 0;
				Iterator<IGraphNode> itG = existingGraphNodes.iterator();
				while (itG.hasNext()) {
					IGraphNode listNode = itG.next();
					if (listNode instanceof IPatternGraphNode || listNode.getNodeType() == 2) {
						matchCounter++;
					}
					else if (listNode instanceof IGraphNodeWithItem && listNode.getNodeType() == 1 && newGraphNodes.contains(listNode)) {
						matchCounter++;
					}
				}
				if (matchCounter == existingGraphNodes.size()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @param patternElement - the pattern element
	 * @param existingPatternElements - the existing pattern elements
	 * @param listOfExistingElements - the list of existing elements
	 * @return false if a neighbour of the pattern element is contained in both lists
	 */
	private boolean checkConnections(IGraphNode patternElement, ArrayList<IGraphNode> existingPatternElements,
			ArrayList<IGraphNode> listOfExistingElements) {
		// check for each connection if both ends are in list
		// -> that mean that the pattern is already in matching list
		Iterator<IGraphNode> itS = patternElement.getAllSuccessorNodes().iterator();
		// Returns false as soon as any successor or predecessor appears in both lists.
		while (itS.hasNext()) {
			IGraphNode targetNode = itS.next();
			if (existingPatternElements.contains(targetNode)
					&& listOfExistingElements.contains(targetNode)) {
				return false;
			}
		}
		itS = patternElement.getAllPredecessorNodes().iterator();
		while (itS.hasNext()) {
			IGraphNode sourceNode = itS.next();
			if (existingPatternElements.contains(sourceNode)
					&& listOfExistingElements.contains(sourceNode)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets for the node a match info which has already tested this node
	 *  
	 * @param sNode - the tested source graph node
	 * @param aMatch - a match information with applied rule
	 */
	private void setAsVisited(IGraphNode sNode, IMatch aMatch) {
		// A null match records nothing, and a match is recorded only once per node.
		if (aMatch != null) {
			ArrayList<IMatch> matchList = mVisitedMatches.get(sNode);
			if (matchList == null) {
				matchList = new ArrayList<IMatch>();
				matchList.add(aMatch);
			}
			else if (!matchList.contains(aMatch)) {
				matchList.add(aMatch);
			}
			mVisitedMatches.put(sNode, matchList);
		}
	}
	
}
