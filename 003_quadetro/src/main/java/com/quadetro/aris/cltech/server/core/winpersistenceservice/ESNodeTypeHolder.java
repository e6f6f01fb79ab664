/*
 * Serializable box for one ESNodeType in a public value field, which is null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESNodeTypeHolder implements Serializable, ICLObject
{
	static final long	serialVersionUID	= 5971921725931146975L;

	public ESNodeType	value;

	public ESNodeTypeHolder()
	{
	}

	public ESNodeTypeHolder( ESNodeType value )
	{
		this.value = value;
	}
}
