/*
 * Mutable serializable box for one VServiceInfo reference; value stays null after the no-arg
 * constructor until code assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServiceInfoHolder implements Serializable, ICLObject
{

	public VServiceInfo value;

	public VServiceInfoHolder()
	{
	}

	public VServiceInfoHolder(VServiceInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -6552208199356713061L;
}
