/*
 * Wraps a VResultMessage array in a public value field, so the whole array reference can be set or
 * replaced through the holder; it starts null.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2517307003778377394L;
	
	public VResultMessage[] value;
	
	public VResultMessageListHolder() {}
	
	public VResultMessageListHolder(VResultMessage[] value)
	{
		this.value = value;
	}
}
