package com.quadetro.graphlayout.uml.graph.base;

import com.quadetro.graphlayout.ILayoutEdge;

/**
 * The interface IEdge represents an edge for layout purposes.
 */
public interface IEdge extends ILayoutEdge {

	/**
	 * returns the source of this edge.
	 * 
	 * @return the source of this edge.
	 */
	INode Source();

	/**
	 * returns the target of this edge.
	 * 
	 * @return the target of this edge.
	 */
	INode Target();

	/**
	 * returns the next Edge with respect to a rotation of all in-edges of the source. If this edge has
	 * source <EM>v</EM>, the return value is the in-edge at <EM>v</EM> succeeding <EM>this</EM> in a
	 * rotation of all in-edges at <EM>v</EM> around <EM>v</EM>. If <EM>this</EM> is the only in-edge at
	 * <EM>v</EM>, then <EM>this</EM> is returned.
	 * 
	 * @return the next in-edge rotating around the source of this edge.
	 */
	IEdge nextInEdge();

	/**
	 * returns the previous Edge with respect to a rotation of all in-edges of the source. If this edge has
	 * source <EM>v</EM>, the return value is the in-edge at <EM>v</EM> preceding <EM>this</EM> in a rotation
	 * of all in-edges at <EM>v</EM> around <EM>v</EM>. If <EM>this</EM> is the only in-edge at <EM>v</EM>,
	 * then <EM>this</EM> is returned.
	 * 
	 * @return the previous in-edge rotating around the source of this edge.
	 */
	IEdge prevInEdge();

	/**
	 * returns the next Edge with respect to a rotation of all out-edges of the target. If this edge has
	 * target <EM>v</EM>, the return value is the out-edge at <EM>v</EM> succeeding <EM>this</EM> in a
	 * rotation of all out-edges at <EM>v</EM> around <EM>v</EM>. If <EM>this</EM> is the only out-edge at
	 * <EM>v</EM>, then <EM>this</EM> is returned.
	 * 
	 * @return the next out-edge rotating around the target of this edge.
	 */
	IEdge nextOutEdge();

	/**
	 * returns the previous Edge with respect to a rotation of all out-edges of the target. If this edge has
	 * target <EM>v</EM>, the return value is the out-edge at <EM>v</EM> preceding <EM>this</EM> in a
	 * rotation of all out-edges at <EM>v</EM> around <EM>v</EM>. If <EM>this</EM> is the only out-edge at
	 * <EM>v</EM>, then <EM>this</EM> is returned.
	 * 
	 * @return the previous out-edge rotating around the target of this edge.
	 */
	IEdge prevOutEdge();

	/**
	 * checks if a node given as argument is the source of this edge.
	 * 
	 * @param n
	 *            the node checked.
	 * @return true if n is the source of this edge, else false.
	 */
	boolean isSource(INode n);

	/**
	 * returns the opposite node of the argument for this edge.
	 * 
	 * @param n
	 *            the node queried.
	 * @return the source node is n is the target node of this edge, the target node if n is the source node
	 *         and null otherwise.
	 */
	INode other(INode n);
	
	/**
	 * makes the edge directed if isDirected == TRUE, otherwise the edge will be undirected
	 * @param isDirected states whether the edge is directed or not
	 */
	void setDirected(boolean isDirected);
	
	/**
	 * Attaches the node to this edge. In AGraph a node belongs to at most one edge at a time, so
	 * attaching removes it from its previous edge first. Attaching it to the same edge again does
	 * not duplicate it.
	 */
	void attachNode(INode n);
	/**
	 * Returns a new array, so modifying it leaves the edge's attached nodes unchanged. The array
	 * is empty when no node is attached.
	 */
	INode[] getAttachedNodes();
	/**
	 * True when at least one node is currently attached to this edge through attachNode.
	 */
	boolean hasAttachedNodes();
	
	/**
	 * true if either the source node or the target node of the edge is attached to another edge
	 * @return TRUE if either source or target node of the edge has attached nodes
	 */
	boolean isAttachingEdge();
}
