/*
 * Mutable serializable box for one ISessionBI reference; the constructor stores the given
 * reference as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISessionHolder implements Serializable, ICLObject
{

	public ISessionBI value;

	public ISessionHolder()
	{
	}

	public ISessionHolder(ISessionBI value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 1818032024552624641L;
}
