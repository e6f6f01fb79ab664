package com.quadetro.graphlayout.uml.graph.base;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElementInfo;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;

/**
 *         The class AGraph represents a graph for layout purposes.
 */
public class AGraph implements IGraph {
	/**
	 * the wrapped graph.
	 */
	private Graph m_graph;

	/**
	 * Source of node ids for this graph. It starts at 0 and only ever grows, so ids stay unique
	 * and follow creation order even after nodes are removed.
	 */
	private int m_nIDCounter;

	/**
	 * maps nodes to nodes.
	 */
	private HashMap<Node,INode> m_mapWrappedNode2Node;

	/**
	 * maps edges to edges.
	 */
	private HashMap<Edge,AEdge> m_mapWrappedEdge2Edge;

	/**
	 * maps keys to data providers.
	 */
	private HashMap<Object,IDataProvider> m_mapKey2DataProvider;

	/**
	 * set containing the root nodes of the inclusion tree
	 */
	private HashSet<INode> m_setRootNodesOfInclusionTrees;

	/**
	 * creates an empty AGraph.
	 */
	public AGraph() {
		m_graph = new Graph();
		m_nIDCounter = 0;
		m_mapWrappedNode2Node = new HashMap<Node,INode>();
		m_mapWrappedEdge2Edge = new HashMap<Edge,AEdge>();
		m_mapKey2DataProvider = new HashMap<Object,IDataProvider>();
		m_setRootNodesOfInclusionTrees = new HashSet<INode>();
	}

	/**
	 * createNode does not store the title, so the node's name stays null until setName is called.
	 */
	public INode newNode() {
		return (INode)createNode("TODO");
	}

	/**
	 * Returns null for a wrapped node without a mapping, such as one taken out by removeNode.
	 */
	private INode findNode(Node nd) {
		return m_mapWrappedNode2Node.get(nd);
	}

	private IEdge findEdge(Edge ed) {
		return (IEdge)m_mapWrappedEdge2Edge.get(ed);
	}

	public Iterator<ILayoutNode> nodeIterator() {
		return new ANodeCursorIterator(m_graph.nodes());
	}

	public void deleteNode(INode n) {
		removeNode(n);
	}

	/**
	 * removeNode dropped the mapping, so it has to be restored along with the wrapped node.
	 */
	public void reinsertNode(INode n) {
		Node nd = ((ANode)n).getWrappedNode();
		m_graph.reInsertNode(nd);
		m_mapWrappedNode2Node.put(nd, n);
	}

	public INode[] nodes() {
		// The array is sized from nodeCount, so the graph must not change while it is being
		// filled.
		INode[] nodeArray = new INode[nodeCount()];
		int count = 0;
		for (Iterator it = nodeIterator(); it.hasNext(); ) {
			nodeArray[count++] = (INode)it.next();
		}

		return nodeArray;
	}

	public int nodeCount() {
		return m_graph.nodeCount();
	}

	/**
	 * createEdge leaves an edge undirected, so the flag is set right after creation.
	 */
	public IEdge newEdge(INode source, INode target, boolean isDirected) {
		AEdge ed = (AEdge)createEdge(source,target);
		ed.setDirected(isDirected);
		return ed;
	}

	public Iterator<ILayoutEdge> edgeIterator() {
		return new AEdgeCursorIterator(m_graph.edges());
	}

	public IEdge[] edges() {
		IEdge[] edgeArray = new IEdge[edgeCount()];
		int count = 0;
		for (Iterator it = edgeIterator(); it.hasNext(); ) {
			edgeArray[count++] = (IEdge)it.next();
		}

		return edgeArray;
	}

	public void deleteEdge(IEdge e) {
		removeEdge(e);
	}

	/**
	 * removeEdge keeps the map entry, so only the wrapped edge needs to go back into the graph.
	 */
	public void reinsertEdge(IEdge e) {
		m_graph.reInsertEdge(((AEdge)e).getWrappedEdge());
	}

	public ILayoutNode createNode(String title) {
		Node wrappedNode = m_graph.createNode();

		ANode n = new ANode(wrappedNode);
		m_mapWrappedNode2Node.put(wrappedNode, n);
		// Every new node starts as a root of the inclusion tree until it is added as an inner
		// node.
		m_setRootNodesOfInclusionTrees.add(n);
		return n;
	}

	public ILayoutEdge createEdge(ILayoutNode nSource, ILayoutNode nTarget) {
		// Both nodes must be ANodes of this graph, or the cast fails.
		Edge wrappedEdge = m_graph.createEdge(((ANode)nSource).getWrappedNode(), ((ANode)nTarget).getWrappedNode());
		AEdge ed = new AEdge(wrappedEdge);
		m_mapWrappedEdge2Edge.put(wrappedEdge, ed);
		return ed;
	}

	/**
	 * Only the wrapped-node mapping and the wrapped node are removed. Inclusion-tree links and the
	 * root set stay as they are.
	 */
	public void removeNode(ILayoutNode n) {
		m_mapWrappedNode2Node.remove(((ANode)n).getWrappedNode());
		m_graph.removeNode(((ANode)n).getWrappedNode());
	}

	public void removeEdge(ILayoutEdge e) {
		m_graph.removeEdge(((AEdge)e).getWrappedEdge());
	}

	public void reverseEdge(ILayoutEdge e) {
		// AEdge reads its source and target from the wrapped edge, so the swap shows up there too.
		m_graph.reverseEdge(((AEdge)e).getWrappedEdge());
	}

	public int edgeCount() {
		return m_graph.edgeCount();
	}

	public void registerDataProvider(Object dataProviderKey, IDataProvider dataProviderAdapter) {
		// A later registration under an equal key replaces the earlier provider.
		m_mapKey2DataProvider.put(dataProviderKey, dataProviderAdapter);
	}

	public IDataProvider getDataProvider(Object dataProviderKey) {
		return m_mapKey2DataProvider.get(dataProviderKey);
	}

	public Object[] getDataProviderKeys() {
		// Keys come back in HashMap order, which is unspecified.
		return m_mapKey2DataProvider.keySet().toArray();
	}

	public Iterator<INode> getRootNodesOfInclusionTree() {
		// This iterates the live set. Adding or removing inner nodes during the loop causes a
		// ConcurrentModificationException.
		return m_setRootNodesOfInclusionTrees.iterator();
	}

	private void revokeRootPropertyFromInnerNode(INode inNode) {
		m_setRootNodesOfInclusionTrees.remove(inNode);
	}

	private class ANode implements INode {
		/**
		 * the wrapped node.
		 */
		private Node m_node;

		/**
		 * the id of this node.
		 */
		private int m_nID;

		/**
		 * list containing the inner nodes.
		 */
		private ArrayList<INode> m_listInnerNodes;

		/**
		 * reference to the outer node if there is one.
		 */
		private INode m_outerNode;

		/**
		 * reference to the attached edge.
		 */
		private AEdge m_edgeAttached;

		/**
		 * name of the node
		 */
		private String m_name;

		/**
		 * creates a new node.
		 * 
		 * @param n
		 *            the wrapped node.
		 */
		ANode(Node n) {
			m_node = n;
			m_nID = m_nIDCounter++;
			m_listInnerNodes = new ArrayList<INode>(8); // initial capacity = 8
			m_outerNode = null; // no outer node yet
			m_edgeAttached = null; // this node is not an attached node (yet)
		}

		/**
		 * getter function for the wrapped node.
		 * 
		 * @return the wrapped node.
		 */
		Node getWrappedNode() {
			return m_node;
		}

		/**
		 * This agrees with equals because createNode wraps each wrapped node in exactly one ANode.
		 */
		@Override
		public int hashCode() {
			return m_nID;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof ANode))
				return false;
			return m_node.equals(((ANode)obj).m_node);
		}

		/**
		 * defines the order for the nodes.
		 * 
		 * @param n
		 *            the node compared to this.
		 * @return > 0 if this's id is larger than n's id.
		 */
		public int compareTo(INode n) {
			// Only ANodes can be ordered, because the order comes from the creation id.
			if (!(n instanceof ANode))
				throw new IllegalArgumentException();

			// Ids are non-negative and assigned in increasing order, so subtraction gives the
			// sign. For example, id 3 compared to id 7 gives -4.
			return m_nID - ((ANode)n).m_nID;
		}

		public String toString() {
			return new StringBuffer(10).append(m_nID).toString();
		}

		public Iterator<ILayoutEdge> getEdges() {
			return new AEdgeCursorIterator(m_node.edges());
		}

		public Iterator<ILayoutEdge> getInEdges() {
			return new AEdgeCursorIterator(m_node.inEdges());
		}

		public Iterator<ILayoutEdge> getOutEdges() {
			return new AEdgeCursorIterator(m_node.outEdges());
		}

		public Iterator<IEdge> getUndirectedEdges() {
			// The result is a snapshot copy, so later edge changes do not appear in it.
			LinkedList<IEdge> undirectedEdges = new LinkedList<IEdge>();
			for (Iterator<ILayoutEdge> iter = getEdges(); iter.hasNext(); ) {
				IEdge edge = (IEdge)iter.next();
				if (! edge.isDirected())
					undirectedEdges.add(edge);
			}
			return undirectedEdges.iterator();
		}

		public Iterator<ILayoutNode> getNeighborNodes() {
			return new ANodeCursorIterator(m_node.neighbors());
		}

		public Iterator<ILayoutNode> getPredecessorNodes() {
			return new ANodeCursorIterator(m_node.predecessors());
		}

		public Iterator<ILayoutNode> getSucessorNodes() {
			return new ANodeCursorIterator(m_node.successors());
		}

		public int getDegree() {
			return m_node.degree();
		}

		public int getInDegree() {
			return m_node.inDegree();
		}

		public int getOutDegree() {
			return m_node.outDegree();
		}

		public void addInnerNode(INode inNode) {
			// Checked before the outer-node test, so adding the same inner node to the same outer
			// node again does nothing instead of throwing.
			if (m_listInnerNodes.contains(inNode)) {
				// nothing to do
				return;
			}

			if (inNode.hasOuterNode()) {
				throw new IllegalArgumentException("node is already an inner node of another node");
			}
			m_listInnerNodes.add(inNode);
			((ANode)inNode).m_outerNode = this;
			revokeRootPropertyFromInnerNode(inNode);
		}

		/**
		 * A node removed from its outer node becomes a root again only while its wrapped node is
		 * still in the graph.
		 */
		public void removeInnerNode(INode inNode) {
			if (! m_listInnerNodes.contains(inNode)) {
				// nothing to do
				return;
			}
			m_listInnerNodes.remove(inNode);
			((ANode)inNode).m_outerNode = null;
			if (AGraph.this.m_graph.contains(((ANode)inNode).m_node)) {
				// element is present in the graph, so it is a root node of the inclusion tree
				AGraph.this.m_setRootNodesOfInclusionTrees.add(inNode);
			}
		}

		public int countInnerNodes() {
			return m_listInnerNodes.size();
		}

		public Iterator<INode> getInnerNodes() {
			return m_listInnerNodes.iterator();
		}

		public boolean hasInnerNodes() {
			return !m_listInnerNodes.isEmpty();
		}

		public boolean hasOuterNode() {
			return (m_outerNode != null);
		}

		public INode getOuterNode() {
			return m_outerNode;
		}

		public ILayoutElementInfo getInfo() {
			// The enclosing graph must implement IGraphLayout, or the cast throws
			// ClassCastException.
			return ((IGraphLayout)AGraph.this).getNodeLayout(this);
		}

		/**
		 * Layout info is always taken from the graph layout, so values passed here are ignored.
		 */
		public void setInfo(ILayoutElementInfo elementInfo) {
			// do nothing!
		}

		private void setAttachedEdge(AEdge e) {
			m_edgeAttached = e;
		}

		private AEdge getAttachedEdge() {
			return m_edgeAttached;
		}

		public boolean isAttachedNode() {
			return (m_edgeAttached != null);
		}

		public void setName(String name) {
			m_name = name;
		}

		public String getName() {
			return m_name;
		}
	}

	private class AEdge implements IEdge {
		/**
		 * the wrapped edge.
		 */
		private Edge m_edge;

		/**
		 * flag checking whether this edge is directed or not
		 */
		private boolean m_isDirected;

		/**
		 * list containing the nodes attached to this edge
		 */
		private ArrayList<ANode> m_listAttachedNodes;

		/**
		 * creates a instance of AEdge.
		 * 
		 * @param ed
		 *            the wrapped edge.
		 */
		AEdge(Edge ed) {
			m_edge = ed;
			m_listAttachedNodes = new ArrayList<ANode>(2); // initial capacity: 2 nodes
		}

		/**
		 * A node is attached to at most one edge. It is first removed from its previous edge's
		 * list, so reattaching never leaves it in two lists or twice in one.
		 */
		public void attachNode(INode n) {
			ANode atnNode = (ANode)n;

			// inform the node that was previously attached to an edge (if there is one)
			// that it is going to be disjoined
			if (atnNode.getAttachedEdge() != null) {
				atnNode.getAttachedEdge().removeAttachedNode(atnNode);
			}

			atnNode.setAttachedEdge(this);
			addAttachedNode(atnNode);
		}

		public INode[] getAttachedNodes() {
			// The array is a copy, so changing it does not change the attached nodes.
			return m_listAttachedNodes.toArray(new INode[m_listAttachedNodes.size()]);
		}

		public boolean hasAttachedNodes() {
			return (m_listAttachedNodes.size() > 0);
		}

		private void addAttachedNode(ANode atnNode) {
			m_listAttachedNodes.add(atnNode);
		}

		private void removeAttachedNode(ANode atnNode) {
			m_listAttachedNodes.remove(atnNode);
		}

		/**
		 * returns the wrapped edge.
		 * 
		 * @return the wrapped edge.
		 */
		Edge getWrappedEdge() {
			return m_edge;
		}

		/**
		 * Delegating to the wrapped edge keeps this consistent with equals.
		 */
		@Override
		public int hashCode() {
			return m_edge.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof AEdge))
				return false;
			return m_edge.equals(((AEdge)obj).m_edge);
		}

		public String toString() {
			// An edge from node 3 to node 7 prints as "3->7" when directed and "3-7" otherwise.
			return new StringBuffer(Source().toString()).append(isDirected() ? "->" : "-").append(
					Target().toString()).toString();
		}

		public INode Source() {
			return (INode)this.getSource();
		}

		public INode Target() {
			return (INode)this.getTarget();
		}

		/**
		 * Throws an UnsupportedOperationException()
		 */
		public IEdge nextInEdge() {
			throw new UnsupportedOperationException("todo");
		}

		/**
		 * Throws an UnsupportedOperationException()
		 */
		public IEdge prevInEdge() {
			throw new UnsupportedOperationException("todo");
		}

		/**
		 * Throws an UnsupportedOperationException()
		 */
		public IEdge nextOutEdge() {
			throw new UnsupportedOperationException("todo");
		}

		/**
		 * Throws an UnsupportedOperationException()
		 */
		public IEdge prevOutEdge() {
			throw new UnsupportedOperationException("todo");
		}

		public boolean isSource(INode n) {
			return m_edge.source().equals(((ANode)n).getWrappedNode());
		}

		public INode other(INode n) {
			return (INode)this.getOpposite(n);
		}

		public boolean isDirected() {
			return m_isDirected;
		}

		public void setDirected(boolean directed) {
			m_isDirected = directed;
		}

		public ILayoutNode getSource() {
			return findNode(m_edge.source());
		}

		public ILayoutNode getTarget() {
			return findNode(m_edge.target());
		}

		/**
		 * Throws an UnsupportedOperationException()
		 */
		public void reverse() {
			throw new UnsupportedOperationException("todo");
		}

		public ILayoutNode getOpposite(ILayoutNode n) {
			return findNode(m_edge.opposite(((ANode)n).getWrappedNode()));
		}

		public ILayoutElementInfo getInfo() {
			return ((IGraphLayout)AGraph.this).getEdgeLayout(this);
		}

		public void setInfo(ILayoutElementInfo elementInfo) {
			// do nothing!
		}

		public boolean isAttachingEdge() {
			return isAttachingEdgeByNode(Source()) || isAttachingEdgeByNode(Target());
		}

		/**
		 * This is true when the node is attached to some edge and that edge lists the node, which
		 * attachNode keeps in sync.
		 */
		private boolean isAttachingEdgeByNode(INode n) {
			IEdge e = ((ANode)n).getAttachedEdge();
			if (e == null) {
				// return false if the node is not attached to an edge
				return false;
			}
			INode[] attachedNodes = e.getAttachedNodes();
			for (int i = 0; i < attachedNodes.length; i++) {
				if (attachedNodes[i] == n)
					return true;
			}
			// 'n' is not among the attached nodes of its attached edge
			return false;
		}
	}

	/**
	 * Adapts a y.base EdgeCursor to Iterator. remove does nothing; use removeEdge to delete edges.
	 */
	public class AEdgeCursorIterator implements Iterator<ILayoutEdge> {
		private EdgeCursor m_cursor;

		/**
		 * creates a instance of AEdgeCursorIterator.
		 * 
		 * @param cursor
		 *            the EdgeCursor wrapped by this object.
		 */
		public AEdgeCursorIterator(EdgeCursor cursor) {
			m_cursor = cursor;
		}

		public boolean hasNext() {
			return m_cursor.ok();
		}

		/**
		 * returns the current element and advances the cursor.
		 */
		public ILayoutEdge next() {
			// The current element is read before the cursor advances, because hasNext tests the
			// cursor position.
			Edge e = (Edge)m_cursor.current();
			m_cursor.next();
			// Returns null for a wrapped edge without a mapping.
			return findEdge(e);
		}

		public void remove() {
		}
	}

	public class ANodeCursorIterator implements Iterator<ILayoutNode> {
		private NodeCursor m_cursor;

		/**
		 * creates a instance of ANodeCursorIterator.
		 * 
		 * @param cursor
		 *            the NodeCursor wrapped by this object.
		 */
		public ANodeCursorIterator(NodeCursor cursor) {
			m_cursor = cursor;
		}

		public boolean hasNext() {
			return m_cursor.ok();
		}

		/**
		 * returns the current element and advances the cursor.
		 */
		public INode next() {
			// The current element is read before the cursor advances, because hasNext tests the
			// cursor position.
			Node n = (Node)m_cursor.current();
			m_cursor.next();
			return findNode(n);
		}

		public void remove() {
		}
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer(200);
		buff.append("nodes: ").append(nodes2String());
		buff.append("\nedges: ").append(edges2String());
		return buff.toString();
	}

	private String nodes2String() {
		StringBuffer buff = new StringBuffer(100);
		// The flag becomes true after the first element, so a comma goes before every element
		// except the first.
		boolean first = false;
		for (Iterator<ILayoutNode> nIter = this.nodeIterator(); nIter.hasNext(); ) {
			INode n = (INode)nIter.next();
			if (first) {
				buff.append(",");
			} else {
				first = true;
			}

			buff.append(n);
			if (n.hasOuterNode()) {
				buff.append(" in ").append(n.getOuterNode());
			}
		}
		return buff.toString();
	}

	private String edges2String() {
		StringBuffer buff = new StringBuffer(100);
		boolean first = false;
		for (Iterator<ILayoutEdge> eIter = this.edgeIterator(); eIter.hasNext(); ) {
			IEdge e = (IEdge)eIter.next();
			if (first) {
				buff.append(",");
			} else {
				first = true;
			}

			buff.append(e);
		}
		return buff.toString();
	}
}
