/*
 * Mutable serializable box for a VSystemState array; the array reference is stored as given and
 * may be null or empty.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSystemStateList_tHolder implements Serializable, ICLObject
{

	public VSystemState value[];

	public VSystemStateList_tHolder()
	{
	}

	public VSystemStateList_tHolder(VSystemState value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -784150706283851035L;
}
