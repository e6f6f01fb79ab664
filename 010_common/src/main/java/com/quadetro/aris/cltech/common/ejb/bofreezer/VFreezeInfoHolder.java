/*
 * Serializable in/out holder for a VFreezeInfo. value is public and null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFreezeInfoHolder
		implements Serializable, ICLObject
{
	static final long serialVersionUID = -6482190601740123820L;
	public VFreezeInfo value;

	public VFreezeInfoHolder()
	{
	}

	public VFreezeInfoHolder(VFreezeInfo value)
	{
		this.value = value;
	}
}
