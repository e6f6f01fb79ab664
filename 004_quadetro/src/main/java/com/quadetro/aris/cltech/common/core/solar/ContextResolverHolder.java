/*
 * Mutable box around one ContextResolver reference in the public value field, left null by the
 * no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ContextResolverHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2944572814007075876L;

	public ContextResolver value;

	public ContextResolverHolder()
	{
	}

	public ContextResolverHolder(ContextResolver _value)
	{
		value = _value;
	}
}
