/*
 * Mutable serializable box for one IServiceBI reference; the constructor stores the given
 * reference as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IServiceHolder implements Serializable, ICLObject
{

	public IServiceBI value;

	public IServiceHolder()
	{
	}

	public IServiceHolder(IServiceBI value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 6403289658246324919L;
}
