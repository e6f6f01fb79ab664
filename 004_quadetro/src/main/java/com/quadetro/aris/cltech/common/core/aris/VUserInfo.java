/*
 * Serializable record pairing a user's name with a VSOID identifier; both fields are public and
 * the no-argument constructor leaves them null.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserInfo implements Serializable, ICLObject {
	static final long serialVersionUID = -2317190065243471144L;

	public VUserInfo() {
	}

	public VUserInfo(java.lang.String m_Name,
			VSOID m_Id) {
		this.m_Name = m_Name;
		this.m_Id = m_Id;
	}

	public java.lang.String m_Name;

	public VSOID m_Id;

	/**
	 * Constant IDL-style type id for this record type.
	 */
	public java.lang.String _getCLID() {
		return "IDL:aris/VUserInfo:1.0";
	}
}
