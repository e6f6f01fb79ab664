/*
 * Pairs a String with an int value on top of VAttrDefActionObject; the text starts as null and the
 * int as 0, and _getCLID reports this class's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrTextAndLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 1878746599657446116L;

	public String m_sTextValue;

	public int m_iLongValue;

	public static String _CLID = "IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
