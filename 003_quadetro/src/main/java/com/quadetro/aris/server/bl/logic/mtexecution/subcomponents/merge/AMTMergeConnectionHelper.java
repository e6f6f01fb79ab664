/*
 * Pairs connection nodes of a master graph with those of a follower graph, using the attribute and
 * merge-state helpers it inherits. mergeConnectionNodes walks the master graph depth-first and,
 * for each type-2 node, searches the follower graph through getSameConnectionNode, which accepts a
 * candidate only if isEqualConnection finds its endpoints already "-777"-linked to the master's
 * endpoints. Pairs are linked and logged; visited sets, merged lists and the last found follower
 * node live in the shared component. mergeNotMergedConectionNodes then reattaches unmerged
 * follower connections to their endpoints' master partners.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.LinkedList;

public class AMTMergeConnectionHelper extends AMTMergeAttributeHelper
{
    public AMTMergeConnectionHelper(final AMTMergeSubComponent ams) {
        super(ams);
    }
    
    /**
     * followerNode is where the follower-side search starts; when it is null, the last follower
     * node matched in this graph is used, so a search begins near the previous match. Recursion
     * hands the current match, possibly null, to the neighbours.
     */
    protected void mergeConnectionNodes(final IGraph masterGraph, final IGraph followerGraph, final IGraphNode masterNode, IGraphNode followerNode) {
        if (followerNode == null) {
            followerNode = this.m_MergeSubComponent.getLastFoundSlaveNodeByGraph().get(followerGraph);
        }
        IGraphNode targetNode = null;
        if (masterNode.getNodeType() == 2) {
            this.m_MergeSubComponent.getDebugHelper().log(" ", null);
            this.m_MergeSubComponent.getDebugHelper().log("--- search --- ", (IGraphNodeWithItem)masterNode);
            targetNode = this.getSameConnectionNode(masterGraph, followerGraph, masterNode, followerNode);
        }
        // The match joins the graph's merged list, which getSameConnectionNode checks so a
        // follower connection is never returned by a later search; its partner link is set only
        // when absent, so the first master linked to it stays linked.
        if (targetNode != null) {
            this.m_MergeSubComponent.getNodesMergedList(followerGraph);
            ((LinkedList)this.m_MergeSubComponent.getNodesMerged().get(followerGraph)).add(targetNode);
            if (!targetNode.getPropertiesMap().containsKey("-777")) {
                targetNode.getPropertiesMap().put("-777", masterNode);
                this.m_MergeSubComponent.putNodeWithmergePropertyToList(targetNode);
            }
            // With consolidation the link goes both ways, and a master with a non-empty
            // identificator takes the follower's GUID string, its old value recorded in the
            // merged-by-ID map, unless that value is in the deprecated-ID list, in which case it
            // is kept. An empty-string value is also replaced; a null identificator or value is
            // kept. Follower attributes are then merged in.
            if (this.m_MergeSubComponent.isWithConsolidation()) {
                if (!masterNode.getPropertiesMap().containsKey("-777")) {
                    masterNode.getPropertiesMap().put("-777", targetNode);
                    this.m_MergeSubComponent.putNodeWithmergePropertyToList(masterNode);
                    if (masterNode.getIdentificator() == null || masterNode.getIdentificator().getValue() == null || "".equals(masterNode.getIdentificator().getValue())) {
                        if (masterNode.getIdentificator() != null && masterNode.getIdentificator().getValue() != null && "".equals(masterNode.getIdentificator().getValue())) {
                            masterNode.setIdentificator(new AIdentificator(this.getStringGUID(targetNode), false));
                        }
                    }
                    else if (!this.m_MergeSubComponent.getListOfDeprectedIDs().contains(masterNode.getIdentificator().getValue())) {
                        this.m_MergeSubComponent.getNodesMergedByID().put(masterNode.getIdentificator().getValue(), this.getStringGUID(targetNode));
                        masterNode.setIdentificator(new AIdentificator(this.getStringGUID(targetNode), false));
                    }
                }
                this.mergeAttributes(masterNode, targetNode);
            }
            // Later calls with a null follower node start their search from here.
            this.m_MergeSubComponent.getLastFoundSlaveNodeByGraph().put(followerGraph, targetNode);
        }
        else if (masterNode.getNodeType() == 2) {
            this.m_MergeSubComponent.getDebugHelper().log("/// not found connection /// ", (IGraphNodeWithItem)masterNode);
        }
        // Emptying the follower visited set lets each master node's search revisit follower nodes.
        // The master node is recorded as visited before its predecessors, then its successors, are
        // walked; neighbours for which isVisitedNodeMaster reports true are skipped.
        this.m_MergeSubComponent.getNodesVisitedSlave().clear();
        this.m_MergeSubComponent.getNodesVisitedMaster().add(masterNode);
        if (masterNode.getAllPredecessorNodes() != null && masterNode.getAllPredecessorNodes().size() > 0) {
            for (int size = masterNode.getAllPredecessorNodes().size(), i = 0; i < size; ++i) {
                final IGraphNode newMasterNode = masterNode.getAllPredecessorNodes().get(i);
                if (!this.m_MergeSubComponent.isVisitedNodeMaster(newMasterNode)) {
                    this.mergeConnectionNodes(masterGraph, followerGraph, newMasterNode, targetNode);
                }
            }
        }
        if (masterNode.getAllSuccessorNodes() != null && masterNode.getAllSuccessorNodes().size() > 0) {
            for (int size = masterNode.getAllSuccessorNodes().size(), i = 0; i < size; ++i) {
                final IGraphNode newMasterNode = masterNode.getAllSuccessorNodes().get(i);
                if (!this.m_MergeSubComponent.isVisitedNodeMaster(newMasterNode)) {
                    this.mergeConnectionNodes(masterGraph, followerGraph, newMasterNode, targetNode);
                }
            }
        }
    }
    
    /**
     * Depth-first search from slaveNode through successors, then predecessors, returning the first
     * type-2 follower node equal to mn and not yet in the merged list, or null. The follower
     * visited set is cleared only by the caller, so one search checks each follower node at most
     * once and cannot loop.
     */
    private IGraphNode getSameConnectionNode(final IGraph masterGraph, final IGraph followerGraph, final IGraphNode mn, final IGraphNode slaveNode) {
        IGraphNode sn = null;
        if (slaveNode == null || this.m_MergeSubComponent.getNodesVisitedSlave().contains(slaveNode)) {
            return null;
        }
        this.m_MergeSubComponent.getNodesVisitedSlave().add(slaveNode);
        this.m_MergeSubComponent.getNodesMergedList(followerGraph);
        if (slaveNode.getNodeType() == 2) {
            sn = slaveNode;
            this.m_MergeSubComponent.getDebugHelper().log("*** check ***", (IGraphNodeWithItem)sn);
            if (this.isEqualConnection(mn, sn, masterGraph, followerGraph) && this.m_MergeSubComponent.getNodesMerged().containsKey(followerGraph) && !((LinkedList)this.m_MergeSubComponent.getNodesMerged().get(followerGraph)).contains(sn)) {
                this.m_MergeSubComponent.getLogger().getDataMining().addMergedConnection(mn, sn);
                this.m_MergeSubComponent.getDebugHelper().log("--- found --- ", (IGraphNodeWithItem)sn);
                return sn;
            }
        }
        if (slaveNode.getAllSuccessorNodes() != null && slaveNode.getAllSuccessorNodes().size() > 0) {
            for (int size = slaveNode.getAllSuccessorNodes().size(), i = 0; i < size; ++i) {
                final IGraphNode newSlaveNode = slaveNode.getAllSuccessorNodes().get(i);
                if (!this.m_MergeSubComponent.isVisitedNodeSlave(newSlaveNode)) {
                    final IGraphNode rsn = this.getSameConnectionNode(masterGraph, followerGraph, mn, newSlaveNode);
                    if (rsn != null) {
                        return rsn;
                    }
                }
            }
        }
        if (slaveNode.getAllPredecessorNodes() == null || slaveNode.getAllPredecessorNodes().size() <= 0) {
            return null;
        }
        for (int size = slaveNode.getAllPredecessorNodes().size(), i = 0; i < size; ++i) {
            final IGraphNode newSlaveNode = slaveNode.getAllPredecessorNodes().get(i);
            if (!this.m_MergeSubComponent.isVisitedNodeSlave(newSlaveNode)) {
                final IGraphNode rsn = this.getSameConnectionNode(masterGraph, followerGraph, mn, newSlaveNode);
                if (rsn != null) {
                    return rsn;
                }
            }
        }
        return null;
    }
    
    /**
     * Connections are equal only when the master's endpoints are merged to exactly the follower's
     * endpoints, compared by reference. Only the first predecessor and the first successor count.
     * A follower connection without a predecessor or successor is never equal.
     */
    private boolean isEqualConnection(final IGraphNode mn, final IGraphNode sn, final IGraph masterGraph, final IGraph followerGraph) {
        if (mn.getNodeType() != sn.getNodeType()) {
            return false;
        }
        // "-1" matches connections of any type
        if (!mn.getItemApiName().equals("-1") && !mn.getItemApiName().equals(sn.getItemApiName())) {
            this.m_MergeSubComponent.getDebugHelper().log("!!! other type !!!", null);
            return false;
        }
        if (sn.getAllPredecessorNodes().isEmpty() || sn.getAllSuccessorNodes().isEmpty()) {
            return false;
        }
        final IGraphNode masterPredecessor = mn.getAllPredecessorNodes().get(0);
        final IGraphNode masterSuccessor = mn.getAllSuccessorNodes().get(0);
        final IGraphNode slavePredecessor = sn.getAllPredecessorNodes().get(0);
        final IGraphNode slaveSuccessor = sn.getAllSuccessorNodes().get(0);
        final IGraphNode mergedMasterPredecessor = this.getMergedNode(masterPredecessor);
        final IGraphNode mergedMasterSuccessor = this.getMergedNode(masterSuccessor);
        // Example: master connection P→S with P linked to follower node P2 and S linked to S2; a
        // follower connection P2→S2 is equal, while a follower connection P2→X fails at the
        // successor check below.
        if (mergedMasterPredecessor != slavePredecessor) {
            this.m_MergeSubComponent.getDebugHelper().log("!!! other structure (predecessor) !!!", null);
            return false;
        }
        if (mergedMasterSuccessor != slaveSuccessor) {
            this.m_MergeSubComponent.getDebugHelper().log("!!! other structure (successor) !!!", null);
            return false;
        }
        return true;
    }
    
    /**
     * Runs only when merged items are marked. It rewires each type-2 node in the follower graph's
     * not-merged list that still lies in the follower graph, is not a container connection per
     * AMethodHelper, and has a first predecessor and a first successor, neither of which is
     * already in the master graph.
     */
    protected void mergeNotMergedConectionNodes(final IGraph masterGraph, final IGraph followerGraph) {
        if (!this.m_MergeSubComponent.isMarkMergedItems()) {
            return;
        }
        this.m_MergeSubComponent.getNodesVisitedMaster().clear();
        this.m_MergeSubComponent.getNodesVisitedSlave().clear();
        // Both visited sets are cleared even when the method returns here for a follower graph
        // without a not-merged list.
        if (!this.m_MergeSubComponent.getNodesMergedNot().containsKey(followerGraph)) {
            return;
        }
        final LinkedList connections = (LinkedList)this.m_MergeSubComponent.getNodesMergedNot().get(followerGraph);
        final ArrayList<IGraphNode> nodesMaster = masterGraph.getAllGraphNodes();
        final ArrayList<IGraphNode> nodesSlave = followerGraph.getAllGraphNodes();
        for (int i = 0; i < connections.size(); ++i) {
            final IGraphNodeWithItem nodeConnection = (IGraphNodeWithItem)connections.get(i);
            if (nodeConnection.getNodeType() != 2) {
                continue;
            }
            if (!nodesSlave.contains(nodeConnection)) {
                continue;
            }
            IGraphNode nodePredecessor = null;
            IGraphNode mergedPredecessor = null;
            IGraphNode nodeSuccessor = null;
            IGraphNode mergedSuccessor = null;
            if (!nodeConnection.getAllPredecessorNodes().isEmpty()) {
                nodePredecessor = nodeConnection.getAllPredecessorNodes().get(0);
                mergedPredecessor = this.getMergedNode(nodePredecessor);
            }
            if (!nodeConnection.getAllSuccessorNodes().isEmpty()) {
                nodeSuccessor = nodeConnection.getAllSuccessorNodes().get(0);
                mergedSuccessor = this.getMergedNode(nodeSuccessor);
            }
            if (AMethodHelper.isContainerConnection(nodeConnection)) {
                continue;
            }
            if (nodePredecessor == null || nodeSuccessor == null) {
                continue;
            }
            if (nodesMaster.contains(nodePredecessor)) {
                continue;
            }
            if (nodesMaster.contains(nodeSuccessor)) {
                continue;
            }
            // An endpoint is swapped for its partner only when it is in the follower graph and the
            // partner is in the master graph; the connection then joins the partner's opposite
            // list. For A→B with A linked to master node M and B unlinked, the connection becomes
            // M→B and M gains it as a successor. With no endpoint linked, nothing changes.
            boolean merged = false;
            this.m_MergeSubComponent.getDebugHelper().log("--- START -----------------------------------------------", null);
            if (mergedPredecessor != null && mergedSuccessor == null && nodesSlave.contains(nodePredecessor) && nodesMaster.contains(mergedPredecessor)) {
                nodeConnection.getAllPredecessorNodes().remove(nodePredecessor);
                this.m_MergeSubComponent.getDebugHelper().log("### REMOVE PREDECESSOR - " + nodesSlave.contains(nodePredecessor), nodePredecessor);
                nodeConnection.getAllPredecessorNodes().add(mergedPredecessor);
                this.m_MergeSubComponent.getDebugHelper().log("### ADD PREDECESSOR - " + nodesMaster.contains(mergedPredecessor), mergedPredecessor);
                mergedPredecessor.getAllSuccessorNodes().add(nodeConnection);
                merged = true;
            }
            else if (mergedPredecessor == null && mergedSuccessor != null && nodesSlave.contains(nodeSuccessor) && nodesMaster.contains(mergedSuccessor)) {
                nodeConnection.getAllSuccessorNodes().remove(nodeSuccessor);
                this.m_MergeSubComponent.getDebugHelper().log("### REMOVE SUCCESSOR - " + nodesSlave.contains(nodeSuccessor), nodeSuccessor);
                nodeConnection.getAllSuccessorNodes().add(mergedSuccessor);
                this.m_MergeSubComponent.getDebugHelper().log("### ADD SUCCESSOR - " + nodesMaster.contains(mergedSuccessor), mergedSuccessor);
                mergedSuccessor.getAllPredecessorNodes().add(nodeConnection);
                merged = true;
            }
            else if (mergedPredecessor != null && mergedSuccessor != null && nodesSlave.contains(nodePredecessor) && nodesMaster.contains(mergedPredecessor) && nodesSlave.contains(nodeSuccessor) && nodesMaster.contains(mergedSuccessor)) {
                nodeConnection.getAllPredecessorNodes().remove(nodePredecessor);
                this.m_MergeSubComponent.getDebugHelper().log("### REMOVE - " + nodesSlave.contains(nodePredecessor), nodePredecessor);
                nodeConnection.getAllPredecessorNodes().add(mergedPredecessor);
                this.m_MergeSubComponent.getDebugHelper().log("### ADD - " + nodesMaster.contains(mergedPredecessor), mergedPredecessor);
                nodeConnection.getAllSuccessorNodes().remove(nodeSuccessor);
                this.m_MergeSubComponent.getDebugHelper().log("### REMOVE - " + nodesSlave.contains(nodeSuccessor), nodeSuccessor);
                nodeConnection.getAllSuccessorNodes().add(mergedSuccessor);
                this.m_MergeSubComponent.getDebugHelper().log("### ADD - " + nodesMaster.contains(mergedSuccessor), mergedSuccessor);
                mergedPredecessor.getAllSuccessorNodes().add(nodeConnection);
                mergedSuccessor.getAllPredecessorNodes().add(nodeConnection);
                merged = true;
            }
            // Only rewired connections get a state, derived from their created-by-transform
            // attribute by the inherited one-argument setNodeMergeState.
            if (merged) {
                this.setNodeMergeState(nodeConnection);
            }
            this.m_MergeSubComponent.getDebugHelper().log("--- END -----------------------------------------------", null);
        }
    }
}
