/*
 * Serializable pair of an element name and its VNodeId, reported to the framework under a fixed
 * IDL-form identifier; both fields are public and either can be null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class dataElementInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -1646700281727046530L;

	public String elementName;
	public VNodeId elementId;

	public dataElementInfo()
	{
	}

	public dataElementInfo(String _elementName, VNodeId _elementId)
	{
		elementName = _elementName;
		elementId = _elementId;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:soadesigner/dataElementInfo:1.0";
	}
}
