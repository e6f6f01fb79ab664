/*
 * Combines a VGUID reference with an int value on top of VAttrDefActionObject; the GUID starts as
 * null and the int as 0 until a caller assigns them directly.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrGUIDandLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -973855271866355795L;

	public VGUID m_GUIDValue;

	public int m_iLongValue;

	public static String _CLID = "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
