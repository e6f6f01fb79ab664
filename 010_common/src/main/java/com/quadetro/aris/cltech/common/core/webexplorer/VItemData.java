/*
 * Describes one explorer item by a node id, two integer codes for kind and type, and a name id.
 * Subclasses add fields and override _getCLID so that each reports its own identifier.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemData implements Serializable, ICLObject {
	static final long serialVersionUID = 12811565661328141L;
	public VNodeId m_nodeId;
	public int m_iItemKind;
	public int m_iItemType;
	public VNodeId m_nameId;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VItemData:1.0";
}
