/*
 * Extends the database catalog contract with internal administration access: it hands out the lock
 * service session and the connection pool manager, and registers schema update factories.
 */
package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ILSSession;

public interface IDLDatabaseAdminInternal extends IDLDatabaseCatalog {

	public ILSSession getLockServiceSession();
	
	public void close() throws DLException;
	
	public void registerSchemaUpdateFactory(IUpdateSchemaFactory updateSchemaFactory);

	/**
	 * Unlike the session getter, this lookup may throw DLException.
	 */
	public ICxnPoolManager getCxnPoolManager() throws DLException;
}
