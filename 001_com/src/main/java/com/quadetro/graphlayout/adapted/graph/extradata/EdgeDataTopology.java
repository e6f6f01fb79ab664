package com.quadetro.graphlayout.adapted.graph.extradata;

/**
 * Daten, die die Topologie einer Edge betreffen
 * (Markierung für innerhalb von Algorithmen und Kantenarten)
 */

public class EdgeDataTopology {

	private boolean m_isMarked = false;
	private boolean m_isParentChildEdge = false;
	private boolean m_isUnionEdge = false;

	/**
	 * Nothing here clears the mark automatically. An algorithm that marks edges has to unmark them
	 * itself.
	 */
	public boolean isMarked() {
		return m_isMarked;
	}
	
	public void mark() {
		m_isMarked = true;
	}
	
	public void unmark() {
		m_isMarked = false;
	}
	
	/**
	 * The kind flags can only be set, never cleared, and both may be true at once.
	 */
	public void setIsParentChildEdge() {
		m_isParentChildEdge = true;
	}
	
	public boolean isParentChildEdge() {
		return m_isParentChildEdge;
	}
	
	public void setIsUnionEdge() {
		m_isUnionEdge = true;
	}
	
	public boolean isUnionEdge() {
		return m_isUnionEdge;
	}
	
	/**
	 * @return true, if this is a parent-child edge or a union edge
	 */
	public boolean isSpecialEdge() {
		return m_isParentChildEdge || m_isUnionEdge;
	}
	
}
