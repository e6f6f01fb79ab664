package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * Wrapper-class for a VNodeId, usable as a key in hash maps.
 */
class AID{

	/** Wrapped VNodeId */
	private VNodeId m_nId;

	/**
	 * hashCode-Implementation
	 * Just forward to hashCode of the VNodeId 
	 */
	public int hashCode() {
		// Must agree with equals so AID works as a HashMap key in ACMObject. Both need a non-null
		// wrapped id.
		return m_nId.hashCode();
	}



	/**
	 * Compare objects
	 * Just forward to equals of the VNodeId
	 */
	public boolean equals(Object obj) {
		if (obj instanceof AID) {
		    AID nid = (AID) obj;
		    return m_nId.equals(nid.m_nId);
		}
		return false;
	}
	
	
	/**
	 * Constructor
	 * @param nId
	 */
	AID(VNodeId nId){
		m_nId = nId;
	}
	
	/**
	 * toString-method
	 */
	public String toString(){
		// String.valueOf prints "null" for a missing id instead of throwing.
		return String.valueOf(m_nId);
	}
	
	/**
	 * Get wrapped VNodeId
	 * @return m_nId
	 */
	VNodeId getId(){
		return m_nId;
	}
	
	
}
