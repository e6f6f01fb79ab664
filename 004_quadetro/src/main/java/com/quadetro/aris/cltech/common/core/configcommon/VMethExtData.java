/*
 * Collects arrays of user symbols, user models, name structs, user attributes, user-defined
 * attributes and icon attribute structs into one serializable value, so they move together as a
 * unit.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMethExtData implements Serializable, ICLObject {
	public VConfUserSymbol[] m_lstUserSymbol;
	public VConfUserModel[] m_lstUserModel;
	public VConfNameStruct[] m_lstName;
	public VConfUserAttr[] m_lstUserAttr;
	public VConfUserDefAttr[] m_lstUserDefAttr;
	public VConfIconAttrStruct[] m_lstIconAttrs;

	public VMethExtData() {
	}

	/**
	 * Stores all six arrays by reference; any of them may be null or empty, since none is checked.
	 */
	public VMethExtData(
		VConfUserSymbol[] m_lstUserSymbol,
		VConfUserModel[] m_lstUserModel,
		VConfNameStruct[] m_lstName,
		VConfUserAttr[] m_lstUserAttr,
		VConfUserDefAttr[] m_lstUserDefAttr,
		VConfIconAttrStruct[] m_lstIconAttrs) {
		this.m_lstUserSymbol = m_lstUserSymbol;
		this.m_lstUserModel = m_lstUserModel;
		this.m_lstName = m_lstName;
		this.m_lstUserAttr = m_lstUserAttr;
		this.m_lstUserDefAttr = m_lstUserDefAttr;
		this.m_lstIconAttrs = m_lstIconAttrs;
	}

	public String _getCLID() {
		return "IDL:configcommon/VMethExtData:1.0";
	}

	/**
	 * Must stay fixed for existing serialized data to load.
	 */
	static final long serialVersionUID = 5764706940240981236L;
}
