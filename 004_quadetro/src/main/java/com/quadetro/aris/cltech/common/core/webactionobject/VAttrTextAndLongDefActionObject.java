/*
 * Abstract attribute definition action object pairing a String value with an int value. It builds
 * on VAttrDefActionObject and reports its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrTextAndLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 1878746599657446116L;
	/**
	 * The long value
	 */
	public int m_iLongValue;

	/**
	 * The text value
	 */
	public String m_sTextValue;


	public static String _CLID = "IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0";


	/**
	 * Needed so that this class's _CLID is returned rather than the parent's.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
