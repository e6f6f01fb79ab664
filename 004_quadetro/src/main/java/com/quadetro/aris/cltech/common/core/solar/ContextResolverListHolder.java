/*
 * Mutable box around a ContextResolver array; the constructor assigns through this.value because
 * its parameter shadows the field, and the array is not copied.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ContextResolverListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5828299874919315839L;
	
	public ContextResolver[] value;

	public ContextResolverListHolder()
	{
	}

	public ContextResolverListHolder(ContextResolver[] value)
	{
		this.value = value;
	}
}
