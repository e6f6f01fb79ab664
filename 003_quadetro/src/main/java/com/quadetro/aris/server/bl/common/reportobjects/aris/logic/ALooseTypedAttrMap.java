package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;

import java.util.TreeMap;

/**
 * A Map implementation for attributes which apply the corresponding integer as the actual key. This enables access
 * to attributes either by providing a String (or Integer object) or appropriate int.
 * 
 * @see java.util.TreeMap
 * 
 */
public class ALooseTypedAttrMap extends TreeMap<Integer, IAttr> {
	
	/**
	 * Provides IAttr object.
	 */
	public IAttr get(Object key) {
		// String keys are parsed as decimal ints, so "12" finds key 12. A non-numeric string
		// throws NumberFormatException, and any other key type gives null.
		if (key instanceof Integer)
			return super.get(key);
		else if (key instanceof String)
			return super.get(Integer.valueOf((String)key));
		return null;
	}
	
	/**
	 * Check for the existence of given attribute.
	 */
	public boolean containsKey(Object key) {
		// Parses the same way as get, and any key that is neither Integer nor String gives false.
		if (key instanceof Integer)
			return super.containsKey(key);
		else if (key instanceof String)
			return super.containsKey(Integer.valueOf((String)key));
		return false;
	}
	
	public IAttr get(int key) {
		return super.get(key);
	}
	
	public boolean containsKey(int key) {
		return super.containsKey(key);
	}
	
	public String toString() {
		return "Map int->Attribute: " + this.keySet().toString();
	}
}
