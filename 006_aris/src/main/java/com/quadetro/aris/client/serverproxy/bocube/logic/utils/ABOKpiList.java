package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOKPIDefinition;

/**
* List containing ABOKPIDefinition instances 
*/
public final class ABOKpiList {
	/**
	 * Holds exactly as many slots as elements once built through add; an array given to the
	 * constructor is used as it is.
	 */
	private ABOKPIDefinition[] nodes; // array for nodes
	private int size = 0; // size of this list

	/**
	 * Constructor
	 */
	public ABOKpiList() {
		this.nodes = null;
	}

	/**
	 * Constructor using an array of the objects
	 * @param nodes
	 */
	public ABOKpiList(ABOKPIDefinition[] nodes) {
		// The caller's array is kept, not copied, so changes through either side are shared until
		// add or remove replaces it.
		this.nodes = nodes;
	}

	/**
	 * Add the KPI definition to the list
	 * @param newNode
	 */
	public void add(ABOKPIDefinition newNode) {
		
		if (nodes==null) {
			nodes = new ABOKPIDefinition[1];
			nodes[0] = newNode;
		} else {
			// Each add copies the whole array into one that is a slot longer, so n adds cost
			// quadratic copying.
			ABOKPIDefinition[] newNodes = new ABOKPIDefinition[nodes.length + 1];
			System.arraycopy(nodes, 0, newNodes, 0, nodes.length);
			newNodes[newNodes.length - 1] = newNode;
			nodes = newNodes;
		}
	}

	/**
	 * remove node 
	 * @param newNode
	 */
	public void remove(ABOKPIDefinition newNode) {
		if (nodes==null) {
			return;
		}
		int removed = -1;
		// The loop always runs to the end, so with duplicates the last equal element is the one
		// removed.
		for (int i=0;i<nodes.length;i++) {
			if (nodes[i].equals(newNode)) {
				removed = i;
			}
		}

		if (removed >= 0) {
			ABOKPIDefinition[] newNodes = new ABOKPIDefinition[nodes.length - 1];
			System.arraycopy(nodes, 0, newNodes, 0, removed);
			System.arraycopy(nodes, removed + 1, newNodes, removed, nodes.length - removed - 1);
			nodes = newNodes;
		}
	}

	/**
	 * Clear the list
	 */
	public void clear() {
		if (nodes==null) {
			return;
		}
		int i;
		// Slots are nulled in place, which also clears an array that was handed to the
		// constructor.
		for (i=0;i<nodes.length;i++) {
			nodes[i] = null;
		}
		nodes = null;
	}
	

	/**
	 * Create a new iterator for this list
	 * @return the iterator
	 */
	public IKPIKpiListIterator iterator() {
		return new Itr();
	}

	private class Itr implements IKPIKpiListIterator {
		int cursor = 0;
		
		public boolean hasNext() {
			return nodes != null && cursor < nodes.length;
		}

		public ABOKPIDefinition next() {
			++cursor;
			return nodes[cursor - 1];
		}

	}
	
	/**
	 * Return the size of this list
	 * @return the size
	 */
	public int count() {
		return nodes == null ? 0 : nodes.length;
	}

	/**
	 * Return the element at the index idx. If idx is not below
	 * the size return null.
	 * @param idx
	 * @return the element or null
	 */
	public ABOKPIDefinition getElementAt(int idx) {
		if (idx >= count()) {
			return null;
		}
		return nodes[idx];
	}
	
}
