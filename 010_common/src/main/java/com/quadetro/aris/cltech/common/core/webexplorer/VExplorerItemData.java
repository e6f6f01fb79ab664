/*
 * Carries one explorer result as an array of item trees plus an array of name records, and reports
 * a fixed type identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExplorerItemData implements Serializable, ICLObject {
	static final long serialVersionUID = -3438159539688207830L;
	public VTree[] m_itemTree;
	public VNameData[] m_nameData;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VExplorerItemData:1.0";
}
