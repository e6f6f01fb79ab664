/*
 * Mutable box around a VSOIDWithType array; the constructor stores the given array reference
 * without copying it, and the no-arg form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDsWithTypeHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 6136425648277650347L;

	public VSOIDWithType[] value;
	
	public VSOIDsWithTypeHolder()
	{
	}
	
	public VSOIDsWithTypeHolder(VSOIDWithType[] _value)
	{
		value = _value;
	}

}
