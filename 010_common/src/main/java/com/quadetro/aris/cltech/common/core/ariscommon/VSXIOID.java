/*
 * Adds two short fields to VSOID and overrides _getCLID, so even a VSOID reference to this object
 * reports the VSXIOID identifier.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSXIOID extends VSOID implements Serializable, ICLObject {
	static final long serialVersionUID = 7460124393819192503L;

	public short m_Swcv;

	public short m_swcvOriginal;

	public static String _CLID = "IDL:ariscommon/VSXIOID:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
