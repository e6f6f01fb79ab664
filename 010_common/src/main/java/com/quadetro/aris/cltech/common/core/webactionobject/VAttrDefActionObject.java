/*
 * Base that VAttrTextDefActionObject, VAttrLongDefActionObject and the other value-specific
 * classes extend; it adds a parent VActionObjectId, a language VNodeId and an int attribute type.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDefActionObject extends VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -4439505796422898633L;

	public VActionObjectId m_ParentID;

	public VNodeId m_LangId;

	public int m_iAttrType;

	public static String _CLID = "IDL:webactionobject/VAttrDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
