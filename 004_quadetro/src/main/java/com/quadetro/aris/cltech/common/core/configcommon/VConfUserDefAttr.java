/*
 * Serializable record for a user-defined attribute. It holds type, group, reference type and
 * maximum value index numbers, a VGUID, an array of VConfUserDefAttrValue entries and an array of
 * name structs.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserDefAttr implements Serializable, ICLObject {
	public int m_lAttrTypeNum;
	public int m_lAttrGroupTypeNum;
	public int m_lRefAttrTypeNum;
	public int m_lMaxValueIndex;
	public VGUID m_guid;
	public VConfUserDefAttrValue[] m_Values;
	public VConfNameStruct[] m_lstNames;

	public VConfUserDefAttr() {
	}

	/**
	 * Stores the arguments as given. m_lMaxValueIndex is not checked against the length of
	 * m_Values, and both arrays are shared with the caller.
	 */
	public VConfUserDefAttr(
		int m_lAttrTypeNum,
		int m_lAttrGroupTypeNum,
		int m_lRefAttrTypeNum,
		int m_lMaxValueIndex,
		VGUID m_guid,
		VConfUserDefAttrValue[] m_Values,
		VConfNameStruct[] m_lstNames) {
		this.m_lAttrTypeNum = m_lAttrTypeNum;
		this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
		this.m_lRefAttrTypeNum = m_lRefAttrTypeNum;
		this.m_lMaxValueIndex = m_lMaxValueIndex;
		this.m_guid = m_guid;
		this.m_Values = m_Values;
		this.m_lstNames = m_lstNames;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfUserDefAttr:1.0";
	}

	static final long serialVersionUID = -5319469807990936090L;
}
