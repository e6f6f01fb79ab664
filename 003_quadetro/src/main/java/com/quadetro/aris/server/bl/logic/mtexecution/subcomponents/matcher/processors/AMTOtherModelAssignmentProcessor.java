/*
 * Expands a matched rule pattern through its assignments into other models. For each candidate
 * rule node it walks the node's successor and predecessor paths. For each path node that has
 * assignments, it searches every related graph for matches of the assigned pattern and recurses
 * with a fresh processor for each accepted match. The combination lists from every level are
 * multiplied out into a cartesian product by combinate/createCombination and by
 * combinateAssignmentObject/createFactorCombination, using int products of list sizes as counts.
 * processMatching must run first on an instance, because it builds the identifier map that
 * findIdentificaotrNode reads, and nested processors receive the shared parsed-model,
 * assigned-graph and parsed-node state before their call and hand it back after.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTConditionComparator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTGraphPathAnalyzer;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTMatchesValidator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTMathesAnalyzer;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTPathMatcher;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTRuleSearcher;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentObject;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTCombinationInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * checkAssignments creates one instance of this class per accepted match, so a chain of nested
 * assignments yields one instance per level, each with its own checked-node list and identifier
 * map.
 */
public class AMTOtherModelAssignmentProcessor extends AMTAssignmentsProcessor {

	/**
	 * Maps each identifier value of a candidate-map key to that key. It is rebuilt on every
	 * processMatching call, and when two keys share an identifier the later one in iteration order
	 * wins.
	 */
	private HashMap<String, IGraphNode> mIdentificatorMap;
	/**
	 * Object nodes that parsingRulePath has already handled on this instance. The list is never
	 * cleared, so a node reached by several paths is expanded only on the first one.
	 */
	private ArrayList<IGraphNode> mChekedObjects;
	/**
	 * Evaluates an assignment's graph conditions in checkAssignments before any path matching is
	 * attempted for that graph.
	 */
	private AMTConditionComparator mCondComp;
	
	/**
	 * Set when checkAssignments finds no related graph for a source, or when a related graph
	 * passes the model-type restriction. containsAnyAssignments reports it, for this instance
	 * only.
	 */
	private boolean mContainsAnyAssignments = false;
	
	/**
	 * Constructor
	 */
	public AMTOtherModelAssignmentProcessor(TransformationProperties aProp, ATransformationContext aTransContext, 
										    AMTResultLogger aLogger, HashMap<IModel,IGraph> aMapParsedModel2Graph,
										    ArrayList<IMTProcessor> aProcessorList) {
		super(aProp, aTransContext, aLogger, aMapParsedModel2Graph, aProcessorList);
		
		mChekedObjects = new ArrayList<IGraphNode>();
		mCondComp = new AMTConditionComparator(aTransContext, aLogger, new AMatcherEnviromentBase(aTransContext));
		
	}
	
	/**
	 * Process the candidate for assignments.
	 * 
	 */
	public AMTCombinationInfo processMatching(AMTAssignmentInfo aInfo,
			LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateMap) {
		
		// The identifier map must exist before processAssignments runs, because
		// findIdentificaotrNode resolves root identifiers through it.
		createIdentificatorMap(aCandidateMap);
				
		ArrayList<AMTCombinationInfo> tmpAssignmentCombination = new ArrayList<AMTCombinationInfo>();		
		// Running product of the sizes of the accepted combination lists. For example, two keys
		// yielding 2 and 3 combinations give 6, the number of entries combinate builds.
		int countOfPossibleCombinations = 1;
		
		AMTCombinationInfo tmpCombinationInfo = null;
	 	
		Iterator<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> iter = aCandidateMap
				.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry = iter.next();


			AMTNodePathInfo tmpPathInfo = aInfo.getPath(entry.getKey());

			// A key without a path in the assignment adds no factor, so it leaves the product
			// unchanged.
			if (tmpPathInfo == null) {
				continue;
			}
			
			tmpCombinationInfo = processAssignments(aCandidateMap,
					tmpPathInfo);

			if (tmpCombinationInfo != null) {
				countOfPossibleCombinations *= tmpCombinationInfo
						.getCombinedMap().size();

				tmpAssignmentCombination.add(tmpCombinationInfo);
			}

		}
		
		// Returns null when no key produced a combination, or when the first list is empty.
		AMTCombinationInfo tmpCombineFactorInfo = combinate(tmpAssignmentCombination,
				countOfPossibleCombinations);
		
		return tmpCombineFactorInfo;
		
	}

	/**
	 * Process the candidate for assignments.
	 * 
	 * @param aAnalyzer
	 * @param aCandidateMap
	 * @return list of matches for partial graphs from assignments
	 */
	public AMTCombinationInfo processMatching(AMTGraphPathAnalyzer aAnalyzer,
											  LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateMap) {
		
		createIdentificatorMap(aCandidateMap);
		
		ArrayList<AMTCombinationInfo> tmpAssignmentCombination = new ArrayList<AMTCombinationInfo>();
		int countOfPossibleCombinations = 1;
		AMTCombinationInfo tmpCombinationInfo = null;
		
		
		Iterator<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> tmpIterRula = aCandidateMap
				.entrySet().iterator();
		while (tmpIterRula.hasNext()) {
			Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry = tmpIterRula
					.next();
			
			// Path information comes from the analyzer here instead of from an assignment; the
			// rest of the flow matches the other overload.
			AMTNodePathInfo tmpAssignInfo = aAnalyzer.getRulePathInfoFor(entry
					.getKey());
			if (tmpAssignInfo == null) {
				continue;
			}

			tmpCombinationInfo = null;
			tmpCombinationInfo = processAssignments(aCandidateMap, tmpAssignInfo);
			if (tmpCombinationInfo != null) {
				countOfPossibleCombinations *= tmpCombinationInfo
						.getCombinedMap().size();
				tmpAssignmentCombination.add(tmpCombinationInfo);
			}
		}
	
		AMTCombinationInfo tmpCombineFactorInfo = combinate(tmpAssignmentCombination,
				countOfPossibleCombinations);
		
		// With nothing combined there is nothing to filter, so null is passed through to the
		// caller.
		if( tmpCombineFactorInfo == null ){
			return null;
		}
		
		// check identificator
		AMTCombinationInfo tmpFinalCombInfo = checkIdentificator( tmpCombineFactorInfo, aAnalyzer );
		
		return tmpFinalCombInfo;
	}
	
	/**
	 * Check if all identificators match.
	 * 
	 * @param aInfo
	 * @param aAnalyzer
	 * @return
	 */
	private AMTCombinationInfo checkIdentificator( AMTCombinationInfo aInfo, 
												   AMTGraphPathAnalyzer aAnalyzer ) {
		
		// Builds a fresh result that holds only the combinations whose same-identifier nodes
		// agree. Its list may be empty, but the result itself is never null.
		AMTCombinationInfo tmpCombInfo = new AMTCombinationInfo();
		
		ArrayList<AMTMappingRelevantObject> tmpValidObjects = new ArrayList<AMTMappingRelevantObject>();
		
		for (int i = 0; i < aInfo.getCombinedMap().size(); i++) {
			
			AMTMappingRelevantObject tmpObject = aInfo.getCombinedMap().get(i);
			
			if( checkMapForIdentificator(tmpObject, aAnalyzer) ){
				tmpValidObjects.add(aInfo.getCombinedMap().get(i));
			}
			
		}
		
		tmpCombInfo.addFactorMap(tmpValidObjects);
		
		return tmpCombInfo;
		
	}
	
	/**
	 * Check is all identificator in the passed map are correct
	 * 
	 * @param aObject
	 * @param aAnalyzer
	 * @return
	 */
	private boolean checkMapForIdentificator( AMTMappingRelevantObject aObject, 
											  AMTGraphPathAnalyzer aAnalyzer ){
		
		// Keys already compared as part of an identifier group, so that each group is checked only
		// once.
		ArrayList<IGraphNode> tmpExaminedNodes = new ArrayList<IGraphNode>();
		
		boolean tmpReturn = true;
		
		for (Entry<IGraphNode, ArrayList<IGraphNode>> sources : aObject.getMap().entrySet()) {
			
			if( tmpExaminedNodes.contains(sources.getKey()) ){
				continue;
			}
			
			String tmpIdentificator = aAnalyzer.getIdentifierByNode(sources.getKey());
			// A key without an identifier belongs to no group and is not checked.
			if(tmpIdentificator == null || "".equals(tmpIdentificator)){
				continue;
			}

			tmpExaminedNodes.add(sources.getKey());
			
			// The inner scan compares the outer key with every key that has the same identifier,
			// the outer key itself included.
			for (Entry<IGraphNode, ArrayList<IGraphNode>> curSource : aObject.getMap().entrySet()) {
				String tmpCurIdentificator = aAnalyzer.getIdentifierByNode(curSource.getKey());
				
				if(tmpCurIdentificator == null || !tmpIdentificator.equals(tmpCurIdentificator)){
					continue;
				}

				
				ArrayList<IGraphNode> tmpNodes1 = sources.getValue();
				ArrayList<IGraphNode> tmpNodes2 = curSource.getValue();
				
				// Each node on the outer key's list needs a node on the other key's list with an
				// equal MC_EXTERNAL_GUID property. The test runs one way only: outer [g1,g2]
				// against inner [g1] fails, while outer [g1] against inner [g1,g2] passes.
				for (IGraphNode node1 : tmpNodes1) {
					
					boolean tmpExists = false;
					for (IGraphNode node2 : tmpNodes2) {
						if(node1.getProperty("MC_EXTERNAL_GUID").equals(node2.getProperty("MC_EXTERNAL_GUID"))){
							tmpExists = true;
						}						
					}
					
					if(tmpExists == false){
						// A single unmatched node rejects the whole combination.
						return false;
					}
				}
				
				tmpExaminedNodes.add(curSource.getKey());
			}
			
		}
		
		// Reached only when no identifier group failed.
		return tmpReturn;
		
	}
	
	/**
	 * Parsing rule path over the current model. Get all cobinations for the given assignments.
	 * 
	 * @param aPathInfo
	 * @param aMatrixInfo
	 * @param aCandidateMap 
	 * @return
	 */
	private AMTCombinationInfo parsingRulePath(AMTNodePathInfo aPathInfo,
										   	   ArrayList<AMatrixInformation> aMatrixInfo, 
										   	   LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateMap ){
	
		// aMatrixInfo is one successor or predecessor path. Each node on it that has assignments
		// adds one factor to the product built here.
		ArrayList<AMTCombinationInfo> tmpAssignmentCombination = new ArrayList<AMTCombinationInfo>();
		int countOfPossibleCombinations = 1;
		
		for (AMatrixInformation matrixInfo : aMatrixInfo) {

			if (mChekedObjects.contains(matrixInfo.getObjectNode())) {
				continue;
			}
			
			mChekedObjects.add(matrixInfo.getObjectNode());
			
			/*
			 * get candidate list of the current candidate node and parse all
			 * candidates
			 */
			ArrayList<IGraphNode> tmpCandidateList = aCandidateMap
					.get(matrixInfo.getObjectNode());
			
			// A path node missing from the candidate map aborts the whole path with null and
			// discards the factors already collected for earlier nodes.
			if ( tmpCandidateList == null ) {
				return null;
			}

			// get all assignments for the current assignment matrix node

			ArrayList<AMTAssignmentInfo> tmpAssignments = aPathInfo
					.getAssignments(matrixInfo.getObjectNode());
			
			// A node without assignments is skipped but stays marked as checked.
			if(tmpAssignments == null || tmpAssignments.isEmpty() ){
				continue;
			}

			AMTCombinationInfo tmpCombinationInfo;

			// Per path node, each candidate source node contributes its own factor. For example,
			// candidates yielding 2 and 1 combinations give 2 for this node.
			ArrayList<AMTCombinationInfo> tmpAssignmentCombination2 = new ArrayList<AMTCombinationInfo>();
			int countOfPossibleCombinations2 = 1;

			for (IGraphNode node : tmpCandidateList) 
			{
				tmpCombinationInfo = checkAssignments(tmpAssignments,
						aCandidateMap, node, matrixInfo.getObjectNode(), aPathInfo);
				
				if (tmpCombinationInfo != null) {
					countOfPossibleCombinations2 *= tmpCombinationInfo
							.getCombinedMap().size();

					tmpAssignmentCombination2.add(tmpCombinationInfo);
				}
			}

			// check for each possible source node possible source
			AMTCombinationInfo tmpCombineFactorInfo2 = combinate(
					tmpAssignmentCombination2, countOfPossibleCombinations2);

			// A node whose candidates produced nothing adds no factor.
			if( tmpCombineFactorInfo2 != null ){
				tmpAssignmentCombination.add(tmpCombineFactorInfo2);
				countOfPossibleCombinations *= countOfPossibleCombinations2;
			}

		}
		
		// sum up all possible combinations
		AMTCombinationInfo tmpCombineFactorInfo = combinate(tmpAssignmentCombination,
				countOfPossibleCombinations);
		
		return tmpCombineFactorInfo;
		
	}
	
	/**
	 * Create all combinations of an object maps. A List of combinations can exists just for great path (of the pathes of the path succ m pred).
	 * 
	 * @param aCombinationInfoList
	 * @param aCountOfPossibles
	 * @return
	 */
	private AMTCombinationInfo combinate(ArrayList<AMTCombinationInfo> aCombinationInfoList,
								 		  int aCountOfPossibles) {
		
		// are any combination done during the search, else return null
		if (aCombinationInfoList.isEmpty() || aCombinationInfoList.get(0).getCombinedMap().size() == 0 ) {
			return null;
		}
		
		// Each entry of the first list is repeated tmpFactor times in a row. With list sizes 2 and
		// 3 and a count of 6, this gives A1,A1,A1,A2,A2,A2, and createCombination then appends
		// B1,B2,B3 to each block, giving A1B1 through A2B3. The count must equal the product of
		// all list sizes, or the blocks misalign.
		int tmpFactor = aCountOfPossibles / aCombinationInfoList.get(0).getCombinedMap().size();
		
		ArrayList<AMTMappingRelevantObject> tmpCombinatedMap = new ArrayList<AMTMappingRelevantObject>();

		for (AMTMappingRelevantObject objCombinatedList : aCombinationInfoList
				.get(0).getCombinedMap()) {
			for (int i = 0; i < tmpFactor; i++) {
				tmpCombinatedMap.add(objCombinatedList.cloneMapObject());
			}
		}

		// Starts at step 1 because the first list has already been laid out above.
		createCombination(tmpCombinatedMap, aCombinationInfoList, 1, tmpFactor);
		
		AMTCombinationInfo tmpInfo = new AMTCombinationInfo();
		tmpInfo.setCombinedMap(tmpCombinatedMap);
		
		return tmpInfo;
		
	}
	
	
	/**
	 * rekursiv method to create a full combination of all told possible combination informations. 
	 * 
	 * @param aCombinatedObject
	 * @param aCombinationInfoList
	 * @param aStep
	 * @param aFactor
	 */
	private void createCombination(ArrayList<AMTMappingRelevantObject> aCombinatedObject,
								   ArrayList<AMTCombinationInfo> aCombinationInfoList,
								   int aStep,
								   int aFactor ) {
		
		// Recursion ends after the last list, or at a list with no combinations.
		if (aCombinationInfoList.size() <= aStep
				|| aCombinationInfoList.get(aStep).getCombinedMap().size() == 0) {
			return;
		}
			
		// Create combination
		int tmpFactor = aFactor
				/ aCombinationInfoList.get(aStep).getCombinedMap().size();
		int i = 0;

		ArrayList<AMTCombinationInfo> tmpCombinationList = aCombinationInfoList;
		// The pattern repeats once for each block of the previous level.
		for (int j = 0; j < aCombinatedObject.size() / aFactor; j++) {

			for (AMTMappingRelevantObject mapObj : tmpCombinationList
					.get(aStep).getCombinedMap()) {
				for (int k = 0; k < tmpFactor; k++) {

					// Merges the map, the rule assignments and the source assignments into an
					// existing entry rather than replacing it.
					aCombinatedObject.get(k + i).addMap(mapObj.getMap(),
							mapObj.getRuleAssignments(), mapObj.getSourceAssignments());

				}
				i += tmpFactor;

			}
		}

		// Recursion continues only while blocks are longer than one entry.
		if (tmpFactor > 1) {
			aStep += 1;
			createCombination( aCombinatedObject, tmpCombinationList, aStep, tmpFactor );
		}	
		
	}
	
	
	/**
	 * Check possible assignment for the grich source and create all possible
	 * combinations, if more then one assignment can be applied. 
	 * 
	 * @param aCurAssignments
	 * @param aCandidateNodes
	 * @param aSourceNode
	 * @param aRuleSorceNode
	 * @param aPathInfo
	 * @return
	 */
	private AMTCombinationInfo checkAssignments( ArrayList<AMTAssignmentInfo> aCurAssignments,
												 LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateNodes, 
												 IGraphNode aSourceNode, 
												 IGraphNode aRuleSorceNode,
												 AMTNodePathInfo aPathInfo ) {
		
		// Shared by every assignment and graph in this call and never reset. Once any match has
		// been found, the factor -2 break below fires after the first root source node handled
		// later.
		boolean tmpMatchFound = false;
		
		ArrayList<IGraph> tmpMatchingGraphs = getRelatedGraphs( aRuleSorceNode, aSourceNode );
		
		// With no related graph, the caller gets null and skips this candidate node.
		if (tmpMatchingGraphs == null || tmpMatchingGraphs.isEmpty()) {
			mContainsAnyAssignments = true;
			return null;
		}

		int countOfPossibles = 1;
		
		ArrayList<AMTCombinationInfo> tmpAssignmentFactor = new ArrayList<AMTCombinationInfo>();
		
		AMTCombinationInfo tmpCombinationInfo = new AMTCombinationInfo();

		// Each assignment becomes one AMTAssignmentObject. Its assignment informations, one per
		// accepted graph or match, are the alternatives for that assignment.
		for (AMTAssignmentInfo assignment : aCurAssignments) {

			AMTAssignmentObject tmpAssObj = new AMTAssignmentObject();

			if( tmpMatchingGraphs == null || tmpMatchingGraphs.isEmpty()){
				tmpAssObj.addAssignemtnInfos(assignment.getAssignment(), null, aCandidateNodes, null);
				tmpCombinationInfo.addFactorObject(tmpAssObj);
				continue;
			}
						
			
			// Graphs are filtered in this order: the model-type restriction, the graph conditions,
			// the parent graph, then context-model graphs for assignments that are not
			// context-model type. Passing the first filter already sets mContainsAnyAssignments.
			for (IGraph graph : tmpMatchingGraphs) {
			
				// check restrict graph usage
				if( ( isContexModelType( assignment.getAssignment().getModelApiName() ) && 
							assignment.getAssignment().getAllRootNodes().isEmpty() )
						|| ( aRuleSorceNode.getAllRelatedGraphs().contains(assignment.getAssignment()) == false
								&& !AMethodHelper.isMatchingModelAPIName(assignment.getAssignment().getModelApiName(), graph.getModelApiName(), mTransformContext.getEntireMethod() ) ) ){
					continue;
				}

				mContainsAnyAssignments = true;
				
				if( mCondComp.checkGraphConditions(assignment.getAssignment(), 
												   graph,
												   aRuleSorceNode,
												   aSourceNode,
												   aCandidateNodes) == false ){
					
					continue;
				}
				
				// skip the parent graph
				if( graph.equals( mParrentGraph ) ){
					
					// The parent graph is the one the enclosing processor matched in, and it is
					// not matched again here.
					continue;
					
				}
				
				if( (!isContexModelType( assignment.getAssignment().getModelApiName() ) &&
					   isContexModelType( graph.getModelApiName() ) ) ){
					
					
					continue;
					
				}
				
				// Without a main root node there is no pattern to match, so the graph is recorded
				// with the candidate map itself as its object map.
				if( assignment.getAssignment().getMainRootNode() == null ){
					tmpAssObj.addAssignemtnInfos(assignment.getAssignment(), graph, aCandidateNodes, null);	
					tmpMatchFound = true;
					continue;
				}

				IGraphNode tmpRootRuleNode = assignment.getAssignment().getMainRootNode();
				AMTNodePathInfo tmpNodePathInfo = assignment.getPath(tmpRootRuleNode);
				
				ArrayList<IGraphNode> tmpSourceNodeList = null;
				
				/* find source node by the pattern root node */
				
				String tmpIdentificator = tmpRootRuleNode.getIdentificator().getValue();
				
				// Root source nodes are found by identifier through the candidate map; otherwise,
				// when the root rule node compares equal to the rule source node, by the source
				// node's GUID.
				if(tmpIdentificator != null && !tmpIdentificator.equals("") ){
					
					/* if root is an information entity */
					tmpSourceNodeList = findIdentificaotrNode( graph, tmpIdentificator, tmpRootRuleNode, aCandidateNodes );
										
				}else if( AMTMatcherUtils.compareGraphNodes( tmpRootRuleNode, aRuleSorceNode) == true ){
					
					tmpSourceNodeList = findByGUIDNode( graph, aSourceNode );
					
				}
														
				// A null identifier also skips the graph when the GUID lookup found nothing. Only
				// an empty identifier falls through to comparing every graph node with the root
				// rule node.
				if( !"".equals(tmpIdentificator) && (tmpSourceNodeList == null || tmpSourceNodeList.isEmpty()) ){
					
					continue;						
					
				}
				
				if( tmpSourceNodeList == null || tmpSourceNodeList.isEmpty() ){
															
					tmpSourceNodeList = findSourceNodeByRuleNode( graph, tmpRootRuleNode );
	
				}
										
				// The node analysis runs once per graph and is shared by every matcher created for
				// that graph's root source nodes.
				LinkedHashMap<IGraphNode, AMTNodePathInfo> tmpAnalyzedNodes = AMTRuleSearcher.analyzeAllGraphNodes(graph.getAllGraphNodes());
										
				for (IGraphNode tmpRootSourceNode : tmpSourceNodeList) {
					
					// Each root source node gets a fresh matcher carrying all registered
					// processors, so that its matches stay separate.
					AMTPathMatcher tmpMatcher = new AMTPathMatcher(mLogger,
																	tmpAnalyzedNodes,
							 										mTransformContext,
							 										new AMatcherEnviromentBase(mTransformContext),
							 										mTransformationProperties );
					tmpMatcher.registerAllMatchingProcessor(mProcessors);
					tmpMatcher.searchMatches(assignment, tmpNodePathInfo, tmpRootSourceNode);
					
					AMTMathesAnalyzer tmpMatchAnalyzer = new AMTMathesAnalyzer(assignment, 
																			   tmpMatcher.getAllMatches(),
																			   assignment.getAssignment() );
					
					
					AMTMatchesValidator tmpValidator = new AMTMatchesValidator( mTransformContext, 
																				mLogger,
																				new AMatcherEnviromentBase(mTransformContext) );
					
					// Each entry holds the match map at index 0 and a placeholder node list at
					// index 1.
					ArrayList<Object[]> tmpMatches = tmpMatchAnalyzer.analyzeMatches(tmpRootRuleNode);
	
					if( tmpMatches == null || tmpMatches.isEmpty() ){
						continue;
					}
					
					ArrayList<Integer> tmpUsedMatches = new ArrayList<Integer>();						

					
					for (Object[] objMatches : tmpMatches) {

						LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> tmpSingleMatch = (LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>) objMatches[0];
						
						// Matches are deduplicated only by the hash code of their map, and only
						// within one root source node.
						int tmpSingleMatchHash = tmpSingleMatch.hashCode();

						if(tmpUsedMatches.contains(tmpSingleMatchHash)){
							continue;
						}
						
						if ( tmpValidator.simpleValidation(assignment.getAssignment(), tmpSingleMatch) ) { 
							
							tmpUsedMatches.add(tmpSingleMatchHash);

							tmpMatchFound = true;

							// Candidate nodes missing from the match are merged in before it is
							// stored and passed down, so the nested processor sees both.
							fillMap(tmpSingleMatch, aCandidateNodes);
							tmpAssObj.addAssignemtnInfos(	assignment.getAssignment(),		
															graph,
															tmpSingleMatch, 
															(ArrayList) objMatches[1]);
							
							// The nested processor receives the shared state and this graph as its
							// parent, then runs processMatching with this assignment's paths. Its
							// updated state is copied back so later matches see the models and
							// graphs it parsed.
							AMTOtherModelAssignmentProcessor tmpSubprocessor = new AMTOtherModelAssignmentProcessor(mTransformationProperties, 
									                								mTransformContext,
									                								mLogger, 
									                								mMapAlreadyParsedModel2Graph,
									                								mProcessors);
							
								tmpSubprocessor.setMapAssignedGraphs(mMapAssignedGraphs);
								tmpSubprocessor.setNodesListOfParsedAssignments (mNodesListOfParsedAssignments );
								tmpSubprocessor.setParrentGraph(graph);
								AMTCombinationInfo tmpSubCombinationInfo = tmpSubprocessor
										.processMatching(assignment,tmpSingleMatch);
								mMapAlreadyParsedModel2Graph = tmpSubprocessor.getMapAlreadyParsedModel2Graph();
								mMapAssignedGraphs = tmpSubprocessor.getMapAssignedGraphs();
								mNodesListOfParsedAssignments = tmpSubprocessor.getNodesListOfParsedAssignments ();
								
								// The match's placeholder nodes are attached to the nested
								// combination.
								if (tmpSubCombinationInfo != null && (ArrayList) objMatches[1] != null ){
	
									tmpSubCombinationInfo.addNodesInPlaceHolder((ArrayList) objMatches[1]);
						 		}
					
								// Each nested result becomes its own factor, next to this call's
								// own assignment combinations.
								if (tmpSubCombinationInfo != null) {
									tmpAssignmentFactor.add(tmpSubCombinationInfo);
										countOfPossibles *= tmpSubCombinationInfo
												.getCombinedMap().size();
								}
							
						}
					}

					// For a root rule node with factor -2, no further root source nodes of this
					// graph are tried once a match exists.
					if( tmpMatchFound && ((IPatternGraphNode) tmpRootRuleNode).getFactor() == -2 ){
						
						break;
						
					}
				}
			}

			// Added even when no graph matched. An object with no informations drives the product
			// in combinateAssignmentObject to zero.
			tmpCombinationInfo.addFactorObject(tmpAssObj);
			
		}

		tmpCombinationInfo.setCombinedMap(combinateAssignmentObject(tmpCombinationInfo));
		
		// The own assignment combinations go after the nested ones, so combinate lays out blocks
		// from the nested factors first.
		tmpAssignmentFactor.add(tmpCombinationInfo);

		// An empty own combination leaves the count unchanged instead of setting it to zero.
		if(tmpCombinationInfo.getCombinedMap().size() > 0){
			countOfPossibles *= tmpCombinationInfo.getCombinedMap().size();
		}

		AMTCombinationInfo tmpCombineFactorInfo = combinate(tmpAssignmentFactor, countOfPossibles);

		return tmpCombineFactorInfo;
	}
	
	/**
	 * Creates a relevant object with all Object maps from the stored assignment
	 * objects
	 * 
	 * @param aFactorInfo
	 * @return
	 */
	private ArrayList<AMTMappingRelevantObject> combinateAssignmentObject(AMTCombinationInfo aFactorInfo) {

		if (aFactorInfo == null) {
			return null;
		}

		int countOfPossibles = 1;

		ArrayList<AMTMappingRelevantObject> tmpCombinatedMap = new ArrayList<AMTMappingRelevantObject>();

		// Check for each object to handle the content
		for (AMTAssignmentObject assObject : aFactorInfo.getFactorList()) {

			// The product of the information counts. For example, two assignments with 2 and 3
			// informations give 6 combined objects.
			countOfPossibles *= assObject.getMAssignemtnInfos().size();

		}

		// are objects stored
		if (aFactorInfo.getFactorList().size() == 0 || aFactorInfo.getFactorList().get(0).getMAssignemtnInfos().size()  == 0) {
			// Returns an empty list rather than null when there are no assignments or the first
			// one has no informations.
			return tmpCombinatedMap;
		}

		int tmpFactor = countOfPossibles
				/ aFactorInfo.getFactorList().get(0).getMAssignemtnInfos().size();

		for (int i = 0; i < aFactorInfo.getFactorList().get(0).getMAssignemtnInfos().size(); i++) {

			AMTAssignmentInformation tmpList = aFactorInfo.getFactorList()
					.get(0).getMAssignemtnInfos().get(i);

			AMTMappingRelevantObject objCombinatedList = null;

			for (int k = 0; k < tmpFactor; k++) {
				// Each entry starts from one information of the first assignment. Placeholder
				// nodes are taken only from that first assignment.
				objCombinatedList = new AMTMappingRelevantObject(tmpList.getRelatedObjectMap(), tmpList.getRuleAssignment(), tmpList.getSourceAssignment());
				objCombinatedList.setMapNodesInPlaceHolder(tmpList.getListMapsNodesInPlaceHolder());
				tmpCombinatedMap.add(objCombinatedList);

			}

		}

		// Create combination
		createFactorCombination(tmpCombinatedMap, aFactorInfo, 1, tmpFactor);

		return tmpCombinatedMap;

	}
	

	/**
	 * Rekursiv method, to merge objects to a combination of more then one assignment info
	 * 
	 * @param aCombinatedObject
	 * @param aFactorInfo
	 * @param aStep
	 * @param aFactor
	 */
	private void createFactorCombination(ArrayList<AMTMappingRelevantObject> aCombinatedObject,
										 AMTCombinationInfo aFactorInfo, 
										 int aStep, 
										 int aFactor ) {
		
		// A zero factor means some assignment had no informations, so no entries were built.
		if (aFactorInfo.getFactorList().size() <= aStep || aFactor == 0) {
			return;
		}

		// Same layout as createCombination. With 2 and 3 informations, factor 3 gives tmpFactor 1,
		// so each of the three informations is appended to one entry in each of the two blocks.
		int tmpFactor = aFactor / aFactorInfo.getFactorList().get(aStep).getMAssignemtnInfos().size();

		int i = 0;

		ArrayList<AMTAssignmentObject> tmpFactorList = aFactorInfo.getFactorList();
		for (int j = 0; j < aCombinatedObject.size() / aFactor; j++) {

			for (int k = 0; k < tmpFactorList.get(aStep).getMAssignemtnInfos().size(); k++) {

				AMTAssignmentInformation tmpList = tmpFactorList
						.get(aStep).getMAssignemtnInfos().get(k);

				for (int m = 0; m < tmpFactor; m++) {

					aCombinatedObject.get(m + i).addMap(tmpList.getRelatedObjectMap(), tmpList.getRuleAssignment(), tmpList
							.getSourceAssignment());
				}

				i += tmpFactor;

			}
		}

		// Recursion stops once blocks are a single entry long.
		if (tmpFactor > 1) {
			aStep += 1;
			createFactorCombination(aCombinatedObject, aFactorInfo, aStep,
					tmpFactor);
		}

	}
	
	
	/**
	 * Fill the passed map with the candidates of the candidate map, which
	 * aren't contained yet.
	 * 
	 * @param aMap2Fill
	 * @param aCandidateMap
	 */
	private void fillMap(HashMap<IGraphNode,ArrayList<IGraphNode>> aMap2Fill,
						 HashMap<IGraphNode,ArrayList<IGraphNode>> aCandidateMap){
		
		
		// A missing key gets a copy of the candidate list, so later additions do not change the
		// candidate map. An existing list gains only the nodes whose item GUID it lacks.
		for (Entry<IGraphNode,ArrayList<IGraphNode>> currentElement : aCandidateMap.entrySet()) {
			
			ArrayList<IGraphNode> list2Fill = aMap2Fill.get( currentElement.getKey() );
			
			if( list2Fill == null ){
				aMap2Fill.put(currentElement.getKey(), new ArrayList<IGraphNode>(currentElement.getValue()));
			}else{
			
				for (IGraphNode node : currentElement.getValue()) {
					
					if(containsObject( list2Fill, node ) == false){
						list2Fill.add(node);
					}					
				}
			}
			
		}
		
	}
	
	/**
	 * Helper method deliver true if their is any graph node equal to conditional object
	 * 
	 * @param aList
	 * @param aObject
	 * @return
	 */
	public boolean containsObject(ArrayList<IGraphNode> aList, 
							      IGraphNode aObject){
		
		// Only nodes that carry items are compared, by item GUID. A node without an item never
		// counts as contained.
		for (IGraphNode curNode : aList) {

			if(curNode instanceof IGraphNodeWithItem && aObject instanceof IGraphNodeWithItem){
				if(   ((IGraphNodeWithItem) aObject).getItemGUID().equals(((IGraphNodeWithItem) curNode).getItemGUID())){
					return true;
				}
				
			}	
		}
		
		return false;
		
	}
	
	/**
	 * Source node and rule node are the same, so find in new graph all by this source
	 * node related source nodes of the new graph.
	 * 
	 * @param aGraph
	 * @param aSourceNode
	 * @return
	 */
	private ArrayList<IGraphNode> findSourceNodeByRuleNode( IGraph aGraph, 
							       							 IGraphNode aSourceNode  ){
		
		
		ArrayList<IGraphNode> tmpMatchedNodes = new ArrayList<IGraphNode>();
		
		ArrayList<IGraphNode> tmpAllGraphNodes = aGraph.getAllGraphNodes();
		
		// Callers pass the root rule node here. Every graph node that compareGraphNodes considers
		// equal to it is returned.
		for (IGraphNode node : tmpAllGraphNodes) {
			
			if( AMTMatcherUtils.compareGraphNodes(aSourceNode, node) ){
				tmpMatchedNodes.add(node);
			}
		}
		
		return tmpMatchedNodes;
		
	}
	
	/**
	 * Find all source nodes of the candidate map, whoes identificator are equal to the passed one.
	 * 
	 * @param aGraph
	 * @param aIdentificator
	 * @param aOriginalRootNode
	 * @param aCandidateMap
	 * @return
	 */
	private ArrayList<IGraphNode> findIdentificaotrNode( IGraph aGraph, 
														 String aIdentificator,
														 IGraphNode aOriginalRootNode, 
														 HashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateMap ) {
						
		ArrayList<IGraphNode> retMap = new ArrayList<IGraphNode>();		
									
		// Resolves the identifier to the candidate-map key recorded by createIdentificatorMap,
		// then takes that key's candidates. An unknown identifier yields an empty list.
		ArrayList<IGraphNode> candidateList = aCandidateMap.get(mIdentificatorMap.get(aIdentificator));
		
		if( candidateList == null ){
			return new ArrayList<IGraphNode>();
		}
		else{
			
			for (IGraphNode curCandidate : candidateList) {
				
					
				// Pattern nodes are skipped; only nodes carrying an item GUID are used as
				// reference.
				if( curCandidate instanceof IPatternGraphNode){
					continue;
				}
				
				String curGUID = null;
				boolean tmpNodesFound = false;
				IGUID tmpCandidateGUID = ((IGraphNodeWithItem)curCandidate).getItemGUID();
				
				if( tmpCandidateGUID != null ){					
					curGUID = tmpCandidateGUID.toString();
				}

				if( curGUID == null ){
					continue;
				}

				ArrayList<IGraphNode> tmpAllSourceNodes = aGraph.getAllGraphNodes();
									
				for (IGraphNode curSource : tmpAllSourceNodes) {
					
					// Only graph nodes of type 1 are considered.
					if( curSource.getNodeType() != 1 ){
						continue;
					}

					// In reuse-only mode, a graph node is taken only when its item GUID string
					// equals the candidate's. Otherwise every type-1 node is taken for each
					// candidate, so a node can appear once per candidate.
					if( aOriginalRootNode.getIdentificator().isReuseOnly() ){
						// the algorithm is in reuse situation

						String sourceGUID = ((IGraphNodeWithItem)curSource).getItemGUID().toString();
	
						if (sourceGUID != null && curGUID.equals( sourceGUID.toString() )) {
							retMap.add(curSource);
							tmpNodesFound = true;									
						}
						
					}else if( !aOriginalRootNode.getIdentificator().isReuseOnly() ){
						// the algorithm is in assignment situation
						
						curGUID = ((IGraphNodeWithItem)curSource).getItemGUID().toString();	

						retMap.add(curSource);
						tmpNodesFound = true;
						
						
					}
					
				}
				
				// One candidate without any taken node empties the whole result, even if earlier
				// candidates found nodes.
				if (tmpNodesFound == false) {
					return new ArrayList<IGraphNode>();
				}
				
			}
		
		}
		
		return retMap;
		 
	} 
	

    /**
     * Returns for an given graph node the node with the same GUID.
     */
	private ArrayList<IGraphNode> findByGUIDNode(IGraph aGraph, IGraphNode aGraphNode) {
		
		ArrayList<IGraphNode> aAllNodes = aGraph.getAllGraphNodes();
     
        ArrayList<IGraphNode> list = new ArrayList<IGraphNode>();               
        
        // Compares extended GUID strings and returns every node of the graph with the same string,
        // whatever its type. Both nodes are cast to IGraphNodeWithItem.
        String tmpOriginalIdentificator = ((IGraphNodeWithItem) aGraphNode).getItemGUID().toExtendedString();
        
        for (IGraphNode curNode : aAllNodes) {
           
            if( tmpOriginalIdentificator.equals(((IGraphNodeWithItem) curNode).getItemGUID().toExtendedString()) ){
                 list.add(curNode);                      
            }
            
        }
        
        return list;
        
    } 	
	
	/**
	 * Process all assignments for the current source.
	 * 
	 * @param aCandidateMap
	 * @param aPathInfo
	 * @return
	 */
	private AMTCombinationInfo processAssignments(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCandidateMap, 
												  AMTNodePathInfo aPathInfo){

		ArrayList<AMTCombinationInfo> tmpAssignmentCombination = new ArrayList<AMTCombinationInfo>();
		int countOfPossibleCombinations = 1;
		
		AMTCombinationInfo tmpCombinationInfo = null;

		int i = 0;

		// ########## Check all succ paths #######
		for (i = 0; i < aPathInfo.getSuccPaths().size(); i++) {

			tmpCombinationInfo = null;
			tmpCombinationInfo = parsingRulePath(aPathInfo,
					aPathInfo.getSuccPaths().get(
							i),
					aCandidateMap);

			if (tmpCombinationInfo != null) {
				tmpAssignmentCombination.add(tmpCombinationInfo);
				countOfPossibleCombinations *= tmpCombinationInfo
						.getCombinedMap().size();
			}
		}

		// ########## Check all pred paths #######
		for (i = 0; i < aPathInfo.getPredPaths().size(); i++) {

			// Predecessor paths feed the same factor list and count as the successor paths.
			tmpCombinationInfo = null;
			tmpCombinationInfo = parsingRulePath(aPathInfo,
					aPathInfo.getPredPaths().get(
							i),
					aCandidateMap);

			if (tmpCombinationInfo != null) {
				tmpAssignmentCombination.add(tmpCombinationInfo);
				countOfPossibleCombinations *= tmpCombinationInfo
						.getCombinedMap().size();
			}

		}
		
		// sum up all possible combinations
		AMTCombinationInfo tmpCombineFactorInfo = combinate(tmpAssignmentCombination,
				countOfPossibleCombinations);

		return tmpCombineFactorInfo;
		
	}
	
	/**
	 * Create the identificator map.
	 * 
	 * @param aCandidateMap
	 */
	private void createIdentificatorMap(HashMap<IGraphNode,ArrayList<IGraphNode>> aCandidateMap ){
		
		// A fresh map on each call, so identifiers from earlier candidate maps do not carry over.
		mIdentificatorMap = new HashMap<String, IGraphNode>();
		
		Iterator<IGraphNode> iterRule = aCandidateMap.keySet().iterator();
		while (iterRule.hasNext()) {
	
			IGraphNode curObject = iterRule.next();
			
			// Keys with an empty identifier value are left out, so findIdentificaotrNode cannot
			// resolve them.
			if( curObject.getIdentificator() != null && "".equals( curObject.getIdentificator().getValue() ) == false){
				mIdentificatorMap.put(curObject.getIdentificator().getValue(), curObject);
			}
			
		}		
		
	}
	

	/**
	 * Reflects only checkAssignments calls on this instance; nested processors keep their own
	 * flag.
	 */
	public boolean containsAnyAssignments() {
		
		return mContainsAnyAssignments;
		
	}
	

}
