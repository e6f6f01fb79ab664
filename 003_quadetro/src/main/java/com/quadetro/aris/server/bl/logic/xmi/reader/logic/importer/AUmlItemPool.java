/*
 * Keeps import items in a hash map keyed by each item's ID string. It offers lookup by ID, a
 * linear search by the wrapped UML element, removal, and iteration over keys or values.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.HashMap;
import java.util.Iterator;

public final class AUmlItemPool {
	private HashMap m_Map = null;

	public AUmlItemPool() {
		m_Map = new HashMap();
	}

	/**
	 * Inserting an item whose ID is already present replaces the earlier item. The result is true
	 * in every case.
	 */
	public boolean insertItem(AUmlItem item) {
		m_Map.put(item.getID(), item);
		return true;
	}

	public AUmlItem getItem(String UID) {
		AUmlItem result = (AUmlItem) m_Map.get(UID);
		return result;
	}

	public Iterator getKeySet() {
		return m_Map.keySet().iterator();
	}

	/**
	 * Walks every key and returns the first item whose UML element is equal to the given element,
	 * or null when none matches, so the cost grows with the pool size.
	 */
	public AUmlItem getItemByKey(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement KeyElement) {
		AUmlItem result = null;
		IUmlElement comparableKey = null;
		Iterator tmpIt = getKeySet();
		while (tmpIt.hasNext()) {
			String key = (String) tmpIt.next();
			AUmlItem item = getItem(key);
			comparableKey = item.getUmlElement();
			if ((item != null) && (comparableKey != null) && (comparableKey.equals(KeyElement))) {
				result = item;
				break;
			}
		}
		return result;
	}

	public boolean containsKey(String key) {
		return m_Map.containsKey(key);
	}

	public AUmlItem removeItem(String key) {
		return (AUmlItem) m_Map.remove(key);
	}
	
	public void clear() {
		m_Map.clear();
	}
	
	public Iterator getValues(){
		return m_Map.values().iterator();
	}
	
	public int size(){
		return m_Map.size();
	}

}
