/*
 * Holds one double value on top of VAttrDefActionObject and reports its own class id through
 * _getCLID; the public field defaults to 0.0.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDoubleDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -5346480855384146581L;

	public double m_dDoubleValue;

	public static String _CLID = "IDL:webactionobject/VAttrDoubleDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
