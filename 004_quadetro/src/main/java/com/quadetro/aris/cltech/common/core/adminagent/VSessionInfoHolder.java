/*
 * Mutable serializable box for one VSessionInfo reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSessionInfoHolder implements Serializable, ICLObject
{

	public VSessionInfo value;

	public VSessionInfoHolder()
	{
	}

	public VSessionInfoHolder(VSessionInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -4716096132366634629L;
}
