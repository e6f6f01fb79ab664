/*
 * Mutable box around one VSOIDWithType reference, held in the public value field and left null by
 * the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDWithTypeHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 4502642822787628027L;

	public VSOIDWithType value;

	public VSOIDWithTypeHolder()
	{
	}
	
	public VSOIDWithTypeHolder(VSOIDWithType _value)
	{
		value = _value;
	}
}
