package com.quadetro.graphlayout.uml.graph.base;

import com.quadetro.graphlayout.ILayoutGraph;

import java.util.Iterator;

/**
 * The interface IGraph.
 */
public interface IGraph extends ILayoutGraph {

	/**
	 * creates a new Node.
	 * 
	 * @return the created node.
	 */
	INode newNode();

	/**
	 * returns an array containing all nodes.
	 * 
	 * @return an array containing all nodes.
	 */
	INode[] nodes();

	/**
	 * A deleted node can be brought back with reinsertNode.
	 */
	void deleteNode(INode n);
	
	void reinsertNode(INode n);

	IEdge newEdge(INode src, INode tgt, boolean isDirected);
	
	IEdge[] edges();

	/**
	 * A deleted edge can be brought back with reinsertEdge.
	 */
	void deleteEdge(IEdge e);
	
	void reinsertEdge(IEdge e);

	/**
	 * Registering again under an equal key replaces the earlier provider.
	 */
	void registerDataProvider(Object key, IDataProvider dataProviderAdapter);

	IDataProvider getDataProvider(Object key);

	Object[] getDataProviderKeys();
	
	/**
	 * 
	 * @return an Iterator containing all root nodes of the inclusion tree (inner node structure)
	 */
	Iterator<INode> getRootNodesOfInclusionTree();
}
