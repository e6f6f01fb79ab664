/*
 * Pairs a double with an int value on top of VAttrDefActionObject; both default to zero, so an
 * unset instance cannot be told apart from one set to 0.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDoubleAndLongDefActionObject extends VAttrDefActionObject implements Serializable,
		ICLObject
{

	static final long serialVersionUID = 6750892465818060180L;

	public double m_dDoubleValue;

	public int m_iLongValue;

	public static String _CLID = "IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
