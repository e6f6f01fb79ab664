package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.LinkedList;

// User-defined type				: List
// node list is used to pass nodes for filtering or find same information concerning nodes
// no nodes will be created,no edges will be created
public class ANodeList {
	/**
	 * Raw list of node references. Duplicates are allowed unless callers check contains first.
	 */
	LinkedList m_list = new LinkedList();
	
	/**
	 * add-Funktion (hinzufuegen)
	 */
	public void add(AGraphNodeBase n) {
		m_list.add(n);
	}
	
	/**
	 * add first-Funktion (vorne hinzufuegen)
	 */
	public void addFirst(AGraphNodeBase n) {
		// Used to build lists in reverse order.
		m_list.addFirst(n);
	}
	
	/**
	 * size-Funktion
	 */
	public int size() {
		return m_list.size();
	}
	
	/**
	 * clear-Funktion
	 */
	public void clear() {
		m_list.clear();
	}
	
	/**
	 * remove-Funktion
	 */
	public boolean remove(AGraphNodeBase n) {
		// Matches through the nodes' equals, so only the same instance is removed.
		return m_list.remove(n);
	}
	
	/**
	 * contains-Funktion
	 */
	public boolean contains(AGraphNodeBase n) {
		return m_list.contains(n);
	}
	
	/**
	 * iterator-Funktion
	 */
	public Iterator iterator() {
		// The wrapper offers no remove. Changing the list while iterating makes the underlying
		// iterator fail on the next step.
		return new Iterator(m_list.iterator());
	}
	
	/**
	 * Iterator-Objekt
	 */
	public static class Iterator {
		private java.util.Iterator m_iterator;
		
		public Iterator(java.util.Iterator iterator) {
			m_iterator = iterator;
		}
		
		public boolean hasNext() {
			return m_iterator.hasNext();
		}
		
		public AGraphNodeBase next() {
			return (AGraphNodeBase) m_iterator.next();
		}
	}
}
