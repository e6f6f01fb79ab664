/*
 * Base for VGfxOccActionObject that adds a VActionObjectId m_ParentUnionId and an int m_iZOrder to
 * VActionObject; the id is null and the order 0 until assigned.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VHasUnionActionObject extends VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 4337888978452045668L;

	public VActionObjectId m_ParentUnionId;

	public int m_iZOrder;

	public static String _CLID = "IDL:webactionobject/VHasUnionActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
