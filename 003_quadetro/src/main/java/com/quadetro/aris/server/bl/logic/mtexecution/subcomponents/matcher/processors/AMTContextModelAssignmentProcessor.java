/*
 * Checks that the context-model assignments that rule nodes demand are present on the source nodes
 * matched to them. processMatching visits each matched rule node that has path information, first
 * its successor paths and then its predecessor paths. For each object node not yet checked, it
 * tests every matched source node against that rule node's assignments. A context-type assignment
 * graph with no nodes needs a source graph with a matching model API name. Such graphs may be
 * searched by a nested AMTTransformationRuleSearcher, whose matches and visited lists are gathered
 * here. Found pairs go into mMapRelevantModels. That map and the match list are reset on every
 * call, while the checked-node list lasts for the processor's lifetime.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTGraphPathAnalyzer;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTTransformationRuleSearcher;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AMTContextModelAssignmentProcessor extends AMTAssignmentsProcessor {

	private ArrayList<IRuleGroup> mRules;
	/**
	 * Extended-string GUIDs of graphs already searched as assignments. It is set on each
	 * processMatching call and extended with each nested searcher's results.
	 */
	ArrayList<String> mVisitedGraphsLikeAssignment;
	/**
	 * toString GUIDs of context graphs already transformed. After each nested search it is
	 * replaced by that searcher's list.
	 */
	private ArrayList<String> mAlreadyTransformedContextGraphs;
	/**
	 * Rule object nodes already checked. The list is created in the constructor and only added to,
	 * so each node is checked at most once across calls.
	 */
	ArrayList<IGraphNode> mChekedObjects;
	AMTExecutionOptions mExecOptions;
	ATransformationContext mTransformContext;
	AMTResultLogger mLogger;
	HashMap<IModel, IGraph> mMapAlreadyParsedModel2Graph;
	/**
	 * Rule assignment graph to the source graphs found for it. An empty list marks an assignment
	 * for which nothing was found.
	 */
	HashMap<IGraph, ArrayList<IGraph>> mMapRelevantModels;
	ArrayList<IMatch> mMatchesForAssignmentGraphs = new ArrayList<IMatch>();

	public ArrayList<String> getAlreadyTransformedContextGraphs() {
		return mAlreadyTransformedContextGraphs;
	}

	public AMTContextModelAssignmentProcessor(TransformationProperties _trProperties, ATransformationContext _trContext,
			AMTResultLogger _logger, ArrayList<IRuleGroup> _rules, AMTExecutionOptions _execOption,
			HashMap<IModel, IGraph> _alreadyParsedModels, ArrayList<IMTProcessor> _listProcessors,
			ArrayList<String> _visitedGraphsAsALikeAssignment) {
		super(_trProperties, _trContext, _logger, _alreadyParsedModels, _listProcessors);
		mChekedObjects = new ArrayList<IGraphNode>();
		mExecOptions = _execOption;
		mTransformContext = _trContext;
		mLogger = _logger;
		mMapAlreadyParsedModel2Graph = _alreadyParsedModels;
		mRules = _rules;
		mAlreadyTransformedContextGraphs = _visitedGraphsAsALikeAssignment;
	}

	/**
	 * Returns false as soon as one rule node fails its assignment check. Rule nodes without path
	 * info are skipped.
	 */
	public boolean processMatching(AMTGraphPathAnalyzer pathAnalyzerMap, HashMap<IGraphNode, ArrayList<IGraphNode>> trGraphNodes,
			ArrayList<String> visitedGraphsAsALikeAssignment) {

		mVisitedGraphsLikeAssignment = visitedGraphsAsALikeAssignment;
		mMapRelevantModels = new HashMap<IGraph, ArrayList<IGraph>>(0);
		mMatchesForAssignmentGraphs = new ArrayList<IMatch>(0);

		for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> trObjEntry : trGraphNodes.entrySet()) {

			AMTNodePathInfo nodeRulePathInfo = pathAnalyzerMap.getRulePathInfoFor(trObjEntry.getKey());

			if (nodeRulePathInfo == null) {
				continue;
			}

			// The negation compared with true is simply "processAssignments returned false".
			if (!processAssignments(trGraphNodes, nodeRulePathInfo) == true) {
				return false;
			}
		}

		return true;
	}

	private boolean processAssignments(HashMap<IGraphNode, ArrayList<IGraphNode>> trGraphNodes,
			AMTNodePathInfo nodeRulePathInfo) {

		// Successor paths are handled before predecessor paths, and the first failing path ends
		// the check.
		for (int i = 0; i < nodeRulePathInfo.getSuccPaths().size(); i++) {
			if (parsingRulePath(nodeRulePathInfo, nodeRulePathInfo.getSuccPaths().get(i), trGraphNodes) == false) {
				return false;
			}
		}

		for (int i = 0; i < nodeRulePathInfo.getPredPaths().size(); i++) {
			if (parsingRulePath(nodeRulePathInfo, nodeRulePathInfo.getPredPaths().get(i), trGraphNodes) == false) {
				return false;
			}
		}

		return true;
	}

	// for only one NodePath (for one direction: succ or pred)
	private boolean parsingRulePath(AMTNodePathInfo nodePathInfo, ArrayList<AMatrixInformation> pathInfo,
			HashMap<IGraphNode, ArrayList<IGraphNode>> trGraphNodes) {

		boolean valid = true;

		for (AMatrixInformation matrixInfo : pathInfo) {
			// The node is marked checked before it is tested, so a node that fails is not retried
			// by later paths.
			if (mChekedObjects.contains(matrixInfo.getObjectNode()))
				continue;

			mChekedObjects.add(matrixInfo.getObjectNode());

			ArrayList<IGraphNode> objNode = trGraphNodes.get(matrixInfo.getObjectNode()); // the objects from the source model

			// A rule object with no matched source nodes fails the whole path.
			if (objNode == null) {
				return false;
			}

			ArrayList<AMTAssignmentInfo> assignedGraphs = nodePathInfo.getAssignments(matrixInfo.getObjectNode());
			// A rule object without assignments needs nothing more and passes.
			if (assignedGraphs == null || assignedGraphs.isEmpty()) {
				continue;
			}

			// Every source node matched to this rule object must satisfy the assignments.
			for (IGraphNode gNode : objNode) {
				if (!checkAssignments(assignedGraphs, gNode, matrixInfo.getObjectNode())) {
					return false;
				}
			}
		}

		return valid;
	}

	private boolean checkAssignments(ArrayList<AMTAssignmentInfo> assignedGraphs, IGraphNode gNode_SrcModel,
			IGraphNode ruleNodeFromObj) {

		boolean valid = true;
		AMTTransformationRuleSearcher ruleSearcherAssignedGraph;
		ArrayList<IGraph> assignedsFromSrcModelObject = getRelatedGraphs(ruleNodeFromObj, gNode_SrcModel);

		for (AMTAssignmentInfo assignInfo : assignedGraphs) {

			IGraph trAssignedGraph = assignInfo.getAssignment(); // the assigned graph in the rule model

			// Only assignments of a context model type whose graph has no nodes are checked. All
			// other assignments pass unchecked.
			if (isContexModelType(trAssignedGraph.getModelApiName()) && trAssignedGraph.getAllGraphNodes().isEmpty()) {
				boolean existssrcNodeWithAssignGraph = false;

				// If the source node has no graphs at all, an empty entry is recorded and the
				// check fails.
				if (assignedsFromSrcModelObject.isEmpty()) {
					addRelevantModels(trAssignedGraph, null);
					valid = false;
				} else {
					for (IGraph srcNodeAssignedGraph : assignedsFromSrcModelObject) {
						// An already transformed context graph counts as found when its API name
						// matches, and it is not searched again.
						if (mAlreadyTransformedContextGraphs.contains(srcNodeAssignedGraph.getModelGUID().toString())) {
							if (AMethodHelper.isMatchingModelAPIName(trAssignedGraph.getModelApiName(),
									srcNodeAssignedGraph.getModelApiName(), mTransformContext.getEntireMethod())) {
								addRelevantModels(trAssignedGraph, srcNodeAssignedGraph);
								existssrcNodeWithAssignGraph = true;
							}
							continue;
						}

						if (AMethodHelper.isMatchingModelAPIName(trAssignedGraph.getModelApiName(),
								srcNodeAssignedGraph.getModelApiName(), mTransformContext.getEntireMethod())) {

							// Visited graphs are compared by extended string, while transformed
							// graphs are compared by toString.
							if (!mVisitedGraphsLikeAssignment.contains(srcNodeAssignedGraph.getModelGUID().toExtendedString())) {
								try {
									if (mExecOptions.mustConsiderAssignments()) {
										ruleSearcherAssignedGraph = new AMTTransformationRuleSearcher(mRules, mLogger,
												mTransformContext, mExecOptions, srcNodeAssignedGraph,
												mMapAlreadyParsedModel2Graph, mTransformationProperties);
										ruleSearcherAssignedGraph.setVisitedGraphsLikeAssignment(mVisitedGraphsLikeAssignment);
										ruleSearcherAssignedGraph.setAlreadyTransformedContextGraphs(mAlreadyTransformedContextGraphs);
										ruleSearcherAssignedGraph.processSourceGraph();
										// Recorded only after the nested search finishes without
										// an AMTMatcherException. A failed or skipped search still
										// counts the graph as found below.
										addRelevantModels(trAssignedGraph, srcNodeAssignedGraph);
										mVisitedGraphsLikeAssignment.addAll(ruleSearcherAssignedGraph.getVisitedGraphsLikeAssignment());
										mMatchesForAssignmentGraphs.addAll(ruleSearcherAssignedGraph.getMatches());
										mAlreadyTransformedContextGraphs = ruleSearcherAssignedGraph.getAlreadyTransformedContextGraphs();
									}
								} catch (AMTMatcherException e) {
									mLogger.logException(e.getMessage());
								}
							}
							
							// A graph with a matching API name satisfies the assignment whether or
							// not it was searched.
							existssrcNodeWithAssignGraph = true;
						}

					}

					// The method goes on with the remaining assignments after a failure, so every
					// missing one gets recorded.
					if (!existssrcNodeWithAssignGraph){
						addRelevantModels(trAssignedGraph, null);
						valid = false;						
					}

				}
			}
		}

		return valid;
	}

	/**
	 * A null relatedGraph only makes sure the key exists, possibly with an empty list. Otherwise
	 * relatedGraph is added once: adding g1 twice leaves [g1].
	 */
	private void addRelevantModels(IGraph trAssignedGraph, IGraph relatedGraph) {
		ArrayList<IGraph> getList = mMapRelevantModels.get(trAssignedGraph);
		if (getList == null) {
			getList = new ArrayList<IGraph>();
		}
		if (relatedGraph == null) {
			mMapRelevantModels.put(trAssignedGraph, getList);
		} else if (!getList.contains(relatedGraph)) {
			getList.add(relatedGraph);
			mMapRelevantModels.put(trAssignedGraph, getList);
		}
	}

	/**
	 * Same loop as the base class, but it reads this subclass's own mTransformContext field.
	 */
	@Override
	protected boolean isContexModelType(String _modelAPIName) {
		for (String aModelApiName : mListContextModels) {
			if (AMethodHelper.isMatchingModelAPIName(aModelApiName, _modelAPIName,
					mTransformContext.getEntireMethod())) {
				return true;
			}
		}

		return false;
	}

	public ArrayList<String> getVisitedGraphsLikeAssignment() {
		return mVisitedGraphsLikeAssignment;
	}

	public ArrayList<IMatch> getMatchesForAssignmentGraphs() {
		return mMatchesForAssignmentGraphs;
	}

	public HashMap<IGraph, ArrayList<IGraph>> getRelevantModels() {
		return mMapRelevantModels;
	}

}
