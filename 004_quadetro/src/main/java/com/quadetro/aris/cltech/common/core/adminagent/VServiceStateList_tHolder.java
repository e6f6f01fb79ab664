/*
 * Mutable serializable box for a VServiceState array; the array reference is stored as given and
 * may be null or empty.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServiceStateList_tHolder implements Serializable, ICLObject
{

	public VServiceState value[];

	public VServiceStateList_tHolder()
	{
	}

	public VServiceStateList_tHolder(VServiceState value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -2529733488866893812L;
}
