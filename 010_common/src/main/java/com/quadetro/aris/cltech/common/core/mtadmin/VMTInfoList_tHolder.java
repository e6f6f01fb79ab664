/*
 * Wraps a VMTInfo array in a public value field, so the whole array reference can be set or
 * swapped through the holder; it starts null.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4678271933783699273L;
	
	public VMTInfo[] value;
	
	public VMTInfoList_tHolder() {}
	
	public VMTInfoList_tHolder(VMTInfo[] value)
	{
		this.value = value;
	}
}
