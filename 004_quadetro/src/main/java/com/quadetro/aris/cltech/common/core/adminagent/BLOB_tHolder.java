/*
 * Mutable serializable box for a byte array; both constructors leave or store the reference in the
 * public value field without copying it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BLOB_tHolder implements Serializable, ICLObject
{

	public byte value[];

	public BLOB_tHolder()
	{
	}

	public BLOB_tHolder(byte value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -1165450442223473527L;
}
