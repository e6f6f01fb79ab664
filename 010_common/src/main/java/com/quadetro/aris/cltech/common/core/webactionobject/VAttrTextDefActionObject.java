/*
 * Holds a single String value on top of VAttrDefActionObject; it stays null until assigned, so
 * readers of m_sTextValue must allow for that.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrTextDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -1767493538008889031L;

	public String m_sTextValue;

	public static String _CLID = "IDL:webactionobject/VAttrTextDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
