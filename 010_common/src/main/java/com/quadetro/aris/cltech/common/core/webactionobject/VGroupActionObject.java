/*
 * Adds a String path, an int of access rights and a VNodeId parent to VAttrDefObjectActionObject;
 * the path and parent are null until assigned and the rights default to 0.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VGroupActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 8930451485005926174L;

	public String m_GroupPath;

	public int m_accessRights;

	public VNodeId m_parentGroup;

	public static String _CLID = "IDL:webactionobject/VGroupActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
