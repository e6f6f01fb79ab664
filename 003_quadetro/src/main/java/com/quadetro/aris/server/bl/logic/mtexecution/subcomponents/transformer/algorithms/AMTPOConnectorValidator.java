/*
 * Tracks which fragments, nodes, predecessor links and fragment-to-temp-graph connections a
 * connector has already handled, and uses that record to decide whether a node can be joined to a
 * target. A caller first records state through the add methods, then asks canBeConnected. That
 * method needs three things to hold: the match check must pass, the step must not be an already
 * visited predecessor step, and the fragment must not already be linked to the temp graph. The
 * getters hand out the live internal collections, so changes made through them alter this
 * validator's state directly.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTPOConnectorValidator {
    private ATransformationContext mTransformContext;
    private AMTResultLogger mLogger;
    private IGraph mSourceGraph;
    /**
     * Fragments passed to addVisitedGenGraph. Both graphs must be in this list before
     * checkMatchesInformation does any checking.
     */
    private ArrayList<IGraph> mVisitedGenGraph;
    private ArrayList<IGraphNode> mVisited4Connecting;
    /**
     * Maps a node to the predecessors recorded for it through addPredecessor. It is used both for
     * the recursive match search and for hasBeenVisited.
     */
    private HashMap<IGraphNode, ArrayList<IGraphNode>> mNodeToPredecessorsMap;
    /**
     * Maps a temp graph to the fragments recorded as connected to it; areConnected reads it as a
     * first filter.
     */
    private HashMap<IGraph, ArrayList<IGraph>> mConnectedFragments;
    private ArrayList<IGraph> mConsolidatedFragments;

    public AMTPOConnectorValidator(AMTResultLogger aLogger,
                                   ATransformationContext aTransformContext,
                                   IGraph aSourceGraph)
    {
        mLogger = aLogger;
        mTransformContext = aTransformContext;
        mVisitedGenGraph = new ArrayList<IGraph>(0);
        mVisited4Connecting = new ArrayList<IGraphNode>(0);
        mNodeToPredecessorsMap = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);
        mConnectedFragments = new HashMap<IGraph, ArrayList<IGraph>>(0);
        mConsolidatedFragments = new ArrayList<IGraph>(0);
        mSourceGraph = aSourceGraph;
    }

    /**
     * The checks short-circuit in order, so the visited and connected checks run only after the
     * match check has passed.
     */
    public boolean canBeConnected(IGraphNode aLastObject, IGraphNode aTarget, IGraph aFragment, IGraph aTempGraph, ArrayList<IGraphNode> aTargetNodes) {
        return checkMatchesInformation(aFragment, aTempGraph, aLastObject, aTarget, aTargetNodes) &&
                !hasBeenVisited(aFragment, aLastObject, aTarget) &&
                !areConnected(aFragment, aTempGraph, aLastObject, aTarget, aTargetNodes);

    }

    /**
     * Returns true without any checking unless aNodeToConnect is non-null and both graphs have
     * been recorded as visited.
     */
    public boolean checkMatchesInformation(IGraph aFragment, IGraph aTempGraph, IGraphNode aLastNode, IGraphNode aNodeToConnect, ArrayList<IGraphNode> aTargetNodes) {
        boolean qMatches = true;

        if(aNodeToConnect != null && isVisitedGenGraph(aFragment) && isVisitedGenGraph(aTempGraph)) {
            // The temp graph must carry a SRC_NODES_LIST property; it is cast to a list without a
            // null check.
            qMatches = ((ArrayList<IGraphNode>) aTempGraph.getProperty("SRC_NODES_LIST")).contains(aNodeToConnect);
            if (!qMatches) {
                // If the node itself is not listed, the search recurses through its recorded
                // predecessors, so matching any ancestor in the map is enough.
                ArrayList<IGraphNode> qPredecessors = mNodeToPredecessorsMap.get(aNodeToConnect);
                if (qPredecessors != null && !qPredecessors.isEmpty()) {
                    for (IGraphNode qPredecessor : qPredecessors) {
                        if (checkMatchesInformation(aFragment, aTempGraph, aLastNode, qPredecessor, aTargetNodes)) {
                            qMatches = true;
                            break;
                        }
                    }
                }
            }
            if (qMatches) {
                // Collects the target nodes that share an OID with the node to connect and with
                // the last node. The reference and successor tests need both sets to be non-empty,
                // otherwise they are skipped.
                ArrayList<IGraphNode> qLastObjectReferenced = AMethodHelper.getNodesWithOID(aNodeToConnect, aTargetNodes);
                ArrayList<IGraphNode> qTargetObjects = AMethodHelper.getNodesWithOID(aLastNode, aTargetNodes);
                if (!qLastObjectReferenced.isEmpty() && !qTargetObjects.isEmpty()) {
                    boolean qHasReference = false;
                    boolean qHasSuccessor = false;
                    // The two flags are not reset per referenced node. A reference found for one
                    // node and a successor found for a later one together still reject the match.
                    for (IGraphNode qLastRefObject : qLastObjectReferenced) {
                        for (IGraphNode qNodeLastObject : qLastRefObject.getAllPredecessorNodes()) {
                            // to check reference
                            if (!qNodeLastObject.getAllPredecessorNodes().isEmpty() && qTargetObjects.contains(qNodeLastObject.getAllPredecessorNodes().get(0))) {
                                qHasReference = true;
                                break;
                            }
                        }
                        for (IGraphNode qNodeLastObject : qLastRefObject.getAllSuccessorNodes()) {
                            // to check if any successors are found
                            if (!qNodeLastObject.getAllSuccessorNodes().isEmpty() && qLastObjectReferenced.contains(qNodeLastObject.getAllSuccessorNodes().get(0))) {
                                qHasSuccessor = true;
                                break;
                            }
                        }
                        // Rejects the match when a referenced node is both reached from a
                        // last-node object two steps back and leads two steps forward to another
                        // referenced node.
                        if (qHasReference && qHasSuccessor) {
                            qMatches = false;
                            break;
                        }
                    }
                }
                if (qMatches) {
                    boolean qIsStructuralRelevant = false;
                    try {
                        // If AMTException is thrown here, it is swallowed and the node is treated
                        // as not structurally relevant.
                        qIsStructuralRelevant = AMethodHelper.isStructurallyRelevantObject(mTransformContext.getEntireMethod(), mSourceGraph.getModelApiName(), aNodeToConnect);
                    } catch (AMTException ignored) {}
                    // A match that is not structurally relevant survives only if the temp graph
                    // already holds a node with the same OID.
                    if(!qIsStructuralRelevant && AMethodHelper.getNodesWithOID(aNodeToConnect, aTempGraph.getAllGraphNodes()).isEmpty()) {
                        qMatches = false;
                    }
                }
            }
        }
        return qMatches;
    }


    /**
     * True only when all three records exist: the fragment is visited, the last object is visited,
     * and aNode is a recorded predecessor of that last object.
     */
    public boolean hasBeenVisited (IGraph aFragment, IGraphNode aLastObject, IGraphNode aNode){
        return mVisitedGenGraph.contains(aFragment) && mVisited4Connecting.contains(aLastObject) && isVisitedPredecessor(aLastObject, aNode);
    }

    private boolean isVisitedPredecessor (IGraphNode aLastObject, IGraphNode aNode){
        ArrayList<IGraphNode> qPredecessors = mNodeToPredecessorsMap.get(aLastObject);
        return qPredecessors != null && qPredecessors.contains(aNode);
    }

    /**
     * The recorded fragment list only shortlists candidates. When a target node is given, the real
     * graph link is checked again and decides the result. With a null target node, the recorded
     * membership is returned as is.
     */
    public boolean areConnected(IGraph aFragment, IGraph aTempGraph, IGraphNode aLastNode, IGraphNode aTargetNode, ArrayList<IGraphNode> aTargetNodes) {
        ArrayList<IGraph> qConnectedFragments = mConnectedFragments.get(aTempGraph);
        boolean qAreConnected = qConnectedFragments != null && qConnectedFragments.contains(aFragment);
        if( qAreConnected && aTargetNode != null && aTempGraph != null) {
            qAreConnected = false;
            // Finds the temp graph's node for the target and the fragment's node for the last
            // node. The fragment side falls back to the fragment's main root when no such node is
            // found.
            IGraphNode qTempGraphLastNode = AMTPOConnectors.getGraphNode (aTempGraph, aTargetNode, true);
            if (qTempGraphLastNode != null) {
                IGraphNode qFragmentFirstNode = AMTPOConnectors.getGraphNode(aFragment, aLastNode, false);
                if (qFragmentFirstNode == null) {
                    qFragmentFirstNode = aFragment.getMainRootNode();
                }

                // Both ends are mapped back to target nodes through their CLONED_NODE_ID. Any
                // connected pair among these candidates counts as connected.
                ArrayList<IGraphNode> qLastNodes1 = AMTPOConnectors.getGraphNodesById (aTargetNodes, qTempGraphLastNode.getProperty("CLONED_NODE_ID"));
                ArrayList<IGraphNode> qFirstNodes = AMTPOConnectors.getGraphNodesById (aTargetNodes, qFragmentFirstNode.getProperty("CLONED_NODE_ID"));
                mBreakParents:
                for (IGraphNode qLastNode1 : qLastNodes1) {
                    for (IGraphNode qFirstNode : qFirstNodes) {
                        if(areConnectedNodes (qLastNode1, qFirstNode, false)) {
                            qAreConnected = true;
                            break mBreakParents;
                        }
                    }
                }
            }
        }
        return qAreConnected;
    }

    /**
     * The direct test looks two steps ahead: a successor whose first successor is aDest. For
     * example, aSrc to c to aDest returns true, while a successor c with no successors is skipped.
     */
    public boolean areConnectedNodes(IGraphNode aSrc, IGraphNode aDest, boolean aOnlyImmediateNode){
        for(IGraphNode qChild: aSrc.getAllSuccessorNodes()){
            if(!qChild.getAllSuccessorNodes().isEmpty() && aDest.equals(qChild.getAllSuccessorNodes().get(0))){
                return true;
            }
        }
        // In the wider test, the nodes need no path between them. It returns true as soon as any
        // node in aSrc's SOURCENODE2LIST has a larger node ID than any node in aDest's list. For
        // example, IDs {7} against {3, 9} is true because 7 > 3. If either list is missing, the
        // result is false.
        if(!aOnlyImmediateNode){
            ArrayList<IGraphNode> qList1 = (ArrayList<IGraphNode>)aSrc.getProperty ("SOURCENODE2LIST");                 // get all succ source nodes
            ArrayList<IGraphNode> qList2 = (ArrayList<IGraphNode>)aDest.getProperty ("SOURCENODE2LIST");                 // get all succ source nodes

            if (qList1 != null && qList2 != null){
                for(IGraphNode qNode1: qList1){
                    for(IGraphNode qNode2: qList2){
                        if(qNode1.getNodeID() > qNode2.getNodeID()){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Creates the list for a temp graph on first use. The map is only written when the fragment is
     * new, and a new list always takes that path.
     */
    public void addConnectedFragments (IGraph aFragment, IGraph aTempGraph){
        ArrayList<IGraph> qConnectedFragments = mConnectedFragments.get(aTempGraph);
        if (qConnectedFragments == null){
            qConnectedFragments = new ArrayList<IGraph>();
        }
        if(!qConnectedFragments.contains(aFragment)) {
            qConnectedFragments.add(aFragment);
            mConnectedFragments.put(aTempGraph, qConnectedFragments);
        }
    }

    public void addVisitedGenGraph(IGraph aFragment){
        if(!mVisitedGenGraph.contains(aFragment)){
            mVisitedGenGraph.add(aFragment);
        }
    }

    public void addVisited4Connecting(IGraphNode aNode){
        if(!mVisited4Connecting.contains(aNode)){
            mVisited4Connecting.add(aNode);
        }
    }

    public void addCosolidatedGraph(IGraph aConsolidatedGraph){
        if(!mConsolidatedFragments.contains(aConsolidatedGraph)){
            mConsolidatedFragments.add(aConsolidatedGraph);
        }
    }


    /**
     * Duplicate predecessors are ignored, so each node's list holds each predecessor at most once.
     */
    public void addPredecessor(IGraphNode aNode, IGraphNode aPredecessor){
        ArrayList<IGraphNode> qPredecessors = mNodeToPredecessorsMap.get(aNode);
        if (qPredecessors == null){
            qPredecessors = new ArrayList<IGraphNode>();
            mNodeToPredecessorsMap.put(aNode, qPredecessors);
        }
        if(!qPredecessors.contains(aPredecessor)) {
            qPredecessors.add(aPredecessor);
        }
    }

    public boolean isConsolidated(IGraph aGraphAlg) {
        return mConsolidatedFragments.contains(aGraphAlg);
    }

    public boolean isVisitedGenGraph(IGraph aFragment) {
        return mVisitedGenGraph.contains(aFragment);
    }

    public boolean isVisited4Connecting(IGraphNode aNode) {
        return mVisited4Connecting.contains(aNode);
    }

    /**
     * Returns the live internal map rather than a copy.
     */
    public HashMap<IGraph, ArrayList<IGraph>> isConnectedFragments() {
        return mConnectedFragments;
    }

    public ArrayList<IGraphNode> getVisited4Connecting(){
        return mVisited4Connecting;
    }

    public HashMap<IGraphNode, ArrayList<IGraphNode>> getNodeToPredecessorsMap(){
        return mNodeToPredecessorsMap;
    }

    public ArrayList<IGraph> getMConsolidatedFragments(){
        return mConsolidatedFragments;
    }
}
