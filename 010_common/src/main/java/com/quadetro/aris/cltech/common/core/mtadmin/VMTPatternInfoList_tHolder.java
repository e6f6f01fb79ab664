/*
 * Wraps a VMTPatternInfo array in a public value field, so the whole array reference can be set or
 * replaced through the holder; it starts null.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTPatternInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7342208309106820887L;
	
	public VMTPatternInfo[] value;
	
	public VMTPatternInfoList_tHolder() {}
	
	public VMTPatternInfoList_tHolder(VMTPatternInfo[] value)
	{
		this.value = value;
	}
}
