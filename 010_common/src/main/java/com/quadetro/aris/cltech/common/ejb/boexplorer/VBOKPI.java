/*
 * Subtype of VBOItemData with no fields of its own. It overrides _getCLID to return its own _CLID,
 * so convertors comparing class ids can tell it apart from the base item.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOKPI extends VBOItemData implements Serializable, ITLObject {

	static final long serialVersionUID = -8590347874901771997L;
	public VBOKPI() {
	}

	public static String _CLID = "IDL:boexplorer/VBOKPI:1.0";

	@Override
	public String _getCLID() {
		return _CLID;
	}
}
