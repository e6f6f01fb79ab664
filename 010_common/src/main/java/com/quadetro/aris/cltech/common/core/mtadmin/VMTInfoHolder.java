/*
 * Wraps one VMTInfo in a public, reassignable value field, which stays null after the no-argument
 * constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 3506141551248448535L;
	
	public VMTInfo value;
	
	public VMTInfoHolder() {}
	
	public VMTInfoHolder(VMTInfo value)
	{
		this.value = value;
	}
}
