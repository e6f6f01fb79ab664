/*
 * Serializable box with one public DBExclusiveLockExist field. It is left null by the no-arg
 * constructor and can be replaced by any caller.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DBExclusiveLockExistHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -9050244548784580187L;
	public DBExclusiveLockExist value;

	public DBExclusiveLockExistHolder()
	{
	}

	public DBExclusiveLockExistHolder(DBExclusiveLockExist value)
	{
		this.value = value;
	}
}
