/*
 * Serializable box with one public, mutable ConvCmpException field, which the no-argument
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ConvCmpExceptionHolder
	implements java.io.Serializable, ICLObject
{
	public ConvCmpException	value;

	public ConvCmpExceptionHolder()
	{
	}
	public ConvCmpExceptionHolder(final ConvCmpException value)
	{
		this.value = value;
	}
	static final long serialVersionUID = -4277978062487336738L;
}
