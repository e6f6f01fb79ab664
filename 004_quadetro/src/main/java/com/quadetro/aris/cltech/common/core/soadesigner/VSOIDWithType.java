/*
 * Serializable record pairing a VSOID with two int codes; it has only the implicit no-arg
 * constructor, so fields start as null and 0 and are assigned directly.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDWithType implements Serializable, ICLObject
{
	static final long serialVersionUID = -8561204265866706598L;

	public VSOID m_Vsoid;
	public int m_classIdConstant;
	public int m_ElementTypeNumber;
	
	@Override
	public String _getCLID()
	{
		// Reads the static _CLID at call time, so every instance reports whatever that shared
		// field currently holds.
		return _CLID;
	}
	
	public static String _CLID = "IDL:soadesigner/VSOIDWithType:1.0";
}
