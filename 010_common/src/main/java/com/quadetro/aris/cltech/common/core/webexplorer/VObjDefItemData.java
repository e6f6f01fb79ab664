/*
 * Extends VItemData with three integer fields and reports its own type identifier.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefItemData extends VItemData implements Serializable, ICLObject {
	static final long serialVersionUID = 6736057289191104181L;
	public int m_SubtypeNum;
	public int m_DefaultSymbolNum;
	public int m_ReorgFlags;

	/**
	 * Needed because the static _CLID field is resolved by class, not by instance; without this
	 * override, the VItemData identifier would be returned.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VObjDefItemData:1.0";
}
