package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;

/**
 * Implementation der lane meta infos
 */
public class DefaultLaneMetaInfo implements ILaneMetaInfo {

	/**
	 * A null value stands for a lane without a type, and getType then returns null.
	 */
	private final Integer m_type;
	
	/**
	 * Konstruktor des DefaultMetaInfo Objects ohne Typ
	 */
	public DefaultLaneMetaInfo() {
		// Delegates with null, which gives a meta info without a type.
		this(null);
	}
	
	/**
	 * Konstruktor des DefaultMetaInfo Objects
	 * 
	 * @param type			Typ der lane
	 */
	public DefaultLaneMetaInfo(Integer type) {
		m_type = type;
	}

	public Integer getType() {
		return m_type;
	}
	
}
