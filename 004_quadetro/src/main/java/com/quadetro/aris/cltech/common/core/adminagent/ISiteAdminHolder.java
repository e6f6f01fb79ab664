/*
 * Mutable serializable box for one ISiteAdminBI reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISiteAdminHolder implements Serializable, ICLObject
{

	public ISiteAdminBI value;

	public ISiteAdminHolder()
	{
	}

	public ISiteAdminHolder(ISiteAdminBI value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -387407635403336126L;
}
