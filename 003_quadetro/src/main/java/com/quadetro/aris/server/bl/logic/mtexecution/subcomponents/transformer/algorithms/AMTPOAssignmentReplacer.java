package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;

public class AMTPOAssignmentReplacer extends AMTPOReplacers {

    public AMTPOAssignmentReplacer(AMTPOBaseConnectingInfo baseInfo) {
        super(baseInfo);
    }

    /**
     * replaceInAssignments
     * Note that assignments are stored as backreferences. This means that each node of any output plan will store an assigned subgraph.
     * We collect all these subgraphs (with these assignments) when processing the base graph. Therefore we need this updating process.
     * 
     * @param orgNode - node which is referenced in assignments
     * @param replacementNode - replacement for the referenced node in the corresponding subgraphs
     * @param baseGraph - model for which the replacement should be done
     * 
     * @return - result of this replacement
     */
    public boolean replaceInAssignments(IGraphNode orgNode, IGraphNode replacementNode, IGraph baseGraph) {
        // This iterates a snapshot array, so replacements that change the assigned-graph list do
        // not disturb the loop.
        IGraph[] allAssignments = this.mBaseInfo.getListAssignedGraphs().toArray(new IGraph[0]);
        boolean result = false;

        for (IGraph nextAssignment : allAssignments) {
            // skip null assignments
            if (nextAssignment == null) {
                continue;
            }

            // Every assignment is processed; a hit does not stop the loop.
            if (this.replaceNodeInAssignedGraphs(orgNode, replacementNode, baseGraph, nextAssignment)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Replaces the node in all cloned graphs registered for the graph ID of the assigned graph.
     * 
     * @return true if at least one replacement was done
     */
    private boolean replaceNodeInAssignedGraphs(IGraphNode orgNode, IGraphNode replacementNode, IGraph baseGraph,
            IGraph assignedGraph) {

        // we have to skip here
        // it must be a subgraph which is assigned to the node we replace...
        if (!this.mBaseInfo.getClonedAssignedGraphs().containsKey(
                assignedGraph.getProperty("MC_GRAPH_ID").toString())) {
            return false;
        }

        // get graphs to clone with to be replaced nodes
        ArrayList<IGraph> graphsToClone = new ArrayList<IGraph>(this.mBaseInfo.getClonedAssignedGraphs().get(
                assignedGraph.getProperty("MC_GRAPH_ID").toString()));

        if (graphsToClone.isEmpty()) {
            return false;
        }

        boolean result = false;

        // first we need to get all graph that belongs to target graph ID
        // all of them have to be replaced because the orgNode (as part of parent graph)
        // exists as many times as graphs exists
        for (IGraph nextGraphToClone : graphsToClone) {
            // A fresh replacer is used for each clone, because orgNode exists once per cloned
            // graph.
            AMTPOReplacer replacer = new AMTPOReplacer(this.mBaseInfo);
            if (replacer.replaceNode(orgNode, baseGraph, null, nextGraphToClone, replacementNode, null, null)) {
                result = true;
            }
        }

        return result;
    }
}
