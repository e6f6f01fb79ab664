/*
 * Carries one IArisServerDispatcherBI reference in a serializable holder; the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Generated Holder for CL Class
 */


public class IArisServerDispatcherHolder
	implements Serializable, ICLObject
{

	static final long serialVersionUID = -6103770084066362667L;
	public IArisServerDispatcherBI value;

	public IArisServerDispatcherHolder()
	{
	}

	public IArisServerDispatcherHolder(IArisServerDispatcherBI initial)
	{
		value = initial;
	}
}
