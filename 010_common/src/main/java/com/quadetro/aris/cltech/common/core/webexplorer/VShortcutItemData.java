/*
 * Extends VItemData with the node id of a target, on top of the inherited item fields.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VShortcutItemData extends VItemData implements Serializable, ICLObject {
	static final long serialVersionUID = 125637124752748938L;
	public VNodeId m_TargetId;

	/**
	 * Overridden because the static _CLID field is not polymorphic; the inherited method would
	 * otherwise return the VItemData identifier.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VShortcutItemData:1.0";
}
