package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.algorithms.ATopSortQuery;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ACompoundLayerID;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADefaultIntDataProvider;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Implementation of {@link ICompoundLayerAssignment}.
 * 
 */
public class ACompoundLayerAssignmentOfDerivedGraph implements
		ICompoundLayerAssignment {

	/** Graph whose nodes and edges are used to assign layer IDs. */
	private IGraph m_graph;

	/**
	 * Its entries become the edges of each temporary local graph; only entries with both sides in
	 * the current sibling set are used.
	 */
	private IDownwardRelation m_downwardRelation;

	/** Stores assigned {@link ICompoundLayerID}s. */
	private HashMap<INode, ICompoundLayerID> m_mapNode2LayerID;

	/** Stores computed local levels used during computation of result. */
	private HashMap<INode, Integer> m_mapNode2LocalLevel;

	/**
	 * Returns the {@link ICompoundLayerID} assigned to the specified
	 * {@link INode} of {@link IGraph}.
	 */
	public ICompoundLayerID getCompoundLayerID(INode n) {
		return m_mapNode2LayerID.get(n);
	}

	/**
	 * Computes the {@link ICompoundLayerAssignment} for argument graph
	 * {@code graph}.
	 * 
	 * @param graph
	 *            Graph whose nodes are assigned to layers.
	 * @param downwardRelation
	 *            Relation whose entries become the edges of the local graphs.
	 */
	public ACompoundLayerAssignmentOfDerivedGraph(IGraph graph, IDownwardRelation downwardRelation) {

		m_graph = graph;
		m_downwardRelation = downwardRelation;
		m_mapNode2LayerID = new HashMap<INode, ICompoundLayerID>();
		m_mapNode2LocalLevel = new HashMap<INode, Integer>();

		computeCompoundLayerAssignment();
	}

	/**
	 * Calls LLA() for all root nodes of the inclusion tree of {@code graph}.
	 */
	private void computeCompoundLayerAssignment() {
		// The node count is only a capacity hint for the root list.
		LLA(toArrayList(m_graph.getRootNodesOfInclusionTree(), m_graph.nodeCount()));
	}

	/**
	 * Converts nodes to {@link ArrayList}.
	 * 
	 * @param nodes
	 *            a set of nodes
	 * @param sizeHint
	 *            Estimated number of nodes or maximum if certainly known; does
	 *            not has to be accurate though
	 * @return a list containing all objects returned by {@code nodes}
	 */
	private static ArrayList<INode> toArrayList(Iterator<INode> nodes, int sizeHint) {

		ArrayList<INode> result = new ArrayList<INode>(sizeHint);
		while (nodes.hasNext())
			result.add(nodes.next());
		return result;
	}

	/**
	 * Local layer assignment for all nodes with the same outer node.
	 * 
	 * @param nodes
	 *            list of all nodes Vi with outer node vj
	 */
	private void LLA(ArrayList<INode> nodes) {

		// An empty list, e.g. a graph without nodes, assigns nothing.
		if (nodes.size() == 0)
			return;

		// Local levels must be computed for this sibling set before they are grouped by layer.
		int numberAL = LA(nodes);
		for (int i = 0; i < numberAL; i++) {

			ArrayList<INode> nodesOfSameAL = nodesOfSameAL(nodes, i);
			setGlobalLayerSequence(nodesOfSameAL);
			// Inner nodes are handled only after their outer nodes have layer IDs, because their
			// IDs extend the outer node's ID.
			ArrayList<INode> inn = directInnerNodes(nodesOfSameAL);

			if (inn.size() > 0)
				LLA(inn);
		}
	}

	/**
	 * Local assignment algorithm.<br>
	 * Updates AL for all nodes Vi with same outer node, all other nodes keep
	 * their old AL values. The valid local range is {@code [0, numberAL - 1]}.
	 * 
	 * Creates a temporary graph of the nodes, then in topological order:
	 * {@code AL(v) = max {AL(u) + 1 : (u, v) has LE; AL(u) : (u, v) does not
	 * have LE; for all (u, v) element in E(gi)}}
	 * 
	 * @param nodes
	 *            all nodes Vi with same outer node
	 * @return {@code numberAL} = number of local assign. layers
	 */
	private int LA(List<INode> nodes) {

		// constructs temporary graph from nodes
		AGraph tmpGraph = createTemporaryLocalGraph(nodes);

		// gets data providers
		IDataProvider lessEdgeMarker = tmpGraph.getDataProvider("LessEdgeMarker");
		IDataProvider origNodeMapper = tmpGraph.getDataProvider("OrigNodeMapper");

		// initializes array of temporary graph nodes sorted topologically
		INode[] orderedNodeSet = getTopSortedNodes(tmpGraph);

		// Topological order ensures that every predecessor's level is set before it is read.
		for (int i = 0; i < orderedNodeSet.length; i++) {

			INode x = orderedNodeSet[i];
			INode xOrig = (INode) origNodeMapper.getObject(x);
			int levelL = 0;

			for (Iterator<IEdge> inEdges = (Iterator) x.getInEdges(); inEdges.hasNext();) {
				// for each preceding node u
				IEdge e = inEdges.next();
				INode srcOrigNode = (INode) origNodeMapper.getObject(e.Source());
				int lu = AL(srcOrigNode);
				// A less edge puts v at least one layer below u, and any other edge puts it at
				// least on u's layer. Example: AL(u) = 2 gives 3 or 2. A node without in-edges
				// stays on 0.
				levelL = Math.max(levelL, lessEdgeMarker.getInt(e) == 1 ? lu + 1 : lu);
			}
			setAL(xOrig, levelL); // x assigned to layer levelL
		}

		// Levels start at 0, so the count is the maximum plus one; levels 0..2 give 3.
		return maxAL(nodes) + 1; // needed for LLA
	}

	/**
	 * Creates temporary graph required for computing local layering.
	 * 
	 * @param nodes
	 *            all nodes Vi with same outer node
	 * @return Required temporary graph.
	 */
	private AGraph createTemporaryLocalGraph(List<INode> nodes) {

		Map<INode, INode> mapOrigNode2LocalNode = new HashMap<INode, INode>(nodes.size());
		final Map<ILayoutElement, Object> mapLocalNode2OrigNode = new HashMap<ILayoutElement, Object>(nodes.size());
		AGraph tmpGraph = new AGraph();
		IDataProvider lessEdgeMarker = new ADefaultIntDataProvider();
		// Only object values are stored; the numeric accessors throw
		// UnsupportedOperationException.
		IDataProvider origNodeMapper = new IDataProvider() {

			public double getDouble(ILayoutElement le) {
				throw new UnsupportedOperationException();
			}

			public void setDouble(ILayoutElement le, double value) {
				throw new UnsupportedOperationException();
			}

			public int getInt(ILayoutElement le) {
				throw new UnsupportedOperationException();
			}

			public void setInt(ILayoutElement le, int value) {
				throw new UnsupportedOperationException();
			}

			public Object getObject(ILayoutElement le) {
				return mapLocalNode2OrigNode.get(le);
			}

			public void setObject(ILayoutElement le, Object value) {
				mapLocalNode2OrigNode.put(le, value);
			}
		};

		tmpGraph.registerDataProvider("LessEdgeMarker", lessEdgeMarker);
		tmpGraph.registerDataProvider("OrigNodeMapper", origNodeMapper);
		for (Iterator<INode> vi = nodes.iterator(); vi.hasNext();) {

			INode origNode = vi.next();
			INode localNode = tmpGraph.newNode();
			mapOrigNode2LocalNode.put(origNode, localNode);
			mapLocalNode2OrigNode.put(localNode, origNode);
		}

		// The whole relation is scanned for every sibling set.
		IDownwardRelationEntry[] entries = m_downwardRelation.getEntries();
		for (int i = 0; i < entries.length; i++) {
			IDownwardRelationEntry r = entries[i];
			INode leftHandSide = mapOrigNode2LocalNode.get(r.getLeftHandSide());
			INode rightHandSide = mapOrigNode2LocalNode.get(r.getRightHandSide());
			// An entry with an endpoint outside this sibling set finds no local node and is
			// skipped.
			if((leftHandSide != null) && (rightHandSide != null)){
				IEdge e = tmpGraph.newEdge(leftHandSide, rightHandSide, true);
				// The value 1 marks a less edge for LA.
				lessEdgeMarker.setInt(e, r.isLess() ? 1 : 0);
			}
		}

		return tmpGraph;
	}

	private INode[] getTopSortedNodes(AGraph tmpGraph) {

		INode[] orderedNodeSet = new INode[tmpGraph.nodeCount()];
		ATopSortQuery query = new ATopSortQuery(tmpGraph);
		for (Iterator<INode> i = (Iterator) tmpGraph.nodeIterator(); i.hasNext();) {
			INode u = i.next();
			// Order numbers are used as 1-based positions; they must be distinct and within
			// 1..nodeCount, or slots overlap or the index is out of range.
			orderedNodeSet[query.getOrderNum(u) - 1] = u;
		}

		return orderedNodeSet;
	}

	/**
	 * Returns the maximum local level.
	 * 
	 * @param nodes
	 *            a list of nodes with same outer node
	 * @return maximum local level
	 */
	private int maxAL(List<INode> nodes) {

		// Starting at 0 makes an empty list report 0.
		int maxLevel = 0;
		for (Iterator<INode> iter = nodes.iterator(); iter.hasNext();) {
			INode v = iter.next();
			if (AL(v) > maxLevel)
				maxLevel = AL(v);
		}
		return maxLevel;
	}

	/**
	 * Returns the local level of a node {@code v}.
	 * 
	 * @param v
	 *            A graph {@link INode}.
	 * @return Local level of {@code v}.
	 */
	private int AL(INode v) {
		// Throws NullPointerException for a node without a stored level.
		return (m_mapNode2LocalLevel.get(v)).intValue();
	}

	/**
	 * Sets AL of {@code v} to the specified {@code alValue}.
	 * 
	 * @param v
	 *            An {@link INode}.
	 * @param alValue
	 *            A valid AL of {@code v}.
	 */
	private void setAL(INode v, int alValue) {
		m_mapNode2LocalLevel.put(v, new Integer(alValue));
	}

	/**
	 * Filters nodes of one local layer.
	 * 
	 * @param nodes
	 *            a list of nodes with same outer node
	 * @param l
	 *            layer index in local layer sequence
	 * @return returns the set of all nodes on the same local layer
	 */
	private ArrayList<INode> nodesOfSameAL(List<INode> nodes, int l) {

		ArrayList<INode> result = new ArrayList<INode>(nodes.size());
		for (Iterator<INode> vi = nodes.iterator(); vi.hasNext();) {

			INode v = vi.next();
			if (AL(v) == l)
				result.add(v);
		}

		return result;
	}

	/**
	 * Sets global layer sequence.
	 * 
	 * @param nodes
	 *            all nodes Vi on same local layer
	 */
	private void setGlobalLayerSequence(List<INode> nodes) {

		for (Iterator<INode> vi = nodes.iterator(); vi.hasNext();) {
			setGlobalLayerSequence(vi.next());
		}
	}

	/**
	 * Sets global layer sequence for the specified {@link INode}: its local
	 * level is appended to the layer ID of its outer node, or becomes a
	 * top-level layer ID if it has none.
	 * 
	 * @param v
	 *            node for which global layer sequence should be computed
	 */
	private void setGlobalLayerSequence(INode v) {

		if (v.hasOuterNode()) {
			// The outer node's ID must already be set, otherwise this throws NullPointerException.
			// Example: outer [1,0] with AL 2 gives [1,0,2], and a root with AL 3 gives [3].
			m_mapNode2LayerID.put(v, createNewCompoundLayerID(getCompoundLayerID(v.getOuterNode()), AL(v)));
		}
		else{
			m_mapNode2LayerID.put(v, createNewCompoundLayerID(AL(v)));
		}
	}

	/**
	 * Returns a new {@link ICompoundLayerID} obtained by appending {@code layerNum} to {@code layerID}.
	 * @param layerID
	 *            layer ID to extend
	 * @param layerNum
	 *            layer number to append
	 * @return new {@link ICompoundLayerID} obtained by appending {@code layerNum} to {@code layerID}.
	 */
	private static ICompoundLayerID createNewCompoundLayerID(ICompoundLayerID layerID, int layerNum) {
		
		ICompoundLayerID result = new ACompoundLayerID();
		int[] originalLayerNumbers = layerID.toArray();
		for(int i=0; i<originalLayerNumbers.length; i++) {
			result.appendLayerNum(originalLayerNumbers[i]);
		}
		result.appendLayerNum(layerNum);
		return result;
	}

	/**
	 * Returns a new "top-level" {@link ICompoundLayerID} containing only {@code layerNum}.
	 * @param layerNum
	 *            the only layer number of the result
	 * @return new "top-level" {@link ICompoundLayerID} containing only {@code layerNum}.
	 */
	private static ICompoundLayerID createNewCompoundLayerID(int layerNum) {
		ICompoundLayerID result = new ACompoundLayerID();
		result.appendLayerNum(layerNum);
		return result;
	}

	/**
	 * Filters all direct inner nodes of the specified set of nodes.
	 * 
	 * @param nodes
	 *            The set of nodes with same outer node.
	 * @return A list of all direct inner nodes of {@code nodes}.
	 */
	private ArrayList<INode> directInnerNodes(List<INode> nodes) {

		ArrayList<INode> result = new ArrayList<INode>(nodes.size());
		for (Iterator<INode> vi = nodes.iterator(); vi.hasNext();) {

			INode v = vi.next();
			if (v.hasInnerNodes())
				result.addAll(toArrayList(v.getInnerNodes(), 8));
		}

		return result;
	}

	/**
	 * Implements {@link ICompoundLayerAssignment#setCompoundLayerID(INode, ICompoundLayerID)}.
	 */
	public void setCompoundLayerID(INode n, ICompoundLayerID cpid) {
		// Overwrites any computed ID.
		m_mapNode2LayerID.put(n, cpid);
	}

	/**
	 * Returns a string representation of all {@link INode}s associated with
	 * their {@link ICompoundLayerID}s.
	 */
	@Override
	public String toString() {

		StringBuffer buf = new StringBuffer(400);
		boolean firstItem = false;

		buf.append("{");
		for (Map.Entry<INode, ICompoundLayerID> e : m_mapNode2LayerID
				.entrySet()) {

			if (firstItem)
				buf.append(", ");
			else
				firstItem = true;

			buf.append(e.getKey()).append(" -> ").append(e.getValue());
		}
		buf.append("}");

		return buf.toString();
	}

	public ICompoundLayerID[] getAllLayerIDs() {

		// Uses the same ordering as ACompoundLayerAssignment: shorter IDs first, then number by
		// number; duplicates appear once.
		TreeSet set = new TreeSet(new Comparator<ICompoundLayerID>() {

			/**
			 * Implements {@link java.util.Comparator#compare(Object, Object)}
			 * for {@link ICompoundLayerID}s.
			 */
			public int compare(ICompoundLayerID o1, ICompoundLayerID o2) {

				if (o1.equals(o2))
					return 0;

				if (o1.toArray().length < o2.toArray().length)
					return - 1;

				if (o1.toArray().length > o2.toArray().length)
					return 1;

				int[] aL1 = o1.toArray();
				int[] aL2 = o2.toArray();
				for (int i = 0; i < aL1.length; i++) {
					if (aL1[i] < aL2[i])
						return - 1;
					else if (aL1[i] > aL2[i])
						return 1;
				}
				return 0;
			}
		});

		set.addAll(m_mapNode2LayerID.values());

		return (ICompoundLayerID[]) set.toArray(new ICompoundLayerID[set.size()]);
	}
}
