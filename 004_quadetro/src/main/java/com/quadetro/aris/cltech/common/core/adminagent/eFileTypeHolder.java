/*
 * Mutable serializable box for one eFileType reference; the constructor stores the given reference
 * as is.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eFileTypeHolder implements Serializable, ICLObject
{

	public eFileType value;

	public eFileTypeHolder()
	{
	}

	public eFileTypeHolder(eFileType value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = 7345358169504840700L;
}
