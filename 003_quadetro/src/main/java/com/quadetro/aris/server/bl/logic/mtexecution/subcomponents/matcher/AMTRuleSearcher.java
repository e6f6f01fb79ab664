/*
 * Abstract base for matching transformation rules against one checked graph and collecting the
 * resulting matches. The constructor prepares the rules and builds the shared matching processors.
 * processSourceGraph then builds path information for every node, calls the subclass's search once
 * per node, and adds one root-less match per specific rule. Subclasses call checkRule to run path
 * matching, analysis, assignment processing and two validation stages, which fill a
 * caller-supplied match list. They then call addMatch to record a match and index it by every
 * source node it touches; checkRule relies on the path map that processSourceGraph builds first.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherDebugInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTRuleInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTCombinationInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTContextModelAssignmentProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTDefinitionLevelProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTFactorZeroProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTMappingRelevantObject;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTOptionalObjectProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTOtherModelAssignmentProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTPlaceHolderProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.IMTProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply search, which processSourceGraph calls for each node of the checked graph;
 * checkRule and addMatch are protected so search can build and record matches.
 */
public abstract class AMTRuleSearcher
{

	protected AMTResultLogger 									mLogger;
	protected ATransformationContext 								mTransformContext;
	private AMTExecutionOptions										mExecOptions;
	protected IGraph												mCheckedGraph; 
	/**
	 * Model-to-graph cache handed to every assignment processor; checkRule replaces it with the
	 * processor's returned map after each call, so later processors see graphs parsed by earlier
	 * ones.
	 */
	private HashMap<IModel, IGraph>                                  mMapAlreadyParsedModel2Graph; 
	/**
	 * Filled in a fixed order by the constructor; the same list is registered on each path matcher
	 * and passed to both assignment processors.
	 */
	private ArrayList<IMTProcessor> 								mProcessors;
	
	protected AMTRuleParser 										mRuleParser;
	/**
	 * Accumulated result: addMatch appends matched rules, and processSourceGraph appends one match
	 * per specific rule.
	 */
	protected ArrayList<IMatch> 									mMatches = new ArrayList<IMatch>(0);
	/**
	 * Index from a non-pattern source node to every recorded match that involves it, filled only
	 * through addToMatchesMap.
	 */
	protected HashMap<IGraphNode, ArrayList<IMatch>> 				mNode2Maches;
	/**
	 * Reset at the start of each checkRule call and filled by addRelevantNodes when a 1:1 rule
	 * matches.
	 */
	protected HashMap<IGraphNode, ArrayList<IGraphNode>> 			mMapRelevantNodes;
	/**
	 * Reset per checkRule call, then replaced by the relevant-model map of the last mapping that
	 * passes full validation.
	 */
	protected HashMap<IGraph, ArrayList<IGraph>> 					mMapRelevantModels;
	/**
	 * Grows across all checkRule calls with the matches returned by successful context model
	 * assignments.
	 */
	protected ArrayList<IMatch>										mMatchesForAssignmentGraphs;
	/**
	 * Records, for each key node of a placeholder map, the nodes it was matched to; this class
	 * adds entries and does not clear it.
	 */
	protected HashMap<IGraphNode, ArrayList<IGraphNode>> 			mSrcNode2PlaceHoldersListMap;
	protected ArrayList<String>	 									mVisitedGraphsLikeAssignment;
	
	private AMatcherEnviromentBase                      			mMatcherEnviromentBase;
	protected AMTConditionComparator								mCondComp;

	/**
	 * Model GUID strings of graphs already handled; the checked graph is added in
	 * processSourceGraph, and checkRule swaps in the assignment processor's list after each
	 * successful assignment.
	 */
	private ArrayList<String>	 									mAlreadyTransformedContextGraphs;
	protected TransformationProperties								mTransformationProperties;
	
	/**
	 * Built by processSourceGraph and handed to every path matcher in checkRule, so checkRule
	 * needs processSourceGraph to have run first.
	 */
	private LinkedHashMap<IGraphNode, AMTNodePathInfo> 				mMapNodePathInfo;
	/**
	 * Shared with both assignment processors through setters and read back after each call, so
	 * state carries over between mappings and rules.
	 */
	private ArrayList<IGraphNode>					 				mNodesListOfParsedAssignments;
	private HashMap<String,  ArrayList<IGraph>> 					mMapAssignedGraphs;
	
	/**
	 * Level passed when the rule analyzer is dumped in checkRule; 0 unless a subclass changes it.
	 */
	protected int													mDebugLevel	= 0;	
	
	public AMTRuleSearcher(ArrayList<IRuleGroup> prRuleGroups,
						   AMTResultLogger     prLogger,
						   ATransformationContext    prTransformContext,
						   AMTExecutionOptions prExecOptions,
						   IGraph              prCheckedGraph,
						   HashMap<IModel, IGraph> prMapAlreadyParsedModel2Graph, 
						   TransformationProperties prTransformProps) throws AMTMatcherException
	{
		mLogger                      		        = prLogger;
		mTransformContext            		        = prTransformContext;
		mExecOptions                             	= prExecOptions;
		mCheckedGraph                	            = prCheckedGraph;
		mMapAlreadyParsedModel2Graph   			    = prMapAlreadyParsedModel2Graph;
		// The parser receives the searcher kind from getType and prepares the rules before any
		// matching state exists.
		mRuleParser                  		        = new AMTRuleParser(prRuleGroups, mLogger, this.getType());
		mRuleParser.prepareRules  ();
		mNode2Maches                                = new HashMap<IGraphNode, ArrayList<IMatch>>(0);
		mMapRelevantModels                          = new HashMap<IGraph, ArrayList<IGraph>>(0);
		mMapRelevantNodes                           = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);
		mTransformationProperties					= prTransformProps;
		
		mMatcherEnviromentBase                      = new AMatcherEnviromentBase(prTransformContext);

		mProcessors                                 = new ArrayList<IMTProcessor>(0);
		// The definition-level processor is built with null as its last argument, unlike the other
		// three, which share the matcher environment.
		mProcessors.add(new AMTDefinitionLevelProcessor(mLogger, mTransformContext,prTransformProps, null));
		mProcessors.add(new AMTPlaceHolderProcessor(mLogger, mTransformContext, mMatcherEnviromentBase));
		mProcessors.add(new AMTOptionalObjectProcessor(mLogger, mTransformContext, mMatcherEnviromentBase));
		mProcessors.add(new AMTFactorZeroProcessor(mLogger, mTransformContext, mMatcherEnviromentBase));

		mMatchesForAssignmentGraphs 			    = new ArrayList<IMatch>(0);
		mSrcNode2PlaceHoldersListMap			    = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);
		mVisitedGraphsLikeAssignment			    = new ArrayList<String>(0);
		
		mCondComp                                   = new AMTConditionComparator(mTransformContext, mLogger, mMatcherEnviromentBase);
		mAlreadyTransformedContextGraphs			= new ArrayList<String>(0);
		mNodesListOfParsedAssignments 				= new ArrayList<IGraphNode>(0);
		mMapAssignedGraphs                          = new HashMap<String, ArrayList<IGraph>>(0);
	}
	
	/**
	 * Returns 2 for any AMTTransformationRuleSearcher instance, including subclasses, and 1
	 * otherwise; this works in the constructor because instanceof checks the runtime class.
	 */
	private int getType()
	{
		if (this instanceof AMTTransformationRuleSearcher)
			return 2;
		else
			return 1;
	}
	
	protected abstract void search(IGraphNode prRootNode) throws AMTMatcherException; 
	
	public void processSourceGraph() throws AMTMatcherException
	{
		ArrayList<IGraphNode> lvNodes = mCheckedGraph.getAllGraphNodes(); 
		// An empty graph produces no matches at all, not even the specific-rule matches below.
		if(!lvNodes.isEmpty())
		{
			// The checked graph is marked as transformed before searching, so the assignment
			// processors called from checkRule already see it.
			mAlreadyTransformedContextGraphs.add(mCheckedGraph.getModelGUID().toString());
			// First pass analyses paths from nodes without predecessors; the second covers the
			// nodes it did not reach, and putAll merges both into one map.
			mMapNodePathInfo =  analyzeAllGraphNodesWithoutPred(lvNodes);
			mMapNodePathInfo.putAll(analyzeAllGraphNodes(lvNodes, mMapNodePathInfo));
			for (IGraphNode lvNode : lvNodes)
				search(lvNode);
			
			ArrayList<IRule> lvSpecificRules = mRuleParser.getSpecificRules(); 
			for(IRule lvNosRule:lvSpecificRules )
			{
				// Specific rules match without a root node or node maps, only against the checked
				// graph.
				mMatches.add(new AMatch((ISimpleRule)lvNosRule, null, null, null, mCheckedGraph));
			}
		}
	}

	private boolean containsStructRelPred(IGraphNode prNode)
	{
		ArrayList<IGraphNode> lvPred = prNode.getAllPredecessorNodes();
		for(IGraphNode lvGN : lvPred)
		{
			try
			{
				// Any predecessor connection that is structurally relevant for the current method
				// and model type makes the result true; an exception from the check counts as
				// false for that node.
				if(AMethodHelper.isStructurallyRelevantConnection(mTransformContext.getEntireMethod(),mCheckedGraph.getModelApiName() , lvGN))
					return true;
			}
			catch(Exception lvEx)
			{
				// a failing check counts as not relevant
			}
		}
		return false;
	}
	//------------------------------------------------------------------------------------------------------------------
    
    protected boolean checkRule(IGraphNode    prSourceRoot, 
				                ArrayList<IMatch> prMatches,
								AMTRuleInfo     prRuleInfo)
	{
		// Tries one rule against one source root and appends each mapping that passes full
		// validation to prMatches, returning whether prMatches ends up non-empty. The steps run in
		// order: choose the rule root, run the path matcher, analyse the matches, validate simply,
		// resolve model assignments, validate fully, and finally remove duplicates.
		IGraphNode           lvRuleRoot;
		AMTPathMatcher       lvPathMatcher;
		ArrayList<Object[]> lvMapAnalyzed;
		AMTMatchesValidator  lvValidator;
		
		// A type-4 rule without a source graph cannot match and is rejected before any state is
		// reset.
		if (prRuleInfo.getRule().getType() == 4 && prRuleInfo.getRule().getSourceGraph() == null)
			return false;
		
		//--- init ---
	    mMapRelevantNodes   = new HashMap<IGraphNode,ArrayList<IGraphNode>>(0);
	    // Both relevant maps are reset per call so entries from an earlier rule do not leak into
	    // this one.
	    mMapRelevantModels  = new HashMap<IGraph,ArrayList<IGraph>>(0);
		
	    // Source roots of node type 2 only accept rules of type 2; type-2 rules go through the 1:1
	    // check for any root. That check fills mMapRelevantNodes but adds nothing to prMatches.
	    if (prSourceRoot.getNodeType() == 2)
	    {
	    	if (prRuleInfo.getRule().getType() != 2)
	    		            return false;
	    	else return check1TO1Rule(prRuleInfo.getRule(), prSourceRoot);
	    }
	    
	    if (prRuleInfo.getRule().getType() == 2)
	    	return check1TO1Rule(prRuleInfo.getRule(), prSourceRoot);
	    
		//--- get rule root ---
		lvRuleRoot = null;
		// A placeholder main root is accepted without comparison; any other main root must match
		// the source root, including its simple conditions.
		if (((IPatternGraphNode)prRuleInfo.getRule().getSourceGraph().getMainRootNode()).isPlaceholder())
		{
			lvRuleRoot = prRuleInfo.getRule().getSourceGraph().getMainRootNode();
		}
			
		else
		{			
			if (compareGraphNodes(prRuleInfo.getRule().getSourceGraph().getMainRootNode(), prSourceRoot))
			{
				lvRuleRoot = prRuleInfo.getRule().getSourceGraph().getMainRootNode();
			}
		}
		
		// When the main root exists only at definition level, the first comparable rule node that
		// is not definition-level-only serves as the root instead.
		if (lvRuleRoot == null && prRuleInfo.getRule().getSourceGraph().getMainRootNode().existsOnlyAtDefinitionLevel() )
		{
			// --- find the corresponding node among the assigned level nodes ---
			lvRuleRoot = getRuleNodeBySrcNode(prRuleInfo.getRule().getSourceGraph(), prSourceRoot);
		}
		
		if (lvRuleRoot == null) return false;
		
		//--- execute path matcher ---
		
			AMTMatcherDebugInfo.debugInfo(mLogger, 0, "PATTERN: " + prSourceRoot.getName() + " >> " + prRuleInfo.getRule().getRuleName());
			AMTMatcherDebugInfo.debugInfo(mLogger, 0, "\t AMTPathMatcher : "+ new Date(System.currentTimeMillis()));
			
			AMTMatcherDebugInfo.debugInfo(mLogger, 0, prSourceRoot.getName()+" : "+prRuleInfo.getRule().getRuleName());
		    
			// A fresh path matcher is built per call, but it shares the node path map built by
			// processSourceGraph.
			lvPathMatcher = new AMTPathMatcher(mLogger, mMapNodePathInfo, mTransformContext, mMatcherEnviromentBase, mTransformationProperties);
			lvPathMatcher.registerAllMatchingProcessor(mProcessors);
			if (!lvPathMatcher.searchMatches(prRuleInfo.getRuleAnalyzer(), lvRuleRoot, prSourceRoot))
	          return false;
			
			//--- analyze result ---
			
			AMTMatcherDebugInfo.debugInfo(mLogger, 0, "\t AMTMathesAnalyzer : "+ new Date(System.currentTimeMillis()));
			
	    	// Each analysed entry holds the relevant map (rule node to source nodes) at index 0
	    	// and a list of placeholder maps at index 1, as the casts below rely on.
	    	lvMapAnalyzed = new AMTMathesAnalyzer(prRuleInfo.getRuleAnalyzer(), lvPathMatcher.getAllMatches(), prRuleInfo.getRule().getSourceGraph()).analyzeMatches(lvRuleRoot);
	    	if (lvMapAnalyzed != null && !lvMapAnalyzed.isEmpty())
	    	{
	    	
	     	// Hash codes of mappings already turned into matches; a mapping with a hash code seen
	     	// before is not validated again.
	     	ArrayList<Integer> lvValidatedMaps = new ArrayList<Integer>(0);
	     
			AMTMatcherDebugInfo.debugInfo(mLogger, mDebugLevel, prRuleInfo.getRuleAnalyzer());

			lvValidator = new AMTMatchesValidator(mTransformContext, mLogger, new AMatcherEnviromentBase(mTransformContext));
		    ArrayList<Object[]> lvValidMaps = new ArrayList<Object[]>(0);
		    for(Object lvObj[]  : lvMapAnalyzed)
		    {
		    	if(lvValidator.simpleValidation(prRuleInfo.getRule().getSourceGraph(), (LinkedHashMap<IGraphNode,ArrayList< IGraphNode>>)lvObj[0]))
		    			lvValidMaps.add(lvObj);
		    }
		    
	    	// Holds the relevant models of the last mapping that was assigned; the final loop
	    	// applies them to every result of this call.
	    	HashMap<IGraph, ArrayList<IGraph>> lvModelsMap = null;
	    	
	    	
	    	ArrayList<AMTMappingRelevantObject>  lvResultList = new ArrayList<AMTMappingRelevantObject>(); 
	    	AMTContextModelAssignmentProcessor lvCMAProcessor;
	    	for(Object lvObj[] :lvValidMaps)
		    {
	    		boolean lvIsAssigned  =  false;
	    		// A new processor is built per mapping, but the shared maps are injected and read
	    		// back afterwards, so assignments accumulate across mappings.
	    		lvCMAProcessor = new AMTContextModelAssignmentProcessor(mTransformationProperties, mTransformContext,mLogger, mRuleParser.getRules(), mExecOptions, mMapAlreadyParsedModel2Graph, mProcessors, mAlreadyTransformedContextGraphs);
		    	lvCMAProcessor.setMapAssignedGraphs(mMapAssignedGraphs);
		    	lvCMAProcessor.setNodesListOfParsedAssignments(mNodesListOfParsedAssignments);
		    	if(lvCMAProcessor.processMatching(prRuleInfo.getRuleAnalyzer(), (HashMap<IGraphNode,ArrayList<IGraphNode>>)lvObj[0] , mVisitedGraphsLikeAssignment))
		    	{
		    		mMatchesForAssignmentGraphs.addAll(lvCMAProcessor.getMatchesForAssignmentGraphs());
		    		mAlreadyTransformedContextGraphs = lvCMAProcessor.getAlreadyTransformedContextGraphs();
		    		lvIsAssigned = true;
		    	}
		    	// The shared state is read back whether or not the assignment succeeded.
		    	mMapAssignedGraphs = lvCMAProcessor.getMapAssignedGraphs();
		    	mNodesListOfParsedAssignments = lvCMAProcessor.getNodesListOfParsedAssignments();
		    	mMapAlreadyParsedModel2Graph = lvCMAProcessor.getMapAlreadyParsedModel2Graph();
		    	
		    	// Mappings the context processor rejects contribute nothing to the result list.
		    	if(lvIsAssigned )
		    	{
		    		lvModelsMap = lvCMAProcessor.getRelevantModels();
		    		
					AMTOtherModelAssignmentProcessor lvOtherModelProcessor = new AMTOtherModelAssignmentProcessor(mTransformationProperties, mTransformContext, mLogger, mMapAlreadyParsedModel2Graph, mProcessors);
					lvOtherModelProcessor.setMapAssignedGraphs(mMapAssignedGraphs);
					lvOtherModelProcessor.setNodesListOfParsedAssignments(mNodesListOfParsedAssignments);
					lvOtherModelProcessor.setParrentGraph(mCheckedGraph);
						
					AMTCombinationInfo lvCombinationInfo = lvOtherModelProcessor.processMatching(prRuleInfo.getRuleAnalyzer(), (LinkedHashMap<IGraphNode,ArrayList<IGraphNode>>)lvObj[0]);
					mMapAssignedGraphs = lvOtherModelProcessor.getMapAssignedGraphs();
					mNodesListOfParsedAssignments = lvOtherModelProcessor.getNodesListOfParsedAssignments();
					mMapAlreadyParsedModel2Graph = lvOtherModelProcessor.getMapAlreadyParsedModel2Graph();
					// Combined maps replace the mapping. A mapping with no combination and no
					// assignments is kept as it is. One that has assignments but no combination is
					// dropped.
					if (lvCombinationInfo != null)
					{
						lvCombinationInfo.addNodesInPlaceHolder((ArrayList<LinkedHashMap<IGraphNode, IGraphNode>>) lvObj[1]);
						lvResultList.addAll(lvCombinationInfo.getCombinedMap());
					}
					else
					{
						if(!lvOtherModelProcessor.containsAnyAssignments())
						{
							//-have relevant map without assignments
							AMTMappingRelevantObject lvTempRelObj = new AMTMappingRelevantObject();
							lvTempRelObj.setRelevantMap((LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>) lvObj[0]);
							lvTempRelObj.setMapNodesInPlaceHolder((ArrayList<LinkedHashMap<IGraphNode, IGraphNode>>) lvObj[1]);
							lvResultList.add(lvTempRelObj);
						}
					}
		    	}
	    		
		    }
	    	
	    	//--- add matches to result
			AMTMatcherDebugInfo.debugInfo(mLogger, 0, "\t VALIDATION : "+ new Date(System.currentTimeMillis()));
	    	
	    	lvValidatedMaps.clear();
	    	// Unlike the first validator, this one gets the execution options and properties
	    	// needed for full validation.
	    	lvValidator = new AMTMatchesValidator(mTransformContext, mLogger, new AMatcherEnviromentBase(mTransformContext), mExecOptions, mTransformationProperties);
	    	HashMap<IGraph, ArrayList<IGraph>> lvTempRelevantModels;
    		for (AMTMappingRelevantObject lvMRel : lvResultList)
	    	{
    			int lvMappingHashCode = lvMRel.getMap().hashCode();
    			// Rule assignment graphs map to their found source graphs, and the rule's own
    			// source graph maps to the checked graph. lvModelsMap entries are applied last, so
    			// they override matching keys.
    			lvTempRelevantModels =  addAssignments(lvMRel);
    			
    			ArrayList<IGraph> lvRelevantGraphList = new ArrayList<IGraph>(0);
    			lvRelevantGraphList.add(mCheckedGraph);
    			lvTempRelevantModels.put(prRuleInfo.getRule().getSourceGraph(), lvRelevantGraphList);
				if(lvModelsMap != null && !lvModelsMap.isEmpty())
					lvTempRelevantModels.putAll(lvModelsMap);
				
				ArrayList<IGraphNode> lvRuleNodes =  prRuleInfo.getRule().getSourceGraph().getAllGraphNodes(); 
				// The node list passed is the larger of the analyzer's and the rule source
				// graph's: with 7 analyzer nodes and 5 rule nodes, the analyzer list is used.
				if(!lvValidatedMaps.contains(lvMappingHashCode) && lvValidator.fullValidation(prRuleInfo.getRule().getSourceGraph(),lvMRel.getMap(), lvTempRelevantModels,
	    				(prRuleInfo.getRuleAnalyzer().getAllGraphNodes().size()>lvRuleNodes.size()?prRuleInfo.getRuleAnalyzer().getAllGraphNodes():lvRuleNodes  )))
	    		{
	    		   lvValidatedMaps.add(lvMappingHashCode);
	    		   AMTMatcherDebugInfo.debugInfo(mLogger, 0, prSourceRoot.getName() + " >> " + prRuleInfo.getRule().getRuleName());
	    			// Each accepted mapping replaces mMapRelevantModels, so after the loop it
	    			// holds the models of the last accepted mapping.
	    			mMapRelevantModels = lvTempRelevantModels;
	    			
	    			ArrayList<IGraph> lvLstGraph = new ArrayList<IGraph>(0);
					lvLstGraph.add(mCheckedGraph);
					mMapRelevantModels.put(prRuleInfo.getRule().getSourceGraph(), lvLstGraph);
					
	    			IMatch       lvMatch = new AMatch(prRuleInfo.getRule(), prSourceRoot, lvMRel.getMap(), mMapRelevantModels, mCheckedGraph);
	    			// The placeholder maps are inverted so that each value node lists the key
	    			// nodes matched to it.
	    			lvMatch.setPlaceHoldersMap(addNodesInPlaceHolder(lvMRel.getListMapsNodesInPlaceHolder()));
	    			prMatches.add(lvMatch);
	    		}
	    	}
	    }
		AMTMatcherDebugInfo.debugInfo(mLogger, 0, "\t END : "+ new Date(System.currentTimeMillis()));
	    
	    // Deduplication covers the whole list, including matches the caller put there before this
	    // call.
	    removeDuplicities(prMatches);
	    
	    return !prMatches.isEmpty();
	}

    /**
     * Keeps the first match, then compares each later match with the kept ones in order. A match
     * is kept as soon as one kept match lacks any related source node of its non-type-2 keys, and
     * dropped only if every kept match covers them. Example: with A kept and covering {x,y}, B
     * needing {x} is dropped. C needing {z} is kept. D needing {x} is covered by A but not by C,
     * so D is kept.
     */
    private void removeDuplicities(ArrayList<IMatch> prMatches) 
    {
         
    	ArrayList lvNotDuplicitiesMatches   = new ArrayList<IMatch>(0);
          
    	if(!prMatches.isEmpty())
    	{
    		for(IMatch lvMatch : prMatches)
    		{
    			if(lvNotDuplicitiesMatches.isEmpty())
    			{
    				lvNotDuplicitiesMatches.add(lvMatch);
    				continue;
    			}
    			else
    			{
    				// stays true while all relevant source nodes of the match are already covered
    				boolean lvIsCovered = true;
    				
    				for(IMatch lvNonDupMatch: (ArrayList<IMatch>)lvNotDuplicitiesMatches)
    				{
    					Set<IGraphNode> lvNodeSet = lvNonDupMatch.getAllRelevantSourceNodes().keySet();
    					ArrayList<IGraphNode> lvTempSourceNodes  = new ArrayList<IGraphNode>(0);
    					for(IGraphNode lvNode : lvNodeSet)
    					{
    						 lvTempSourceNodes.addAll(lvNonDupMatch.getAllRelevantSourceNodes().get(lvNode)); 
    					}
    					lvNodeSet = lvMatch.getAllRelevantSourceNodes().keySet(); 
    					
    					for(IGraphNode lvNode: lvNodeSet)
    					{
    						if(lvNode.getNodeType() == 2)
    						{
    							continue;
    						}
    						ArrayList<IGraphNode> lvRelatedNodes = lvMatch.getAllRelevantSourceNodes().get(lvNode);
    						for(IGraphNode lvRelatedNode : lvRelatedNodes)
    						{
    							if(!lvTempSourceNodes.contains(lvRelatedNode))
    							{
    								lvIsCovered = false;
    								break;
    							}
    						}
    						if(!lvIsCovered)
    							break;
    						
    					}
    					if(!lvIsCovered)
    					{
    						lvNotDuplicitiesMatches.add(lvMatch);
    						break;
    					}
    				}
    			}
    			
    		}
    	}		
    	
    	// An empty input stays empty; otherwise the list is refilled in its original relative
    	// order.
    	if(!lvNotDuplicitiesMatches.isEmpty())
    	{
			prMatches.clear();
			prMatches.addAll(lvNotDuplicitiesMatches);
    	}
    }

	/**
	 * Pairs rule assignment graphs with found source graphs by position, ignoring repeated pairs.
	 * The source list must be at least as long as the rule list, or get throws. Example: rule
	 * [R1,R1,R2] with source [S1,S2,S3] gives R1→[S1,S2] and R2→[S3].
	 */
	private HashMap<IGraph, ArrayList<IGraph>> addAssignments(AMTMappingRelevantObject prObj)
	{
		HashMap<IGraph, ArrayList<IGraph>> lvTempModelMap = new HashMap<IGraph, ArrayList<IGraph>> (0);
    	
    	int lvCnt = 0;
    	for (IGraph lvGrAssig : prObj.getRuleAssignments())
    	{
    	    IGraph lvGrFound = prObj.getSourceAssignments().get(lvCnt++);
    		ArrayList<IGraph> lvLstModels = lvTempModelMap.get(lvGrAssig); 
    		if (lvLstModels == null) 
    		{ 
    			lvLstModels = new ArrayList<IGraph>(0);
    			lvTempModelMap.put(lvGrAssig, lvLstModels);
    		}
    		if(!lvLstModels.contains(lvGrFound))
    			lvLstModels.add(lvGrFound);
    	}
    	return lvTempModelMap;
	}
	
	/**
	 * Merges all placeholder maps into one value-to-keys map. Example: maps {a→P}, {b→P}, {a→P}
	 * give P→[a,b].
	 */
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> addNodesInPlaceHolder(ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> prLinkedHashMap)
	{
		LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> lvResultMap = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(0);
		
		for(LinkedHashMap<IGraphNode, IGraphNode> lvTempMap : prLinkedHashMap)
		{
			addNodesInPlaceHolder(lvTempMap, lvResultMap);
		}
		return lvResultMap;
	}

	/**
	 * Records each key-to-value pair in mSrcNode2PlaceHoldersListMap and, inverted, in the result
	 * map, skipping duplicates on both sides.
	 */
	private void addNodesInPlaceHolder(LinkedHashMap<IGraphNode, IGraphNode> prLinkedHashMap, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> prResultMap)
	{
		 
		ArrayList<IGraphNode> lvRoot;
		ArrayList<IGraphNode> lvTargetList;

		for(Map.Entry<IGraphNode, IGraphNode> lvEntry : prLinkedHashMap.entrySet())
		{
			//--- fill matched nodes in place holders hash map
			lvRoot = mSrcNode2PlaceHoldersListMap.get(lvEntry.getKey()); 
			if (lvRoot == null)
			{
				lvRoot = new ArrayList<IGraphNode>(0);
				mSrcNode2PlaceHoldersListMap.put(lvEntry.getKey(), lvRoot);
			}
			if(!lvRoot.contains(lvEntry.getValue()))
				lvRoot.add(lvEntry.getValue());
			
			//-----------------------
			
			lvTargetList = prResultMap.get(lvEntry.getValue()); 
		
			if (lvTargetList == null)
			{
				lvTargetList = new ArrayList<IGraphNode>(0);
				lvTargetList.add(lvEntry.getKey());
				prResultMap.put(lvEntry.getValue(), lvTargetList);
				continue;
			}
			
			// The continue is the whole if body, so the key is added only when it is not yet
			// listed.
			if(lvTargetList.contains(lvEntry.getKey()) )
				continue;
				lvTargetList.add(lvEntry.getKey());
		}
	}


	//------------------------------------------------------------------------------------------------------------------

	private boolean check1TO1Rule(ISimpleRule prRule, IGraphNode prSourceRoot)
	{
	   // Unlike compareGraphNodes, this checks the full object conditions of the root; on success
	   // the pattern root and source root are recorded as relevant nodes.
	   if (AMTMatcherUtils.compareGraphNodes(prRule.getSourceGraph().getMainRootNode(), prSourceRoot) 
		 && mCondComp.checkObjectConditions((IPatternGraphNode)prRule.getSourceGraph().getMainRootNode(), prSourceRoot))
	    {
			addRelevantNodes(prRule.getSourceGraph().getMainRootNode(), prSourceRoot);
			return true;
	    }
	   else
	   {
	      return false;
	   }
	}
	
	private void addRelevantNodes(IGraphNode prPatternNode, IGraphNode prSourceNode)
	{
		// The list is stored only when a new node is added, so duplicate pairs leave the map
		// unchanged.
		ArrayList<IGraphNode> lvList = mMapRelevantNodes.get(prPatternNode);
		if (lvList == null)
		{
			lvList = new ArrayList<IGraphNode>(0);
		}
		if (!lvList.contains(prSourceNode))
		{
			lvList.add(prSourceNode);
			mMapRelevantNodes.put(prPatternNode, lvList);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------

    protected void addMatch(IMatch prMatch,
						    int    prMatchConditionCount)
	{
	   // Matches without a rule are ignored. Otherwise the match gets the condition count as its
	   // priority and is indexed under its root. It is then indexed under every relevant source
	   // node, using item nodes directly and otherwise their parent node.
	   if(prMatch.getRule() != null)
	   {
			prMatch.setPriority(prMatchConditionCount);
			mLogger.getDataMining().addMatchedPatterns(prMatch.getSourceRootNode(), prMatch.getRule());  
			mMatches.add(prMatch);
			addToMatchesMap(prMatch, prMatch.getSourceRootNode());
			
			// register the relevant source nodes of all rule nodes
			ArrayList<IGraphNode> lvNodesRule = prMatch.getRule().getSourceGraph().getAllGraphNodes();
			for (IGraphNode lvRuleNode : lvNodesRule)
			{				
				// getAllRelevantSourceNodes must hold an entry for every rule node; a missing one
				// returns null and the loop throws.
				for(IGraphNode lvRelevantNode : prMatch.getAllRelevantSourceNodes().get(lvRuleNode))
				{
					if(lvRelevantNode instanceof IGraphNodeWithItem)
					{
							addToMatchesMap(prMatch, lvRelevantNode);
					
					}else
					if(lvRelevantNode.getParentNode() != null)
					{
							addToMatchesMap(prMatch, lvRelevantNode.getParentNode());
					}
				}
			}
			
			if (prMatch.getPlaceHolders() != null)
			{
				for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> lvPlaceHolder : prMatch.getPlaceHolders().entrySet())
				{
					// Only placeholders belonging to this rule's source graph are indexed, and
					// only their item nodes.
					if(!lvNodesRule.contains(lvPlaceHolder.getKey()))
						continue;
					
					for (IGraphNode lvRelevantNode : lvPlaceHolder.getValue())
					{
						if(lvRelevantNode instanceof IGraphNodeWithItem)
						{
								addToMatchesMap(prMatch, lvRelevantNode);
						}
					}
				}
			}
	   }		
	}
	
	protected void addToMatchesMap(IMatch match, IGraphNode node)
	{
	    ArrayList<IMatch> lvList = null;  
	    // set relevant source nodes	
	    if (!(node instanceof IPatternGraphNode))
	    {
		    lvList = mNode2Maches.get(node);
		    if (lvList == null)
		    {
		    	lvList = new ArrayList<IMatch>(0);
		    }
		    if (!lvList.contains(match))
		    {
		      lvList.add(match);
		      mNode2Maches.put(node, lvList);
		    }
	    }
	}
	
	private IGraphNode getRuleNodeBySrcNode(IGraph prGraph, IGraphNode prSourceNode)
	{
		// Returns the first node in graph order that compares equal and is not
		// definition-level-only; conditions are not checked here.
		for (IGraphNode lvNode : prGraph.getAllGraphNodes())
		{
			if (AMTMatcherUtils.compareGraphNodes(lvNode, prSourceNode) && !lvNode.existsOnlyAtDefinitionLevel()) 
				return lvNode;
		}
		return null;
	}
	
	private boolean compareGraphNodes(IGraphNode prPatternNode, IGraphNode prSourceNode)
	{
		// Structural comparison first, then the simple conditions; the cast requires prPatternNode
		// to be a pattern node.
		if (!AMTMatcherUtils.compareGraphNodes(prPatternNode, prSourceNode)) 
			return false;
		return mCondComp.checkSimpleConditons((IPatternGraphNode)prPatternNode, prSourceNode);
	}


	public ArrayList<String> getVisitedGraphsLikeAssignment() {
		return mVisitedGraphsLikeAssignment;
	}


	public void setVisitedGraphsLikeAssignment(
			ArrayList<String> mVisitedGraphsLikeAssignment) {
		// The list is stored by reference, so the caller and this searcher share it.
		this.mVisitedGraphsLikeAssignment = mVisitedGraphsLikeAssignment;
	}
	
	
	/**
	 * Runs one analyzer per node without predecessors, each seeded with the map built so far, so
	 * results accumulate; node type 2 is skipped. The map is empty if no such node exists.
	 */
	public static LinkedHashMap<IGraphNode, AMTNodePathInfo> analyzeAllGraphNodesWithoutPred(ArrayList<IGraphNode> prAllNodes)
	{
		LinkedHashMap<IGraphNode, AMTNodePathInfo> lvMap = new LinkedHashMap<IGraphNode, AMTNodePathInfo>(0);

		for(IGraphNode lvNode : prAllNodes)
		{
			if(lvNode.getNodeType() == 2)
				continue;
			
			if(lvNode.getAllPredecessorNodes().isEmpty())
			{
				AMTGraphPathAnalyzer lvAn = new AMTGraphPathAnalyzer(lvMap, null, null, false); 
				lvAn.analyzeNodePaths(lvNode);
				lvMap = lvAn.getMapPaths();
			}
		}

		return lvMap;
	}	
	
	/**
	 * Returns only the paths for nodes missing from prExistingMap. A node reached earlier in this
	 * loop is still analysed again, because only prExistingMap is checked.
	 */
	public static LinkedHashMap<IGraphNode, AMTNodePathInfo> analyzeAllGraphNodes(ArrayList<IGraphNode> prAllNodes, LinkedHashMap<IGraphNode, AMTNodePathInfo> prExistingMap)
	{
		LinkedHashMap<IGraphNode, AMTNodePathInfo> lvMap = new LinkedHashMap<IGraphNode, AMTNodePathInfo>(0);

		for(IGraphNode lvNode : prAllNodes)
		{
			
			if(lvNode.getNodeType() == 2)
				continue;

			if(prExistingMap.containsKey(lvNode))
				continue;
			
			AMTGraphPathAnalyzer lvAn = new AMTGraphPathAnalyzer(lvMap, null, null, false); 
			lvAn.checkPaths();
			lvAn.analyzeNodePaths(lvNode);
			lvMap = lvAn.getMapPaths();
		}

		return lvMap;
	}
	
	/**
	 * Analyses every node except those of type 2, with no existing map to skip against.
	 */
	public static LinkedHashMap<IGraphNode, AMTNodePathInfo> analyzeAllGraphNodes(ArrayList<IGraphNode> prAllNodes)
	{
		LinkedHashMap<IGraphNode, AMTNodePathInfo> lvMap = new LinkedHashMap<IGraphNode, AMTNodePathInfo>(0);

		for(IGraphNode lvNode : prAllNodes)
		{
			
			if(lvNode.getNodeType() == 2)
				continue;
			
			AMTGraphPathAnalyzer lvAn = new AMTGraphPathAnalyzer(lvMap, null, null, false); 
			lvAn.checkPaths();
			lvAn.analyzeNodePaths(lvNode);
			lvMap = lvAn.getMapPaths();
		}

		return lvMap;
	}
	
	
	public static LinkedHashMap<IGraphNode, AMTNodePathInfo> analyzeAllGraphNodes(IGraphNode prRootNode)
	{
		LinkedHashMap<IGraphNode, AMTNodePathInfo> lvMap = new LinkedHashMap<IGraphNode, AMTNodePathInfo>(0);

		// Analyses paths from a single root into a new map.
		AMTGraphPathAnalyzer lvAn = new AMTGraphPathAnalyzer(lvMap, null, null, false); 
		lvAn.analyzeNodePaths(prRootNode);
		lvMap = lvAn.getMapPaths();
		return lvMap;
	}


	/**
	 * checkRule may replace the list with the assignment processor's, so this returns whichever
	 * list is current.
	 */
	public ArrayList<String> getAlreadyTransformedContextGraphs() {
		return mAlreadyTransformedContextGraphs;
	}


	public void setAlreadyTransformedContextGraphs(
			ArrayList<String> alreadyTransformedContextGraphs) {
		this.mAlreadyTransformedContextGraphs = alreadyTransformedContextGraphs;
	}
}
