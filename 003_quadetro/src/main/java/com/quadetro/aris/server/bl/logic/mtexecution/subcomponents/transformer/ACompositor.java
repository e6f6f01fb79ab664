/*
 * Assembles target model graphs from the graph fragments that rules generated for single source
 * nodes. compose merges all fragments for one source node into one graph through the inner
 * GraphFragmentProcessor and records that graph for the node. connectingFragments then splices,
 * links or clones those merged graphs into the consolidated target graph that
 * AMTTargetGraphsHelper selects by identificator and model API name. getTargetGraphs clones each
 * collected graph into a new model. The methods share maps, visit lists and id counters held in
 * fields, so a node must pass through compose before connectingFragments finds anything for it.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTTargetGraphsHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AContainerConnectionInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * setModelName and setParentFolderPath only store values that getTargetGraphs copies into each
 * result graph, so they take effect only when called before it.
 */
public class ACompositor {

	// external information
	private AMTResultLogger mLogger;
	/**
	 * Maps a source node to the merged graphs compose produced or reused for it, appended by
	 * addGraphFragmentForNode. Later steps look here to learn which graph stands for a source
	 * node.
	 */
	private HashMap<IGraphNode, ArrayList<IGraph>> mNodeToGenGraphsMap = new HashMap<IGraphNode, ArrayList<IGraph>>();
	/**
	 * Maps a source node to the source predecessors it was connected from. addPredecessor fills it
	 * at the end of connectingFragments, and isVisitedPredecessor and getLastPredecessors read it.
	 */
	private HashMap<IGraphNode, ArrayList<IGraphNode>> mNodeToPredecessorsMap = new HashMap<IGraphNode, ArrayList<IGraphNode>>();
	/**
	 * Maps a generated node to the target nodes it replaced. replaceNode fills it through
	 * mapNodesAndReplacement, and isMappedToReplacements follows it transitively.
	 */
	private HashMap<IGraphNode, ArrayList<IGraphNode>> mNodeToReplacementsMap = new HashMap<IGraphNode, ArrayList<IGraphNode>>();
	/**
	 * Keyed by the previous fragment, lists the fragments already connected after it, so
	 * areConnected can tell when a pair was linked before.
	 */
	private HashMap<IGraph, ArrayList<IGraph>> mConnectedFragments = new HashMap<IGraph, ArrayList<IGraph>>();
	/**
	 * Every merged graph compose created. addReplacedFragment searches it for the graph that holds
	 * a given cloned node id.
	 */
	private ArrayList<IGraph> mListOfFragments = new ArrayList<IGraph>();

	/**
	 * Holds the consolidated target graphs. connectingFragments selects one per fragment and
	 * writes the changed node list back into it.
	 */
	private AMTTargetGraphsHelper mTargetGraphsHelper;
	/**
	 * Maps an input fragment to the merged graph it went into. compose uses it to skip fragments
	 * merged earlier, and createConnectionGraph uses it to reuse the merged result.
	 */
	private HashMap<IGraph, IGraph> mParsedGraphsMap = new HashMap<IGraph, IGraph>();
	
 	/**
 	 * Id for each connection pattern node created here, incremented on every use.
 	 */
 	private int mNodeId = 1;
 	/**
 	 * First cloned node id handed to the cloner when cloneGraph runs with useModelGUIDs. It is
 	 * advanced past the ids that clone consumed.
 	 */
 	private int mHelperId = 1;
 	/**
 	 * Visit list shared by getPlaceHolder and both getLast variants to stop cycles.
 	 * searchStartNode clears it before each of its searches.
 	 */
 	private ArrayList<IGraphNode> mVisited = new ArrayList<IGraphNode>();
 	/**
 	 * Keys of the node and fragment-list pairs compose has already handled.
 	 */
 	private ArrayList<String> mVisited4Compose = new ArrayList<String>();
	/**
	 * Source nodes whose fragments connectingFragments has already connected.
	 */
	private ArrayList<IGraphNode> mVisited4Connecting = new ArrayList<IGraphNode>(); 
 	private String mModelName;
	private String mParentFolderPath;
	/**
	 * Fragments whose nodes are already placed in a target graph. Many branches of
	 * connectingFragments choose between cloning a fragment in and only adding a link, based on
	 * this list.
	 */
	private ArrayList<IGraph> mVisitedGenGraph = new ArrayList<IGraph>();
	/**
	 * Target graph selected for the fragment being connected, or null when the helper has none
	 * yet. mGraphNodes is its working node list.
	 */
	private AMTConsolidatedGraph mConsolidatedGraph;
	private ArrayList<IGraphNode> mGraphNodes = new ArrayList<IGraphNode>();
	/**
	 * Map shared through checkOIDMap with every cloner run with useModelGUIDs, so consecutive
	 * clones see the same entries.
	 */
	private HashMap<String, Integer> mOIDMap1 = new HashMap<String, Integer>();

	/**
	 * Assigned graph per non-empty identificator. The first graph seen for an identificator is
	 * kept, and later ones are merged into it or take its place.
	 */
	private HashMap<String, IGraph> mAssignedGraphs = new HashMap<String, IGraph>();

	/*
	 * for consolidation
	 */
	private HashMap<String, IGraph> mCompositionGraphHelper = new HashMap<String, IGraph>();
	/**
	 * All assigned graphs met while merging, with at most one entry per non-empty identificator.
	 * replaseInAssignments iterates over it.
	 */
	private ArrayList<IGraph> mListAssignedGraphs = new  ArrayList<IGraph>();
	/**
	 * Assigned graphs reachable from cloned nodes, grouped by the string form of their MC_GRAPH_ID
	 * property, so a replacement can be repeated in every clone of the same assigned graph.
	 */
	private HashMap<String, ArrayList<IGraph>> mClonedAssignedGraphs = new HashMap<String, ArrayList<IGraph>>();  
	
	/**
	 * Start graph the helper reports for the current fragment. It serves as the previous graph
	 * when no source predecessor has one.
	 */
	private IGraph mStartGraph;
	
    private TransformationProperties mTransfProperties;
    private String mSourceGraphGUID;
    /**
     * If true then the node graphs should be connected in the target graph.
     */
    private boolean mMakeConnection = true; 
	
	
	private ATransformationContext m_TransformContext;
	
	
	// output information
	private IGraphNode mLastObject;
	
	
	public ACompositor(AMTResultLogger logger, TransformationProperties transfProperties, String sourceGraphGUID, ATransformationContext transformationContext) {
		mLogger = logger;
		mTransfProperties = transfProperties;
		mSourceGraphGUID = sourceGraphGUID;
		
		m_TransformContext = transformationContext;
		mTargetGraphsHelper = new AMTTargetGraphsHelper(transformationContext);
	}
	
	public void setModelName(String modelName) {
		mModelName = modelName;
	}
	
	public void setParentFolderPath(String path) {
		mParentFolderPath = path;
	}
	
	/**
	 * Turns each target graph from the helper into a new model graph by cloning it with the
	 * default connections, and throws when a clone cannot be made. The result carries the stored
	 * model name and folder and has its GUID and OID cleared, so it is treated as new. It also
	 * gets a model API name when it has none.
	 */
	public ArrayList<IGraph> getTargetGraphs() throws AMTTransformerException {
		ArrayList<IGraph> targetGraphs = new ArrayList<IGraph>();
		
		ArrayList<IGraph> allFragments = mTargetGraphsHelper.getAllGraphFragments();
		boolean emptyGraph = true;
		if (allFragments != null && !allFragments.isEmpty()) {
			for (IGraph fragment : allFragments) {
				AGraphCloner cloner = null;
				// Only the first fragment receives the nodes of rule-less fragments, so all of
				// them end up in one target graph.
				if (emptyGraph) {
					emptyGraph= false;
					ArrayList<IGraphNode> allNodes = (ArrayList<IGraphNode>) fragment.getProperty("GRAPH_NODES"); 
					/*
					 * Add all nodes for compositions
					 */
					getAllNodesWithoutPatterns(allNodes);
					cloner = new AGraphCloner(fragment, allNodes, false, true, mLogger, m_TransformContext);
				}
				else cloner = new AGraphCloner(fragment, (ArrayList<IGraphNode>) fragment.getProperty("GRAPH_NODES"), false, true, mLogger, m_TransformContext);
				cloner.setDefaulConnections(mTransfProperties.getDefaultConnections());
				cloner.cloneGraph();
				if (cloner.getClonedGraph() == null) throw new AMTTransformerException(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString("SUBCOMPONENT_TRANSFORMER_CREATE_OF_TARGET_GRAPH_FAILURE.ERR"));
				IGraph targetGraph = cloner.getClonedGraph();
				
				targetGraph.setModelName(mModelName);
				targetGraph.setParentFolderPath(mParentFolderPath);
				targetGraph.setModelGUID(null);
				targetGraph.setModelOID(null);			    
				// A missing or "-1" API name is replaced by the first entry of the comma-separated
				// target model types, so "A,B" gives "A". With no types configured the name
				// becomes empty.
				if (targetGraph.getModelApiName() == null || "-1".equals(targetGraph.getModelApiName())) {
					String modelApiName = "";
					if (mTransfProperties.getTargetModelTypes() != null && !"".equals(mTransfProperties.getTargetModelTypes())) {
						String[] allRTs = mTransfProperties.getTargetModelTypes().split(",");
						if (allRTs.length > 0) modelApiName = allRTs[0];
					}
					
					targetGraph.setModelApiName(modelApiName);
				}
				
				targetGraphs.add(targetGraph);
			}
		}
		else {
			// With no fragments at all, one graph is built from the rule-less nodes alone. It is
			// filed under the null GUID and rooted at the first of those nodes, or at null when
			// there are none.
			ArrayList<IGraphNode> allNodes = new ArrayList<IGraphNode>(); 
			getAllNodesWithoutPatterns(allNodes);
			HashMap nodes = new HashMap();
			nodes.put(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), allNodes);
			IGraph emptyFragment = AGraphCloner.createGraph(null, nodes, allNodes.isEmpty() ? null : allNodes.get(0), true);
			IGraph testGraph = emptyFragment;
			// The source graph is marked as not to be created; only its clone is returned.
			testGraph.setMustBeCreated(false);
			AGraphCloner cloner = new AGraphCloner(testGraph, allNodes, false, true, mLogger, m_TransformContext);
			cloner.cloneGraph();
			IGraph targetGraph = cloner.getClonedGraph();
			String modelApiName = "";
			if (mTransfProperties.getTargetModelTypes() != null && !"".equals(mTransfProperties.getTargetModelTypes())) {
				String[] allRTs = mTransfProperties.getTargetModelTypes().split(",");
				if (allRTs.length > 0) modelApiName = allRTs[0];
			}
			
			targetGraph.setModelApiName(modelApiName);
			targetGraphs.add(targetGraph);
		}
		
		return targetGraphs;
	}
	
	/*
	 * Collects the nodes of all fragments generated without rules
	 */
	private void getAllNodesWithoutPatterns(ArrayList<IGraphNode> allNodes) {
		// Fragments whose root node is already in the list are skipped, which keeps one fragment's
		// nodes from being added twice when several source nodes map to it.
		for (IGraphNode node : mNodeToGenGraphsMap.keySet()) {
			for (IGraph fragment : mNodeToGenGraphsMap.get(node)) {
				if (fragment.getProperty("GRAPH_WITHOUT_RULES") != null && !allNodes.contains(fragment.getMainRootNode())) {
					allNodes.addAll(fragment.getAllGraphNodes());
				}
			}
		}
	}
	
	/*
	 * Sort graphs with respect to the priorities
	 */
	private ArrayList<IGraph> sortGraphs(ArrayList<IGraph> listOfFragments, IGraphNode node) {
		// Insertion sort by GRAPH_PRIORITY: each fragment goes before the first sorted fragment
		// with a strictly higher priority, otherwise at the end. Priorities 3, 1, 2 give [3], then
		// [1, 3], then [1, 2, 3]. Equal priorities keep their input order, and a fragment without
		// a priority is appended behind everything.
		ArrayList<IGraph> listOfSortedGraphs = new ArrayList<IGraph>(0);
		for (IGraph fragment : listOfFragments) {
			int indexOfGraph = indexOfGraph(listOfSortedGraphs, fragment);
			if (indexOfGraph == -1) listOfSortedGraphs.add(fragment);
			else listOfSortedGraphs.add(indexOfGraph, fragment);
		}
		
		return listOfSortedGraphs;
	}
	
	/**
	 * Returns the fragments from allFragments that are not in listOfGraphs but whose root node
	 * compareNodes-matches the root of some graph in it, followed by listOfGraphs itself.
	 */
	private ArrayList<IGraph> getGraphsWithTheSameRootNode(ArrayList<IGraph> allFragments, ArrayList<IGraph> listOfGraphs) {
		ArrayList<IGraph> graphWithTheSameRootNode = new ArrayList<IGraph>(0);
		for (IGraph fragment : allFragments) {
			for (IGraph graph : listOfGraphs) {
				if (!listOfGraphs.contains(fragment) && compareNodes(graph.getMainRootNode(), fragment.getMainRootNode())) {
					graphWithTheSameRootNode.add(fragment);
					break;
				}
			}
		}
		
		graphWithTheSameRootNode.addAll(listOfGraphs);
		
		return graphWithTheSameRootNode;
	}
	
	/**
	 * Picks the fragments whose match information names node as source root. Fragments without
	 * match information are left out.
	 */
	private ArrayList<IGraph> getGraphsWithTheSameMatchedRootNode(ArrayList<IGraph> allFragments, IGraphNode node) {
		ArrayList<IGraph> graphWithTheSameRootNode = new ArrayList<IGraph>(0);
		for (IGraph graph : allFragments) {
			IMatch match = (IMatch)graph.getProperty("MATCH_INFORMATION");
			if (match != null && match.getSourceRootNode().equals(node)) graphWithTheSameRootNode.add(graph);
		}
		
		return graphWithTheSameRootNode;
	}
	
	/**
	 * Gives the position before which graph should be inserted, or -1 to append. A missing
	 * priority on either side never yields a position.
	 */
	private int indexOfGraph(ArrayList<IGraph> listOfSortedGraphs, IGraph graph) {
		int i = 0;
		for (IGraph fragment : listOfSortedGraphs) {
			Integer gPriority = (Integer)fragment.getProperty("GRAPH_PRIORITY");
			Integer graphPriority = (Integer)graph.getProperty("GRAPH_PRIORITY");
			if (gPriority != null && graphPriority != null && gPriority.intValue() > graphPriority.intValue()) return i;
			i++;
		}
		
		return -1;
	}
	
	/**
	 * Attaches value to key, unless key already holds a graph of the same model API name. An
	 * existing graph without nodes is dropped after its attributes are copied into value, and
	 * value is assigned in its place. An existing graph with nodes instead gets value chained
	 * after its last node through a new empty type-2 node, and value is not assigned. Only the
	 * first graph with that API name is looked at; the loop ends right after the removal, so it
	 * never steps over the changed list.
	 */
	public void assignGraph(IGraphNode key, IGraph value) {
		/*
		 * If the graph already exists connect it
		 */
		boolean canBeAssigned = true;
		if (!key.getAllAssignedGraphs().isEmpty()) {
			for (IGraph graph : key.getAllAssignedGraphs()) {
				if (graph.getModelApiName().equals(value.getModelApiName())) {
					if (graph.getAllGraphNodes().isEmpty()) {
						AGraphCloner.copyAttributes(graph.getAttributeMap(), value.getAttributeMap());
						key.removeAssignedGraph(graph);
					}
					else {
						canBeAssigned = false;
						AMTConsolidatedGraph graphFirst = new AMTConsolidatedGraph(graph, m_TransformContext);
						AMTConsolidatedGraph graphSecond = new AMTConsolidatedGraph(value, m_TransformContext);
						IGraphNode emptyNode = AGraphCloner.createNodeWithItem(AGraphCloner.createEmptyPatternNode(2));
						connectingNodes(graphFirst.getLastNode(), emptyNode, graphSecond.getFirstNode());
					}
					break;
				}
			}
		}
		if (canBeAssigned) {
			// Assigned graphs are marked for creation.
			value.setMustBeCreated(true);
			key.addAssignedGraph(value);
		}
	}
	
	/**
	 * Handles attached graphs that carry MC_ASSYNCHRONOUS_END by placing them after the last node
	 * of the target graph with the same identificator and model API. A graph is used only when
	 * exactly one side asks for it: the last node has MC_USE_SIMPLE_ASSYNCHRONOUS_END and the
	 * graph lacks MC_DEFAULT_ASSYNCHRONOUS, or the reverse. When both or neither are set, the
	 * graph is skipped.
	 */
	public void connectSpecificGraphs(ArrayList<IGraph> attachedPatterns) {
		if (attachedPatterns != null) {
			/**
			* Connecting specific graphs
			*/
			for (IGraph graph : attachedPatterns) {
				Object isAsyncEnd = graph.getProperty("MC_ASSYNCHRONOUS_END");
				if (isAsyncEnd != null) {
					mTargetGraphsHelper.prepareCurrentFragmentInfo(graph.getIdentificator().getValue(), graph.getModelApiName());
					mConsolidatedGraph = mTargetGraphsHelper.getGraph();
					mGraphNodes = mConsolidatedGraph.getGraphNodes();
					if (mConsolidatedGraph.getLastNode() != null) {
						String propertyValue = (String)mConsolidatedGraph.getLastNode().getProperty("MC_USE_SIMPLE_ASSYNCHRONOUS_END");
						AMTConsolidatedGraph consolidatedGraph = null;
						if (propertyValue == null && graph.getProperty("MC_DEFAULT_ASSYNCHRONOUS") != null) consolidatedGraph = new AMTConsolidatedGraph(graph, m_TransformContext);
						else {
							if (propertyValue != null && graph.getProperty("MC_DEFAULT_ASSYNCHRONOUS") == null) consolidatedGraph = new AMTConsolidatedGraph(graph, m_TransformContext);
							else continue;
						}
						
						// When the last node can be swapped for the graph by identificator, the
						// graph's nodes take its place. Otherwise the graph is chained after it
						// through a new empty type-2 node, and the node list is written back to
						// the helper.
						if (replaceSpecificNode(mConsolidatedGraph.getLastNode(), graph)) {
							mGraphNodes.addAll(graph.getAllGraphNodes());
							mGraphNodes.remove(mConsolidatedGraph.getLastNode());
						}
						else {
							IGraphNode emptyNode = AGraphCloner.createEmptyPatternNode(2);
							connectingNodes(mConsolidatedGraph.getLastNode(), emptyNode, consolidatedGraph.getFirstNode());
							mGraphNodes.add(emptyNode);
							mGraphNodes.addAll(consolidatedGraph.getGraphNodes());
							mTargetGraphsHelper.addNodes(mGraphNodes);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Replaces froNode by the whole graph when the graph's first or last node carries the same
	 * non-empty identificator as froNode; the first node is tested first. replaceIt rewires the
	 * neighbours of froNode. On the first-node path, froNode's assigned graphs are added while the
	 * first node has none, and later ones are merged into each of its graphs of a matching model
	 * API. On the last-node path they are simply added.
	 */
	private boolean replaceSpecificNode(IGraphNode froNode, IGraph graph) {
		boolean replaced = false;
		// When getFirst or getLast return null, the main root serves as that end.
		IGraphNode firstNode = getFirst(graph.getMainRootNode());
		if (firstNode == null) firstNode = graph.getMainRootNode();
		IGraphNode lastNode = getLast(graph.getMainRootNode());
		if (lastNode == null) lastNode = graph.getMainRootNode();
		if (firstNode.getIdentificator().getValue() != null && 
				!"".equals(firstNode.getIdentificator().getValue()) && 
				firstNode.getIdentificator().getValue().equals(froNode.getIdentificator().getValue())) {
			replaced = true;
			replaceIt(froNode, firstNode, lastNode);
			if (!froNode.getAllAssignedGraphs().isEmpty()) {
				GraphFragmentProcessor processor = new GraphFragmentProcessor();
				for (IGraph pattern : froNode.getAllAssignedGraphs()) {
					if (firstNode.getAllAssignedGraphs().isEmpty()) {
						firstNode.addAssignedGraph(pattern);
						continue;
					}
					for (IGraph targetGraph : firstNode.getAllAssignedGraphs()) {
						if (AMethodHelper.isMatchingModelAPIName(targetGraph.getModelApiName(), pattern.getModelApiName(), m_TransformContext.getEntireMethod())) processor.consolidateGraph(targetGraph, pattern, true);
					}
				}
			}
		}
		else if (lastNode.getIdentificator().getValue() != null && 
				!"".equals(lastNode.getIdentificator().getValue()) && 
				lastNode.getIdentificator().getValue().equals(froNode.getIdentificator().getValue())) {
			replaced = true;
			replaceIt(froNode, firstNode, lastNode);
			for (IGraph fragment : froNode.getAllAssignedGraphs()) {
				lastNode.addAssignedGraph(fragment);
			}
		}
		
		return replaced;
	}
	
	/**
	 * Splices a chain in place of source: every predecessor gains firstNode as a successor, every
	 * successor gains lastNode as a predecessor, and each neighbour drops source from its own
	 * list.
	 */
	private void replaceIt(IGraphNode source, IGraphNode firstNode, IGraphNode lastNode) {
		for (IGraphNode predecessor : source.getAllPredecessorNodes()) {
			predecessor.addSuccessorNode(firstNode);
			firstNode.addPredecessorNode(predecessor);
			predecessor.removeSuccessorNode(source);
		}
		
		for (IGraphNode successor : source.getAllSuccessorNodes()) {
			successor.addPredecessorNode(lastNode);
			lastNode.addSuccessorNode(successor);
			successor.removePredecessorNode(source);
		}
	}

	/**
	 * Merges the fragments generated for node into one graph and records it for node. Fragments
	 * are handled in priority order. Those already merged and not eligible for another
	 * consolidation are kept aside, and empty-root fragments are dropped when others exist. The
	 * rest are parsed into a GraphFragmentProcessor, while their attributes and properties are
	 * collected into maps that then replace the merged graph's own. A null list only logs a
	 * warning.
	 */
	public void compose(ArrayList<IGraph> listOfFragments, IGraphNode node) {
		/*
		 * Avoids the node duplicity
		 */
		if (node != null && listOfFragments != null) {
			// The key joins the two hash codes as text with a separator. For example, 17 and 42
			// give "17:42". A repeated node and list pair returns at once.
			String value = String.valueOf(node.hashCode()) + ":" + String.valueOf(listOfFragments.hashCode());
			if (mVisited4Compose.contains(value)) return;
			mVisited4Compose.add(value);
		}
		if (listOfFragments == null) {
			// The warning carries the node details on a new line, or nothing when node is null.
			mLogger.logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString("SUBCOMPONENT_TRANSFORMER_NO_GRAPH_FRAGMENTS_FOR_NODE.ERR"), "\n" + (node == null ? "" : mLogger.getGraphNodeInfo(node))));
			return;
		}
		
		GraphFragmentProcessor processor =  new GraphFragmentProcessor();
		/*
		 * Store all attributes and properties
		 */
		HashMap<String, Object> allProperties = new HashMap<String, Object>();
		HashMap<String, Object> allAttributes = new HashMap<String, Object>();
		ArrayList<IGraph> parsedFragments = new ArrayList<IGraph>();
		/*
		 * Sort graphs with respect to the priorities
		 */
		listOfFragments = sortGraphs(listOfFragments, node);
		for (IGraph fragment : listOfFragments) {
			/*
			 * Checks if the fragment was already consolidated
			 */
			if (mParsedGraphsMap.containsKey(fragment) && !canBeConsolidated(fragment, node)) {
				// Kept aside so that, when nothing new is merged, the graph it went into earlier
				// can still be recorded for node.
				parsedFragments.add(fragment);
				continue;
			}
			/*
			 * Omit empty graphs
			 */
			if (listOfFragments.size() > 1 && fragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) continue;
			// Every fragment reaching this point must carry match information, because its rule is
			// recorded for data mining without a null check.
			mLogger.getDataMining().addConsolidatedPatterns(node, ((IMatch)fragment.getProperty("MATCH_INFORMATION")).getRule());
			processor.parseGraph(fragment);
			AGraphCloner.copyAttributes(fragment.getAttributeMap(), allAttributes);
			AGraphCloner.copyAttributes(fragment.getPropertiesMap(), allProperties);
		}
		
		// A merged graph exists only when at least one fragment was parsed. Its assigned graphs
		// are registered by identificator before the collected attributes and properties are set
		// on it.
		if (processor.getTargetGraph() != null) {
			/**
			 * Consolidate assigned graphs by identificator
			 */
			addAssignedGraphsByIdentificator(processor.getTargetGraph().getAllGraphNodes(), null);
			
			processor.getTargetGraph().setAttributeMap(allAttributes);
			processor.getTargetGraph().setPropertiesMap(allProperties);
		
			// The first merged graph per non-empty identificator is kept, so setTargetGraph and
			// consolidateAssignments can look it up.
			if (!"".equals(processor.getTargetGraph().getIdentificator().getValue()) && !mCompositionGraphHelper.containsKey(processor.getTargetGraph().getIdentificator().getValue())) {
				mCompositionGraphHelper.put(processor.getTargetGraph().getIdentificator().getValue(), processor.getTargetGraph());
			}
			
			processAttributes(processor.getTargetGraph());
			addGraphFragmentForNode(node, processor.getTargetGraph());
			mListOfFragments.add(processor.getTargetGraph());
		
			// Each input fragment is mapped to this merged graph unless an earlier call already
			// mapped it, so the first mapping stays.
			for (IGraph fragment : listOfFragments) {
				if (mParsedGraphsMap.containsKey(fragment)) {
					continue;
				}
				mParsedGraphsMap.put(fragment, processor.getTargetGraph());
			}
		}
		else if (!parsedFragments.isEmpty()) {
			IGraph graphForRootNode = mParsedGraphsMap.get(parsedFragments.get(0));
			if (graphForRootNode != null) addGraphFragmentForNode(node, graphForRootNode);
		}
		else if (!listOfFragments.isEmpty() && listOfFragments.get(0).getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			addGraphFragmentForNode(node, listOfFragments.get(0));
		}
	}
	
	/**
	 * Creates map between nodes and graph fragments
	 * @param node
	 * @param fragment
	 */
	private void addGraphFragmentForNode(IGraphNode node, IGraph fragment) {
		// A node can collect several graphs, one for each compose call that produced or reused
		// one.
		ArrayList<IGraph> listOfFragments = mNodeToGenGraphsMap.get(node);
		if (listOfFragments == null) {
			listOfFragments = new ArrayList<IGraph>();
			mNodeToGenGraphsMap.put(node, listOfFragments);
		}
		listOfFragments.add(fragment);
	}
	
	/*
	 * Checks if the graph is generated for the pattern with the same root node
	 */
	private boolean canBeConsolidated(IGraph fragment, IGraphNode node) {
		// Eligible only when the fragment's match names node as source root (any match counts when
		// node is null) and parseGraph has not yet set COMP_USED_FOR_CONSOLIDATION on it.
		IMatch match = (IMatch)fragment.getProperty("MATCH_INFORMATION");
		boolean equalRootNode = false;
		if (match != null) {
			if (node == null || node.equals(match.getSourceRootNode())) equalRootNode = true;
		}
		
		return equalRootNode && fragment.getProperty("COMP_USED_FOR_CONSOLIDATION") == null;
	}
	
	/**
	 * Tells whether every node of newFragment already has a twin in the current target node list.
	 * A twin has the same symbol and item API names, and either equal non-empty identificators or
	 * empty identificators with equal non-null MC_CORRESPONDENCE. Each fragment node is counted
	 * once, so three fragment nodes with two twins give false and the caller adds a clone.
	 */
	private boolean nodesExistInTargetModel(IGraph newFragment) {
		ArrayList<IGraphNode> newFragmentNodes = newFragment.getAllGraphNodes();
		ArrayList<IGraphNode> nodes = new  ArrayList<IGraphNode>();
		for (IGraphNode node : mGraphNodes) {
			for (IGraphNode fNode : newFragmentNodes) {
					Object value = node.getProperty("MC_CORRESPONDENCE");
					Object fValue = fNode.getProperty("MC_CORRESPONDENCE");
					if (node.getSymbolApiName().equals(fNode.getSymbolApiName())
						&& node.getItemApiName().equals(fNode.getItemApiName())) {
						if ((!"".equals(node.getIdentificator().getValue()) && 
								!"".equals(fNode.getIdentificator().getValue()) && 
								fNode.getIdentificator().getValue().equals(node.getIdentificator().getValue()) ||
								"".equals(node.getIdentificator().getValue()) && "".equals(fNode.getIdentificator().getValue()) &&
								value != null && fValue != null && value.equals(fValue)) && !nodes.contains(fNode)) {
							nodes.add(fNode);
						}
					}
				}
		}
		
		return nodes.size() == newFragmentNodes.size();
	}
	
	/**
	 * Connects every merged graph recorded for sNode into its target graph, with srcNode as the
	 * source predecessor. For each graph it finds the previous graph, either the one generated for
	 * srcNode or one found by walking back. It then starts a new target graph, adds a standalone
	 * clone, splices the graph in place of nodes that stand for sNode, or links it after the nodes
	 * that stand for the predecessor. placeHolderMap maps source nodes to their placeholder nodes.
	 */
	public void connectingFragments(IGraphNode sNode, IGraphNode srcNode, ArrayList<IGraph> allFragments, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		// With no graph for sNode, nothing is connected and srcNode is not recorded as its
		// predecessor.
		ArrayList<IGraph> listOfGraphs = mNodeToGenGraphsMap.get(sNode);
		if (listOfGraphs == null) return;
		for (IGraph fragment : listOfGraphs) {
			// State from the previous iteration is reset, and the target graph matching this
			// fragment's identificator and model API is loaded. mGraphNodes stays a fresh empty
			// list when there is none.
			mMakeConnection = true;
			mGraphNodes = new ArrayList<IGraphNode>();
			mTargetGraphsHelper.prepareCurrentFragmentInfo(fragment.getIdentificator().getValue(), fragment.getModelApiName());
			mConsolidatedGraph = mTargetGraphsHelper.getGraph();
			mLastObject = mTargetGraphsHelper.getLastNode();
			mStartGraph = mTargetGraphsHelper.getStartGraph();
			if (mConsolidatedGraph != null) {
				mGraphNodes = mConsolidatedGraph.getGraphNodes();
			}
			/**
			* The predecessor node is an empty node (because no fragment was found)
			*/
			if (fragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
				if (fragment.getProperty("GRAPH_WITHOUT_RULES") != null) {
					addToMainListOfNodes(fragment.getAllGraphNodes());
					if (allFragments != null) for (IGraph fr : allFragments) {
						if (fr.getProperty("GRAPH_WITHOUT_RULES") != null) addToMainListOfNodes(fr.getAllGraphNodes());
					}
				}
				continue;
			}
			else {
				// Once a real graph appears, GRAPH_WITHOUT_RULES is removed from the root-node
				// property maps of all passed fragments.
				if (allFragments != null) {
					for (IGraph frag : allFragments) {
						frag.getMainRootNode().getPropertiesMap().remove("GRAPH_WITHOUT_RULES");
					}
				}
			}
			
			IGraphNode preNode = srcNode;
			
			// The previous graph is the one generated for srcNode with the same model API name.
			IGraph previousFragment = preNode == null ? null : getPreviousGraph(fragment, preNode);
			/**
			 * Rules without source node
			 */
			if (previousFragment == null || previousFragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
				// Without a usable previous graph, the walk back through source predecessors is
				// tried when srcNode is null, when srcNode has predecessors, or when no target
				// graph exists yet. A srcNode without predecessors in an existing target graph
				// makes this fragment be skipped.
				if (srcNode == null || !srcNode.getAllPredecessorNodes().isEmpty() || mConsolidatedGraph == null) {
					Object [] values = getGraph4PreviousNode(preNode, fragment, null);
					if (values != null) {
						previousFragment = (IGraph)values[0];
						preNode = (IGraphNode)values[1];
					}
					else if (previousFragment != null && previousFragment.getMainRootNode() != null) {
						// The fragment is skipped when nothing was found behind an empty previous
						// graph while a target graph exists.
						if (previousFragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE") && mConsolidatedGraph != null) continue;
					}
				}
				else continue;
			}
			// With no predecessor node or no previous graph, the helper's start graph plays the
			// previous graph.
			if (preNode == null || previousFragment == null) previousFragment = mStartGraph;
			// A fragment that is its own previous graph is not connected to itself.
			if (previousFragment != null && fragment.equals(previousFragment) && mConsolidatedGraph != null) {
				if (fragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
					IGraph clonedGraph = cloneGraph(fragment);
					mGraphNodes.addAll(clonedGraph.getAllGraphNodes());
				}
				continue;
			}
			/**
			 * Skip if the current node is structurally irrelevant and the previous fragment is generated for the same source pattern as the current fragment 
			 */
			try {
				// The fragment is skipped when a match involves a structurally irrelevant node.
				// One case is sNode or srcNode being irrelevant for the source model while the
				// fragment is its own previous graph or its match already covers srcNode. The
				// other is an already placed fragment belonging to another source root while the
				// node it stands for here is irrelevant. A failed relevance lookup is logged at
				// info level, and the fragment goes on.
				IMatch match = (IMatch)fragment.getProperty("MATCH_INFORMATION");
				IMatch m = previousFragment == null ? null : (IMatch)previousFragment.getProperty("MATCH_INFORMATION");
				if ((match != null && sNode != null && srcNode != null && 
						(!AMethodHelper.isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), match.getSrcGraph().getModelApiName(), sNode) || 
								!AMethodHelper.isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), match.getSrcGraph().getModelApiName(), srcNode))) && 
						(fragment.equals(previousFragment) || existsInMatch(srcNode, fragment)) ||
						match != null && m != null && sNode != null && srcNode != null && 
						((mVisitedGenGraph.contains(fragment) && match != null && !match.getSourceRootNode().equals(sNode) && 
								!AMethodHelper.isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), match.getSrcGraph().getModelApiName(), sNode)) ||
						mVisitedGenGraph.contains(previousFragment) && m != null && !m.getSourceRootNode().equals(srcNode) && 
								!AMethodHelper.isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), m.getSrcGraph().getModelApiName(), srcNode)
						)
						) continue;
			}
			catch (AMTException ex) {
				mLogger.logInfo(ex.getLocalizedMessage());
			}
			/**
			 * Checks if the fragments has been already connected
			 */
			if (mVisitedGenGraph.contains(fragment) && mVisited4Connecting.contains(sNode) && isVisitedPredecessor(sNode, srcNode) || 
					areConnected(fragment, previousFragment, sNode, preNode)) {
				continue;
			}
			/*
			 * Connect not consolidated fragments
			 */
			if (mConsolidatedGraph == null && !fragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
				IGraph clonedFragment = cloneGraph(fragment);
				addClonedAssignedGraphs(clonedFragment, clonedFragment.getAllGraphNodes(), null);
				AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(fragment, m_TransformContext);
				mTargetGraphsHelper.createNewTargetGraph(fragment.getIdentificator().getValue(), clonedFragment, fragment, consolidatedGraph.getLastNode());
				mVisitedGenGraph.add(fragment);
				if (sNode != null) mVisited4Connecting.add(sNode);
				continue;
			}
			
			// With no predecessor node while a target graph exists, a clone is added standalone
			// unless all its nodes are already there. When sNode has no predecessors and no
			// successors, the clone's root nodes also become root nodes of the target graph.
			if (preNode == null && mConsolidatedGraph != null) {
				/**
				 * Avoids possible duplicity
				 */
				if (!mVisitedGenGraph.contains(fragment)) {
					boolean duplicity = nodesExistInTargetModel(fragment);
					if (!duplicity) {
						IGraph clonedGraph = cloneGraph(fragment);
						AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(clonedGraph, m_TransformContext);
						mGraphNodes.addAll(consolidatedGraph.getGraphNodes());
						mVisitedGenGraph.add(fragment);
						AGraphCloner.copyAttributes(fragment.getAttributeMap(), mConsolidatedGraph.getGraph().getAttributeMap());
						AGraphCloner.copyAttributes(fragment.getPropertiesMap(), mConsolidatedGraph.getGraph().getPropertiesMap());
						
						if (sNode.getAllPredecessorNodes().isEmpty() && sNode.getAllSuccessorNodes().isEmpty()) mTargetGraphsHelper.addRootNodes(consolidatedGraph.getGraph().getAllRootNodes());
					}
				}
				continue;
			}
			if (mConsolidatedGraph != null) {
				// A target graph without a known model API name adopts the fragment's.
				if(mConsolidatedGraph.getGraph().getModelApiName() == null || AMethodHelper.getModelTypeNumForApiName(mConsolidatedGraph.getGraph().getModelApiName(), m_TransformContext.getEntireMethod()) == null) mConsolidatedGraph.getGraph().setModelApiName(fragment.getModelApiName());
			}
			
			/*
			 * The source node belongs to the current fragment - replace the node
			 */
			if (!mVisitedGenGraph.contains(fragment) && !mVisitedGenGraph.contains(previousFragment) && getGraphNode(fragment, srcNode, false) != null) {
				AMTConsolidatedGraph cp = new AMTConsolidatedGraph(previousFragment, m_TransformContext);
				IGraph clonedFragment = cloneGraph(fragment);
				AMTConsolidatedGraph cf = new AMTConsolidatedGraph(clonedFragment, m_TransformContext);
				boolean samePlaceHolder = isInPlaceHolder(cf.getGraph(), sNode, placeHolderMap); 
				// lastNode stays null when the fragment's match already covers srcNode, so
				// replaceNode adds no extra link from it.
				IGraphNode lastNode = matched4Rule(fragment, srcNode) ? null : getNode4Connection(cp.getGraph(), srcNode, samePlaceHolder);
				replaceNode(sNode, previousFragment, null, cf.getGraph(), lastNode, cp);
				/**
				 * Ensure that the connection to the replacement is created
				 */
				mMakeConnection = false;
				
				mVisitedGenGraph.add(fragment);
				mVisitedGenGraph.add(previousFragment);
				mGraphNodes.addAll(cf.getGraph().getAllGraphNodes());
				/*
				 * Add missing connection
				 */
				IGraphNode last = getNodeByOID(srcNode, mGraphNodes);
				IGraphNode next = getNodeByOID(sNode, mGraphNodes);
				IGraphNode emptyNode = AGraphCloner.createEmptyPatternNode(2);
				if (last != null && next != null && !areConnectedNodes(last, next, false)) {
					connectingNodes(last, emptyNode, next);
					mGraphNodes.add(emptyNode);
				}
				mTargetGraphsHelper.addNodes(mGraphNodes);
				
				continue;
			}
			       
			/*
			 * Replace sNode with the consolidated graph of the fragment
			 */
			boolean replaced = false;
			// The fragment replaces, in the target node list, the nodes that stand for sNode.
			// Failing that, the replacement is tried in every known assigned graph.
			if (!mVisitedGenGraph.contains(fragment)) {
				AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(previousFragment, m_TransformContext);
				boolean samePlaceHolder = isInTheSamePlaceHolder(consolidatedGraph.getGraph(), sNode, srcNode, placeHolderMap);
				IGraphNode lastNode = matched4Rule(fragment, srcNode) ? null : getNode4Connection(consolidatedGraph.getGraph(), srcNode, samePlaceHolder);
				replaced = replaceNode(sNode, fragment, mGraphNodes, null, lastNode, consolidatedGraph);
				/**
				 * Replace the node also in assigned graphs
				 */
				if (!replaced) {
					replaced = replaseInAssignments(sNode, fragment);
				}
				// return mMakeConnection to true
				mMakeConnection = true;
			}
			if (!replaced && mMakeConnection) {
				// The connection graph is the first prioritised merged fragment with a type-2
				// root. It is copied between fragments whose roots are both type 1.
				IGraph connGraph = createConnectionGraph(allFragments);
				// Assigned graphs containing a node for preNode are the fallback place for the
				// connection point.
				ArrayList<IGraph> listAssGraphs = getAssignedGraphs(preNode);
				
				// preNode could be replaced in the previous step
				AMTConsolidatedGraph cGraph = new AMTConsolidatedGraph(previousFragment, m_TransformContext);
				boolean samePlaceHolder = isInPlaceHolder(cGraph.getGraph(), srcNode, placeHolderMap);
				boolean samePH = isInTheSamePlaceHolder(cGraph.getGraph(), sNode, srcNode, placeHolderMap);
				// srcNode lies in a placeholder of the previous graph that sNode shares, so the
				// link starts from srcNode's nodes.
				if (samePlaceHolder && samePH) preNode = srcNode;
				// preNode is non-null here, because a null preNode already went back to the loop
				// whether or not a target graph existed. Structurally relevant nodes for it are
				// preferred.
				ArrayList<IGraphNode> reNodes = getGraphNodes(cGraph.getGraph(), preNode, true);
				
				// If no node is found, or some found nodes sit in a container outside a shared
				// placeholder, the previous graph's last node is used instead.
				if (reNodes.isEmpty() || (areInContainer(reNodes, samePlaceHolder) && !samePH)) {
					reNodes.clear();
					reNodes.add(cGraph.getLastNode());
				}
				
				if (reNodes != null && !reNodes.isEmpty()) {
					// Live copies in the target node list are found by CLONED_NODE_ID.
					ArrayList<IGraphNode> nodesToReplace = getGraphNodesById(mGraphNodes, reNodes);
					HashMap<IGraphNode, IGraph> assignedNodesToModify = null;
					/*
					 * Replace node in assigned graphs
					 */						
					if (nodesToReplace.isEmpty()) {
						// When none are live, copies inside assigned graphs are used, each
						// remembered with its graph. They are used only if at least one of them
						// may connect to sNode and shares its placeholder.
						assignedNodesToModify = new  HashMap<IGraphNode, IGraph>();
						nodesToReplace = getGraphNodesById(listAssGraphs, reNodes, assignedNodesToModify);
						
						boolean canBeConnected = false;
						for (IGraphNode nodeC : nodesToReplace) {
							if (canBeConnected(sNode, nodeC, placeHolderMap) && areInTheSamePlaceHolder(sNode, nodeC, placeHolderMap)) {
								canBeConnected = true;
								break;
							}
						}
						
						if (!canBeConnected) {
							nodesToReplace.clear();
							assignedNodesToModify.clear();
						}
					}
					
					// If the previous graph has not been placed yet, it is cloned in first and the
					// lookup is repeated.
					if (nodesToReplace.isEmpty() && !mVisitedGenGraph.contains(previousFragment)) {
						IGraph clonedGraph = cloneGraph(previousFragment);
						AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(clonedGraph, m_TransformContext);
						mGraphNodes.addAll(consolidatedGraph.getGraph().getAllGraphNodes());
						nodesToReplace = getGraphNodesById(mGraphNodes, reNodes);
						mVisitedGenGraph.add(previousFragment);
					}
						
					if (nodesToReplace.isEmpty()) {
						// Further fallbacks are the live last nodes of graphs generated for
						// earlier predecessors, then the target graph's last object.
						ArrayList<IGraphNode> lastNodes = getLastPredecessors(srcNode, fragment);
						if (lastNodes != null && !lastNodes.isEmpty()) nodesToReplace.addAll(lastNodes);
					}
						
					if (nodesToReplace.isEmpty()) {
						nodesToReplace.add(mLastObject);
					}
						
					ArrayList<IGraphNode> rootNodes = new ArrayList<IGraphNode>();
						
					/*
					 * Remove duplicated nodes before the connection with fragment
					 */
					nodesToReplace = removeDuplicity(nodesToReplace);
					for (IGraphNode toNode : nodesToReplace) {
						// skip nodes that must not be connected and do not connect the same fragment twice
						if (!mVisitedGenGraph.contains(fragment) && !canBeConnected(sNode, toNode, placeHolderMap) && !areConnectedNodes(srcNode, sNode, true) || existsInGraph(toNode, fragment)) continue;
						// A fresh clone is made for each connection point. For an already placed
						// fragment it only serves to find the live twins by clone id.
						IGraph clonedGraph = cloneGraph(fragment);
						AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(clonedGraph, m_TransformContext);	
							
						if (!mVisitedGenGraph.contains(fragment)) addClonedAssignedGraphs(consolidatedGraph.getGraph(), consolidatedGraph.getGraphNodes(), null);
							
						// At an ordinary connection point, the fragment is linked after the point
						// through a connection node, ppNode.
						if (!((IPatternGraphNode)toNode).isPlaceholder() && !toNode.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1")) {
							IGraphNode ppNode = null;
							// Between two type-1 roots, a copy of the connection graph's root is
							// used. When that root is type 1 too, the copy is inserted after the
							// point with container default connections if the point is inside one,
							// the copy becomes the point, and a new type-2 node links it to the
							// fragment. Otherwise the copied root itself is the connection node.
							if (fragment.getMainRootNode().getNodeType() == 1 && toNode.getNodeType() == 1 && connGraph != null) {
								ppNode = AGraphCloner.createPatternNode(connGraph.getMainRootNode());
								AGraphCloner.copyAttributes(connGraph.getMainRootNode(), ppNode, m_TransformContext);
								if (connGraph.getMainRootNode().getNodeType() == 1) {
									IPatternGraphNode tNode = AGraphCloner.createPatternNode(2, null, mNodeId++, null, true, false, false, false, -2, false);
									mGraphNodes.add(ppNode);
									mGraphNodes.add(tNode);
									connectingNodes(toNode, tNode, ppNode);
									if (isInContainer(toNode)) {
										ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
										nodes.add(ppNode);
										//it is necessary to set default connection for fragment
										Object [] containerInfo = getContainersInfo(toNode);
										if (containerInfo != null && containerInfo[1] != null) makeDefaultConnectionInContainer(nodes, (IGraphNode)containerInfo[0], (ArrayList<AContainerConnectionInfo>)containerInfo[1]);
									}
									toNode = ppNode;
									ppNode = AGraphCloner.createPatternNode(2, null, mNodeId++, null, true, false, false, false, -2, false);
								}
							}
							// The default connection node is a new type-2 node with item API
							// EMPTY_GRAPH_NODE.
							if (ppNode == null) {
								ppNode = AGraphCloner.createPatternNode(2, null, mNodeId++, null, true, false, false, false, -2, false);
								ppNode.setItemApiName("EMPTY_GRAPH_NODE");
							}
							if (mVisitedGenGraph.contains(fragment)) {
								// With the fragment already placed, only a link is added, and only
								// when srcNode and sNode are directly linked. It runs from the
								// point to the first live twin of the fragment's node for sNode,
								// or of its first node. rootNodes keeps one twin from being linked
								// twice, and twins in another container or already linked are
								// passed over.
								if (!existsInGraph(toNode, consolidatedGraph.getGraph()) && areConnectedNodes(srcNode, sNode, true)) {
									/*
									 * Connect fragments if there is an arc from sNode to preNode
									 */
									IGraphNode tNode = getGraphNode(consolidatedGraph.getGraph(), sNode, false);
									boolean containsNode = true;
									if (tNode == null) {
										containsNode = false;
										tNode = consolidatedGraph.getFirstNode();
									}
										
									ArrayList<IGraphNode> newGraph = getGraphNodesById(mGraphNodes, tNode.getProperty("CLONED_NODE_ID"));
									for (IGraphNode nNode : newGraph) {
										if (!rootNodes.contains(nNode) && !nNode.equals(toNode)) {
											if ((!isInContainer(nNode) || !isInContainer(toNode) || isInTheSameContainer(toNode, nNode)) && !areConnectedNodes(toNode, nNode, containsNode)) {
												rootNodes.add(nNode);
												connectingNodes(toNode, ppNode, nNode);
												mGraphNodes.add(ppNode);
												if (isInContainer(toNode)) connectNodesWithContainer(toNode, getAllGraphNodesForContainerConnection(nNode, null, true));
												break;
											}
										}
									}
								}
								continue;
							}
							
							// With the fragment not yet placed, reconnect inserts the clone after
							// the point and moves the point's relevant outgoing links behind the
							// clone.
							reconnect(consolidatedGraph, sNode, ppNode, toNode, isConnectedWithRootSourceNode(srcNode, sNode, consolidatedGraph.getGraph()), areInThesamePlaceHolder(sNode, srcNode, placeHolderMap));
								
							/**
							 * Replace the node in the graph with the list of all generated graphs 
							 * the structurally irrelevant node is assigned to
							 */
							if (assignedNodesToModify != null && !assignedNodesToModify.isEmpty()) {
								// A point taken from an assigned graph gets the clone nodes and
								// the connection node added into that assigned graph instead of
								// the target list.
								IGraph targetGraph = assignedNodesToModify.get(toNode);
								if (targetGraph != null) {
									processReplacement(targetGraph, toNode, consolidatedGraph, false);
									targetGraph.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID (), ppNode);
								}
							}
							else {
								if (ppNode != null) mGraphNodes.add(ppNode);
								mGraphNodes.addAll(consolidatedGraph.getGraphNodes());
							}
							
							// The clone's last node becomes the target graph's last object.
							if (consolidatedGraph.getLastNode() != null) mLastObject = consolidatedGraph.getLastNode();
							continue;
						}
						
						/*
						 * The connection point is a placeholder or an empty placeholder node
						 */
						if (mVisitedGenGraph.contains(fragment)) {
							// At a placeholder point with the fragment already placed, a new
							// type-2 node links the point to the first live twin of the fragment's
							// first node that is in the same container and not yet linked. The
							// last object moves only to a last node without successors.
							ArrayList<IGraphNode> newGraph = getGraphNodesById(mGraphNodes, consolidatedGraph.getFirstNode().getProperty("CLONED_NODE_ID"));
							for (IGraphNode nNode : newGraph) {
								if (rootNodes.contains(nNode)) continue;
								if ((isInContainer(nNode) || isInContainer(toNode)) && !isInTheSameContainer(toNode, nNode)) continue;
								if (areConnectedNodes(toNode, nNode, true)) continue;
								IPatternGraphNode connNode = AGraphCloner.createPatternNode(2, null, mNodeId++, null, true, false, false, false, -2, false);
								rootNodes.add(nNode);
								connectingNodes(toNode, connNode, nNode);
								mGraphNodes.add(connNode);
								if (consolidatedGraph.getLastNode() != null && consolidatedGraph.getLastNode().getAllSuccessorNodes().isEmpty()) mLastObject = consolidatedGraph.getLastNode();
								break;
							}
						}
						else {
							// At a placeholder point with the fragment not yet placed, the clone
							// replaces the placeholder in its chain, and the placeholder leaves
							// the target list or its assigned graph.
							replaceIt(toNode, consolidatedGraph.getFirstNode(), consolidatedGraph.getLastNode());
							if (assignedNodesToModify == null) {
								mGraphNodes.addAll(consolidatedGraph.getGraphNodes());
								mGraphNodes.remove(toNode);
							}
							else processReplacement(assignedNodesToModify.get(toNode), toNode, consolidatedGraph, true);
							connectNodesWithContainer(toNode, consolidatedGraph.getGraphNodes());
								
							if (consolidatedGraph.getLastNode() != null && consolidatedGraph.getLastNode().getAllSuccessorNodes().isEmpty()) mLastObject = consolidatedGraph.getLastNode();
						}
						/**
						 * The new nodes take over the placeholder node of the replaced node
						 */
						if (toNode.getProperty("PLACE_HOLDER_NODE") != null) {
							// The clone's nodes inherit the point's placeholder, so later
							// placeholder checks still see them inside it.
							IGraphNode placeHolderNode = (IGraphNode)toNode.getProperty("PLACE_HOLDER_NODE");
							ArrayList<IGraphNode> allNodes = consolidatedGraph.getGraphNodes();
							for (IGraphNode node : allNodes) {
								node.setProperty("PLACE_HOLDER_NODE", placeHolderNode);
							}
						}
					}
				}
						
				// The pair is recorded for areConnected even when every connection point was
				// skipped.
				addConnectedFragments(fragment, previousFragment);
			}
			
			// sNode and the fragment are marked as handled, whichever branch ran.
			if (!mVisitedGenGraph.contains(fragment)) mVisitedGenGraph.add(fragment);
			if (!mVisited4Connecting.contains(sNode)) mVisited4Connecting.add(sNode);
			
			if (mConsolidatedGraph != null) {
				// The changed node list, the fragment's attributes and properties, and the last
				// object go back to the target graph through the helper.
				mTargetGraphsHelper.addNodes(mGraphNodes);	
				
				/**
				 * Copy attributes and properties from the generating fragment to the consolidated graph
				 */
				AGraphCloner.copyAttributes(fragment.getAttributeMap(), mConsolidatedGraph.getGraph().getAttributeMap());
				AGraphCloner.copyAttributes(fragment.getPropertiesMap(), mConsolidatedGraph.getGraph().getPropertiesMap());
			
				mTargetGraphsHelper.setLastObject(mLastObject);
			}
		}
		
		// srcNode is recorded as a predecessor of sNode, null included, for isVisitedPredecessor
		// and getLastPredecessors.
		addPredecessor(sNode, srcNode);
	}
	
	/**
	 * Checks if there is at least one node in the container
	 * @param nodesForConnection
	 * @param samePlaceHolder
	 */
	private boolean areInContainer(ArrayList<IGraphNode> nodesForConnection, boolean samePlaceHolder) {
		// True when a node lies in a container and no placeholder is shared. With samePlaceHolder
		// set, the result is always false.
		for (IGraphNode nodeForConnection : nodesForConnection) {
			if (isInContainer(nodeForConnection) && !samePlaceHolder) return true;
		}
		
		return false;
	}
	
	/**
	 * True when preNode appears among the matched nodes of any entry in the match's relevant
	 * source node map. The graph must carry match information.
	 */
	private boolean existsInMatch(IGraphNode preNode, IGraph match) {
		IMatch m = (IMatch)match.getProperty("MATCH_INFORMATION");
		for (IGraphNode predecessor : m.getAllRelevantSourceNodes().keySet()) {
			ArrayList<IGraphNode> matchedVisited = m.getAllRelevantSourceNodes().get(predecessor);
			if (matchedVisited != null && matchedVisited.contains(preNode)) return true;
		}
		
		return false;
	}
	
	/**
	 * Keeps one connection point per MC_GRAPH_ID, except that placeholders and points with the
	 * same SOURCE_NODE as the kept one are all kept. A point from a later source node wins. For
	 * example, A and B share graph id 7 with sources S1 and S2: if S2 is found downstream of S1
	 * the result is [B], otherwise [A]. Kept points must carry MC_GRAPH_ID.
	 */
	private ArrayList<IGraphNode> removeDuplicity(ArrayList<IGraphNode> oids) {
		
		ArrayList<IGraphNode> usedVal = new ArrayList<IGraphNode>();
		for (IGraphNode id : oids) {
			IGraphNode usedVal0 = null;
			for (IGraphNode val : usedVal) {
				if (val.getProperty("MC_GRAPH_ID").equals(id.getProperty("MC_GRAPH_ID"))) {
					usedVal0 = val;
					break;
				}
			}
			
			if (usedVal0 == null || ((IPatternGraphNode)id).isPlaceholder()) {
				usedVal.add(id);
			}
			else {
				if (id.getProperty("SOURCE_NODE").equals(usedVal0.getProperty("SOURCE_NODE"))) {
					usedVal.add(id);
				}
				else {
					if (isSuccessor((IGraphNode)usedVal0.getProperty("SOURCE_NODE"), (IGraphNode)id.getProperty("SOURCE_NODE"), null)) {
						usedVal.remove(usedVal0);
						usedVal.add(id);
					}
				}
			}
		}
		
		return usedVal;
	}
	
	/**
	 * Searches forward from srcNode, along each outgoing entry's first successor, for nodeID. A
	 * null srcNode or nodeID gives false. The list passed down holds nodeID and the nodes already
	 * entered.
	 */
	private boolean isSuccessor(IGraphNode srcNode, IGraphNode nodeID, ArrayList<IGraphNode> fragments) {
		if (srcNode == null || nodeID == null) return false;
		if (fragments == null) fragments = new ArrayList<IGraphNode>();
		if (fragments.contains(nodeID)) return true;
		else {
			fragments.add(nodeID);
			fragments.add(srcNode);
			for (IGraphNode preNode : srcNode.getAllSuccessorNodes()) {
				if (preNode.getAllSuccessorNodes().get(0).equals(nodeID)) return true;
				else if (isSuccessor(preNode.getAllSuccessorNodes().get(0), nodeID, fragments)) return true;
			}
			return false;
		}
	}
	
	/**
	 * Returns the first graph generated for node with the same model API name as currentFragment,
	 * or null.
	 */
	private IGraph getPreviousGraph(IGraph currentFragment, IGraphNode node) {
		ArrayList<IGraph> listOfFragments = mNodeToGenGraphsMap.get(node);
		if (listOfFragments != null) {
			for (IGraph fragment : listOfFragments) {
				if (fragment.getModelApiName().equals(currentFragment.getModelApiName())) return fragment;
			}
		}
		
		return null;
	}

	/**
	 * True when some node of graph came, through SOURCE_RULE_NODE, from a rule node listed among
	 * node's placeholders.
	 */
	private boolean isInPlaceHolder(IGraph graph, IGraphNode node, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		ArrayList<IGraphNode> placeHolderNodes = placeHolderMap.get(node);
		if (placeHolderNodes != null && !placeHolderNodes.isEmpty()) {
			for (IGraphNode gNode : graph.getAllGraphNodes()) {
				if (placeHolderNodes.contains(gNode.getProperty("SOURCE_RULE_NODE"))) return true;
			}
		}
		
		return false;
	}

	/**
	 * With placeholders on both sides, true when a graph node came from a rule node listed for
	 * both. With placeholders only for preNode, true when such a node has no outgoing link that
	 * reconnect would move. sNode having placeholders while preNode has none gives false.
	 */
	private boolean isInTheSamePlaceHolder(IGraph graph, IGraphNode sNode, IGraphNode preNode, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		ArrayList<IGraphNode> placeHolderNodes = placeHolderMap.get(sNode);
		ArrayList<IGraphNode> prePlaceHolderNodes = placeHolderMap.get(preNode);
		if (placeHolderNodes != null && !placeHolderNodes.isEmpty() || prePlaceHolderNodes != null && !prePlaceHolderNodes.isEmpty()) {
			for (IGraphNode gNode : graph.getAllGraphNodes()) {
				if (placeHolderNodes != null && prePlaceHolderNodes != null && placeHolderNodes.contains(gNode.getProperty("SOURCE_RULE_NODE")) && prePlaceHolderNodes.contains(gNode.getProperty("SOURCE_RULE_NODE"))) return true;
				else if ((placeHolderNodes == null || placeHolderNodes.isEmpty()) && prePlaceHolderNodes.contains(gNode.getProperty("SOURCE_RULE_NODE"))) {
					if (getRelevantSuccConnections(gNode, null, true).isEmpty()) return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * True when the fragment's match lists node among the nodes of any relevant source entry.
	 */
	private boolean matched4Rule(IGraph fragment, IGraphNode node) {
		IMatch match = (IMatch)fragment.getProperty("MATCH_INFORMATION");
		if (match != null) {
			for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry : match.getAllRelevantSourceNodes().entrySet()) {
				if (entry.getValue().contains(node)) return true; 
			}
		}
		
		return false;
	}

	/**
	 * Looks for live last nodes of graphs generated for preNode's recorded predecessors. The first
	 * predecessor with a same-model graph whose last node has live clones decides the result. If
	 * all those clones correspond to the predecessor's item OID, they are returned; otherwise the
	 * last object alone is returned, or null when there is none. When no predecessor gets that
	 * far, each predecessor's own predecessors are searched the same way.
	 */
	private ArrayList<IGraphNode> getLastPredecessors(IGraphNode preNode, IGraph currentFragment) {
		ArrayList<IGraphNode> predecessors = mNodeToPredecessorsMap.get(preNode);
		if (predecessors == null) return null;
			
		for (IGraphNode pre : predecessors) {
			ArrayList<IGraph> listOfFragments = mNodeToGenGraphsMap.get(pre);
			if (listOfFragments != null) {
				for (IGraph graph : listOfFragments) {
					if (!graph.getModelApiName().equals(currentFragment.getModelApiName())) continue;
					AMTConsolidatedGraph myFragment = new AMTConsolidatedGraph(graph, m_TransformContext);
					ArrayList<IGraphNode> nodes = getGraphNodesById(mGraphNodes, myFragment.getLastNode().getProperty("CLONED_NODE_ID"));
					if (!nodes.isEmpty()){
						int count = 0;
						for (IGraphNode n : nodes) {
							if (((IGraphNodeWithItem)pre).getItemOID().toString().equals(n.getProperty("MC_CORRESPONDENCE"))) count++;
						}
						
						if (count == nodes.size()) return nodes;
						nodes.clear();
						if (mLastObject != null) {
							nodes.add(mLastObject);
							return nodes;
						}
						
						return null;
					}
				}
			}
		}
		
		for (IGraphNode pre : predecessors) {
			ArrayList<IGraphNode> nodes = getLastPredecessors(pre, currentFragment);
			if (nodes != null) return nodes;
		}
	
		return null;
	}
	
	
	/**
	 * Checks if the node already exists in the fragment or is mapped to one of its replacements
	 * @param node
	 * @param fragment
	 */
	private boolean existsInGraph(IGraphNode node, IGraph fragment) {
		// Non-type-2 nodes of the fragment must carry CLONED_NODE_ID. A node counts as present
		// when one shares its clone id and its non-null MC_CORRESPONDENCE, or when a node it
		// replaced, directly or further back, is present.
		for (IGraphNode gNode : fragment.getAllGraphNodes()) {
			if (gNode.getNodeType() != 2 && gNode.getProperty("CLONED_NODE_ID").equals(node.getProperty("CLONED_NODE_ID"))) {
				if (gNode.getProperty("MC_CORRESPONDENCE") != null && gNode.getProperty("MC_CORRESPONDENCE").equals(node.getProperty("MC_CORRESPONDENCE"))) return true;
			}
		}
		
		return isMappedToReplacements(node, fragment.getAllGraphNodes());
	}
	
	/**
	 * Follows the replacement chain: the nodes node replaced, the nodes those replaced, and so on,
	 * until one is in nodes by identity or by CLONED_NODE_ID.
	 */
	private boolean isMappedToReplacements(IGraphNode node, ArrayList<IGraphNode> nodes) {
		ArrayList<IGraphNode> visitedNodes = mNodeToReplacementsMap.get(node);
		if (visitedNodes != null) {
			for (IGraphNode nd : visitedNodes) {
				if (nodes.contains(nd) || !getGraphNodesById(nodes, nd.getProperty("CLONED_NODE_ID")).isEmpty()) return true;
				else if (isMappedToReplacements(nd, nodes)) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * True when preNode's PLACE_HOLDER_NODE is among sNode's placeholders.
	 */
	private boolean areInTheSamePlaceHolder(IGraphNode sNode, IGraphNode preNode, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		IGraphNode placeHolderNode = (IGraphNode)preNode.getProperty("PLACE_HOLDER_NODE");
		ArrayList<IGraphNode> placeHolderNodes = placeHolderMap.get(sNode);
		return (placeHolderNode != null && placeHolderNodes != null && placeHolderNodes.contains(placeHolderNode));
	}
	
	/**
	 * With no placeholders recorded for sNode, anything may connect. A point without
	 * PLACE_HOLDER_NODE may connect when it is itself a placeholder whose rule node is listed, or
	 * when at least one node is listed and all listed nodes are type 2. A point with
	 * PLACE_HOLDER_NODE may connect only when that node is listed. For example, a list of two
	 * type-2 nodes gives true, and a list holding a type-1 node gives false.
	 */
	private boolean canBeConnected(IGraphNode sNode, IGraphNode preNode, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		IGraphNode placeHolder = (IGraphNode)preNode.getProperty("PLACE_HOLDER_NODE");
		ArrayList<IGraphNode> placeHolderNodes = placeHolderMap.get(sNode);
		if (placeHolderNodes == null) return true;
		if (placeHolder == null) {
			if (((IPatternGraphNode)preNode).isPlaceholder() && placeHolderNodes.contains(preNode.getProperty("SOURCE_RULE_NODE"))) return true;
			boolean bt = false;
			boolean ot = false;
			for (IGraphNode node : placeHolderNodes) {
				if (node.getNodeType() == 2) bt = true;
				else ot = true;
			}
			if (bt && !ot) return true;
		}
		else {
			for (IGraphNode node : placeHolderNodes) {
				if (node.equals(placeHolder)) return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks if the two nodes are in the same place holder (second node is a child of the placeholder from srcNode)
	 * @param srcNode
	 * @param child
	 * @param placeHolderMap
	 */
	private boolean areInThesamePlaceHolder(IGraphNode srcNode, IGraphNode child, HashMap<IGraphNode,  ArrayList<IGraphNode>> placeHolderMap) {
		// An empty or missing list on either side gives false.
		ArrayList<IGraphNode> placeHolderNodes1 = placeHolderMap.get(child);
		ArrayList<IGraphNode> placeHolderNodes2 = placeHolderMap.get(srcNode);
		if (placeHolderNodes1 == null || placeHolderNodes1.isEmpty() || placeHolderNodes2 == null || placeHolderNodes2.isEmpty()) return false;
		
		for (IGraphNode node : placeHolderNodes1) {
			if (placeHolderNodes2.contains(node)) return true;
		}
		
		return false;
	}
	
	/**
	 * Adds only nodes not yet in the current node list, keeping it free of duplicates.
	 */
	private void addToMainListOfNodes(ArrayList<IGraphNode> nodes) {
		for (IGraphNode node : nodes) {
			if (!mGraphNodes.contains(node)) mGraphNodes.add(node);
		}
	}
	
	private boolean isVisitedPredecessor(IGraphNode sNode, IGraphNode preNode) {
		ArrayList<IGraphNode> predecessors = mNodeToPredecessorsMap.get(sNode);
		return (predecessors != null && predecessors.contains(preNode));
	}
	
	/**
	 * Duplicates are not stored, so the list grows only with new predecessors.
	 */
	private void addPredecessor(IGraphNode sNode, IGraphNode preNode) {
		ArrayList<IGraphNode> predecessors = mNodeToPredecessorsMap.get(sNode);
		if (predecessors == null) {
			predecessors = new ArrayList<IGraphNode>();
			mNodeToPredecessorsMap.put(sNode, predecessors);
		}
		
		if (!predecessors.contains(preNode)) predecessors.add(preNode);
		
	}
	
	/**
	 * A list is stored only once a new target is added to it.
	 */
	private void addConnectedFragments(IGraph target, IGraph connectPoint) {
		ArrayList<IGraph> fragments = mConnectedFragments.get(connectPoint);
		if (fragments == null) {
			fragments = new ArrayList<IGraph>();
		}
		
		if (!fragments.contains(target)) {
			fragments.add(target);
			mConnectedFragments.put(connectPoint, fragments);
		}
	}
	
	
	/**
	 * True when target was recorded after connectedWith. If connectedWith and its source node are
	 * both given, the link must also show in the live graph. The node for connectedWith0
	 * (structurally relevant preferred) and the node for target0, or target's root, are mapped to
	 * live copies by clone id, and some pair of copies must be linked. No node for connectedWith0
	 * gives false.
	 */
	private boolean areConnected(IGraph target, IGraph connectedWith, IGraphNode target0, IGraphNode connectedWith0) {
		ArrayList<IGraph> fragments = mConnectedFragments.get(connectedWith);
		boolean connected = fragments != null && fragments.contains(target);
		
		if (connected && connectedWith0 != null && connectedWith != null) {
			IGraphNode cNode = getGraphNode(connectedWith, connectedWith0, true);
			if (cNode == null) return false;
			
			IGraphNode tNode = getGraphNode(target, target0, false);
			if (tNode == null) {
				tNode = target.getMainRootNode();
			}
			
			ArrayList<IGraphNode> targetGraph = getGraphNodesById(mGraphNodes, tNode.getProperty("CLONED_NODE_ID"));
			ArrayList<IGraphNode> graph = getGraphNodesById(mGraphNodes, cNode.getProperty("CLONED_NODE_ID"));
			boolean areConnected = false;
			l1: for (IGraphNode gNode : graph) {
				for (IGraphNode tNode0 : targetGraph) {
					if (areConnectedNodes(gNode, tNode0, false)) return true;
				}
			}
			return false;
		}
		else if (connected) {
			return true;
		}
		
		return false; 
	}
	
	
	/**
	 * Two nodes are directly linked when one of cNode's outgoing entries ends in tNode. Unless the
	 * check is strict, their SOURCENODE2LIST lists also count: the result is true when any node id
	 * in cNode's list is larger than any in tNode's, so ids [5] and [3, 8] give true.
	 */
	private boolean areConnectedNodes(IGraphNode cNode, IGraphNode tNode, boolean isStrict) {
		for (IGraphNode node : cNode.getAllSuccessorNodes()) {
			if (tNode.equals(node.getAllSuccessorNodes().get(0))) return true;
		}
		
		if (!isStrict) {
			ArrayList<IGraphNode> list1 = (ArrayList<IGraphNode>)cNode.getProperty("SOURCENODE2LIST");
			ArrayList<IGraphNode> list2 = (ArrayList<IGraphNode>)tNode.getProperty("SOURCENODE2LIST");
			if (list1 != null && list2 != null)
				for (IGraphNode node1 : list1) {
					for (IGraphNode node2 : list2) {
						if (node1.getNodeID() > node2.getNodeID()) return true;
					}
				}
		}
		return false;
	}
	
	/**
	 * Records frag as connected after the first merged graph from compose that contains a node
	 * with this clone id.
	 */
	private void addReplacedFragment(IGraph frag, int cloneNodeID) {
		for (IGraph fragment : mListOfFragments) {
			ArrayList<IGraphNode> nodes = getGraphNodesById(fragment.getAllGraphNodes(), cloneNodeID);
			if (!nodes.isEmpty()) {
				addConnectedFragments(frag, fragment);
				break;
			}
		}
	}
	
	/**
	 * Registers, recursively, every assigned graph hanging off nodes under its MC_GRAPH_ID string,
	 * skipping fr itself. completeList keeps a graph from being visited twice when assignments
	 * refer back. Assigned graphs must carry MC_GRAPH_ID.
	 */
	private void addClonedAssignedGraphs(IGraph fr, ArrayList<IGraphNode> nodes, ArrayList<IGraph> completeList) {
		if (completeList == null) completeList = new ArrayList<IGraph>();
		for (IGraphNode node : nodes) {
			if (node.getAllAssignedGraphs().isEmpty() && node.getAllRelatedGraphs().isEmpty()) continue;
			for (IGraph graph : node.getAllAssignedGraphs()) {
				if (completeList.contains(graph)) continue;
				completeList.add(graph);
				if (graph.equals(fr)) continue;
				ArrayList<IGraph> listOfGraphs = mClonedAssignedGraphs.get(graph.getProperty("MC_GRAPH_ID").toString());
				if (listOfGraphs == null) listOfGraphs = new ArrayList<IGraph>();
				if (!listOfGraphs.contains(graph)) {
					listOfGraphs.add(graph);
					mClonedAssignedGraphs.put(graph.getProperty("MC_GRAPH_ID").toString(), listOfGraphs);
				}
				addClonedAssignedGraphs(graph, graph.getAllGraphNodes(), completeList);
			}
		}
	}
		
	/**
	 * Returns the registered assigned graphs that contain a node for node.
	 */
	private ArrayList<IGraph> getAssignedGraphs(IGraphNode node) {
		ArrayList<IGraph> graphs = new ArrayList<IGraph>();
		for (Map.Entry<String, ArrayList<IGraph>> assignedGraphs : mClonedAssignedGraphs.entrySet()) {
			for (IGraph graph : assignedGraphs.getValue()) {
				if (getGraphNode(graph, node, false) != null) graphs.add(graph);
			}
		}
		
		return graphs;
	}
	
	private boolean replaseInAssignments(IGraphNode fromObject, IGraph toObjects) {
		boolean replaced = false;
		// Iterates a snapshot, because replaceNode can register new assigned graphs in
		// mListAssignedGraphs while this loop runs.
		for (Object object : mListAssignedGraphs.toArray()) {
			if (object != null) {
				if (replaceNodeInAssignedGraphs(fromObject, toObjects, (IGraph)object)) replaced = true;
			}
		}
		
		return replaced;
	}
	
	/**
	 * Collects attach points by repeating the search until it returns null or a point already
	 * collected, with at most one more try than the graph has nodes.
	 */
	private ArrayList<IGraphNode> getNodes4Connection(IGraph graph, boolean samePlaceHolder) {
		ArrayList<IGraphNode> nodes = new  ArrayList<IGraphNode>(0);
		int nodesNumber = graph.getAllGraphNodes().size();
		for (int i = 0; i <= nodesNumber; i++) {
			IGraphNode cNode = getNode4Connection(graph, samePlaceHolder);
			if (cNode != null && !nodes.contains(cNode)) nodes.add(cNode);
			else break;
		}
		
		return nodes;
	}

	
	/**
	 * Chooses where a following graph attaches. It starts from the node standing for preNode
	 * (structurally relevant preferred) and returns it directly when it is inside a container and
	 * a placeholder is shared; otherwise it returns the end reached from it. Without such a node
	 * the main root decides: an empty root is used itself, a container root is searched inside
	 * when a placeholder is shared, a root in a container is searched within its parent, and
	 * otherwise the search starts from the root.
	 */
	private IGraphNode getNode4Connection(IGraph graph, IGraphNode preNode, boolean samePlaceHolder) {
		IGraphNode node = null;
		if (preNode != null) node = getGraphNode(graph, preNode, true);
		if (node != null) {
			if (isInContainer(node) && samePlaceHolder) return node;
			IGraphNode lastNode = searchStartNode(node, null, samePlaceHolder);
			if (lastNode != null) return lastNode; 
		}
		
		IGraphNode mainRootNode = graph.getMainRootNode(); 
		if (mainRootNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			return mainRootNode;
		}
		
		if (isContainer(mainRootNode) && samePlaceHolder) {
			return searchStartNode(mainRootNode, mainRootNode, samePlaceHolder);
		}
		else if (isInContainer(mainRootNode)) {
			return searchStartNode(mainRootNode, mainRootNode.getParentNode(), samePlaceHolder);
		}
		return searchStartNode(mainRootNode, null, samePlaceHolder);
	}
	
	/**
	 * Makes the same choice as the overload above, started from the main root without a source
	 * node.
	 */
	private IGraphNode getNode4Connection(IGraph graph, boolean samePlaceHolder) {
		IGraphNode mainRootNode = graph.getMainRootNode();
		
		if (isInContainer(mainRootNode) && samePlaceHolder) return mainRootNode;
		
		IGraphNode lastNode = searchStartNode(mainRootNode, null, samePlaceHolder);
		if (lastNode != null) return lastNode; 
				
		mainRootNode = graph.getMainRootNode(); 
		if (mainRootNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			return mainRootNode;
		}
		
		if (isContainer(mainRootNode) && samePlaceHolder) {
			return searchStartNode(mainRootNode, mainRootNode, samePlaceHolder);
		}
		else if (isInContainer(mainRootNode)) {
			return searchStartNode(mainRootNode, mainRootNode.getParentNode(), samePlaceHolder);
		}
				
		return searchStartNode(mainRootNode, null, samePlaceHolder);
	}
	
	/**
	 * Clears the visit list first. With a shared placeholder and a non-placeholder start, a
	 * reachable placeholder is preferred: it is returned itself when it is type 1, otherwise its
	 * first predecessor is returned. In all other cases the end found by getLast is returned.
	 */
	private IGraphNode searchStartNode(IGraphNode graphFirst, IGraphNode parentNode, boolean samePlaceHolder) {
		mVisited.clear();
		/**
		 * get place holder only if the main root node is not a place holder
		 */
		if (samePlaceHolder && !((IPatternGraphNode)graphFirst).isPlaceholder()) {
			IGraphNode placeHolderNode = getPlaceHolder(graphFirst, parentNode, samePlaceHolder);
			if (placeHolderNode != null) {
				return placeHolderNode.getNodeType() == 1 ? placeHolderNode : placeHolderNode.getAllPredecessorNodes().get(0);
			}
			mVisited.clear();
		}
		
		return getLast(graphFirst, parentNode);
	}
	
	
	/**
	 * Depth-first forward search for a placeholder. Without a shared placeholder, a placeholder is
	 * rejected when parentNode is null and its first successor sits in a container. When
	 * parentNode is given, it is rejected if its first successor's parent is not parentNode.
	 */
	private IGraphNode getPlaceHolder(IGraphNode searchNode, IGraphNode parentNode, boolean samePlaceHolder) {
		if (mVisited.contains(searchNode)) return null;
		mVisited.add(searchNode);
		if (searchNode == null) return null;
		
		if (((IPatternGraphNode)searchNode).isPlaceholder()) {
			if (parentNode == null && !samePlaceHolder && !searchNode.getAllSuccessorNodes().isEmpty() && searchNode.getAllSuccessorNodes().get(0).getParentNode() != null) return null;
			if (parentNode != null && !samePlaceHolder && !searchNode.getAllSuccessorNodes().isEmpty() && !parentNode.equals(searchNode.getAllSuccessorNodes().get(0).getParentNode())) return null;
			
			return searchNode;
		}
		for (IGraphNode node : searchNode.getAllSuccessorNodes()) {
			IGraphNode placeHolderNode = getPlaceHolder(node, parentNode, samePlaceHolder);
			if (placeHolderNode != null) return placeHolderNode;
		}
		
		return null;
	}
	
	/**
	 * With a parent container, follows the parent's outgoing entries that leave it and returns the
	 * first end found, or the parent itself. Without one, a type-2 node leading into a container
	 * or a type-1 node inside one stops the walk with null. Otherwise the walk follows
	 * structurally relevant successors and returns the node where it cannot go further. For A, an
	 * entry, then B with nothing after B, starting at A returns B.
	 */
	private IGraphNode getLast(IGraphNode searchNode, IGraphNode parentNode) {
		if (searchNode == null || mVisited.contains(searchNode)) return null;
		mVisited.add(searchNode);
		if (parentNode != null) {
			for (IGraphNode node : parentNode.getAllSuccessorNodes()) {
				if (!isInContainer(node, parentNode)) {
					IGraphNode lastNode = getLast(node, parentNode);
					if (lastNode != null) return lastNode;
				}
			}
			return parentNode;
		}
		
		if (searchNode.getNodeType() == 2 && !searchNode.getAllSuccessorNodes().isEmpty() && searchNode.getAllSuccessorNodes().get(0).getParentNode() != null) return null;
		if (searchNode.getNodeType() == 1 && searchNode.getParentNode() != null) return null;
		
		for (IGraphNode node : searchNode.getAllSuccessorNodes()) {
			if (!isStructuralRelevant(node)) continue;
			IGraphNode lastNode = getLast(node, parentNode);
			if (lastNode != null) return lastNode;
		}
		
		return searchNode;
	}
	
	/**
	 * get node for connection with other graph
	 * @param graph
	 * @param preNode
	 * @param connectTo
	 */
	private IGraphNode getGraphNode(IGraph graph, IGraphNode preNode, boolean connectTo) {
		// Matches preNode's item OID against each non-type-2 node's MC_CORRESPONDENCE split into
		// its parts, so a value "a%b" matches "b". Without connectTo the first match is returned.
		// With it, the first structurally relevant match wins, and the first irrelevant match is
		// only a fallback.
		if (preNode == null) return null;
		String itemOID = ((IGraphNodeWithItem)preNode).getItemOID().toString();
		// the first matching node without structural relevance
		IGraphNode fNode = null;
		ArrayList<IGraphNode> graphNodes = graph.getAllGraphNodes();
		for (IGraphNode node : graphNodes) {
			if (node.getNodeType() == 2) continue;
			ArrayList<String> oIDs = getOIDList(node.getPropertiesMap());
			if (itemOID != null && oIDs.contains(itemOID)) {
				if (connectTo && !((IPatternGraphNode)node).isStructuralRelevant() && fNode == null) fNode = node;
				else if (!connectTo || ((IPatternGraphNode)node).isStructuralRelevant()) return node;
				else continue;
			}
		}
		
		return fNode;
	}
	
	

	/**
	 * Uses the same matching but collects every match. When structural relevance counts,
	 * irrelevant matches are returned only if no relevant one exists. A null graphNode gives null.
	 */
	private ArrayList<IGraphNode> getGraphNodes(IGraph graph, IGraphNode graphNode, boolean considerStructuralRelevance) {
		if (graphNode == null) return null;
		ArrayList<IGraphNode> notSRNodes = new  ArrayList<IGraphNode>(0);
		ArrayList<IGraphNode> nodes = new  ArrayList<IGraphNode>(0);
		String itemOID = ((IGraphNodeWithItem)graphNode).getItemOID().toString();
		ArrayList<IGraphNode> graphNodes = graph.getAllGraphNodes();
		for (IGraphNode node : graphNodes) {
			if (node.getNodeType() == 2) continue;
			ArrayList<String> oIDs = getOIDList(node.getPropertiesMap());
			if (itemOID != null && oIDs.contains(itemOID)) {
				if (considerStructuralRelevance && !((IPatternGraphNode)node).isStructuralRelevant()) notSRNodes.add(node);
				else if (considerStructuralRelevance && !((IPatternGraphNode)node).isStructuralRelevant()) continue;
				else {
					nodes.add(node);
				}
			}
		}
			
		if (nodes.isEmpty()) return notSRNodes;
		else return nodes;
	}
	
	private ArrayList<String> getOIDList(HashMap<String, Object> propertiesMap) {
		// Splits MC_CORRESPONDENCE on "%", so "x%y" gives [x, y]. String.split drops trailing
		// empty parts, so "x%" gives [x]. No value gives an empty list.
		Object value = propertiesMap.get("MC_CORRESPONDENCE");
		ArrayList<String> oIDList = new ArrayList<String>();
		if (value != null) {
			String[] oIDs = value.toString().split("%");
			oIDList.addAll(Arrays.asList(oIDs));
		}
		return oIDList;
	}
	
	
	/**
	 * Matches by Integer equality, so only an Integer id of the same value is found, and null
	 * finds nothing.
	 */
	private ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraphNode> allNodes, Object cloneNodeID) {
		ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
		for (IGraphNode node : allNodes) {
			Integer clNodeID = (Integer)node.getProperty("CLONED_NODE_ID");
			if (clNodeID != null && clNodeID.equals(cloneNodeID)) nodes.add(node);
		}
		
		return nodes;
	}

	/**
	 * Returns the nodes whose clone id equals that of any given node, each listed once.
	 */
	private ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraphNode> allNodes, ArrayList<IGraphNode> cloneNodeIDs) {
		ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
		for (IGraphNode node : allNodes) {
			Integer clNodeID = (Integer)node.getProperty("CLONED_NODE_ID");
			for (IGraphNode cNodeID : cloneNodeIDs) {
				if (clNodeID != null && clNodeID.equals(cNodeID.getProperty("CLONED_NODE_ID")) && !nodes.contains(node)) nodes.add(node);
			}
		}
		
		return nodes;
	}
	
	/**
	 * Runs the same search inside each assigned graph. Each found node is mapped to the graph
	 * holding it, so callers can edit that graph later.
	 */
	private ArrayList<IGraphNode> getGraphNodesById(ArrayList<IGraph> allAssignedGraphs, ArrayList<IGraphNode> cloneNodeIDs, HashMap<IGraphNode, IGraph> assignedGraphMap) {
		ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
		for (IGraph graph : allAssignedGraphs) {
			ArrayList<IGraphNode> allNodes = getGraphNodesById(graph.getAllGraphNodes(), cloneNodeIDs);
			if (!allNodes.isEmpty()) {
				for (IGraphNode node : allNodes) {
					assignedGraphMap.put(node, graph);
				}
				nodes.addAll(allNodes);
			}
		}
		
		return nodes;
	}
	
	/**
	 * Walks back from preNode to the nearest source node with a non-empty graph of fragment's
	 * model API, and returns that graph and node. For a node without such a graph, each incoming
	 * entry's source is tried in turn, skipping sources already visited. A node with no incoming
	 * entries, or an entry with no source, gives null. When every tried path fails, the array
	 * still comes back, holding preNode and its missing or empty-root graph.
	 */
	private Object [] getGraph4PreviousNode(IGraphNode preNode, IGraph fragment, ArrayList<IGraphNode> visitedNodes) {
		if (preNode == null) return null;
		if (visitedNodes == null) visitedNodes = new  ArrayList<IGraphNode>(0);
		visitedNodes.add(preNode);
		ArrayList<IGraph> listOfFragments = mNodeToGenGraphsMap.get(preNode);
		IGraph preFragment = null;
			
		l1: if (listOfFragments != null) {
			for (IGraph graph : listOfFragments) {
				if (graph.getModelApiName().equals(fragment.getModelApiName())) {
					preFragment = graph;
					break l1;
				}
			}
		}
			
		if (preFragment == null || preFragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
			ArrayList<IGraphNode> predecessorNodes = preNode.getAllPredecessorNodes();
			if (predecessorNodes.isEmpty()) return null;
			for (IGraphNode node : predecessorNodes) {
				if (!node.getAllPredecessorNodes().isEmpty() && visitedNodes.contains(node.getAllPredecessorNodes().get(0))) continue;
				if (node != null && !node.getAllPredecessorNodes().isEmpty()) {
					Object [] object = getGraph4PreviousNode(node.getAllPredecessorNodes().get(0), fragment, visitedNodes);
					if (object != null) return object;
				}
				else return null;
				
			}
		}
		
		return new Object [] {preFragment, preNode};
	}
	
	/**
	 * Nodes with an identificator but no MC_CORRESPONDENCE take the missing properties, attributes
	 * and flags of the first other node with the same identificator.
	 */
	private void processAttributes(IGraph fragment) {
		ArrayList<IGraphNode> allNodes = fragment.getAllGraphNodes();
		ArrayList<IGraphNode> nodesWithoutOID = getNodesWithoutOID(allNodes);
		for (IGraphNode node : nodesWithoutOID) {
			IGraphNode nodeWithOID = getNodeWithOID(node, allNodes);
			if (nodeWithOID != null) copyAttributes(nodeWithOID, node);
		}
	}
	
	/**
	 * Returns the first other node that shares nodeWithoutOID's non-empty identificator.
	 */
	private IGraphNode getNodeWithOID(IGraphNode nodeWithoutOID, ArrayList<IGraphNode> allNodes) {
		if (allNodes == null) return null;
		for (IGraphNode node : allNodes) {
			if (!nodeWithoutOID.equals(node) && nodeWithoutOID.getIdentificator().getValue() != null && !"".equals(nodeWithoutOID.getIdentificator().getValue()) && node.getIdentificator().getValue().equals(nodeWithoutOID.getIdentificator().getValue())) return node;
		}
		
		return null;
	}
	
	/**
	 * Matches by exact MC_CORRESPONDENCE equality with the node's item OID string, so a combined
	 * value holding several OIDs does not match.
	 */
	private IGraphNode getNodeByOID(IGraphNode node, ArrayList<IGraphNode> allNodes) {
		if (allNodes == null) return null;
		String itemOID = ((IGraphNodeWithItem)node).getItemOID().toString();
		for (IGraphNode fNode : allNodes) {
			if (itemOID.equals(fNode.getProperty("MC_CORRESPONDENCE"))) return fNode;
		}
		
		return null;
	}
	
	
	private ArrayList<IGraphNode> getNodesWithoutOID(ArrayList<IGraphNode> allNodes) {
		if (allNodes == null) return null;
		ArrayList<IGraphNode> nodesWithoutOID = new ArrayList<IGraphNode>();
		for (IGraphNode node : allNodes) {
			if (node.getIdentificator().getValue() != null && !"".equals(node.getIdentificator().getValue()) && !node.getPropertiesMap().containsKey("MC_CORRESPONDENCE")) {
				nodesWithoutOID.add(node);
			}
		}
		return nodesWithoutOID;
	}
	
	/**
	 * Walks the assigned graphs of the nodes, and of nested assigned graphs, once each. The first
	 * graph per non-empty identificator is registered in mAssignedGraphs and in the list; nested
	 * ones are handled by addAssignedGraphs.
	 */
	private void addAssignedGraphsByIdentificator(ArrayList<IGraphNode> allNodes, ArrayList<IGraph> allAssignedGraphs) {
		if (allAssignedGraphs == null) allAssignedGraphs = new ArrayList<IGraph> ();
		for (IGraphNode scNode : allNodes) {
			for (IGraph fragment : scNode.getAllAssignedGraphs()) {
				if (allAssignedGraphs.contains(fragment)) continue;
				allAssignedGraphs.add(fragment);
				if (fragment.getIdentificator().getValue() != null && !"".equals(fragment.getIdentificator().getValue()) && !mAssignedGraphs.containsKey(fragment.getIdentificator().getValue())) {
					mAssignedGraphs.put(fragment.getIdentificator().getValue(), fragment);
					mListAssignedGraphs.add(fragment);
				}
				addAssignedGraphs(fragment.getAllGraphNodes(), allAssignedGraphs);
			}
		}
	}
	
	/**
	 * At a nested level, a graph joins the list unless one with the same non-empty identificator
	 * is already there.
	 */
	private void addAssignedGraphs(ArrayList<IGraphNode> allNodes, ArrayList<IGraph> allAssignedGraphs) {
		if (allAssignedGraphs == null) allAssignedGraphs = new ArrayList<IGraph> ();
		for (IGraphNode scNode : allNodes) {
			for (IGraph fragment : scNode.getAllAssignedGraphs()) {
				if (allAssignedGraphs.contains(fragment)) continue;
				allAssignedGraphs.add(fragment);
				if (!containsGraphInList(fragment)) mListAssignedGraphs.add(fragment);
				addAssignedGraphs(fragment.getAllGraphNodes(), allAssignedGraphs);
			}
		}
	}
	
	/**
	 * An empty identificator never matches, so graphs without one are always appended.
	 */
	private boolean containsGraphInList(IGraph fragment) {
		for (IGraph iGraph : mListAssignedGraphs) {
			if (!"".equals(iGraph.getIdentificator().getValue()) && iGraph.getIdentificator().getValue().equals(fragment.getIdentificator().getValue())) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * With useModelGUIDs, the cloner numbers nodes from mHelperId and shares mOIDMap1, and
	 * mHelperId then moves past its last id: starting at 1 and ending at 7 leaves 8.
	 * setClonedGraphID is passed to the cloner unchanged.
	 */
	private IGraph cloneGraph(IGraph graph, boolean useModelGUIDs, boolean setClonedGraphID) {
		AGraphCloner cloner = new AGraphCloner(graph, true, true, mLogger, m_TransformContext, setClonedGraphID);
		if (useModelGUIDs) {
			cloner.setCloneNodeID(mHelperId);
			cloner.checkOIDMap(mOIDMap1);
		}
		cloner.cloneGraph();
		if (useModelGUIDs) mHelperId = cloner.getCloneNodeID() + 1;
		
		return cloner.getClonedGraph();
	}

	private IGraph cloneGraph(IGraph graph, boolean useModelGUIDs) {
		return cloneGraph(graph, useModelGUIDs, false);
	}
	
	private IGraph cloneGraph(IGraph graph) {
		return cloneGraph(graph, false, false);
	}

	/**
	 * Finds the graph placed between two type-1 ends. It takes the first fragment by priority
	 * whose merged graph or own root is type 2, merging it on demand. Otherwise it takes a
	 * fragment of a type-2 rule whose source root is type 2. Without fragments it returns null,
	 * and each fragment in the fallback must carry match information.
	 */
	private IGraph createConnectionGraph(ArrayList<IGraph> allFragments) {
		if (allFragments == null || allFragments.isEmpty()) return null;
		allFragments = sortGraphs(allFragments, null);
		GraphFragmentProcessor processor = new GraphFragmentProcessor();
		for (IGraph fragment : allFragments) {
			IGraph parsedFragment = mParsedGraphsMap.get(fragment);
			if (parsedFragment != null && parsedFragment.getMainRootNode().getNodeType() == 2) return parsedFragment;
			
			if (fragment.getMainRootNode().getNodeType() == 2) {
				processor.parseGraph(fragment);
				return processor.getTargetGraph();
			}
		}
		
		/*
		 * pattern overlappings for which the source root node is empty gateway
		 */
		if (processor.getTargetGraph() == null) {
			for (IGraph fragment : allFragments) {
				IMatch match = (IMatch)fragment.getProperty("MATCH_INFORMATION");
				if (match.getRule() != null && match.getRule().getType() == 2 && match.getSourceRootNode().getNodeType() == 2) {
					IGraph parsedFragment = mParsedGraphsMap.get(fragment);
					if (parsedFragment != null) return parsedFragment;
					
					processor.parseGraph(fragment);
					return processor.getTargetGraph();
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Records source as replaced by each generated non-type-2 node, once per pair.
	 */
	private void mapNodesAndReplacement(ArrayList<IGraphNode> generatedNodes, IGraphNode source) {
		for (IGraphNode node : generatedNodes) {
			if (node.getNodeType() == 2) continue;
			ArrayList<IGraphNode> nodes = mNodeToReplacementsMap.get(node);
			if (nodes == null) nodes = new  ArrayList<IGraphNode>();
			if (!nodes.contains(source)) {
				nodes.add(source);
				mNodeToReplacementsMap.put(node, nodes);
			}
		}
	}
	
	/**
	 * Replaces the nodes standing for toReplace, in targetNodes or else in targetFragment, with
	 * clones of fragment; it returns false when neither is given. Each target node gets its own
	 * clone when canCloneGraph allows, otherwise all share one. Structurally relevant neighbours
	 * attach to the clone's first or last node, and others attach to the clone's counterpart of
	 * the matched source node. Once target nodes are found it returns true, even if all were
	 * skipped. A correspondence found without nodes clears mMakeConnection and returns false.
	 */
	private boolean replaceNode(IGraphNode toReplace, IGraph fragment, ArrayList<IGraphNode> targetNodes, IGraph targetFragment, IGraphNode lastNode, AMTConsolidatedGraph consolidatedGraph) {
		if (targetNodes == null && targetFragment == null) return false;
		Object[] results = new Object[3];
		if (containsEqualNodes(toReplace, fragment, targetNodes != null ? targetNodes : targetFragment.getAllGraphNodes(), results)) {
			if (results.length != 0 && results[1] != null) {
				ArrayList<AMTConsolidatedGraph> allConsolidatedGraphs = new ArrayList<AMTConsolidatedGraph>();
				ArrayList<IGraphNode> targetNodes0 = (ArrayList<IGraphNode>)results[1];
				ArrayList<IGraphNode> sourceNodes = (ArrayList<IGraphNode>)results[0];
				if (targetNodes0 != null) {
					int i = 0;
					boolean canBeCloned = canCloneGraph(targetNodes0);
					boolean newGraph = true;
					AGraphCloner clonedGraph = null;
					AMTConsolidatedGraph cGraph = null;
					for (IGraphNode tNode : targetNodes0) {
						// Nodes marked MC_DONT_USE_OTHER_RULES keep their place.
						if (tNode.getProperty("MC_DONT_USE_OTHER_RULES") != null) continue;
						if (canBeCloned || cGraph == null) {
							newGraph = true;
							clonedGraph = new AGraphCloner(fragment, true, true, mLogger, m_TransformContext);
							clonedGraph.cloneGraph();
							setProperties(tNode, clonedGraph.getClonedGraph().getAllGraphNodes());
							cGraph = new AMTConsolidatedGraph(clonedGraph.getClonedGraph(), m_TransformContext);
							allConsolidatedGraphs.add(cGraph);
							// A replaced last object moves to the clone's last node.
							if (tNode.equals(mLastObject)) mLastObject = cGraph.getLastNode();
						}
						else newGraph = false;
						IGraphNode firstNode = cGraph.getFirstNode();
						IGraphNode newNode = clonedGraph.getClonedNodeByOriginal(sourceNodes.get(i++));
						// When the target was found through a combined OID list, only the target
						// node receives the clone node's missing attributes, and mMakeConnection
						// is cleared.
						if ((Boolean)results[2])  {
							copyAttributes(newNode, tNode);
							mMakeConnection = false;
						}
						else {
							addReplacedFragment(fragment, (Integer)newNode.getProperty("CLONED_NODE_ID"));
							copyAttributes(tNode, newNode);
							// An empty placeholder clone over a placeholder target leaves the
							// target in place. The target takes the clone's id and the
							// NODE_EMPTY_PLACE_HOLDER1 mark, and its rule node becomes its
							// placeholder.
							if (firstNode.equals(newNode) && firstNode.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") && ((IPatternGraphNode)tNode).isPlaceholder()) {
								tNode.setProperty("CLONED_NODE_ID", firstNode.getProperty("CLONED_NODE_ID"));
								tNode.setProperty("NODE_EMPTY_PLACE_HOLDER1", "true");
								if (((IPatternGraphNode)tNode).isPlaceholder() && tNode.getProperty("SOURCE_RULE_NODE") != null) tNode.setProperty("PLACE_HOLDER_NODE", tNode.getProperty("SOURCE_RULE_NODE"));
							}
							else {
								// A placeholder target hands its rule node down as placeholder to
								// all clone nodes.
								if (((IPatternGraphNode)tNode).isPlaceholder() && tNode.getProperty("SOURCE_RULE_NODE") != null) {
									IGraphNode placeHolderNode = (IGraphNode)tNode.getProperty("SOURCE_RULE_NODE");
									ArrayList<IGraphNode> allNodes = cGraph.getGraphNodes();
									for (IGraphNode node : allNodes) {
										node.setProperty("PLACE_HOLDER_NODE", placeHolderNode);
									}
								}
								ArrayList<IGraphNode> predecessors = tNode.getAllPredecessorNodes();
								for (IGraphNode node : predecessors) {
									if (isStructuralRelevant(node)) {
										node.addSuccessorNode(firstNode);
										firstNode.addPredecessorNode(node);
									}
									else {
										node.addSuccessorNode(newNode);
										newNode.addPredecessorNode(node);
									}
									node.removeSuccessorNode(tNode);
								}
							
								IGraphNode lNode = cGraph.getLastNode();
								ArrayList<IGraphNode> successors = tNode.getAllSuccessorNodes();
								for (IGraphNode node : successors) {
									if (isStructuralRelevant(node)) {
										node.addPredecessorNode(lNode);
										lNode.addSuccessorNode(node);
									}
									else {
										node.addPredecessorNode(newNode);
										newNode.addSuccessorNode(node);
									}
									node.removePredecessorNode(tNode);
								}
								
								mGraphNodes.remove(tNode);
								mapNodesAndReplacement(cGraph.getGraph().getAllGraphNodes(), tNode);
								/*
								 * if the new graph was created connect it with the last node
								 */
								if (lastNode != null &&  !canBeCloned && newGraph) {
									if (!existNodeInGrpah(tNode, consolidatedGraph.getGraph())) {
										ArrayList<IGraphNode> lastNodes = getGraphNodesById(mGraphNodes, lastNode.getProperty("CLONED_NODE_ID"));
										for (IGraphNode lastNode0 : lastNodes) {
											boolean duplicity = false;
											for (IGraphNode node : lastNode0.getAllSuccessorNodes()) {
												if (node.getAllSuccessorNodes().contains(tNode) || node.getAllSuccessorNodes().contains(newNode)) {
													duplicity = true;
													break;
												}
											}
											if (!duplicity) {
												IGraphNode eGraphNode = AGraphCloner.createEmptyPatternNode(2);
												IGraphNode tGraphNode = getGraphNode(cGraph.getGraph(), toReplace, false);
												if (tGraphNode != null) {
													connectingNodes(lastNode0, eGraphNode, tGraphNode);
												}
												else connectingNodes(lastNode0, eGraphNode, newNode);
												mGraphNodes.add(eGraphNode);
											}
										}
									}
								}
								
								/*
								 * If an assignment exists
								 */
								if (!tNode.getAllAssignedGraphs().isEmpty()) {
									GraphFragmentProcessor processor = new GraphFragmentProcessor();
									
									if (newNode.getAllAssignedGraphs().isEmpty()) {
										for (IGraph pattern : tNode.getAllAssignedGraphs()) {
											newNode.addAssignedGraph(pattern);
										}
									}
									else {
										for (IGraph pattern : tNode.getAllAssignedGraphs()) {
											boolean appended = false;
											for (IGraph tPattern : newNode.getAllAssignedGraphs()) {
												if (AMethodHelper.isMatchingModelAPIName(pattern.getModelApiName(), tPattern.getModelApiName(), m_TransformContext.getEntireMethod())) {
													processor.consolidateGraph(tPattern, pattern, true);
													appended = true;
													break;
												}
											}
											
											if (!appended) newNode.addAssignedGraph(pattern);
										}
									}
								}
								
								// A new clone's nodes join the target list, or the target fragment
								// via processReplacement, and receive container connections.
								if (newGraph) {
									if (targetNodes != null) mGraphNodes.addAll(cGraph.getGraphNodes());
									else processReplacement(targetFragment, tNode, cGraph, true);
									addAssignedGraphs(cGraph.getGraphNodes(), null);
									
									connectNodesWithContainer(tNode, cGraph.getGraphNodes());
								}
								// A replaced root node of the current target graph is swapped for
								// its counterpart.
								if (mConsolidatedGraph != null && mConsolidatedGraph.getGraph().getAllRootNodes().contains(tNode)) {
									mConsolidatedGraph.getGraph().getAllRootNodes().remove(tNode);
									mConsolidatedGraph.getGraph().getAllRootNodes().add(newNode);
								}
							}
						}
					}
					// Assigned graphs of all clones are registered for later replacements.
					for (AMTConsolidatedGraph graph : allConsolidatedGraphs) {
						addClonedAssignedGraphs(null, graph.getGraphNodes(), null);
					}
				}
			
				return true;
			}
			else mMakeConnection = false;
		}
		
		return false;
	}
	
	/**
	 * Nodes are equal when identificators are non-empty and equal or MC_CORRESPONDENCE is equal
	 * and non-null, and item API names are equal. Symbols must match only when both nodes must
	 * consider theirs; if only one must, differing symbols still pass.
	 */
	private boolean compareNodes(IGraphNode fragmentNode, IGraphNode currentNode) {
		boolean equalsIdentificator = "".equals(fragmentNode.getIdentificator().getValue()) || "".equals(currentNode.getIdentificator().getValue()) || !currentNode.getIdentificator().getValue().equals(fragmentNode.getIdentificator().getValue()) ? false : true;
		Object fragmentValue = fragmentNode.getProperty("MC_CORRESPONDENCE");
		Object currentValue =  currentNode.getProperty("MC_CORRESPONDENCE");
		boolean equalsOID = fragmentValue != null && fragmentValue.equals(currentValue);
		
		return 
		(equalsIdentificator || equalsOID)
		&& 
		fragmentNode.getItemApiName().equals(currentNode.getItemApiName()) &&
		((((IPatternGraphNode)fragmentNode).mustConsiderSymbol() 
			|| ((IPatternGraphNode)currentNode).mustConsiderSymbol()) && 
		fragmentNode.getSymbolApiName().equals(currentNode.getSymbolApiName())
		|| 
		(!((IPatternGraphNode)fragmentNode).mustConsiderSymbol() 
		|| 
		!((IPatternGraphNode)currentNode).mustConsiderSymbol()));
	}
	
	private void setProperties(IGraphNode node, ArrayList<IGraphNode> nodes) {
		
	}
	
	/**
	 * True as soon as a node lacks MC_GRAPH_ID or repeats one seen before. Ids [4, 5] give false,
	 * [4, 4] give true, and an empty list gives false.
	 */
	private boolean canCloneGraph(ArrayList<IGraphNode> allNodes) {
		ArrayList<Object> list = new ArrayList<Object>();
		for (IGraphNode node : allNodes) {
			if (node.getProperty("MC_GRAPH_ID") != null && !list.contains(node.getProperty("MC_GRAPH_ID"))) list.add(node.getProperty("MC_GRAPH_ID"));
			else return true;
		}
		
		return false;
	}

	/**
	 * Replace the node in assigned graphs when the node in the first graph was replaced
	 * @param sourceNode
	 * @param fragment
	 * @param toObjects
	 */
	private boolean replaceNodeInAssignedGraphs(IGraphNode sourceNode, IGraph fragment, IGraph toObjects) {
		// The graphs are copied into a new list, because replaceNode can add further graphs to
		// these lists in mClonedAssignedGraphs while this loop runs. An unknown MC_GRAPH_ID gives
		// false.
		if (!mClonedAssignedGraphs.containsKey(toObjects.getProperty("MC_GRAPH_ID").toString())) return false;
		ArrayList<IGraph> aGraphs = new ArrayList<IGraph>(mClonedAssignedGraphs.get(toObjects.getProperty("MC_GRAPH_ID").toString()));
		if (aGraphs == null || aGraphs.isEmpty()) return false;
		boolean replaced = false;
		
		for (IGraph graph : aGraphs) {
			if (replaceNode(sourceNode, fragment, null, graph, null, null)) replaced = true;
		}
		
		return replaced;
	}
	
	/**
	 * Puts the clone's nodes into targetFragment under the null GUID. With omitReplacement, tNode
	 * is first removed from the list returned for that GUID.
	 */
	private void processReplacement(IGraph targetFragment, IGraphNode tNode, AMTConsolidatedGraph cGraph, boolean omitReplacement) {
		if (targetFragment == null) return;
		ArrayList<IGraphNode> assignedNodes =  targetFragment.getGraphNodesByGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID ().toString());
		if (assignedNodes != null && omitReplacement) assignedNodes.remove(tNode);
		ArrayList<IGraphNode> nodes = cGraph.getGraphNodes();
		
		for (IGraphNode node : nodes) {
			targetFragment.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID (), node);
		}
	}
	
	/**
	 * Appends the root's identificator to each node's, unless one contains the other or the node's
	 * value is a GUID. "A" with root "R" becomes "AR", while "AR" stays. Reuse-only is set when
	 * either side has it.
	 */
	private void updateIdentificator(IGraphNode rootNode, ArrayList<IGraphNode> graphNodes) {
		for (IGraphNode node : graphNodes) {
			if (node.getIdentificator().getValue().indexOf(rootNode.getIdentificator().getValue()) == -1 && 
					rootNode.getIdentificator().getValue().indexOf(node.getIdentificator().getValue()) == -1 && 
					!AMethodHelper.isGUID(node.getIdentificator().getValue())) node.setIdentificator(new AIdentificator(node.getIdentificator().getValue() + rootNode.getIdentificator().getValue(), node.getIdentificator().isReuseOnly() || rootNode.getIdentificator().isReuseOnly()));
		}
	}
	
	/**
	 * A node counts as relevant when it is marked so, or when its first predecessor and first
	 * successor both are.
	 */
	private boolean isStructuralRelevant(IGraphNode node) {
		IPatternGraphNode pre = node.getAllPredecessorNodes().isEmpty() ? null : (IPatternGraphNode)node.getAllPredecessorNodes().get(0);
		IPatternGraphNode suc = node.getAllSuccessorNodes().isEmpty() ? null : (IPatternGraphNode)node.getAllSuccessorNodes().get(0);
		return ((IPatternGraphNode)node).isStructuralRelevant() || pre != null && suc != null && pre.isStructuralRelevant() && suc.isStructuralRelevant();
	}
	
	/**
	 * Collects nodes reached through tNode's outgoing entries, or incoming ones when forward is
	 * false, taking each entry's far end and recursing forward from both ends of the entry. The
	 * visited list stops repeats.
	 */
	private ArrayList<IGraphNode> getAllGraphNodesForContainerConnection(IGraphNode tNode, ArrayList<IGraphNode> visitedNodes, boolean forward) {
		ArrayList<IGraphNode> resultList = new ArrayList<IGraphNode>(0);
		if (visitedNodes == null) {
			visitedNodes = new ArrayList<IGraphNode>(1);
			visitedNodes.add(tNode);
		}
		ArrayList<IGraphNode> nodes = forward ? tNode.getAllSuccessorNodes() : tNode.getAllPredecessorNodes();
		for (IGraphNode n : nodes) {
			if ((forward && visitedNodes.contains(n.getAllSuccessorNodes().get(0))) || (!forward && visitedNodes.contains(n.getAllPredecessorNodes().get(0)))) continue;
			if (forward) {
				visitedNodes.add(n);
				visitedNodes.add(n.getAllSuccessorNodes().get(0));
				resultList.add(n.getAllSuccessorNodes().get(0));
			}
			else {
				visitedNodes.add(n);
				visitedNodes.add(n.getAllPredecessorNodes().get(0));
				
				resultList.add(n.getAllPredecessorNodes().get(0));
			}
			resultList.addAll(getAllGraphNodesForContainerConnection(n.getAllPredecessorNodes().get(0), visitedNodes, true));
			resultList.addAll(getAllGraphNodesForContainerConnection(n.getAllSuccessorNodes().get(0), visitedNodes, true));
		}
		
		return resultList;
	}
	
	/**
	 * if the node is connected with the container
	 * connect the containers also with the new nodes
	 * @param oldNode
	 * @param newNodes
	 */
	private void connectNodesWithContainer(IGraphNode oldNode, ArrayList<IGraphNode> newNodes) {
		// Only a node that has a parent and CONTAINER_CONNECTION passes its container default
		// connections on to newNodes.
		if (oldNode.getParentNode() != null) {
			if (!oldNode.getPropertiesMap().containsKey("CONTAINER_CONNECTION")) return;
			makeDefaultConnectionInContainer(newNodes, oldNode.getParentNode(), (ArrayList<AContainerConnectionInfo>)oldNode.getProperty("CONTAINER_CONNECTION"));
		}
	}
	
	/**
	 * Checks if all nodes exist in the graph
	 * @param sourceNode
	 * @param sourceGraph
	 * @param targetGraph
	 * @param result
	 */
	private boolean containsEqualNodes(IGraphNode sourceNode, IGraph sourceGraph, ArrayList<IGraphNode> targetGraph, Object[] result) {
		/**
		 *  source array is an array of all nodes in a source graph from the attached OID list
		 *  to the first returned target node
		 *  target array is an array of all target nodes that correspond to source node
		 */
		boolean isOID = false;
		// Tries several ways to find target nodes for sourceNode and stops at the first that
		// yields any. In order: the source root when its correspondence equals the node's OID; any
		// source node with that OID; the root's own correspondence; the root's identificator
		// against targets without correspondence; a substring match of the OID, which sets
		// result[2]. result is filled only when targets were found. The return value is true when
		// some target carried the correspondence, even if none passed the type check.
		IOID nodeOID = ((IGraphNodeWithItem)sourceNode).getItemOID();
		ArrayList<IGraphNode> targetNodes = new  ArrayList<IGraphNode>();
		ArrayList<IGraphNode> sourceNodes = new  ArrayList<IGraphNode>();
		ArrayList<IGraphNode> sourceGraphNodes = sourceGraph.getAllGraphNodes();
		Object modelCorrespondence = sourceGraph.getMainRootNode().getProperty("MC_CORRESPONDENCE");
		
		/**
		 * Main root node of the source graph have the preferred correspondence
		 */
		if (modelCorrespondence != null && nodeOID.toString().equals(modelCorrespondence.toString())) isOID = getAllEqualNodes(nodeOID, targetGraph, sourceGraph.getMainRootNode(), targetNodes, sourceNodes);
 		if (targetNodes.isEmpty()) {
 			for (IGraphNode sgNode : sourceGraphNodes) {
 			/**
 			 * Check if all source graph nodes exist in target graph
 			 */
 				Object modelVal = sgNode.getProperty("MC_CORRESPONDENCE");
 				if (modelVal != null && nodeOID.toString().equals(modelVal.toString())) {
 	 				boolean match = getAllEqualNodes(nodeOID, targetGraph, sgNode, targetNodes, sourceNodes);
 	 				if (match && !targetNodes.isEmpty()) {
 	 					isOID = true;
 	 					break;
 	 				}
 	 				else if (match) {
 	 					isOID = true;
 	 				}
 				}
 			}
 		}
 		
 		if (targetNodes.isEmpty() && modelCorrespondence != null && getAllEqualNodes(modelCorrespondence, targetGraph, sourceGraph.getMainRootNode(), targetNodes, sourceNodes)) {
			isOID = true;
 		}
 		if (targetNodes.isEmpty() && modelCorrespondence == null && sourceGraph.getMainRootNode().getIdentificator() != null && !"".equals(sourceGraph.getMainRootNode().getIdentificator().getValue()) && getAllEqualNodesByID(targetGraph, sourceGraph.getMainRootNode(), targetNodes, sourceNodes)) {
 			isOID = true;
 		}
 		
 		boolean containsNodeOIDs = false;
 		
 		/*
 		 * Consider the case of placeholder nodes
 		 */
 		if (targetNodes.isEmpty() && getAllEqualNodesByOIDList(nodeOID, targetGraph, sourceGraph.getMainRootNode(), targetNodes, sourceNodes)) {
 			isOID = true;
 			containsNodeOIDs = true;
 		}
 		
		if (!targetNodes.isEmpty()) { 
			result[0] = sourceNodes;
			result[1] = targetNodes;
			result[2] = containsNodeOIDs;
		}	
 		return isOID;
	}

	/**
	 * Without MC_CORRESPONDENCE, presence is decided by a shared non-empty identificator. With it,
	 * a node must have an equal value, item API and symbol.
	 */
	private boolean existNodeInGrpah(IGraphNode node, IGraph graph) {
		Object modelVal = node.getProperty("MC_CORRESPONDENCE");
		if (modelVal == null) {
			return getNodeWithOID(node, graph.getAllGraphNodes()) != null;
		}
		for (IGraphNode gNode : graph.getAllGraphNodes()) {
			Object gVal = gNode.getProperty("MC_CORRESPONDENCE");
			if (gVal != null && modelVal.equals(gVal) && gNode.getItemApiName().equals(node.getItemApiName()) && gNode.getSymbolApiName().equals(node.getSymbolApiName())) return true;
		}
		
		return false;
	}
	
	/**
	 * Returns all nodes from the target graph that have the required oid
	 * @param nodeOID
	 * @param targetGraph
	 * @param sourceNode
	 * @param targetNodes
	 * @param sourceNodes
	 */
	private boolean getAllEqualNodes(Object nodeOID, ArrayList<IGraphNode> targetGraph, IGraphNode sourceNode, ArrayList<IGraphNode> targetNodes, ArrayList<IGraphNode> sourceNodes) {
		// Collects targets whose correspondence string equals nodeOID and that are placeholders,
		// or share the item API and, when both require it, the symbol. sourceNode is added once
		// per accepted target, so the two lists stay parallel. Returns true when any
		// correspondence matched.
		boolean isOID = false;
 		for (IGraphNode tNode : targetGraph) {
 			Object isVal = tNode.getProperty("MC_CORRESPONDENCE");
 			if (isVal != null && nodeOID.toString().equals(isVal.toString())) {
 				isOID = true;
 				if (((IPatternGraphNode)tNode).isPlaceholder() || sourceNode.getItemApiName().equals(tNode.getItemApiName()) && (((IPatternGraphNode)tNode).mustConsiderSymbol() && ((IPatternGraphNode)sourceNode).mustConsiderSymbol() && sourceNode.getSymbolApiName().equals(tNode.getSymbolApiName()) || !((IPatternGraphNode)tNode).mustConsiderSymbol() || !((IPatternGraphNode)sourceNode).mustConsiderSymbol())) {
 					sourceNodes.add(sourceNode);
 					targetNodes.add(tNode);
 	 			}
 			}
 		}
		
 		return isOID;
	}
	
	/**
	 * Returns all nodes from the target graph whose oid list contains the required oid
	 * @param nodeOID
	 * @param targetGraph
	 * @param sourceNode
	 * @param targetNodes
	 * @param sourceNodes
	 */
	private boolean getAllEqualNodesByOIDList(Object nodeOID, ArrayList<IGraphNode> targetGraph, IGraphNode sourceNode, ArrayList<IGraphNode> targetNodes, ArrayList<IGraphNode> sourceNodes) {
		// Like getAllEqualNodes, but a target matches when its correspondence contains nodeOID as
		// a substring, as "x%y" contains "y", and only the target's symbol flag is checked.
		boolean isOID = false;
 		for (IGraphNode tNode : targetGraph) {
 			Object isVal = tNode.getProperty("MC_CORRESPONDENCE");
 			if (isVal != null && isVal.toString().indexOf(nodeOID.toString()) != -1) {
 				isOID = true;
 				if (((IPatternGraphNode)tNode).isPlaceholder() || sourceNode.getItemApiName().equals(tNode.getItemApiName()) && (((IPatternGraphNode)tNode).mustConsiderSymbol() && sourceNode.getSymbolApiName().equals(tNode.getSymbolApiName()) || !((IPatternGraphNode)tNode).mustConsiderSymbol())) {
	 					sourceNodes.add(sourceNode);
	 					targetNodes.add(tNode);
	 			}
 			}
 		}
		
 		return isOID;
	}
	
	/**
	 * Matches targets without correspondence by equal identificator, with the same type checks.
	 */
	private boolean getAllEqualNodesByID(ArrayList<IGraphNode> targetGraph, IGraphNode sourceNode, ArrayList<IGraphNode> targetNodes, ArrayList<IGraphNode> sourceNodes) {
		boolean isOID = false;
 		for (IGraphNode tNode : targetGraph) {
 			Object isVal = tNode.getProperty("MC_CORRESPONDENCE");
 			if (isVal == null) {
 				if (sourceNode.getIdentificator().getValue().equals(tNode.getIdentificator().getValue())) {
 					isOID = true;
 	 				if (((IPatternGraphNode)tNode).isPlaceholder() || sourceNode.getItemApiName().equals(tNode.getItemApiName()) && (((IPatternGraphNode)tNode).mustConsiderSymbol() && sourceNode.getSymbolApiName().equals(tNode.getSymbolApiName()) || !((IPatternGraphNode)tNode).mustConsiderSymbol())) { 
 						sourceNodes.add(sourceNode);
 						targetNodes.add(tNode);
 	 				}
 				}
 			}
 		}
		
 		return isOID;
	}
	
	/**
	 * Reads flag 16 through AFlagHelper. A type-2 node or flags of -1 never count.
	 */
	private boolean isContainer(IGraphNode node) {
		return node.getNodeType() != 2 && node.getFlags() != -1 ? AFlagHelper.getFlag(node.getFlags(), 16) : false;
	}
	
	/**
	 * Inserts the clone after sourceNode, or after the current target graph's first node when
	 * sourceNode is null. The clone's node for targetNode, or its first node when linked with the
	 * source root, is linked through newNode when one is given. Relevant outgoing entries of the
	 * point, found by getRelevantSuccConnections, are moved so they leave the clone's last node
	 * instead. Without such entries only the new link is made.
	 */
	private void reconnect(AMTConsolidatedGraph consolidatedGraph, IGraphNode targetNode, IGraphNode newNode, IGraphNode sourceNode, boolean isConnectedWithSourceRootNode, boolean samePlaceHolder) {
		IGraphNode ppNode = sourceNode;
		if (ppNode == null) {
			if (mConsolidatedGraph == null) return;
			ppNode = mConsolidatedGraph.getFirstNode();
		}
		
		IGraphNode nNode = getGraphNode(consolidatedGraph.getGraph(), targetNode, false);
		if (nNode == null || isConnectedWithSourceRootNode) {
			nNode = consolidatedGraph.getFirstNode();
		}
		
		//nodes connected with the predecessor node
		ArrayList<IGraphNode> connectedWithPredecessor = getRelevantSuccConnections(ppNode, newNode, samePlaceHolder);
		/*
		 * connect the first node
		 */
		if (connectedWithPredecessor.isEmpty()) {
			if (newNode == null) {
				nNode.addPredecessorNode(ppNode);
				ppNode.addSuccessorNode(nNode);
			}
			else {
				ppNode.addSuccessorNode(newNode);
				newNode.addPredecessorNode(ppNode);
				nNode.addPredecessorNode(newNode);
				newNode.addSuccessorNode(nNode);
			}
		}
		else {
			for (IGraphNode successor : connectedWithPredecessor) {
				if (newNode == null) {
					nNode.addPredecessorNode(ppNode);
					ppNode.addSuccessorNode(nNode);
					successor.removePredecessorNode(ppNode);
					successor.addPredecessorNode(consolidatedGraph.getLastNode());
					consolidatedGraph.getLastNode().addSuccessorNode(successor);
				}
				else {
					ppNode.addSuccessorNode(newNode);
					newNode.addPredecessorNode(ppNode);
					nNode.addPredecessorNode(newNode);
					newNode.addSuccessorNode(nNode);
					successor.removePredecessorNode(ppNode);
					ppNode.removeSuccessorNode(successor);
					successor.addPredecessorNode(consolidatedGraph.getLastNode());
					consolidatedGraph.getLastNode().addSuccessorNode(successor);
				}
			}
		}
		
		/**
		 * The new nodes take over the placeholder node of the old node
		 */
		if (samePlaceHolder) {
			// Clone nodes take over the point's placeholder only when a placeholder is shared.
			if (ppNode.getProperty("PLACE_HOLDER_NODE") != null) {
				IGraphNode placeHolderNode = (IGraphNode)ppNode.getProperty("PLACE_HOLDER_NODE");
				ArrayList<IGraphNode> allNodes = consolidatedGraph.getGraphNodes();
				for (IGraphNode node : allNodes) {
					node.setProperty("PLACE_HOLDER_NODE", placeHolderNode);
				}
			}
		}
		
		// A point inside a container passes its container default connections on to the clone's
		// nodes.
		IGraphNode parentContainer = ppNode.getParentNode();
		if (parentContainer != null) {
			ArrayList<AContainerConnectionInfo> containerConnections = (ArrayList<AContainerConnectionInfo>)ppNode.getProperty("CONTAINER_CONNECTION");
			if (containerConnections != null) makeDefaultConnectionInContainer(consolidatedGraph.getGraphNodes(), parentContainer, containerConnections);
		}
	}
	
	
	/**
	 * When fNode is not the match's source root, returns true if that root is structurally
	 * irrelevant for the rule's source model, and false if the lookup fails. Otherwise returns
	 * true only when sourceNode has an entry leading straight to fNode.
	 */
	private boolean isConnectedWithRootSourceNode(IGraphNode sourceNode, IGraphNode fNode, IGraph currentFragment) {
		IMatch matchInfo = (IMatch)currentFragment.getProperty("MATCH_INFORMATION");
		/**
		 * If the source_node of the attached node is the root node of the new fragment OR
		 * If the source node is considered as structurally irrelevant
		 */
		if (!matchInfo.getSourceRootNode().equals(fNode)) {
			try {
				return !AMethodHelper.isStructurallyRelevantObject(m_TransformContext.getEntireMethod(), matchInfo.getRule().getSourceGraph().getModelApiName(), matchInfo.getSourceRootNode());
			} catch (Exception ex) {
				mLogger.logException("isConnectedWithRootSourceNode: ", ex);
				return false;
			}
		}
		else {
			ArrayList<IGraphNode> successors = sourceNode.getAllSuccessorNodes();
			for (IGraphNode node : successors) {
				if (fNode.equals(node.getAllSuccessorNodes().get(0))) {
					return true;
				}
			}
		
			return false;
		}
	}
	
	/**
	 * Links fromNode to toNode through connNode. Any null argument leaves all three untouched.
	 */
	private void connectingNodes(IGraphNode fromNode, IGraphNode connNode, IGraphNode toNode) {
		if (fromNode == null || toNode == null || connNode == null) return;
		fromNode.addSuccessorNode(connNode);
		connNode.addPredecessorNode(fromNode);
		connNode.addSuccessorNode(toNode);
		toNode.addPredecessorNode(connNode);
	}
	
	/**
	 * Selects the outgoing entries of ppNode that reconnect moves behind a clone. Placeholders are
	 * always selected. With a shared placeholder, two more kinds are selected: relevant entries of
	 * targetNode's item API, and entries marked IS_CXN_FROM_TO_PH that are not container
	 * connections. Entries of the latter kind are left out when ppNode is marked IS_CONTAINER and
	 * the entry ends inside it.
	 */
	private ArrayList<IGraphNode> getRelevantSuccConnections(IGraphNode ppNode, IGraphNode targetNode, boolean samePlaceHolder) {
		ArrayList<IGraphNode> successors = ppNode.getAllSuccessorNodes();
		ArrayList<IGraphNode> resultSuccessors = new ArrayList<IGraphNode>();
		for (IGraphNode successor : successors) {
			if (samePlaceHolder && isStructuralRelevant(successor) && targetNode != null && successor.getItemApiName().equals(targetNode.getItemApiName()) || 
					 ((IPatternGraphNode)successor).isPlaceholder() || 
					 samePlaceHolder && !AMethodHelper.isContainerConnection(successor) && successor.getProperty("IS_CXN_FROM_TO_PH") != null && (ppNode.getProperty("IS_CONTAINER") == null || !isInContainer(successor.getAllSuccessorNodes().get(0), ppNode))) resultSuccessors.add(successor);
		}
		
		return resultSuccessors;
	}
	
	/**
	 * For each type-1 node that is not the container and not in a different container, adds every
	 * configured container connection it lacks. Each is a new type-2 node of that item API, with
	 * the two transform attributes and flag 16 set, running from the container to the node or back
	 * as the info says. A node without a parent then joins the container and records the
	 * connection list.
	 */
	private void makeDefaultConnectionInContainer(ArrayList<IGraphNode> containerNodes, IGraphNode container, ArrayList<AContainerConnectionInfo> containerConns) {
		for (IGraphNode node : containerNodes) {
			/**
			 * Nodes in other containers should be ignored
			 */
			if (node.getNodeType() != 1 || node.equals(container) || (isInContainer(node) && !isInContainer(node, container))) continue;
			for (AContainerConnectionInfo ccInfo : containerConns) {
				if (!containContainerCxn(container, node, ccInfo)) {
					IPatternGraphNode tNode = AGraphCloner.createPatternNode(2, null, mNodeId++, null, false, false, false, false, -2, false);
					tNode.setItemApiName(ccInfo.getApiName());
					
					tNode.setAttribute("AT_MOD_TRANSFORM_SRC_OBJ", mSourceGraphGUID);
					tNode.setAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5);
					if (tNode.getFlags() > 0) {
						tNode.setFlags(AFlagHelper.setFlag(tNode.getFlags(), 16));
					}
					else tNode.setFlags(16);
					if (ccInfo.isFromContainer()) {
						connectingNodes(container, tNode, node);
						mGraphNodes.add(tNode);
					}
					else {
						connectingNodes(node, tNode, container);
						mGraphNodes.add(tNode);
					}
				}
				if (node.getParentNode() == null) {
					node.setParentNode(container);
					node.setProperty("CONTAINER_CONNECTION", containerConns);
				}
			}
		}
	}
	
	/**
	 * True when the node already has an entry of the info's item API coming from the container, or
	 * going to it, depending on direction.
	 */
	private boolean containContainerCxn(IGraphNode container, IGraphNode toNode, AContainerConnectionInfo ccInfo) {
		if (ccInfo.isFromContainer()) {
			for (IGraphNode node : toNode.getAllPredecessorNodes()) {
				if (ccInfo.getApiName().equals(node.getItemApiName()) && !node.getAllPredecessorNodes().isEmpty() && node.getAllPredecessorNodes().get(0).equals(container)) return true;
			}
			
		}
		else{
			if (!ccInfo.isFromContainer()) {
				for (IGraphNode node : toNode.getAllSuccessorNodes()) {
					if (ccInfo.getApiName().equals(node.getItemApiName()) && !node.getAllSuccessorNodes().isEmpty() && node.getAllSuccessorNodes().get(0).equals(container)) return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Fills only keys the target lacks, so the target's own values win. Then merges the source
	 * flags into the target's through AFlagHelper.changeFlag.
	 */
	public static void copyAttributes(IGraphNode source, IGraphNode target) {
			for (Map.Entry<String, Object> pEntry : source.getPropertiesMap().entrySet()) {
				if (!target.getPropertiesMap().containsKey(pEntry.getKey())) {
					target.setProperty(pEntry.getKey(), pEntry.getValue());
				}
			}
			
			for (Map.Entry<String, Object> aEntry : source.getAttributeMap().entrySet()) {
				if (!target.getAttributeMap().containsKey(aEntry.getKey())) target.setAttribute(aEntry.getKey(), aEntry.getValue());
			}
			
			target.setFlags(AFlagHelper.changeFlag(target.getFlags(), source.getFlags(), true));
	}
	
	/**
	 * Graph variant that copies properties and attributes only, without flags.
	 */
	public static void copyAttributes(IGraph source, IGraph target) {
			for (Map.Entry<String, Object> pEntry : source.getPropertiesMap().entrySet()) {
				if (!target.getPropertiesMap().containsKey(pEntry.getKey())) {
					target.setProperty(pEntry.getKey(), pEntry.getValue());
				}
			}
			
			for (Map.Entry<String, Object> aEntry : source.getAttributeMap().entrySet()) {
				if (!target.getAttributeMap().containsKey(aEntry.getKey())) target.setAttribute(aEntry.getKey(), aEntry.getValue());
			}
	}
	
	/**
	 * A type-2 node resolves through its first predecessor, then its first successor; other nodes
	 * give their parent.
	 */
	private IGraphNode getContainerNode(IGraphNode node) {
		IGraphNode container = null;
		if (node.getNodeType() == 2) {
			if (!node.getAllPredecessorNodes().isEmpty()) container = getContainerNode(node.getAllPredecessorNodes().get(0));
			if (container == null && !node.getAllSuccessorNodes().isEmpty()) container = getContainerNode(node.getAllSuccessorNodes().get(0));
		}
		else container = node.getParentNode();
		
		return container;
	}
	
	/**
	 * Returns the parent and CONTAINER_CONNECTION of the first non-type-2 node reached the same
	 * way, or null.
	 */
	private Object [] getContainersInfo(IGraphNode node) {
		Object [] ccInfo = null;
		if (node.getNodeType() == 2) {
			if (!node.getAllPredecessorNodes().isEmpty()) ccInfo = getContainersInfo(node.getAllPredecessorNodes().get(0));
			if (ccInfo == null && !node.getAllSuccessorNodes().isEmpty()) ccInfo = getContainersInfo(node.getAllSuccessorNodes().get(0));
		}
		else {
			ccInfo = new Object[2];
			ccInfo[0] = node.getParentNode();
			ccInfo[1] = node.getProperty("CONTAINER_CONNECTION");
		}
		
		return ccInfo;
	}
	
	/**
	 * Checks from the side that is in a container, so the argument order does not change the
	 * result.
	 */
	private boolean isInTheSameContainer(IGraphNode tNode0, IGraphNode sNode0) {
		if (isInContainer(tNode0)) {
			IGraphNode container = getContainerNode(tNode0);
			if (container != null && isInContainer(sNode0, container)) return true;
		}
		else if (isInContainer(sNode0)) {
			if (isInTheSameContainer(sNode0, tNode0)) return true;
		}
		
		return false;
	}
	
	/**
	 * A type-2 node counts when its first predecessor or first successor has a parent, and a
	 * type-1 node when it has one. Null never counts.
	 */
	private boolean isInContainer(IGraphNode node) {
		if (node != null) {
			if (node.getNodeType() == 2 && (!node.getAllPredecessorNodes().isEmpty() && node.getAllPredecessorNodes().get(0).getParentNode() != null || !node.getAllSuccessorNodes().isEmpty() && node.getAllSuccessorNodes().get(0).getParentNode() != null)) return true;
			else if (node.getNodeType() == 1 &&  node.getParentNode() != null) return true;
			
		}
		
		return false;
	}

	/**
	 * Type-2 nodes also count when their first successor is the container itself.
	 */
	private boolean isInContainer(IGraphNode node, IGraphNode container) {
		if (node.getNodeType() == 2) {
			if (!node.getAllPredecessorNodes().isEmpty() && container.equals(node.getAllPredecessorNodes().get(0).getParentNode())) return true;
			else if (!node.getAllSuccessorNodes().isEmpty() && (container.equals(node.getAllSuccessorNodes().get(0).getParentNode()) || container.equals(node.getAllSuccessorNodes().get(0)))) return true;
		}
		else if (node.getNodeType() == 1) {
			if (container.equals(node.getParentNode())) return true;
		}
		
		return false;
	}

	/**
	 * get the last node in the fragment
	 * @param searchNode
	 */
	private IGraphNode getLast(IGraphNode searchNode) {
		// Shares mVisited with the other searches and does not clear it; callers clear it where a
		// fresh walk is needed. It starts from the parent when the node is inside a container and
		// walks forward through relevant successors outside containers. Container connections and
		// entries back into the container are skipped, and the node where the walk stops is
		// returned.
		if (mVisited.contains(searchNode)) return null;
		mVisited.add(searchNode);
		
		IGraphNode toRecursion = searchNode;
		
		boolean inContainer = isInContainer(toRecursion);
		if (inContainer) {
			IGraphNode pNode = toRecursion.getParentNode();
			if (pNode != null) {
				toRecursion = pNode;
			}
		}
		ArrayList<IGraphNode> successors = toRecursion.getAllSuccessorNodes(); 
		if (!successors.isEmpty()) {
			l1: for (IGraphNode node : successors) {
				/**
				 * container connection
				 */
				if (node.getNodeType() == 2 && (inContainer || isInContainer(node)) && AMethodHelper.isContainerConnection(node)) continue l1;
				/**
				 * connection starting from the container
				 */
				if (node.getNodeType() == 2 && isContainer(toRecursion) && !node.getAllSuccessorNodes().isEmpty() && toRecursion.equals(node.getAllSuccessorNodes().get(0))) continue l1;
				/**
				 * The node belongs to the current container
				 */
				if (isContainer(toRecursion) && isInContainer(node, toRecursion)) continue l1;
				if (isInContainer(node)) continue l1;
				if (!isStructuralRelevant(node)) continue l1;
				IGraphNode lastNode = getLast(node);
				if (lastNode != null) return lastNode;
			}
		}
		
		return toRecursion;
	}
	
	/**
	 * Mirror of getLast, walking backwards through predecessors without a visit list.
	 */
	private IGraphNode getFirst(IGraphNode searchNode) {
		IGraphNode toRecursion = searchNode;
		
		boolean inContainer = isInContainer(toRecursion);
		if (inContainer) {
			IGraphNode pNode = toRecursion.getParentNode();
			if (pNode != null) {
				toRecursion = pNode;
			}
		}
		ArrayList<IGraphNode> predecessors = toRecursion.getAllPredecessorNodes(); 
		if (!predecessors.isEmpty()) {
			l1: for (IGraphNode node : predecessors) {
				/**
				 * container connection
				 */
				if (node.getNodeType() == 2 && (inContainer || isInContainer(node)) && AMethodHelper.isContainerConnection(node)) continue l1;
				/**
				 * connection starting from the container
				 */
				if (node.getNodeType() == 2 && isContainer(toRecursion) && toRecursion.equals(node.getAllPredecessorNodes().get(0))) continue l1;
				/**
				 * The node belongs to the current container
				 */
				if (isContainer(toRecursion) && isInContainer(node, toRecursion)) continue l1;
				if (!isStructuralRelevant(node)) continue l1;
				IGraphNode lastNode = getFirst(node);
				if (lastNode != null) return lastNode;
			}
		}
		
		return toRecursion;
	}
	
	/**
	 * Class for parsing generic object
	 *
	 */
	private class GraphFragmentProcessor {
		/**
		 * Merged result of this processor. The first parsed fragment's clone becomes it, and later
		 * fragments whose nodes pair up with it are consolidated into it.
		 */
		private IGraph mTargetGraph;
		private ArrayList<IGraphNode> mTableGraphNodes = new  ArrayList<IGraphNode>();
		
		public GraphFragmentProcessor() {
			
		}

		
		public IGraph getTargetGraph() {
			return mTargetGraph;
		}


		public void setTargetGraph(IGraph targetGraph) {
			mTargetGraph = targetGraph;
		}


		public ArrayList<IGraphNode> getTableGraphNodes() {
			return mTableGraphNodes;
		}


		/**
		 * Clones with new node ids. The first graph becomes the target; later ones are merged and
		 * their assignments joined.
		 */
		public void parseUMLGraph(IGraph graph) {
			IGraph fragment = cloneGraph(graph, true);
			if (setTargetGraph(graph, fragment)) return;
			// consolidate assigned graphs to one of the nodes
			processAssignments(fragment, consolidateGraph(mTargetGraph, fragment, false));
		}
		
		/**
		 * For each pair of existing and new node: nothing happens when neither has assignments,
		 * and a new node's assignments are copied to an existing node that has none. When the
		 * target has a single node, the new node absorbs the existing node's assignments, the
		 * fragment becomes the target, and the loop ends. Otherwise the existing node absorbs
		 * them.
		 */
		private void processAssignments(IGraph fragment, HashMap<IGraphNode, IGraphNode> consolidatedHashMap) {
			if (consolidatedHashMap == null) return;
			Iterator<Map.Entry<IGraphNode, IGraphNode>> ite = consolidatedHashMap.entrySet().iterator();
			while (ite.hasNext()) {
				Map.Entry<IGraphNode, IGraphNode> entry = ite.next();
				
				if (entry.getKey().getAllAssignedGraphs().isEmpty() && entry.getValue().getAllAssignedGraphs().isEmpty()) continue;
				else if (entry.getKey().getAllAssignedGraphs().isEmpty() && !entry.getValue().getAllAssignedGraphs().isEmpty()) entry.getKey().getAllAssignedGraphs().addAll(entry.getValue().getAllAssignedGraphs());
				else if (mTargetGraph.getAllGraphNodes().size() == 1) {
					joinAssignetGraphs(entry.getValue(), entry.getKey().getAllAssignedGraphs());
					mTargetGraph = fragment;
					break;
				}
				else joinAssignetGraphs(entry.getKey(), entry.getValue().getAllAssignedGraphs());
			}
		}
		
		/**
		 * Only the first call adopts targetFragment and returns true. Its assigned graphs are
		 * reconciled by identificator with those already known. A rootless one is swapped for the
		 * known graph; one with roots has the known graph merged in and is registered in its
		 * place. A snapshot array is iterated because the node's list changes inside the loop.
		 */
		private boolean setTargetGraph(IGraph graph, IGraph targetFragment) {
			if (mTargetGraph == null) {
				mTargetGraph = targetFragment;
					
				consolidateAssignments(mTargetGraph);
					
				for (IGraphNode mNode : targetFragment.getAllGraphNodes()) {
					if (mNode.getNodeType() == 1) {
						if (!mNode.getAllAssignedGraphs().isEmpty()) {
							IGraph [] assignements = mNode.getAllAssignedGraphs().toArray(new IGraph [mNode.getAllAssignedGraphs().size()]);
							for (IGraph assignedPattern : assignements) {
								IGraph existingGraph = mAssignedGraphs.get(assignedPattern.getIdentificator().getValue());
								if (existingGraph == null) existingGraph = mCompositionGraphHelper.get(assignedPattern.getIdentificator().getValue());
								if (existingGraph != null && (assignedPattern.getAllRootNodes() == null || assignedPattern.getAllRootNodes().isEmpty())) {
									mNode.getAllAssignedGraphs().remove(assignedPattern);
									mNode.addAssignedGraph(existingGraph);
								}
								else if (existingGraph != null) {
									consolidateGraph(assignedPattern, existingGraph, true);
									mAssignedGraphs.put(assignedPattern.getIdentificator().getValue(), assignedPattern);
									mCompositionGraphHelper.put(assignedPattern.getIdentificator().getValue(), assignedPattern);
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
		 * Clones the fragment with new node ids and a cloned graph id. A fragment whose
		 * identificator names a known assigned graph is merged into it and goes no further. The
		 * first fragment becomes the target and is flagged COMP_USED_FOR_CONSOLIDATION. Later
		 * fragments of a matching model API are merged when the node pairs cover all relevant
		 * nodes of either side, and are flagged once any pair was merged.
		 */
		public void parseGraph(IGraph fragment) {
			IGraph targetFragment = cloneGraph(fragment, true, true);
			
			if (consolidateAssignments(targetFragment)) return;
			
			if (setTargetGraph(fragment, targetFragment)) {
				/*
				 * this is the main graph
				 */
				fragment.setProperty("COMP_USED_FOR_CONSOLIDATION", "");
				if (!"".equals(fragment.getIdentificator().getValue())) mAssignedGraphs.put(fragment.getIdentificator().getValue(), targetFragment);
				return;
			}
	
			HashMap<IGraphNode, IGraphNode> consolidatedGraphNodesMap = new HashMap<IGraphNode, IGraphNode> ();
			if (AMethodHelper.isMatchingModelAPIName(targetFragment.getModelApiName(), mTargetGraph.getModelApiName(), m_TransformContext.getEntireMethod())) {
				if (checkNodes(targetFragment, consolidatedGraphNodesMap)) {
					processAssignments(targetFragment, consolidatedGraphNodesMap);
					if (canBeConsolidated(fragment, consolidatedGraphNodesMap)) {
						if (!consolidateGraph(mTargetGraph, targetFragment, false).isEmpty()) {
							fragment.setProperty("COMP_USED_FOR_CONSOLIDATION", "");
						}
					}
				}
			}
		}
		/*
		 * Two patterns can be consolidated only if all structurally relevant nodes from at least one pattern exist
		 * in the second pattern
		 */
		private boolean canBeConsolidated(IGraph fragment, HashMap<IGraphNode, IGraphNode> consolidatedGraphNodesMap) {
			// Counts the relevant non-placeholder type-1 target nodes that have a pair with an
			// equal identificator. Consolidation is allowed when that count equals the relevant
			// total of either graph: with 3 and 2 relevant nodes, 2 pairs suffice.
			int firstSize = getNumStructuralyRelevant(mTargetGraph.getAllGraphNodes()); 
			int secondSize = getNumStructuralyRelevant(fragment.getAllGraphNodes()); 
			
			int match = 0;
			for (IGraphNode node : mTargetGraph.getAllGraphNodes()) {
				if (node.getNodeType() == 1 && !((IPatternGraphNode)node).isPlaceholder()) {
					if (hasPair(node, consolidatedGraphNodesMap) && ((IPatternGraphNode)node).isStructuralRelevant()) match++;
				}
			}
			
			return match == secondSize || match == firstSize;
		}
		
		/**
		 * Pairs are found by identificator equality with the map's keys.
		 */
		private boolean hasPair(IGraphNode node, HashMap<IGraphNode, IGraphNode> nodeMap) {
			for (Map.Entry<IGraphNode, IGraphNode> conN : nodeMap.entrySet()) {
				if (conN.getKey().getIdentificator().getValue().equals(node.getIdentificator().getValue())) return true;
			}
			
			return false;
		}

		/**
		 * Assign all nodes that the old node is assigned with will be assigned to the new node as well
		 * @param tNode
		 * @param allAssignedGraphs
		 */
		private void joinAssignetGraphs(IGraphNode tNode, ArrayList<IGraph> allAssignedGraphs) {
			// Each graph is merged into the node's assigned graph with the same identificator or a
			// matching model API. When no such graph is found, it is added to the node, unless a
			// graph of matching model API takes its root node, attributes and properties.
			for (IGraph graph : allAssignedGraphs) {
				IGraph existingGraph = getAssignedGraph(graph, tNode.getAllAssignedGraphs());
				if (existingGraph == null) {
					boolean isConsolidate = false;
					for (IGraph gr : tNode.getAllAssignedGraphs()) {
						if (AMethodHelper.isMatchingModelAPIName(gr.getModelApiName(), graph.getModelApiName(), m_TransformContext.getEntireMethod())) {
							gr.getAllRootNodes().add(graph.getMainRootNode());
							gr.getAttributeMap().putAll(graph.getAttributeMap());
							gr.getPropertiesMap().putAll(graph.getPropertiesMap());
							isConsolidate = true;
						}
					}
					
					if (!isConsolidate) tNode.getAllAssignedGraphs().add(graph);
				}
				else consolidateGraph(existingGraph, graph, true);
			}
		}
		
		private IGraph getAssignedGraph(IGraph currentGraph, ArrayList<IGraph> aGraphs) {
			for (IGraph gr : aGraphs) {
				if (gr.getIdentificator().getValue().equals(currentGraph.getIdentificator().getValue()) || AMethodHelper.isMatchingModelAPIName(gr.getModelApiName(), currentGraph.getModelApiName(), m_TransformContext.getEntireMethod())) return gr;
			}
			
			return null;
		}
		
		/**
		 * Consolidates the second graph into the first one
		 * @param gr1
		 * @param gr2
		 * @param canBeConsolidated
		 */
		public HashMap<IGraphNode, IGraphNode> consolidateGraph(IGraph gr1, IGraph gr2, boolean canBeConsolidated) {
			// Merges gr2 into gr1. gr2 nodes paired with gr1 nodes hand their links to their
			// partners, and gr2 nodes reached through those links join gr1 under the null GUID,
			// with their containers mapped to partners. Unless forced, nothing is merged when
			// every gr2 node already exists in gr1. Returns the pairs found.
			ArrayList<IGraphNode> targetNodes = new ArrayList<IGraphNode>();
			HashMap<IGraphNode, IGraphNode> consolidatedHashMap = checkNodes(gr2, gr1, targetNodes);
			
			ArrayList<IGraphNode> ggets = gr1.getAllGraphNodes(); 
			if (!canBeConsolidated && nodesExistInCurrentGraph(ggets, gr2.getAllGraphNodes())) return consolidatedHashMap;
			for (Map.Entry<IGraphNode, IGraphNode> consolidated : consolidatedHashMap.entrySet()) {
				reconnectNodes(consolidated.getKey(), consolidated.getValue(), ggets, targetNodes, consolidatedHashMap);
			}
			
			ArrayList<IGraphNode> getteredGets = gr1.getAllGraphNodes();
			for (IGraphNode gNode : ggets) {
				if (!getteredGets.contains(gNode)) {
					gr1.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID (), gNode);
					replaceContainers(gNode, consolidatedHashMap);
				}
			}
			
			return consolidatedHashMap;
		}
		
		/**
		 * Checks if all nodes from the second graph exist in the first one
		 * @param gets1
		 * @param gets2
		 */
		private boolean nodesExistInCurrentGraph(ArrayList<IGraphNode> gets1, ArrayList<IGraphNode> gets2) {
			// True when every gets2 node has a distinct partner in gets1. For a type-2 node any
			// partner with the same item API counts. Otherwise a partner needs the same symbol and
			// item API, plus equal non-empty identificators, or empty identificators with equal
			// correspondence.
			ArrayList<IGraphNode> getteredGraphs2 = gets2;
			ArrayList<IGraphNode> nodes = new  ArrayList<IGraphNode>();
			for (IGraphNode fNode : gets1) {
				for (IGraphNode node : getteredGraphs2) {
					Object value = fNode.getProperty("MC_CORRESPONDENCE");
					Object nValue = node.getProperty("MC_CORRESPONDENCE");
					if (fNode.getNodeType() == 2 && fNode.getItemApiName().equals(node.getItemApiName()) && !nodes.contains(node)) {
						nodes.add(node);
						continue;
					}
					if (fNode.getSymbolApiName().equals(node.getSymbolApiName())
							&& fNode.getItemApiName().equals(node.getItemApiName())) {
						if ((!"".equals(fNode.getIdentificator().getValue()) && 
								!"".equals(node.getIdentificator().getValue()) && 
								node.getIdentificator().getValue().equals(fNode.getIdentificator().getValue()) ||
								"".equals(fNode.getIdentificator().getValue()) && "".equals(node.getIdentificator().getValue()) &&
								value != null && nValue != null && value.equals(nValue)) && !nodes.contains(node)) nodes.add(node);
					}
				}
			}
			
			return nodes.size() == getteredGraphs2.size();
		}

		/**
		 * A node whose container was paired moves into the partner.
		 */
		private void replaceContainers(IGraphNode fNode, HashMap<IGraphNode, IGraphNode> consolidatedHashMap) {
			IGraphNode container = fNode.getParentNode();
			if (container != null) {
				IGraphNode newContainer = consolidatedHashMap.get(container);
				if (newContainer != null) fNode.setParentNode(newContainer);
			}
		}

		/**
		 * Looks for a graph already registered under this identificator, trying the composition
		 * helper when the registered one has no roots. If the graph is still rootless, the new
		 * graph takes its place; if it has roots, the new graph is merged into it. Both cases
		 * return true, and the caller then stops.
		 */
		private boolean consolidateAssignments(IGraph graph) {
			IGraph existingGraph = mAssignedGraphs.get(graph.getIdentificator().getValue());
			if (existingGraph != null && existingGraph.getAllRootNodes().isEmpty()) {
				existingGraph = mCompositionGraphHelper.get(existingGraph.getIdentificator().getValue());
			}
			if (existingGraph != null && existingGraph.getAllRootNodes().isEmpty()) {
				mAssignedGraphs.put(graph.getIdentificator().getValue(), graph);
				mCompositionGraphHelper.put(graph.getIdentificator().getValue(), graph);
				return true;
			}
			else if (existingGraph != null) {
				consolidateGraph(existingGraph, graph, true);
				return true;
			}
			
			return false;
		}

		/**
		 * Get a graph node from the graph with properties equal to graph node node
		 * @param node
		 * @param graphNodes
		 * @param usedNodes
		 */
		private IGraphNode getNodeFromGraph(IGraphNode node, ArrayList<IGraphNode> graphNodes, ArrayList<IGraphNode> usedNodes) {
			// Finds the partner for node among graphNodes, with MC_DONT_CONSOLIDATE excluding
			// either side. A candidate must compare equal and then either share a non-empty
			// identificator, be unused and come from different source AT_ID values (or lack one),
			// or have no identificator on both sides and share the correspondence. Every candidate
			// is marked used. The first candidate wins when it is alone, when node has an
			// identificator, or when node must consider its symbol. Otherwise a candidate not
			// bound to its symbol yet having the same one is preferred.
			if (node.getProperty("MC_DONT_CONSOLIDATE") != null) return null;
			Object modelValue = node.getProperty("MC_CORRESPONDENCE");
			ArrayList<IGraphNode> results = new  ArrayList<IGraphNode>(0);
			Object nodeID = node.getProperty("SOURCE_NODE");
			Object originalID = null;
			if (nodeID != null) originalID = ((IGraphNode)nodeID).getAttribute("AT_ID");
			l1: for (IGraphNode fNode : graphNodes) {
				if (fNode.getProperty("MC_DONT_CONSOLIDATE") != null) continue l1;
				Object fValue = fNode.getProperty("MC_CORRESPONDENCE");
				Object oId = fNode.getProperty("SOURCE_NODE");
				Object oOriginalID = null;
				if (oId != null) oOriginalID = ((IGraphNode)oId).getAttribute("AT_ID");
				if (compareNodes(node, fNode) && 
						(!"".equals(node.getIdentificator().getValue()) && 
								!"".equals(fNode.getIdentificator().getValue()) && 
								node.getIdentificator().getValue().equals(fNode.getIdentificator().getValue()) && 
								!usedNodes.contains(fNode) && 
								(originalID == null || oOriginalID == null || !originalID.equals(oOriginalID)) || 
						"".equals(node.getIdentificator().getValue()) && "".equals(fNode.getIdentificator().getValue()) &&
						modelValue != null && modelValue.equals(fValue))) {
					usedNodes.add(fNode);
					results.add(fNode);
				}
			}
			
			if (results.isEmpty()) return null;
			else if (results.size() == 1 || !"".equals(node.getIdentificator().getValue()) || ((IPatternGraphNode)node).mustConsiderSymbol()) return results.get(0);
			
			for (IGraphNode m : results) {
				if (!((IPatternGraphNode)m).mustConsiderSymbol()) {
					if (m.getSymbolApiName().equals(node.getSymbolApiName())) return m;
				}
			}
			
			return results.get(0);
		}
		
		/**
		 * Collects into nodes1 the nodes reachable from node0 that are not in nodes2. A link
		 * reaching a node in nodes2 is redirected to that node's partner from map0. Returns false
		 * only for a node in nodes2. Neighbour lists are copied to arrays because they change
		 * during the loop.
		 */
		private boolean addNodes(ArrayList<IGraphNode> nodes2, IGraphNode node0, ArrayList<IGraphNode> nodes1, ArrayList<IGraphNode> visitedNodes, HashMap<IGraphNode, IGraphNode> map0) {
			if (visitedNodes == null) visitedNodes =  new ArrayList<IGraphNode>();
			if (visitedNodes.contains(node0)) return true;
			visitedNodes.add(node0);
			if (nodes2.contains(node0)) {
				return false;
			}
			if (!nodes1.contains(node0)) nodes1.add(node0);
			
			Object [] predecessors = node0.getAllPredecessorNodes().toArray();
			for (Object obj : predecessors) {
				IGraphNode node = (IGraphNode)obj;
				if (!addNodes(nodes2, node, nodes1, visitedNodes, map0)) {
					IGraphNode node1 = map0.get(node);
					node0.removePredecessorNode(node);
					node0.addPredecessorNode(node1);
					node1.addSuccessorNode(node0);
				}
			}
			
			Object [] successors = node0.getAllSuccessorNodes().toArray();
			for (Object obj : successors) {
				IGraphNode node = (IGraphNode)obj;
				if (!addNodes(nodes2, node, nodes1, visitedNodes, map0)) {
					IGraphNode node1 = map0.get(node);
					node0.removeSuccessorNode(node);
					node0.addSuccessorNode(node1);
					node1.addPredecessorNode(node0);
				}
			}
			
			return true;
		}
		
		/**
		 * An existing entry with the same item API counts as a duplicate when a compared end has
		 * no neighbour on that side, or when the far ends share a non-empty identificator.
		 */
		private boolean connectionExists(IGraphNode node, ArrayList<IGraphNode> graphNodes, boolean forward) {
			boolean exists = false;
			for (IGraphNode gNode : graphNodes) {
				if (node.getItemApiName().equals(gNode.getItemApiName())) {
					if (forward && gNode.getAllSuccessorNodes().isEmpty() || node.getAllSuccessorNodes().isEmpty()) {
						exists = true;
						continue;
					}
					
					if (!forward && gNode.getAllPredecessorNodes().isEmpty() || node.getAllPredecessorNodes().isEmpty()) {
						exists = true;
						continue;
					}
					
					IGraphNode gNode0 = forward ? gNode.getAllSuccessorNodes().get(0) : gNode.getAllPredecessorNodes().get(0);
					IGraphNode node0 = forward ? node.getAllSuccessorNodes().get(0) : node.getAllPredecessorNodes().get(0);
					if (!"".equals(node0.getIdentificator().getValue()) && !"".equals(gNode0.getIdentificator().getValue()) && node0.getIdentificator().getValue().equals(gNode0.getIdentificator().getValue())) exists = true;
				}
			}
			
			return exists;
		}
		
		/**
		 * Moves each of node's outgoing and incoming entries that node1 lacks onto node1, then
		 * gathers what lies behind them into list. A visit list shared by both passes stops
		 * repeats.
		 */
		private void reconnectNodes(IGraphNode node, IGraphNode node1, ArrayList<IGraphNode> list, ArrayList<IGraphNode> list1, HashMap<IGraphNode, IGraphNode> map) {
			ArrayList<IGraphNode> allSuccessorNodes = node.getAllSuccessorNodes();
			ArrayList<IGraphNode> allSuccessorNodes1 = node1.getAllSuccessorNodes();
			ArrayList<IGraphNode> visitedNodes = new ArrayList<IGraphNode>();
			for (IGraphNode node2 : allSuccessorNodes) {
				if (!connectionExists(node2, allSuccessorNodes1, true)) {
					node2.removePredecessorNode(node);
					node2.addPredecessorNode(node1);
					node1.addSuccessorNode(node2);
					addNodes(list1, node2, list, visitedNodes, map);
				}
			}
			ArrayList<IGraphNode> allPredecessorNodes = node.getAllPredecessorNodes();
			ArrayList<IGraphNode> allPredecessorNodes1 = node1.getAllPredecessorNodes();
			for (IGraphNode node2 : allPredecessorNodes) {
				if (!connectionExists(node2, allPredecessorNodes1, false)) {
					node2.removeSuccessorNode(node);
					node2.addSuccessorNode(node1);
					node1.addPredecessorNode(node2);
					addNodes(list1, node2, list, visitedNodes, map);
				}
			}
		}
		
		/**
		 * Checks if the graph does not contain duplicate nodes
		 * If some of the nodes can be consolidated the hash map containing 
		 * existing-new node pairs is filled
		 * @param fragment
		 * @param consolidatedHashMap
		 */
		private boolean checkNodes(IGraph fragment, HashMap<IGraphNode, IGraphNode> consolidatedHashMap) {
			// Pairs each non-type-2 target node with a fragment node and copies the fragment
			// node's missing attributes onto it. True when the number of relevant pairs equals the
			// relevant node count of the target or of the fragment.
			ArrayList<IGraphNode> usedNodes = new  ArrayList<IGraphNode>(0);
			ArrayList<IGraphNode> fragmentNodes = fragment.getAllGraphNodes();
			ArrayList<IGraphNode> getteredNodes = mTargetGraph.getAllGraphNodes();
			
			int primarySize = getNumStructuralyRelevant(getteredNodes);
			int size2 = getNumStructuralyRelevant(fragmentNodes);
			int size = 0;
			for (IGraphNode node : getteredNodes) {
				if (node.getNodeType() == 2) continue;
				IGraphNode nNode = getNodeFromGraph(node, fragmentNodes, usedNodes);
				if (nNode != null) {
					if (!((IPatternGraphNode)node).isPlaceholder() && ((IPatternGraphNode)node).isStructuralRelevant()) size++;
					consolidatedHashMap.put(node, nNode);
					copyAttributes(nNode, node);
				}
			}
			
			return primarySize == size || size2 == size;
		}
		
		/**
		 * Counts the type-1 nodes that are structurally relevant and not placeholders.
		 */
		private int getNumStructuralyRelevant(ArrayList<IGraphNode> allNodes) {
			int size = 0;
			for (IGraphNode node : allNodes) {
				if (node.getNodeType() == 1 && !((IPatternGraphNode)node).isPlaceholder() && ((IPatternGraphNode)node).isStructuralRelevant()) size++;
			}
			
			return size;
		}
		
		/**
		 * Maps the nodes of the fragment to equal nodes of the target fragment
		 * @param fragment
		 * @param targetFragment
		 * @param usedNodes
		 */
		private HashMap<IGraphNode, IGraphNode> checkNodes(IGraph fragment, IGraph targetFragment, ArrayList<IGraphNode> usedNodes) {
			// Maps fragment nodes to target nodes. The root goes first, so it claims its partner
			// before any other node can. When the root has no partner, every type-1 node is tried.
			// usedNodes receives the paired fragment nodes, and a local list keeps a target node
			// matched by identificator from serving two.
			ArrayList<IGraphNode> usedNodes0 = new  ArrayList<IGraphNode>();
			ArrayList<IGraphNode> fragmentNodes = fragment.getAllGraphNodes();
			ArrayList<IGraphNode> getteredNodes = targetFragment.getAllGraphNodes();
			HashMap<IGraphNode, IGraphNode> consolidatedHashMap = new HashMap<IGraphNode, IGraphNode>();
			
			IGraphNode nNode = getNodeFromGraph(fragment.getMainRootNode(), getteredNodes, usedNodes0);
			if (nNode != null) {
				consolidatedHashMap.put(fragment.getMainRootNode(), nNode);
				copyAttributes(fragment.getMainRootNode(), nNode);
				usedNodes.add(fragment.getMainRootNode());
				
				for (IGraphNode node : fragmentNodes) {
					if (!node.equals(fragment.getMainRootNode()) && node.getNodeType() == 1) {
						nNode = getNodeFromGraph(node, getteredNodes, usedNodes0);
						if (nNode != null) {
							consolidatedHashMap.put(node, nNode);
							copyAttributes(node, nNode);
							usedNodes.add(node);
						}
					}
				}
			}
			else {
				for (IGraphNode node : fragmentNodes) {
					if (node.getNodeType() != 1) continue;
					nNode = getNodeFromGraph(node, getteredNodes, usedNodes0);
					if (nNode != null) {
						consolidatedHashMap.put(node, nNode);
						copyAttributes(node, nNode);
						usedNodes.add(node);
					}
				}
			}
			
			return consolidatedHashMap;
		}

		/**
		 * Checks if two node are equal
		 * @param node
		 * @param node0
		 */
		private boolean compareNodes(IGraphNode node, IGraphNode node0) {
			// Nodes are equal when the item API matches, with symbols compared only when both
			// nodes must consider theirs.
			return node.getItemApiName().equals(node0.getItemApiName()) &&
					((((IPatternGraphNode)node).mustConsiderSymbol() 
						|| ((IPatternGraphNode)node0).mustConsiderSymbol()) && 
					 node.getSymbolApiName().equals(node0.getSymbolApiName())
					|| 
					(!((IPatternGraphNode)node).mustConsiderSymbol() 
					|| 
					!((IPatternGraphNode)node0).mustConsiderSymbol()));
		}
	}
}
