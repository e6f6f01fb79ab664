/*
 * Holds the user's export selection as three mutable sets of OIDs: groups, models and object
 * definitions.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;

final class AExportSelection {
	
	private final HashSet<IOID> m_GroupOIDs;
	private final HashSet<IOID> m_ModelOIDs;
	private final HashSet<IOID> m_ObjDefOIDs;

	public AExportSelection(){
		m_GroupOIDs = new HashSet<IOID>();
		m_ModelOIDs = new HashSet<IOID>();
		m_ObjDefOIDs = new HashSet<IOID>();
	}
	
	/**
	 * Clear selection
	 */
	public void clear(){
		m_GroupOIDs.clear();
		m_ModelOIDs.clear();
		m_ObjDefOIDs.clear();
	}
		
	/**
	 * @return the m_GroupOIDs
	 */
	public HashSet<IOID> getGroupOIDs() {
		// The getters return the live sets, so callers fill the selection by adding to them and
		// see the effect of clear().
		return m_GroupOIDs;
	}
	/**
	 * @return the m_ModelOIDs
	 */
	public HashSet<IOID> getModelOIDs() {
		return m_ModelOIDs;
	}
	/**
	 * @return the m_ObjDefOIDs
	 */
	public HashSet<IOID> getObjDefOIDs() {
		return m_ObjDefOIDs;
	}
}
