/*
 * Splits each edge that the normal-form checker rejects into a chain of shorter edges, adding
 * pairs of dummy nodes and their layer IDs to the shared graph and layer assignment. The
 * constructor does all the work. It first gathers the rejected edges. For each one, it splits at
 * the source end while the source's layer ID is more than one entry deeper than the prefix it
 * shares with the target, then does the same at the target end, stopping early once the checker
 * accepts the remaining edge.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ACompoundLayerID;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of algorithm ASSIGN/NORMALIZE. Decomposites replacement edges
 * unless graph is in normal form.
 * 
 */
public class ACompoundGraphNormalization {

	/** Graph to normalize. */
	private IGraph m_graph;

	/** Layer IDs of nodes in m_graph. */
	private ICompoundLayerAssignment m_layerAssignment;

	/**
	 * Constructs this object; guarantees that graph is normalized as soon as
	 * this returns.
	 * 
	 * @param graph
	 *            Graph to normalize.
	 * @param layerAssignment
	 *            Layer IDs of nodes in graph.
	 */
	public ACompoundGraphNormalization(IGraph graph,
			ICompoundLayerAssignment layerAssignment) {

		m_graph = graph;
		m_layerAssignment = layerAssignment;
		normalize();
	}

	private void normalize() {

		// Rejected edges are gathered into a list first, so the graph is not changed while its own
		// edge iterator is in use.
		Iterator<IEdge> iter = findUnnormalEdges().iterator();
		while (iter.hasNext())
			normalize(iter.next());
	}

	private List<IEdge> findUnnormalEdges() {

		List<IEdge> result = new ArrayList<IEdge>();
		ANormalizedLayeredGraphChecker checker = new ANormalizedLayeredGraphChecker(
				m_graph, m_layerAssignment);

		Iterator<IEdge> iter = (Iterator) m_graph.edgeIterator();
		while (iter.hasNext()) {
			IEdge edge = iter.next();
			if (!checker.isNormalized(edge))
				result.add(edge);
		}

		return result;
	}

	private void normalize(IEdge edge) {

		// The common prefix is recomputed on each pass because each split replaces the source.
		// Example: source [0,2,1] and target [1,0] share no prefix, and 3 > 1, so the edge is
		// split. If the source's outer node has [0,2] and that node's outer has [0], the remainder
		// starts at [0,2], then at [0], where 1 > 1 fails.
		while (getLayerAsArray(edge.Source()).length > greatestCommonPrefix(
				edge.Source(), edge.Target()).length + 1) {

			edge = decompositeEdgeAtSource(edge);
			if (isNormal(edge))
				return;
		}

		while (getLayerAsArray(edge.Target()).length > greatestCommonPrefix(
				edge.Source(), edge.Target()).length + 1) {

			edge = decompositeEdgeAtTarget(edge);
			if (isNormal(edge))
				return;
		}
	}

	private boolean isNormal(IEdge edge) {

		return new ANormalizedLayeredGraphChecker(m_graph, m_layerAssignment)
				.isNormalized(edge);
	}

	/**
	 * Decomposites edge by inserting a new edge from its source.
	 * 
	 * @param edge
	 *            Replacement edge to decomposite.
	 * @return New replacement edge.
	 */
	private IEdge decompositeEdgeAtSource(IEdge edge) {

		// n2 is an inner node of n1 and takes the layer after the source. n1 copies the ID of the
		// source's outer node and is placed in that node's own outer node when one exists, so the
		// returned edge n1 -> target starts one nesting level higher.
		INode n1 = m_graph.newNode();
		INode n2 = m_graph.newNode();
		n1.addInnerNode(n2);
		if (edge.Source().getOuterNode().hasOuterNode())
			edge.Source().getOuterNode().getOuterNode().addInnerNode(n1);

		m_layerAssignment.setCompoundLayerID(n1, copyCompoundLayerID(
				m_layerAssignment.getCompoundLayerID(edge.Source()
						.getOuterNode())));
		m_layerAssignment.setCompoundLayerID(n2, createCompoundLayerID(
				m_layerAssignment.getCompoundLayerID(edge.Source()), 1));

		m_graph.newEdge(edge.Source(), n2, true);
		IEdge result = m_graph.newEdge(n1, edge.Target(), true);
		m_graph.deleteEdge(edge);

		return result;
	}

	/**
	 * Decomposites edge by inserting a new edge at its target.
	 * 
	 * @param edge
	 *            Replacement edge to decomposite.
	 * @return New replacement edge.
	 */
	private IEdge decompositeEdgeAtTarget(IEdge edge) {

		INode n1 = m_graph.newNode();
		INode n2 = m_graph.newNode();

		n1.addInnerNode(n2);
		if (edge.Target().getOuterNode().hasOuterNode())
			edge.Target().getOuterNode().getOuterNode().addInnerNode(n1);

		m_layerAssignment.setCompoundLayerID(n1, copyCompoundLayerID(
				m_layerAssignment.getCompoundLayerID(edge.Target()
						.getOuterNode())));

		// n2 takes the target's current ID before the target is moved one layer further down.
		// Swapping these two steps would give n2 the shifted ID instead.
		m_layerAssignment.setCompoundLayerID(n2, m_layerAssignment
				.getCompoundLayerID(edge.Target()));
		m_layerAssignment.setCompoundLayerID(edge.Target(),
				createCompoundLayerID(m_layerAssignment
						.getCompoundLayerID(edge.Target()), 1));

		m_graph.newEdge(n2, edge.Target(), true);
		IEdge result = m_graph.newEdge(edge.Source(), n1, true);
		m_graph.deleteEdge(edge);

		return result;
	}

	private ICompoundLayerID copyCompoundLayerID(ICompoundLayerID orig) {

		ICompoundLayerID result = new ACompoundLayerID();
		int[] origLayerAsArray = orig.toArray();
		for (int i = 0; i < origLayerAsArray.length; i++)
			result.appendLayerNum(origLayerAsArray[i]);

		return result;
	}

	/**
	 * Copies every entry but the last and adds inc to the last one. For example, [0,2,1] with inc
	 * 1 gives [0,2,2]. orig needs at least one entry.
	 */
	private ICompoundLayerID createCompoundLayerID(ICompoundLayerID orig,
			int inc) {

		ICompoundLayerID result = new ACompoundLayerID();
		int[] origLayerAsArray = orig.toArray();
		for (int i = 0; i < origLayerAsArray.length - 1; i++)
			result.appendLayerNum(origLayerAsArray[i]);

		result.appendLayerNum(origLayerAsArray[origLayerAsArray.length - 1]
				+ inc);

		return result;
	}

	private int[] getLayerAsArray(INode n) {

		return m_layerAssignment.getCompoundLayerID(n).toArray();
	}

	private int[] greatestCommonPrefix(INode n1, INode n2) {

		int[] l1 = getLayerAsArray(n1);
		int[] l2 = getLayerAsArray(n2);

		int idx = 0;
		int len = Math.min(l1.length, l2.length);
		int[] commonPrefix = new int[len];
		// The empty-bodied loop compares and copies in one step, stopping at the first mismatch or
		// at the end of the shorter ID. For example, [0,2,1] and [0,3] yield [0].
		for (; idx < len && l1[idx] == l2[idx]; commonPrefix[idx] = l1[idx++])
			;

		int[] result = new int[idx];
		System.arraycopy(commonPrefix, 0, result, 0, idx);

		return result;
	}

}
