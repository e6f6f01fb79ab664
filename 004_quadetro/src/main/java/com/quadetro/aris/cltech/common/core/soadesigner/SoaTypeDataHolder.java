/*
 * Mutable box around a single SoaTypeData reference in the public value field, which may be null
 * and can be replaced at any time.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SoaTypeDataHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -90220981498571657L;

	public SoaTypeData value;
	
	public SoaTypeDataHolder()
	{
	}
	
	public SoaTypeDataHolder(SoaTypeData _value)
	{
		value = _value;
	}
}
