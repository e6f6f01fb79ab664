/*
 * Counts occurrences per string key in a map from key to Integer. It supports per-key reads, a sum
 * over all keys, and access to the key set.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 *
 * Helper to implement reference counting of model items
 *
 */
public class AXmiItemCounter implements IXmiItemCounter {
	private HashMap m_ItemCounter = null;

	public AXmiItemCounter()
	{
		m_ItemCounter = new HashMap();
	}

	/**
	 * A key never incremented reads as 0.
	 */
	public int getUmlElementCount(String key){
		if (m_ItemCounter.containsKey(key)) {
			return ((Integer) m_ItemCounter.get(key)).intValue();
		} 
        else {
			return 0;
		}
	}
	
	public int getCompleteCount(){
		int complete = 0;
		Iterator it = m_ItemCounter.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			complete += ((Integer) m_ItemCounter.get(key)).intValue();
		}
		return complete;
	}
	
	/**
	 * The first increment stores 1 and later ones add 1, e.g. three calls with "Class" give 3.
	 */
	public void incUmlElement(String key) {
		Integer num = (Integer) m_ItemCounter.get(key);
		if (num == null) {
			num = new Integer(1);
		}
        else {
			num = new Integer(num.intValue() + 1);
		}
		m_ItemCounter.put(key, num);
	}
	
	/**
	 * Decrementing an absent key does nothing; a present key can go below zero, so a count of 0
	 * becomes -1.
	 */
	public void decUmlElement(String key){
		Integer num = (Integer) m_ItemCounter.get(key);
		if (num != null) {
			num = new Integer(num.intValue() - 1);
			m_ItemCounter.put(key, num);
		}
	}

	public void clear() {
		m_ItemCounter.clear();
	}

	/**
	 * Returns the map's live key set, so it reflects later increments.
	 */
	public Set getKeySet() {
		return m_ItemCounter.keySet();
	}

	public int size() {
		return m_ItemCounter.size();
	}



}
