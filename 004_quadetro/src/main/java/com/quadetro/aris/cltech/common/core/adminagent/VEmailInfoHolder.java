/*
 * Mutable serializable box for one VEmailInfo reference; the constructor stores the given
 * reference as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VEmailInfoHolder implements Serializable, ICLObject
{

	public VEmailInfo value;

	public VEmailInfoHolder()
	{
	}

	public VEmailInfoHolder(VEmailInfo value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 47655348267378615L;
}
