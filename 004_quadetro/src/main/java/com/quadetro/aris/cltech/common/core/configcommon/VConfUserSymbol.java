/*
 * Serializable record of a new and a reference symbol number, a size, a flag, a VGUID, a byte
 * array and a VSymbolKind; it is the element type of VMethExtData.m_lstUserSymbol.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserSymbol implements Serializable, ICLObject {
	public int m_lNewSymbolNum;
	public int m_lRefSymbolNum;
	public int m_lSize;
	public boolean m_bAmf;
	public VGUID m_guid;
	public byte[] m_Emf;
	public VSymbolKind m_symbolKind;

	public VConfUserSymbol() {
	}

	/**
	 * Keeps m_Emf by reference and does not compare m_lSize with its length, so the two can
	 * disagree.
	 */
	public VConfUserSymbol(
		int m_lNewSymbolNum,
		int m_lRefSymbolNum,
		int m_lSize,
		boolean m_bAmf,
		VGUID m_guid,
		byte[] m_Emf,
		VSymbolKind m_symbolKind) {
		this.m_lNewSymbolNum = m_lNewSymbolNum;
		this.m_lRefSymbolNum = m_lRefSymbolNum;
		this.m_lSize = m_lSize;
		this.m_bAmf = m_bAmf;
		this.m_guid = m_guid;
		this.m_Emf = m_Emf;
		this.m_symbolKind = m_symbolKind;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfUserSymbol:1.0";
	}

	static final long serialVersionUID = 8791629145067805177L;
}
