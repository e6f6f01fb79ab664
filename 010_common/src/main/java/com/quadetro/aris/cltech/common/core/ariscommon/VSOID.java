/*
 * A serializable record of a short and two int fields, all zero until set, with an identifier
 * string from _getCLID; VSXIOID extends it.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOID implements Serializable, ICLObject {
	static final long serialVersionUID = -1393394516581361001L;

	public short m_TableID;

	public int m_LVal;

	public int m_HVal;

	public static String _CLID = "IDL:ariscommon/VSOID:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
