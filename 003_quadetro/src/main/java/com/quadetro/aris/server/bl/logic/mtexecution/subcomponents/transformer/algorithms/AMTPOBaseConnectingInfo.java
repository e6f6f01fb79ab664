package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AMTPOBaseConnectingInfo.java
 *
 * DESCRIPTION:<p>
 * This class contains information about actual "connecting information".
 */
public class AMTPOBaseConnectingInfo {

    // parsed graphs taken from the fragment consolidator
    private HashMap<IGraph, IGraph> mParsedGraphsMap;

    // used for logging if necessary
    private AMTResultLogger mLogger;

    // this is used to get the context we have when processing a graph
    private ATransformationContext mTransformContext;

    // we have a special validator
    private AMTPOConnectorValidator mValidator;

    // we collect all target nodes here
    private ArrayList<IGraphNode> mTargetNodes;

    // node ID
    private int mNodeId;

    // last processed node
    private IGraphNode mLastObject;

    // remember a cloned assigned graph for the connectivies many to many
    private HashMap<String, ArrayList<IGraph>> mClonedAssignedGraphs;

    // contains the GUID of the source graph
    // it must be always possible to validate if there are references to this
    private String mSourceGraphGUID;

    // we need full access to the consolidation object here
    private AMTConsolidatedGraph mConsolidatedGraph;

    /**
     * Starts empty and is filled only through the getter, which returns the live map.
     */
    private HashMap<IGraphNode, ArrayList<IGraphNode>> mNodeToReplacementsMap;

    // this members contains information for back referencing in scopes
    private HashMap<IGraphNode, ArrayList<IGraph>> mNodeToGenGraphsMap;
    // this is the downlink to fragments list
    // = list of generated graphs assigned to a node in conjunction
    private ArrayList<IGraph> mListOfFragments;
    // = generated subgraphs
    private ArrayList<IGraph> mListAssignedGraphs;

    /**
     * Starts at 1, while mNodeId starts at 0.
     */
    private int mCloneNodeID;

    // some helper variables
    private TransformationProperties mTransformationProperties;

    // and the transformation id
    private AMTTransformationID mTransformationID;

    // model identificator
    private String mModelApiName;

    /**
     * Constructor for the connecting information object.
     * 
     * @param logger - used to log important information while processing
     * @param context - technical and transformation processing information
     * @param fragmentResult - temporary result storage
     */
    public AMTPOBaseConnectingInfo(AMTResultLogger logger, ATransformationContext context,
            AMTPOFragmentConsolidator fragmentResult, IGraph baseGraph, TransformationProperties transformationProperties,
            AMTTransformationID mTransformationID) {

        this.mLogger = logger;

        this.mTransformContext = context;

        this.mValidator = new AMTPOConnectorValidator(this.mLogger, this.mTransformContext, baseGraph);

        this.mClonedAssignedGraphs = new HashMap<String, ArrayList<IGraph>>(0);

        this.mNodeToGenGraphsMap = new HashMap<IGraphNode, ArrayList<IGraph>>(0);

        // we have to have link to assigned graphs
        this.mListOfFragments = fragmentResult.getListOfFragments();

        this.mParsedGraphsMap = fragmentResult.getParsedGraphsMap();

        // This replaces the empty map created above with the fragment consolidator's map.
        this.mNodeToGenGraphsMap = fragmentResult.getNodeToGenGraphsMap();

        // this only indicates the graph with scopes...
        this.mListAssignedGraphs = new ArrayList<IGraph>(fragmentResult.getCollectionGraphsWithID());

        // The base graph must have a non-null model GUID.
        this.mSourceGraphGUID = baseGraph.getModelGUID().toString();

        // base graph model ID
        this.mModelApiName = baseGraph.getModelApiName();

        this.mNodeToReplacementsMap = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);

        // persisting clone node ID
        this.mCloneNodeID = 1;

        this.mTargetNodes = new ArrayList<IGraphNode>(0);

        this.mTransformationProperties = transformationProperties;
        this.mTransformationID = mTransformationID;
    }

    // simple getters and setters from here --------------------

    /**
     * Getter - get model API name
     * 
     * @return {@link String} model API name
     */
    public String getModelApiName() {
        return this.mModelApiName;
    }

    /**
     * Getter - get transformation ID
     * 
     * @return {@link AMTTransformationID} transformation ID
     */
    public AMTTransformationID getTransformationID() {
        return this.mTransformationID;
    }

    /**
     * Getter - get transformation
     * 
     * @return {@link TransformationProperties} transformation properties
     */
    public TransformationProperties getMTransformationProperties() {
        return this.mTransformationProperties;
    }

    /**
     * Getter for the clone node ID.
     * 
     * @return {@link int} clone node ID
     */
    public int getCloneNodeID() {
        return this.mCloneNodeID;
    }

    /**
     * Getter - get list assigned graph
     * 
     * @return {@link ArrayList} of {@link IGraph} list of assigned graphs.
     */
    public ArrayList<IGraph> getListAssignedGraphs() {
        return this.mListAssignedGraphs;
    }

    /**
     * Getter - get list of fragments
     * 
     * @return {@link ArrayList} of {@link IGraph} list of fragments
     */
    public ArrayList<IGraph> getListOfFragments() {
        return this.mListOfFragments;
    }

    /**
     * Getter - get map of node to graph generation
     * 
     * @return {@link HashMap} of {@link IGraphNode} to {@link ArrayList} of {@link IGraph}
     */
    public HashMap<IGraphNode, ArrayList<IGraph>> getNodeToGenGraphsMap() {
        return this.mNodeToGenGraphsMap;
    }

    /**
     * Getter - get map of node to replacements
     * 
     * @return {@link HashMap} of {@link IGraphNode} to {@link ArrayList} of {@link IGraphNode}
     */
    public HashMap<IGraphNode, ArrayList<IGraphNode>> getNodeToReplacementsMap() {
        return this.mNodeToReplacementsMap;
    }

    /**
     * Getter - get consolidated graph
     * 
     * @return {@link AMTConsolidatedGraph} consolidated graph object
     */
    public AMTConsolidatedGraph getConsolidatedGraph() {
        // This is null until setConsolidatedGraph is called.
        return this.mConsolidatedGraph;
    }

    /**
     * Getter - get cloned assigned graph
     * 
     * @return {@link HashMap} of {@link String} to {@link ArrayList}
     */
    public HashMap<String, ArrayList<IGraph>> getClonedAssignedGraphs() {
        // This returns the live map, keyed by MC_GRAPH_ID string, which AMTPOAssignmentReplacer
        // reads to find clones.
        return this.mClonedAssignedGraphs;
    }

    /**
     * Getter - get last processed node
     * 
     * @return {@link IGraphNode} last processed node
     */
    public IGraphNode getLastObject() {
        // This is null until setLastObject is called.
        return this.mLastObject;
    }

    /**
     * Getter - get logger
     * 
     * @return {@link AMTResultLogger} result logger
     */
    public AMTResultLogger getLogger() {
        return this.mLogger;
    }

    /**
     * Getter - get current node ID
     * 
     * @return {@link int} node ID
     */
    public int getNodeId() {
        return this.mNodeId;
    }

    /**
     * Getter - get parsed graphs map
     * 
     * @return {@link HashMap} of {@link IGraph} to {@link IGraph}
     */
    public HashMap<IGraph, IGraph> getParsedGraphsMap() {
        return this.mParsedGraphsMap;
    }

    /**
     * Getter - get target nodes
     * 
     * @return {@link ArrayList} of {@link IGraphNode} list of target nodes
     */
    public ArrayList<IGraphNode> getTargetNodes() {
        return this.mTargetNodes;
    }

    /**
     * Getter - get transformation context
     * 
     * @return {@link ATransformationContext} transformation context object
     */
    public ATransformationContext getTransformContext() {
        return this.mTransformContext;
    }

    /**
     * Getter - get source graph GUID
     * 
     * @return {@link String} source graph GUID
     */
    public String getSourceGraphGUID() {
        return this.mSourceGraphGUID;
    }

    /**
     * Getter - get connector validator
     * 
     * @return {@link AMTPOConnectorValidator} connector validator object
     */
    public AMTPOConnectorValidator getValidator() {
        return this.mValidator;
    }

    /**
     * Setter - set last object
     * 
     * @param mLastObject - {@link IGraphNode} last object
     */
    public void setLastObject(IGraphNode mLastObject) {
        this.mLastObject = mLastObject;
    }

    /**
     * Setter - set connector validator
     * 
     * @param mValidator - {@link AMTPOConnectorValidator} connector validator
     */
    public void setValidator(AMTPOConnectorValidator mValidator) {
        this.mValidator = mValidator;
    }

    /**
     * Setter - set consolidated graph
     * 
     * @param mConsolidatedGraph - {@link AMTConsolidatedGraph} consolidated graph
     */
    public void setConsolidatedGraph(AMTConsolidatedGraph mConsolidatedGraph) {
        this.mConsolidatedGraph = mConsolidatedGraph;
    }

    /**
     * Setter for all nodes which should be connected for source node.
     * 
     * @param mTargetNodes = List of current target nodes
     */
    public void setTargetNodes(ArrayList<IGraphNode> mTargetNodes) {
        // The list is held by reference, so later addTargetNode calls append to the caller's list.
        this.mTargetNodes = mTargetNodes;
    }

    /**
     * Setter for the clone node ID
     * 
     * @param nodeID - {@link int} node ID
     */
    public void setCloneNodeID(int nodeID) {
        this.mCloneNodeID = nodeID;
    }

    // special functions from here ---------------------

    /**
     * Add this node to the target nodes.
     */
    public void addTargetNode(IGraphNode node) {
        this.mTargetNodes.add(node);
    }

    /**
     * Add these nodes to the target nodes.
     * 
     * @param nodes - {@link ArrayList} of {@link IGraphNode} nodes
     */
    public void addTargetNodes(ArrayList<IGraphNode> nodes) {
        this.mTargetNodes.addAll(nodes);
    }

    /**
     * Set this assignments of included nodes as references to modify it after finished replacing any references to
     * the subgraph.
     * 
     * @param graph - {@link IGraph} graph which is not stored itself
     * @param allPredecessorSourceNodes - {@link ArrayList} of {@link IGraphNode} nodes
     * @param modifiedAssignedGraphs - {@link ArrayList} of {@link IGraph} graphs already visited
     */
    public void addClonedAssignedGraphs(IGraph graph, ArrayList<IGraphNode> allPredecessorSourceNodes,
            ArrayList<IGraph> modifiedAssignedGraphs) {

        if (modifiedAssignedGraphs == null) {
            modifiedAssignedGraphs = new ArrayList<IGraph>();
        }

        for (IGraphNode nextNode : allPredecessorSourceNodes) {

            // A node with only related graphs passes this check, but the loop below does nothing
            // for it.
            if (nextNode.getAllAssignedGraphs().isEmpty() && nextNode.getAllRelatedGraphs().isEmpty()) {
                continue;
            }

            for (IGraph nextAssignedGraph : nextNode.getAllAssignedGraphs()) {

                if (modifiedAssignedGraphs.contains(nextAssignedGraph)) {
                    continue;
                }
                else {
                    modifiedAssignedGraphs.add(nextAssignedGraph);
                }

                // we dont want to store the element ...
                if (nextAssignedGraph.equals(graph)) {
                    // The graph passed in is marked visited but is neither registered nor recursed
                    // into.
                    continue;
                }

                ArrayList<IGraph> tmpList = this.mClonedAssignedGraphs.get(nextAssignedGraph.getProperty(
                        "MC_GRAPH_ID").toString());

                if (tmpList == null) {

                    // A new list reaches the map only when a graph is added to it below.
                    tmpList = new ArrayList<IGraph>();
                }

                if (!tmpList.contains(nextAssignedGraph)) {
                    tmpList.add(nextAssignedGraph);

                    this.mClonedAssignedGraphs.put(nextAssignedGraph.getProperty(
                            "MC_GRAPH_ID").toString(), tmpList);
                }

                // Nested assignments are followed with the current graph as the one to exclude.
                this.addClonedAssignedGraphs(nextAssignedGraph, nextAssignedGraph.getAllGraphNodes(),
                        modifiedAssignedGraphs);
            }
        }
    }

    /**
     * Get an increased node ID which can be used for next "virtual" node.
     * 
     * @return {@link int} node ID before increasing
     */
    public int increaseNodeID() {
        // This is a post-increment, so the first call returns 0. Past Integer.MAX_VALUE the value
        // wraps to negative.
        return this.mNodeId++;
    }
}
