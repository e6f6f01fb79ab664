/*
 * Serializable box carrying a VESNode array in a public value field, which is null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESNodeList_tHolder implements Serializable, ICLObject
{
	static final long	serialVersionUID	= 8221741000255069701L;

	public VESNode[] value;

	public ESNodeList_tHolder()
	{
	}

	public ESNodeList_tHolder( VESNode[] value )
	{
		this.value = value;
	}
}
