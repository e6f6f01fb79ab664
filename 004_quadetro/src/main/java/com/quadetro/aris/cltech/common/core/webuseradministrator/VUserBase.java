/*
 * Holds the fields that users and groups share (node ID, GUID, name, identifier and an int of
 * function privileges) and reports its type identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserBase implements Serializable, ICLObject {

	static final long serialVersionUID = -4592136851919957083L;
	public VNodeId m_ID;
	public VGUID m_GUID;
	public String m_Name;
	public String m_Identifier;
	public int m_FunctionPrivileges;
	/**
	 * Reads the public static _CLID, so reassigning that field changes what every instance of a
	 * class that doesn't override this method reports.
	 */
	public String _getCLID() {
		return _CLID;
	}
	public static String _CLID = "IDL:webuseradministrator/VUserBase:1.0";
}
