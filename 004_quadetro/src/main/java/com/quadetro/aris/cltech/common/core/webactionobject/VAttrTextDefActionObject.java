package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrTextDefActionObject is the class for the attribute types AT_TEXT.
 */
public abstract class VAttrTextDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -1767493538008889031L;
	/**
	 * The text value
	 */
	public String m_sTextValue;


	public static String _CLID = "IDL:webactionobject/VAttrTextDefActionObject:1.0";

	/**
	 * Overridden because the inherited method would return VAttrDefActionObject's identifier
	 * instead of this one.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
