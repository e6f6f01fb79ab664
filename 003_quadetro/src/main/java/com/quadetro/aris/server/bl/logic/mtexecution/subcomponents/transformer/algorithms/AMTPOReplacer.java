/*
 * Replaces the target-graph nodes that correspond to a source node with clones of that source
 * node's fragment, then moves the surrounding connector nodes onto the clone. replace wraps the
 * fragment in a consolidated graph, picks a predecessor to link to, and hands over to replaceNode.
 * replaceNode stores the source node and fragment in fields and runs containsEqualNodes, which
 * collects matching (replacement, fragment node) pairs into mEqualNodes. For each accepted pair,
 * processReplacing rewires predecessors and successors and updates the shared mBaseInfo target
 * list, replacement map, assigned graphs, containers and roots. The private helpers read mSrcNode,
 * mFragmentForSrcNode, mCloner and the clone flags, so they depend on replaceNode having set those
 * first.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * The algorithm for replacing the method fragment and the requirements based on
 * correspondences ID and matched node name for inter-method scenarius.
 *
 */

public class AMTPOReplacer extends AMTPOReplacers {

    /**
     * Set true only by the constructor. replaceNode clears it when matches exist but no usable
     * pair survives, or when a don't-replace match suppresses rewiring. Being private, it never
     * becomes true again for this instance.
     */
    private boolean mMakeConnection;

    // Equals nodes found in both fragment and gen graph
    private EqualNodes mEqualNodes;

    // Source node, from which it is started the replacement process
    private IGraphNode mSrcNode;

    // Method or resource type fragment
    private IGraph mFragmentForSrcNode;

    // Boolean for already processed source node (in case that one source node has two or more replacement it is processed two time
    private boolean mIsClonedFragmentForSrcNodeForCurrentReplacement = false;

    // Boolean for cloning source node (source node are cloned once, in next match only replacements are taken!!)
    private boolean mCanCloneFragmentForSrcNode;

    /**
     * Points at the cloner of the most recent fresh clone. When one clone is shared across
     * replacements it stays on that clone, so getClonedNodeByOriginal keeps mapping fragment nodes
     * into the shared copy.
     */
    AGraphCloner mCloner = null;

    /**
     * Constructor for MethodCombinerPOReplacer
     *
     * @param baseInfo the initial information about the transformation and the
     *            environment
     */
    public AMTPOReplacer(AMTPOBaseConnectingInfo baseInfo) {
        super(baseInfo);
        mMakeConnection = true;
    }

    /**
     * Builds a consolidated graph from fragment, decides which node to link back to, and delegates
     * to replaceNode with the base info's target nodes as the search set. The graph argument is
     * passed on as the fragment to clone.
     */
    public boolean replace(IGraph graph, IGraph fragment, IGraphNode srcNode , IGraphNode curNode, HashMap<IGraphNode, ArrayList<IGraphNode> > nodeToReplacements) {

        AMTConsolidatedGraph consGraph = new AMTConsolidatedGraph(fragment,mBaseInfo.getTransformContext());
        // The result only steers how getNode4Connection picks the predecessor below.
        boolean isMandatoryWithRuleNode = isInTheSamePlaceHolder(consGraph.getGraph(), srcNode, curNode, nodeToReplacements);

        IGraphNode predSrcNode = null;
        // A curNode that was matched for a rule gets no predecessor, so processReplacing later
        // skips connectForPreviousSrcNode for it.
        if(matched4Rule(graph, curNode)){
            predSrcNode = null;
        } else predSrcNode = getNode4Connection(consGraph.getGraph(),curNode, isMandatoryWithRuleNode);

        // Because a non-null target list is passed and genGraph is null, matching runs against
        // mBaseInfo's targets, and fresh clone nodes are added back to that list rather than
        // processed into a generated graph.
        return replaceNode(srcNode, graph, mBaseInfo.getTargetNodes(), null , curNode, predSrcNode, consGraph);
    }

    /**
     * Returns true when containsEqualNodes reports a match and at least one pair was collected;
     * replacements that the filter below rejects still count toward that true. Returns false when
     * both targetNodes and genGraph are null or nothing corresponds.
     */
    public boolean replaceNode(IGraphNode srcNode,
            IGraph fragment,
            ArrayList<IGraphNode> targetNodes,
            IGraph genGraph,
            IGraphNode curNode,
            IGraphNode predSrcNode, AMTConsolidatedGraph consGraph) {

        // Reset before matching so a pair list left over from an earlier call can never be reused.
        mEqualNodes = null;
        mSrcNode = srcNode;
        mFragmentForSrcNode = fragment;

        // targetNodes wins over genGraph when both are given; genGraph's nodes are used only when
        // targetNodes is null.
        if ((targetNodes != null || genGraph != null)
                && containsEqualNodes(targetNodes != null ? targetNodes : genGraph.getAllGraphNodes())) {

            // containsEqualNodes can report a match while every candidate was rejected by the
            // item/symbol check, leaving mEqualNodes null; that counts as failure and disables
            // connecting.
            if (mEqualNodes == null) {
                mMakeConnection = false;
                return false;
            }

            // Start for each replacement node replace method fragment
            ArrayList<AMTConsolidatedGraph> clonedGraphs = new ArrayList<AMTConsolidatedGraph>(0);
            if (mEqualNodes.getReplacements() != null) {
                // Index into the equals list, advanced only for processed replacements. This is
                // harmless because every entry of that list is the same fragment node: only one
                // collection call in containsEqualNodes ever adds pairs.
                int i = 0;
                AMTConsolidatedGraph clonedFragment = null;

                // True when a replacement lacks MC_GRAPH_ID or repeats one, which makes each
                // replacement get its own clone instead of sharing one.
                mCanCloneFragmentForSrcNode = canCloneFragmentForSrcNode();

                // Replacements marked MC_DONT_USE_OTHER_RULES are skipped. Otherwise a replacement
                // is processed if clones are per replacement, if it is the only one, if final
                // consolidation is off, if it is a placeholder, or if it ignores its symbol. All
                // replacement nodes must be IPatternGraphNode for the casts.
                for (IGraphNode replacedNode : mEqualNodes.getReplacements()) {

                		// check if dont use other rules property exist
                		if((replacedNode.getProperty("MC_DONT_USE_OTHER_RULES") == null) && 
                				( mCanCloneFragmentForSrcNode || mEqualNodes.getReplacements().size()== 1 || !AMTHelper.useFinalConsolodation(mBaseInfo.getMTransformationProperties())
                						|| ((IPatternGraphNode)replacedNode).isPlaceholder() || !((IPatternGraphNode)replacedNode).mustConsiderSymbol()))
                		{
	                    // Either a fresh clone of the fragment or the previous one; it is never
	                    // null after the first processed replacement.
	                    clonedFragment = recreateCloneFragment(clonedGraphs ,clonedFragment, replacedNode);
                    	IGraphNode firstGraphNode = clonedFragment.getFirstNode();
	                    // Translates the matched original fragment node into its copy inside the
	                    // current clone, so all edits go to the clone and not to the fragment
	                    // itself.
	                    IGraphNode equalReplacementNode = mCloner.getClonedNodeByOriginal(mEqualNodes.getEquals().get(i++));
	                    // Only the correspondence-list match sets don't-replace. In that case
	                    // attributes flow the other way, from the clone node onto the existing
	                    // target node, and no edges are moved.
	                    if (mEqualNodes.isDontReplace()) {
	                        // Suppres replacement !!!
	                        AMTHelper.copyAttributes(equalReplacementNode, replacedNode);
	                        mMakeConnection = false;
	                    }
	                    else processReplacing(targetNodes, genGraph, curNode, predSrcNode, consGraph, clonedFragment,
	                            replacedNode, firstGraphNode, equalReplacementNode);
                		}
                }
                // Registers every clone as an assigned graph, but only while the validator has not
                // yet visited this fragment.
                if (!mBaseInfo.getValidator().isVisitedGenGraph(mFragmentForSrcNode))
                    for (AMTConsolidatedGraph clonedGraph : clonedGraphs)
                        mBaseInfo.addClonedAssignedGraphs(clonedGraph.getGraph(), clonedGraph.getGraphNodes(), null);

            }

            // Still true when every replacement was filtered out in the loop.
            return true;
        }

        return false;
    }

    /**
     * In case that srcNode is placeholder it should be replaced with existing node in graph!!!
     */
    public boolean replaceNodeInPlaceHolder(IGraphNode srcNode, IGraph genGraph, IGraph fragment){
        ArrayList<IGraphNode> targetNodes = AMethodHelper.getNodesWithOID(srcNode, genGraph.getAllGraphNodes());
        ArrayList<IGraphNode> srcNodes = AMethodHelper.getNodesWithOID(srcNode, fragment.getAllGraphNodes());
        // Fails unless both lookups found nodes and the first fragment node is a placeholder; the
        // left-to-right order keeps get(0) away from an empty list.
        if ((((srcNodes.isEmpty()) || (!((IPatternGraphNode)srcNodes.get(0)).isPlaceholder())) || ((targetNodes.isEmpty()) || (srcNodes.isEmpty())))) {
            return false;
        }
        // Only the first generated-graph match is used as the anchor; every model node with the
        // fragment's id is reconnected to it.
        ArrayList<IGraphNode> genNodes =  getGraphNodesById(mBaseInfo.getTargetNodes(),targetNodes.get(0).getProperty("CLONED_NODE_ID"));
        ArrayList<IGraphNode> modelNodes = getGraphNodesById(mBaseInfo.getTargetNodes(),srcNodes.get(0).getProperty("CLONED_NODE_ID"));
        if(modelNodes.isEmpty() || genNodes.isEmpty()){
            return false;
        }
        IGraphNode genNode = genNodes.get(0);
        // The anchor is passed as both display and core node, so structural and non-structural
        // connectors all land on genNode.
        for(IGraphNode modelNode: modelNodes){
            connectFragmentWithPredcessorNodes(modelNode, genNode, genNode);
        }
        return true;
    }

    /**
     * Redirects a placeholder's edges to a real node with the same OID from targetNodes. It uses
     * the first candidate that is neither the node itself nor a placeholder, returns true at once,
     * and returns false on a null or empty lookup or when no candidate qualifies.
     */
    public boolean replacePlaceholderByCorrectNode(IGraphNode node, ArrayList<IGraphNode> targetNodes){

        ArrayList<IGraphNode> oIDNodes = AMethodHelper.getNodesWithOID(node, targetNodes);

        if(oIDNodes == null || oIDNodes.isEmpty()){
            return false;
        }

        for(IGraphNode orgNode:oIDNodes){
            if(!orgNode.equals(node) && !((IPatternGraphNode)orgNode).isPlaceholder() ){
                connectFragmentWithPredcessorNodes(node, orgNode, orgNode);
                connectFragmentWithSuccessorNodes(node, orgNode, orgNode);
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new clone when clones are per replacement or when none exists yet, and sets the
     * flag that processReplacing reads. For example, with two replacements sharing one graph, the
     * first call clones with the flag true and the second reuses the clone with the flag false.
     */
    private AMTConsolidatedGraph recreateCloneFragment (ArrayList<AMTConsolidatedGraph> clonedGraphs ,AMTConsolidatedGraph clonedFragment, IGraphNode replacedNode) {
        if (mCanCloneFragmentForSrcNode || clonedFragment == null) {
            mIsClonedFragmentForSrcNodeForCurrentReplacement = true;
            mCloner = new AGraphCloner(mFragmentForSrcNode, true, true, mBaseInfo.getLogger(), mBaseInfo.getTransformContext());
            mCloner.cloneGraph();
            clonedFragment = new AMTConsolidatedGraph(mCloner.getClonedGraph(),mBaseInfo.getTransformContext());
            clonedGraphs.add(clonedFragment);
			// Keeps mBaseInfo's last object valid: if it was the node being replaced, it becomes
			// the clone's last node.
			if (replacedNode.equals(mBaseInfo.getLastObject())) 
            		mBaseInfo.setLastObject(clonedFragment.getLastNode());
        } else
            mIsClonedFragmentForSrcNodeForCurrentReplacement = false;
        return clonedFragment;
    }

    /**
     * Carries out one replacement on the clone. The order matters: attributes are copied first,
     * the placeholder shortcut can exit before any edges move, and the replaced node is taken out
     * of the targets before the clone nodes are added.
     */
    private void processReplacing(ArrayList<IGraphNode> targetNodes,
            IGraph genGraph,
            IGraphNode curNode,
            IGraphNode predSrcNode,
            AMTConsolidatedGraph consGraph,
            AMTConsolidatedGraph clonedFragment,
            IGraphNode replacedNode,
            IGraphNode firstGraphNode,
            IGraphNode equalReplacementNode) {

        // equalReplacementNode must carry an Integer CLONED_NODE_ID; a null would fail when
        // unboxed to int.
        addReplacedFragment(mFragmentForSrcNode, (Integer) equalReplacementNode.getProperty("CLONED_NODE_ID"));

        // Attributes are copied into the clone node before the placeholder check, so they are
        // transferred even on the early return below.
        AMTHelper.copyAttributes(replacedNode, equalReplacementNode);

        //Special case!!!
        if(resolvePlaceholder(clonedFragment.getGraphNodes(), replacedNode, firstGraphNode, equalReplacementNode))return;

         // Connectors judged structural attach to the clone's first and last nodes; all others
         // attach to the matched clone node, which is passed as the core node.
         connectFragmentWithPredcessorNodes(replacedNode, firstGraphNode, equalReplacementNode);
         connectFragmentWithSuccessorNodes(replacedNode, clonedFragment.getLastNode(),equalReplacementNode);

         // Removing the replaced node keeps it from being matched again by later replacements that
         // search the same list.
         mBaseInfo.getTargetNodes().remove(replacedNode);
         // Records, for every clone node except type 2, that it stands in for replacedNode.
         mapNodesAndReplacement(clonedFragment.getGraph().getAllGraphNodes() , replacedNode);
         // Applies only when one clone is shared, this iteration created it, and the replaced node
         // has no counterpart in the consolidated source fragment.
         if (predSrcNode != null && !mCanCloneFragmentForSrcNode && mIsClonedFragmentForSrcNodeForCurrentReplacement && !existNodeInGrpah(replacedNode, consGraph.getGraph()))
             connectForPreviousSrcNode(mSrcNode, curNode, predSrcNode, consGraph, clonedFragment, replacedNode,
                     equalReplacementNode);
         // Assigned graphs of the removed node are merged into its clone counterpart so they are
         // not lost.
         consolidateAssigments(replacedNode, equalReplacementNode);

         // The nested else belongs to the inner if: without a target list the clone is processed
         // into genGraph. A reused clone is skipped, so its nodes are added only once.
         if(mIsClonedFragmentForSrcNodeForCurrentReplacement)
             if (targetNodes != null)
                 mBaseInfo.addTargetNodes(clonedFragment.getGraphNodes());
             else
                 processReplacement(genGraph, replacedNode, clonedFragment, true);

         // connect children also if firstGraphNode is empty
         if(!AMTHelper.connectObjectsBetweenContainers(mBaseInfo.getMTransformationProperties()) || 
        		 ( ((IPatternGraphNode)replacedNode).isPlaceholder() && equalReplacementNode.getParentNode()== null) ||
        		 (replacedNode.getParentNode() != null && firstGraphNode.getParentNode() == null && equalReplacementNode.getParentNode()== null)) {
             // Reached when container connections are disabled, when a placeholder is replaced by
             // a parentless node, or when the replaced node had a parent but neither the first
             // clone node nor the matched node has one. The clone then takes the old node's
             // container place.
             connectNodesWithContainer(replacedNode, clonedFragment.getGraphNodes());

             if(replacedNode.getParentNode() != null) replacedNode.getParentNode().removeChildNode(replacedNode);
         }
         // The root list of the base consolidated graph must not keep the removed node, so the
         // matched clone node takes its slot.
         if(mBaseInfo.getConsolidatedGraph() != null && mBaseInfo.getConsolidatedGraph().getGraph().getAllRootNodes().contains(replacedNode)){
             mBaseInfo.getConsolidatedGraph().getGraph().getAllRootNodes().remove(replacedNode);
             mBaseInfo.getConsolidatedGraph().getGraph().getAllRootNodes().add(equalReplacementNode);
         }

         // For this transformation the node with the lower graph priority value keeps its item and symbol
         if(mBaseInfo.getTransformationID().getTransformationGUID().toString().equals("2ffa8851-a1ee-11de-4531-00155882d57a") && !((IPatternGraphNode)replacedNode).isPlaceholder()){
             // Only applies when both nodes have a priority. For example, replaced 1 and clone 3
             // means the clone adopts the replaced item and symbol; equal values leave the clone
             // unchanged.
             if(  replacedNode.getProperty("GRAPH_PRIORITY") != null&& equalReplacementNode.getProperty("GRAPH_PRIORITY") != null){
                 if((Integer)replacedNode.getProperty("GRAPH_PRIORITY") < (Integer)equalReplacementNode.getProperty("GRAPH_PRIORITY")){
                     equalReplacementNode.setItemApiName(replacedNode.getItemApiName());
                     equalReplacementNode.setSymbolApiName(replacedNode.getSymbolApiName());
                 }
             }
         }

    }

    /**
     *  Consolidate assigned nodes for fromNode node to toNode node
     * @param fromNode
     * @param toNode
     */
    private void consolidateAssigments(IGraphNode fromNode, IGraphNode toNode) {
        // When the target node has no assigned graphs they are all moved as-is. Otherwise each
        // incoming graph is merged into the first target graph with a matching model API name, or
        // appended when none matches.
        if(!fromNode.getAllAssignedGraphs().isEmpty()){

            //Create consolidator
            AMTPOConsolidator consolidator = new AMTPOConsolidator(mBaseInfo.getLogger(),mBaseInfo.getTransformContext());
            // The consolidator is created here, but only used in the merge branch.
            if(toNode.getAllAssignedGraphs().isEmpty()){
                for(IGraph assignedGraph:fromNode.getAllAssignedGraphs()){

            		toNode.addAssignedGraph(assignedGraph);
            	}
            } else {
            	for(IGraph assignedGraph:fromNode.getAllAssignedGraphs()){
            		boolean consAssignedGraphFound = false;

					// Graphs appended earlier in this loop are included here, so two incoming
					// graphs of the same model both merge into the first one that matches.
					for(IGraph cAssignedGraph : toNode.getAllAssignedGraphs()){
            			if(AMethodHelper.isMatchingModelAPIName(assignedGraph.getModelApiName(), cAssignedGraph.getModelApiName(),mBaseInfo.getTransformContext().getEntireMethod()))
            			{
            				consAssignedGraphFound = true;
            				consolidator.consolidateGraph(cAssignedGraph, assignedGraph, true);
            				break;
            			}
            		}
            		if(!consAssignedGraphFound){
            			toNode.addAssignedGraph(assignedGraph);
            		}
            	}
            }
        }
    }

    /**
     * Links the predecessor of the previous source node to the replacement through a new empty
     * connector node. Predecessor candidates are target nodes sharing predSrcNode's
     * CLONED_NODE_ID, falling back to curNode's predecessor in the clone.
     */
    private void connectForPreviousSrcNode (IGraphNode srcNode, IGraphNode curNode, IGraphNode predSrcNode,
            AMTConsolidatedGraph consolidatedGraph, AMTConsolidatedGraph clonedFragment, IGraphNode replacedNode,
            IGraphNode equalReplacementNode) {

        // The fallback add below writes into the list this lookup returned.
        ArrayList<IGraphNode> nodes = getGraphNodesById(mBaseInfo.getTargetNodes(), predSrcNode.getProperty("CLONED_NODE_ID"));

        if (nodes.isEmpty()) {
            IGraphNode predArtNode = AMethodHelper.getPredecessor(curNode, clonedFragment.getGraph(), mBaseInfo, clonedFragment.getGraph().getModelApiName(), true);
            if (predArtNode != null) nodes.add(predArtNode);
        }

        for (IGraphNode node : nodes) {

            boolean foundArtSuccessConn = false;

            // A predecessor counts as already connected if one of its successor connectors leads
            // directly to the replaced node or to its clone counterpart, two steps away.
            for (IGraphNode succArtNode : node.getAllSuccessorNodes())
                if (succArtNode.getAllSuccessorNodes().contains(replacedNode) ||
                        succArtNode.getAllSuccessorNodes().contains(equalReplacementNode)) {
                    foundArtSuccessConn = true;
                    break;
                }

            if (!foundArtSuccessConn) {
                // A fresh empty pattern node acts as the connector between predecessor and target
                // and is registered as a target node.
                IGraphNode artNode = AGraphCloner.createEmptyPatternNode(2);

                // The link ends at srcNode's node in the consolidated fragment when one is found,
                // otherwise at the clone counterpart.
                IGraphNode clonedPredSrc = getGraphNode(consolidatedGraph.getGraph(), srcNode, false);

                if (clonedPredSrc != null) connectingNodes(node, artNode, clonedPredSrc);
                else {
                    connectingNodes(node, artNode, equalReplacementNode);
                }
                mBaseInfo.addTargetNode(artNode);
            }
        }
    }

    /**
     * Records in the validator that the source fragment is now linked to the first fragment in the
     * list that contains a node with this CLONED_NODE_ID; later fragments are not checked.
     */
    private void addReplacedFragment(IGraph fragmentForSrcNode, int id) {
        for (IGraph fragment : mBaseInfo.getListOfFragments()) {
            if (!getGraphNodesById(fragment.getAllGraphNodes(), id).isEmpty()) {
                mBaseInfo.getValidator().addConnectedFragments(fragmentForSrcNode, fragment);
                break;
            }
        }
    }

    /**
     * Each successor here is a connector whose first successor is the node beyond it. The list is
     * copied because the loop removes edges from oldNode's successor list while walking it.
     */
    private void connectFragmentWithSuccessorNodes(IGraphNode oldNode, IGraphNode displayNode, IGraphNode coreNode) {

        ArrayList<IGraphNode> arrayList = new ArrayList<IGraphNode>(oldNode.getAllSuccessorNodes());
        // reconnecting should be done according path in graph
        for (IGraphNode succNodeFrContainer : arrayList) {
            // An empty connector that duplicates an existing connection from coreNode is dropped:
            // it is detached from its far end and removed from the targets. Its link to oldNode is
            // left in place because the loop continues before the removal at the end.
            if((succNodeFrContainer.getItemApiName().equals("-1")||
                    succNodeFrContainer.getItemApiName().equals("EMPTY_GRAPH_NODE")) &&
                    existedConnection(succNodeFrContainer,coreNode,true)){

                IGraphNode artificialNodes = succNodeFrContainer.getAllSuccessorNodes().get(0);
                artificialNodes.removePredecessorNode(succNodeFrContainer);
                mBaseInfo.getTargetNodes().remove(succNodeFrContainer);

                continue;
            }
            if(isStructuralRelevant(succNodeFrContainer)){
                // A container connection is dropped, and oldNode leaves its parent, when oldNode
                // and the chosen new end both sit in containers.
                if(oldNode.getParentNode() != null && AMethodHelper.isContainerConnection(succNodeFrContainer) && displayNode.getParentNode() != null ){
                    IGraphNode succecorNode = succNodeFrContainer.getAllSuccessorNodes().get(0);
                    succecorNode.removePredecessorNode(succNodeFrContainer);
                    mBaseInfo.getTargetNodes().remove(succNodeFrContainer);
                    oldNode.getParentNode().removeChildNode(oldNode);
                    continue;
                } else {
                    // Structural connectors hang off the display node, which is the clone's last
                    // node in processReplacing.
                    succNodeFrContainer.addPredecessorNode(displayNode);
                    displayNode.addSuccessorNode(succNodeFrContainer);
                }
            } else {
                // Same container rule as above, checked against coreNode's parent.
                if(oldNode.getParentNode() != null && AMethodHelper.isContainerConnection(succNodeFrContainer) && coreNode.getParentNode() != null){
                    IGraphNode succecorNode = succNodeFrContainer.getAllSuccessorNodes().get(0);
                    succecorNode.removePredecessorNode(succNodeFrContainer);
                    mBaseInfo.getTargetNodes().remove(succNodeFrContainer);
                    oldNode.getParentNode().removeChildNode(oldNode);
                    continue;

                } else {
                    succNodeFrContainer.addPredecessorNode(coreNode);
                    coreNode.addSuccessorNode(succNodeFrContainer);
                }

            }
            // Reached only when the connector was moved, so dropped connectors keep their old
            // link.
            succNodeFrContainer.removePredecessorNode(oldNode);
        }
    }

    /**
     * Check if structural connection is already added (for removal)
     */
    private boolean existedConnection(IGraphNode succNodeFrContainer, IGraphNode check, boolean predecessor) {

        // With predecessor true, checks whether any successor connector of check leads to the same
        // first node as the given connector; with false, it compares predecessor sides. For
        // example, core C having connector e1 to N and a candidate e2 to N gives true. Every
        // connector is assumed to have at least one node on that side.
        for(IGraphNode checked: predecessor?check.getAllSuccessorNodes():check.getAllPredecessorNodes()){
            if(predecessor && succNodeFrContainer.getAllSuccessorNodes().get(0).equals(checked.getAllSuccessorNodes().get(0))){
                return true;
            }
            if(!predecessor &&succNodeFrContainer.getAllPredecessorNodes().get(0).equals(checked.getAllPredecessorNodes().get(0))){
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors the successor version for incoming connectors, with display meaning the clone's
     * first node. A dropped container connection does not remove oldNode from its parent here.
     */
    private void connectFragmentWithPredcessorNodes(IGraphNode oldNode, IGraphNode displayNode, IGraphNode coreNode) {
        ArrayList<IGraphNode> arrayList = new ArrayList<IGraphNode>(oldNode.getAllPredecessorNodes());
        for (IGraphNode predNodeFrContainer : arrayList) {
            // A duplicate empty connector is detached from its source node and removed from the
            // targets, but it stays attached to oldNode.
            if((predNodeFrContainer.getItemApiName().equals("-1")||
                    predNodeFrContainer.getItemApiName().equals("EMPTY_GRAPH_NODE")) &&
                    existedConnection(predNodeFrContainer,coreNode,false)){

                IGraphNode artificialNodes = predNodeFrContainer.getAllPredecessorNodes().get(0);
                artificialNodes.removeSuccessorNode(predNodeFrContainer);
                mBaseInfo.getTargetNodes().remove(predNodeFrContainer);
                continue;
            }
            if(isStructuralRelevant(predNodeFrContainer)) {
                // The connector is dropped instead of moved when oldNode and displayNode both have
                // parents.
                if(oldNode.getParentNode() != null && AMethodHelper.isContainerConnection(predNodeFrContainer) && displayNode.getParentNode() != null ){
                    IGraphNode predecessorNode = predNodeFrContainer.getAllPredecessorNodes().get(0);
                    predecessorNode.removeSuccessorNode(predNodeFrContainer);
                    mBaseInfo.getTargetNodes().remove(predNodeFrContainer);
                    continue;
                } else {
                    predNodeFrContainer.addSuccessorNode(displayNode);
                    displayNode.addPredecessorNode(predNodeFrContainer);
                }
            } else {
                if(oldNode.getParentNode() != null && AMethodHelper.isContainerConnection(predNodeFrContainer) && coreNode.getParentNode() != null ){
                    IGraphNode predecessorNode = predNodeFrContainer.getAllPredecessorNodes().get(0);
                    predecessorNode.removeSuccessorNode(predNodeFrContainer);
                    mBaseInfo.getTargetNodes().remove(predNodeFrContainer);
                    continue;
                } else {
                    predNodeFrContainer.addSuccessorNode(coreNode);
                    coreNode.addPredecessorNode(predNodeFrContainer);
                }
            }
            // Reached only for moved connectors.
            predNodeFrContainer.removeSuccessorNode(oldNode);
        }
    }

    /**
     * Returns true only when the clone's matched node is its first node, carries the empty
     * placeholder symbol, and the replaced node is a placeholder. The replaced node is then kept
     * and tagged instead of rewired.
     */
    private boolean resolvePlaceholder(ArrayList<IGraphNode> clonedFragmentNodes, IGraphNode replacedNode, IGraphNode firstGraphNode, IGraphNode equalReplacementNode) {
        boolean result = false;
        //Check for left empty node
        if(firstGraphNode.equals(equalReplacementNode) && firstGraphNode.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") && ((IPatternGraphNode)replacedNode).isPlaceholder()){
            // The true result makes processReplacing return before any edge, target or container
            // change.
            result = true;
            replacedNode.setProperty("CLONED_NODE_ID", firstGraphNode.getProperty("CLONED_NODE_ID"));
            replacedNode.setProperty("NODE_EMPTY_PLACE_HOLDER1", "true");
            if(((IPatternGraphNode)replacedNode).isPlaceholder() && replacedNode.getProperty("SOURCE_RULE_NODE")!= null){
                replacedNode.setProperty("PLACE_HOLDER_NODE", replacedNode.getProperty("SOURCE_RULE_NODE"));
            }
        } else {

            // For any other placeholder with a source rule node, every clone node is tagged with
            // that rule node, and replacement continues normally.
            if(((IPatternGraphNode)replacedNode).isPlaceholder() && replacedNode.getProperty("SOURCE_RULE_NODE")!= null){
                IGraphNode srcRuleNode = (IGraphNode)replacedNode.getProperty("SOURCE_RULE_NODE");
                for(IGraphNode node: clonedFragmentNodes){
                    node.setProperty("PLACE_HOLDER_NODE", srcRuleNode);
                }
            }

        }
        return result;
    }

    /*
     * Searches the target nodes matching the source node's fragment and stores
     * the found pairs in mEqualNodes.
     */

    private boolean containsEqualNodes(ArrayList<IGraphNode> targetNodes) {

        // Can become true even if no pair is collected, because a correspondence hit whose item or
        // symbol differs still counts as found.
        boolean isEqualMachingFound = false;

        // The source node must implement IGraphNodeWithItem; its OID string is the key compared
        // with MC_CORRESPONDENCE values.
        IOID srcNodeOID = ((IGraphNodeWithItem)mSrcNode).getItemOID();

        ArrayList<IGraphNode> replacementNodes = new ArrayList<IGraphNode>();
        ArrayList<IGraphNode> equalNodes = new ArrayList<IGraphNode>();

        ArrayList<IGraphNode> fragmentNodes = mFragmentForSrcNode.getAllGraphNodes();

        //Mapping based on fragment root node
        Object corressondingID = mFragmentForSrcNode.getMainRootNode().getProperty("MC_CORRESPONDENCE");
        // First strategy: the fragment root itself corresponds to the source node's OID.
        if (corressondingID != null && srcNodeOID.toString().equals(corressondingID.toString())){
            isEqualMachingFound = getAllEqualNodes(srcNodeOID, targetNodes, mFragmentForSrcNode.getMainRootNode(), replacementNodes, equalNodes);
        }
        // Second strategy: scan fragment nodes that correspond to the OID and stop at the first
        // one yielding pairs. A hit without pairs still marks found and the scan continues.
        if(replacementNodes.isEmpty()){
            for (IGraphNode fragmentNode : fragmentNodes) {
                Object corressondingIDFrNode = fragmentNode.getProperty("MC_CORRESPONDENCE");
                if (corressondingIDFrNode != null && srcNodeOID.toString().equals(corressondingIDFrNode.toString())) {
                    boolean equalNodesFound = getAllEqualNodes(srcNodeOID, targetNodes, fragmentNode, replacementNodes, equalNodes);
                    if(equalNodesFound && !replacementNodes.isEmpty()){
                        isEqualMachingFound = true;
                        break;
                    }
                    if(equalNodesFound)
                        isEqualMachingFound = true;
                }
            }
        }

        // Third strategy: use the root's own correspondence value, which may differ from the
        // source OID.
        if (replacementNodes.isEmpty() && corressondingID != null && getAllEqualNodes(corressondingID, targetNodes, mFragmentForSrcNode.getMainRootNode(), replacementNodes, equalNodes)) {
            isEqualMachingFound = true;
        }
        // Fourth strategy: the root has no correspondence, so match on a non-empty identificator
        // against targets that also lack one.
        if (replacementNodes.isEmpty() && corressondingID == null &&  mFragmentForSrcNode.getMainRootNode().getIdentificator() != null && !"".equals(mFragmentForSrcNode.getMainRootNode().getIdentificator().getValue())) {
            if (getAllEqualNodesByID(targetNodes, mFragmentForSrcNode.getMainRootNode(), replacementNodes, equalNodes)) {
                isEqualMachingFound = true;
            }
        }
        // try to search in the corresponding id lists
        boolean activeDontReplace = false;
        // Last strategy: the OID only needs to appear as a substring of a target's correspondence,
        // and any such match turns on don't-replace.
        if(replacementNodes.isEmpty()){
            if (getAllEqualNodesByOIDList(srcNodeOID, targetNodes, mFragmentForSrcNode.getMainRootNode(), replacementNodes, equalNodes)) {
                activeDontReplace = true;
                isEqualMachingFound = true;
            }
        }

        // Built only when pairs exist, so mEqualNodes is null exactly when replaceNode must give
        // up.
        if (!replacementNodes.isEmpty()) mEqualNodes = new EqualNodes(replacementNodes, equalNodes, activeDontReplace);
        return isEqualMachingFound;
    }

    /**
     * Collects the nodes from targetNodes whose MC_CORRESPONDENCE is equal
     * to <tt>correspodingID</tt> and which match <tt>currNode</tt>
     *
     * @return boolean found
     */
    private boolean getAllEqualNodes(Object correspodingID, ArrayList<IGraphNode> targetNodes, IGraphNode currNode, ArrayList<IGraphNode> replacementNodes, ArrayList<IGraphNode> equalNodes) {

        // Returns true for any correspondence hit, even if every hit is rejected below.
        boolean isEqualMachingFound = false;

        for(IGraphNode targetNode : targetNodes){
            Object targetCorespondingID = targetNode.getProperty("MC_CORRESPONDENCE");

            if (targetCorespondingID != null && correspodingID.toString().equals(targetCorespondingID.toString())) {
                isEqualMachingFound = true;
                // Non-placeholder targets are skipped if the item differs, or if both nodes
                // consider symbols and the symbols differ. Placeholders are always taken. For
                // example, same item and a target that considers symbols while currNode does not
                // is accepted.
                if(!((IPatternGraphNode)targetNode).isPlaceholder() && (!currNode.getItemApiName().equals(targetNode.getItemApiName()) || (!((IPatternGraphNode)targetNode).mustConsiderSymbol() || !((IPatternGraphNode)currNode).mustConsiderSymbol() || !currNode.getSymbolApiName().equals(targetNode.getSymbolApiName())) && ((IPatternGraphNode)targetNode).mustConsiderSymbol() && ((IPatternGraphNode)currNode).mustConsiderSymbol()
                        )) continue;
                equalNodes.add(currNode);
                replacementNodes.add(targetNode);
            }
        }

        return isEqualMachingFound;
    }

    /**
     * Collects the replacement nodes matching by identificator (without model OID)
     */
    private boolean getAllEqualNodesByID(ArrayList<IGraphNode> targetNodes, IGraphNode currNode, ArrayList<IGraphNode> replacementNodes, ArrayList<IGraphNode> equalNodes) {
        // Unlike the correspondence match, the symbol is compared whenever the target considers
        // symbols, whatever currNode says.
        boolean isEqualMachingFound = false;

        for(IGraphNode targetNode : targetNodes){
            Object targetCorespondingID = targetNode.getProperty("MC_CORRESPONDENCE");

            // Targets must have a non-null identificator, since its value is read unconditionally.
            if(targetCorespondingID == null && currNode.getIdentificator().getValue().equals(targetNode.getIdentificator().getValue())){
                isEqualMachingFound = true;
                if(!((IPatternGraphNode)targetNode).isPlaceholder() && (!(currNode.getItemApiName().equals(targetNode.getItemApiName())) || ((((IPatternGraphNode)targetNode).mustConsiderSymbol() && !currNode.getSymbolApiName().equals(targetNode.getSymbolApiName()))) && ((IPatternGraphNode)targetNode).mustConsiderSymbol()
                        )) continue;
                equalNodes.add(currNode);
                replacementNodes.add(targetNode);
            }
        }
        return isEqualMachingFound;
    }

    /**
     * Matches when the source OID string occurs anywhere in a target's correspondence, for example
     * "B" inside "A;B", and applies the same item/symbol filter as the identificator match.
     */
    private boolean getAllEqualNodesByOIDList(Object correspodingID, ArrayList<IGraphNode> targetNodes, IGraphNode currNode, ArrayList<IGraphNode> replacementNodes, ArrayList<IGraphNode> equalNodes) {
        boolean isEqualMachingFound = false;

        for(IGraphNode targetNode : targetNodes){
            Object targetCorespondingID = targetNode.getProperty("MC_CORRESPONDENCE");

            if (targetCorespondingID != null && (targetCorespondingID.toString().indexOf(correspodingID.toString()) != -1)) {
                isEqualMachingFound = true;
                if(!((IPatternGraphNode)targetNode).isPlaceholder() && (!(currNode.getItemApiName().equals(targetNode.getItemApiName())) || ((((IPatternGraphNode)targetNode).mustConsiderSymbol() && !currNode.getSymbolApiName().equals(targetNode.getSymbolApiName()))) && ((IPatternGraphNode)targetNode).mustConsiderSymbol()
                        )) continue;
                equalNodes.add(currNode);
                replacementNodes.add(targetNode);
            }
        }
        return isEqualMachingFound;
    }

    /**
     * Returns true at the first replacement with no MC_GRAPH_ID or one already seen, and false
     * only if all ids are present and distinct. For example, [A, B] gives false, while [A, A] and
     * [A, null] give true.
     */
    private boolean canCloneFragmentForSrcNode () {
        ArrayList<Object> graphIds = new ArrayList<Object>(0);
        for (IGraphNode replac : mEqualNodes.getReplacements())
            if (replac.getProperty("MC_GRAPH_ID") != null && !graphIds.contains(replac.getProperty("MC_GRAPH_ID"))) graphIds.add(replac.getProperty("MC_GRAPH_ID"));
            else return true;
        return false;
    }

    private void mapNodesAndReplacement (ArrayList<IGraphNode> nodes, IGraphNode curNode) {
        for(IGraphNode node : nodes) {
            // Nodes of type 2 are left out of the replacement map.
            if (node.getNodeType() == 2)
                continue;
            ArrayList<IGraphNode> replacmentList = mBaseInfo.getNodeToReplacementsMap().get(node);
            if (replacmentList == null)
                replacmentList = new ArrayList<IGraphNode>();
            // A list is stored in the map only when curNode is new to it, so newly created lists
            // are always put and duplicates are never added.
            if (!replacmentList.contains(curNode)) {
                replacmentList.add(curNode);
                mBaseInfo.getNodeToReplacementsMap().put(node, replacmentList);
            }
        }
    }

    /**
     * Uses correspondence plus item and symbol when the node has a correspondence, otherwise falls
     * back to an identificator lookup.
     */
    private boolean existNodeInGrpah (IGraphNode curNode, IGraph graph) {
        Object curNodeOID = curNode.getProperty("MC_CORRESPONDENCE");
        if (curNodeOID == null)
            return getNodeWithOID (curNode, graph.getAllGraphNodes()) != null;
        else
            for (IGraphNode gNode: graph.getAllGraphNodes()) {
                Object gNodeOID = gNode.getProperty("MC_CORRESPONDENCE");
                // This compares the correspondence objects with equals, unlike the string
                // comparisons used when matching.
                if (gNodeOID != null &&
                        curNodeOID.equals(gNodeOID) &&
                        gNode.getItemApiName().equals(curNode.getItemApiName()) &&
                        gNode.getSymbolApiName().equals(curNode.getSymbolApiName()))
                    return true;
            }
        return false;
    }

    /**
     * Despite the name, this compares identificator values. It returns the first other node whose
     * value equals curNode's non-empty one, or null if nodes is null or nothing matches.
     */
    private IGraphNode getNodeWithOID (IGraphNode curNode, ArrayList<IGraphNode> nodes) {
        if(nodes == null) return null;
        for (IGraphNode gNode: nodes) {
            if (!curNode.equals(gNode) && curNode.getIdentificator().getValue() != null &&
                    !"".equals(curNode.getIdentificator().getValue()) &&
                    gNode.getIdentificator().getValue().equals(curNode.getIdentificator().getValue()))
                return gNode;
        }
        return null;
    }

    /**
     * False once any replaceNode call suppressed or failed replacement, for the rest of this
     * instance.
     */
    public boolean getMakeConnection() {
        return mMakeConnection;
    }

    /**
     * Pairs built by containsEqualNodes: replacements holds target nodes, and the entry at the
     * same index in equals is the fragment node that matched them.
     */
    private class EqualNodes {

        private ArrayList<IGraphNode> replacements;

        private ArrayList<IGraphNode> equals;

        private boolean dontReplace;

        /**
         * Keeps the caller's lists by reference, without copying.
         */
        public EqualNodes(ArrayList<IGraphNode> replacements, ArrayList<IGraphNode> equals, boolean dontReplace) {
            this.replacements = replacements;
            this.equals = equals;
            this.dontReplace = dontReplace;
        }

        public ArrayList<IGraphNode> getReplacements() {
            return replacements;
        }

        public ArrayList<IGraphNode> getEquals() {
            return equals;
        }

        public boolean isDontReplace() {
            return dontReplace;
        }

    }

}
