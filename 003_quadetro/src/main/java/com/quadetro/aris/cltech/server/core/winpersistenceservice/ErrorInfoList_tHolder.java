/*
 * Serializable box for a VErrorInfo array in the public value field, which stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ErrorInfoList_tHolder implements Serializable, ICLObject
{
	static final long	serialVersionUID	= -1932825126669662338L;

	public VErrorInfo[] value;

	public ErrorInfoList_tHolder()
	{
	}

	public ErrorInfoList_tHolder( VErrorInfo[] value )
	{
		this.value = value;
	}
}
