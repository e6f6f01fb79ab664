/*
 * Extends the graph with a source node, a sink node, and an integer capacity and flow for each
 * edge, with residual capacity and flow updates measured from one endpoint of an edge.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

interface ISTNetwork extends IGraph {
	
	public INode getS();
	public INode getT();
	public int getCapacity(IEdge e);
	public void setCapacity(IEdge e, int capacity);
	public int getFlow(IEdge e);
	public void setFlow(IEdge e, int flow);
	public int getResidualCapacity(IEdge e, INode source);
	public void addResidualFlow(IEdge e, INode source, int res);
}
