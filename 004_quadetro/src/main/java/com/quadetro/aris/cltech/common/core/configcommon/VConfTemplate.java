/*
 * Groups one VGUID with arrays of VConfInfo, VConfTemplModel, VConfTemplSymbol and VConfTemplCxn,
 * so a whole template moves as one serializable value.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplate implements Serializable, ICLObject {
	public VGUID m_Guid;
	public VConfInfo[] m_lstInfo;
	public VConfTemplModel[] m_lstModel;
	public VConfTemplSymbol[] m_lstSymbol;
	public VConfTemplCxn[] m_lstCxn;

	public VConfTemplate() {
	}

	/**
	 * Keeps the given arrays by reference; a null array stays null, since nothing replaces it with
	 * an empty one.
	 */
	public VConfTemplate(
		VGUID m_Guid,
		VConfInfo[] m_lstInfo,
		VConfTemplModel[] m_lstModel,
		VConfTemplSymbol[] m_lstSymbol,
		VConfTemplCxn[] m_lstCxn) {
		this.m_Guid = m_Guid;
		this.m_lstInfo = m_lstInfo;
		this.m_lstModel = m_lstModel;
		this.m_lstSymbol = m_lstSymbol;
		this.m_lstCxn = m_lstCxn;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfTemplate:1.0";
	}

	static final long serialVersionUID = -5416978619453000780L;
}
