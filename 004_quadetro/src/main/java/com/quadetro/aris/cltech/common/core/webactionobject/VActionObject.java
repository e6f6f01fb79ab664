/*
 * Abstract serializable base for action objects, carrying an id, a short action type and an int
 * item kind that subclasses build on.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VActionObject implements Serializable, ICLObject {

	static final long serialVersionUID = -2030244286703769685L;
	// Instance Variables:
	public VActionObjectId m_ID;
	public short m_shActionType;
	public int m_iItemKind;

	/**
	 * Returns this class's static _CLID. Static fields are not overridden, so subclasses override
	 * this method to report their own identifier.
	 */
	public String _getCLID() {
		return _CLID;
	}

	// Constants:
	public static String _CLID = "IDL:webactionobject/VActionObject:1.0";
	/**
	 * Declared abstract, so any concrete subclass must supply its own copy logic.
	 */
	public abstract VActionObject createCopy();
}
