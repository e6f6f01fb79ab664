/*
 * Wraps an existing graph as a source/sink flow network and stores an integer capacity and flow
 * for each edge in two int data providers. Both providers are registered on the wrapped graph, so
 * the values are also reachable through its data provider keys. The residual methods read and
 * update flow relative to one endpoint of an edge. Every graph method passes straight through to
 * the wrapped graph.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADefaultIntDataProvider;

import java.util.Iterator;

class ASTNetwork implements ISTNetwork {

	private final INode m_s;
	private final INode m_t;
	private final IGraph m_graph;
	private final ADefaultIntDataProvider m_edgeCapacities;
	private final ADefaultIntDataProvider m_edgeFlow;
	
	ASTNetwork(INode s, INode t, IGraph graph) {
		m_s = s;
		m_t = t;
		m_graph = graph;
		m_edgeCapacities = new ADefaultIntDataProvider();
		m_edgeFlow = new ADefaultIntDataProvider();
		// Registering here lets code that holds only the graph find capacity and flow under these
		// two keys through getDataProvider.
		registerDataProvider("ASTNetwork#Capacity", m_edgeCapacities);
		registerDataProvider("ASTNetwork#Flow", m_edgeFlow);
	}
	
	public INode getS() {
		return m_s;
	}

	public INode getT() {
		return m_t;
	}

	public int getCapacity(IEdge e) {
		return m_edgeCapacities.getInt(e);
	}

	public void setCapacity(IEdge e, int capacity) {
		m_edgeCapacities.setInt(e, capacity);
	}

	public int getFlow(IEdge e) {
		return m_edgeFlow.getInt(e);
	}

	public void setFlow(IEdge e, int flow) {
		m_edgeFlow.setInt(e, flow);
	}

	/**
	 * Seen from the edge's source end, the result is the current flow; from any other node it is
	 * capacity minus flow. For example, with capacity 5 and flow 2 the source end gets 2 and the
	 * other end gets 3.
	 */
	public int getResidualCapacity(IEdge e, INode source) {
		if (e.isSource(source)) {
			return getFlow(e);
		}
		int capacity = getCapacity(e);
		// A capacity of Integer.MAX_VALUE counts as unbounded and is returned unchanged instead of
		// being reduced by the flow.
		if (capacity == Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		}
		return capacity - getFlow(e);
	}

	/**
	 * Flow goes down by res when source is the edge's source and up otherwise. For example, flow 4
	 * with res 1 becomes 3 from the source end and 5 from the target end.
	 */
	public void addResidualFlow(IEdge e, INode source, int res) {
		if (res == Integer.MAX_VALUE) {
			throw new IllegalArgumentException("infinite amount of residual flow");
		}
		if (res == 0) {
			return;
		}
		int flow = getFlow(e);
		// A flow already at Integer.MAX_VALUE is left as it is, so adding to it cannot overflow.
		if (flow == Integer.MAX_VALUE) {
			return;
		}
		setFlow(e, flow + (e.isSource(source) ? -res : res));
	}
	
	/**
	 * Node and edge changes made through the network act on the wrapped graph itself.
	 */
	public INode newNode() {
		return m_graph.newNode();
	}

	public INode[] nodes() {
		return m_graph.nodes();
	}

	public void deleteNode(INode node) {
		m_graph.deleteNode(node);
	}

	public void reinsertNode(INode prev) {
		m_graph.reinsertNode(prev);
	}

	public IEdge newEdge(INode from, INode to, boolean directed) {
		return m_graph.newEdge(from, to, directed);
	}

	public IEdge[] edges() {
		return m_graph.edges();
	}

	public void deleteEdge(IEdge e) {
		m_graph.deleteEdge(e);
	}

	public void reinsertEdge(IEdge e) {
		m_graph.reinsertEdge(e);
	}

	public void registerDataProvider(Object handbook, IDataProvider dp) {
		m_graph.registerDataProvider(handbook, dp);
	}

	public IDataProvider getDataProvider(Object key) {
		return m_graph.getDataProvider(key);
	}

	public Object[] getDataProviderKeys() {
		return m_graph.getDataProviderKeys();
	}

	public Iterator<INode> getRootNodesOfInclusionTree() {
		return m_graph.getRootNodesOfInclusionTree();
	}

	public ILayoutNode createNode(String debugName) {
		return m_graph.createNode(debugName);
	}

	public ILayoutEdge createEdge(ILayoutNode source, ILayoutNode target) {
		return m_graph.createEdge(source, target);
	}

	public void removeNode(ILayoutNode node) {
		m_graph.removeNode(node);
	}

	public void removeEdge(ILayoutEdge n) {
		m_graph.removeEdge(n);
	}

	public void reverseEdge(ILayoutEdge e) {
		m_graph.reverseEdge(e);
	}

	public Iterator<ILayoutNode> nodeIterator() {
		return m_graph.nodeIterator();
	}

	public Iterator<ILayoutEdge> edgeIterator() {
		return m_graph.edgeIterator();
	}

	public int nodeCount() {
		return m_graph.nodeCount();
	}

	public int edgeCount() {
		return m_graph.edgeCount();
	}

}
