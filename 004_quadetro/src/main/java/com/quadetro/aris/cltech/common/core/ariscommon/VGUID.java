/*
 * Serializable wrapper holding a VCommonGUID in m_Data; only the default constructor exists, so
 * m_Data starts null.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGUID implements Serializable, ICLObject {
	static final long serialVersionUID = -4846706413049766215L;

	public com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID m_Data;

	public java.lang.String _getCLID() {
		return _CLID;
	}

	/**
	 * Public and not final, so assigning it changes what _getCLID returns for every VGUID.
	 */
	public static java.lang.String _CLID = "IDL:ariscommon/VGUID:1.0";
}
