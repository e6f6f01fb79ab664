/*
 * Wraps one VMTPatternInfo in a public, reassignable value field, which stays null after the
 * no-argument constructor until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTPatternInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 631373119435834747L;
	
	public VMTPatternInfo value;
	
	public VMTPatternInfoHolder() {}
	
	public VMTPatternInfoHolder(VMTPatternInfo value)
	{
		this.value = value;
	}
}
