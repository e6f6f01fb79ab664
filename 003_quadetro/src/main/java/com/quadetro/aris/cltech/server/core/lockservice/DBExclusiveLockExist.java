/*
 * Checked exception that carries only an optional message; implementing ICLObject is all it adds.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DBExclusiveLockExist extends java.lang.Exception implements ICLObject
{
	public DBExclusiveLockExist()
	{
		super();
	}

	public DBExclusiveLockExist(java.lang.String str)
	{
		super(str);
	}
}
