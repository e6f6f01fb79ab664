/*
 * Mutable serializable box for one VFileInfo reference; the constructor stores the given reference
 * as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFileInfoHolder implements Serializable, ICLObject
{

	public VFileInfo value;

	public VFileInfoHolder()
	{
	}

	public VFileInfoHolder(VFileInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -2838136793507058129L;
}
