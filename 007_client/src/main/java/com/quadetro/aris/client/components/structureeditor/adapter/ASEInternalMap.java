/*
 * One-to-one map between internal keys and objects: put refuses any pair whose key or value is
 * already present, keeping both sides unique, and getInternalID does the reverse lookup.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ASEInternalMap<K,V> {
	Map<K,V> m_mapOfIDs = new HashMap<K,V>();
	
	protected ASEInternalMap() {}
	
	public V getObject(K key) {
		return m_mapOfIDs.get(key);
	}
	
	/**
	 * Scans every entry, so cost grows with map size; returns null when no key maps to an equal
	 * value.
	 */
	public K getInternalID(V value) {
		for (K key : m_mapOfIDs.keySet()) {
			if (m_mapOfIDs.get(key).equals(value)) {
				return key;
			} 
		}
		return null;
	}
	
	public boolean put(K key, V value) {
		if (m_mapOfIDs.containsKey(key) || m_mapOfIDs.values().contains(value) )
			return false;
		m_mapOfIDs.put(key, value);
		return true;
	}
	
	public List<V> getAllObjects() {
		Collection<V> valueCollection = m_mapOfIDs.values();
		return new ArrayList<V>(valueCollection);
	}

	public boolean remove(K currentKey) {
		return m_mapOfIDs.remove(currentKey) != null;
	}

	public void clear() {
		m_mapOfIDs.clear();
	}
}
