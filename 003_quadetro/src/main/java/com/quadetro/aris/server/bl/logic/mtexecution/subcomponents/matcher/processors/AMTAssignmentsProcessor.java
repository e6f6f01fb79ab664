/*
 * Base class for matcher processors that work out which graphs are assigned to, or related with, a
 * matched source-model node. The constructor splits the comma-separated context model types from
 * the transformation properties and keeps the shared already-parsed model map. getRelatedGraphs
 * takes a rule node and a source node and collects the source node's assigned and related graphs.
 * It parses more assignments only when needed, through a new AModelParser. Two pieces of state
 * carry over between calls: a cache of graph lists keyed by item GUID string, and the list of
 * nodes whose assignments have already been parsed. Any exception is logged and the method returns
 * null.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser.AModelParser;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class AMTAssignmentsProcessor {

	/**
	 * Comma-split entries with no trimming, so "A,B" gives ["A","B"], but "A, B" gives ["A"," B"].
	 */
	protected String[] mListContextModels;
	ATransformationContext mTransformContext;
	HashMap<IModel, IGraph> mMapAlreadyParsedModel2Graph;
	AMTResultLogger mLogger;
	ArrayList<IMTProcessor> mProcessors;
	protected IGraph mParrentGraph;
	protected TransformationProperties mTransformationProperties;

	/**
	 * Cache from a source item's GUID string to its collected graph list. Only the inner node-type
	 * branch of getRelatedGraphs stores into it, and both other branches read it.
	 */
	HashMap<String, ArrayList<IGraph>> mMapAssignedGraphs = new HashMap<String, ArrayList<IGraph>>();

	/**
	 * Nodes whose assignments were already parsed, so the parser is not run twice for the same
	 * node (membership goes by equals).
	 */
	ArrayList<IGraphNode> mNodesListOfParsedAssignments = new ArrayList<IGraphNode>();

	public AMTAssignmentsProcessor(TransformationProperties _trProperties, ATransformationContext _trContext,
			AMTResultLogger _logger, HashMap<IModel, IGraph> _alreadyParsedModels,
			ArrayList<IMTProcessor> _listProcessors) {
		mLogger = _logger;
		mListContextModels = _trProperties.getContextModelTypes().split(",");
		mTransformContext = _trContext;
		mMapAlreadyParsedModel2Graph = _alreadyParsedModels;
		mProcessors = _listProcessors;

		mTransformationProperties = _trProperties;
	}

	public void setParrentGraph(IGraph mParrentGraph) {
		this.mParrentGraph = mParrentGraph;
	}

	public ArrayList<IGraphNode> getNodesListOfParsedAssignments() {
		return mNodesListOfParsedAssignments;
	}

	/**
	 * Replaces the list by reference, so the caller and this processor then share one list.
	 */
	public void setNodesListOfParsedAssignments(ArrayList<IGraphNode> nodesListOfParsedAssignments) {
		this.mNodesListOfParsedAssignments = nodesListOfParsedAssignments;
	}

	public HashMap<IModel, IGraph> getMapAlreadyParsedModel2Graph() {
		return mMapAlreadyParsedModel2Graph;
	}

	public HashMap<String, ArrayList<IGraph>> getMapAssignedGraphs() {
		return mMapAssignedGraphs;
	}

	public void setMapAssignedGraphs(HashMap<String, ArrayList<IGraph>> map) {
		this.mMapAssignedGraphs = map;
	}

	/**
	 * Stops at the first configured context type that AMethodHelper matches against the given API
	 * name for the current method. It returns false if none match.
	 */
	protected boolean isContexModelType(String _modelAPIName) {
		for (String aModelApiName : mListContextModels) {
			if (AMethodHelper.isMatchingModelAPIName(aModelApiName, _modelAPIName,
					mTransformContext.getEntireMethod())) {
				return true;
			}
		}

		return false;
	}

	protected ArrayList<IGraph> getRelatedGraphs(IGraphNode sourceReferenceNode, IGraphNode targetReferenceNode) {
		// Built on every call but used only when a parse is needed. It starts with an empty GUID
		// list and an empty graph map.
		AModelParser modelParser = new AModelParser("SOURCE_MODEL", new ArrayList<IGUID>(), new HashMap<IGUID, IGraph>(),
				mTransformContext, false, false, 1, new ArrayList<String>(Arrays.asList(mListContextModels)),
				mTransformationProperties);
		try{
			ArrayList<IGraph> assignedGraphs = null;
			// Lists are copied so that addAll below never grows a node's own assigned or related
			// lists.
			ArrayList<IGraph> listRelGraphs = copyAssignedGraphs(sourceReferenceNode.getAllAssignedGraphs());
			listRelGraphs.addAll(copyAssignedGraphs(sourceReferenceNode.getAllRelatedGraphs()));

			ArrayList<IGraph> listRelGraphsRT = copyAssignedGraphs(targetReferenceNode.getAllAssignedGraphs());
			listRelGraphsRT.addAll(copyAssignedGraphs(targetReferenceNode.getAllRelatedGraphs()));

			// Without related graphs on the rule-side node, the source node's graphs are compared
			// by model API name.
			if (sourceReferenceNode.getAllRelatedGraphs().isEmpty()) {
				if (!mNodesListOfParsedAssignments.contains(targetReferenceNode)) {
					// If any rule-side graph has no API-name match among the source node's graphs,
					// the source node's assignments are parsed once and it is marked parsed. The
					// break stops a second parse.
					for (IGraph graph : listRelGraphs) {
						boolean graphFound = false;

						for (IGraph graph2 : listRelGraphsRT) {

							if (!AMethodHelper.isMatchingModelAPIName(graph2.getModelApiName(),
									graph.getModelApiName(), mTransformContext.getEntireMethod())) {
								continue;
							}

							graphFound = true;
							break;
						}

						if (!graphFound) {
							modelParser.parseAllAssignedGraphs((IGraphNodeWithItem) targetReferenceNode);
							mNodesListOfParsedAssignments.add(targetReferenceNode);
							break;
						}
					}

					// Read again after a possible parse, so the newly parsed graphs are included.
					assignedGraphs = copyAssignedGraphs(targetReferenceNode.getAllAssignedGraphs());
					assignedGraphs.addAll(copyAssignedGraphs(targetReferenceNode.getAllRelatedGraphs()));
					return assignedGraphs;
				} else {
					// For an already parsed source node, its current graphs are merged into the
					// cached list without duplicates. The list from the map is changed in place:
					// cache [g1] plus node [g1,g2] gives [g1,g2].
					String itemGUID = ((IGraphNodeWithItem) targetReferenceNode).getItemGUID().toString();
					if (itemGUID != null) {
						assignedGraphs = mMapAssignedGraphs.get(itemGUID);
						if (assignedGraphs == null) {
							// With no cache entry the copied node graphs are returned but not
							// stored.
							assignedGraphs = listRelGraphsRT;
						} else {
							for (IGraph graph : listRelGraphsRT) {
								if (!assignedGraphs.contains(graph)) {
									assignedGraphs.add(graph);
								}
							}
						}
					}
				}
			} else {
				// When the rule-side node has related graphs, the cached list for the source item
				// is tried first.
				String itemGUID = ((IGraphNodeWithItem) targetReferenceNode).getItemGUID().toString();
				if (itemGUID != null)
					assignedGraphs = mMapAssignedGraphs.get(itemGUID);

				// On a missing or empty cache entry the list is built from the source node's own
				// graphs.
				if (assignedGraphs == null || assignedGraphs.isEmpty()) {
					assignedGraphs = copyAssignedGraphs(targetReferenceNode.getAllAssignedGraphs());
					assignedGraphs.addAll(copyAssignedGraphs(targetReferenceNode.getAllRelatedGraphs()));

					if (targetReferenceNode.getNodeType() == 1) {
						if (!targetReferenceNode.existsOnlyAtDefinitionLevel()) {

							// Assignments are parsed only if the node has none and was never
							// parsed. Only the newly parsed assigned graphs are appended.
							if (targetReferenceNode.getAllAssignedGraphs().isEmpty()
									&& !mNodesListOfParsedAssignments.contains(targetReferenceNode)) {
								modelParser.parseAllAssignedGraphs((IGraphNodeWithItem) targetReferenceNode);
								assignedGraphs.addAll(copyAssignedGraphs(targetReferenceNode.getAllAssignedGraphs()));
							}

							// Related graphs are parsed with the shared already-parsed model map,
							// so models parsed elsewhere can be reused.
							ArrayList<IGraph> modelTypeRelGraph = modelParser.parseAllRelatedGraphs(
									(IGraphNodeWithItem) targetReferenceNode, -1, 0, mMapAlreadyParsedModel2Graph);

							mNodesListOfParsedAssignments.add(targetReferenceNode);

							// Duplicates are removed here by model GUID, not by list equality as
							// in the merge branch.
							for (IGraph targetGraph : modelTypeRelGraph) {
								boolean isNewRelGraph = true;

								for (IGraph assignedGraph : assignedGraphs) {
									if (assignedGraph.getModelGUID().equals(targetGraph.getModelGUID())) {
										isNewRelGraph = false;
										break;
									}
								}

								if (isNewRelGraph) {
									assignedGraphs.add(targetGraph);
								}
							}

							mMapAssignedGraphs.put(itemGUID, assignedGraphs);
						}
					}
				}
			}

			return assignedGraphs;
		}catch(Exception ex){
			mLogger.logException("AMTOtherModelAssignmentProcessor.getRelatedGraphs", ex);
		}
		return null;
	}

	/**
	 * Shallow copy: the list is new, but the IGraph objects are the same instances.
	 */
	private ArrayList<IGraph> copyAssignedGraphs(ArrayList<IGraph> graphs) {
		ArrayList<IGraph> threadSaveClone = new ArrayList<IGraph>();

		for (IGraph g : graphs) {
			threadSaveClone.add(g);
		}

		return threadSaveClone;
	}

}
