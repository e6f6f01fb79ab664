/*
 * Bundles six arrays into one serializable value, each stored by reference, and any of them may be
 * null after the no-argument constructor. Nothing here checks that the arrays relate to one
 * another, and _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

// VMethodExtension contains the user symbols, user models, names,
// user attributes, user defined attributes and icon attribute assignments.
public class VMethodExtension implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -4502015240243040519L;

	public VUserDefSymbol[] m_lstUserSymbol;
	public VUserDefModel[] m_lstUserModel;
	public VNameStruct[] m_lstName;
	public VUserAttr[] m_lstUserAttr;
	public VUserDefAttr[] m_lstUserDefAttr;
	public VSysConfIconAttrStruct[] m_lstIconAttrAssign;

	public VMethodExtension() {
	}

	/**
	 * Parameters follow field order, and null is accepted for any list because the constructor
	 * only assigns.
	 */
	public VMethodExtension(VUserDefSymbol[] m_lstUserSymbol, 
					VUserDefModel[] m_lstUserModel, 
					VNameStruct[] m_lstName, 
					VUserAttr[] m_lstUserAttr, 
					VUserDefAttr[] m_lstUserDefAttr, 
					VSysConfIconAttrStruct[] m_lstIconAttrAssign) {
		this.m_lstUserSymbol = m_lstUserSymbol;
		this.m_lstUserModel = m_lstUserModel;
		this.m_lstName = m_lstName;
		this.m_lstUserAttr = m_lstUserAttr;
		this.m_lstUserDefAttr = m_lstUserDefAttr;
		this.m_lstIconAttrAssign = m_lstIconAttrAssign;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VMethodExtension:1.0";
	}
}
