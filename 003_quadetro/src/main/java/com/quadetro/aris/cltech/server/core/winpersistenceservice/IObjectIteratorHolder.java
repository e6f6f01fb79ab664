/*
 * Serializable mutable box for one IObjectIteratorBI in a public value field, which is null after
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IObjectIteratorHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2097882692699175969L;

	public IObjectIteratorBI	value;

	public IObjectIteratorHolder()
	{
	}

	public IObjectIteratorHolder( IObjectIteratorBI value )
	{
		this.value = value;
	}
}
