/*
 * Serializable VBORatioNode subtype that reports the type key "IDL:bocube/VBORatioNodeTree:1.0"
 * through _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORatioNodeTree extends VBORatioNode implements Serializable, ITLObject {
	static final long serialVersionUID = 7082297844606214089L;
	/**
	 * This field is not final, so assigning it changes the key that the convertor's registry
	 * lookups receive.
	 */
	public static String _CLID = "IDL:bocube/VBORatioNodeTree:1.0";

	public VBORatioNodeTree() {
		super();
	}

	@Override
	public String _getCLID() {
		return _CLID;
	}
}
