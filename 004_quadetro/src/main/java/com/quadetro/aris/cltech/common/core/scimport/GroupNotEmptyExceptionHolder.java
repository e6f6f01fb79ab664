/*
 * Serializable box whose public value field holds one GroupNotEmptyException; the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GroupNotEmptyExceptionHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 4624230748592514703L;
	public GroupNotEmptyException value;

	public GroupNotEmptyExceptionHolder()
	{
	}

	public GroupNotEmptyExceptionHolder(GroupNotEmptyException value)
	{
		this.value = value;
	}
}
