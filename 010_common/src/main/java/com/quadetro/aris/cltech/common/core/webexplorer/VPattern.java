/*
 * A serializable pair of integer codes, a view and a type, tagged with its own type identifier for
 * transfer.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPattern implements Serializable, ICLObject {
	static final long serialVersionUID = 120577769812916125L;
	public int m_iView;
	public int m_iType;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VPattern:1.0";
}
