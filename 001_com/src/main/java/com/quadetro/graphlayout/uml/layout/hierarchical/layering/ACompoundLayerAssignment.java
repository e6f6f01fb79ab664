package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stores an assignment of a set of nodes to {@link ICompoundLayerID}s.
 *
 */
public class ACompoundLayerAssignment implements ICompoundLayerAssignment {

	/** Maps {@link INode}s to {@link ICompoundLayerID}s. */
	private HashMap<INode, ICompoundLayerID> m_mapNode2LayerID;

	/** Constructs a new instance. */
	public ACompoundLayerAssignment() {
		m_mapNode2LayerID = new HashMap<INode, ICompoundLayerID>();
	}

	/**
	 * Implements {@link ICompoundLayerAssignment#getCompoundLayerID(INode)}.
	 */
	public ICompoundLayerID getCompoundLayerID(INode n) {
		// Returns null for a node that has no ID.
		return m_mapNode2LayerID.get(n);
	}

	/**
	 * Implements
	 * {@link ICompoundLayerAssignment#setCompoundLayerID(INode, ICompoundLayerID)}.
	 */
	public void setCompoundLayerID(INode n, ICompoundLayerID layerID) {
		m_mapNode2LayerID.put(n, layerID);
	}

	/**
	 * Returns array with all {@link ICompoundLayerID}s used by
	 * {@link INode}s maintained.
	 */
	public ICompoundLayerID[] getAllLayerIDs() {

		// Orders shorter IDs first, then number by number, e.g. [3] < [0,5] < [1,2] < [1,4]; each
		// distinct ID appears once in the result.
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

	/**
	 * Returns a string representation of all {@link INode}s associated with
	 * their {@link ICompoundLayerID}s.
	 */
	@Override
	public String toString() {

		StringBuffer buf = new StringBuffer(400);
		// This flag is true once an item has been written, so a separator precedes every item but
		// the first.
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
}
