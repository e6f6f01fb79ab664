/*
 * Mutable serializable box for a VFileInfo array; the array reference is stored as given and may
 * be null or empty.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFileInfoList_tHolder implements Serializable, ICLObject
{

	public VFileInfo value[];

	public VFileInfoList_tHolder()
	{
	}

	public VFileInfoList_tHolder(VFileInfo value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -2537763812051148790L;
}
