/*
 * Mutable serializable box for a VServiceInfo array; the array reference is stored as given and
 * may be null or empty.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServiceInfoList_tHolder implements Serializable, ICLObject
{

	public VServiceInfo value[];

	public VServiceInfoList_tHolder()
	{
	}

	public VServiceInfoList_tHolder(VServiceInfo value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 8438885727542002L;
}
