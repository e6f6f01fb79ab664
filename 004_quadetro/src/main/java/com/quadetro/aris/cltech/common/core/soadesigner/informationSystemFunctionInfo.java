/*
 * Serializable record of a name, a description and a VNodeId, each stored unchanged by the
 * three-argument constructor and reported under a fixed IDL-form class identifier.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class informationSystemFunctionInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -1132044519937628354L;

	public String isfName;
	public String isfDescription;
	public VNodeId isfId;

	/**
	 * Leaves all three fields null until they are assigned directly.
	 */
	public informationSystemFunctionInfo()
	{
	}

	public informationSystemFunctionInfo(String _isfName, String _isfDescription, VNodeId _isfId)
	{
		isfName = _isfName;
		isfDescription = _isfDescription;
		isfId = _isfId;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:soadesigner/informationSystemFunctionInfo:1.0";
	}

}
