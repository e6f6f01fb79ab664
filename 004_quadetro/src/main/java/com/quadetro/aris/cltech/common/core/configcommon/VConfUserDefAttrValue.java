/*
 * Element type of VConfUserDefAttr.m_Values: a serializable entry holding an order number, a type
 * number, a VGUID and its own array of name structs.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserDefAttrValue implements Serializable, ICLObject {
	public int m_nOrderNum;
	public int m_nTypeNum;
	public VGUID m_guid;
	public VConfNameStruct[] m_ValueNames;

	public VConfUserDefAttrValue() {
	}

	/**
	 * Stores the arguments unchanged; the order number is not checked for uniqueness or range.
	 */
	public VConfUserDefAttrValue(
		int m_nOrderNum,
		int m_nTypeNum,
		VGUID m_guid,
		VConfNameStruct[] m_ValueNames) {
		this.m_nOrderNum = m_nOrderNum;
		this.m_nTypeNum = m_nTypeNum;
		this.m_guid = m_guid;
		this.m_ValueNames = m_ValueNames;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfUserDefAttrValue:1.0";
	}

	static final long serialVersionUID = 3456077250018390459L;
}
