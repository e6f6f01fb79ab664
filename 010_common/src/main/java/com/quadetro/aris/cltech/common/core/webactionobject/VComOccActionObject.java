/*
 * Extends VOccActionObject with two VPosition values, m_Position and m_Size, both null until
 * assigned, and overrides _getCLID so this class's id is reported.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VComOccActionObject extends VOccActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -5856368462299220669L;

	public VPosition m_Position;

	public VPosition m_Size;

	public static String _CLID = "IDL:webactionobject/VComOccActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
