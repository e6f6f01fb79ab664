/*
 * Serializable box whose public value field holds one MethodException; the no-argument constructor
 * leaves it null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodExceptionHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = -7270425147282937073L;
	public MethodException value;

	public MethodExceptionHolder()
	{
	}

	public MethodExceptionHolder(MethodException value)
	{
		this.value = value;
	}
}
