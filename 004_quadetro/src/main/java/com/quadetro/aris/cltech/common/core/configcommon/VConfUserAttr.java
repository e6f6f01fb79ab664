/*
 * Serializable pair of an attribute type number and an attribute group type number, with no logic.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserAttr implements Serializable, ICLObject {
	public int m_lAttrTypeNum;
	public int m_lAttrGroupTypeNum;

	public VConfUserAttr() {
	}

	/**
	 * Stores both numbers as given; neither is validated.
	 */
	public VConfUserAttr(int m_lAttrTypeNum, int m_lAttrGroupTypeNum) {
		this.m_lAttrTypeNum = m_lAttrTypeNum;
		this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfUserAttr:1.0";
	}

	static final long serialVersionUID = 9137113541686388027L;
}
