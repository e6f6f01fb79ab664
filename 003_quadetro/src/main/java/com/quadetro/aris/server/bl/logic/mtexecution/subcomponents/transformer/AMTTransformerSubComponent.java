/*
 * Builds target graphs from a source graph and the rules matched against it. applyMatchedRules
 * first groups the matches per source graph and root node, then has a fragments processor turn the
 * groups into generator fragments and specific graphs. For process-oriented transformations it
 * builds target graphs for the given source graph and for every other source graph the fragment
 * helper knows, then joins assignments. For hierarchical transformations it clones and
 * consolidates fragments instead. The result, visited and assignment collections are instance
 * fields that are never cleared, so repeated calls on one instance keep adding to them.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.consolidation.AMTGeneratorConsolidation;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AHierarchyConsolidator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOBaseConnectingInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOFragmentConnector;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOFragmentConsolidator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOSpecificGraphProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTGroupFragmentHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTypeConstants;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is the entry point to build the target graph.
 * 
 */
public class AMTTransformerSubComponent implements IMTSubComponent {

	/**
	 * Source graphs already turned into target graphs; parseOtherGraphs skips them, and only the
	 * graph passed to applyMatchedRules is added here.
	 */
	private ArrayList<IGraph> mVisitedGraph = new ArrayList<IGraph>();

	/**
	 * Supplies the GUI locale for error messages and is passed to every collaborator that builds
	 * or connects fragments.
	 */
	private ATransformationContext m_TransformContext;

	private AMTResultLogger mLogger;
	private TransformationProperties mTransformationProperties;

	/**
	 * The list returned by applyMatchedRules; it is the live field, not a copy, and it grows with
	 * every call.
	 */
	private ArrayList<IGraph> mTargetGraphs = new ArrayList<IGraph>();

	/**
	 * Specific graphs per source graph, replaced in processMatches; createTargetGraph looks up its
	 * source graph here and may get null.
	 */
	private HashMap<IGraph, ArrayList<IGraph>> mSpecificGraphs = new HashMap<IGraph, ArrayList<IGraph>>();

	/**
	 * Model GUID of a source graph mapped to a target graph built for it; when one source graph
	 * yields several target graphs, the last one put wins.
	 */
	private HashMap<String, IGraph> mAssignments = new HashMap<String, IGraph>();

	/**
	 * Matches grouped by the key from createIndex, filled in prepareMatches and consumed by the
	 * fragments processor.
	 */
	private HashMap<String, ArrayList<IMatch>> mMatchesGroup = new HashMap<String, ArrayList<IMatch>>();

	/**
	 * Same keys as mMatchesGroup, mapped to the model GUID string of the group's source graph when
	 * it has one.
	 */
	private HashMap<String, String> mGUIDMap = new HashMap<String, String>();

	private AMTGroupFragmentHelper mFragmentHelper;

	/**
	 * Set at the start of each applyMatchedRules call, before the empty-match check, and later
	 * handed to each AMTPOBaseConnectingInfo.
	 */
	private AMTTransformationID mTransformationID;

	/**
	 * Placeholder node info per source graph, taken from matches flagged as placeholder info; a
	 * later match for the same graph replaces the earlier map.
	 */
	private HashMap<IGraph, HashMap<IGraphNode, ArrayList<IGraphNode>>> mGraph2PlaceHolderInfo = new HashMap<IGraph, HashMap<IGraphNode, ArrayList<IGraphNode>>>();

	/**
	 * Constructor
	 * 
	 * @param p_Logger
	 * @param transformationContext
	 * @param p_TransformationProperties
	 */
	public AMTTransformerSubComponent(AMTResultLogger p_Logger, ATransformationContext transformationContext,
			TransformationProperties p_TransformationProperties) {
		mLogger = p_Logger;
		m_TransformContext = transformationContext;
		this.mTransformationProperties = p_TransformationProperties;
		// This empty helper only lasts until processMatches swaps in the helper built by the
		// fragments processor.
		this.mFragmentHelper = new AMTGroupFragmentHelper();
	}

	/*
	 * This methods starts the transitional to process source graph
	 */
	public ArrayList<IGraph> applyMatchedRules(IGraph pSrcGraph, ArrayList<IMatch> p_MatchedRules, HashMap<String, String> p_NonSucceedTargets,
			HashMap<String, String> pReserveOID_Graph, AMTTransformationID pTransformationID) throws AMTTransformerException {

		mTransformationID = pTransformationID;
		// exceptional handling the matched rules are null or empty
		if (p_MatchedRules != null && !p_MatchedRules.isEmpty()) {

			AMTTimerManager timerManager = new AMTTimerManager(mLogger);
			int timerID = timerManager.start(AMTTimerManager.TIMER_APPLY_MATCHES);

			// Grouping must finish before processMatches, which reads mMatchesGroup and mGUIDMap
			// and replaces mFragmentHelper and mSpecificGraphs used by both branches below.
			prepareMatches(p_MatchedRules);
			// process matches by generation copies of source fragments
			processMatches(p_NonSucceedTargets, pReserveOID_Graph);

			// process PROCESS_ORIENTED parsing source graph
			if (mTransformationProperties.getType() == AMTTypeConstants.TRANSFORMATION_TYPE_ID_PROCESS_ORIENTED) {
				// Returns null when the fragment helper cannot prepare fragments for this source
				// graph; single null entries in the list are skipped too.
				ArrayList<IGraph> graphList = createTargetGraph(pSrcGraph);

				if (graphList != null) {
					boolean isFirstGraph = true;
					for (IGraph graph : graphList) {
						if (graph == null) {
							continue;
						}
						// store source graph reference
						graph.setProperty("SOURCE_GRAPH", pSrcGraph);

						// resort the first graph in the list of target graphs
						if (isFirstGraph) {
							// The first non-null graph with an empty identificator and no
							// GENERATOR_FRAGMENT property goes to index 0. If a graph fails the
							// test, the flag stays true and later graphs are tested. For example,
							// with [A (id "X"), B (id "")], A is appended and B is inserted at
							// index 0, ahead even of graphs from earlier calls.
							if ("".equals(graph.getIdentificator().getValue()) && !graph.getPropertiesMap().containsKey("GENERATOR_FRAGMENT")) {
								mTargetGraphs.add(0, graph);
								isFirstGraph = false;
								continue;
							}
						}

						mTargetGraphs.add(graph);
					}
				}

				// store visited graph to determine unvisited graphs
				mVisitedGraph.add(pSrcGraph);
				// Only after the main graph is recorded as visited are the remaining source graphs
				// in the fragment helper turned into target graphs.
				mTargetGraphs.addAll(parseOtherGraphs(pSrcGraph));

				// The null check never fails because the field is initialized; assignments are
				// joined only when there are target graphs to join them into.
				if (null != mTargetGraphs && !mTargetGraphs.isEmpty()) {
					joinAssignments();
				}

			} else if (mTransformationProperties.getType() == AMTTypeConstants.TYPE_ID_HIERARCHICAL) {
				// The hierarchical path does not use pSrcGraph; it works only on the fragments
				// produced by processMatches.
				consolidateByIdentificators();
			}
			timerManager.stop(timerID, AMTTimerManager.LEVEL_DEBUG);

			return mTargetGraphs;

		} else {
			// A null or empty match list is rejected with a localized message, so no target graph
			// is ever built without matches.
			throw new AMTTransformerException(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale())
					.getString("SUBCOMPONENT_TRANSFORMER_PROBLEM_TO_CREATE_TARGET_GRAPPH_NO_MATCHES.ERR"));
		}
	}

	/**
	 * Clones each distinct fragment that has rules and appends the hierarchy consolidator's merged
	 * result to mTargetGraphs.
	 */
	private void consolidateByIdentificators() {

		ArrayList<IGraph> targetGraphs = new ArrayList<IGraph>();
		ArrayList<IGraph> processed = new ArrayList<IGraph>();

		for (IGraph graph : mFragmentHelper.getAllFragments()) {

			// skip already processed graphs and graphs without rules
			if (processed.contains(graph) || graph.getPropertiesMap().containsKey("GRAPH_WITHOUT_RULES")) {
				continue;
			}

			processed.add(graph);

			AGraphCloner graphCloner = new AGraphCloner(graph, false, true, mLogger, this.m_TransformContext);
			graphCloner.cloneGraph();

			targetGraphs.add(graphCloner.getClonedGraph());
		}

		AHierarchyConsolidator hierarchyConsolidator = new AHierarchyConsolidator(mLogger);
		// The consolidator works on the clones, so the fragments held by the helper are left as
		// they were.
		mTargetGraphs.addAll(hierarchyConsolidator.consolidateGraphs(targetGraphs, false));
	}

	private void joinAssignments() {

		// process assignments
		AMTAssignmentsProcessor assignmentsProcessor = new AMTAssignmentsProcessor(this.m_TransformContext);
		// mAssignments is filled only in parseOtherGraphs, so this links the other source graphs'
		// targets by model GUID into mTargetGraphs.
		assignmentsProcessor.joinAssignments(mTargetGraphs, mAssignments);
	}

	/**
	 * (non-JavaDoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent#getSubComponentID ()
	 */
	public int getSubComponentID() {
		// Fixed identifier this subcomponent reports through IMTSubComponent.
		return 3;
	}

	/**
	 * This method groups the matches by source graph and source node
	 * 
	 * @param pMatchedRules
	 */
	private void prepareMatches(ArrayList<IMatch> pMatchedRules) {

		for (IMatch match : pMatchedRules) {

			// Placeholder matches only record their node map and never join a match group.
			if (match.isPlaceHolderInfo()) {

				if (match.getAllRelevantSourceNodes() != null) {
					mGraph2PlaceHolderInfo.put(match.getSrcGraph(), match.getAllRelevantSourceNodes());
				}
				continue;
			}

			// When a match has relevant source nodes, the node part is null and the key becomes
			// "graphHash#0", so all such matches of one graph share a group. Otherwise the key
			// holds the root node. For example, graph hash 17 and root hash 42 give "17#42", and
			// the relevant-nodes case gives "17#0".
			String index = createIndex(match.getSrcGraph(), match.getAllRelevantSourceNodes() == null ? match.getSourceRootNode() : null);

			ArrayList<IMatch> relevantMatches = mMatchesGroup.get(index);

			if (relevantMatches == null) {
				relevantMatches = new ArrayList<IMatch>();
			}

			// Matches equal to one already in the group are dropped; put is needed only for a
			// newly created list, but repeating it is harmless.
			if (!relevantMatches.contains(match)) {
				relevantMatches.add(match);
				mMatchesGroup.put(index, relevantMatches);
			}

			// Graphs without a model GUID leave no entry, so consumers of mGUIDMap may find no
			// value for a key.
			if (match.getSrcGraph().getModelGUID() != null) {
				mGUIDMap.put(index, match.getSrcGraph().getModelGUID().toString());
			}

		}
	}

	/**
	 * This method creates the unique index to the map.
	 * 
	 * @param graph
	 * @param node
	 * @return
	 */
	private String createIndex(IGraph graph, IGraphNode node) {

		// The key depends only on hashCode values, so graphs or nodes with equal hash codes land
		// in the same group.
		int graphHC = graph.hashCode();
		int nodeHC = node == null ? 0 : node.hashCode();

		return graphHC + "#" + nodeHC;
	}

	/**
	 * This method processes the matches by generation clones of source fragments
	 * 
	 * @param p_NonSucceedTargets
	 * @param p_reserveOID_Graph
	 */
	private void processMatches(HashMap<String, String> p_NonSucceedTargets, HashMap<String, String> p_reserveOID_Graph) {

		// A new processor per call, whose fragment helper and specific-graph map replace the
		// fields; later steps see only this call's fragments.
		AMTFragmentsProcessor mFragmentsProcessor = new AMTFragmentsProcessor(mLogger, this.mTransformationProperties, this.m_TransformContext);
		mFragmentsProcessor.processMatches(mMatchesGroup, mGUIDMap, p_NonSucceedTargets, p_reserveOID_Graph);
		this.mFragmentHelper = mFragmentsProcessor.getFragmentHelper();
		this.mSpecificGraphs = mFragmentsProcessor.getSpecificGraphs();
	}

	/**
	 * This method parses the source graphs missing in map with fragments.
	 * 
	 * @param pSrcGraph
	 * @return
	 * @throws AMTTransformerException
	 */
	private ArrayList<IGraph> parseOtherGraphs(IGraph pSrcGraph) throws AMTTransformerException {

		ArrayList<IGraph> targetGraphs = new ArrayList<IGraph>();

		// Every source graph known to the fragment helper is a candidate, not only those reachable
		// from pSrcGraph.
		for (IGraph graph : mFragmentHelper.getKeySet4GraphMap()) {

			// exclude already visited source graphs
			if (!mVisitedGraph.contains(graph) && !pSrcGraph.equals(graph)) {

				ArrayList<IGraph> tmpGraphList = createTargetGraph(graph);

				if (tmpGraphList != null) {

					targetGraphs.addAll(tmpGraphList);

					for (IGraph targetGraph : tmpGraphList) {

						// Unlike the main graph, which is always tagged, another source graph is
						// stored as SOURCE_GRAPH only when its model API name is one of the
						// configured context model types.
						if (mTransformationProperties.getContextModelTypes().indexOf(graph.getModelApiName()) != -1) {
							targetGraph.setProperty("SOURCE_GRAPH", graph);
						}
						if (graph.getModelGUID() != null) {
							mAssignments.put(graph.getModelGUID().toString(), targetGraph);
						}
					}
				}
			}
		}

		return targetGraphs;
	}

	/**
	 * This method does processing to create target graph
	 * 
	 * @param pSrcGraph
	 * @return
	 */
	public ArrayList<IGraph> createTargetGraph(IGraph pSrcGraph) throws AMTTransformerException {

		try {

			// Source graphs without placeholder info get an empty map, so the connectors never
			// receive null.
			HashMap<IGraphNode, ArrayList<IGraphNode>> oidPlaceHolder = mGraph2PlaceHolderInfo.get(pSrcGraph);

			if (oidPlaceHolder == null) {
				oidPlaceHolder = new HashMap<IGraphNode, ArrayList<IGraphNode>>();
			}

			boolean isUMLSubModel = AUMLHelper.needsSpecialUMLAPI(pSrcGraph, mTransformationProperties);

			// Shared by consolidationFragments and consolidateUnvisitedNodes, so nodes handled
			// during the root walk are passed on to the second pass.
			ArrayList<IGraphNode> listToSkipProcessaing = new ArrayList<IGraphNode>();

			// step 1. Before processing of the source graph, all used generator fragments and the source graph
			// itself will separate to groups considering non-assigned objects.
			if (!mFragmentHelper.prepareFragmentsForSrcGraph(pSrcGraph)) {
				// Returning null rather than an empty list tells callers that this source graph
				// produced nothing.
				return null;
			}

			// step 2. Initialize and preparing fragmentConsolidator and fragmentConnector
			AMTFragmentConsolidator fragmentConsolidator = new AMTFragmentConsolidator(this.mFragmentHelper, isUMLSubModel, this.mLogger, pSrcGraph
					.getModelApiName(), this.m_TransformContext);

			AMTFragmentConnector fragmentConnector = new AMTFragmentConnector(this.mFragmentHelper, isUMLSubModel, this.mLogger, pSrcGraph.getModelApiName(),
					this.m_TransformContext);

			IGraphNode rootNode = pSrcGraph.getMainRootNode();

			AMTPOFragmentConsolidator fragmentPOConsolidator = new AMTPOFragmentConsolidator(this.mLogger, this.m_TransformContext);

			// parse generator fragments
			fragmentConsolidator.consolidateGeneratorPatterns(fragmentPOConsolidator);

			AMTPOBaseConnectingInfo baseInfo = new AMTPOBaseConnectingInfo(this.mLogger, this.m_TransformContext, fragmentPOConsolidator, pSrcGraph,
					mTransformationProperties, mTransformationID);

			// Without a main root node, fragments are connected and target graphs built at once,
			// skipping node consolidation, specific-graph connection and generator consolidation.
			if (rootNode == null) {

				AMTPOFragmentConnector pOConnector = new AMTPOFragmentConnector(baseInfo);
				fragmentConnector.connectionFragments(pOConnector);

				return new AMTTargetGraphCreator().prepareTargetGraphs(baseInfo, pOConnector.getTargetGraphsHelper(), mTransformationProperties, pSrcGraph
						.getModelName(), pSrcGraph.getParentFolderPath());
			}

			// The walk from the root runs first; the second pass then covers nodes of the graph
			// that the walk did not reach.
			fragmentConsolidator.consolidationFragments(rootNode, fragmentPOConsolidator, listToSkipProcessaing);

			fragmentConsolidator.consolidateUnvisitedNodes(pSrcGraph.getAllGraphNodes(), fragmentPOConsolidator, listToSkipProcessaing);

			HashMap<IGraphNode, ArrayList<IGraphNode>> parseNodeApiToParseNodeOID = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);

			// The consolidator's fragments, parsed graphs, node-to-generator map and graphs with
			// IDs are copied into baseInfo before the connector is created from it.
			baseInfo.getListOfFragments().addAll(fragmentPOConsolidator.getListOfFragments());
			baseInfo.getParsedGraphsMap().putAll(fragmentPOConsolidator.getParsedGraphsMap());
			baseInfo.getNodeToGenGraphsMap().putAll(fragmentPOConsolidator.getNodeToGenGraphsMap());
			baseInfo.getListAssignedGraphs().addAll(fragmentPOConsolidator.getCollectionGraphsWithID());

			// The clone node ID is set to -1 on baseInfo before the connector below is built from
			// it.
			baseInfo.setCloneNodeID(-1);

			AMTPOFragmentConnector pOfragmentConnector = new AMTPOFragmentConnector(baseInfo);

			// connect generator fragments
			pOfragmentConnector.connectingGeneratorFragments();

			// Connection follows the same order as consolidation: from the root first, then nodes
			// not yet visited, sharing one parse-node map and the placeholder map.
			fragmentConnector.connectionFragments(rootNode, pOfragmentConnector, parseNodeApiToParseNodeOID, oidPlaceHolder);

			fragmentConnector.checkUnvisitedNodes(pSrcGraph.getAllGraphNodes(), pOfragmentConnector, parseNodeApiToParseNodeOID, oidPlaceHolder);

			AMTPOSpecificGraphProcessor specificProcessor = new AMTPOSpecificGraphProcessor(baseInfo);

			// Specific graphs are attached only after all fragments are connected into the
			// target-graph helper.
			specificProcessor.connectSpecificGraphs(mSpecificGraphs.get(pSrcGraph), pOfragmentConnector.getTargetGraphsHelper());

			specificProcessor.doSpecificConnectivity(pOfragmentConnector.getTargetGraphsHelper());

			AMTTargetGraphCreator targetGraphCreator = new AMTTargetGraphCreator();
			ArrayList<IGraph> targetGraphs = targetGraphCreator.prepareTargetGraphs(baseInfo, pOfragmentConnector.getTargetGraphsHelper(),
					this.mTransformationProperties, pSrcGraph.getModelName(), pSrcGraph.getParentFolderPath());

			AMTGeneratorConsolidation generatorConsolidation = new AMTGeneratorConsolidation();
			// Whether the final consolidation runs is decided from the transformation properties
			// by AMTHelper.
			generatorConsolidation.consolidate(targetGraphs, AMTHelper.useFinalConsolodation(this.mTransformationProperties));

			return targetGraphs;

		} catch (Exception e) {
			// Any exception, unchecked ones included, is logged with the model name and rethrown
			// wrapped, so callers see only AMTTransformerException.
			mLogger.logError("createTargetGraph(): graph: " + pSrcGraph.getModelName(), e);
			throw new AMTTransformerException(e);
		}
	}

	/**
	 * Walks recursively over successors and predecessors and prints to standard output the nodes,
	 * connections, parents and children missing from generatedSourceGraphNodes, plus nodes with
	 * more than one assigned graph. The third list is changed in place and acts as the visited
	 * set, and the result is always true.
	 */
	public static boolean helper(IGraphNode pSrc, ArrayList<IGraphNode> generatedSourceGraphNodes, ArrayList<IGraphNode> predefinedExcludedNodeTypeNames) {

		// Checking the visited list before recursing stops the walk from looping on cyclic graphs.
		if (predefinedExcludedNodeTypeNames.contains(pSrc)) {
			return true;
		}
		predefinedExcludedNodeTypeNames.add(pSrc);

		if (pSrc.getNodeType() == 2) {

			// For type 2 nodes, the first predecessor and first successor are read without a size
			// check, so a type 2 node missing either one throws IndexOutOfBoundsException.
			System.out.println(pSrc.getItemApiName() + " >> " + pSrc + " ..... "
					+ pSrc.getAllPredecessorNodes().get(0).getProperty("SOURCENODE2LIST"));
			System.out.println(" \t" + pSrc.getAllPredecessorNodes().get(0).getProperty("SOURCENODE2LIST") + " -> "
					+ pSrc.getAllSuccessorNodes().get(0).getProperty("SOURCENODE2LIST"));
		}

		for (IGraphNode child : pSrc.getAllSuccessorNodes()) {

			if (child.getNodeType() == 2) {

				if (!generatedSourceGraphNodes.contains(child)) {
					System.out.println("!!!EXISTS CXN: " + child);
				}

				// Reported when a container connection's successor is not the parent of its
				// predecessor, or its predecessor is not the parent of its successor, whenever
				// that parent exists.
				if (AMethodHelper.isContainerConnection(child)
						&& (child.getAllPredecessorNodes().get(0).getParentNode() != null
								&& !child.getAllSuccessorNodes().get(0).equals(child.getAllPredecessorNodes().get(0).getParentNode()) || child
								.getAllSuccessorNodes().get(0).getParentNode() != null
								&& !child.getAllPredecessorNodes().get(0).equals(child.getAllSuccessorNodes().get(0).getParentNode()))) {
					System.out.println("!!!EXISTS CONTAINER CXN: " + child);
				}

				if (child.getItemApiName().equals("EMPTY_GRAPH_NODE")) {
					System.out.println("!!!EMPTY CXN: " + child);
				}

			} else {

				if (!generatedSourceGraphNodes.contains(child)) {
					System.out.println("!!!EXISTS NODE: " + child);
				}

				if (child.getParentNode() != null && !generatedSourceGraphNodes.contains(child.getParentNode())) {
					System.out.println("!!!EXISTS PARRENT: " + child + " >> " + child.getParentNode());
				}

				if (!child.getAllChildNodes().isEmpty()) {
					Iterator<IGraphNode> iChilds = child.getAllChildNodes().iterator();
					while (iChilds.hasNext()) {
						IGraphNode childChild = iChilds.next();
						if (!generatedSourceGraphNodes.contains(childChild)) {
							System.out.println("!!!EXISTS CHILD NODE: " + child + " >> " + childChild);
						}
					}
				}

				// Given the size check, the isEmpty test adds nothing; only nodes with at least
				// two assigned graphs are printed.
				if (!child.getAllAssignedGraphs().isEmpty() && child.getAllAssignedGraphs().size() > 1) {
					System.out.println("!!!ASSIGNMENTS: " + child);
				}
			}
			// Each successor is visited depth-first before the predecessors of pSrc are examined.
			helper(child, generatedSourceGraphNodes, predefinedExcludedNodeTypeNames);
		}

		for (IGraphNode parent : pSrc.getAllPredecessorNodes()) {

			if (parent.getNodeType() == 2) {

				if (!generatedSourceGraphNodes.contains(parent)) {
					System.out.println("!!!EXISTS CXN: " + parent);
				}

			} else {

				if (!generatedSourceGraphNodes.contains(parent)) {
					System.out.println("!!!EXISTS NODE: " + parent);
				}

				if (parent.getParentNode() != null && !generatedSourceGraphNodes.contains(parent.getParentNode())) {
					System.out.println("!!!EXISTS PARRENT: " + parent + " >> " + parent.getParentNode());
				}

				if (!parent.getAllChildNodes().isEmpty()) {
					Iterator<IGraphNode> iChilds = parent.getAllChildNodes().iterator();
					while (iChilds.hasNext()) {
						IGraphNode child = iChilds.next();
						if (!generatedSourceGraphNodes.contains(child)) {
							System.out.println("!!!EXISTS CHILD NODE: " + parent + " >> " + child);
						}
					}
				}

				if (!parent.getAllAssignedGraphs().isEmpty() && parent.getAllAssignedGraphs().size() > 1) {
					System.out.println("!!!ASSIGNMENTS: " + parent);
				}
			}
			// Predecessors are walked as well, so the whole connected part of the graph is covered
			// starting from any node.
			helper(parent, generatedSourceGraphNodes, predefinedExcludedNodeTypeNames);
		}
		return true;
	}
}
