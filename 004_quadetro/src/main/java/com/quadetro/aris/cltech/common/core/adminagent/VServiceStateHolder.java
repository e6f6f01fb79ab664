/*
 * Mutable serializable box for one VServiceState reference; the constructor stores the given
 * reference as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServiceStateHolder implements Serializable, ICLObject
{

	public VServiceState value;

	public VServiceStateHolder()
	{
	}

	public VServiceStateHolder(VServiceState value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -4094964420149298317L;
}
