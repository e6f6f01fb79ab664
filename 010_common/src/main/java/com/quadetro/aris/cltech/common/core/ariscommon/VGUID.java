/*
 * A serializable holder for one VCommonGUID in m_Data, which stays null until assigned, plus an
 * identifier string reported by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGUID implements Serializable, ICLObject {
	static final long serialVersionUID = -4846706413049766215L;

	public com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID m_Data;

	public static String _CLID = "IDL:ariscommon/VGUID:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
