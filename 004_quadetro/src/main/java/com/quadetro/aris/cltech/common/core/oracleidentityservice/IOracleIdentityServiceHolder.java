/*
 * Wraps an IOracleIdentityServiceBI reference in a public, mutable field so it can travel as an
 * in/out argument; the no-argument constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class IOracleIdentityServiceHolder **************
 *
 * Holder class
 * 
 */
public class IOracleIdentityServiceHolder
	implements Serializable, ICLObject
{

	public IOracleIdentityServiceHolder()
	{
	}

	public IOracleIdentityServiceHolder(IOracleIdentityServiceBI service)
	{
		value = service;
	}

	public IOracleIdentityServiceBI value;
	static final long serialVersionUID = 4227746843025341025L;
}
