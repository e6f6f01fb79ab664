/*
 * Serializable box for a Member array held in its public value field, which stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DataList_tHolder implements Serializable, ICLObject
{
	static final long	serialVersionUID	= -5438007158896090635L;

	public Member[] value;

	public DataList_tHolder()
	{
	}

	public DataList_tHolder( Member[] value )
	{
		this.value = value;
	}
}
