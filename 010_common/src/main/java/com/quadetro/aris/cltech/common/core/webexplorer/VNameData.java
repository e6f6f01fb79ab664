/*
 * A serializable record that ties a name string to a name node id and a language node id.
 * VExplorerItemData sends an array of these beside its item trees.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VNameData implements Serializable, ICLObject {
	static final long serialVersionUID = 2778525458903957574L;
	public VNodeId m_nameId;
	public String m_sName;
	public VNodeId m_languageId;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:webexplorer/VNameData:1.0";
}
