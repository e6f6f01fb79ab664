/*
 * Mutable serializable box for one VSystemState reference; the constructor stores the given
 * reference as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSystemStateHolder implements Serializable, ICLObject
{

	public VSystemState value;

	public VSystemStateHolder()
	{
	}

	public VSystemStateHolder(VSystemState value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -8534769442302617254L;
}
