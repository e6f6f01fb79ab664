/*
 * Keeps, for each target ID, a list of target graph records holding the target graph, its working
 * node list, root nodes, start graph and last node. createNewTargetGraph registers records.
 * prepareCurrentFragmentInfo selects one record as current, and getGraph, getStartGraph, addNodes,
 * setLastObject, getLastNode and addRootNodes then act on that selection. getAllGraphFragments and
 * getGraphsForID read the registered records directly, without a selection.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AMTTargetGraphsHelper {

    // <ID, List<TargetGraphInfo>>
    HashMap<String, ArrayList<TargetGraphInfo>> mTargetFragments = new HashMap<>();
    ArrayList<TargetGraphInfo> mCurrentTargetGraphs;
    TargetGraphInfo mCurrentTargetGraph;
    ArrayList<IGraph> mAllFragments = new ArrayList<>();
    private ATransformationContext mTransformContext;

    public AMTTargetGraphsHelper(ATransformationContext context) {
        this.mTransformContext = context;
    }

    public void prepareCurrentFragmentInfo(String targetId, String modelApiName) {
        mCurrentTargetGraphs = mTargetFragments.get(targetId);
        // The selection is cleared first, so an unknown ID or a non-matching name leaves nothing
        // selected, and the dependent getters return null.
        mCurrentTargetGraph = null;

        if (mCurrentTargetGraphs == null) {
            return;
        }

        for (TargetGraphInfo targetGraphInfo :  mCurrentTargetGraphs) {
            // pick the target graph with the matching model API name; "-1" accepts the first one
            if (targetGraphInfo.getTargetGraph().getModelApiName().equals(modelApiName) || modelApiName.equals("-1")) {
                // The first match in registration order wins, so with "-1" the earliest record for
                // the ID is chosen.
                mCurrentTargetGraph = targetGraphInfo;
                break;
            }
        }
    }

    public AMTConsolidatedGraph getGraph() {
        if(mCurrentTargetGraph == null) {
            return null;
        }

        // Each call builds a fresh wrapper whose constructor reruns graph analysis. The wrapper
        // shares the record's node list, so nodes added through it land in the record.
        return new AMTConsolidatedGraph(mCurrentTargetGraph.getTargetGraph(), mCurrentTargetGraph.getGraphNodes(), mTransformContext);
    }

    public ArrayList<IGraph> getAllGraphFragments() {
        Object[] keys =  mTargetFragments.keySet().toArray();
        // Sorting the keys, which are String target IDs, fixes the output order. For example, IDs
        // b and a yield a's graphs first, and each ID's graphs appear in creation order.
        Arrays.sort(keys);
        ArrayList<IGraph> targetFragments = new ArrayList<>();

        for (Object key : keys) {
            ArrayList<TargetGraphInfo> fragmentInfos =  mTargetFragments.get(key);
            for (TargetGraphInfo fragmentInfo : fragmentInfos) {
                targetFragments.add(fragmentInfo.getTargetGraph());
            }
        }

        return targetFragments;
    }

    /**
     * Matches the model API name exactly with no "-1" wildcard, and leaves the current selection
     * unchanged.
     */
    public IGraph getGraphsForID(String targetID, String modelApiName) {
        ArrayList<TargetGraphInfo> targetFragments =  mTargetFragments.get(targetID);
        if (targetFragments != null) {
            for (TargetGraphInfo targetGraphInfo : targetFragments) {
                if (targetGraphInfo.getTargetGraph().getModelApiName().equals(modelApiName)) {
                    return targetGraphInfo.getTargetGraph();
                }
            }
        }

        return null;
    }

    public void createNewTargetGraph(String targetID, IGraph targetGraph, IGraph startGraph, IGraphNode lastNode) {
        // remember all fragments created by this helper
        mAllFragments.add(targetGraph);

        ArrayList<TargetGraphInfo> targetFragments =  mTargetFragments.get(targetID);
        if (targetFragments == null) {
            targetFragments = new ArrayList<>();
            mTargetFragments.put(targetID, targetFragments);
        }

        // The record starts with the node list returned by getAllGraphNodes at registration time.
        targetFragments.add(new TargetGraphInfo(targetGraph.getAllGraphNodes(), targetGraph, startGraph, lastNode));
    }

    public IGraph getStartGraph() {
        if (mCurrentTargetGraph == null) {
            return null;
        }

        return mCurrentTargetGraph.getStartGraph();
    }

    public void addNodes(ArrayList<IGraphNode> targetFragmentNodes) {
        // Requires a prior prepareCurrentFragmentInfo that selected a record. Unlike the
        // neighbouring setters, this method does not check for a missing selection.
        mCurrentTargetGraph.addNodes(targetFragmentNodes);
    }

    public void setLastObject(IGraphNode lastTargetObject) {
        // A null node is ignored, so the previously recorded last node stays in place.
        if (mCurrentTargetGraph == null || lastTargetObject == null) {
            return;
        }

        mCurrentTargetGraph.setLastNode(lastTargetObject);
    }

    public IGraphNode getLastNode() {
        return mCurrentTargetGraph != null ? mCurrentTargetGraph.getLastNode() : null;
    }

    public void addRootNodes(ArrayList<IGraphNode> rootNodes) {
        if (mCurrentTargetGraph == null || rootNodes == null) {
            return;
        }

        mCurrentTargetGraph.addRootNodes(rootNodes);
    }

    private class TargetGraphInfo {
        private ArrayList<IGraphNode> mGraphNodes;
        private IGraph mTargetGraph;
        private ArrayList<IGraphNode> mRootNodes;
        private IGraph mStartGraph;
        private IGraphNode mLastNode;

        public TargetGraphInfo(ArrayList<IGraphNode> graphNodes, IGraph targetGraph, IGraph startGraph, IGraphNode lastNode) {
            mGraphNodes = graphNodes;
            mTargetGraph = targetGraph;
            // The node list is also stored on the target graph as GRAPH_NODES. addNodes keeps this
            // property in step with the field.
            mTargetGraph.setProperty("GRAPH_NODES", graphNodes);
            mRootNodes = targetGraph.getAllRootNodes();
            mStartGraph = startGraph;
            mLastNode = lastNode;
        }

        /**
         * Replaces the node list and the GRAPH_NODES property instead of appending to them.
         */
        public void addNodes(ArrayList<IGraphNode> graphNodes) {
            mTargetGraph.setProperty("GRAPH_NODES", graphNodes);
            mGraphNodes = graphNodes;
        }

        public void addRootNodes(ArrayList<IGraphNode> rootNodes) {
            // Appends to the list obtained from getAllRootNodes when the record was created.
            mRootNodes.addAll(rootNodes);
        }

        public ArrayList<IGraphNode> getGraphNodes() {
            return mGraphNodes;
        }

        public IGraph getTargetGraph() {
            return mTargetGraph;
        }

        public IGraph getStartGraph() {
            return mStartGraph;
        }

        public void setLastNode(IGraphNode node) {
            mLastNode = node;
        }

        public IGraphNode getLastNode() {
            return mLastNode;
        }
    }
}
