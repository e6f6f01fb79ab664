/*
 * Wraps one VMTDefaultConnectionsInfo reference in a public, reassignable value field, so a caller
 * can pass the holder along and set or replace its content later.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTDefaultConnectionsInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7997828835671683077L;
	
	public VMTDefaultConnectionsInfo value;
	
	public VMTDefaultConnectionsInfoHolder() {}
	
	public VMTDefaultConnectionsInfoHolder(VMTDefaultConnectionsInfo value)
	{
		this.value = value;
	}
}
