/*
 * Keeps ABOAbstractRatioNode instances in a growable array, where size counts the used slots and
 * capacity matches the array length. add fills the next slot and enlarges the array when it is
 * full. remove copies the remaining nodes into a new array of the same capacity. The inner
 * iterator reads the live nodes and size fields on every call, so changes made during iteration
 * show at once.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;

public final class ABORatioNodeList {
	private ABOAbstractRatioNode[] nodes; // array for nodes
	private int capacity = 0; // capacity of this list
	private int size = 0; // size of this list

	public ABORatioNodeList() {
		this.nodes = null;
	}

	public ABORatioNodeList(ABOAbstractRatioNode[] nodes) {
		this.nodes = nodes;
		capacity = nodes.length;
		size = capacity;
	}

	public void add(ABOAbstractRatioNode newNode) {
		if (nodes == null) {
			nodes = new ABOAbstractRatioNode[2];
			nodes[0] = newNode;
			capacity = 2;
			size = 1;
		} else {
			if ((capacity - size) < 1) {
				// Roughly doubles the capacity: 2 becomes (int)(2 + 2.6) = 4, then (int)(4 + 4.6)
				// = 8.
				capacity = (int) (capacity + (capacity + 0.6));

				ABOAbstractRatioNode[] myNodes = 
					new ABOAbstractRatioNode[capacity];
				System.arraycopy(nodes, 0, myNodes, 0, nodes.length);
				myNodes[nodes.length] = newNode;

				nodes = myNodes;
				myNodes = null;
			}

			nodes[size] = newNode;
			++size;
		}
	}

	public void remove(ABOAbstractRatioNode newNode) {
		if (nodes == null) {
			return;
		}
		// Only the first element equal to the argument is removed, compared with that element's
		// equals.
		for (int i = 0; i < size; i++) {
			if (nodes[i].equals(newNode)) {
				ABOAbstractRatioNode[] myNodes = 
					new ABOAbstractRatioNode[capacity];
				System.arraycopy(nodes, 0, myNodes, 0, i);
				System.arraycopy(nodes, i + 1, 
						myNodes, i, size - i - 1);
				nodes = myNodes;

				--size;
				break;
			}
		}
	}

	/**
	 * Clear the list
	 */
	public void clear() {
		if (nodes == null) {
			return;
		}
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = null;
		}
		nodes = null;
		capacity = 0;
		size = 0;
	}

	public IKPIRatioNodeListIterator iterator() {
		return new Itr();
	}

	private class Itr implements IKPIRatioNodeListIterator {
		int cursor = 0;

		public boolean hasNext() {
			if (nodes == null)
				return false;
			return cursor < size;
		}

		public ABOAbstractRatioNode next() {
			++cursor;
			return nodes[cursor - 1];
		}

	}

	public int count() {
		return size;
	}

	public ABOAbstractRatioNode getElementAt(int idx) {
		if (nodes == null)
			return null;
		if (idx >= count())
			return null;
		return nodes[idx];
	}

	/**
	 * After clear, size is 0, so the loop never touches the null array and false is returned.
	 */
	public boolean contains(ABOAbstractRatioNode node) {
		for (int i = 0; i < size; i++) {
			if (nodes[i].equals(node))
				return true;
		}
		return false;
	}

}
