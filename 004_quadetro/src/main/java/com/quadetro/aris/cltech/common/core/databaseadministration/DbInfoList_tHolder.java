/*
 * Serializable box for an ExtDbInfo array, the type ListDbs returns. The array reference is stored
 * exactly as given.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DbInfoList_tHolder
	implements java.io.Serializable, ICLObject
{
	public ExtDbInfo	value[];

	public DbInfoList_tHolder()
	{
	}
	public DbInfoList_tHolder(final ExtDbInfo value[])
	{
		this.value = value;
	}
	static final long serialVersionUID = 2436977299710138904L;
}
