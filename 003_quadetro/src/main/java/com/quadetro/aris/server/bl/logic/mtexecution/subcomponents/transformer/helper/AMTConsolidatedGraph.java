/*
 * Holds a graph together with a working list of its nodes, and derives from node properties the
 * graph's first node and its last nodes. The constructor and each later call to
 * recreateConnectionNodes run AGraphAnalyzer over the nodes and the graph. They then scan the list
 * for IS_FIRST_NODE and IS_LAST_NODE markers. Adding, replacing or removing nodes leaves the
 * cached first and last nodes unchanged until recreateConnectionNodes is called again.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphAnalyzer;

import java.util.ArrayList;

public class AMTConsolidatedGraph {

    private IGraph mGraph;
    private ArrayList<IGraphNode> mGraphNodes;
    private IGraphNode mFirstNode;
    private IGraphNode mLastNode;
    private ArrayList<IGraphNode> mListLastNodes;
    private ATransformationContext mTransformContext;

    public AMTConsolidatedGraph(IGraph startGraph, ArrayList<IGraphNode> graphElementToTransform, ATransformationContext transformContext) {
        mGraph = startGraph;
        // The given list is stored itself, not copied, so addNode, addNodes and remove also change
        // the caller's list.
        mGraphNodes = graphElementToTransform;
        mTransformContext = transformContext;
        // The list must exist before recreateConnectionNodes runs, because that method clears it
        // first.
        mListLastNodes = new ArrayList<>(0);
        recreateConnectionNodes();
    }

    public AMTConsolidatedGraph(IGraph startGraph, ATransformationContext transformContext) {
        this(startGraph, startGraph.getAllGraphNodes(), transformContext);
    }

    public IGraph getGraph() {
        return mGraph;
    }

    public ArrayList<IGraphNode> getGraphNodes() {
        return mGraphNodes;
    }

    public IGraphNode getLastNode() {
        // Returns the first flagged node in list order, or null when no node carries IS_LAST_NODE.
        return mListLastNodes.isEmpty() ? null : mListLastNodes.get(0);
    }

    public void addNodes(ArrayList<IGraphNode> nodeElements) {
        mGraphNodes.addAll(nodeElements);
    }

    public void addNode(IGraphNode node) {
        mGraphNodes.add(node);
    }

    public void setNodes(ArrayList<IGraphNode> mNodes) {
        this.mGraphNodes = mNodes;
    }

    public IGraphNode getFirstNode() {
        return mFirstNode;
    }

    public ArrayList<IGraphNode> getListLastNodes() {
        return mListLastNodes;
    }

    public void recreateConnectionNodes() {
        // Properties are stripped and the graph reprocessed before scanning, so the markers
        // reflect the current nodes.
        AGraphAnalyzer.removeProperties(mGraphNodes, null);
        AGraphAnalyzer.processGraph(mGraph, null, mTransformContext);

        mFirstNode = null;
        mListLastNodes.clear();

        for (IGraphNode node : mGraphNodes) {
            // Only non-null is tested; if several nodes are flagged first, the last one in the
            // list wins.
            if (node.getProperty("IS_FIRST_NODE") != null) {
                mFirstNode = node;
            }

            if (node.getProperty("IS_LAST_NODE") != null) {
                mListLastNodes.add(node);
            }
        }
    }

    public void remove(IGraphNode node) {
        mGraphNodes.remove(node);
    }
}
