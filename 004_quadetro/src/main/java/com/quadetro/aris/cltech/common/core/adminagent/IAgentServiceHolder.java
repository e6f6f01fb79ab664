/*
 * Mutable serializable box for one IAgentServiceBI reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAgentServiceHolder implements Serializable, ICLObject
{

	public IAgentServiceBI value;

	public IAgentServiceHolder()
	{
	}

	public IAgentServiceHolder(IAgentServiceBI value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -1314618765336041422L;
}
