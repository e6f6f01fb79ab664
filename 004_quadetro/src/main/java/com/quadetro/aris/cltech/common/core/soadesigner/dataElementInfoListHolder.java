/*
 * Mutable box around a dataElementInfo array; the constructor keeps the caller's array reference,
 * so no copy is made and null is accepted as is.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class dataElementInfoListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 7489783396136792567L;

	public dataElementInfo[] value;
	
	public dataElementInfoListHolder()
	{
	}
	
	public dataElementInfoListHolder(dataElementInfo[] _value)
	{
		value = _value;
	}
}
