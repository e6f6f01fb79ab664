/*
 * Gathers every node flagged as a BPMN lane in a top-level model and moves them, with their
 * subgraphs, under one new pool node whose own graph sits at nesting level 1. Model-level edges
 * whose two endpoints both lie under that pool are then moved into the pool graph. The pool and
 * all lanes take the orientation of the first lane found. The preprocessor never hands back edges
 * and does nothing after layout.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.awt.Rectangle;
import java.util.LinkedList;

public class BPMNLaneCollector implements IModelPreprocessor {

    @Override
    public boolean hasEdgesToProcess() {
        return false;
    }

    @Override
    public LinkedList<Edge> getEdgesToProcess() {
        return null;
    }

    @Override
    public void preprocessModel(Graph model) {
        // Only the outermost graph is processed; nested graphs return unchanged.
        if(model.getNestingLevel() != 0) return;

        LinkedList<Node> bpmnLaneList = new LinkedList<Node>();
        for(Node node : model.getNodeList()) {
            if(node.method().isBPMNLane()) {
                bpmnLaneList.add(node);
            }
        }

        if(!bpmnLaneList.isEmpty()) {
            Node dummyPool = new Node(new Rectangle());
            dummyPool.setName("dummyPool");
            dummyPool.topology().setParentGraph(model);
            dummyPool.method().setIsBPMNPool(true);
            dummyPool.method().setIsPrimary(true);
            Graph poolGraph = new Graph();
            poolGraph.setNestingLevel(1);
            dummyPool.setSubgraph(poolGraph);
            poolGraph.setParent(dummyPool);
            model.addSubGraph(poolGraph);
            // Each lane leaves the model's node list and its subgraph leaves the model's subgraph
            // list, so the pool graph holds both from here on.
            for(Node laneNode : bpmnLaneList) {
                model.removeNode(laneNode);
                poolGraph.addNode(laneNode);
                laneNode.topology().setParentGraph(poolGraph);
                model.removeSubGraph(laneNode.getSubgraph());
                if(laneNode.getSubgraph() != null) {
                    poolGraph.addSubGraph(laneNode.getSubgraph());
                }
            }
            model.addNode(dummyPool);

            // Runs after the pool is added, so isPoolChild can climb from a lane's subnodes
            // through the pool graph up to the pool node. An edge between lanes or their contents
            // matches; one reaching outside the pool does not.
            for (Edge edge : model.getEdgeList()) {
                if(isPoolEdge(edge, dummyPool)) {
                    model.removeEdge(edge);
                    poolGraph.addEdge(edge);
                }
            }

            // The list is non-empty here, so getFirst cannot fail.
            boolean bpmnOrientation = bpmnLaneList.getFirst().method().isBPMNHorizontalOrientation();
            dummyPool.method().setIsBPMNHorizontalOrientation(bpmnOrientation);
            for(Node laneNode : bpmnLaneList) {
                laneNode.method().setIsBPMNHorizontalOrientation(bpmnOrientation);
            }
        }
    }

    private boolean isPoolEdge(Edge edge, Node dummyPool) {
        return isPoolChild(edge.source(), dummyPool) && isPoolChild(edge.target(), dummyPool);
    }

    /**
     * Climbs parent graphs recursively until it reaches the pool or a graph with no parent node;
     * every node on the way needs a parent graph set.
     */
    private boolean isPoolChild(Node node, Node dummyPool) {
        if(node == dummyPool) {
            return true;
        } else {
            Node parentNode = node.topology().getParentGraph().getParent();
            if(parentNode != null) {
                return isPoolChild(parentNode, dummyPool);
            } else {
                return false;
            }
        }
    }

    @Override
    public void postprocessModel() {
        //nothing to do here
    }
}
