/*
 * Serializable record tying one attribute type number to icons: m_MaintainedIcons lists
 * value-to-icon pairs, and m_IconTypeNumNotMaintained holds one further icon type number beside
 * them. The constructor assigns the fields directly, and _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

//a single symbol -> attribute -> eventual iconName assignment
public class VSysConfIconAttrStruct implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -8805540237879122226L;

	public int m_AttrTypeNum;

	public VSysConfAttrValueIconPair[] m_MaintainedIcons;

	public int m_IconTypeNumNotMaintained;

	public VSysConfIconAttrStruct() {
	}

	public VSysConfIconAttrStruct(int m_AttrTypeNum, 
					VSysConfAttrValueIconPair[] m_MaintainedIcons, 
					int m_IconTypeNumNotMaintained) {
		this.m_AttrTypeNum = m_AttrTypeNum;
		this.m_MaintainedIcons = m_MaintainedIcons;
		this.m_IconTypeNumNotMaintained = m_IconTypeNumNotMaintained;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VSysConfIconAttrStruct:1.0";
	}
}
