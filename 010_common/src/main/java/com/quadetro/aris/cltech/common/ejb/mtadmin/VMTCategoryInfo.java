/*
 * Serializable transfer object carrying localized name and description entries, a GUID and an int
 * pattern type in public mutable fields. These are filled either by the three-argument constructor
 * or by direct assignment, as the convertors do.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * EJB: VMTCategoryInfo transfer-object implementation.
 * 
 */
public class VMTCategoryInfo implements Serializable, ITLObject {

	static final long serialVersionUID = -1680706452067402767L;
	
	// public members
	public VMTLocalizedData[] m_NameAndDescription;
	public VGUID m_Guid;
	public int m_lPatternType;

	public VMTCategoryInfo() {
	}

	public VMTCategoryInfo(VMTLocalizedData[] m_NameAndDescription, VGUID m_Guid, int m_lPatternType) {
		this.m_NameAndDescription = m_NameAndDescription;
		this.m_Guid = m_Guid;
		this.m_lPatternType = m_lPatternType;
	}

}
