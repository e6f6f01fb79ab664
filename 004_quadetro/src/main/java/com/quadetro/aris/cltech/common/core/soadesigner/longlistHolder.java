/*
 * Mutable box around an int array held in the public value field; the constructor stores the
 * caller's array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5352568636883058718L;

	public int[] value;
	
	public longlistHolder()
	{
	}
	
	public longlistHolder(int[] _value)
	{
		value = _value;
	}
}
