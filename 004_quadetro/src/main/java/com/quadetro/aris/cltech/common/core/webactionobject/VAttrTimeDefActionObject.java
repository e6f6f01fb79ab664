/*
 * Abstract attribute definition action object that adds a VTime value to VAttrDefActionObject and
 * reports its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrTimeDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 6814798379514443926L;
	/**
	 * The time value
	 */
	public VTime m_timeValue;


	public static String _CLID = "IDL:webactionobject/VAttrTimeDefActionObject:1.0";

	/**
	 * Returns this class's _CLID rather than the parent's, since static fields are not inherited
	 * polymorphically.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
