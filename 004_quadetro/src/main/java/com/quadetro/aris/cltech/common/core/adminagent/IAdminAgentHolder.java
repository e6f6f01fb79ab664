/*
 * Mutable serializable box for one IAdminAgentBI reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAdminAgentHolder implements Serializable, ICLObject
{

	public IAdminAgentBI value;

	public IAdminAgentHolder()
	{
	}

	public IAdminAgentHolder(IAdminAgentBI value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 7200432687015361695L;
}
