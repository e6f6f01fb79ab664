/*
 * Serializable box carrying one ESCmpOp in a public value field, null until a value is set.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESCmpOpHolder implements Serializable, ICLObject
{
	static final long	serialVersionUID	= 8827225321970582080L;

	public ESCmpOp	value;

	public ESCmpOpHolder()
	{
	}

	public ESCmpOpHolder( ESCmpOp value )
	{
		this.value = value;
	}
}
