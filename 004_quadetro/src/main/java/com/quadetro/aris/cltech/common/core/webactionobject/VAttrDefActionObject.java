/*
 * Shared base for typed attribute definition action objects, adding a language node id, an int
 * attribute type and a parent id to VActionObject. The value-specific subclasses build on it.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDefActionObject extends VActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -4439505796422898633L;
	// Instance Variables:

	/**
	 * The language id
	 */
	public VNodeId m_LangId;
	/**
	 * The attribute type
	 */
	public int m_iAttrType;

	/**
	 * The parent ID
	 */
	public VActionObjectId m_ParentID;

	/// *** Constants
	public static String _CLID = "IDL:webactionobject/VAttrDefActionObject:1.0";


	/**
	 * Returns this class's static _CLID. Each typed subclass overrides it again because static
	 * fields do not dispatch by runtime type.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

}
