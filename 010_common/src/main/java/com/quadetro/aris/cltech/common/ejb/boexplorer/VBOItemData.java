/*
 * Serializable data object holding a node id, an item kind, a name and access rights. _getCLID
 * returns the static _CLID, and the convertors compare that id to pick a conversion path.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOItemData implements Serializable, ITLObject {

	static final long serialVersionUID = -8270670243027462355L;
	public VNodeId m_nodeId;
	public int m_iItemKind;
	public String m_sName;
	public int m_accessRights;

	public VBOItemData() {
	}

	public static String _CLID = "IDL:boexplorer/VBOItemData:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
