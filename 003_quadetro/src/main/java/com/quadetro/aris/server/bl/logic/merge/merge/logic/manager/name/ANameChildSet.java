/*
 * Holds the name children of one parent in one language; addNameChild refuses a child equal to one
 * already held, which signals a name clash.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import java.util.HashSet;
import java.util.Set;

class ANameChildSet {

	private Set<ANameChild> m_nameChildSet = new HashSet<ANameChild>();

	public String toString() {

		return m_nameChildSet.toString();
	}
	
	boolean addNameChild(ANameChild nameChild) {
		
		if (m_nameChildSet.contains(nameChild)) {
			return false;
		}
		
		m_nameChildSet.add(nameChild);
		return true;
	}
}
