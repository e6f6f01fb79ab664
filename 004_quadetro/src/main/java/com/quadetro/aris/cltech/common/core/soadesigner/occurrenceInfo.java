/*
 * Serializable record of a name, an int model type number and a model VNodeId, with a fixed
 * IDL-form identifier from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class occurrenceInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = 2956225011403341325L;

	public String occName;
	public int occModelTypeNum;
	public VNodeId occModelId;

	/**
	 * Leaves occModelTypeNum at 0 and both references null.
	 */
	public occurrenceInfo()
	{
	}

	public occurrenceInfo(String _occName, int _occModelTypeNum, VNodeId _occModelId)
	{
		occName = _occName;
		occModelTypeNum = _occModelTypeNum;
		occModelId = _occModelId;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:soadesigner/occurrenceInfo:1.0";
	}
}
