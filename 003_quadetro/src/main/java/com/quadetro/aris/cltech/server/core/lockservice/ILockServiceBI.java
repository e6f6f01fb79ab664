/*
 * Lock service business interface that extends the base service with database-home properties,
 * DBMS password checking, version, session creation and access to two admin interfaces.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public abstract interface ILockServiceBI extends com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI
{
	public abstract Property[] getDBHomeProperties();

	/**
	 * InternalError here is this package's own checked exception, which shadows
	 * java.lang.InternalError.
	 */
	public abstract boolean checkDBMSPassword(String password)
			throws InternalError;

	public abstract String getVersion();

	public abstract SessionBI createSession(Property[] skeym);

	public abstract LockServiceAdminBI getAdmin()
			throws InternalError;

	public abstract DatabaseAdminBI getDatabaseAdmin()
			throws InternalError;
}
