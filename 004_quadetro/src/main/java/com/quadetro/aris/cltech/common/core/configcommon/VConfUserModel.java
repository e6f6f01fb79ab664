/*
 * Serializable triple of a new model type number, a reference model type number and a VGUID; it is
 * the element type of VMethExtData.m_lstUserModel.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserModel implements Serializable, ICLObject {
	public int m_nNewModelTypeNum;
	public int m_nRefModelTypeNum;
	public VGUID m_guid;

	public VConfUserModel() {
	}

	/**
	 * Assigns the three arguments directly; the VGUID reference is kept, not copied.
	 */
	public VConfUserModel(int m_nNewModelTypeNum, int m_nRefModelTypeNum, VGUID m_guid) {
		this.m_nNewModelTypeNum = m_nNewModelTypeNum;
		this.m_nRefModelTypeNum = m_nRefModelTypeNum;
		this.m_guid = m_guid;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfUserModel:1.0";
	}

	static final long serialVersionUID = -5799405229656421967L;
}
