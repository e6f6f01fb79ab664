/*
 * Serializable box with one public, mutable IConverterSessionBI field, which the no-argument
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IConverterSessionHolder
	implements java.io.Serializable, ICLObject
	
{
	public IConverterSessionBI	value;

	public IConverterSessionHolder()
	{
	}
	public IConverterSessionHolder(final IConverterSessionBI value)
	{
		this.value = value;
	}
	static final long serialVersionUID = -6802116562575566242L;
	
}
