/*
 * Adds one 32-bit int value to VAttrDefActionObject, so values outside the int range cannot be
 * stored here; _getCLID reports this class's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -6346543389995506605L;

	public int m_iLongValue;

	public static String _CLID = "IDL:webactionobject/VAttrLongDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
