/*
 * Collects nodes that share one layout rule value; nodes are appended to an internal list in
 * arrival order, and instances compare equal by their layout rule alone.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import y.base.NodeCursor;
import y.base.NodeList;

//	Nachbarschaftsbeziehungen innerhalb der Stufen 

public class ZNeighbours {

    private int layoutRule;
    private NodeList nodeList;

    public ZNeighbours(int layoutRule) {
        this.setLayoutRule(layoutRule);
        this.setNodeList(new NodeList());
    }

    public int getLayoutRule() {
        return layoutRule;
    }

    public void setLayoutRule(int layoutRule) {
        this.layoutRule = layoutRule;
    }

    public NodeList getNodeList() {
        return nodeList;
    }

    public NodeCursor getNodes() {
        return this.nodeList.nodes();
    }

    private void setNodeList(NodeList nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * Appends at the end, so cursors see nodes in insertion order; the same node can be added
     * twice.
     */
    public void addNode(LayNodeInterface node) {
        this.nodeList.addLast(node);
    }

    /**
     * Equality ignores the node lists, so two groups holding different nodes are equal when their
     * rules match.
     */
    public boolean equals(Object obj) {
        return ((ZNeighbours) obj).getLayoutRule() == this.getLayoutRule();
    }

}
