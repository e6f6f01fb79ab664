/*
 * Serializable box with one public, mutable IConvCmpBI field, which the no-argument constructor
 * leaves null.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IConvCmpHolder
	implements java.io.Serializable, ICLObject

{
	public IConvCmpBI	value;

	public IConvCmpHolder()
	{
	}
	public IConvCmpHolder(final IConvCmpBI value)
	{
		this.value = value;
	}
	static final long serialVersionUID = 8659339451522838894L;

}
