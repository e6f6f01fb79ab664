package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTSemCheckItemInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckModelInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTRuleInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * This class is used to semantic checking rules. Each node of a graph (in this case it is really a root node) is
 * passed to this class and the graph will be searched for specified simple and complex rules.
 * 
 */
public class AMTSemcheckRuleSearcher extends AMTRuleSearcher
{
	
	/**
	 * Starts true and is only ever cleared, by processSimpleRule when a rule is hit; nothing in
	 * this class sets it back.
	 */
	private boolean mIsValid = true;
	
	/**
	 * Stays null until isValid() finds a rule hit, so getErrorMessages() returns null for a valid
	 * graph or before isValid() has run.
	 */
	private ArrayList<String> mErrorMessages = null;
	
	private ArrayList<AMTSemCheckResult> m_semCheckResults = new ArrayList<AMTSemCheckResult>();

	/**
	 * Construct a new AMTSemcheckRuleSearcher instance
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
	 *            model nodes to get
	 * @param transformationProperties
	 *            transformation properties
	 * @throws AMTMatcherException
	 *             this exception will be thrown if an error occurs while searching and processing of a rule
	 */
	public AMTSemcheckRuleSearcher(ArrayList<IRuleGroup> rules, AMTResultLogger rep, ATransformationContext transformContext, AMTExecutionOptions options, IGraph aGraph, HashMap<IModel, IGraph> modelNodes,
			TransformationProperties transformationProperties) throws AMTMatcherException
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
		// Node-specific rules come first, then the placeholder rules are appended, so placeholder
		// rules are searched again for every node passed in.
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
		
		// With no rules at all, the node is not recorded as searched in data mining.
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
	 * check the graph with semantic check patterns
	 * 
	 * @return true or false
	 */
	public boolean isValid()
	{		
		
		//prepared semantic check result
		if(!mIsValid)
		{
			// Order matters: checkMatches replaces mMatches with the allowed matches, and both
			// builders below read mMatches. This block runs on every call while invalid;
			// createErrorMessages starts a new list, and createSemCheckInfos clears the
			// existing one first.
			checkMatches();
			createErrorMessages();
			createSemCheckInfos();
			
			// Set only when at least one rule was hit.
			mCheckedGraph.setAttribute("AT_MOD_TRANS_RESOLVE_STATE", 5690);
		}
		
		return mIsValid;
	}
	
	/**
	 * get semantic check error messages
	 * 
	 * @return
	 */
	public ArrayList<String> getErrorMessages()
	{		
		 return mErrorMessages;
	}
	
	/**
	 * get semantic check results
	 * 
	 * @return
	 */
	public ArrayList<AMTSemCheckResult> getSemCheckInfos()
	{		
		 return m_semCheckResults;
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

		if (checkRule(node, matchesList, ruleInfo))
		{
			// A hit makes the graph invalid even when the rule gave no match objects; such a hit
			// then adds nothing to the messages or results.
			mIsValid = false;
			if (!matchesList.isEmpty())
				for (IMatch elem : matchesList)
					addMatch(elem, ruleInfo.getPriority());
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
	
	

	private void createErrorMessages()
	{
		mErrorMessages = new ArrayList<String>();
		// The first entry is the model-name header, so the list holds one entry more than
		// mMatches.
		mErrorMessages.add(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_MATCHER_MODEL_NAME.INF") + " " +  mCheckedGraph.getModelName() + '\n');
		
		for (IMatch match : mMatches)
		{
			StringBuffer buf = new StringBuffer(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_MATCHER_SEMANTIC_CHECK_PATTERN_NAME.INF") + " " + match.getRule().getRuleName());
			buf.append(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_MATCHER_SEMANTIC_CHECK_PATTERN_DESCRIPTION.INF")).append('\n');
			// Both a null and an empty description get the localized "no description" text.
			if(match.getRule().getRuleDescription() == null || "".equals(match.getRule().getRuleDescription()))
			{
				buf.append(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_MATCHER_SEMANTIC_CHECK_PATTERN_NO_DESCRIPTION.INF")).append('\n');
			}
			else
			{
				buf.append(match.getRule().getRuleDescription()).append('\n');
			}
			
			buf.append(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_MATCHER_INCORECT_OBJECTS.INF")).append('\n');			
			// Without a relevant-node map, only the name of the match's source root node is
			// listed.
			if(match.getAllRelevantSourceNodes() != null)
			{
				//iterate over list in list object
				Map<IGraphNode, ArrayList<IGraphNode>> nodesMap = match.getAllRelevantSourceNodes();
				Iterator<Entry<IGraphNode, ArrayList<IGraphNode>>> it = nodesMap.entrySet().iterator();
				while (it.hasNext())
				{
					Entry<IGraphNode, ArrayList<IGraphNode>> pairs = it.next();
					for(IGraphNode node : pairs.getValue())
					{
						buf.append("\t").append(node.getName()).append('\n');
					}
				}
			}
			else
			{
				buf.append("\t").append(match.getSourceRootNode().getName()).append('\n');
			}
			
			mErrorMessages.add(buf.toString());
		}
		
	}
	
	private void createSemCheckInfos()
	{
		m_semCheckResults.clear();
		for (IMatch match : mMatches)
		{
			ArrayList<AMTSemCheckItemInfo> itemInfos = new ArrayList<AMTSemCheckItemInfo>();

			if(match.getAllRelevantSourceNodes() != null)
			for(ArrayList<IGraphNode> relevantSourceNodeList : match.getAllRelevantSourceNodes().values())
			{
				for(IGraphNode node : relevantSourceNodeList)
				{
					if(node instanceof IGraphNodeWithItem)
					{
						// Only nodes that carry an item are reported; a connection missing a
						// predecessor or successor keeps this empty name.
						String name = "";
						// connections are named "predecessor -> successor"
						if(node.getNodeType() == 2)
						{
							// Only the first predecessor and the first successor name the
							// connection.
							if(!node.getAllPredecessorNodes().isEmpty() && !node.getAllSuccessorNodes().isEmpty())
							{
								name = node.getAllPredecessorNodes().get(0).getName() + " -> " + node.getAllSuccessorNodes().get(0).getName();
							}
						}
						else
						{
							name = node.getName();
						}
							
						itemInfos.add(new AMTSemCheckItemInfo(name, ((IGraphNodeWithItem) node).getItemOID()));
					}
				}
			}
			// Placeholder nodes go into the same item list, after the relevant source nodes.
			if(match.getPlaceHolders() != null)
			{
				for (ArrayList<IGraphNode> list: match.getPlaceHolders().values())
				{
					for(IGraphNode node : list)
					{
						if(node instanceof IGraphNodeWithItem)
						{
							String name = "";
							if(node.getNodeType() == 2)
							{
								if(!node.getAllPredecessorNodes().isEmpty() && !node.getAllSuccessorNodes().isEmpty())
								{
									name = node.getAllPredecessorNodes().get(0).getName() + " -> " + node.getAllSuccessorNodes().get(0).getName();
								}
							}
							else
							{
								name = node.getName();
							}
							itemInfos.add(new AMTSemCheckItemInfo(name, ((IGraphNodeWithItem) node).getItemOID()));
						}
					}
				}
			}
			
			// One model entry per match, taken from the match's source graph, so every match
			// becomes its own result.
			AMTSemCheckModelInfo modelInfo = new AMTSemCheckModelInfo(match.getSrcGraph().getModelName(), match.getSrcGraph().getModelOID(), itemInfos.toArray(new AMTSemCheckItemInfo[itemInfos.size()]));
			AMTSemCheckResult result = new AMTSemCheckResult(match.getRule().getGuid(), true, match.getRule().getRuleName(), match.getRule().getRuleDescription(), new AMTSemCheckModelInfo[] {modelInfo});
			m_semCheckResults.add(result);
		}			
	}

}
