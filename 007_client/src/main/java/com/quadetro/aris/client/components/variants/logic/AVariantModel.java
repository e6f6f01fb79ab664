/*
 * Mutable holder for the input to variant creation: an OID map, plus either a target group or an
 * array of selected types.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Map;

public class AVariantModel implements IVariantModel {
	private INodeId m_targetGroupID;
	private INodeId[] m_selectedTypes; 
	private Map m_oidMap;

	public Map getOIDMap() {
		return m_oidMap;
	}

	public INodeId[] getSelectedTypes() {
		return m_selectedTypes;
	}

	public INodeId getTargetGroupID() {
		return m_targetGroupID;
	}

	public void setOIDMap(Map oidMap) {
		m_oidMap = oidMap;
	}

	/**
	 * Each of these two setters clears the other field, so after any call at most one of target
	 * group and selected types is non-null.
	 */
	public void setSelectedTypes(INodeId[] selectedTypes) {
		m_targetGroupID = null;
		m_selectedTypes = selectedTypes;
	}

	public void setTargetGroupID(INodeId targetGroupID) {
		m_selectedTypes = null;
		m_targetGroupID = targetGroupID;
	}

}
