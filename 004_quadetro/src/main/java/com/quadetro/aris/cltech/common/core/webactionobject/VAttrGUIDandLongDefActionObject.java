/*
 * Abstract attribute definition action object carrying both a VGUID value and an int value. These
 * sit alongside the language, type and parent fields inherited from VAttrDefActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrGUIDandLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -973855271866355795L;
	/**
	 * the value
	 */
	public VGUID m_GUIDValue;
	/**
	 * the long value
	 */
	public int m_iLongValue;


	public static String _CLID = "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0";


	/**
	 * Returns this class's own _CLID; without this override the parent's identifier string would
	 * be reported.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
