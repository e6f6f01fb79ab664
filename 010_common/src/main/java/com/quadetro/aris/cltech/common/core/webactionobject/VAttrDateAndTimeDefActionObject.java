/*
 * Specializes VAttrDefActionObject with a single VDateAndTime value on top of the inherited parent
 * id, language id and attribute type; _getCLID returns this class's own id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrDateAndTimeDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -7966017498836668228L;

	public VDateAndTime m_DateAndTimeValue;

	public static String _CLID = "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
