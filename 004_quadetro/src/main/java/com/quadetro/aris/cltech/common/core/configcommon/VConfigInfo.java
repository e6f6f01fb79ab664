/*
 * Serializable triple of a VGUID, one VConfInfo and a short type code, set through either
 * constructor with no checks.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfigInfo implements Serializable, ICLObject {
	public VGUID m_Guid;
	public VConfInfo m_Info;
	public short m_shType;

	public VConfigInfo() {
	}

	/**
	 * m_shType takes only -32768 to 32767, so an int argument needs a cast, e.g. (short) 2.
	 */
	public VConfigInfo(VGUID m_Guid, VConfInfo m_Info, short m_shType) {
		this.m_Guid = m_Guid;
		this.m_Info = m_Info;
		this.m_shType = m_shType;
	}

	public String _getCLID() {
		return "IDL:configcommon/VConfigInfo:1.0";
	}

	static final long serialVersionUID = 4607007966062700608L;
}
