/*
 * Mutable serializable box for one VAgentClientInfo reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAgentClientInfoHolder implements Serializable, ICLObject
{

	public VAgentClientInfo value;

	public VAgentClientInfoHolder()
	{
	}

	public VAgentClientInfoHolder(VAgentClientInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -5666790283263692060L;
}
