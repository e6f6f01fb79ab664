package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTRuleInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 
 * This class searches a graph for the matches of transformation rules.
 * 
 */
public class AMTTransformationRuleSearcher extends AMTRuleSearcher
{

	/**
	 * Construct a new AMTTransformationRuleSearcher instance
	 * 
	 * @param rules
	 *            rules
	 * @param rep
	 *            reporter
	 * @param transformContext
	 *            transformation context
	 * @param options
	 *            transformation options
	 * @param aGraph
	 *            graph
	 * @param modelNodes
	 *            model nodes for searching
	 * @param transformationProperties
	 *            transformation properties
	 * @throws AMTMatcherException
	 *             this exception will be thrown if an error occurs while searching and processing of a rule
	 */
	public AMTTransformationRuleSearcher(ArrayList<IRuleGroup> rules, AMTResultLogger rep, ATransformationContext transformContext, AMTExecutionOptions options, IGraph aGraph,
			HashMap<IModel, IGraph> modelNodes, TransformationProperties transformationProperties) throws AMTMatcherException
	{
		super(rules, rep, transformContext, options, aGraph, modelNodes, transformationProperties);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTRuleSearcher#search(com.quadetro.aris.server.bl.logic. mtexecution.data.graphmodel.IGraphNode)
	 */
	@Override
	protected void search(IGraphNode node) throws AMTMatcherException
	{
		// Node-specific rules come first, then the placeholder rules, which are searched again for
		// every node passed in.
		ArrayList<AMTRuleInfo> rulesList = mRuleParser.getRules4GraphNode(node);
		ArrayList<AMTRuleInfo> allRules = new ArrayList<AMTRuleInfo>();
		if (rulesList != null) // rules for this node
		{
			for (AMTRuleInfo info : rulesList)
			{
				allRules.add(info);
			}
		}

		if (!mRuleParser.getRuleGroupListForPH().isEmpty()) // place holder rules
		{
			for (AMTRuleInfo info : mRuleParser.getRuleGroupListForPH())
			{
				allRules.add(info);
			}
		}
		
		if (allRules.isEmpty())
			return;  

		// searching
		for (AMTRuleInfo info : allRules)
		{
			mLogger.getDataMining().addSearchedPatterns(node, info.getRule()); // mining data
			processSimpleRule(node, info);
		}
	}

	/**
	 * process a simple rules
	 * 
	 * @param node
	 * @param ruleInfo
	 * @throws AMTMatcherException
	 */
	private void processSimpleRule(IGraphNode node, AMTRuleInfo ruleInfo) throws AMTMatcherException
	{
		ArrayList<IMatch> matchesList = new ArrayList<IMatch>(0);
		// if matches...
		if (checkRule(node, matchesList, ruleInfo))
		{
			// A hit with no explicit match objects still records one match, rooted at this node
			// and built from the current relevant node and model maps.
			if (!matchesList.isEmpty())
				for (IMatch elem : matchesList)
					addMatch(elem, ruleInfo.getPriority());
			else
				addMatch(new AMatch(ruleInfo.getRule(), node, mMapRelevantNodes, mMapRelevantModels, mCheckedGraph), ruleInfo.getPriority());
		}
	}

	/**
	 * finds all possible matches for given graph
	 * 
	 * @return list of matches
	 */
	public ArrayList<IMatch> getMatches()
	{
		// The combination evaluator runs only when objects are not connected between containers,
		// and it replaces mNode2Maches.
		if (!AMTHelper.connectObjectsBetweenContainers(mTransformationProperties))
		{
			prepareAllAllowedMatches();
		}

		// Check Generator Rules
		for (IRule iRule : mRuleParser.getGeneratorRules())
		{
			// A generator rule without a source graph always produces a match; otherwise the model
			// conditions are checked with fresh, empty node and model maps.
			if(((ISimpleRule)iRule).getSourceGraph() == null || mCondComp.checkModelConditions(((ISimpleRule)iRule).getSourceGraph(), mCheckedGraph, new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(), 
					new HashMap<IGraph, ArrayList<IGraph>>()))
			{
				// create match for this model
				HashMap<IGraph, ArrayList<IGraph>> relevantModels = new HashMap<IGraph, ArrayList<IGraph>>(1);
				ArrayList<IGraph> graph = new ArrayList<IGraph>(1);
				graph.add(mCheckedGraph);
				relevantModels.put(((ISimpleRule)iRule).getSourceGraph(), graph);
				// Generator matches are registered under the main root node before checkMatches
				// runs.
				addToMatchesMap(new AMatch((ISimpleRule)iRule, mCheckedGraph.getMainRootNode(), null, relevantModels, mCheckedGraph), mCheckedGraph.getMainRootNode());
			}
		}
		// checkMatches clears mMatches, so assignment-graph matches, the dummy and rule-less nodes
		// must be added after it.
		checkMatches(); // check is it possible this match
		
		if (!mMatchesForAssignmentGraphs.isEmpty()) // assignment graph matches
		{
			mMatches.addAll(mMatchesForAssignmentGraphs);
		}

		// at this place we will add dummy match for place holders
		IMatch dummyMatch = new AMatch(null, null, mSrcNode2PlaceHoldersListMap, mMapRelevantModels, mCheckedGraph);
		dummyMatch.setPlaceHolderInfo(true);
		// Runs before the dummy and the rule-less node matches are added, so those null-rule
		// entries never reach data mining.
		addMatchesToDataMining();
		// The placeholder dummy always sits at index 0 of the returned list.
		mMatches.add(0, dummyMatch);
		// Every graph node without an entry in mNode2Maches gets a rule-less match at the end of
		// the list.
		addNodesWithoutRules();
		
		return mMatches;
	}

	// add matches without rules
	private void addNodesWithoutRules()
	{
		// Reads the map as it stands after a possible replacement in prepareAllAllowedMatches.
		Set<IGraphNode> rulesNodes = mNode2Maches.keySet();
		for(IGraphNode node : mCheckedGraph.getAllGraphNodes())
		{
			if(!rulesNodes.contains(node))
			{
				mMatches.add(new AMatch(null, node, null, null, mCheckedGraph));
			}
		}		
	}

	/**
	 * 
	 * add found matches to data mining
	 */
	private void addMatchesToDataMining()
	{
		for (IMatch match : mMatches)
		{
			// Skips the placeholder dummy, which has no rule and no root node.
			if (!match.isPlaceHolderInfo())
				mLogger.getDataMining().addAcceptedPatterns(match.getSourceRootNode(), match.getRule());
		}
	}

	/**
	 * check matches
	 */
	private void checkMatches()
	{
		AMTMatchProcessor matchesProcessor = null;

		matchesProcessor = new AMTMatchProcessor(mNode2Maches, mLogger, mTransformationProperties);
		ArrayList<IMatch> matchesTmp = new ArrayList<IMatch>();
		for (IRuleGroup rules : mRuleParser.getRules())
		{
			matchesTmp.addAll(matchesProcessor.prepareMatches4Rule(rules.getRules()));
		}
		mMatches.clear(); // remove old matches
		mMatches.addAll(matchesProcessor.getAllAllowedMatches(matchesTmp));
	}

	/**
	 * prepare all allowed matches
	 */
	private void prepareAllAllowedMatches()
	{
		// Only the rules of the first rule group are evaluated; an empty group list makes get(0)
		// throw.
		mNode2Maches = new AMTCombinationEvaluator(mCheckedGraph, mNode2Maches, mRuleParser.getRules().get(0).getRules(), mTransformationProperties).evaluateMatches();
	}
}
