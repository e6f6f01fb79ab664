/*
 * Serializable box for one ESSearchKind in a public value field, which is null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESSearchKindHolder implements Serializable, ICLObject
{
	static final long 	serialVersionUID	= 7376452834744134924L;

	public ESSearchKind		value;

	public ESSearchKindHolder()
	{
	}

	public ESSearchKindHolder( ESSearchKind value )
	{
		this.value = value;
	}
}
