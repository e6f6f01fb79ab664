/*
 * Abstract attribute definition action object that carries a VDate value and reports its own class
 * identifier. Copying is left to concrete subclasses through createCopy.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrDateDefActionObject is the class for the attribute types AT_DATE.
 */
public abstract class VAttrDateDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -4992500605019981652L;
	/**
	 * The date value
	 */
	public VDate m_DateValue;


	public static String _CLID = "IDL:webactionobject/VAttrDateDefActionObject:1.0";

	/**
	 * Static _CLID is resolved per declaring class, so this override is what makes callers see
	 * this subclass's identifier.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
