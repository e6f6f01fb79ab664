/*
 * Mutable box around one informationSystemFunctionInfo reference; callers read and replace it
 * through the public value field, which the no-arg constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class informationSystemFunctionInfoHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -8091009526985092360L;

	public informationSystemFunctionInfo value;

	public informationSystemFunctionInfoHolder()
	{
	}
	
	public informationSystemFunctionInfoHolder(informationSystemFunctionInfo _value)
	{
		value = _value;
	}
}
