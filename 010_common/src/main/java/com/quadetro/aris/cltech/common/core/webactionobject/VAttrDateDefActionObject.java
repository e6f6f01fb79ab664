/*
 * Specializes VAttrDefActionObject with one VDate value, null until assigned, and overrides
 * _getCLID so the reported id is this class's rather than the parent's.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDateDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -4992500605019981652L;

	public VDate m_DateValue;

	public static String _CLID = "IDL:webactionobject/VAttrDateDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
