/*
 * Wraps an array of IBaseServiceBI services in a mutable, serializable holder whose public value
 * field callers read or replace directly.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an array of server services.
 */

public class ArisServerList_tHolder
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 6719319088910779735L;
	public IBaseServiceBI[] value;

	public ArisServerList_tHolder()
	{
	}

	public ArisServerList_tHolder(IBaseServiceBI[] initial)
	{
		// Keeps the caller's array reference rather than a copy, so changes to that array show
		// through value.
		value = initial;
	}
}
