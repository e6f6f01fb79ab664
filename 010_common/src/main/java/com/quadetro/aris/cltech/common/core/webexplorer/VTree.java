/*
 * A recursive tree node: each VTree holds one item's data and an array of child trees, so a whole
 * hierarchy serializes as one object.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTree implements Serializable, ICLObject {
	static final long serialVersionUID = 3851030459352761608L;
	public VItemData m_itemData;
	public VTree[] m_subTrees;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VTree:1.0";
}
