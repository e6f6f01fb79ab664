package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

/**
 * An edge carrying an Information object. Its endpoints are kept by AGraphEdgeBase and returned
 * here as AGraphNode.
 */
public class AGraphEdge extends AGraphEdgeBase {
		
	/** information property object */
	public Object Information;
		
	/**
	 * gets the source of the edge
	 * 
	 * @return source or null
	 */
	public AGraphNode Source() {
		// Throws ClassCastException if the endpoint is not an AGraphNode.
		return (AGraphNode)super.GetSource();
	}

	/**
	 * gets the destination of the edge
	 * 
	 * @return destination or null
	 */
	public AGraphNode Dest() {
		return (AGraphNode)super.GetDestination();
	}

	/**
	 * sets the source of an edge
	 * 
	 * @param n
	 */
	public void SetSource(AGraphNode n) {
		super.SetSource(n);
	}
	
	/**
	 * sets the destination of an edge
	 * 
	 * @param n
	 */
	public void SetDestination(AGraphNode n) {
		super.SetDestination(n);
	}
	
	/**
	 * Information stays null.
	 */
	protected AGraphEdge(AGraphNodeBase source, AGraphNodeBase dest) {
		super(source, dest);
	}

	/**
	 * The copy refers to the same Information object.
	 */
	protected AGraphEdge(AGraphEdge source) {
		super(source);
		Information = source.Information;
	}

	/**
	 * constructor
	 * 
	 * @param d
	 * @param source
	 * @param dest
	 */
	protected AGraphEdge(Object d, AGraphNodeBase source, AGraphNodeBase dest) {
		super(source, dest);
		Information = d;
	}

	/**
	 * Used for pseudo edges with ps set to true; Information stays null.
	 */
	protected AGraphEdge(AGraphNodeBase source, AGraphNodeBase dest, boolean ps) {
		super(source, dest, ps);
	}
}
