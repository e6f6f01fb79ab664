/*
 * Mutable box around a SoaTypeData array; the constructor keeps the caller's array itself, so
 * element changes made through either reference are visible to both.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SoaTypeDataListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -640973261263638280L;

	public SoaTypeData[] value;
	
	public SoaTypeDataListHolder()
	{
	}
	
	public SoaTypeDataListHolder(SoaTypeData[] _value)
	{
		value = _value;
	}
}
