/*
 * Serializable, mutable box holding one VLockElements in the public value field, which stays null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLockElementsHolder
implements Serializable, ICLObject {
	public VLockElements value;

	static final long serialVersionUID = -4985538168359912083L;


	public VLockElementsHolder()
	{
	}


	public VLockElementsHolder(VLockElements value)
	{
		this.value = value;
	}
}
