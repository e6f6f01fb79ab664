/*
 * Declares a layout node that is comparable to other nodes, can hold inner nodes, can sit inside
 * an outer node, and can be attached to an edge.
 */
package com.quadetro.graphlayout.uml.graph.base;

import com.quadetro.graphlayout.ILayoutNode;

import java.util.Iterator;

public interface INode extends ILayoutNode, Comparable<INode> {
	Iterator<IEdge> getUndirectedEdges();

	boolean hasInnerNodes();

	int countInnerNodes();

	Iterator<INode> getInnerNodes();

	void addInnerNode(INode inNode);

	void removeInnerNode(INode inNode);

	boolean hasOuterNode();

	INode getOuterNode();

	boolean isAttachedNode();
}
