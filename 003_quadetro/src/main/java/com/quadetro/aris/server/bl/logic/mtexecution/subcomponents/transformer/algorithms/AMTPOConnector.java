/*
 * Links transformed graph fragments into the consolidated target graph of a model transformation.
 * connectFragments is the main entry: it picks a connector fragment with createFragmentForCxn and
 * collects candidate predecessor nodes through getNodesForConnection, a chain of fallbacks that
 * ends in the base info's last object. For each accepted candidate it clones the source graph and
 * splices the clone in, through reconnect or, when the source graph is an already visited
 * generated graph, through connectVisitedSuccFragment. All shared state lives in mBaseInfo: the
 * target node list, cloned assigned graphs, the validator's visited graphs and predecessor map,
 * the node ID counter and the last object. Nodes in different graphs are matched through the
 * MC_CORRESPONDENCE, CLONED_NODE_ID, MC_GRAPH_ID and SOURCE_NODE properties, and placeholder
 * membership through PLACE_HOLDER_NODE and placeholdersMap.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.util.AContainerConnectionInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers such as getGraphNode, connectingNodes, getGraphNodesById, isInContainer and
 * areConnectedNodes are inherited from AMTPOConnectors, and every call reads or changes the shared
 * state held in mBaseInfo.
 */
public class AMTPOConnector extends AMTPOConnectors
{
    /**
     * All working state comes from baseInfo, which the superclass exposes as mBaseInfo.
     */
    public AMTPOConnector(final AMTPOBaseConnectingInfo baseInfo)
    {
        super(baseInfo);
    }

    /**
     * Connects graph node with nodes in ConsolidatedGraph (transformed nodes)
     * @param srcNode node from source graph, that will be connected
     * @param trgtNode node in source graph
     * @param anchorPoint anchor point
     * @param srcGraph source graph
     * @param targetGraph graph from source model
     * @param fragments
     * @param placeholdersMap
     */
    public void connectFragments(final IGraphNode srcNode, final IGraphNode trgtNode, final IGraphNode anchorPoint, final IGraph srcGraph,
                    final IGraph targetGraph, final ArrayList<IGraph> fragments, final HashMap<IGraphNode, ArrayList<IGraphNode>> placeholdersMap)
    {
        // The result may be null when no fragment qualifies; the root-node branch below checks for
        // that.
        final IGraph fragment = createFragmentForCxn(fragments);
        // The target graph is wrapped so that its first and last nodes can be used, and it is the
        // search space for candidate predecessors and for the placeholder checks.
        final AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(targetGraph, this.mBaseInfo.getTransformContext());
        // These are all cloned assigned graphs, under any key, that hold a node matching
        // anchorPoint; they are the second lookup in getNodesForConnection.
        final ArrayList<IGraph> clonedGraphs = getAssignedGraphs(anchorPoint);
        IGraphNode trgtAnchorPoint = anchorPoint;
        final boolean isInPlaceHolder = this.isInPlaceHolder(consolidatedGraph.getGraph(), trgtNode, placeholdersMap);
        final boolean isInSamePlaceHolder = this.isInTheSamePlaceHolder(consolidatedGraph.getGraph(), srcNode, trgtNode, placeholdersMap);
        // The search anchor moves from anchorPoint to trgtNode only when trgtNode lies in a
        // placeholder and shares that placeholder with srcNode.
        if (isInPlaceHolder && isInSamePlaceHolder)
        {
            trgtAnchorPoint = trgtNode;
        }
        // getNodesForConnection fills this map, from candidate to the assigned graph that owns it,
        // when the candidates come from cloned assigned graphs. It clears the map when none of
        // them is connectable. Its emptiness later decides where the new nodes are registered.
        final HashMap<IGraphNode, IGraph> nodeToGraphMap = new HashMap<IGraphNode, IGraph>(0);
        final ArrayList<IGraphNode> predecessors = this.getNodesForConnection(srcNode, trgtAnchorPoint, srcGraph, consolidatedGraph, clonedGraphs,
                        nodeToGraphMap, placeholdersMap, isInPlaceHolder, isInSamePlaceHolder);
        // This flag picks the splice method for every candidate and decides whether each clone is
        // registered as an assigned graph.
        final boolean srcGraphIsGenGraph = this.mBaseInfo.getValidator().isVisitedGenGraph(srcGraph);
        // Collects target nodes already used during this call, so the empty-placeholder connector
        // and connectVisitedSuccFragment do not attach a second clone to the same node.
        final ArrayList<IGraphNode> tmpPredecessors = new ArrayList<IGraphNode>(0);
        for (IGraphNode pred : predecessors)
        {
            // A candidate is accepted when the source graph was already visited, when the
            // placeholder rules allow it, or when trgtNode and srcNode are already connected. In
            // every case the candidate must not itself belong to srcGraph.
            if ((srcGraphIsGenGraph || this.canBeConnected(srcNode, pred, placeholdersMap) || this.areConnectedNodes(trgtNode, srcNode, true))
                            && !this.existsInGraph(pred, srcGraph))
            {
                // Each accepted candidate gets its own fresh clone of srcGraph, so three
                // candidates produce three separate copies in the target.
                final AMTConsolidatedGraph clonedGraph = new AMTConsolidatedGraph(this.cloneGraph(srcGraph), this.mBaseInfo.getTransformContext());
                if (!srcGraphIsGenGraph)
                {
                    // Only clones of graphs that were not yet visited are recorded as assigned
                    // graphs, under a null key, so getAssignedGraphs can find them later.
                    this.mBaseInfo.addClonedAssignedGraphs(clonedGraph.getGraph(), clonedGraph.getGraphNodes(), null);
                }
                final AMTPOEmptyPlaceholderConnector emptyPlaceHolder = new AMTPOEmptyPlaceholderConnector(this.mBaseInfo);
                // When the candidate is handled as an empty placeholder, the connector has already
                // done the linking, and the rest of the loop body is skipped.
                final boolean isEmptyPlaceHolder = emptyPlaceHolder.connectEmptyPlaceholder(pred, tmpPredecessors, clonedGraph, nodeToGraphMap,
                                srcGraphIsGenGraph);
                if (isEmptyPlaceHolder)
                {
                    continue;
                }
                IGraphNode rootNode = null;
                // Applies only when the source graph's main root, the candidate and a fragment all
                // exist and the first two have node type 1. The fragment's main root is then
                // copied, attributes included, to act as the connector.
                if (srcGraph.getMainRootNode().getNodeType() == 1 && pred.getNodeType() == 1 && fragment != null)
                {
                    rootNode = AGraphCloner.createPatternNode(fragment.getMainRootNode());
                    AGraphCloner.copyAttributes(fragment.getMainRootNode(), rootNode, this.mBaseInfo.getTransformContext());
                    // When the fragment root also has type 1, the chain becomes pred, then a new
                    // type 2 node, then the fragment root copy. The copy then takes over as pred,
                    // and a further new type 2 node becomes rootNode. The clone is thus attached
                    // after the fragment root copy, not directly after the original candidate.
                    if (fragment.getMainRootNode().getNodeType() == 1)
                    {
                        final IPatternGraphNode emptyNode = AGraphCloner.createPatternNode(2, null, this.mBaseInfo.increaseNodeID(), null, true, false,
                                        false, false, -2, false);
                        this.mBaseInfo.addTargetNode(rootNode);
                        this.mBaseInfo.addTargetNode(emptyNode);
                        this.connectingNodes(pred, emptyNode, rootNode);
                        // The fragment root copy joins the candidate's container. containerInfo[0]
                        // is the container node and containerInfo[1] its connection info list.
                        if (this.isInContainer(pred))
                        {
                            final ArrayList<IGraphNode> transformedNodes = new ArrayList<IGraphNode>();
                            transformedNodes.add(rootNode);
                            final Object[] containerInfo = this.getContainersInfo(pred);
                            if (containerInfo != null)
                            {
                                this.makeDefaultConnectionInContainer(transformedNodes, (IGraphNode) containerInfo[0],
                                                (ArrayList<AContainerConnectionInfo>) containerInfo[1]);
                            }
                        }
                        pred = rootNode;
                        rootNode = AGraphCloner.createPatternNode(2, null, this.mBaseInfo.increaseNodeID(), null, true, false, false, false, -2, false);
                    }
                }
                // rootNode is still null only when the fragment branch above did not apply. A
                // plain type 2 node marked EMPTY_GRAPH_NODE then links the candidate to the clone.
                if (rootNode == null)
                {
                    rootNode = AGraphCloner.createPatternNode(2, null, this.mBaseInfo.increaseNodeID(), null, true, false, false, false, -2, false);
                    rootNode.setItemApiName("EMPTY_GRAPH_NODE");
                }
                if (srcGraphIsGenGraph)
                {
                    // For visited graphs, trgtNode and srcNode serve as anchors, the candidate is
                    // the node to link, and the consolidated target graph serves as the template
                    // for the identity checks.
                    this.connectVisitedSuccFragment(trgtNode, srcNode, pred, rootNode, clonedGraph, consolidatedGraph.getGraph(), tmpPredecessors);
                }
                else
                {
                    // The clone is inserted after the candidate through rootNode. The container
                    // flag comes from isConnectedWithRootSourceNode on the clone, and the
                    // placeholder flag is true only when srcNode and trgtNode share a placeholder.
                    this.reconnect(clonedGraph, srcNode, rootNode, pred, this.isConnectedWithRootSourceNode(trgtNode, srcNode, clonedGraph.getGraph()),
                                    this.areInTheSamePlaceHolder(srcNode, trgtNode, placeholdersMap));
                    // An empty map means the candidates were found among target nodes, so rootNode
                    // and the clone's nodes become target nodes. Otherwise the clone is merged
                    // into the assigned graph owning the candidate, and rootNode is added there
                    // under the NULL GUID. A candidate missing from the map is not registered
                    // anywhere.
                    if (nodeToGraphMap.isEmpty())
                    {
                        this.mBaseInfo.addTargetNode(rootNode);
                        this.mBaseInfo.addTargetNodes(clonedGraph.getGraphNodes());
                    }
                    else
                    {
                        final IGraph assignedGraph = nodeToGraphMap.get(pred);
                        if (assignedGraph != null)
                        {
                            this.processReplacement(assignedGraph, pred, clonedGraph, false);
                            assignedGraph.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), rootNode);
                        }
                    }
                    // The clone's last node becomes the base info's last object, which
                    // getNodesForConnection and getLastPredecessors use as their final fallback in
                    // later calls.
                    if (clonedGraph.getLastNode() != null)
                    {
                        this.mBaseInfo.setLastObject(clonedGraph.getLastNode());
                    }
                }
            }
        }
    }

    /**
     * Links newEmptyNode to at most one target node, through emptyNodeFromRule. That target node
     * is a copy of the clone node that matches sourceAnchorPoint. Nothing happens when
     * newEmptyNode is already inside the clone.
     */
    private void connectVisitedSuccFragment(final IGraphNode trgtAnchorPoint, final IGraphNode sourceAnchorPoint, final IGraphNode newEmptyNode,
                    final IGraphNode emptyNodeFromRule, final AMTConsolidatedGraph newConsolidatedGraph, final IGraph graphFromTemplatePattern,
                    final ArrayList<IGraphNode> tmpPredecessors)
    {
        if (!this.existsInGraph(newEmptyNode, newConsolidatedGraph.getGraph()))
        {
            // Gives up when the anchors are not connected and trgtAnchorPoint has no counterpart
            // in the template graph.
            if (!this.areConnectedNodes(trgtAnchorPoint, sourceAnchorPoint, true)
                            && this.getGraphNode(graphFromTemplatePattern, trgtAnchorPoint, false) == null)
            {
                return;
            }
            boolean ignoreStructuralSimilarity = true;
            // Looks for the anchor in the clone. When it is missing and the clone already shares
            // an object with the template, as decided by containsIdenticalObjects, nothing is
            // linked.
            IGraphNode trgtAnchorPointTmp = this.getGraphNode(newConsolidatedGraph.getGraph(), sourceAnchorPoint, false);
            if (trgtAnchorPointTmp == null && this.containsIdenticalObjects(newConsolidatedGraph.getGraph().getAllGraphNodes(),
                            graphFromTemplatePattern.getAllGraphNodes()))
            {
                return;
            }
            // Without a matching anchor, the clone's first node is used, and areConnectedNodes
            // below is then asked to take structural similarity into account.
            if (trgtAnchorPointTmp == null)
            {
                ignoreStructuralSimilarity = false;
                trgtAnchorPointTmp = newConsolidatedGraph.getFirstNode();
            }
            // Candidates are target nodes whose CLONED_NODE_ID equals the anchor's, that is,
            // copies of the anchor already placed in the target.
            final ArrayList<IGraphNode> trgtNodes = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(),
                            trgtAnchorPointTmp.getProperty("CLONED_NODE_ID"));
            for (final IGraphNode trgtNode : trgtNodes)
            {
                // Skips nodes that this connectFragments call has already used, and skips
                // newEmptyNode itself.
                if (!tmpPredecessors.contains(trgtNode) && !trgtNode.equals(newEmptyNode))
                {
                    // When both nodes sit in containers, the properties forbid links between
                    // containers, and the containers differ, the candidate is skipped.
                    if (this.isInContainer(trgtNode) && this.isInContainer(newEmptyNode)
                                    && !AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties())
                                    && !this.isInTheSameContainer(newEmptyNode, trgtNode))
                    {
                        continue;
                    }
                    if (!this.areConnectedNodes(newEmptyNode, trgtNode, ignoreStructuralSimilarity))
                    {
                        // only the first suitable target node is connected
                        tmpPredecessors.add(trgtNode);
                        this.connectingNodes(newEmptyNode, emptyNodeFromRule, trgtNode);
                        this.mBaseInfo.addTargetNode(emptyNodeFromRule);
                        // After linking, when newEmptyNode is in a container and either links
                        // between containers are off or trgtNode has no container, the nodes that
                        // follow trgtNode are joined to newEmptyNode's container.
                        if (this.isInContainer(newEmptyNode)
                                        && (!AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties())
                                                        || !this.isInContainer(trgtNode)))
                        {
                            final ArrayList<IGraphNode> nodesToConnect = this.getAllGraphNodesForContainerConnection(trgtNode, null, true);
                            this.connectNodesWithContainer(newEmptyNode, nodesToConnect);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as a node of targetNodes and a node of graphNodes, neither of node type
     * 2, have equal MC_CORRESPONDENCE strings. When final consolidation is enabled, equal
     * identificator values also count. For example, correspondences "A" and "A" give true, and
     * empty lists give false.
     */
    private boolean containsIdenticalObjects(final ArrayList<IGraphNode> graphNodes, final ArrayList<IGraphNode> targetNodes)
    {
        for (final IGraphNode targetNode : targetNodes)
        {
            if (targetNode.getNodeType() == 2)
            {
                continue;
            }
            final Object corr = targetNode.getProperty("MC_CORRESPONDENCE");
            for (final IGraphNode graphNode : graphNodes)
            {
                if (graphNode.getNodeType() == 2)
                {
                    continue;
                }
                final Object graphNodeCorr = graphNode.getProperty("MC_CORRESPONDENCE");
                if (corr != null && graphNodeCorr != null && corr.toString().equals(graphNodeCorr.toString()))
                {
                    return true;
                }
                // The identificator comparison counts only when useFinalConsolodation is on;
                // otherwise the loop moves to the next graph node.
                if (!AMTHelper.useFinalConsolodation(this.mBaseInfo.getMTransformationProperties())
                                || !targetNode.getIdentificator().getValue().equals(graphNode.getIdentificator().getValue()))
                {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns all predecessors or successors
     * @param node
     * @param predecessors
     * @return
     */
    private ArrayList<IGraphNode> getAllGraphNodesForContainerConnection(final IGraphNode node, final ArrayList<IGraphNode> predecessors,
                    final boolean succ)
    {
        // Each direct neighbour n is treated as a connection node whose far end is its first
        // successor or first predecessor. Far ends are collected, and the walk recurses from both
        // ends of n. localPredecessors is shared as the visited list across the recursion, so each
        // far end is collected once. For A, c1, B, c2, C starting at A, the result is B and then
        // C. Every neighbour must have at least one predecessor and one successor, or get(0)
        // throws.
        final ArrayList<IGraphNode> tmpPredecessors = new ArrayList<IGraphNode>(0);
        ArrayList<IGraphNode> localPredecessors = predecessors;
        if (localPredecessors == null)
        {
            localPredecessors = new ArrayList<IGraphNode>(1);
            localPredecessors.add(node);
        }
        // The direction flag matters only at the first level; every recursive call walks
        // successors.
        final ArrayList<IGraphNode> successors = succ ? node.getAllSuccessorNodes() : node.getAllPredecessorNodes();
        for (final IGraphNode n : successors)
        {
            if (succ && localPredecessors.contains(n.getAllSuccessorNodes().get(0)) || !succ && localPredecessors.contains(n.getAllPredecessorNodes().get(0)))
            {
                continue;
            }
            if (succ)
            {
                localPredecessors.add(n);
                localPredecessors.add(n.getAllSuccessorNodes().get(0));
                tmpPredecessors.add(n.getAllSuccessorNodes().get(0));
            }
            else
            {
                localPredecessors.add(n);
                localPredecessors.add(n.getAllPredecessorNodes().get(0));
                tmpPredecessors.add(n.getAllPredecessorNodes().get(0));
            }
            tmpPredecessors.addAll(this.getAllGraphNodesForContainerConnection(n.getAllPredecessorNodes().get(0), localPredecessors, true));
            tmpPredecessors.addAll(this.getAllGraphNodesForContainerConnection(n.getAllSuccessorNodes().get(0), localPredecessors, true));
        }
        return tmpPredecessors;
    }

    /**
     * Returns the nodes the source node can be connected to. If none is found, the last object is returned
     * @param srcNode
     * @param trgtAnchorPoint
     * @param srcGraph
     * @param newConsolidatedGraph
     * @param assignedGraphs
     * @param nodeToGraphMap
     * @param placeholdersMap
     * @param isInPlaceHolder
     * @param isInSamePlaceHolder
     * @return
     */
    private ArrayList<IGraphNode> getNodesForConnection(final IGraphNode srcNode, final IGraphNode trgtAnchorPoint, final IGraph srcGraph,
                    AMTConsolidatedGraph newConsolidatedGraph, final ArrayList<IGraph> assignedGraphs, final HashMap<IGraphNode, IGraph> nodeToGraphMap,
                    final HashMap<IGraphNode, ArrayList<IGraphNode>> placeholdersMap, final boolean isInPlaceHolder, final boolean isInSamePlaceHolder)
    {
        // Candidates are first looked up in the consolidated graph through the inherited
        // getGraphNodes. If none are found and links between containers are allowed, nodes whose
        // correspondence matches srcNode are used instead.
        ArrayList<IGraphNode> allNodes = this.getGraphNodes(newConsolidatedGraph.getGraph(), srcNode, trgtAnchorPoint, true, placeholdersMap,
                        null, isInSamePlaceHolder);
        if ((allNodes == null || allNodes.isEmpty())
                        && AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties()))
        {
            allNodes = this.getIdenticalObjects(newConsolidatedGraph.getGraph().getAllGraphNodes(), srcNode);
        }
        // With still no candidates, or with only container nodes while the nodes share no
        // placeholder and links between containers are off, the single node from getLastNode is
        // used. The list is therefore never empty after this step.
        if (allNodes == null || allNodes.isEmpty()
                        || this.areInContainer(allNodes, isInPlaceHolder) && !isInSamePlaceHolder
                                        && !AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties()))
        {
            allNodes = new ArrayList<IGraphNode>();
            allNodes.add(this.getLastNode(newConsolidatedGraph, srcNode));
        }
        if (!allNodes.isEmpty())
        {
            // If the consolidated graph's last node is among the candidates, it alone is kept.
            if (allNodes.contains(newConsolidatedGraph.getLastNode()))
            {
                allNodes.clear();
                allNodes.add(newConsolidatedGraph.getLastNode());
            }
            // Candidates are mapped to target nodes by ID first. If that finds none, they are
            // mapped to nodes of the assigned graphs, recording each owning graph in
            // nodeToGraphMap.
            ArrayList<IGraphNode> orBranchConnectors = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(), allNodes);
            if (orBranchConnectors.isEmpty())
            {
                // The assigned-graph matches are kept only if at least one passes both
                // canBeConnected and checkPlaceholders. Otherwise the list and the map are both
                // cleared, so connectFragments later takes the target-node path.
                orBranchConnectors = this.getGraphNodesById(assignedGraphs, allNodes, nodeToGraphMap);
                boolean findConnector = false;
                for (final IGraphNode node : orBranchConnectors)
                {
                    if (this.canBeConnected(srcNode, node, placeholdersMap) && this.checkPlaceholders(srcNode, node, placeholdersMap))
                    {
                        findConnector = true;
                        break;
                    }
                }
                if (!findConnector)
                {
                    orBranchConnectors.clear();
                    nodeToGraphMap.clear();
                }
            }
            // As the next fallback, an unvisited consolidated graph is cloned, its nodes are added
            // as target nodes, and the lookup is repeated. The clone is then marked visited, so
            // the same graph is not cloned again. The local variable now points to the clone for
            // the remaining steps.
            if (orBranchConnectors.isEmpty() && !this.mBaseInfo.getValidator().isVisitedGenGraph(newConsolidatedGraph.getGraph()))
            {
                newConsolidatedGraph = new AMTConsolidatedGraph(this.cloneGraph(newConsolidatedGraph.getGraph()), this.mBaseInfo.getTransformContext());
                this.mBaseInfo.addTargetNodes(newConsolidatedGraph.getGraph().getAllGraphNodes());
                orBranchConnectors = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(), allNodes);
                this.mBaseInfo.getValidator().addVisitedGenGraph(newConsolidatedGraph.getGraph());
            }
            if (orBranchConnectors.isEmpty() && AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties()))
            {
                orBranchConnectors = this.getIdenticalObjects(this.mBaseInfo.getTargetNodes(), allNodes);
            }
            // Further fallbacks, in order: predecessors of the anchor from AMethodHelper, then
            // getLastPredecessors, then the base info's last object.
            if (orBranchConnectors.isEmpty())
            {
                final ArrayList<IGraphNode> ordPredecessors = AMethodHelper.getPredecessors(trgtAnchorPoint, newConsolidatedGraph.getGraph(), this.mBaseInfo,
                                srcGraph.getModelApiName(), false);
                if (ordPredecessors != null && !ordPredecessors.isEmpty())
                {
                    orBranchConnectors.addAll(ordPredecessors);
                }
            }
            if (orBranchConnectors.isEmpty())
            {
                final ArrayList<IGraphNode> lastPredecessors = this.getLastPredecessors(trgtAnchorPoint, srcGraph);
                if (lastPredecessors != null && !lastPredecessors.isEmpty())
                {
                    orBranchConnectors.addAll(lastPredecessors);
                }
            }
            if (orBranchConnectors.isEmpty())
            {
                orBranchConnectors.add(this.mBaseInfo.getLastObject());
            }
            // The final list is passed through removeDuplicity before it is returned.
            return this.removeDuplicity(orBranchConnectors);
        }
        return null;
    }

    /**
     * With exactly one last node, that node is the answer. Otherwise the first last node whose
     * correspondence is found within reach of srcNode, searching successors and then predecessors,
     * is chosen. If none is found, the consolidated graph's default last node is used.
     */
    private IGraphNode getLastNode(final AMTConsolidatedGraph consolidatedGraph, final IGraphNode srcNode)
    {
        if (consolidatedGraph.getListLastNodes().size() == 1)
        {
            return consolidatedGraph.getLastNode();
        }
        for (final IGraphNode node : consolidatedGraph.getListLastNodes())
        {
            if (this.existsLikePredSuccInSourceModel(node, srcNode, new ArrayList<IGraphNode>(), 0, true)
                            || this.existsLikePredSuccInSourceModel(node, srcNode, new ArrayList<IGraphNode>(), 0, false))
            {
                return node;
            }
        }
        return consolidatedGraph.getLastNode();
    }

    /**
     * Walks from targetNode, through successors when isPred is set or through predecessors
     * otherwise, to at most 8 levels (depth 0 to 7). The walk stops when a neighbour's item OID
     * string equals srcNode's MC_CORRESPONDENCE, and that comparison holds only if the property is
     * a String. Each level passes a new empty list, so the visited check guards only the node
     * being expanded and the depth cap bounds the walk. Every neighbour must be an
     * IGraphNodeWithItem.
     */
    private boolean existsLikePredSuccInSourceModel(final IGraphNode srcNode, final IGraphNode targetNode, final ArrayList<IGraphNode> alreadyFound,
                    final int indexDepth, final boolean isPred)
    {
        if (indexDepth != 8 && !alreadyFound.contains(targetNode))
        {
            alreadyFound.add(targetNode);
            final ArrayList<IGraphNode> nodes = isPred ? targetNode.getAllSuccessorNodes() : targetNode.getAllPredecessorNodes();
            for (final IGraphNode node : nodes)
            {
                final IGraphNodeWithItem nodeWithItem = (IGraphNodeWithItem) node;
                if (nodeWithItem.getItemOID().toString().equals(srcNode.getProperty("MC_CORRESPONDENCE")))
                {
                    return true;
                }
                if (this.existsLikePredSuccInSourceModel(srcNode, node, new ArrayList<IGraphNode>(), indexDepth + 1, isPred))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns target nodes that correspond to the node
     * 
     * @param allTargetNodes
     * @param node
     * @return
     */
    private ArrayList<IGraphNode> getIdenticalObjects(final ArrayList<IGraphNode> allTargetNodes, final IGraphNode node)
    {
        // Keeps, in input order, the nodes for which compareNodes reports a correspondence with
        // the given node.
        final ArrayList<IGraphNode> theSameObjects = new ArrayList<IGraphNode>();
        for (final IGraphNode targetNode : allTargetNodes)
        {
            if (this.compareNodes(node, targetNode))
            {
                theSameObjects.add(targetNode);
            }
        }
        return theSameObjects;
    }

    /**
     * Keeps each node of the first list whose MC_CORRESPONDENCE string equals that of some node in
     * the second list. A node is added once per match, so it can appear several times.
     */
    private ArrayList<IGraphNode> getIdenticalObjects(final ArrayList<IGraphNode> trgtNodes, final ArrayList<IGraphNode> allTargetNodes)
    {
        final ArrayList<IGraphNode> theSameObjects = new ArrayList<IGraphNode>();
        for (final IGraphNode trgtNode : trgtNodes)
        {
            final Object trgtCorr = trgtNode.getProperty("MC_CORRESPONDENCE");
            for (final IGraphNode targetNode : allTargetNodes)
            {
                final Object targetCorr = targetNode.getProperty("MC_CORRESPONDENCE");
                if (trgtCorr != null && targetCorr != null && trgtCorr.toString().equals(targetCorr.toString()))
                {
                    theSameObjects.add(trgtNode);
                }
            }
        }
        return theSameObjects;
    }

    /**
     * Returns true, if node is correspondent with itemNode, otherwise false
     * @param itemNode
     * @param node
     * @return
     */
    private boolean compareNodes(final IGraphNode itemNode, final IGraphNode node)
    {
        // A node that has a correspondence also counts as a match when itemNode carries no item,
        // so in that case the OID is not compared.
        final Object corr = node.getProperty("MC_CORRESPONDENCE");
        if (corr != null)
        {
            if (itemNode instanceof IGraphNodeWithItem)
            {
                return corr.toString().equals(((IGraphNodeWithItem) itemNode).getItemOID().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Removes duplicit nodes from collection
     * @param nodes
     * @return
     */
    private ArrayList<IGraphNode> removeDuplicity(final ArrayList<IGraphNode> nodes)
    {
        // For each node, looks for an already kept node with the same MC_GRAPH_ID. If there is
        // none, or the node is a placeholder, the node is kept. With the same SOURCE_NODE, both
        // are kept. If the node's source follows the kept node's source, the node replaces it.
        // Otherwise the node is dropped. For example, two nodes of graph G with sources S1 and S2,
        // where S2 follows S1, leave only the second node. Kept nodes must have an MC_GRAPH_ID,
        // and non-placeholder duplicates must have a SOURCE_NODE.
        final ArrayList<IGraphNode> newPredecessors = new ArrayList<IGraphNode>();
        for (final IGraphNode node : nodes)
        {
            IGraphNode samePred = null;
            for (final IGraphNode predecessor : newPredecessors)
            {
                if (predecessor.getProperty("MC_GRAPH_ID").equals(node.getProperty("MC_GRAPH_ID")))
                {
                    samePred = predecessor;
                    break;
                }
            }
            if (samePred != null && !((IPatternGraphNode) node).isPlaceholder())
            {
                if (node.getProperty("SOURCE_NODE").equals(samePred.getProperty("SOURCE_NODE")))
                {
                    newPredecessors.add(node);
                }
                else if (this.isSuccessor((IGraphNode) samePred.getProperty("SOURCE_NODE"), (IGraphNode) node.getProperty("SOURCE_NODE"), null))
                {
                    newPredecessors.remove(samePred);
                    newPredecessors.add(node);
                }
            }
            else
            {
                newPredecessors.add(node);
            }
        }
        return newPredecessors;
    }

    /**
     * Returns true, if trueNode is successor of falseNode, otherwise false
     * @param falseNode
     * @param trueNode
     * @param alreadyFoundNodes
     * @return
     */
    private boolean isSuccessor(final IGraphNode falseNode, final IGraphNode trueNode, ArrayList<IGraphNode> alreadyFoundNodes)
    {
        // Follows successor connection nodes from falseNode, taking each connection's first
        // successor as the next node, until trueNode is reached. alreadyFoundNodes is shared
        // through the recursion so that cycles end with false. Every successor connection must
        // have a successor.
        if (falseNode == null || trueNode == null)
        {
            return false;
        }
        if (alreadyFoundNodes == null)
        {
            alreadyFoundNodes = new ArrayList<IGraphNode>();
        }
        if (alreadyFoundNodes.contains(falseNode))
        {
            return false;
        }
        alreadyFoundNodes.add(trueNode);
        alreadyFoundNodes.add(falseNode);
        for (final IGraphNode node : falseNode.getAllSuccessorNodes())
        {
            if (node.getAllSuccessorNodes().get(0).equals(trueNode))
            {
                return true;
            }
            if (this.isSuccessor(node.getAllSuccessorNodes().get(0), trueNode, alreadyFoundNodes))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every cloned assigned graph, under any key, that contains a node matching
     * nodeToFind. A graph listed under two keys is collected twice.
     */
    private ArrayList<IGraph> getAssignedGraphs(final IGraphNode nodeToFind)
    {
        final ArrayList<IGraph> assignedGraphs = new ArrayList<IGraph>();
        for (final Map.Entry<String, ArrayList<IGraph>> entry : this.mBaseInfo.getClonedAssignedGraphs().entrySet())
        {
            final ArrayList<IGraph> graphs = entry.getValue();
            for (final IGraph graph : graphs)
            {
                final IGraphNode foundNode = this.getGraphNode(graph, nodeToFind, false);
                if (foundNode != null)
                {
                    assignedGraphs.add(graph);
                }
            }
        }
        return assignedGraphs;
    }

    /**
     * Reconnects nodes from cloned template pattern
     * @param newConsolidatedGraph
     * @param srcNode
     * @param newNode
     * @param trgtPcrCxnEmptyNode
     * @param addToContainer
     * @param isInSamePlaceHolder
     */
    private void reconnect(final AMTConsolidatedGraph newConsolidatedGraph, final IGraphNode srcNode, final IGraphNode newNode,
                    final IGraphNode trgtPcrCxnEmptyNode, final boolean addToContainer, final boolean isInSamePlaceHolder)
    {
        // Without a given connector, the first node of the base info's consolidated graph is used.
        // If there is no consolidated graph, nothing is done.
        IGraphNode trgtPcrCxnEmptyNodeTmp = trgtPcrCxnEmptyNode;
        if (trgtPcrCxnEmptyNodeTmp == null)
        {
            if (this.mBaseInfo.getConsolidatedGraph() == null)
            {
                return;
            }
            trgtPcrCxnEmptyNodeTmp = this.mBaseInfo.getConsolidatedGraph().getFirstNode();
        }
        // The clone's entry point is its node matching srcNode. The clone's first node is used
        // instead when there is no match, or when the container flag is set and links between
        // containers are off.
        IGraphNode firstTransformedITNode = this.getGraphNode(newConsolidatedGraph.getGraph(), srcNode, false);
        if (firstTransformedITNode == null || addToContainer && !AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties()))
        {
            firstTransformedITNode = newConsolidatedGraph.getFirstNode();
        }
        // If the connector has no relevant successors, the result is simply connector, then
        // newNode, then entry. Otherwise each successor is also moved from the connector to the
        // clone's last node. For P followed by S, the result is P, newNode, the clone from first
        // to last, and then S. When newNode is null, the connector links straight to the entry.
        final ArrayList<IGraphNode> succNodes = this.getRelevantSuccConnections(trgtPcrCxnEmptyNodeTmp, newNode, isInSamePlaceHolder);
        if (succNodes.isEmpty())
        {
            if (newNode == null)
            {
                firstTransformedITNode.addPredecessorNode(trgtPcrCxnEmptyNodeTmp);
                trgtPcrCxnEmptyNodeTmp.addSuccessorNode(firstTransformedITNode);
            }
            else
            {
                trgtPcrCxnEmptyNodeTmp.addSuccessorNode(newNode);
                newNode.addPredecessorNode(trgtPcrCxnEmptyNodeTmp);
                firstTransformedITNode.addPredecessorNode(newNode);
                newNode.addSuccessorNode(firstTransformedITNode);
            }
        }
        else
        {
            for (final IGraphNode succNode : succNodes)
            {
                if (newNode == null)
                {
                    firstTransformedITNode.addPredecessorNode(trgtPcrCxnEmptyNodeTmp);
                    trgtPcrCxnEmptyNodeTmp.addSuccessorNode(firstTransformedITNode);
                    succNode.removePredecessorNode(trgtPcrCxnEmptyNodeTmp);
                    succNode.addPredecessorNode(newConsolidatedGraph.getLastNode());
                    newConsolidatedGraph.getLastNode().addSuccessorNode(succNode);
                }
                else
                {
                    trgtPcrCxnEmptyNodeTmp.addSuccessorNode(newNode);
                    newNode.addPredecessorNode(trgtPcrCxnEmptyNodeTmp);
                    firstTransformedITNode.addPredecessorNode(newNode);
                    newNode.addSuccessorNode(firstTransformedITNode);
                    succNode.removePredecessorNode(trgtPcrCxnEmptyNodeTmp);
                    trgtPcrCxnEmptyNodeTmp.removeSuccessorNode(succNode);
                    succNode.addPredecessorNode(newConsolidatedGraph.getLastNode());
                    newConsolidatedGraph.getLastNode().addSuccessorNode(succNode);
                }
            }
        }
        // When the nodes share a placeholder, every clone node takes over the connector's
        // PLACE_HOLDER_NODE, so later placeholder checks treat them as members of that
        // placeholder.
        if (isInSamePlaceHolder && trgtPcrCxnEmptyNodeTmp.getProperty("PLACE_HOLDER_NODE") != null)
        {
            final IGraphNode placeHolder = (IGraphNode) trgtPcrCxnEmptyNodeTmp.getProperty("PLACE_HOLDER_NODE");
            for (final IGraphNode graphNode : newConsolidatedGraph.getGraphNodes())
            {
                graphNode.setProperty("PLACE_HOLDER_NODE", placeHolder);
            }
        }
        // The clone nodes join the connector's container, using its stored CONTAINER_CONNECTION
        // info. This needs a shared placeholder, a connector with a parent and an entry without
        // one. Links between containers must also be off, or the connector must be a placeholder.
        final IGraphNode parentContainer = trgtPcrCxnEmptyNodeTmp.getParentNode();
        if (parentContainer != null && firstTransformedITNode.getParentNode() == null && isInSamePlaceHolder
                        && (!AMTHelper.connectObjectsBetweenContainers(this.mBaseInfo.getMTransformationProperties())
                                        || ((IPatternGraphNode) trgtPcrCxnEmptyNodeTmp).isPlaceholder()
                                        || trgtPcrCxnEmptyNodeTmp.getParentNode() != null && firstTransformedITNode.getParentNode() == null))
        {
            final ArrayList<AContainerConnectionInfo> secondPossibleConnector = (ArrayList<AContainerConnectionInfo>) trgtPcrCxnEmptyNodeTmp.getProperty("CONTAINER_CONNECTION");
            this.makeDefaultConnectionInContainer(newConsolidatedGraph.getGraphNodes(), parentContainer, secondPossibleConnector);
        }
    }

    /**
     * Always true when srcNode has no placeholder list. When the predecessor has no
     * PLACE_HOLDER_NODE, it is true if the predecessor is a placeholder whose SOURCE_RULE_NODE is
     * in the list, or if every listed placeholder has node type 2. For example, a list of only
     * type 2 nodes gives true, but adding a type 1 node makes it false. When the predecessor has a
     * placeholder, that placeholder must be in the list.
     */
    private boolean canBeConnected(final IGraphNode srcNode, final IGraphNode predecessor, final HashMap<IGraphNode, ArrayList<IGraphNode>> placeholdersMap)
    {
        final IGraphNode predPlaceholder = (IGraphNode) predecessor.getProperty("PLACE_HOLDER_NODE");
        final ArrayList<IGraphNode> srcPlaceHolders = placeholdersMap.get(srcNode);
        if (srcPlaceHolders == null)
        {
            return true;
        }
        if (predPlaceholder == null)
        {
            if (((IPatternGraphNode) predecessor).isPlaceholder() && srcPlaceHolders.contains(predecessor.getProperty("SOURCE_RULE_NODE")))
            {
                return true;
            }
            boolean containsNonORNode = false;
            boolean containsEmptyPlaceHolder = false;
            for (final IGraphNode srcPlaceHolder : srcPlaceHolders)
            {
                if (srcPlaceHolder.getNodeType() == 2)
                {
                    containsEmptyPlaceHolder = true;
                }
                else
                {
                    containsNonORNode = true;
                }
            }
            if (containsEmptyPlaceHolder && !containsNonORNode)
            {
                return true;
            }
        }
        else
        {
            for (final IGraphNode nd : srcPlaceHolders)
            {
                if (nd.equals(predPlaceholder))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null or empty input gives null.
     */
    private IGraph createFragmentForCxn(final ArrayList<IGraph> fragments)
    {
        if (fragments == null || fragments.isEmpty())
        {
            return null;
        }
        final ArrayList<IGraph> allowedCxnFragments = this.getAllowedCxnFragments(fragments);
        final ArrayList<IGraph> sortedAllowedCxnFragments = AMTHelper.sortGraphs(allowedCxnFragments);
        final AMTPOConsolidator consolidator = new AMTPOConsolidator(this.mBaseInfo.getLogger(), this.mBaseInfo.getTransformContext());
        // The first allowed fragment, in sorted order, is used. Its entry in the parsed graphs map
        // is reused when that entry's root has node type 2; otherwise the fragment is parsed by a
        // new consolidator and its target graph is returned. When no fragment is allowed, the
        // result is null.
        if (!sortedAllowedCxnFragments.isEmpty())
        {
            final IGraph fragment = this.mBaseInfo.getParsedGraphsMap().get(sortedAllowedCxnFragments.get(0));
            if (fragment != null && fragment.getMainRootNode().getNodeType() == 2)
            {
                return fragment;
            }
            consolidator.parseGraph(sortedAllowedCxnFragments.get(0));
            return consolidator.getTargetGraph();
        }
        else
        {
            if (consolidator.getTargetGraph() == null)
            {
                for (final IGraph graph : sortedAllowedCxnFragments)
                {
                    final IMatch match = (IMatch) graph.getProperty("MATCH_INFORMATION");
                    if (match.getRule() != null && match.getRule().getType() == 2 && match.getSourceRootNode().getNodeType() == 2)
                    {
                        final IGraph graphTmp = this.mBaseInfo.getParsedGraphsMap().get(graph);
                        if (graphTmp != null)
                        {
                            return graphTmp;
                        }
                        consolidator.parseGraph(graph);
                        return consolidator.getTargetGraph();
                    }
                }
            }
            return null;
        }
    }

    /**
     * A fragment is allowed when it has no GRAPH_WITHOUT_RULES property and its main root node has
     * type 2.
     */
    private ArrayList<IGraph> getAllowedCxnFragments(final ArrayList<IGraph> fragments)
    {
        if (fragments == null)
        {
            return null;
        }
        final ArrayList<IGraph> allowedCxnFragments = new ArrayList<IGraph>(0);
        for (final IGraph fragment : fragments)
        {
            if (fragment.getProperty("GRAPH_WITHOUT_RULES") == null && fragment.getMainRootNode().getNodeType() == 2)
            {
                allowedCxnFragments.add(fragment);
            }
        }
        return allowedCxnFragments;
    }

    /**
     * The graph must carry MATCH_INFORMATION. If its match root is not srcRootNode, the result is
     * true only when AMethodHelper finds that match root not structurally relevant, and a failure
     * is logged and gives false. Otherwise the result is true when srcRootNode is the far end of
     * one of srcNode's successor connections.
     */
    private boolean isConnectedWithRootSourceNode(final IGraphNode srcNode, final IGraphNode srcRootNode, final IGraph graph)
    {
        final IMatch match = (IMatch) graph.getProperty("MATCH_INFORMATION");
        if (!match.getSourceRootNode().equals(srcRootNode))
        {
            try
            {
                return !AMethodHelper.isStructurallyRelevantObject(this.mBaseInfo.getTransformContext().getEntireMethod(),
                                match.getRule().getSourceGraph().getModelApiName(), match.getSourceRootNode());
            }
            catch (final Exception ex)
            {
                this.mBaseInfo.getLogger().logException("isConnectedWithRootSourceNode: ", ex);
                return false;
            }
        }
        for (final IGraphNode graphNode : srcNode.getAllSuccessorNodes())
        {
            if (srcRootNode.equals(graphNode.getAllSuccessorNodes().get(0)))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the two nodes' placeholder lists share at least one entry. A missing or empty list
     * gives false.
     */
    private boolean areInTheSamePlaceHolder(final IGraphNode srcNode, final IGraphNode trgtNode,
                    final HashMap<IGraphNode, ArrayList<IGraphNode>> placeholdersMap)
    {
        final ArrayList<IGraphNode> trgtPlaceholders = placeholdersMap.get(trgtNode);
        final ArrayList<IGraphNode> srcPlaceHolders = placeholdersMap.get(srcNode);
        if (trgtPlaceholders != null && !trgtPlaceholders.isEmpty() && srcPlaceHolders != null && !srcPlaceHolders.isEmpty())
        {
            for (final IGraphNode trgtPlaceholder : trgtPlaceholders)
            {
                if (srcPlaceHolders.contains(trgtPlaceholder))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stricter than canBeConnected: the predecessor must have its own PLACE_HOLDER_NODE, and
     * srcNode's list must contain it, so a node outside every placeholder never passes.
     */
    private boolean checkPlaceholders(final IGraphNode srcNode, final IGraphNode pred, final HashMap<IGraphNode, ArrayList<IGraphNode>> placeholdersMap)
    {
        final IGraphNode predPlaceholder = (IGraphNode) pred.getProperty("PLACE_HOLDER_NODE");
        final ArrayList<IGraphNode> srcPlaceHolders = placeholdersMap.get(srcNode);
        if (predPlaceholder == null)
        {
            return false;
        }
        if (srcPlaceHolders != null && srcPlaceHolders.contains(predPlaceholder))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns all predecessors of itNode
     * @param itNode - graphNode,itemNode or relNode
     * @param graph - graph for that is looked, if exists similar as corresponding graph from visited consolidated graph
     * @return
     */
    private ArrayList<IGraphNode> getLastPredecessors(final IGraphNode itNode, final IGraph graph)
    {
        // Starts from the validator's predecessors of itNode. For the first predecessor that has a
        // generated graph with the same model API name, it finds target copies of that graph's
        // last node. If every copy corresponds to the predecessor's item OID, the copies are
        // returned. Otherwise the last object is returned, or null if there is none. For example,
        // 2 matches out of 3 copies fall back to the last object.
        final ArrayList<IGraphNode> predecessors = this.mBaseInfo.getValidator().getNodeToPredecessorsMap().get(itNode);
        if (predecessors == null)
        {
            return null;
        }
        for (final IGraphNode pred : predecessors)
        {
            final ArrayList<IGraph> assignedGraphs = this.mBaseInfo.getNodeToGenGraphsMap().get(pred);
            if (assignedGraphs != null)
            {
                for (final IGraph gen : assignedGraphs)
                {
                    if (!gen.getModelApiName().equals(graph.getModelApiName()))
                    {
                        continue;
                    }
                    final AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(gen, this.mBaseInfo.getTransformContext());
                    final ArrayList<IGraphNode> connectedNodes = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(),
                                    consolidatedGraph.getLastNode().getProperty("CLONED_NODE_ID"));
                    if (!connectedNodes.isEmpty())
                    {
                        int similarCount = 0;
                        for (final IGraphNode connectedNode : connectedNodes)
                        {
                            if (((IGraphNodeWithItem) pred).getItemOID().toString().equals(connectedNode.getProperty("MC_CORRESPONDENCE")))
                            {
                                ++similarCount;
                            }
                        }
                        if (similarCount == connectedNodes.size())
                        {
                            return connectedNodes;
                        }
                        connectedNodes.clear();
                        if (this.mBaseInfo.getLastObject() != null)
                        {
                            connectedNodes.add(this.mBaseInfo.getLastObject());
                            return connectedNodes;
                        }
                        return null;
                    }
                }
            }
        }
        // When no direct predecessor decides, each predecessor is searched depth-first in turn,
        // and the first non-null result wins.
        for (final IGraphNode pred : predecessors)
        {
            final ArrayList<IGraphNode> tmpNodes = this.getLastPredecessors(pred, graph);
            if (tmpNodes != null)
            {
                return tmpNodes;
            }
        }
        return null;
    }

    /**
     * Finds the source-model nodes for both anchors by OID. A missing target node ends the call,
     * and a missing source node is replaced by its predecessor from the validator's map. The
     * target copies of both nodes, found by CLONED_NODE_ID, are then linked from source to target
     * through a new type 2 empty node. The link is made only if both copies exist and the
     * validator finds the first copies not already connected.
     */
    public void connectNodesFromFragment(final IGraphNode trgtITNodeCxnNodeGraphBeforeCloning, final IGraphNode srcITAnchorPoint, final IGraph srcModelGraph)
    {
        final ArrayList<IGraphNode> trgtITNodes = AMethodHelper.getNodesWithOID(trgtITNodeCxnNodeGraphBeforeCloning, srcModelGraph.getAllGraphNodes());
        if (trgtITNodes.isEmpty())
        {
            return;
        }
        final ArrayList<IGraphNode> srcITNodes = AMethodHelper.getNodesWithOID(srcITAnchorPoint, srcModelGraph.getAllGraphNodes());
        IGraphNode srcITNode = null;
        if (srcITNodes.isEmpty())
        {
            srcITNode = AMethodHelper.getPredecessor(srcITAnchorPoint, srcModelGraph.getAllGraphNodes(), this.mBaseInfo.getValidator()
                            .getNodeToPredecessorsMap());
            if (srcITNode == null)
            {
                return;
            }
        }
        else
        {
            srcITNode = srcITNodes.get(0);
        }
        final ArrayList<IGraphNode> trgtNodes = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(), trgtITNodes.get(0).getProperty("CLONED_NODE_ID"));
        final ArrayList<IGraphNode> srcNodes = this.getGraphNodesById(this.mBaseInfo.getTargetNodes(), srcITNode.getProperty("CLONED_NODE_ID"));
        if (!trgtNodes.isEmpty() && !srcNodes.isEmpty())
        {
            final boolean isConnected = this.mBaseInfo.getValidator().areConnectedNodes(srcNodes.get(0), trgtNodes.get(0), false);
            if (!isConnected)
            {
                this.connectingNodes(srcNodes.get(0), AGraphCloner.createEmptyPatternNode(2), trgtNodes.get(0));
            }
            return;
        }
    }
}
