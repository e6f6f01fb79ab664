/*
 * Specializes VAttrDefActionObject with one VTime value and overrides _getCLID; changing
 * serialVersionUID would make previously serialized instances of this class fail to deserialize.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrTimeDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 6814798379514443926L;

	public VTime m_timeValue;

	public static String _CLID = "IDL:webactionobject/VAttrTimeDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
