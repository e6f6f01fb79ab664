/*
 * Serializable box with one public, mutable DbInfo field, which the no-argument constructor leaves
 * null.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DbInfoHolder
	implements java.io.Serializable, ICLObject
{
	public DbInfo	value;

	public DbInfoHolder()
	{
	}
	public DbInfoHolder(final DbInfo value)
	{
		this.value = value;
	}
	static final long serialVersionUID = -8511272006105637146L;
}
