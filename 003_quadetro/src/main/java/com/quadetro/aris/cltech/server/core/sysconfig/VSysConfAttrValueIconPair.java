/*
 * Serializable pair of two ints, an attribute value type number and an icon type number, and the
 * element type of m_MaintainedIcons in VSysConfIconAttrStruct. _getCLID returns a constant
 * identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

// a single (attrValueTypeNum, iconTypeNum) pair
public class VSysConfAttrValueIconPair implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -6675223881038007084L;

	public int m_AttrValueTypeNum;
	public int m_IconTypeNum;

	public VSysConfAttrValueIconPair() {
	}

	public VSysConfAttrValueIconPair(int m_AttrValueTypeNum, 
					int m_IconTypeNum) {
		this.m_AttrValueTypeNum = m_AttrValueTypeNum;
		this.m_IconTypeNum = m_IconTypeNum;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VSysConfAttrValueIconPair:1.0";
	}
}
